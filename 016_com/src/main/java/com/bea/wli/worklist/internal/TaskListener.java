/*
 * Serializable value object describing one listener registration on a task: identifiers plus an
 * action type and a method name, all held in public mutable fields. Equality compares all six
 * fields null-safely, while the hash uses only controlId.
 */
package com.bea.wli.worklist.internal;

import com.bea.wli.worklist.api.ActionType;

import java.io.Serializable;

/**
 * Represents the complete task listener information for a task
 * internal class. The task listener information mainly provides
 * support for notifying the processor for the specific task
 * about corresponding action events.
 */
public final class TaskListener implements Serializable
{
  static final long serialVersionUID = 1L;
  
  public TaskListener(
    String listenerId,
    String processId,
    String conversationId,
    String controlId,
    ActionType actionType,
    String methodName) {
    this.listenerId = listenerId;
    this.processId = processId;
    this.conversationId = conversationId;
    this.controlId = controlId;
    this.actionType = actionType;
    this.methodName = methodName;
  }

  public boolean equals(java.lang.Object obj) {
    
    // Rejects null as well as other types, since instanceof is false for null.
    if (!(obj instanceof TaskListener))
      return false;

    TaskListener item = (TaskListener) obj;

    // actionType is compared with ==, so both listeners must refer to the same ActionType
    // instance; the other five fields use equals.
    return
      ((this.listenerId == null) ? (item.listenerId == null) : this.listenerId.equals(item.listenerId)) &&
    ((this.processId == null) ? (item.processId == null) : this.processId.equals(item.processId)) &&
    ((this.conversationId == null) ? (item.conversationId == null) : this.conversationId.equals(item.conversationId)) &&
    ((this.controlId == null) ? (item.controlId == null) : this.controlId.equals(item.controlId)) &&
    ((this.actionType == null) ? (item.actionType == null) : this.actionType == (item.actionType)) &&
    ((this.methodName == null) ? (item.methodName == null) : this.methodName.equals(item.methodName));
  }

  public int hashCode() {
    // Hashes only controlId, which equals also compares, so equal listeners hash alike; a null
    // controlId hashes to 0.
    return controlId == null ? 0 : controlId.hashCode();
  }

  public String toString() {
    // Fields print in declaration order, and null fields print as the text null.
    return new StringBuffer().
      append("TaskListener=[").
      append("listenerId=").
      append(this.listenerId).
      append(",processType=").
      append(this.processId).
      append(",processId=").
      append(this.conversationId).
      append(",controlId=").
      append(this.controlId).
      append(",actionType=").
      append(this.actionType).
      append(",methodName=").
      append(this.methodName).
      append("]").
      toString();
  }

  public String listenerId;

  public String processId;

  public String conversationId;

  public String controlId;

  public ActionType actionType;

  public String methodName;

}
