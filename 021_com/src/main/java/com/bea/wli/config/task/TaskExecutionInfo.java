package com.bea.wli.config.task;

import com.bea.wli.config.TaskDescription;

/**
 * Object to be added to the transaction context when a task is executed to remember
 * information being used to create transient ExecRecord.
 */
public final class TaskExecutionInfo {
  /**
   * A fresh Object compared by identity, so only code holding this constant can reach the entry.
   */
  public static final Object TRANSACTION_CONTEXT_KEY = new Object();

  private final TaskDescription desc;
  private final String[] idsOfDoTransactions;

  public TaskExecutionInfo(String desc) {
    this(new TaskDescription(desc), null);
  }

  // a null desc is replaced by an empty description
  public TaskExecutionInfo(TaskDescription desc, String[] idsOfDoTransactions) {
    this.desc = desc == null?new TaskDescription(""):desc;
    this.idsOfDoTransactions = idsOfDoTransactions;
  }

  public TaskDescription getTaskDescription() {
    return desc;
  }

  public String[] getIdsOfDoTransactions() {
    return idsOfDoTransactions;
  }

  /**
   * True only for a non-null, non-empty array. An empty array counts as a do transaction.
   */
  public boolean isUndoTransaction() {
    return idsOfDoTransactions != null && idsOfDoTransactions.length != 0;
  }
}
