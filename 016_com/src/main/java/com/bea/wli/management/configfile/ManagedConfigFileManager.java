/*
 * Keeps a managed server's configuration files in step with the master copies on the admin server,
 * using a ManagedRepAgent for all traffic. At construction the manager does one of two things: it
 * registers the files on disk as they stand (in local admin mode, or when the admin server cannot
 * be reached), or it sends a comprehensive file-stat request with every local file's name and
 * checksum and restores, creates or drops files to match the reply. Later stat notifications reach
 * processFileStatNotification, and processFileStat applies them. handleAdminServerUpEvent rebuilds
 * the agent and runs the same recovery. Local changes are forwarded through sendUpdateRequest.
 */
package com.bea.wli.management.configfile;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

public class ManagedConfigFileManager 
        extends ConfigFileManager
{

    /**
     * Replication agent, left null when its construction failed; every use checks for null, so the
     * manager then works on local files alone.
     */
    private ManagedRepAgent agent;
    /**
     * True while the server runs without an admin server; it becomes false through
     * changeLocalAdminToManagedMode or the first stat notification, and while it is true
     * sendUpdateRequest approves every change without asking.
     */
    private boolean isLocalAdmin;
    /**
     * Handed to each ReplicaConfigFile created. It equals isLocalAdmin in the protected
     * constructor, is forced true in the test constructor, and is cleared when switching to
     * managed mode.
     */
    private boolean allowUpdates;
    /**
     * Set only by the public constructor; it makes processFileStatNotification flip isLocalAdmin
     * without revoking update rights on files already registered.
     */
    private boolean testMode;

    /**
     * An agent is created only outside local admin mode. A failed agent is logged and construction
     * continues with agent null.
     */
    protected ManagedConfigFileManager(String configDirName, 
                                    boolean isLocalAdmin)
    {
        super(configDirName);
        this.isLocalAdmin = isLocalAdmin;
        allowUpdates = isLocalAdmin;
        if (!isLocalAdmin) {
            try {
                agent = new ManagedRepAgent(this);
            } catch (Exception e) {
                logError(
                        "Failed to initialize the replication agent. "+
                        "Updates to config files will not be reflected "+
                        "on this server.", e);
            }
        }
        // Comes after agent creation because managed-mode initialization sends its file-stat
        // request through the agent.
        initializeConfigFiles();
    }

    /**
     * Builds an agent against an explicit admin URL and credentials whatever isLocalAdmin says,
     * always allows updates, and sets the shared PRINT logging flag.
     */
    public ManagedConfigFileManager(String configDirName,
                              String adminURL, String userName, String password,
                              boolean isLocalAdmin, boolean printLogs)
        throws ConfigException
    {
        super(configDirName);
        this.isLocalAdmin = isLocalAdmin;
        this.allowUpdates = true;
        this.testMode = true;
        PRINT = printLogs;
        try {
            agent = new ManagedRepAgent(this, adminURL, userName, password);
        } catch (Exception e) {
            logError(
                    "Failed to initialize the replication agent. "+
                    "Updates to config files will not be reflected "+
                    "on this server.", e);
        }
        initializeConfigFiles();
    }

    /**
     * Files are shut down first, then the agent is cleaned; a null agent is skipped.
     */
    public synchronized void _shutdown()
    {
        logInfo("Shutdown started.");
        super._shutdownFiles();
        if (agent != null) agent.clean();
        logInfo("Shutdown finished.");
    }

    /**
     * Discards any existing agent and builds a fresh one. A local admin is then moved into managed
     * mode, and a comprehensive stat exchange brings local files into line. Every failure along
     * the way is logged rather than thrown.
     */
    public synchronized void handleAdminServerUpEvent()
    {
        if (isLocalAdmin) {
            // this case switch from MSI-mode to managed mode
            logInfo("ManagedConfigFileManager is switching from MSI mode "+
                       "to managed mode. Recovery will be performed if necessary.");
        } else {
            logInfo(
                    "ManagedConfigFileManager detected that the admin server "+
                    "is up. Recovery will be performed if necessary.");
        }
        if (agent != null) {
            logInfo(
                    "Shutting down configuration file replication "+
                    "agent on managed server and will restart it.");
            agent.clean();
            // Cleared before rebuilding, so a failed construction leaves agent null rather than
            // holding the cleaned agent.
            agent = null;
        }
        try {
            agent = new ManagedRepAgent(this);
        } catch (Exception e) {
            logError(
                    "Failed to initialize the replication agent. "+
                    "Updates to config files will not be reflected "+
                    "on this server.");
        }
        // Runs even when the new agent could not be built, so the server still leaves local admin
        // mode and its files lose update rights.
        if (isLocalAdmin) {
            changeLocalAdminToManagedMode();
        }
        if (agent != null) {
            // Null when there is no agent or the admin server did not answer; recovery is then
            // skipped.
            Payload.FileStat.Response resp = requestFileStat();
            if (resp != null) {
                try {
                    processFileStat(resp);
                } catch (Exception e) {
                    logError(
                            "Failed to process fileStat notification. "+
                            "Configuration files on the managed server "+
                            "will not be consistent with the master copy "+
                            "on the admin server.", e);
                }
            }
        }
    }

    private void initializeConfigFiles()
    {
        if (isLocalAdmin) {
            initializeConfigFiles_localAdminMode();
        } else {
            initializeConfigFiles_managedMode();
        }
    }

    /**
     * Every file on disk is taken as current: each is wrapped, marked UP_TO_DATE and registered
     * without contacting any admin server.
     */
    private void initializeConfigFiles_localAdminMode()
    {
        File configFiles[] = getConfigFiles();
        for (int i = 0; i < configFiles.length; i++) {
            ConfigFileImpl cf =
                    new ReplicaConfigFile(this, configFiles[i],
                                          allowUpdates, true);
            cf.setStatus(ConfigFileImpl.UP_TO_DATE);
            register(cf);
        }
    }

    /**
     * Without an answer from the admin server this behaves like local admin mode. With an answer,
     * the names in the response drive registration, and a failure on one file is logged so the
     * others still register.
     */
    private void initializeConfigFiles_managedMode()
    {
        File configFiles[] = getConfigFiles();
        Payload.FileStat.Response resp = requestFileStat();
        if (resp == null) {
            // can't talk to admin server; register the local files as they are.
            for (int i = 0; i < configFiles.length; i++) {
                ConfigFileImpl cf =
                        new ReplicaConfigFile(this, configFiles[i],
                                              allowUpdates, true);
                cf.setStatus(ConfigFileImpl.UP_TO_DATE);
                register(cf);
            }
        } else {
            // A local file missing from this list is never registered here, because only names
            // from the response are visited.
            String allFileNames[] = resp.getFileNames();
            for (int i = 0; i < allFileNames.length; i++) {
                try {
                    ConfigFile cf = initManagedConfigFile(allFileNames[i],
                                                          resp);
                    if (cf != null) register(cf);
                } catch (Exception e) {
                    logError("Failed to initialize configuration file "+
                                allFileNames[i],e);
                }
            }
        }
    }

    /**
     * Builds the comprehensive request from every local file, using index-aligned name and
     * checksum arrays. A file that fails to load is still listed, with -1 as its checksum. The
     * result is null when there is no agent or the exchange fails; the ConfigException is logged,
     * not thrown.
     */
    private Payload.FileStat.Response requestFileStat()
    {
        File configFiles[] = getConfigFiles();

        String fileNames[] = new String[configFiles.length];
        long checksums[] = new long[configFiles.length];
        // One cache serves all files, and each _load overwrites data and contentSize, so the
        // checksum must be taken before the next iteration.
        ConfigFileImpl.Cache cache = new ConfigFileImpl.Cache();
        for (int i = 0; i < configFiles.length; i++) {
            fileNames[i] = configFiles[i].getName();
            try {
                ConfigFileImpl._load(cache, configFiles[i]);
                // Only the first contentSize bytes of the cache buffer enter the checksum.
                checksums[i] =
                        getChecksum(cache.data, 0, cache.contentSize);
            } catch (Exception e){
                logError("Failed to load config file "+
                            configFiles[i]);
                e.printStackTrace();
                checksums[i] = -1;
            }
        }

        // fileNames and checksums must include all existing config files
        // in preparation for comprehensive fileStat request
        Payload.FileStat.Response resp = null;
        try {
            resp = (agent == null) ? null :
                    agent.requestFileStat(fileNames, checksums, true);
        } catch (ConfigException e) {
            logError(
                    "Failed to get file stats from the admin server. "+
                    "Recovery will not be performed.");
        }
        return resp;
    }

    /**
     * Returns null when the admin server no longer has the file; the local copy stays on disk but
     * is never registered. With unchanged contents the existing file is wrapped as is. Otherwise
     * the admin server's bytes first replace or create the local file. Every replica returned is
     * UP_TO_DATE.
     */
    private ReplicaConfigFile initManagedConfigFile(String fileName,
                                                    Payload.FileStat.Response resp)
            throws Exception
    {
        File file = getFileFor(fileName);
        if (!resp.fileExists(fileName)) {
            logInfo("Configuration file "+fileName+
                       " no longer exists on the admin server. "+
                       "Not creating ConfigFile object for this file.");
            return null;
        }
        if (!resp.fileContentsChanged(fileName)) {
            logInfo("Contents of file "+fileName+
                       " is the same as the one on admin server.");
            ReplicaConfigFile cf =
                    new ReplicaConfigFile(this, file, allowUpdates, true);
            cf.setStatus(ConfigFileImpl.UP_TO_DATE);
            return cf;
        }
        if (!file.exists()) {
            logInfo("Configuration file "+fileName+
                       " does not exist on the managed server, creating.");
            file.createNewFile();
        } else {
            logInfo("Contents of file "+fileName+
                       " differ from the one on admin server. "+
                       "Restoring the contents.");
        }
        // Opening the stream truncates the file, so the admin server's bytes replace the old
        // contents entirely.
        FileOutputStream out = new FileOutputStream(file);
        out.write(resp.getFileContents(fileName));
        out.close();
        ReplicaConfigFile cf =
                new ReplicaConfigFile(this, file, allowUpdates, true);
        cf.setStatus(ConfigFileImpl.UP_TO_DATE);
        return cf;
    }

    /**
     * Clears both mode flags first, then revokes updates on each registered file; a file that
     * fails is logged and the rest are still processed.
     */
    synchronized void changeLocalAdminToManagedMode()
    {
        logInfo("Changing identity from local admin mode to managed mode");
        this.isLocalAdmin = false;
        this.allowUpdates = false;
        String files[] = this.getConfigFileNames();
        for (int i = 0; i < files.length; i++) {
            try {
                ReplicaConfigFile cf =
                         (ReplicaConfigFile) getConfigFile(files[i]);
                cf.disallowUpdates();
            } catch (Exception e) {
                logError("There was an error obtaining configuration file "+
                                files[i],e);
            }
        }
    }

    /**
     * The first notification received in local admin mode switches the server to managed mode. In
     * test mode only the flag flips, leaving allowUpdates and per-file update rights intact.
     */
    synchronized void processFileStatNotification(Payload.FileStat.Response resp)
            throws ConfigException
    {
        if (isLocalAdmin) {
            if (!testMode) {
                changeLocalAdminToManagedMode();
            } else {
                logInfo("Changing identity from local admin mode to managed mode");
                this.isLocalAdmin = false;
            }
        }
        processFileStat(resp);
    }

    /**
     * Per-file pass: a file the admin server no longer has gets NOT_A_CONFIG_FILE and is
     * unregistered, though it stays on disk. A changed file is rewritten, or created and
     * registered when unknown locally. An unchanged file is left alone. Exceptions on one file are
     * logged and the loop continues.
     */
    synchronized void processFileStat(Payload.FileStat.Response resp)
    {
        String files[] = resp.getFileNames();
        for (int i = 0; i < files.length; i++) {
            String file = files[i];
            try {
                if (!resp.fileExists(file)) {
                    // handle notification that file has been deleted
                    if (configFileExists(file)) {
                        ConfigFileImpl cf =
                                (ConfigFileImpl) getConfigFile(file);
                        cf.setStatus(ConfigFileImpl.NOT_A_CONFIG_FILE);
                        unregister(file);
                    }
                } else if (resp.fileContentsChanged(file)) {
                    byte content[] = resp.getFileContents(file);
                    if (configFileExists(file)) {
                        // handle notification that file has changed
                        logDebug("Updating file " + file +
                                   "-" + content.length + " bytes");
                        ReplicaConfigFile cf =
                                (ReplicaConfigFile) getConfigFile(file);
                        cf.writeLocal(new ByteArrayInputStream(content));
                    } else {
                        // handle notification that a new file has been added
                        logDebug("Creating file " + file +
                                   "-" + content.length + " bytes");
                        createConfigFile_local(file,
                                   new ByteArrayInputStream(content));
                    }
                }
            } catch (Exception e) {
                logError("Failed to handle FileStat on "+
                            "configuration file " + files[i], e);
            }
        }
        // handle notification that files have to be deleted locally
        if (resp.getFilesToBeDeleted() != null) {
            // Second pass removes listed files from disk and unregisters them. A ConfigException
            // here becomes a RuntimeException, ending processing before the comprehensive pass.
            String[] filesToBeDeleted = resp.getFilesToBeDeleted();
            for (int j = 0; j < filesToBeDeleted.length; j++) {
                String configFileName = filesToBeDeleted[j];
                boolean deleteSucceeded = false;
                try {
                    deleteSucceeded = getConfigFile(configFileName).getFile().delete();
                    unregister(configFileName);
                } catch (ConfigException e) {
                    e.printStackTrace();
                    throw new RuntimeException(e);
                }
                // The file has already been unregistered even when the disk delete failed; the
                // failure is only logged.
                if (!deleteSucceeded)
                    logError("Could not delete file: " + configFileName);
            }
        }
        if (resp.isComprehensive()) {
            // local files no longer present on the admin server are marked
            // as deleted and unregistered; the files themselves are kept.
            String localFiles[] = getConfigFileNames();
            // Example: the admin server lists a.xml and b.xml while a.xml, b.xml and c.xml are
            // registered locally; c.xml is marked NOT_A_CONFIG_FILE and unregistered, and its file
            // is left on disk.
            List allFilesOnAdmin = Arrays.asList(files);
            for (int i = 0; i < localFiles.length; i++) {
                if (!allFilesOnAdmin.contains(localFiles[i])) {
                    try {
                        ConfigFileImpl cf =
                                (ConfigFileImpl) getConfigFile(localFiles[i]);
                        logInfo("Unregistering configuration file "+
                                           localFiles[i]+" since the file is no longer "+
                                           "present on the admin server. Any access to this file that via "+
                                           "a ConfigFile object that was previously obtained will fail.");
                        cf.setStatus(ConfigFileImpl.NOT_A_CONFIG_FILE);
                        unregister(localFiles[i]);
                    } catch (Exception e) {
                        logError("Failed to unregister configuration file "+
                                                localFiles[i],e);
                    }
                }
            }
        }
    }

    /**
     * Creation through this method always throws UnsupportedOperationException; new files on a
     * managed server go through createConfigFile_local.
     */
    public synchronized ConfigFile createConfigFile(String fileName,
                                       InputStream initialData)
            throws ConfigException
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Creates and registers a file with no request to the admin server, failing if the file
     * already exists. Registration precedes the write, so a failed writeLocal leaves the file
     * registered as OUT_OF_DATE before the exception propagates. Null initialData yields an empty
     * UP_TO_DATE file, and an IOException is wrapped in ConfigException.
     */
    public synchronized ConfigFile createConfigFile_local(String fileName,
                                       InputStream initialData)
            throws ConfigException
    {
        File file = getFileFor(fileName);
        if (file.exists()) {
            throw ConfigException.mkConfigFileAlreadyExistsException(file);
        }
        try {
            file.createNewFile();
            ReplicaConfigFile cf =
                    new ReplicaConfigFile(this, file, allowUpdates, true);
            register(cf);
            if (initialData != null) {
                try {
                    cf.writeLocal(initialData);
                } catch (ConfigException e) {
                    cf.setStatus(ConfigFileImpl.OUT_OF_DATE);
                    throw e;
                }
            }
            cf.setStatus(ConfigFileImpl.UP_TO_DATE);
            return cf;
        } catch (IOException ioe) {
            throw ConfigException.mkIOException("",ioe);
        }
    }

    /**
     * Returns true without asking in local admin mode or when there is no agent. Otherwise it
     * sends the file name and bytes and waits up to SYNC_COMMAND_TIMEOUT_MSEC for the verdict. A
     * refusal, timeout or any other exception is logged and yields false.
     */
    boolean sendUpdateRequest(ConfigFile cf, byte[] bytes)
    {
        if (isLocalAdmin) return true;
        try {
            if (agent == null) return true;
            Payload.UpdateFile.Response resp =
                    agent.requestFileUpdate(cf.getFile().getName(), bytes);
            if (resp.isSuccess()) return true;
            logError("file update request failed on admin server. "+
                            "Cause: "+resp.getCause());
            return false;
        } catch (Exception e) {
            logError("Failed to process fileUpdated command.", e);
            e.printStackTrace();
            return false;
        }
    }

}
