/*
 * Local view of the task entity: callers read and change a task's stored fields, its current state
 * and its listener relations through it, and getTaskBeanInfo copies them into a value object; the
 * task id can be read but not set here.
 */
package com.bea.wli.worklist.beans.entity;

public interface TaskLocal extends javax.ejb.EJBLocalObject
{
    public java.lang.String getTaskId();

    public java.lang.String getTaskName();

    public void setTaskName(java.lang.String taskName);

    public java.lang.String getDescription();

    public void setDescription(java.lang.String description);

    public java.lang.String getProcessId();

    public void setProcessId(java.lang.String processId);

    public java.lang.String getConversationId();

    public void setConversationId(java.lang.String conversationId);

    /**
     * Creation time in milliseconds; getCreationDate turns a value of zero or below into null.
     */
    public long getCreationTime();

    public void setCreationTime(long creationTime);

    public java.lang.Boolean getIsArchived();

    public void setIsArchived(java.lang.Boolean isArchived);

    public java.util.Collection getListeners();

    public void setListeners(java.util.Collection listeners);

    public java.util.Collection getTaskProperties();

    public void setTaskProperties(java.util.Collection taskProperties);

    public java.util.Collection getStateHistory();

    public void setStateHistory(java.util.Collection stateHistory);

    public com.bea.wli.worklist.beans.entity.StateLocal getCurrentState();

    public void setCurrentState(
            com.bea.wli.worklist.beans.entity.StateLocal state);

    public java.lang.String getCurrentStateId();

    public void setCurrentStateId(java.lang.String currentStateId);

    /**
     * Appends the state to the state history collection first, then makes it the current state.
     */
    public void updateCurrentState(
            com.bea.wli.worklist.beans.entity.StateLocal state);

    /**
     * Adds the listener to the listeners relation collection and stores that collection back.
     */
    public void addListener(
            com.bea.wli.worklist.beans.entity.ListenerLocal listener);

    /**
     * Returns null when the stored time is zero or negative; setCreationDate leaves the time
     * unchanged when given null.
     */
    public java.util.Date getCreationDate();

    public void setCreationDate(java.util.Date creationDate);

    /**
    * Creates a TaskBeanInfo value object.
    * The value object contains the information from a TaskBean,
    * including its current state.
    * @return A new TaskBeanInfo.
    */
    public com.bea.wli.worklist.internal.TaskBeanInfo getTaskBeanInfo();
} // end of interface
