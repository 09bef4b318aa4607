/*
 * Keeps each configuration file paired with a backup file that only ever receives contents already
 * verified on the primary. A write goes into the primary through the cache, is read back from disk
 * and compared with the cache, and only then is copied to the backup. Any failure restores the
 * primary from the backup. After a good write the admin manager is told so it can replicate, then
 * listeners are notified. recoveryNeeded and recover compare and realign primary and backup, and
 * onShutdown repairs an externally changed primary and may remove the backup.
 */
package com.bea.wli.management.configfile;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A BackupConfigFile maintains a backup file for the main (primary) file
 * that it manages.<br>
 * Write to the contents of the file is performed by opening the primary file
 * for output, and writing onto the primary file. Issue of IOException or
 * issues with concurrent access to the file while writing can cause the
 * primary file to be in an inconsistent state.<br>
 * The backup file on the other hand is updated only after a successful write
 * is done on the primary file. This makes sure that the backup file is always
 * in a consistent state. After every write, consistency of the primary and backup file is
 * verified by compaing the contents of these files.
 *
 */
public class BackupConfigFile extends ConfigFileImpl {
    /**
     * AdminRepAgent.doTestCommand sets this to force the failure branch of write.
     */
    boolean _dbg_writeFail = false;

    private File backupFile;
    private boolean deleteBackupOnShutdown;
    private boolean overwriteOnShutdown;

    /**
     * Ctor
     *
     * @param mgr                 The ConfigFileManager which is managing this file.
     * @param file                The primary (main) file whoose contents are managed using this ConfigFile instance.
     * @param backupFile          The backup file which reflects a consistent old value of the primary file.
     * @param deleteBackupOnShutdown Specifies whether the backup file should be deleted on shutdown, if the values
     *                            of the primary and backup files match. If the results do not match, then the
     *                            backup file is not deleted - in that situation, whoever deletes the primary file
     *                            is expected to delete the backup file.
     * @param overwriteOnShutdown Specifies whether the primary file should be overwritten with
     *                            the contents of the in-memory shadow copy, if the contents of the primary file
     *                            and the shadow copy are different. This action is carried out only if no
     *                            changes happen on the primary file, from the last load/dump operation.
     * @throws ConfigException Thrown if an error occured during the initialization of the
     *                         ConfigFile - e.g. initial load failed.
     */
    public BackupConfigFile(ConfigFileManager mgr, File file, File backupFile, boolean deleteBackupOnShutdown,
                            boolean overwriteOnShutdown) throws ConfigException {
        // The base class starts the file in BOOTSTRAPPING state. The null check on backupFile can
        // only run after this super call.
        super(mgr, file, BOOTSTRAPPING, false);
        this.overwriteOnShutdown = overwriteOnShutdown;
        if (backupFile == null) {
            throw new IllegalArgumentException("backupFile is null");
        }
        this.backupFile = backupFile;
        this.deleteBackupOnShutdown = deleteBackupOnShutdown;
        // A missing backup is created empty; it is not filled from the primary here.
        if (!backupFile.exists()) {
            try {
                logInfo("Creating backup for configuration file. Backup: " + backupFile);
                backupFile.createNewFile();
            } catch (IOException e) {
                throw ConfigException.mkIOException("Could not create backup for configuration file " + getFile(), e);
            }
        }
    }

    public File getBackupFile() {
        return backupFile;
    }

    /**
     * Writes data to this file.
     * This method write the content specified in the input
     * parameters to the primary file, and then copies the cache of the primary file onto the backup file.
     *
     * @param input InputStream that contains the source data.
     * @throws ConfigException Thrown if any error occurs.
     */

    public synchronized void write(InputStream input) throws ConfigException {
        try {
            writeThruCache(input);
            // The debug throw comes after the real write, so the undo path restores a primary that
            // really was changed.
            if (_dbg_writeFail) {
                throw new Exception("Throwing exception for debug purposes");
            }
        } catch (Exception e) {
            logError("Write to config file " + getFile() + " has failed. Undoing the write operation.", e);
            // If undoWrite itself fails, its UNDO_WRITE_FAILED exception replaces the original
            // one.
            undoWrite();
            if (e instanceof ConfigException) {
                throw (ConfigException) e;
            } else {
                throw ConfigException.mkException("Exception occured while writing thru cache.", e);
            }
        }
        ConfigFileImpl.Cache readbackCache = new ConfigFileImpl.Cache();
        // The primary is re-read from disk into a separate cache, so the comparison catches a
        // write that reached the cache but not the file intact.
        _load(readbackCache, getFile());
        if (!match(getCache(), readbackCache)) {
            logError("Write verification for config file " + getFile() +
                    " has failed. Undoing the write operation.");
            undoWrite();
            throw ConfigException.mkVerificationFailedException(getFile());
        }
        // The backup is rewritten only after verification, so it holds the last contents confirmed
        // on the primary.
        _dumpCache(getCache(), backupFile);
        // Only an admin manager replicates. Under any other manager a write stays local, apart
        // from the listeners.
        if (getConfigFileManager() instanceof AdminConfigFileManager) {
            ((AdminConfigFileManager) getConfigFileManager()).fileUpdated(this);
        }
        notifyListeners();
    }

    /**
     * Restores the primary file contents from the backup file.
     *
     * @throws ConfigException Thrown if the contents of primary (and by extension the backup file)
     *                         were not undone to the state present in the backup file.
     */
    private void undoWrite() throws ConfigException {
        try {
            // Feeds the backup's bytes through the same writeThruCache path, so the primary goes
            // back to the backup's contents.
            writeThruCache((new FileInputStream(backupFile)));
            logInfo("Undo for configuration file " + getFile() + " has succeeded. Contents restored " +
                    "from the backup file to a previously consistent state.");
        } catch (Exception e) {
            // RECOVERY_FAILED is set before throwing, so the file stays marked in that state after
            // the exception leaves.
            setStatus(RECOVERY_FAILED);
            logError("Undo for configuration file " + getFile() + " has failed. File is in inconsistent state.");
            throw ConfigException.mkUndoWriteFailedException(
                    "Rollback of the configuration file " + getFile() + " has failed. ", e);
        }
    }


    /**
     * Verifies whether the primary and backup file contian the same values when the admin server starts up.
     * If the values in both files do not match, it is impossible to determine which file was changed while
     * the adminserver was down.
     *
     * @return true - if recovery is needed. false - otherwise.
     * @throws ConfigException If an error occurs while loading the contents of the files into the cache.
     */
    synchronized boolean recoveryNeeded() throws ConfigException {
        // Both files are loaded into fresh caches, so the live cache is untouched by this check.
        ConfigFileImpl.Cache c1 = new ConfigFileImpl.Cache();
        ConfigFileImpl.Cache c2 = new ConfigFileImpl.Cache();
        _load(c1, getFile());
        _load(c2, backupFile);
        if (!match(c1, c2)) {
            setStatus(UP_TO_DATE);
            return true;
        } else {
            setStatus(RECOVERY_NEEDED);
            return false;
        }
    }

    /**
     * This method is invoked if it is determined that recovery actions are needed to restore the consistency
     * of the primary and backup files.
     *
     * @throws ConfigException If an error occurs while loading the contents of the files into the cache.
     */
    synchronized void recover() throws ConfigException {
        // Whichever file the modification-time test selects is loaded into the live cache and
        // dumped over the other, so afterwards both files and the cache hold the same bytes. Equal
        // times take the else branch.
        if (getFile().lastModified() < backupFile.lastModified()) {
            _load(getCache(), getFile());
            _dumpCache(getCache(), backupFile);
        } else {
            _load(getCache(), backupFile);
            _dumpCache(getCache(), getFile());
        }
        setStatus(UP_TO_DATE);
    }


    /**
     * Invoked when the file manager shuts down its files.
     * Works in the following manner:<br>
     * 1. If overwriteOnShutdown is true, and the last modification time of the primary file does not match the
     * last load/write time cached in the instance of this class, it means that the contents of the file were accidentally
     * changed due to user's actions.<br> So, if the file is in valid state, its contents are overwritten with the<br>
     * contents shadow copy in the memory.<br>
     * 2. If deleteBackupOnShutdown is true, then it loads contents of the backup file into the cache,
     * and compares them to the contents in the cache (from last load/write). If both are same, the backup file is
     * deleted.
     */
    synchronized void onShutdown() {
        // A differing modification time means the primary changed since the last load or write.
        // Both primary and backup are then rewritten from the cache, and a failure is only logged
        // so shutdown carries on.
        if (overwriteOnShutdown && getCache().fileLastModified != getFile().lastModified()) {
            if (!isValid()) {
                logWarn("Not updating config file " + getFile() +
                    " with contents in the memory, since the file is not valid");
            } else {
                logDebug("Updating config file " + getFile() +
                    " with contents in the memory");
                try {
                    _dumpCache(getCache(), getFile());
                    _dumpCache(getCache(), getBackupFile());
                } catch (Exception e) {
                    logError("Failed to overwrite the config file " + getFile() + " on shutdown.");
                }
            }
        }
        if (deleteBackupOnShutdown) {
            ConfigFileImpl.Cache c1 = new ConfigFileImpl.Cache();
            try {
                _load(c1, backupFile);
            } catch (Exception e) {
                logError("Failed to load the file into cache in onShutdown()", e);
                e.printStackTrace();
                // If the backup cannot be loaded it is kept, since no comparison was possible.
                return;
            }
            // The backup is deleted only when its contents match the cache; otherwise it stays on
            // disk.
            if (match(c1, getCache())) {
                backupFile.delete();
            }
        }
    }
}
