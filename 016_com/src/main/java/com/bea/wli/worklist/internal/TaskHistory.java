package com.bea.wli.worklist.internal;

import com.bea.wli.worklist.api.TaskInfo;

import java.io.Serializable;

/**
 * Represents the complete history information of a task internal class.
 * The task history information includes the basic task information
 * (such as task id, business relevant data, etc), all of its states,
 * and all of its task listeners.
 */
public final class TaskHistory implements Serializable
{
  static final long serialVersionUID = 1L;
  
  /**
   * The arrays are stored as given, not copied, so later changes to them show through.
   */
  public TaskHistory(
    TaskInfo taskInfo,
    TaskStateHistory[] states,
    TaskListener[] taskListeners) {
    this.taskInfo = taskInfo;
    this.states = states;
    this.taskListeners = taskListeners;
  }

  public boolean equals(java.lang.Object obj) {
    
    if (!(obj instanceof TaskHistory))
      return false;

    return taskInfo.getTaskId().equals(((TaskHistory) obj).taskInfo.getTaskId());
  }

  /**
   * Throws NullPointerException when taskInfo or its task id is null.
   */
  public int hashCode() {
    return taskInfo.getTaskId().hashCode();
  }
  
  public String toString()
  {
    // The initial capacity of 512 only avoids early resizing. Longer output still grows.
    StringBuffer buff = new StringBuffer(512);
    buff.append("TaskHistory[");

    buff.append("taskInfo=");
    buff.append(taskInfo);

    buff.append(",states={");
    if (states != null && states.length > 0)
    {
      for (int i = 0; i < states.length; i++)
      {
        buff.append(states[i] + ",");
      }
      // Drops the trailing comma left by the loop. The length check above guarantees one exists.
      buff.deleteCharAt(buff.length()-1); // Remove last character, ','
    }
    buff.append("}");

    buff.append(",taskListeners={");
    if (taskListeners != null && taskListeners.length > 0)
    {
      for (int i = 0; i < taskListeners.length; i++) {
        buff.append(taskListeners[i] + ",");
      }
      buff.deleteCharAt(buff.length()-1);
    }
    buff.append("]");
    return buff.toString();
  }

  /** Basic task information */
  public TaskInfo taskInfo;
  /** States of the task */
  public TaskStateHistory[] states;
  /** Task listeners for the task */
  public TaskListener[] taskListeners;
}
