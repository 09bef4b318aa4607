/*
 * Plain mutable holder with no logic: its builder sets each field, and readers get exactly what
 * was set, or null, zero or false where nothing was set. Nothing checks that the fields agree with
 * each other.
 */
package com.bea.wli.worklist.internal;

import com.bea.wli.worklist.beans.entity.StateLocal;

import java.util.Date;

/**
 * Value object of a task entity bean: its scalar fields and its current state, read in one call
 * (TaskBean.getTaskBeanInfo) instead of one entity call per field.
 */
public class TaskBeanInfo {

  private String taskId;
  private String taskName;
  private String description;
  private String processId;
  private String conversationId;
  /**
   * The creation moment is held twice, as a long and as a Date; they are set separately and
   * nothing keeps them equal.
   */
  private long creationTime;
  private Date creationDate;
  /**
   * A Boolean, so null (not set) is distinct from false.
   */
  private Boolean isArchived;
  private StateLocal currentState;

  public String getTaskId() { return taskId; }
  public void setTaskId(String taskId) { this.taskId = taskId; }

  public String getTaskName() { return taskName; }
  public void setTaskName(String taskName) { this.taskName = taskName; }

  public String getDescription() { return description; }
  public void setDescription(String description) { this.description = description; }

  public String getProcessId() { return processId; }
  public void setProcessId(String processId) { this.processId = processId; }

  public String getConversationId() { return conversationId; }
  public void setConversationId(String conversationId) { this.conversationId = conversationId; }

  public long getCreationTime() { return creationTime; }
  public void setCreationTime(long creationTime) { this.creationTime = creationTime; }

  public Date getCreationDate() { return creationDate; }
  public void setCreationDate(Date creationDate) { this.creationDate = creationDate; }

  public Boolean getIsArchived() { return isArchived; }
  public void setIsArchived(Boolean isArchived) { this.isArchived = isArchived; }

  public StateLocal getCurrentState() { return currentState; }
  public void setCurrentState(StateLocal currentState) { this.currentState = currentState; }
}
