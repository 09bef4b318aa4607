/*
 * Undoes an earlier configuration task by replaying the ConfigChangeDescriptor list stored in its
 * UndoRecord. undo finds the ExecRecord and UndoRecord in the config context of the given session,
 * or of the null session name. It then either replays them in a temporary session that is
 * committed under the task id, or replays them inside a transaction in the named session.
 * createUndoSession replays the null-session undo record into a newly created session and does not
 * commit it. Every replay sends each descriptor through execute, between CallContext.enterSession
 * and leaveSession.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Debug;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.ComponentMetadata;
import com.bea.wli.config.component.impl.ComponentTypeImpl;
import com.bea.wli.config.deployment.ConfigChangeDescriptor;
import com.bea.wli.config.messages.ConfigLogger;
import com.bea.wli.config.session.SessionManager;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.task.ExecRecord;
import com.bea.wli.config.task.TaskExecutionInfo;
import com.bea.wli.config.task.UndoRecord;
import com.bea.wli.config.transaction.Transaction;
import com.bea.wli.config.transaction.TransactionManager;
import com.bea.wli.config.transaction.TransactionPriority;
import com.bea.wli.config.transaction.TransactionalTask;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * All members are static; state passes only through the ConfigService, session names and the
 * CallContext.
 */
public class ChangeManagerAdmin {

  /**
   * Sorts ExecRecords in descending order of their exec sequence string, because r2 is compared to
   * r1. The comparison is lexicographic, so "9" comes before "10".
   */
  public final static Comparator<ExecRecord> _execRecordDateComparator =
    new Comparator<ExecRecord>() {
      public int compare(ExecRecord r1, ExecRecord r2) {
        String t1 = r1.getExecSequence();
        return r2.getExecSequence().compareTo(t1);
      }
    };

  /**
   * Result of the following steps:
   * 1. check if valid session
   * 2. find ExecRecord for the specified taskId
   * 3. find UndoRecord for the ExecRecord, if one was created
   *
   * @param taskId of task to Undo
   * @param sessionName if null, the undo is committed directly; otherwise it
   *        is applied within the named session
   */
  public static void undo(final ConfigService cs, final String taskId, final String sessionName)
    throws Exception
  {
    // The console locale is used to localize every exception message that undo throws.
    Locale consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
    // A named session must already exist; a null name skips this check and makes the undo commit
    // directly.
    if (sessionName != null) {
      if (!cs.getSessionManager().sessionExists(sessionName))
        throw new IllegalStateException(ConfigLogger.notFoundLoggable(sessionName).getMessageText(consoleLocale));
    }

    // The history is read from the same context the undo targets. A missing record, or one whose
    // status is already Undone, stops the undo before anything changes.
    final ExecRecord execRecord = (ExecRecord) cs.getConfigContext(sessionName).getExecHistory().getValue(taskId);
    if (execRecord == null)
      throw new IllegalStateException(ConfigLogger.noExecRecordLoggable().getMessageText(consoleLocale));
    if (execRecord.getStatus() == ExecRecord.Status.Undone)
      throw new IllegalStateException(ConfigLogger.taskAlreadyUndoneLoggable().getMessageText(consoleLocale));

    // exists is checked before getValue so that a task with no recorded undo gets its own specific
    // error.
    if (!cs.getConfigContext(sessionName).getUndoInfo().exists(taskId))
      throw new IllegalStateException(ConfigLogger.noUndoRecordLoggable().getMessageText(consoleLocale));
    final UndoRecord undoRecord = (UndoRecord) cs.getConfigContext(sessionName).getUndoInfo().getValue(taskId);


    // With deploy debugging on, the log lists every descriptor that will be replayed, or "None"
    // when the list is null or empty.
    if (Debug.deploy().isDebugEnabled()) {
      StringBuilder sb = new StringBuilder("Undo of task " + taskId + " in session '" + sessionName + "' will perform the following operations");
      List<ConfigChangeDescriptor> descs = undoRecord.getDescs();
      if (descs != null && descs.size() != 0) {
        for (ConfigChangeDescriptor desc : descs) {
          sb.append("\n\t").append(desc.toString());
        }
      }
      else {
        sb.append("\n\tNone");
      }
      Debug.deploy().debug(sb.toString());
    }

    // A null session means the undo is committed as a deployment; otherwise the work stays
    // uncommitted inside the named session.
    if (sessionName == null)
      undoDeployment(cs, taskId, execRecord, undoRecord);
    else
      undoSessionWork(cs, taskId, sessionName, execRecord, undoRecord);
  }

  /**
   * Apply the undo instructions for taskId into a new session.
   */
  public static void createUndoSession(final ConfigService cs, final String taskId, final String session) throws Exception 
  {
    Locale consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
    if (session == null)
      throw new IllegalArgumentException(ConfigLogger.nullSessionLoggable().getMessageText(consoleLocale));

    // Unlike undo, the records are always read from the context of the null session name, so only
    // tasks recorded there can be replayed into the new session.
    final ExecRecord execRecord = (ExecRecord) cs.getConfigContext(null).getExecHistory().getValue(taskId);
    if (execRecord == null)
      throw new IllegalStateException(ConfigLogger.noExecRecordLoggable().getMessageText(consoleLocale));

    if (!cs.getConfigContext(null).getUndoInfo().exists(taskId))
      throw new IllegalStateException(ConfigLogger.noUndoRecordLoggable().getMessageText(consoleLocale));
    final UndoRecord undoRecord = (UndoRecord) cs.getConfigContext(null).getUndoInfo().getValue(taskId);

    if (Debug.deploy().isDebugEnabled()) {
      StringBuilder sb = new StringBuilder("Create of session " + session + " with task '" + taskId + "' will include the following operations");
      List<ConfigChangeDescriptor> descs = undoRecord.getDescs();
      if (descs != null && descs.size() != 0) {
        for (ConfigChangeDescriptor desc : descs) {
          sb.append("\n\t").append(desc.toString());
        }
      }
      else {
        sb.append("\n\tNone");
      }
      Debug.deploy().debug(sb.toString());
    }

    // The session's context must exist before the replay enters the session and writes to it.
    cs.createNewConfigContext(session);

    TaskDescription taskDesc =
      new TaskDescription(TaskDescription.Type.UNDO, execRecord.getDescription());
    // Replays the descriptors in their stored order against the new session.
    TransactionalTask tt =
      new TransactionalTask(cs.getTransactionManager(), taskDesc) {
        public Object execute(Object payload) throws Exception {
          for (ConfigChangeDescriptor desc : undoRecord.getDescs())
            ChangeManagerAdmin.execute(cs, desc, session);
          return null;
        }
      };

    // The session is entered before the task runs and left in finally, so the CallContext is
    // restored even when the replay throws.
    try {
      CallContext.enterSession(session);
      tt.doExecute();
    }
    finally {
      CallContext.leaveSession();
    }    
  }

  /**
   * Replays the undo into a temporary session, copies the task's user description onto it, and
   * commits it under taskId. The finally block discards the session if it still exists, for
   * example after a failed replay or commit. The name suffix nextInt()%10000 lies between -9999
   * and 9999, so a name can end in, say, "-42".
   */
  private static void undoDeployment(final ConfigService cs, final String taskId,
                                     final ExecRecord execRecord, final UndoRecord undoRecord)
    throws Exception
  {
    // temporary session name
    String session = "__temp_undo_session" + taskId + (new Random().nextInt()%10000);
    SessionManager sessionManager = cs.getSessionManager();

    try {
      sessionManager.createSession(session);
      TaskDescription taskDesc =
        new TaskDescription(TaskDescription.Type.UNDO, execRecord.getDescription());

      // The anonymous task captures the session name through this final variable.
      final String finalSession = session;
      TransactionalTask tt =
        new TransactionalTask(cs.getTransactionManager(), taskDesc) {
          public Object execute(Object payload) throws Exception {
            for (ConfigChangeDescriptor desc : undoRecord.getDescs())
              ChangeManagerAdmin.execute(cs, desc, finalSession);
            return null;
          }
        };

      try {
        CallContext.enterSession(session);
        tt.doExecute();
      }
      finally {
        CallContext.leaveSession();
      }

      // copy the description of the task to session data description
      cs.getConfigContext(session).getSessionData()
        .setDescription(execRecord.getDescription().getUserDescription());

      // commit the session under the task id, with no timeout and no affected locations
      sessionManager.commitSession(session, taskId, -1L, null);
    }
    finally {
      // A failure while discarding is swallowed, so it cannot replace an exception already thrown
      // by the replay or the commit.
      if (sessionManager.sessionExists(session)) {
        try {
          sessionManager.discardSession(session);
        }
        catch (Exception e) {
          // ignore
        }
      }
    }
  }

  /**
   * Replays the undo inside one transaction in the named session and passes taskId in the
   * transaction context. A failure in the loop does not escape directly. It marks the transaction
   * rollback-only, and after endTransaction a rolled-back status is turned back into an exception.
   */
  private static void undoSessionWork(final ConfigService cs, final String taskId,
                                      final String sessionName, final ExecRecord execRecord,
                                      final UndoRecord undoRecord)
    throws Exception
  {
    TransactionManager tm = cs.getTransactionManager();

    Transaction tx = null;
    try {
      CallContext.enterSession(sessionName);
      TaskDescription taskDesc =
        new TaskDescription(TaskDescription.Type.UNDO, execRecord.getDescription());
      // the IDs of the tasks being undone are passed along in the transaction context
      TaskExecutionInfo taskInfo = new TaskExecutionInfo(taskDesc, new String[] {taskId});
      Map tc = Collections.singletonMap(TaskExecutionInfo.TRANSACTION_CONTEXT_KEY, taskInfo);

      tx = tm.beginTransaction("undo session", false, false, TransactionPriority.Normal, tc);

      for (ConfigChangeDescriptor desc : undoRecord.getDescs()) {
        execute(cs, desc, sessionName);
      }
    }
    catch (Exception e) {
      ConfigLogger.undoFailed(e);
      tm.setRollbackOnly(e);
    }
    catch (Error e) {
      ConfigLogger.undoFailed(e);
      tm.setRollbackOnly(e);
    }
    finally {
      // The transaction is always ended before leaving the session; this is where its final status
      // is decided.
      tm.endTransaction();
      CallContext.leaveSession();
    }

    // On rollback, the recorded reason is rethrown unchanged. If no reason was recorded, a generic
    // localized undo failure is thrown instead.
    if (tx.getStatus() == Transaction.Status.Rolledback) {
      if (tx.getRollbackReason() == null) {
        Locale consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
        throw new Exception(ConfigLogger.undoTaskFailedLoggable().getMessageText(consoleLocale));
      }
      rethrow(tx.getRollbackReason());
    }
  }

  /**
   * The operations "add", "update" and "rename" create or overwrite the target. Any other
   * operation string deletes the descriptor's ref.
   */
  public static void execute(ConfigService cs, ConfigChangeDescriptor desc, String session)
    throws Exception
  {
    String op = desc.getOperation();
    if (op.equals("add") || op.equals("update") || op.equals("rename"))
      ensure(cs, session, desc);
    else
      remove(cs, session, desc.getRef());
  }

  /**
   * For a rename, the original ref is removed before the new one is written. The target is then
   * updated in place if it exists. Otherwise it is created with the metadata's version and
   * incarnation, after any missing parent locations are created (location data refs skip that
   * step).
   */
  private static void ensure(ConfigService cs, final String session, ConfigChangeDescriptor desc) throws Exception {
    Ref ref = desc.getRef();
    final Ref originalRef = desc.getOriginalRef();
    final Object canonicalValue = desc.getCanonicalValue();
    final ComponentMetadata metadata = desc.getMetadata();

    // The component type is chosen from the ref's type id within the session's context.
    ComponentTypeImpl ct = (ComponentTypeImpl) cs.getConfigContext(session).getComponentTypeHere(ref.getTypeId());

    if (originalRef != null)
      remove(cs, session, desc.getOriginalRef());

    if (ct.exists(ref))
      ct.update(ref, canonicalValue, metadata.getVersion());
    else {
      if (!ref.isLocationDataRef())
        ensureLocation(cs, session, ref.getParentRef());
      ct.create(ref, canonicalValue, metadata.getVersion(), metadata.getIncarnation());
    }
  }

  /**
   * Creates missing locations from the top down. The recursion stops at Ref.DOMAIN or at the first
   * existing ancestor. For example, for a/b/c where only a exists, it creates b and then c, each
   * with an empty description and a false flag.
   */
  private static void ensureLocation(ConfigService cs, String session, Ref locationRef) throws Exception {
    if (locationRef.equals(Ref.DOMAIN))
      return;
    if (cs.getConfigContext(session).exists(locationRef))
      return;

    ensureLocation(cs, session, locationRef.getParentRef());
    CreateLocationTask.createLocation(cs, session, locationRef, new LocationProperties("", false));
  }

  /**
   * Removing an absent ref does nothing, so replaying a removal twice has no further effect.
   */
  private static void remove(ConfigService cs, String session, Ref ref) throws Exception {
    ComponentTypeImpl ct = (ComponentTypeImpl) cs.getConfigContext(session).getComponentTypeHere(ref.getTypeId());
    if (ct.exists(ref))
      ct.delete(ref);
  }

  /**
   * Exceptions and Errors are rethrown as they are; any other Throwable is wrapped in an
   * Exception.
   */
  private static void rethrow(Throwable e) throws Exception {
    if (e instanceof Exception)
      throw (Exception) e;
    else if (e instanceof Error)
      throw (Error) e;

    throw new Exception(e);
  }

}
