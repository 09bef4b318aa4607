/*
 * Holds what is known about one task run for later undo and redo: an id, the task description, and
 * the start time and user taken from a Transaction, then the diffs, delta summary, outcome and any
 * failure. A record built from a transaction starts InProgress. setDoInformation moves it to
 * Completed, UndoCompleted or Failed, setUndoInformation moves it to Undone, and setDeferred parks
 * the current status and later restores it. The id is cached in the transaction context, so
 * records built from the same transaction share one id.
 */
package com.bea.wli.config.task;

import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.WrappedThrowable;
import com.bea.wli.config.transaction.Transaction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Class to encapsulate the information necessary for undo and redo
 */
public class ExecRecord implements Serializable {
  /**
   * Context key under which getSequenceId caches the id, so later records for the same transaction
   * reuse it.
   */
  private static final String TR_CONTEXT_KEY_EXEC_RECORD_ID = "__tr_context_key_exec_record_id";

  public enum Status {
    InProgress,
    Completed,
    Failed,
    Undone,
    UndoCompleted,
    Deferred
  };

  /**
   * Static, so it is shared by all records; its suffix keeps ids made in the same millisecond
   * within one JVM distinct.
   */
  private static final AtomicLong counter = new AtomicLong();

  public static final long serialVersionUID = 1L;

  // id of this execution inside system continuum
  private String sequenceId;

  // readable description of the task executed
  private TaskDescription desc;

  // start time of the transaction
  private Date execTime;

  // user of the transaction
  private String user;

  // diffs generated
  private Collection<DiffEntry> diffs;

  // delta summary to present to the user after do/undo is done
  private Map<Ref, String> deltaSummary;

  // time when undo() is called
  private Date undoExecTime;

  // user calling undo()
  private String undoUser;

  private Status status;

  // stores status when deferred
  private Status savedStatus;

  private WrappedThrowable wt;

  private ExecRecord(String sequenceId, TaskDescription desc, Date execTime,
                     String user, Collection<DiffEntry> diffs, Date undoExecTime,
                     String undoUser, Status status, Status savedStatus, WrappedThrowable wt) {
    this.sequenceId = sequenceId;
    this.desc = desc;
    // A null start time falls back to the moment of construction.
    this.execTime = execTime == null? new Date() : execTime;
    this.user = user;
    this.diffs = diffs;
    this.undoExecTime = undoExecTime;
    this.undoUser = undoUser;
    this.status = status;
    this.savedStatus = savedStatus;
    this.wt = wt;
  }

  public ExecRecord(ExecRecord r) {
    // Copies field by field: the diffs collection, delta summary map and wrapped throwable are
    // shared with r, not duplicated.
    this(r.sequenceId, r.desc, r.execTime, r.user,
        r.diffs, r.undoExecTime, r.undoUser, r.status, r.savedStatus, r.wt);
    // deltaSummary is not a parameter of the private constructor, so it is set separately.
    this.deltaSummary = r.deltaSummary;
  }

  public ExecRecord(Transaction tr) {
    // The id is resolved first, which may store a new id in tr's context. The description comes
    // from the TaskExecutionInfo in the context or, failing that, from tr's user description.
    this(getSequenceId(tr),
         getTaskExecutionInfo(tr).getTaskDescription(),
         tr.getStartTime(),
         tr.getUser(),
         null, null, null, Status.InProgress, null, null);
  }

  /**
   * diffs must not be null. Both diffs and deltaSummary are copied, and a null deltaSummary
   * becomes an empty map. When valid is false the status is Failed whatever undone says, and t is
   * wrapped only if non-null; otherwise undone selects UndoCompleted over Completed.
   */
  public void setDoInformation(Collection<DiffEntry> diffs, Map<Ref, String> deltaSummary,
                               boolean valid, Throwable t, boolean undone) {
    assert diffs != null;
    this.diffs = new ArrayList<DiffEntry>(diffs);
    this.deltaSummary = deltaSummary == null? Collections.<Ref, String>emptyMap(): new HashMap<Ref, String>(deltaSummary);
    if (!valid) {
      status = Status.Failed;
      if (t != null) {
        this.wt = new WrappedThrowable(t);
      }
    } else {
      this.status = undone ? Status.UndoCompleted : Status.Completed;
    }
  }

  public void setUndoInformation(Date undoExecTime, String undoUser) {
    this.undoExecTime = undoExecTime;
    this.undoUser = undoUser;
    this.status = Status.Undone;
  }

  /**
   * savedStatus holds the status seen at the last call with true, and a call with false restores
   * it.
   */
  public void setDeferred(boolean deferred) {
    if (deferred) {
      savedStatus = status;
      status = Status.Deferred;
    } else {
      status = savedStatus;
    }
  }

  public String getId() {
    return sequenceId;
  }

  public Date getExecTime() {
    return execTime;
  }

  /**
   * Returns the same id as getId.
   */
  public String getExecSequence() {
    return sequenceId;
  }

  public String getUser() {
    return user;
  }

  public TaskDescription getDescription() {
    return desc;
  }

  public Collection<DiffEntry> getDiffs() {
    return diffs;
  }

  public Map<Ref, String> getDeltaSummary() {
    return deltaSummary;
  }

  public Throwable getException() {
    return wt == null ? null : wt.getThrowable();
  }

  public Status getStatus() {
    return status;
  }

  /**
   * True only while the status is Deferred, i.e. between setDeferred(true) and setDeferred(false).
   */
  public boolean getDeferred() {
    return status == Status.Deferred;
  }

  public Date getUndoExecTime() {
    return undoExecTime;
  }

  public String getUndoUser() {
    return undoUser;
  }

  private static TaskExecutionInfo getTaskExecutionInfo(Transaction tr) {
    TaskExecutionInfo info = (TaskExecutionInfo)tr.getContext(TaskExecutionInfo.TRANSACTION_CONTEXT_KEY);
    if (info == null) {
      info = new TaskExecutionInfo(tr.getUserDescription());
    }
    return info;
  }

  // if no id is in the transaction's context, create one and store in the context
  private static String getSequenceId(Transaction tr) {
    String id = (String)tr.getContext(TR_CONTEXT_KEY_EXEC_RECORD_ID);
    if (id == null) {
      // Time in milliseconds, a dot, then the counter value; for example, time 1000 and counter 5
      // give "1000.5".
      id = System.currentTimeMillis() + "." + counter.getAndIncrement();
      tr.addToContext(TR_CONTEXT_KEY_EXEC_RECORD_ID, id);
    }
    return id;
  }
}
