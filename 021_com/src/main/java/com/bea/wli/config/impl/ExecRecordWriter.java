/*
 * Records task executions in an exec-history store, driven by the TaskExecutionInfo found in each
 * transaction's context. afterBegin writes an in-progress record in a separate transaction.
 * beforePrepare writes the success record and an undo record inside the transaction being
 * committed. afterEnd writes a failure record in a separate transaction once the transaction has
 * rolled back. All three hooks skip read-only transactions; the success path diffs digest
 * snapshots taken inside and outside the transaction, by suspending and resuming it, and only that
 * path can force the transaction to roll back.
 */
package com.bea.wli.config.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Debug;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.Ref;
import com.bea.wli.config.RefValueDomain;
import com.bea.wli.config.component.ResourceView;
import com.bea.wli.config.component.SimpleType;
import com.bea.wli.config.resource.CanonicalResource;
import com.bea.wli.config.resource.Snapshot;
import com.bea.wli.config.resource.SnapshotDelta;
import com.bea.wli.config.resource.Snapshots;
import com.bea.wli.config.spi.DeltaHandler;
import com.bea.wli.config.task.ExecRecord;
import com.bea.wli.config.task.TaskExecutionInfo;
import com.bea.wli.config.task.UndoRecord;
import com.bea.wli.config.task.impl.GetSnapshotTask;
import com.bea.wli.config.transaction.Transaction;
import com.bea.wli.config.transaction.TransactionListener;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Transaction listener that writes exec records. A failure to save the
 * success record marks the transaction for rollback.
 */
public final class ExecRecordWriter implements TransactionListener {
    private final ConfigService configService;
    private final String id;

    public ExecRecordWriter(ConfigService configService) {
        this.configService = configService;
        // Identity built from the service's app and server names, e.g.
        // "ExecRecordWriter:app1:srv1" for app app1 on server srv1.
        this.id = "ExecRecordWriter:" + configService.getAppName() + ':' +
                  configService.getServerName();
    }

    public String getId() {
        return id;
    }

    /**
     * saveSuccessRecord does not rely on this flag; it marks the transaction rollback-only through
     * the transaction manager itself.
     */
    public boolean rollbackOnFailure() {
        return false;
    }

    public void afterBegin(Transaction tx) {
        if (tx.isReadOnlyTransaction()) {
            return;
        }
        saveInProgressRecord(tx);
    }

    /**
     * Saving before prepare means a failed save can still mark the transaction rollback-only; only
     * non-maskable errors escape this method.
     */
    public void beforePrepare(Transaction tx) throws Exception {
        if (tx.isReadOnlyTransaction()) {
            return;
        }
        saveSuccessRecord(tx);
    }

    public void beforeEnd(Transaction tx) {
        // Done in beforePrepare so we can roll back on failure
    }

    /**
     * Only the Rolledback status leads to a failure record; a committed transaction already got
     * its record in beforePrepare.
     */
    public void afterEnd(Transaction tx) {
        if (tx.isReadOnlyTransaction()) {
            return;
        }
        if (tx.getStatus() == Transaction.Status.Rolledback) {
            saveFailureRecord(tx);
        }
    }

    private void saveInProgressRecord(Transaction transaction) {
        String session = CallContext.getCurrentThreadSession();
        TaskExecutionInfo execInfo = _getTaskExecutionInfo(transaction);
        if (execInfo == null) {
            //
            // Nothing to do.
            //
            return;
        }
        boolean not_save_result = execInfo.getTaskDescription() != null && execInfo.getTaskDescription().isInvisibleTaskDescription();

        // Nothing is recorded when a session is bound to the thread, for undo transactions, or for
        // invisible task descriptions, so the session passed on below is always null.
        if( session != null || execInfo.isUndoTransaction() || not_save_result ) {
            return;
        }
        //
        // Save a record in a separate transaction.
        //
        try {
            ExecRecord rec = new ExecRecord(transaction);
            // Written and ended in its own transaction, so the record is committed independently
            // of the task's transaction; a save failure is logged and not propagated.
            _saveExecRecordSeparateTr(rec, session);
        }
        catch (Exception e) {
            // This failure is non-fatal
            Debug.log().error("Failed to save in-progresss record", e);
        }
    }

    private void saveFailureRecord(Transaction transaction) {
        String session = CallContext.getCurrentThreadSession();
        TaskExecutionInfo execInfo = _getTaskExecutionInfo(transaction);
        if (execInfo == null) {
            //
            // Nothing to do.
            //
            return;
        }
        boolean not_save_result = execInfo.getTaskDescription() != null && execInfo.getTaskDescription().isInvisibleTaskDescription();

        if( session != null || execInfo.isUndoTransaction() || not_save_result ) {
            return;
        }

        try {
            ExecRecord rec = new ExecRecord(transaction);
            // A failure record carries no diff and no summaries, a false success flag and the
            // rollback reason; the undo flag is false here because undo transactions returned
            // above.
            rec.setDoInformation(Collections.<DiffEntry>emptyList(),
                    Collections.<Ref,String>emptyMap(), false,
                    transaction.getRollbackReason(), execInfo.isUndoTransaction());
            _saveExecRecordSeparateTr(rec, session);
        }
        catch (Exception e) {
            // This failure is non-fatal
            Debug.log().error("Failed to save failure record", e);
        }
    }

    private void saveSuccessRecord(Transaction transaction) throws Exception {
        String session = CallContext.getCurrentThreadSession();
        TaskExecutionInfo execInfo = _getTaskExecutionInfo(transaction);
        if (execInfo == null) {
            return; // Nothing to do
        }
        boolean not_save_result = execInfo.getTaskDescription() != null && execInfo.getTaskDescription().isInvisibleTaskDescription();
        // Unlike the in-progress and failure paths, a thread session or an undo transaction does
        // not stop the success record; only an invisible task description does.
        if( not_save_result ) {
            return;
        }
        try {
            ExecRecord rec = _constructExecRecord(transaction, session, execInfo);
            if( rec != null ) {
                _saveExecRecordSameTr(rec, session);
                // The undo record is created after the exec record and keyed by its id, in the
                // same transaction.
                _generateUndoInformation(rec.getId(), transaction, session);
            }
            // For an undo transaction, each do-record it reverses is copied, stamped with the
            // current time and user name, written back under its id, and its undo information is
            // deleted.
            if (execInfo.isUndoTransaction()) {
                for (String doRecId : execInfo.getIdsOfDoTransactions()) {
                    ConfigContextImpl ctx = configService.getConfigContextImpl(session);
                    ExecRecord doRec = (ExecRecord) ctx.getExecHistory().getValue(doRecId);
                    ExecRecord newDoRec = new ExecRecord(doRec);
                    newDoRec.setUndoInformation(new Date(),
                            configService.getSecurityProvider().getUserName());
                    ctx.getExecHistory().update(newDoRec.getId(), newDoRec);
                    ctx.getUndoInfo().delete(newDoRec.getId());
                }
            }
        }
        catch (Throwable e) {
            // This failure is fatal
            Debug.log().error("Failed to save exec record", e);
            // Any throwable, Errors included, marks the transaction rollback-only; the call below
            // rethrows only Errors that are not AssertionError, so other failures end here after
            // logging.
            configService.getTransactionManager().setRollbackOnly(e);
            rethrowIfNonMaskable(e);
        }
    }

    private ExecRecord _constructExecRecord(Transaction transaction, String session,
                                            TaskExecutionInfo execInfo) {
        try {
            // Taken while the transaction is active, so this snapshot includes its uncommitted
            // changes.
            Snapshot digestSnapshotAfterChange = GetSnapshotTask.getDigestSnapshot(
                    configService, session, RefValueDomain.All, null);

            Snapshot digestSnapshotBeforeChange;

            // Get digest snapshot before change.
            try {
                // Suspend the transaction so that the digest snapshot is not
                // built from the resources changed in the transaction.
                configService.getTransactionManager().suspendTransaction();
                digestSnapshotBeforeChange = GetSnapshotTask.getDigestSnapshot(
                        configService, session, RefValueDomain.All, null);

            } finally {
                // Restore an active transaction
                configService.getTransactionManager().resumeTransaction(transaction);
            }

            // The diff runs from the before-change to the after-change snapshot; only UPDATE
            // entries go on to getDeltaSummary, which reads each ref from both a before and a
            // current snapshot.
            Collection<DiffEntry> diff = Snapshots.diff(digestSnapshotBeforeChange, digestSnapshotAfterChange,
                    false);
            Set<Ref> refsForSummary = new HashSet<Ref>();
            // Collect the refs of entries with diff type 2 for the delta summary
            for (DiffEntry diffEntry : diff) {
                if (diffEntry.getDiffType() == DiffEntry.UPDATE) {
                    refsForSummary.add(diffEntry.getRef());
                }
            }
            Map<Ref, String> deltaSummary = getDeltaSummary(refsForSummary, session);
            boolean isThisUndo = execInfo.isUndoTransaction();
            ExecRecord rec = new ExecRecord(transaction);
            // A transaction already rolling back, rolled back or marked for rollback is recorded
            // as unsuccessful with its rollback reason, though the record is still saved in this
            // transaction.
            if( transaction.getStatus() == Transaction.Status.Rollingback
                    || transaction.getStatus() == Transaction.Status.Rolledback
                    || transaction.getStatus() == Transaction.Status.MarkedRollback ) {
                rec.setDoInformation(diff, deltaSummary, false, transaction.getRollbackReason(), isThisUndo);
            } else {
                rec.setDoInformation(diff, deltaSummary, true, null, isThisUndo);
            }
            return rec;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (Exception e) {
            // Checked exceptions are wrapped so the method needs no throws clause;
            // saveSuccessRecord catches both forms as Throwable.
            throw new RuntimeException(e);
        }
    }

    private void _generateUndoInformation(String execRecId, Transaction transaction,
                                          String session) throws Exception {
        ResourceView rsView = new ResourceView(configService, session, true);
        ResourceView originalRsView = new ResourceView(configService, session, false);
        SnapshotDelta delta;
        try {
            // The undo delta is taken from the first view against the digest snapshot of the
            // second view and converted to portable form before storage.
            delta = Snapshots.toPortableSnapshotDelta(
                    rsView.getSnapshotDelta(originalRsView.getDigestSnapshot()),
                    configService, null);
        }
        catch (Exception e) {
            Debug.log().error("Failed to compute undo information.", e);
            // A failure to compute undo information is logged and skipped without failing the
            // transaction, unlike a failure to save the exec record.
            return;
        }
        UndoRecord undoRec = new UndoRecord(execRecId, delta);
        ConfigContextImpl ctx = configService.getConfigContextImpl(session);
        ctx.getUndoInfo().create(undoRec.getId(), undoRec);
    }

    private void _saveExecRecordSeparateTr(ExecRecord rec, String session) {
        Transaction suspended = null;
        try {
            // The caller's transaction is suspended so the record goes into a fresh transaction;
            // it is resumed in the outer finally even if begin or the save throws, and only when
            // something was suspended.
            suspended = configService.getTransactionManager().suspendTransaction();
            try {
                configService.getTransactionManager().beginTransaction(
                        "saveExecRecordSeparateTr", true, false);
                SimpleType execHistory = configService.getConfigContextImpl(session).getExecHistory();
                if (execHistory.exists(rec.getId())) {
                    execHistory.update(rec.getId(), rec);
                } else {
                    execHistory.create(rec.getId(), rec);
                }
            } catch (Throwable e) {
                // A save error rolls back only the separate transaction and is logged, not
                // rethrown; endTransaction in the finally closes that transaction in every case.
                configService.getTransactionManager().setRollbackOnly(e);
                Debug.log().error("Failed to save execution record", e);
            } finally {
                configService.getTransactionManager().endTransaction();
            }
        } finally {
            if (suspended != null) {
                configService.getTransactionManager().resumeTransaction(suspended);
            }
        }
    }

    private void _saveExecRecordSameTr(ExecRecord rec, String session) throws Exception {
        SimpleType execHistory = configService.getConfigContextImpl(session).getExecHistory();
        // Update-or-create lets this record replace one already stored under the same id, such as
        // an in-progress record saved at begin.
        if( execHistory.exists(rec.getId()) ) {
            execHistory.update(rec.getId(), rec);
        } else {
            execHistory.create(rec.getId(), rec);
        }
    }

    private static boolean isNonMaskableError(Throwable e) {
        // For example OutOfMemoryError is non-maskable, while AssertionError and any Exception are
        // maskable and stay swallowed by saveSuccessRecord.
        return e instanceof Error &&
               !(e instanceof Exception) &&
               !(e instanceof AssertionError);
    }

    private static void rethrowIfNonMaskable(Throwable t) {
        if (isNonMaskableError(t)) {
            throw (Error) t;
        }
        // fall through and return control to caller
    }

    private static TaskExecutionInfo _getTaskExecutionInfo(Transaction transaction){
        // Callers treat a null result as nothing to record.
        return (TaskExecutionInfo)  transaction.getContext(TaskExecutionInfo.TRANSACTION_CONTEXT_KEY);
    }

    public Map<Ref, String> getDeltaSummary(Set<Ref> refs, String session) throws Exception {
        // Clean out ref types that don't support delta summary
        Set<Ref> deltaRefs = new HashSet<Ref>(refs);
        // Works on a copy so the filtering below leaves the caller's set unchanged.
        Iterator<Ref> refIter = deltaRefs.iterator();
        while (refIter.hasNext()) {
            Ref ref = refIter.next();
            if (configService.getTypeDef(ref.getTypeId()).getDeltaHandler() == null) {
                refIter.remove();
            }
        }
        // When no ref has a delta handler, no snapshots are taken at all.
        if (deltaRefs.size() == 0) {
            return Collections.emptyMap();
        }

        // Limits both canonical snapshots to just the refs that can be summarized.
        RefValueDomain refDomain = new RefValueDomain(null,deltaRefs);

        Snapshot currentSnapshot;

        currentSnapshot = GetSnapshotTask.getCanonicalResourceSnapshot(
                configService, session, refDomain, null, false);

        // Get canonical data prior to change by reading it outside the
        // current transaction.
        Transaction suspended = null;
        Snapshot beforeSnapshot;
        try {
            // Same suspend and resume pattern as _constructExecRecord: outside the transaction the
            // snapshot reads the state from before the change.
            suspended =  configService.getTransactionManager().suspendTransaction();
            beforeSnapshot = GetSnapshotTask.getCanonicalResourceSnapshot(
                        configService, session, refDomain, null, false);
        }finally{
            configService.getTransactionManager().resumeTransaction(suspended);
        }

        // Generate delta summaries
        Map<Ref, String> deltaSummary = new HashMap<Ref, String>();
        for (Ref ref : deltaRefs) {
            DeltaHandler deltaHandler = configService.getTypeDef(ref.getTypeId()).getDeltaHandler();
            if (deltaHandler == null) {
                continue;
            }
            CanonicalResource beforeCanonRsrc = (CanonicalResource) beforeSnapshot.getValue(ref);
            CanonicalResource currentCanonRsrc = (CanonicalResource) currentSnapshot.getValue(ref);
            // Each ref is read from both snapshots; a null delta or a null summary drops the ref,
            // so e.g. three refs where one yields a null delta give at most two map entries.
            Object delta = deltaHandler.getDelta(beforeCanonRsrc.getCanonicalData(),
                    currentCanonRsrc.getCanonicalData());
            if (delta == null) {
                continue;
            }
            // The summary text is produced for the console locale of the current call context.
            String summary = deltaHandler.getDeltaSummary(delta, CallContext.getCurrentCallContext().getConsoleLocale());
            if (summary == null) {
                continue;
            }
            deltaSummary.put(ref, summary);
        }
        return deltaSummary;
    }
}
