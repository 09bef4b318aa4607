/*
 * Manages configuration files locally with no replication. Every file in the configuration
 * directory is wrapped in a SimpleConfigFile and registered. performLocalRecovery then runs over
 * the registered set. New files are created directly on disk, and shutdown only shuts the files
 * down.
 */
package com.bea.wli.management.configfile;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class OfflineConfigFileManager
        extends ConfigFileManager
{

    protected OfflineConfigFileManager(String configDirName)
    {
        super(configDirName);
        initializeConfigFiles();
        // Runs only after every file has been registered.
        performLocalRecovery();
    }

    /**
     * A file that cannot be wrapped is logged and skipped, so the remaining files still load.
     */
    private void initializeConfigFiles()
    {
        File configFiles[] = getConfigFiles();
        for (int i = 0; i < configFiles.length; i++) {
            File file = configFiles[i];
            File backupFile = getBackupFileFor(file);
            try {
                ConfigFile cf = null;
                if (backupFile.exists()) {
                    cf = new SimpleConfigFile(this, file);
                } else {
                    cf = new SimpleConfigFile(this, file);
                }
                register(cf);
            } catch (Exception e) {
                // continue with the rest; this failed file will not
                // be available
                logError("Failed to initialize configuration file "+
                                     file.getName()+". This file will not be available.");
            }
        }
    }

    /**
     * createNewFile returns false rather than failing when the file exists, so an existing file is
     * reused and registered again. initialData, when given, is written through cf.write, and an
     * IOException during creation is wrapped in ConfigException.
     */
    public synchronized ConfigFile createConfigFile(String fileName,
                                       InputStream initialData)
            throws ConfigException
    {
        File file = getFileFor(fileName);
        File backupFile = getBackupFileFor(file);
        try {
            logInfo("Creating configuration file: "+file);
            file.createNewFile();
        } catch (IOException ioe) {
            throw ConfigException.mkIOException("IOException occured while "+
                                   "creating configuration file "+file,ioe);
        }
        ConfigFile cf = null;
        if (backupFile.exists()) {
            cf = new SimpleConfigFile(this, file);
        } else {
            cf = new SimpleConfigFile(this, file);
        }
        register(cf);
        if (initialData != null) {
            cf.write(initialData);
        }
        return cf;
    }

    /**
     * No agent exists here, so only the files are shut down.
     */
    public synchronized void _shutdown()
    {
        logInfo("Shutdown started.");
        super._shutdownFiles();
        logInfo("Shutdown finished.");
    }

}
