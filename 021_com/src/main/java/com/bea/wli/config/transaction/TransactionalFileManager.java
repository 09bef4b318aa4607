package com.bea.wli.config.transaction;

import com.bea.wli.config.messages.ConfigLogger;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.logging.NonCatalogLogger;

/**
 * Class that manages transactional changes to the file system. Not thread
 * safe. File managers for each file system root directory are considered to be
 * independent of others. Should not expect transactional changes to files on
 * the same file system to be isolated.
 *
 * File System Layout
 * ------------------
 *
 * All transactional data is stored in subtrees of the file manager root
 * directory. As a client performs writes or deletes of individual files
 * special files terminated by ".bak~", ".upd~", and ".del~" are created that
 * track the progress of the transaction. The names of these files are built by
 * appending the transaction id and "upd~", "bak~", or "del~" to the original
 * name. Thus a test.txt file would have
 *
 * <ul> <li> test.txt.3458349.upd~ : updated version of the file if a write
 * operation was performed <li> test.txt.3458349.bak~ : backup of the original
 * file while an update is being committed <li>
 * test.txt.3458349.del~ : marker file if the file has been deleted in the
 * transaction </ul>
 *
 * Directories get marker files named _dir.3458349.mkdir~ or
 * _dir.3458349.rmdir~ inside the directory itself.
 *
 * In addition a special "control file" is used to ensure atomicity of the
 * transaction. It has a name like
 *
 * <pre>
 * __xact_ctrl.3458349
 * </pre>
 *
 * and appears in the file manager root  directory. Its contents may be one of
 * the following:
 *
 * <ul> <li> "started" : prepareForCommit() may have been called but the
 * transaction is likely to be in progress or rolled back. <li> "committed" :
 * commit() is in progress <li> "rolledback" : rollback() is in progress <li>
 * "clean" : the file does not exist or is empty (no recovery needed) </ul>
 *
 *
 * Creating / Updating Files
 * -------------------------
 *
 * A "create" or "update" operation on a file populates a scratch pad in a
 * transaction with FileInfo objects that keep track of the pending updates for
 * each file that has been changed in the transaction. The scratch pad is a Map
 * keyed by absolute file reference (File). Before updating/creating a file an
 * existence of an update marker file is checked (test.txt.3458349.upd~). If it's
 * not found an empty file with that name is created. If the transaction calls
 * prepareForCommit() the contents of the pending version are serialized to
 * that file.
 *
 *
 * Delete a File
 * -------------
 *
 * On a delete operation a delete marker file <file>.<xact-id>.del~ is created,
 * where <file> is the original file name and <xact-id> is the transaction id
 * of the current transaction, and the operation is recorded in a
 * corresponding FileInfo object in the scratch pad (see above). An update
 * marker left by an earlier write in the same transaction is removed.
 *
 *
 * Reading files
 * -------------
 *
 * If a transaction is null, a simple File.exists() test is performed.
 *
 * If a transaction is running, the current state of the transaction is
 * determined and the action to do is as follows:
 * <ol>
 * <li>if a FileInfo entry is in the scratch pad and the transaction is
 * rolling back, simple File.exists() is performed
 * <li>if a FileInfo entry is not in the scratch pad, simple File.exists() is
 * performed
 * <li>otherwise the following checks are performed:
 * <ul>
 * <li>if a FileInfo entry indicates that the file should be updated or created,
 * true is returned
 * <li>if a FileInfo entry indicates that the file should be deleted, false is
 * always returned
 * </ul>
 * </ol>
 *
 * Committing
 * ----------
 *
 * Committing means that at this point all modifications are being applied to
 * real files. For an update the original file is moved to the backup file, the
 * updated file is moved onto the original and the backup is deleted. For a
 * delete the original file and the delete marker are deleted. Directory
 * entries remove their markers, and a deleted directory is removed. The control
 * file holds "committed" while this is in progress and is removed afterwards.
 *
 * Rolling Back
 * ------------
 * Each entry is assessed: delete markers and updated files are deleted, a
 * created directory is removed, and a backup file whose original is missing is
 * renamed out of the way. The control file holds "rolledback" while this is in
 * progress and is removed afterwards.
 *
 *
 * Recovery
 * --------
 *
 * On initialization the root directory is scanned for control files and
 * special files. For each pending transaction the state in its control file
 * decides: "started" and "rolledback" lead to a rollback, "committed" to a
 * commit, using the operations reconstructed from the special files.
 */
public class TransactionalFileManager implements Transactional {
    // ========= transaction states ==============

    private static final String TR_CONTROL_FILE_PREFIX = "__xact_ctrl";

    /**
     * "started" flag indicates that the changes made to the file system are
     * still under a question and the server has not focussed to either commit or
     * rollback mode
     */
    public static final String TR_STARTED = "started";

    /**
     * "committed" flag indicates that transaction has only been decided to
     * commit and the server has not finished doing it
     */
    public static final String TR_COMMITTING = "committed";

    /**
     * "rolledback" flag indicates that transaction has only been decided to be
     * rolled back and the server has not finished that
     */
    public static final String TR_ROLLINGBACK = "rolledback";

    /**
     * "clean" flag indicates that the transaction is in a consistent state
     * (only reached through commit or rollback)
     */
    public static final String TR_CLEAN = "clean";

    // ========= special suffixes used ===========

    public static final String SPECIAL_SUFFIX = "~";
    /**
     * Special files are recognized by these endings alone, in SPECIAL_FILE_FILTER and during
     * recovery.
     */
    public static final String UPDATED_FILE_SUFFIX = "upd" + SPECIAL_SUFFIX;
    public static final String DELETED_FILE_SUFFIX = "del" + SPECIAL_SUFFIX;
    public static final String BACKUP_FILE_SUFFIX = "bak" + SPECIAL_SUFFIX;
    public static final String DELETED_DIR_SUFFIX = "rmdir" + SPECIAL_SUFFIX;
    public static final String CREATED_DIR_SUFFIX = "mkdir" + SPECIAL_SUFFIX;

    // ======== file operations supported =========

    public static final int CREATE_OR_UPDATE = 1;
    /**
     * Op codes stored in FileInfo; every op other than CREATE_OR_UPDATE is handled as DELETE.
     */
    public static final int DELETE = 2;

    // counter for out of the way filenames
    private static int counter = 1;

    /**
     * FileFilter to detect transactional special files
     */
    public static final FileFilter SPECIAL_FILE_FILTER = new FileFilter() {
        public boolean accept(File f) {
            // Directories always pass so getSpecialFiles can recurse into them; they are never
            // added as special files themselves.
            if (f.isDirectory())
                return true;

            String name = f.getName();

            return name.endsWith(UPDATED_FILE_SUFFIX)
                || name.endsWith(DELETED_FILE_SUFFIX)
                || name.endsWith(BACKUP_FILE_SUFFIX)
                || name.endsWith(DELETED_DIR_SUFFIX)
                || name.endsWith(CREATED_DIR_SUFFIX);
        }
    };

    /**
     * FileFilter to detect transaction control files
     */
    public static final FileFilter TRANSACTION_CONTROL_FILE_FILTER = new FileFilter() {
        public boolean accept(File f) {
            // Any name with this prefix counts, but only in the root, since only the root is
            // listed for control files.
            return f.getName().startsWith(TR_CONTROL_FILE_PREFIX);
        }
    };

    private final TransactionManager transactionManager;
    private final File root;
    private final NonCatalogLogger logger;
    private final DebugLogger debugLogger;

    private boolean initialized;
    private boolean initializing;


    // ==== PUBLIC METHODS - LIFECYCLE ====

    /**
     * Construct a file manager for the specified root with the given
     * transaction manager.
     *
     * @param transactionManager
     * @param root
     */
    public TransactionalFileManager(TransactionManager transactionManager,
                                    File root,
                                    NonCatalogLogger logger,
                                    DebugLogger debugLogger) {
        this.transactionManager = transactionManager;
        // Stored absolute so that File.equals in _assertFileOwned matches the absolute paths that
        // callers convert to.
        this.root = root.getAbsoluteFile();
        this.initialized = false;
        this.initializing = false;
        this.logger = logger;
        this.debugLogger = debugLogger;
    }


    /**
     * Name of this object for purposes of managing conflicts
     */
    public String getName() {
        return "File Manager: " + root.getPath();
    }


    /**
     * @return the transaction manager instance this file manager shares
     */
    public TransactionManager getTransactionManager() {
        return transactionManager;
    }

    /**
     * @return the file system root directory for this file manager
     */
    public File getRoot() {
        return root;
    }

    /**
     * Synchronized method to initialize this file manager
     *
     * @throws Exception
     */
    public synchronized void init() throws Exception {
        if (initialized) {
            if (debugLogger.isDebugEnabled()) {
                debugLogger.debug("File manager for root '" + root + "' is already initialized");
            }
            return;
        }

        // Set before recovery so that commit and rollback, which assert initialization, can run
        // inside init(). initialized becomes true only after every pending transaction is handled.
        // If recovery throws, initializing stays true and initialized stays false.
        initializing = true;

        if (debugLogger.isDebugEnabled()) {
            debugLogger.debug("File Manager for root " + root + " is initializing");
        }

        // make sure this directory exists
        boolean created = false;
        // Only one level is created. A root that did not exist can hold no control or special
        // files, so recovery is skipped.
        if (!File_exists(root)) {
            root.mkdir();
            created = true;
        }

        if (created) {
            // no pending transactions, no need to recover
            initializing = false;
            initialized = true;
            return;
        }

        // find pending transactions, if any
        Set pendingTrs = findTransactionControlFiles();

        // find all special files that indicate uncommitted transactions
        Map fileInfos = getFileInfosForAllPendingTransactions();

        // go through each pending transaction and recover
        for (Iterator iter = pendingTrs.iterator(); iter.hasNext();) {
            File f = (File) iter.next();
            String transactionId = extractTransactionId(f);
            // Special files are grouped by transaction id. Only ids that also have a control file
            // are recovered; entries for other ids are left as they are.
            Map info = (Map) fileInfos.get(transactionId);

            // if no files were actually affected by that transaction
            if (info == null) {
                // A control file without special files still goes through recover(). Unless it
                // reads clean, recover() rewrites the control file and then removes it.
                info = Collections.EMPTY_MAP;
            }

            this.recover(transactionId, info);
        }

        initializing = false;
        initialized = true;
    }


    /**
     * Recover transaction with the given id based on the state stored in its
     * control file.
     *
     * @param transactionId
     * @throws Exception
     */
    private void recover(String transactionId, Map fileInfos) throws Exception {
        // read transaction state
        String state = readTransactionControlFile(transactionId);

        // A missing or empty control file reads as clean. Content other than the four states
        // matches no branch below, and the control file is left in place.
        if (state.equals(TR_CLEAN)) {
            ConfigLogger.noRecoveryNeeded(root.getAbsolutePath());
            return;
        }

        ConfigLogger.recoveryNeeded(root.getAbsolutePath());

        boolean result;

        // Started means no commit decision was ever recorded, so even prepared .upd~ contents are
        // discarded.
        if (state.equals(TR_STARTED)) {
            // changes have not yet been committed but may have been prepared,
            // rollback
            ConfigLogger.rollingBackPrepare();
            result = rollback(true, fileInfos, transactionId);

            if (result) {
                ConfigLogger.rollbackSucceeded();
            }
            else {
                ConfigLogger.rollbackFailed();
            }
        }
        else if (state.equals(TR_ROLLINGBACK)) {
            ConfigLogger.rollingBackRollback();
            // changes have already been decided to roll back, continue
            // (idempotent)
            result = rollback(true, fileInfos, transactionId);

            if (result) {
                ConfigLogger.rollbackSucceeded();
            }
            else {
                ConfigLogger.rollbackFailed();
            }

        }
        else if (state.equals(TR_COMMITTING)) {
            // Commit resumes with entries rebuilt from special files. commitFile probes the disk
            // for each one, so entries that were already applied fall into the "nothing to do"
            // case.
            ConfigLogger.commitCommit();
            // changes have already been decided to be committed, continue
            // (idempotent)
            result = commit(true, fileInfos, transactionId);

            if (result) {
                ConfigLogger.commitSucceeded();
            }
            else {
                ConfigLogger.commitFailed();
            }
        }
    }


    /**
     * Prepare the transaction for commit.
     *
     * @throws Exception
     */
    public void prepareForCommit() throws Exception {
        _assertInitialized();

        Transaction tx = TransactionManager.getTransaction();
        // this will create scratch pad for the transaction if necessary
        Map scratchPad = getScratchPad();

        // getScratchPad above has already attached an empty pad to the transaction.
        if (scratchPad.size() == 0) {
            return;
        }

        for (Iterator iter = scratchPad.values().iterator(); iter.hasNext();) {
            FileInfo info = (FileInfo) iter.next();
            byte[] pendingContents = info.getPendingContents();

            // Only deferred writes (writeNow false) still hold bytes in memory; writeNow contents
            // are already in the marker file.
            if (pendingContents != null && info.getOp() == CREATE_OR_UPDATE) {
                _writeFile(toUpdateMarker(info.getFile(), tx.getShortId()),
                    pendingContents);
                // Cleared so that later reads in this transaction use the .upd~ file and a second
                // prepare does not rewrite it.
                info.setPendingContents(null);
            }
        }
    }


    /**
     * Get scratch pad for this file manager, if it has not yet been created for
     * the current transaction, create one.
     *
     * @return
     */
    protected Map getScratchPad() {
        Transaction tx = TransactionManager.getTransaction();

        // The pad lives in the transaction context keyed by this manager, so each root has its own
        // pad per transaction.
        if (tx == null)
            throw new IllegalStateException(ConfigLogger.noTransactionLoggable().getMessageText());

        Map scratchPad = (Map) tx.getContext(this);

        if (scratchPad == null) {
            scratchPad = new HashMap();
            tx.addToContext(this, scratchPad);
        }

        return scratchPad;
    }

    /**
     * Commit all the changes to the files associated with the transaction.
     */
    public void commit() {
        _assertInitialized();

        Transaction tx = TransactionManager.getTransaction();
        assert tx != null;

        // in-memory data for the current transaction
        Map scratchPad = getScratchPad();

        // An empty pad means this manager changed nothing, so no control file is written or
        // removed.
        if (scratchPad.size() == 0) {
            return;
        }

        commit(false, scratchPad, tx.getShortId());
    }


    /**
     * Commit all changes to files assigned to the current transaction. Is the
     * implementation used both for transaction's commit operation and during
     * recovery. It gathers all changes based on old and new versions of each
     * file, cleans up so the transaction will not appear to be recoverable.
     *
     * @param recovery is true iff our caller is recovery
     * @param data is the data for the transaction
     * @param transactionId is the transaction Id
     * @return boolean indicating whether the operation has succeeded
     */
    private boolean commit(boolean recovery,
                           Map data,
                           String transactionId) {
        try {
            // The control file is set to committed before any file is touched, so a crash partway
            // through is completed forward by recovery. If that write moved below the loop,
            // half-applied changes would still read as started and recovery would roll them back.
            _assertInitialized();
            // commit transactional state
            writeTransactionControlFile(transactionId, TR_COMMITTING);

            // process all files belonging to the transaction. Sort them to
            // ensure that directories are processed last
            ArrayList groupedFiles = new ArrayList(data.values());
            // The order comes from FileInfo's natural ordering. Directories are removed with a
            // delete that does not throw and fails while entries remain, so files deleted in the
            // same transaction have to go first.
            Collections.sort(groupedFiles);

            boolean success = true;

            // go through each entry and update relevant files on the specified file system
            for (Iterator iter = groupedFiles.iterator(); iter.hasNext();) {
                FileInfo info = (FileInfo) iter.next();

                try {
                    // whether we have a file to operate on or a directory
                    if (info.isDir()) {
                        commitDir(info);
                    }
                    else {
                        commitFile(info, recovery);
                    }
                }
                catch (Exception e) {
                    // One failing entry does not stop the rest; the overall result just becomes
                    // false.
                    logger.error("Failed to commit changes to file " + info.getFile().getPath(), e);
                    success = false;
                }
            }

            // commit done -- can remove transactional state
            writeTransactionControlFile(transactionId, TR_CLEAN);
            // By now the control file is gone even if some entries failed. Failures are reported
            // only through this flag and the log, and recovery never retries them because init()
            // only visits transactions that still have a control file.
            return success;
        }
        finally {
            data = null;
        }
    }


    /**
     * Commit a "mkdir" or "rmdir" operation on a directory.
     *
     * @param info FileInfo holding the data
     */
    private void commitDir(FileInfo info) throws Exception {
        _assertInitialized();

        File dir = info.getFile();
        File deleteMarker = toDeletedDirMarker(dir, info.getTransactionId());
        File createMarker = toCreatedDirMarker(dir, info.getTransactionId());

        // cleanup transactional state
        if (File_exists(deleteMarker)) {
            _deleteFile(deleteMarker, true);
        }

        if (File_exists(createMarker)) {
            _deleteFile(createMarker, true);
        }

        // now delete actual directory for real
        if (info.getOp() != CREATE_OR_UPDATE) {
            // The directory's own markers live inside it, so they are removed first. Otherwise the
            // directory is not empty and this non-throwing delete leaves it in place.
            _deleteFile(dir, false);
        }
    }


    /**
     * Commit a file operation. If it was a file creation or a file update
     * operation, this method will attempt to take care of inconsistent
     * combinations of the original, updated, backup and delete marker files.
     *
     * @param info FileInfo for the file being processed
     * @param recovery indicates whether we are recovering
     * @throws Exception
     */
    private void commitFile(FileInfo info, boolean recovery) throws Exception {
        _assertInitialized();

        // orig is the name of the original file, the others are its special files
        File orig = info.getFile();
        File deleted = toDeleteMarker(orig, info.getTransactionId());
        File updated = toUpdateMarker(orig, info.getTransactionId());
        File backup = toBackupMarker(orig, info.getTransactionId());

        boolean deletedExists;
        boolean updatedExists;
        boolean origExists;
        boolean backupExists;

        // outside recovery a successful operation tells which files exist
        if (recovery == false && info.isOperationSucceeded()) {
            // writeFile and deleteFile set operationSucceeded only after their markers exist, so
            // outside recovery the marker state is inferred from the op instead of probing the
            // disk. Recovery always probes, because its entries are rebuilt from whatever special
            // files survived.
            if (info.getOp() == CREATE_OR_UPDATE) {
                // writeFile always creates the .upd~ marker before it records the op.
                updatedExists = true;
                origExists = File_exists(orig);
                deletedExists = false;
                backupExists = File_exists(backup);
            }
            else { // must be op == DELETE
                updatedExists = false;
                // deleteFile records DELETE only after finding the file on disk and creating the
                // .del~ marker.
                origExists = true;
                deletedExists = true;
                backupExists = false;
            }
        }
        else {
            // these checks hit the file system, could conflict with concurrent
            // transactions
            updatedExists = File_exists(updated);
            origExists = File_exists(orig);
            deletedExists = File_exists(deleted);
            backupExists = File_exists(backup);
        }

        // consider the cases and perform a transition
        if (info.getOp() == CREATE_OR_UPDATE) {
            // A stale delete marker from an earlier delete in this transaction would let recovery
            // see both operations, so it goes before the update is applied.
            if (deletedExists) {
                if (debugLogger.isDebugEnabled()) {
                    debugLogger.debug(new StringBuilder().append("Found a delete-marker file '")
                        .append(deleted).append("' while committing an update operation. ")
                        .append("Deleting the marker file").toString());
                }

                _deleteFile(deleted, true);
            }

            // odd case, following all efforts orig is missing
            if (backupExists && !origExists && !updatedExists) {
                // keep file around in case someone is interested
                File f = new File(backup.getParentFile(), backup.getName() + (System.currentTimeMillis() % 100));

                if (debugLogger.isDebugEnabled()) {
                    debugLogger.debug(new StringBuilder().append("Inconsistent file combination: ")
                        .append("Backup file ").append(backup)
                        .append(" exists, but neither the original nor updated file exist. ")
                        .append("The backup file is possibly a stray file. ")
                        .append("Renaming it to '").append(f.getPath())
                        .append("' and assuming the data does not exist").toString());
                }

                // The new name appends the clock millis modulo 100 (0 to 99), so
                // test.txt.3458349.bak~ becomes, for example, test.txt.3458349.bak~42. That name
                // no longer ends with a special suffix, so later recovery scans leave it alone.
                _renameFile(backup, f);
            }
            else if (backupExists && origExists && updatedExists) {
                // typical case, there was a file previously, we are updating it
                if (debugLogger.isDebugEnabled()) {
                    debugLogger.debug(new StringBuilder().append("Delete ")
                        .append(backup.getPath()).append(", ")
                        .append("delete original ").append(orig.getPath())
                        .append(", ").append("rename ").append(updated.getPath())
                        .append(" to ").append(orig.getPath()).toString());
                }

                // The backup name is cleared first so the next rename has a free target. Orig
                // moves to the backup before the update moves onto orig, so a crash always leaves
                // a whole version under a known name. After the first rename, recovery sees backup
                // and update without orig and finishes in the third branch below. After the second
                // rename, it sees backup and orig without an update and only drops the backup.
                _deleteFile(backup, true);
                _renameFile(orig, backup);
                _renameFile(updated, orig);
                _deleteFile(backup, true);
            }
            // typical case, we are updating a file that does not previously exist
            else if (backupExists && !origExists && updatedExists) {
                if (debugLogger.isDebugEnabled()) {
                    debugLogger.debug(new StringBuilder().append("Delete ").append(backup.getPath())
                        .append(", ").append("rename ").append(updated.getPath()).append(" to ")
                        .append(orig.getPath()).toString());
                }

                // The swap stopped after moving orig aside, so the update is moved into place and
                // the old version is dropped.
                _renameFile(updated, orig);
                _deleteFile(backup, true);
            }
            else if (backupExists && origExists && !updatedExists) {
                // backup and orig exist, but no update, maybe an
                // inconsistent/failed state commit
                if (debugLogger.isDebugEnabled()) {
                    debugLogger.debug(new StringBuilder().append("Inconsistent file combination: ")
                        .append("updated file could not be found, and both original ")
                        .append(" and backup version of the file exists. Deleting the backup version, ")
                        .append("and keeping the original version").toString());
                }

                // The swap already completed its second rename, so only the backup remains to be
                // removed.
                _deleteFile(backup, true);
            }
            else if (!origExists && !updatedExists) { // there's simply no original file, game over
                if (debugLogger.isDebugEnabled()) {
                    debugLogger.debug(new StringBuilder().append("Inconsistent file combination: ")
                        .append("None original, backup, or updated version of the file ")
                        .append(orig).append(" is found.").toString());
                }

                // With neither orig nor the update left, there is nothing to install. commit()
                // catches this, logs it and returns false, while the other entries still proceed.
                throw new IllegalStateException(ConfigLogger.noFileLoggable().getMessageText());
            }
            else if (origExists && updatedExists) { // replace orig with the updated version
                if (debugLogger.isDebugEnabled()) {
                    debugLogger.debug(new StringBuilder().append("Replace ").append(orig.getPath())
                        .append(" with ").append(updated.getPath()).toString());
                }

                _renameFile(orig, backup);
                _renameFile(updated, orig);
                _deleteFile(backup, true);
            }
            else if (!origExists && updatedExists) { // neither origin nor backup could be found, but updated is, assuming creation
                if (debugLogger.isDebugEnabled()) {
                    debugLogger.debug(new StringBuilder().append("Rename ").append(updated.getPath())
                        .append(" to ").append(orig.getPath()).toString());
                }

                // Only the update exists, so the file is new in this transaction.
                _renameFile(updated, orig);
            }
            else if (origExists && !updatedExists) { // we are done, everything is committed
                if (debugLogger.isDebugEnabled()) {
                    debugLogger.debug("No recovery is necessary for file " + orig);
                }
            }
        }
        else { // must be op == DELETE
            if (backupExists) { // weird, has to be a stray file (did not get deleted)
                // keep file around in case someone is interested
                File f = new File(backup.getParentFile(), backup.getName() + (System.currentTimeMillis() % 100));

                if (debugLogger.isDebugEnabled()) {
                    debugLogger.debug(new StringBuilder().append("Backup file exists for a file marked for ")
                        .append("deletion ('").append(orig)
                        .append("'. Renaming the backup file to ").append(f).toString());
                }

                // The added 0 to 99 suffix takes the stray backup out of SPECIAL_FILE_FILTER, so
                // recovery will not pick it up again.
                _renameFile(backup, f);
            }

            if (updatedExists) { // odd situation, should not have gotten here
                // keep file around in case someone is interested
                File f = new File(updated.getParentFile(), updated.getName() + (System.currentTimeMillis() % 100));

                if (debugLogger.isDebugEnabled()) {
                    debugLogger.debug(new StringBuilder().append("Updated file exists for a file marked for ")
                        .append("deletion ('").append(orig).append("'. Renaming the updated file to ")
                        .append(f).toString());
                }

                // Renamed aside rather than deleted, so its bytes survive but it no longer counts
                // as an update marker.
                _renameFile(updated, f);
            }

            if (origExists) {
                // A directory reaching here is deleted without throwing, so a non-empty directory
                // simply stays.
                _deleteFile(orig, !orig.isDirectory());
            }

            if (deletedExists) {
                _deleteFile(deleted, true);
            }
        }
    }


    /**
     * Rollback all changes to the files associated with this transaction.
     */
    public void rollback() {
        _assertInitialized();

        Transaction tx = TransactionManager.getTransaction();
        assert tx != null;

        Map data = getScratchPad();

        if (data.size() == 0) {
            return;
        }

        // The transaction context is dropped only after a rollback that had entries; commit()
        // leaves the pad attached.
        rollback(false, data, tx.getShortId());

        // remove the transaction context
        tx.removeFromContext(this);
    }


    /**
     * Rollback the transaction with given id. Is the implementation used both
     * for transaction's rollback operation and during recovery. It gathers all
     * changes and brings file system to the previous state.
     *
     * @param recovery is true iff our caller is recovery
     * @param data is the data for the transaction
     * @param transactionId is the transaction Id
     * @return boolean indicating whether the operation has succeeded
     */
    private boolean rollback(boolean recovery,
                             Map data,
                             String transactionId) {
        _assertInitialized();

        // As in commit, rolledback is recorded before any entry is undone, so an interrupted
        // rollback resumes as a rollback at the next init. The steps below are written to be
        // repeatable.
        try {
            // rollback transactional state
            writeTransactionControlFile(transactionId, TR_ROLLINGBACK);

            // process all files belonging to the transaction. Sort them to
            // ensure that directories are processed last
            ArrayList groupedFiles = new ArrayList(data.values());
            Collections.sort(groupedFiles);

            boolean success = true;

            // go through each entry and update relevant files on the specified file system
            for (Iterator iter = groupedFiles.iterator(); iter.hasNext();) {
                FileInfo info = (FileInfo) iter.next();

                // whether we have a file to operate on or a directory
                try {
                    if (info.isDir())
                        rollbackDir(info);
                    else
                        rollbackFile(info, recovery);
                }
                catch (Exception e) {
                    logger.error("Failed to rollback changes to file " + info.getFile().getPath(), e);
                    success = false;
                }
            }

            // rollback done -- can remove transactional state
            writeTransactionControlFile(transactionId, TR_CLEAN);
            // The control file is gone here even after failed entries; the caller learns of
            // failures only through this flag and the log.
            return success;
        }
        finally {
            data = null;
        }
    }


    /**
     * Rollback a "mkdir" or "rmdir" operation on a directory.
     *
     * @param info FileInfo holding the data
     */
    private void rollbackDir(FileInfo info) throws Exception {
        _assertInitialized();

        File dir = info.getFile();
        File deleteMarker = toDeletedDirMarker(dir, info.getTransactionId());
        File createMarker = toCreatedDirMarker(dir, info.getTransactionId());

        if (File_exists(deleteMarker)) {
            _deleteFile(deleteMarker, true);
        }

        if (File_exists(createMarker)) {
            _deleteFile(createMarker, true);
        }

        // if it was a new directory, delete the actual file
        if (info.getOp() == CREATE_OR_UPDATE) {
            // Only a directory created in this transaction is removed, and only if it is empty,
            // since this delete does not throw.
            _deleteFile(dir, false);
        }
    }


    /**
     * Rollback a file operation.
     *
     * @param info FileInfo for the file being processed
     * @param recovery identifies whether we are in recovery mode
     * @throws Exception
     */
    private void rollbackFile(FileInfo info, boolean recovery) throws Exception {
        _assertInitialized();

        // orig is the name of the original file, the others are its special files
        File orig = info.getFile();
        File deleted = toDeleteMarker(orig, info.getTransactionId());
        File updated = toUpdateMarker(orig, info.getTransactionId());
        File backup = toBackupMarker(orig, info.getTransactionId());

        boolean deletedExists;
        boolean updatedExists;
        boolean origExists;
        boolean backupExists;

        // outside recovery a successful operation tells which files exist
        if (recovery == false && info.isOperationSucceeded()) {
            if (info.getOp() == CREATE_OR_UPDATE) {
                updatedExists = true;
                origExists = File_exists(orig);
                deletedExists = false;
                backupExists = File_exists(backup);
            }
            else { // must be op == DELETE
                updatedExists = false;
                origExists = true;
                deletedExists = true;
                backupExists = false;
            }
        }
        else {
            // these checks hit the file system, could conflict with concurrent
            // transactions
            updatedExists = File_exists(updated);
            origExists = File_exists(orig);
            deletedExists = File_exists(deleted);
            backupExists = File_exists(backup);
        }

        // consider the cases and perform a transition
        if (info.getOp() == CREATE_OR_UPDATE) {
            if (deletedExists) {
                // kill the delete operation
                _deleteFile(deleted, true);
            }

            if (origExists) {
                // Orig still holds the pre-transaction content, so the backup and the update are
                // just discarded.
                if (backupExists) { // delete backup
                    if (debugLogger.isDebugEnabled()) {
                        debugLogger.debug(new StringBuilder().append("Rollback: Deleting unnecessary backup file '")
                            .append(backup.getPath()).append("'").toString());
                    }

                    _deleteFile(backup, true);
                }

                if (updatedExists) { // delete updated
                    if (debugLogger.isDebugEnabled()) {
                        debugLogger.debug(new StringBuilder().append("Rollback: Deleting updated file '")
                            .append(updated.getPath()).append("'").toString());
                    }

                    _deleteFile(updated, true);
                }
            }
            else {
                if (backupExists) {
                    // The out-of-the-way name ends in a counter plus "~", for example
                    // test.txt.3458349.5~. This matches none of the special suffixes, so recovery
                    // ignores it. The counter is static and shared by all file managers.
                    File outOfTheWay = getOutOfTheWayFile(backup, info.getTransactionId());

                    if (debugLogger.isDebugEnabled()) {
                        debugLogger.debug(new StringBuilder().append("Found stray file '")
                            .append(backup.getPath()).append("'. Renaming it to '")
                            .append(outOfTheWay.getPath()).append("'").toString());
                    }

                    // Orig is gone; the backup is moved aside, not restored, and orig stays
                    // missing.
                    _renameFile(backup, outOfTheWay);
                }

                if (updatedExists) {
                    if (debugLogger.isDebugEnabled()) {
                        debugLogger.debug(new StringBuilder().append("Rollback: Deleting updated file '")
                            .append(updated.getPath()).append("'").toString());
                    }

                    _deleteFile(updated, true);
                }
            }
        }
        else { // must be op == DELETE
            // Deletes take effect only at commit, so orig was never touched and removing the
            // marker undoes the operation.
            if (deletedExists) { // delete deleted
                _deleteFile(deleted, true);
            }
        }
    }

    private void enlistAsRead() {
        try {
            this.transactionManager.enlistAsRead(this);
        }
        catch (TransactionConflictException e) {
            // The conflict becomes unchecked, with the TransactionConflictException as its cause,
            // so read methods need no extra throws clause.
            throw new IllegalStateException(e);
        }
    }

    private boolean enlistAsWrite() {
        try {
            return this.transactionManager.enlistAsWrite(this);
        }
        catch (TransactionConflictException e) {
            throw new IllegalStateException(e);
        }
    }

    // ==== PUBLIC METHODS - TRANSACTIONAL FILE OPERATIONS ====

    /**
     * @param file
     * @return true iff the file has been deleted in the current transaction, if
     *         any
     */
    public boolean isDeletedInCurrentTransaction(File file) {
        _assertInitialized();

        file = file.getAbsoluteFile();
        _assertFileOwned(file);

        // if no transaction, nothing can have been deleted in it
        if (TransactionManager.getTransaction() == null)
            return false;

        // Reading enlists this manager with the transaction manager; a conflict surfaces as
        // IllegalStateException.
        this.enlistAsRead();

        // retrieve a scratch pad for the transaction
        Map scratchPad = getScratchPad();

        // if scratch pad has a file
        return scratchPad.get(file) != null
            && ((FileInfo) scratchPad.get(file)).getOp() == DELETE;
    }


    /**
     * @param file
     * @return true iff the file exists as seen by the current transaction, if
     *         any
     */
    public boolean exists(File file) {
        _assertInitialized();
        file = file.getAbsoluteFile();
        _assertFileOwned(file);

        Transaction tx = TransactionManager.getTransaction();

        if (tx == null) {
            return File_exists(file);
        }

        this.enlistAsRead();

        // retrieve a scratch pad for the transaction
        Map scratchPad = getScratchPad();
        // lookup the file in the scratch pad
        FileInfo info;

        // if scratch pad has a file
        if (scratchPad.get(file) != null && tx.getStatus() != Transaction.Status.Rollingback) {
            // Reached only when the file is in the pad and the transaction is not rolling back.
            // While rolling back, the disk state is reported because pending changes are being
            // undone.
            info = (FileInfo) scratchPad.get(file);

            return info.getOp() != DELETE;
        }

        // check for existence of a file
        return File_exists(file);
    }


    /**
     * @param file
     * @return length of the entry for the current transaction, if any
     */
    public long length(File file) throws Exception {
        _assertInitialized();
        file = file.getAbsoluteFile();
        _assertFileOwned(file);

        Transaction tx = TransactionManager.getTransaction();

        if (tx == null) {
            return File_length(file);
        }

        this.enlistAsRead();

        // in-memory data for the current transaction
        Map data = getScratchPad();
        // lookup the file in the scratch pad
        FileInfo info;

        // must have a scratch pad
        if (data.get(file) != null && tx.getStatus() != Transaction.Status.Rollingback) {
            info = (FileInfo) data.get(file);

            if (info.getOp() == DELETE) {
                throw new IllegalStateException(ConfigLogger.readFromDeletedFileLoggable(file.getPath()).getMessageText());
            }

            // Before prepareForCommit, deferred bytes exist only in memory. After it, or with
            // writeNow, the length comes from the .upd~ file named with this transaction's short
            // id.
            if (info.getPendingContents() != null) { // return pending contents
                return info.getPendingContents().length;
            }
            else {
                file = toUpdateMarker(file, tx.getShortId());
                // return info of the pending version of the file
                return File_length(file);
            }
        }
        else {
            // return length of the actual file on disk
            return File_length(file);
        }
    }


    /**
     * @param file
     * @return bytes from the entry for the current transaction, if any
     */
    public byte[] getBytes(File file) throws Exception {
        _assertInitialized();
        file = file.getAbsoluteFile();
        _assertFileOwned(file);

        Transaction tx = TransactionManager.getTransaction();

        if (tx == null) {
            // Outside a transaction the disk copy is read directly; a missing file makes
            // FileInputStream throw FileNotFoundException.
            return IOUtils.getBytes(new FileInputStream(file),
                true);
        }

        this.enlistAsRead();

        // in-memory data for the current transaction
        Map data = getScratchPad();
        // lookup the file in the scratch pad
        FileInfo info;

        // must have a scratch pad
        if (data.get(file) != null && tx.getStatus() != Transaction.Status.Rollingback) {
            info = (FileInfo) data.get(file);

            if (info.getOp() == DELETE) {
                throw new IllegalStateException(ConfigLogger.readFromDeletedFileLoggable(file.getPath()).getMessageText());
            }

            if (info.getPendingContents() != null) { // return pending contents
                return info.getPendingContents();
            }
            else {

                // return contents of the pending version of the file
                File pendingFile = toUpdateMarker(file, tx.getShortId());

                try {
                    return IOUtils.getBytes(new FileInputStream(pendingFile),
                        true);
                }
                catch (Exception e) {
                    // the updated file may have disappeared in the meantime,
                    // in that case return the contents of the actual file
                    if (!File_exists(pendingFile)) {
                        return IOUtils.getBytes(new FileInputStream(file),
                            true);
                    }
                    // The marker still exists, so the read failure is real and is passed on.
                    throw e;
                }
            }
        }
        else {
            // return contents of the actual file on disk
            return IOUtils.getBytes(new FileInputStream(file),
                true);
        }
    }


    /**
     * Store contents for the given file. Will use actual file to store data if
     * writeNow is set, otherwise will wait for the prepareForCommit() to be
     * called first.
     *
     * @param f
     * @param bytes
     * @param writeNow
     * @throws Exception
     */
    public void writeFile(File f, byte[] bytes, boolean writeNow)
        throws Exception {
        _assertInitialized();
        f = f.getAbsoluteFile();
        _assertFileOwned(f);

        Transaction tx = TransactionManager.getTransaction();

        // Writes always need a transaction, while deleteFile, rmdir, mkdir and mkdirs act directly
        // without one.
        if (tx == null) {
            throw new IllegalStateException("Writing to a file '" + f.getPath() + "' outside the transaction");
        }

        // When enlistAsWrite returns true, the control file is written as started before any
        // marker is created, so a crash from here on is rolled back at the next init.
        if (this.enlistAsWrite()) {
            // write state
            writeTransactionControlFile(tx.getShortId(), TR_STARTED);
        }

        // pending data for the current transaction
        Map pendingData = getScratchPad();
        FileInfo info = (FileInfo) pendingData.get(f);

        // A write after a delete in the same transaction turns the entry back into an update. The
        // .del~ marker must go so recovery does not find both markers.
        if (info != null && info.getOp() == DELETE) { // file was previously deleted - erase the DELETE entry
            if (debugLogger.isDebugEnabled()) {
                debugLogger.debug(new StringBuilder().append("Updating file '").append(f)
                    .append("' that was previously deleted").toString());
            }

            // kill .del marker file
            File deleteMarker = toDeleteMarker(f, tx.getShortId());

            if (File_exists(deleteMarker)) {
                _deleteFile(deleteMarker, true);
            }
            // kill info entry -- the file was of no interest
            pendingData.remove(f);
        }

        // make sure the .upd marker exists
        File updateMarker = toUpdateMarker(f, tx.getShortId());

        // The empty marker is created even for deferred writes, so recovery can find this file if
        // the process stops before prepareForCommit.
        if (!File_exists(updateMarker)) {
            _createFile(updateMarker);
        }

        // capture running data
        FileInfo fi = new FileInfo(CREATE_OR_UPDATE, f, false,
            tx.getShortId());
        // This replaces any earlier entry for the file, so earlier deferred bytes from the same
        // transaction are dropped and the last write wins.
        pendingData.put(f, fi);

        if (writeNow) {
            _writeFile(updateMarker, bytes);
        }
        else {
            fi.setPendingContents(bytes);
        }

        // Set last, so an exception above leaves the entry unflagged, and commit or rollback then
        // probe the disk for it.
        fi.setOperationSucceeded(true);
    }


    /**
     * Delete the specified file within a transaction.
     *
     * @param f
     * @throws Exception
     */
    public void deleteFile(File f) throws Exception {
        _assertInitialized();
        f = f.getAbsoluteFile();
        _assertFileOwned(f);

        Transaction tx = TransactionManager.getTransaction();

        if (tx == null) { // delete the file directly
            // A missing file throws IOException here, because throwOnError is true.
            _deleteFile(f, true);

            return;
        }

        if (this.enlistAsWrite()) {
            // write state
            writeTransactionControlFile(tx.getShortId(), TR_STARTED);
        }

        // pending data for the current transaction
        Map pendingData = getScratchPad();

        FileInfo info = (FileInfo) pendingData.get(f);

        if (info != null) {
            // A repeated delete in the same transaction does nothing.
            if (info.getOp() == DELETE) { // was previously deleted in the same
                // transaction
                if (debugLogger.isDebugEnabled()) {
                    debugLogger.debug(new StringBuilder().append("File '").append(f)
                        .append("' was previously deleted").toString());
                }

                return;
            }

            // remove prior state, if any
            // kill .upd marker file
            File updateMarker = toUpdateMarker(f, tx.getShortId());

            // The content of an earlier write is discarded. If the file also exists on disk, it is
            // then marked for deletion below.
            if (File_exists(updateMarker)) {
                _deleteFile(updateMarker, true);
            }
            // kill info entry and add a new one
            pendingData.remove(f);
        }
        else { // check if the file exists
            // A file that is neither in the pad nor on disk is not recorded, so commit and
            // rollback never see it.
            if (!File_exists(f)) { // nothing to do
                if (debugLogger.isDebugEnabled()) {
                    debugLogger.debug(new StringBuilder().append("File '").append(f)
                        .append("' does not exist").toString());
                }

                return;
            }
        }

        // file created only in this transaction never existed on disk
        if (!File_exists(f)) {
            if (debugLogger.isDebugEnabled()) {
                debugLogger.debug(new StringBuilder().append("File '").append(f)
                    .append("' does not exist. It was probably created in this transaction ")
                    .append("and a marker file existed instead of the actual file.").toString());
            }

            // The earlier entry is already removed, so a file created and deleted within this
            // transaction leaves no trace.
            return;
        }

        // delete marker file
        File deleteMarker = toDeleteMarker(f, tx.getShortId());

        // The marker exists before the entry is recorded, so recovery can always rebuild the
        // delete from disk.
        if (!File_exists(deleteMarker)) {
            File_createNewFile(deleteMarker);
        }

        // record delete operation
        FileInfo info2 = new FileInfo(DELETE, f, false,
            tx.getShortId());
        pendingData.put(f, info2);

        info2.setOperationSucceeded(true);
    }


    /**
     * Perform "rmdir" on the specified directory within the transaction.
     *
     * @param f
     * @throws Exception
     */
    public void rmdir(File f) throws Exception {
        _assertInitialized();
        f = f.getAbsoluteFile();
        _assertFileOwned(f);

        Transaction tx = TransactionManager.getTransaction();

        if (tx == null) { // delete the dir directly
            // File.delete leaves a non-empty directory in place, and its result is ignored.
            File_delete(f);
            return;
        }

        if (this.enlistAsWrite()) {
            // write state
            writeTransactionControlFile(tx.getShortId(), TR_STARTED);
        }

        // pending data for the current transaction
        Map pendingData = getScratchPad();
        FileInfo info = (FileInfo) pendingData.get(f);

        // Repeating rmdir does nothing, while a file entry at the same path is refused.
        if (info != null && info.isDir() && info.getOp() == DELETE) { // was previously deleted in the same transaction
            if (debugLogger.isDebugEnabled()) {
                debugLogger.debug(new StringBuilder().append("Dir '").append(f)
                    .append("' has already been deleted").toString());
            }

            return;

        }
        else if (info != null && !info.isDir()) { // file with same name already processed, complain
            if (debugLogger.isDebugEnabled()) {
                debugLogger.debug(new StringBuilder().append("Name clash. A file name with ")
                    .append("the same name as directory '").append(f.getPath())
                    .append("' was previously processed.").toString());
            }

            throw new IllegalStateException("File and directory names clash");

        }
        else { // check if the file exists
            if (!File_exists(f)) { // nothing to do
                if (debugLogger.isDebugEnabled()) {
                    debugLogger.debug(new StringBuilder().append("Dir '").append(f)
                        .append("' does not exist").toString());
                }

                return;
            }
        }

        // record rmdir operation
        FileInfo info2 = new FileInfo(DELETE, f, true,
            tx.getShortId());
        // This replaces an earlier mkdir entry for the directory. The directory stays on disk
        // until commit; only the marker inside it records the removal.
        pendingData.put(f, info2);

        // delete marker file
        File deleteMarker = toDeletedDirMarker(f, tx.getShortId());
        File createMarker = toCreatedDirMarker(f, tx.getShortId());

        if (!File_exists(deleteMarker)) {
            File_createNewFile(deleteMarker);
        }

        // other guys should not see our aborted changes
        if (File_exists(createMarker)) {
            // Otherwise recovery would find both directory markers and fall back to comparing
            // their timestamps.
            File_delete(createMarker);
        }

        info2.setOperationSucceeded(true);
    }


    /**
     * Implement "mkdir -p" on the specified directory within the transaction.
     *
     * @param f
     * @throws Exception
     */
    public void mkdirs(File f) throws Exception {
        _assertInitialized();
        f = f.getAbsoluteFile();
        _assertFileOwned(f);

        Transaction tx = TransactionManager.getTransaction();

        if (tx == null) { // create the dirs directly
            f.mkdirs();
            return;
        }

        // The result is ignored; mkdir below enlists again for each level it creates.
        this.enlistAsWrite();

        // A plain file at this path is refused rather than replaced.
        if (File_exists(f)) {
            if (!f.isDirectory()) {
                throw new Exception(
                    "mkdirs: expected directory, found file: " + f.getAbsolutePath());
            } // else it exists already
        }
        else {
            // recursively ensure containing directory is made, and then make
            // this one
            mkdirs(f.getParentFile());
            // An existing directory ends the recursion, so levels are created top down. With only
            // root present, mkdirs(root/a/b) calls mkdirs(root/a), which reaches root and returns,
            // and then mkdir(root/a) and mkdir(root/a/b) run in that order.
            mkdir(f);
        }
    }


    /**
     * Perform "mkdir" on the specified directory within the transaction.
     *
     * @param f
     * @throws Exception
     */
    public void mkdir(File f) throws Exception {
        _assertInitialized();
        f = f.getAbsoluteFile();
        _assertFileOwned(f);

        Transaction tx = TransactionManager.getTransaction();

        if (tx == null) { // create the dir directly
            f.mkdir();
            return;
        }

        if (this.enlistAsWrite()) {
            // write state
            writeTransactionControlFile(tx.getShortId(), TR_STARTED);
        }

        // pending data for the current transaction
        Map pendingData = getScratchPad();
        FileInfo info = (FileInfo) pendingData.get(f);

        // Repeating mkdir does nothing, while a file entry at the same path is refused.
        if (info != null && info.isDir() && info.getOp() == CREATE_OR_UPDATE) { // was previously created in the same transaction
            if (debugLogger.isDebugEnabled()) {
                debugLogger.debug(new StringBuilder().append("Dir '").append(f)
                    .append("' has already been created").toString());
            }

            return;

        }
        else if (info != null && !info.isDir()) { // file with same name already processed, complain
            String message = new StringBuilder().append("Name clash. A file name with ")
                .append("the same name as directory '").append(f.getPath())
                .append("' was previously processed.").toString();

            if (debugLogger.isDebugEnabled()) {
                debugLogger.debug(message);
            }

            throw new IllegalStateException(message);
        }

        // record mkdir operation
        FileInfo info2 = new FileInfo(CREATE_OR_UPDATE, f, true,
            tx.getShortId());
        // Unlike files, the directory is created on disk at once, because its .mkdir~ marker is
        // stored inside it. Rollback removes the directory again if it is empty.
        pendingData.put(f, info2);

        if (!File_exists(f)) {
            f.mkdir();
        }

        // marker files
        File deleteMarker = toDeletedDirMarker(f, tx.getShortId());
        File createMarker = toCreatedDirMarker(f, tx.getShortId());

        if (!File_exists(createMarker)) {
            File_createNewFile(createMarker);
        }

        // other guys should not see our aborted changes
        if (File_exists(deleteMarker)) {
            // Removing a leftover rmdir marker lets recovery see only the create.
            File_delete(deleteMarker);
        }

        info2.setOperationSucceeded(true);
    }


    // ==== PUBLIC STATIC METHODS ====

    /**
     * Build a special file next to the given file from the transaction id
     * and the suffix.
     *
     * @param f
     * @param transactionId
     * @param suffix
     * @return
     */
    public static File makeSpecialFile(File f,
                                       String transactionId,
                                       String suffix) {
        // For example, test.txt with id 3458349 and suffix upd~ gives test.txt.3458349.upd~ in the
        // same directory. The parsing methods split on the last two dots, so the id must contain
        // no dot.
        return new File(f.getParentFile(),
            f.getName() + "." + transactionId + "." + suffix);
    }


    // ==== PRIVATE METHODS - FILE NAME RECOGNITION ====

    /**
     * @param f is a file
     * @param transactionId is a transaction id
     * @return File referencing a file that could have been previously updated
     */
    private static File toUpdateMarker(File f, String transactionId) {
        return makeSpecialFile(f, transactionId, UPDATED_FILE_SUFFIX);
    }


    /**
     * @param f is a file
     * @param transactionId is a transaction id
     * @return File giving a pending deletion of a file
     */
    private static File toDeleteMarker(File f, String transactionId) {
        return makeSpecialFile(f, transactionId, DELETED_FILE_SUFFIX);
    }


    /**
     * @param f is a file
     * @param transactionId is a transaction id
     * @return File referencing a backup of a file
     */
    private static File toBackupMarker(File f, String transactionId) {
        return makeSpecialFile(f, transactionId, BACKUP_FILE_SUFFIX);
    }


    /**
     * @param f is a file
     * @param transactionId is a tr_id
     * @return File referencing a file whose only purpose is to be out of the
     *         way
     */
    private static File getOutOfTheWayFile(File f, String transactionId) {
        // keep file around in case someone is interested
        return makeSpecialFile(f, transactionId, (counter++) + "~");
    }


    /**
     * @param f is a file
     * @param transactionId is a transaction id
     * @return File of marker on a deleted directory
     */
    private static File toDeletedDirMarker(File f, String transactionId) {
        // The marker sits inside the directory, so conf gets conf/_dir.3458349.rmdir~.
        // extractOriginalFile maps such markers back to their parent.
        return makeSpecialFile(new File(f, "_dir"), transactionId, DELETED_DIR_SUFFIX);
    }


    /**
     * @param f is a file
     * @param transactionId is a transaction id
     * @return File of marker on a created directory
     */
    private static File toCreatedDirMarker(File f, String transactionId) {
        return makeSpecialFile(new File(f, "_dir"), transactionId, CREATED_DIR_SUFFIX);
    }


    /**
     * @param f
     * @return true if this is a marker for a deleted directory
     */
    private static boolean isDeletedDirMarker(File f) {
        return f.getName().endsWith(DELETED_DIR_SUFFIX);
    }


    /**
     * @param f
     * @return true if this is a marker for a created directory
     */
    private static boolean isCreatedDirMarker(File f) {
        return f.getName().endsWith(CREATED_DIR_SUFFIX);
    }


    /**
     * @param f
     * @return true if this is a marker for a directory
     */
    private static boolean isDirectoryMarker(File f) {
        return isDeletedDirMarker(f) || isCreatedDirMarker(f);
    }

    // ==== PRIVATE METHODS - UTILITIES ====

    /**
     * Build a transaction control file reference
     *
     * @param transactionId is a totally unique identifier
     * @return File reference of a transaction control file
     */
    private File makeTransactionControlFile(String transactionId) {
        return new File(root, TR_CONTROL_FILE_PREFIX + "." + transactionId);
    }


    /**
     * @param f is a transaction control file or a special file
     * @return transactionId is the transaction's id
     */
    private String extractTransactionId(File f) {
        if (TRANSACTION_CONTROL_FILE_FILTER.accept(f)) { // extract the transaction id
            String name = f.getName();

            // The id is everything after the first dot, so __xact_ctrl.3458349 gives 3458349. A
            // name without a dot yields the whole name, since indexOf returns -1.
            return name.substring(name.indexOf(".") + 1);
        }
        else if (SPECIAL_FILE_FILTER.accept(f)) {
            // cut the last suffix off, the preceding part is the
            // transaction id
            String name = f.getName();
            String temp = name.substring(0, name.lastIndexOf("."));

            // For example, test.txt.3458349.upd~ gives temp test.txt.3458349 and then 3458349. Any
            // client file ending in a special suffix is parsed the same way, so client file names
            // must not use these suffixes.
            return temp.substring(temp.lastIndexOf(".") + 1);
        }

        // should happen never
        logger.error("Cannot extract transaction id from ordinary file: " + f);
        // getFileInfosForAllPendingTransactions skips a file whose id comes back null.
        return null;
    }


    /**
     * @param f is a special file reference
     * @return File reference of that original file
     */
    private File extractOriginalFile(File f) {
        // Directory markers are checked first, because stripping two suffixes from
        // _dir.3458349.mkdir~ would give _dir instead of the directory.
        if (isDirectoryMarker(f)) { // directory markers live inside the directory
            return f.getParentFile();
        }
        else if (SPECIAL_FILE_FILTER.accept(f)) { // remove the last two suffixes
            String name = f.getName();
            String temp = name.substring(0, name.lastIndexOf("."));
            // For example, test.txt.3458349.upd~ becomes test.txt.
            String realName = temp.substring(0, temp.lastIndexOf("."));

            return new File(f.getParentFile(), realName);
        }

        // should happen never
        logger.error("Cannot extract original file from ordinary file: " + f);
        return null;
    }


    /**
     * @param transactionId is the file's transaction id
     * @return contents of the transaction control file
     */
    private String readTransactionControlFile(String transactionId)
        throws Exception {
        File transactionFile = makeTransactionControlFile(transactionId);

        if (!transactionFile.exists())
            return TR_CLEAN;

        // Reads exactly the file's length; new String uses the platform charset, and all state
        // strings are plain ASCII.
        byte[] bytes = IOUtils.getBytes(new FileInputStream(transactionFile),
            (int) File_length(transactionFile), true);

        if (bytes == null || bytes.length == 0)
            return TR_CLEAN;

        return new String(bytes);
    }


    /**
     * @param transactionId is the string id of a transaction
     * @param state is the new transaction state
     */
    private void writeTransactionControlFile(String transactionId, String state) {
        _assertInitialized();

        FileOutputStream os = null;
        File f = makeTransactionControlFile(transactionId);

        // Clean is represented by the absence of the file, not by its contents. A failed delete is
        // only logged; the file then keeps its previous state, and the next init acts on that
        // state again.
        if (TR_CLEAN.equals(state)) { // ensure that the file is gone
            if (File_exists(f) && !File_delete(f)) {
                logger.error("Failed to delete transaction control file " + f.getPath());
            }
            return;
        }

        try {
            if (!File_exists(f)) {
                File_createNewFile(f);
            }

            // FileOutputStream truncates the file, which matters because the states differ in
            // length. Writing "committed" (9 bytes) over "rolledback" (10 bytes) without
            // truncation would leave "committedk", which matches no state in recover().
            os = new FileOutputStream(f);

            byte[] ba = state.getBytes();
            os.write(ba);
            TransactionManager.aggrStatValueStatic(os.getClass().getName()+".write()", ba.length);
        }
        catch (Exception e) {
            ConfigLogger.failedToWriteXactFile(f.getAbsolutePath(), e);
            // Thrown as Error, not Exception, so the catch (Exception) handlers in callers do not
            // absorb it.
            throw new Error("Critical Error. Failed to write transaction file " + f.getPath(), e);
        }
        finally {
            if (os != null) {
                try {
                    os.close();
                }
                catch (Exception e) {
                    if (debugLogger.isDebugEnabled()) {
                        debugLogger.debug("error closing output stream", e);
                    }
                }
            }
        }
    }


    /**
     * @return A set of File objects referencing all control files that are
     *         found in the root directory
     */
    private Set findTransactionControlFiles() {
        Set transactionControlFiles = new HashSet();

        // get all control files
        File[] transactionFiles = root.listFiles(TRANSACTION_CONTROL_FILE_FILTER);

        // listFiles returns null when root cannot be listed as a directory.
        if (transactionFiles == null) {
            return transactionControlFiles; // no control files found
        }

        transactionControlFiles.addAll(Arrays.asList(transactionFiles));

        // clean-up any nulls the list may have
        while (transactionControlFiles.remove(null)) {
            // nothing
        }

        // A HashSet holds at most one null, so the removal loop above runs its body at most once.
        return transactionControlFiles;
    }


    /**
     * @return for each pending transaction, file->fileInfo map
     */
    private Map getFileInfosForAllPendingTransactions() {
        // transaction id -> Map(File->FileInfo)
        Map fileInfosByTransactionId = new HashMap();

        // get all special files
        Set specialFiles = new HashSet();
        getSpecialFiles(root, specialFiles);

        // iterate over special files and reconstruct operations performed
        for (Iterator specialFileIter = specialFiles.iterator(); specialFileIter.hasNext();) {
            File specialFile = (File) specialFileIter.next();

            if (debugLogger.isDebugEnabled()) {
                debugLogger.debug("Found special file " + specialFile.getPath());
            }

            String transactionId = extractTransactionId(specialFile);

            if (transactionId == null) {
                // this should not normally happen, logged in the method
                continue;
            }

            // retrieve fileInfos for that transaction, where the original
            // file is the key
            Map fileInfos = (Map) fileInfosByTransactionId.get(transactionId);

            if (fileInfos == null) { // create one and add to a map
                fileInfos = new HashMap();
                fileInfosByTransactionId.put(transactionId, fileInfos);
            }

            File originalFile = extractOriginalFile(specialFile);
            FileInfo fi = null;

            // A directory marker's original is the directory itself, which still exists until
            // commit removes it. Everything else is handled as a file entry.
            if (originalFile.isDirectory()) {
                File deletedDirectoryFile = toDeletedDirMarker(originalFile, transactionId);
                File createdDirectoryFile = toCreatedDirMarker(originalFile, transactionId);
                // Directory markers are probed on disk, while file markers are looked up in the
                // scanned set. Both use absolute paths.
                boolean deletedDirExist = File_exists(deletedDirectoryFile);
                boolean createdDirExist = File_exists(createdDirectoryFile);

                if (deletedDirExist && createdDirExist) {
                    // filesystem inconsistency, maybe rmdir and mkdir were both
                    // called
                    String message = new StringBuilder().append("Found two incompatible special files ")
                        .append("'").append(deletedDirectoryFile.getPath())
                        .append("' and '").append(createdDirectoryFile.getPath())
                        .append("' that indicate conflicting operations (delete and create) ")
                        .append("on the same directory '").append(originalFile.getPath())
                        .append("'. ").toString();

                    // On equal timestamps the delete is assumed.
                    if (createdDirectoryFile.lastModified() > deletedDirectoryFile.lastModified()) { // assume the dir was created
                        if (debugLogger.isDebugEnabled()) {
                            debugLogger.debug(new StringBuilder().append(message).append("The '")
                                .append(createdDirectoryFile.getPath())
                                .append("' file has a more recent ")
                                .append("timestamp, therefore the directory will be deleted if rollback ")
                                .append("is performed. Otherwise it will be kept.")
                                .toString());
                        }

                        fi = new FileInfo(CREATE_OR_UPDATE, originalFile, true, transactionId);
                    }
                    else {
                        if (debugLogger.isDebugEnabled()) {
                            debugLogger.debug(new StringBuilder().append(message).append("The '")
                                .append(deletedDirectoryFile.getPath())
                                .append("' file has a more recent ")
                                .append("timestamp, therefore the directory will be deleted if commit ")
                                .append("is performed. Otherwise it will be kept.")
                                .toString());
                        }

                        fi = new FileInfo(DELETE, originalFile, true, transactionId);
                    }
                }
                else if (deletedDirExist) {
                    fi = new FileInfo(DELETE, originalFile, true, transactionId);
                }
                else if (createdDirExist) {
                    fi = new FileInfo(CREATE_OR_UPDATE, originalFile, true, transactionId);
                }
            }
            else {
                File backupFile = toBackupMarker(originalFile, transactionId);
                File updatedFile = toUpdateMarker(originalFile, transactionId);
                File deletedFile = toDeleteMarker(originalFile, transactionId);

                // there are three possible routes
                if (specialFiles.contains(updatedFile) && specialFiles.contains(deletedFile)) {
                    // filesystem inconsistency, maybe delete and update were both
                    // performed
                    String message = new StringBuilder().append("Found two incompatible special files ")
                        .append("'").append(deletedFile.getPath()).append("' and '")
                        .append(updatedFile.getPath())
                        .append("' that indicate conflicting operations (delete and update) ")
                        .append("on the same file. ").toString();

                    // On equal timestamps the update is assumed.
                    if (deletedFile.lastModified() > updatedFile.lastModified()) {
                        if (debugLogger.isDebugEnabled()) {
                            debugLogger.debug(new StringBuilder().append(message).append("The '")
                                .append(deletedFile).append("' has a more recent timestamp, ")
                                .append("therefore delete operation is assumed. ")
                                .toString());
                        }

                        fi = new FileInfo(DELETE, originalFile, false, transactionId);
                    }
                    else {
                        if (debugLogger.isDebugEnabled()) {
                            debugLogger.debug(new StringBuilder().append(message).append("The '")
                                .append(updatedFile).append("' has a more recent timestamp, ")
                                .append("therefore update operation is assumed. ")
                                .toString());
                        }

                        fi = new FileInfo(CREATE_OR_UPDATE, originalFile, false, transactionId);
                    }
                }
                else if ((specialFiles.contains(updatedFile)) || (specialFiles.contains(backupFile))) {
                    // A backup without an update marker still means an update was being committed.
                    fi = new FileInfo(CREATE_OR_UPDATE, originalFile, false, transactionId);
                }
                else if ((specialFiles.contains(deletedFile))) {
                    fi = new FileInfo(DELETE, originalFile, false, transactionId);
                }
            }

            // add FileInfo if there is one
            if (fi != null) {
                // Every special file of the same original rebuilds the same entry, so the puts for
                // .upd~ and .bak~ simply overwrite one another.
                fileInfos.put(originalFile, fi);
            }
        }

        // all special files have been consumed
        return fileInfosByTransactionId;
    }


    /**
     * @param rootDir is a root directory to scan
     * @param specialFiles receives all special files found
     */
    private static void getSpecialFiles(File rootDir, Set specialFiles) {
        // get all special files in this directory
        File[] files = rootDir.listFiles(SPECIAL_FILE_FILTER);

        if (files == null)
            return;

        for (int i = 0; i < files.length; i++) {
            if (files[i] == null) {
                continue;
            }

            // SPECIAL_FILE_FILTER accepts every directory so the walk reaches all subtrees; only
            // plain files are collected.
            if (files[i].isDirectory()) { // take special files from there
                getSpecialFiles(files[i], specialFiles);
            }
            else {
                // Stored absolute so that contains() matches the names built from absolute
                // originals.
                specialFiles.add(files[i].getAbsoluteFile());
            }
        }
    }


    /**
     * Utility instrumented methods using File objects directly. Allow
     * monitoring java operations
     *
     */
    static boolean File_exists(File f) {
        TransactionManager.incrStatCounterStatic("java.io.File.exists()");

        return f.exists();
    }


    static boolean File_delete(File f) {
        TransactionManager.incrStatCounterStatic("java.io.File.delete()");

        return f.delete();
    }


    static boolean File_createNewFile(File f) throws java.io.IOException {
        TransactionManager.incrStatCounterStatic("java.io.File.createNewFile()");

        return f.createNewFile();
    }


    static long File_length(File f) {
        TransactionManager.incrStatCounterStatic("java.io.File.length()");

        return f.length();
    }

    /**
     * Attempt to delete a file. This method may fail for a variety of reasons:
     * the file did not exist, due to a lock being held, the underlying FS does
     * not allow this op, etc. It fails silently unless throwOnError is true.
     * The reason is logged in higher debug levels.
     *
     * @param f is the file to delete
     * @param throwOnError if true this method throws if the operation fails
     * @return boolean indicating whether the op has succeeded
     */
    private boolean _deleteFile(File f, boolean throwOnError)
        throws IOException {
        boolean success = false;
        Exception e = null;

        try { // attempt to delete and record the status
            success = File_delete(f);
        }
        catch (Exception fe) {
            e = fe;
        }

        // File.delete signals failure by returning false; the catch only covers runtime
        // exceptions. Reasons are logged at debug level only.
        if (!success) {
            if (debugLogger.isDebugEnabled()) {
                if (e != null) { // had exception
                    debugLogger.debug("Failed to delete " + f.getAbsolutePath());
                }
                else if (!File_exists(f)) { // file does not exist
                    debugLogger.debug("Failed to delete " + f.getAbsolutePath() + ". File does not exist.");
                }
                else if (f.isDirectory()) {
                    String[] content = f.list();

                    if (content != null && content.length > 0) {
                        StringBuilder str = new StringBuilder("Failed to delete directory " + f.getAbsolutePath() + " because it contains files.");

                        for (int i = 0; i < content.length; ++i) {
                            str.append("\n\t").append(content[i]);
                        }

                        debugLogger.debug(str.toString());
                    }
                }
                else { // not due to nonexistence of a file or a non-empty directory
                    debugLogger.debug("Failed to delete " + f.getAbsolutePath());
                }
            }

            // only throw in case this operation has been requested for throwing
            if (throwOnError) {
                // Callers pass false only for directories, where a directory that remains
                // non-empty is accepted.
                throw new IOException("Failed to delete " + f.getAbsolutePath());
            }
        }

        return success;
    }


    /**
     * Attempt to rename a file. If fails, tries again to a predefined number of
     * times and throws when all attempts failed. The reason is logged in
     * higher debug levels.
     *
     * @param source is the file to be renamed
     * @param target is the new name of the file
     */
    private void _renameFile(File source, File target) throws IOException {
        File src = new File(source.getParent(), source.getName());
        // Up to three attempts with a one-second pause between them, so a lasting failure throws
        // after about two seconds.
        int retries = 3;

        if ((TransactionManager.getTransaction()) != null) {
            TransactionManager.getTransaction().incrStatCounter("File.renameTo()", 1);
        }

        // renameTo returns false instead of throwing. On some platforms it fails when the target
        // exists, which is why the commit swap clears the backup name first.
        while (!src.renameTo(target)) {
            if ((TransactionManager.getTransaction()) != null) {
                TransactionManager.getTransaction().incrStatCounter("File.renameTo()[retry]", 1);
            }

            if (--retries == 0) { // could not recover
                throw new IOException("Failed to rename file '" + source + "' to '" + target + "'");
            }

            if (debugLogger.isDebugEnabled()) {
                debugLogger.debug(new StringBuilder().append("Failed to rename file '")
                    .append(source).append("' to '").append(target).append("'. Will retry ")
                    .append(retries).append(" more times").toString());
            }

            // sleep for 1 second
            try {
                // An interrupt is swallowed and the retry continues.
                Thread.sleep(1000);
            }
            catch (InterruptedException e) {
                // ignore
            }
        }
    }


    /**
     * Create a file. Uses IOUtils.ensureDir to ensure that the parent directory exists.
     *
     * @param f
     * @throws IOException
     */
    private void _createFile(File f) throws IOException {
        File parent = f.getParentFile();

        if ((TransactionManager.getTransaction()) != null) {
            TransactionManager.getTransaction().incrStatCounter("File.exists()", 1);
        }

        if (!File_exists(parent)) {
            if (debugLogger.isDebugEnabled()) {
                debugLogger.debug("Parent directory '" + parent + "' does not exist. Creating.");
            }

            IOUtils.ensureDir(parent);
        }

        // The result is ignored, so an existing marker is kept as it is.
        File_createNewFile(f);
    }


    /**
     * Write contents to a file.  Uses IOUtils.ensureDir(File) to ensure that the parent directory exists.
     *
     * @param f
     * @param contents
     * @throws IOException
     */
    private void _writeFile(File f, byte[] contents)
        throws IOException {
        File parent = f.getParentFile();

        if (!File_exists(parent)) {
            if (debugLogger.isDebugEnabled()) {
                debugLogger.debug("Parent directory '" + parent + "' does not exist. Creating.");
            }
            IOUtils.ensureDir(parent);
        }

        FileOutputStream fos = null;

        try {
            // The stream truncates earlier contents, so a shorter second write leaves no trailing
            // bytes.
            fos = new FileOutputStream(f);
            fos.write(contents);
            TransactionManager.aggrStatValueStatic(fos.getClass().getName()+".write()", contents.length);

        }
        finally {
            _closeStreamNoThrow(fos);
        }
    }


    /**
     * Close the stream without throwing an exception.
     *
     * @param os
     */
    private void _closeStreamNoThrow(OutputStream os) {
        try {
            if (os != null) {
                os.close();
            }
        }
        catch (Exception e) {
            if (debugLogger.isDebugEnabled()) {
                debugLogger.debug("Failed to close output stream", e);
            }
        }
    }

    /**
     * Throws if this file manager has neither been initialized nor is being
     * initialized.
     */
    private void _assertInitialized() {
        // initializing lets commit and rollback run during recovery inside init().
        if (!initializing && !initialized) {
            throw new IllegalStateException("Transactional File Manager for root '" + root + "' is not initialized.");
        }
    }

    private void _assertFileOwned(File f) {
        File temp = f;

        // Callers pass absolute files and root is absolute, so walking up the parents reaches root
        // exactly when the path lies under it. The comparison uses File.equals on paths.
        while (temp != null) {
            if (temp.equals(root)) {
                return;
            }

            temp = temp.getParentFile();
        }

        // file not under the root
        throw new IllegalArgumentException("File '" + f.getAbsolutePath() + "' "
                + "is not owned by this file manager rooted at '"
                + root.getAbsolutePath() + "'");
    }
}
