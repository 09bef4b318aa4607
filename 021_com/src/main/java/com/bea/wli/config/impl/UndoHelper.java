/*
 * Undoes a recorded task by applying the delta stored in its UndoRecord, after converting it with
 * Snapshots.toCanonical, through ApplySnapshotDeltaTask. A core task is undone in a temporary
 * session that is then committed under the task id. A session task is undone in a new transaction
 * on that session, and any rollback reason is rethrown to the caller. createUndoSession instead
 * places the undo of a core task in a named session and leaves it uncommitted.
 */
package com.bea.wli.config.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Debug;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.messages.ConfigLogger;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.resource.SnapshotDelta;
import com.bea.wli.config.resource.Snapshots;
import com.bea.wli.config.session.impl.SessionManager;
import com.bea.wli.config.task.ExecRecord;
import com.bea.wli.config.task.TaskExecutionInfo;
import com.bea.wli.config.task.UndoRecord;
import com.bea.wli.config.task.impl.ApplySnapshotDeltaTask;
import com.bea.wli.config.transaction.Transaction;
import com.bea.wli.config.transaction.TransactionManager;
import com.bea.wli.config.transaction.TransactionPriority;
import com.bea.wli.config.transaction.TransactionalTask;

import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Undo support for tasks executed in core or in a session.
 */
public final class UndoHelper {

  /**
   * Sorts by exec sequence in descending string order. For example, with sequences "5" and "7",
   * compare returns "7".compareTo("5") > 0, so "7" comes first.
   */
  public static final Comparator<ExecRecord> _execRecordDateComparator =
      new Comparator<ExecRecord>() {
        public int compare(ExecRecord o1, ExecRecord o2) {
          String key1 = o1.getExecSequence();
          return o2.getExecSequence().compareTo(key1);// reverse order
        }
      };

  /**
   * Undoes a task. A core task is undone through a temporary session that is committed;
   * a session task is undone in a new transaction on that session.
   */
  public static void undo(final ConfigService configService, final String taskId,
      final String session)
      throws Exception {
    Locale locale = CallContext.getCurrentCallContext().getConsoleLocale();
    if (session != null) {
      // Only a named session is checked for existence. Null means core.
      if (!configService.getSessionMBean().sessionExists(session)) {
        throw new IllegalStateException(ConfigLogger.notFoundLoggable(session).getMessageText(locale));
      }
    }
    ExecRecord record =
        (ExecRecord) configService.getConfigContextImpl(session).getExecHistory().getValue(taskId);
    if (record == null) {
      throw new IllegalStateException(ConfigLogger.noExecRecordLoggable().getMessageText(locale));
    }
    // A task that is already Undone is rejected, and every other status may proceed. A missing
    // UndoRecord is then rejected as well.
    if (record.getStatus() == ExecRecord.Status.Undone) {
      throw new IllegalStateException(ConfigLogger.taskAlreadyUndoneLoggable().getMessageText(locale));
    }
    if (!configService.getConfigContextImpl(session).getUndoInfo().exists(taskId)) {
      throw new IllegalStateException(ConfigLogger.noUndoRecordLoggable().getMessageText(locale));
    }
    UndoRecord undoRecord =
        (UndoRecord) configService.getConfigContextImpl(session).getUndoInfo().getValue(taskId);
    if (session == null) {
      undoDeployment(configService, taskId, record, undoRecord);
    } else {
      undoSessionWork(configService, taskId, session, record, undoRecord);
    }
  }

  /**
   * Creates the given session and applies to it the undo of a core task.
   */
  public static void createUndoSession(final ConfigService configService, final String taskId,
      final String session) throws Exception {
    Locale locale = CallContext.getCurrentCallContext().getConsoleLocale();
    if (session == null) {
      throw new IllegalArgumentException(ConfigLogger.nullSessionLoggable().getMessageText(locale));
    }
    // The exec record and undo record always come from core (null context), whatever the target
    // session.
    ExecRecord record =
        (ExecRecord) configService.getConfigContextImpl(null).getExecHistory().getValue(taskId);
    if (record == null) {
      throw new IllegalStateException(ConfigLogger.noExecRecordLoggable().getMessageText(locale));
    }
    if (!configService.getConfigContextImpl(null).getUndoInfo().exists(taskId)) {
      throw new IllegalStateException(ConfigLogger.noUndoRecordLoggable().getMessageText(locale));
    }
    UndoRecord undoRecord = (UndoRecord)
        configService.getConfigContextImpl(null).getUndoInfo().getValue(taskId);
    final SnapshotDelta canonicalSnapshotDelta = Snapshots.toCanonical(undoRecord.getDeltaForUndo(),
        configService, null);
    if (Debug.deploy().isDebugEnabled()) {
      Debug.deploy().debug("Create of session " + session + " with task '" + taskId + "' snapshot: " +
        canonicalSnapshotDelta.toString());
    }
    // The session's context is created before the transaction, so the task applies the delta into
    // that new session.
    configService.createNewConfigContext(session);
    TaskDescription taskDesc = new TaskDescription(TaskDescription.Type.UNDO,
      record.getDescription());
    TransactionalTask txtask = new TransactionalTask(configService.getTransactionManager(),
      taskDesc) {
      public Object execute(Object context) throws Exception {
        ApplySnapshotDeltaTask.apply(configService, session, canonicalSnapshotDelta,
          Digest.DigestComputationStyle.Image);
        return null;
      }
    };
    try {
      CallContext.enterSession(session);
      txtask.doExecute();
    } finally {
      CallContext.leaveSession();
    }
  }

  private static void undoDeployment(final ConfigService configService, final String taskId,
      ExecRecord record, final UndoRecord undoRecord) throws Exception
  {
    // The random suffix is nextInt() % 10000, which can be negative. For example, taskId "t1" with
    // nextInt 123456 gives "__temp_undo_session" + "t1" + "3456", and with -123456 it ends in
    // "-3456".
    String tempsession = "__temp_undo_session" + taskId + (new Random()).nextInt() % 10000;
    SessionManager manager = configService.getSessionManager();
    try {
      manager.createSession(tempsession);
      final SnapshotDelta canonicalDelta = Snapshots.toCanonical(undoRecord.getDeltaForUndo(),
          configService, null);
      TaskDescription taskDesc = new TaskDescription(TaskDescription.Type.UNDO,
        record.getDescription());
      TransactionalTask txtask = new TransactionalTask(configService.getTransactionManager(),
        taskDesc) {
        public Object execute(Object context) throws Exception {
          ApplySnapshotDeltaTask.apply(configService, tempsession, canonicalDelta,
              Digest.DigestComputationStyle.Image);
          return null;
        }
      };
      try {
        CallContext.enterSession(tempsession);
        txtask.doExecute();
      } finally {
        CallContext.leaveSession();
      }

      // need to restore the description
      String desc = record.getDescription().getUserDescription();
      // The user description from the original record is copied onto the temporary session before
      // commitSession.
      configService.getConfigContextImpl(tempsession).getSessionData().setDescription(desc);
      manager.commitSession(tempsession, taskId, -1L, null);
    } finally {
      // If the temporary session still exists, for example because applying or committing threw,
      // it is discarded. Errors from discarding are swallowed so that any earlier exception still
      // reaches the caller.
      if (manager.sessionExists(tempsession)) {
        try {
          manager.discardSession(tempsession);
        } catch (Exception ex) {
        }
      }
    }
  }

  private static void undoSessionWork(final ConfigService configService, final String taskId,
                                      final String session,
      ExecRecord record, final UndoRecord undoRecord) throws Exception
  {
    final SnapshotDelta canonicalDelta = Snapshots.toCanonical(undoRecord.getDeltaForUndo(),
        configService, null);
    TransactionManager tm = configService.getTransactionManager();
    Transaction tx = null;
    try {
      CallContext.enterSession(session);
      TaskDescription taskDesc = new TaskDescription(TaskDescription.Type.UNDO,
        record.getDescription());
      // The task id travels in the transaction context as TaskExecutionInfo under
      // TRANSACTION_CONTEXT_KEY.
      TaskExecutionInfo info = new TaskExecutionInfo(taskDesc, new String[]{taskId});
      final Map context = Collections.singletonMap(TaskExecutionInfo.TRANSACTION_CONTEXT_KEY, info);
      tx = tm.beginTransaction("undo session", false, false,
          TransactionPriority.Normal, context);
      ApplySnapshotDeltaTask.apply(configService, session, canonicalDelta,
              Digest.DigestComputationStyle.Image);
    } catch (Exception ex) {
      ConfigLogger.undoFailed(ex);
      tm.setRollbackOnly(ex);
    } catch (Error ex) {
      ConfigLogger.undoFailed(ex);
      tm.setRollbackOnly(ex);
    } finally {
      tm.endTransaction();
      CallContext.leaveSession();
    }
    // A rolled-back transaction becomes an exception for the caller: the stored rollback reason is
    // rethrown if there is one, otherwise a localized undo-failed message is thrown.
    if (tx.getStatus() == Transaction.Status.Rolledback) {
      if (tx.getRollbackReason() == null) {
        Locale locale = CallContext.getCurrentCallContext().getConsoleLocale();
        throw new Exception(ConfigLogger.undoTaskFailedLoggable().getMessageText(locale));
      } else {
        rethrow(tx.getRollbackReason());
      }
    }
  }

  private static void rethrow(Throwable ex) throws Exception {
    // Exceptions and Errors are rethrown unchanged. Any other Throwable is wrapped in an Exception
    // so it fits the throws clause.
    if (ex instanceof Exception) {
      throw (Exception) ex;
    } else if (ex instanceof Error) {
      throw (Error) ex;
    } else {
      throw new Exception(ex);
    }
  }

}
