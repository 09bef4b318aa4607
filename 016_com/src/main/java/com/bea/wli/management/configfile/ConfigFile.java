package com.bea.wli.management.configfile;

import java.io.File;
import java.io.InputStream;

/**
 * Represents a configuration file which can be concurrently accessed in the WebLogic Cluster for read or write access.<br>
 *
 */
public interface ConfigFile {

    /**
     * getter method for the ConfigFileManager that owns this ConfigFile
     *
     * @return the ConfigFileManager instance
     */
    public ConfigFileManager getConfigFileManager();

    /**
     * Returns a reference to the File object on server/admin, that is managed using this object.
     */
    public File getFile();

    /**
     * Returns true when the file is in a valid state for write operations to be performed on it
     */
    public boolean isValid();

    /**
     * Returns an InputStream for the contents of this file, and does basic validation.
     * The caller is responsible for closing the stream.
     */
    public InputStream getInputStream() throws ConfigException;

    /**
     * Updates the contents of this file, and erases its previous contents.
     *
     * @param input InputStream for the contents to write to this file.
     * @throws ConfigException Thrown upon error during the write operation.
     */
    public void write(InputStream input) throws ConfigException;

    /**
     * Registers a listener with this config file.
     *
     * @param listener The config file change listener to be registered.
     */
    public void registerChangeListener(ConfigFileChangeListener listener);

    /**
     * Unregisters a listener with this config file. The listener will not be notified of any updates to
     * this file.
     *
     * @param listener The config file change listener to be unregistered.
     */
    public void unregisterChangeListener(ConfigFileChangeListener listener);
}
