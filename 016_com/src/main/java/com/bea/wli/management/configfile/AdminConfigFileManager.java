/*
 * Runs the admin-server side of configuration file replication. It registers a BackupConfigFile
 * for each file found in the config directory, recovers those files, then starts an AdminRepAgent
 * and pushes every file's contents to the managed servers. Local writes reach the agent through
 * fileUpdated, new files through createConfigFile and deletions through publishDeleteFile. Each of
 * these does nothing on the network side when the agent could not be started. Requests from
 * managed servers come back in through getFileStat, which answers with checksums or full contents,
 * and through updateFile, which writes via the local file.
 */
package com.bea.wli.management.configfile;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 *  AdminConfigFileManager is the ConfigFileManager implementation for the admin server.
 * This class keeps all communication to managed servers in the cluster in a single class.
 */
public class AdminConfigFileManager extends ConfigFileManager {
    /**
     * Agent that is responsible for updating configuration files on the managed servers in the cluster.
     */
    private AdminRepAgent agent;

    /**
     * Ctor.
     * Given the config file directory, it iterates over the files in that directory, and creates and
     * initializes a ConfigFile for each file. Then, it performs local recovery on the files.
     *
     * @param configDirName The absolute path of the directory from which config files will be managed.
     */
    protected AdminConfigFileManager(String configDirName) {
        super(configDirName);

        // Order matters here. The files are registered and recovered before the AdminRepAgent is
        // built, so the first requests it routes to getFileStat or updateFile, and the spam at the
        // end, see the whole set of files.
        initializeConfigFiles();
        performLocalRecovery();
        try {
            // If the agent cannot start, agent stays null. Every publish path below checks for
            // null, so the server keeps serving its files locally without replication.
            agent = new AdminRepAgent(this);
        } catch (Exception e) {
            logError("Failed to initialize the replication agent. File replication in the cluster is disabled.", e);
            // ignore the error and continue.
        }
        // Sends the contents of every registered file once at startup. This also carries any
        // update that was dropped while the server was suspended or shutting down.
        publishAdminSpam();
    }

    /**
     * Invokes _shutdownFiles() of the super class and frees any
     * resources allocated by the AdminRepAgent.
     */
    public synchronized void _shutdown() {
        logInfo("Shutdown started.");
        // Files are shut down first and then the agent is cleaned. When the agent never started,
        // there is nothing else to free.
        super._shutdownFiles();

        if (agent != null) {
            agent.clean();
        }

        logInfo("Shutdown finished.");
    }


    /**
     * publishes updates of all config files to all managed servers.
     */
    void publishAdminSpam() {
        if (agent != null) {
            agent.publishAdminSpam();
        }
    }

    /**
     * Deletion is announced to the managed servers before the local unregister. Both steps are
     * skipped together when agent is null, so without replication the file stays registered here.
     */
    public void publishDeleteFile(String fileName) {
	    logInfo("Deleting configuration file : " + fileName);
        if (agent != null) {
            agent.publishFileDeleted(fileName);
            unregister(fileName);
        }
    }

    /**
     * Creates, loads, registers and initializes the set of currently available config files
     * to support the hot-standby model of replication.
     */
    private void initializeConfigFiles() {
        final File[] configFiles = getConfigFiles();
        for (int i = 0; i < configFiles.length; i++) {
            File file = configFiles[i];
            logInfo("Initializing configuration file " + file + " on admin server");
            try {
                File backupFile = getBackupFileFor(file);
                // The flags keep the backup on shutdown and let onShutdown rewrite a primary file
                // that changed on disk from the in-memory copy. A constructor failure is logged
                // and the loop moves on, leaving that file unregistered.
                ConfigFile cf = new BackupConfigFile(this, file, backupFile, false, true);
                register(cf);
            } catch (Exception e) {
                logError("Failed to initialize configuration file " + file + ". This file will not be available.", e);
                // ignore the error and continue.
            }
        }
    }

    /**
     * Creates and initializes a configuration file on the admin server. This operation will result in updates
     * being published to each ML in the cluster.
     *
     * @param fileName    The name of the configuration file to be created and initialized.
     * @param initialData The initial contents of the configuration file. This stream is fully consumed by this
     *                    method. It can be null, in which case an empty file will be created.
     * @return A new ConfigFile instance representing the newly created file.
     * @throws ConfigException Thrown if any error occurs.
     */
    public synchronized ConfigFile createConfigFile(String fileName, InputStream initialData) throws ConfigException {
        // Rejecting any name with a directory part keeps the new file and its backup inside the
        // managed directory.
        if (!isPlainFileName(fileName)) {
            throw ConfigException.mkException("Invalid configuration file name: " + fileName, null);
        }
        File file = getFileFor(fileName);
        File backupFile = getBackupFileFor(file);
        try {
            logInfo("Creating configuration file: " + file);
            // The result of createNewFile is not checked, so an existing file of that name is
            // reused rather than reported. Only an IOException aborts, and it does so before
            // anything is registered.
            file.createNewFile();
        } catch (IOException ioe) {
            throw ConfigException.mkIOException("IOException occured while creating file " + file, ioe);
        }

        ConfigFileImpl cf = new BackupConfigFile(this, file, backupFile, false, true);
        // The file is registered before the initial write, so a failed write still leaves it
        // registered.
        register(cf);
        ConfigException initException = null;
        if (initialData != null) {
            try {
                cf.write(initialData);
            } catch (ConfigException e) {
                logError("initialization failed", e);
                initException = e;
            }
        }
        // The status becomes UP_TO_DATE and the creation is published even when the initial write
        // failed; that failure is only rethrown afterwards. With null initialData nothing is
        // written, and publishFileCreated turns null bytes into an empty file.
        cf.setStatus(ConfigFileImpl.UP_TO_DATE);
        if (agent != null) {
        	agent.publishFileCreated(fileName, cf.getBytes());
        }
        if (initException != null) {
            throw initException;
        }
        return cf;
    }

    /**
     * Returns true if the given name denotes a file directly inside the config file directory.
     */
    private static boolean isPlainFileName(String fileName) {
        if (fileName == null) {
            return false;
        }
        // getName strips any directory part, so the name passes only if it had none. For example,
        // "a.xml" gives "a.xml" and passes, while "conf/a.xml" gives "a.xml" and fails the equals
        // test. The names "", "." and ".." are rejected explicitly.
        String name = new File(fileName).getName();
        return name.length() > 0 && name.equals(fileName) && !".".equals(name) && !"..".equals(name);
    }

    //----------------------- Public facade for RepAgent
// -------------------------------------------------

    /**
     * Invoked by the managed file when it is updated.
     *
     * @param cf The managed file.
     */
    void fileUpdated(ConfigFile cf) {
        if (agent != null) {
            try {
                // Reached from BackupConfigFile.write after the backup has been rewritten, and the
                // bare file name is what travels. Failures are logged and never passed back to the
                // writer, whose local write has already succeeded.
                agent.publishFileUpdated(cf.getFile().getName(), ((ConfigFileImpl) cf).getBytes());
            } catch (Exception e) {
                logError("Failed to process fileUpdated command.", e);
                e.printStackTrace();
            }
        }
    }


    //----------------------- Public facade for AdminRepAgent
// ------------------------------------

    /**
     * Returns a response, that represents the state of the files specified in the request.
     *
     * @param req The request to get the stat on the files.
     * @return The response which contains the stat on files. Any files which are present on
     *         the admin server but not on the managed server will also be included in the response.
     */
    Payload.FileStat.Response getFileStat(Payload.FileStat.Request req) {
        String fileNames[] = req.getFileNames();
        long checksums[] = req.getChecksums();
        boolean isComprehensive = req.isComprehensive();

        // Maps each requested name to the checksum the managed server holds; for a repeated name
        // the later checksum wins. The two arrays are read in parallel, so checksums must be at
        // least as long as fileNames.
        Map checksumMap = new HashMap();
        for (int i = 0; i < fileNames.length; i++) {
            checksumMap.put(fileNames[i], new Long(checksums[i]));
        }
        List missingFiles = new ArrayList();
        // Only a comprehensive request adds the admin files the requester did not name. For a
        // non-comprehensive request missingFiles stays empty.
        if (isComprehensive) {
            String[] allAdminFiles = getConfigFileNames();
            for (int i = 0; i < allAdminFiles.length; i++) {
                if (!checksumMap.containsKey(allAdminFiles[i])) {
                    missingFiles.add(allAdminFiles[i]);
                }
            }
        }
        Payload.FileStat.Response resp = new Payload.FileStat.Response(req.getRequestId(), isComprehensive);

        for (int i = 0; i < fileNames.length; i++) {
            String fileName = fileNames[i];

            // A named file the admin does not have is reported back as not existing rather than
            // skipped.
            if (!configFileExists(fileName)) {
                resp.setFileDoesNotExist(fileName);
                continue;
            }

            try {
                ConfigFileImpl cf = (ConfigFileImpl) getConfigFile(fileName);
                long managedServerChecksum = ((Long) checksumMap.get(fileName)).longValue();
                // Example: the managed server sends a.xml with checksum 42. If the admin copy also
                // has 42, only the checksum goes back. Otherwise the full bytes are sent so the
                // managed server can replace its copy.
                if (cf.getChecksum() == managedServerChecksum) {
                    resp.setFileUnchanged(fileName, managedServerChecksum);
                } else {
                    resp.setFileContents(fileName, cf.getBytes());
                }
            } catch (Exception e) {
                logError("Error occured while getting information about configuration file " + fileName);
                e.printStackTrace();
                resp.setFileError(fileName, e);
            }
        }
        // Files the requester did not name always get their full contents. An error here is only
        // logged, so that file is simply absent from the response.
        for (Iterator i = missingFiles.iterator(); i.hasNext();) {
            String fileName = (String) i.next();
            ConfigFileImpl cf = null;
            try {
                cf = (ConfigFileImpl) getConfigFile(fileName);
                resp.setFileContents(fileName, cf.getBytes());
            } catch (Exception e) {
                logError("Error occured while getting configuration file " + fileName);
                e.printStackTrace();
            }
        }
        return resp;
    }


    /**
     * Updates a configuration file on the admin server such that subsequent reads via
     * ConfigFile.getInputStream() will return the specified contents.
     *
     * @param req The request which contains the file to be updated and the
     *            new contents to be written to that file.
     * @return The response which indicates whether the operation was successful or not.
     */
    Payload.UpdateFile.Response updateFile(Payload.UpdateFile.Request req) {
        try {
            // Files registered here are BackupConfigFile instances, so this runs the verified
            // write, which on success publishes the new bytes to every managed server. Any failure
            // becomes a negative response carrying the exception instead of propagating to the
            // agent.
            ConfigFile cf = getConfigFile(req.getFileName());
            cf.write(new ByteArrayInputStream(req.getContents()));
            return new Payload.UpdateFile.Response(req.getRequestId(), req.getFileName(), true, null);
        } catch (Exception e) {
            String text = "Failed to update configuration file " + req.getFileName() + " on admin server.";
            logError(text, e);
            e.printStackTrace();
            return new Payload.UpdateFile.Response(req.getRequestId(), req.getFileName(), false, e);
        }
    }
}
