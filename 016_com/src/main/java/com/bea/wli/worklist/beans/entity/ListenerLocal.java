package com.bea.wli.worklist.beans.entity;

import com.bea.wli.worklist.internal.TaskListener;

import javax.ejb.EJBLocalObject;

/**
 * Local view of ListenerBean. The listener id is fixed at creation; the action value is stored as
 * the raw Integer.
 */
public interface ListenerLocal extends EJBLocalObject {

    /**
     * Getter for assigned Listener Id
     * @return String
     */
    public String getListenerId();

    /**
     * Getter for Process Id
     * @return String
     */
    public String getProcessId();

    /**
     * Setter for Process Id
     * @param process
     */
    public void setProcessId(String process);

    /**
     * Getter for Conversation Id
     * @return String
     */
    public String getConversationId();

    /**
     * Setter for Conversation Id
     * @param conversation
     */
    public  void setConversationId(String conversation);

    /**
     * Getter for Control Id
     * @return String
     */
    public String getControlId();

    /**
     * Setter for Control Id
     * @param control
     */
    public void setControlId(String control);

    /**
     * Getter for Action value
     * @return Integer
     */
    public Integer getActionValue();

    /**
     * Setter for action value
     * @param action
     */
    public void setActionValue(Integer action);

    /**
     * Getter for Method name
     * @return String
     */
    public String getMethodName();

    /**
     * Setter for method name
     * @param method
     */
    public void setMethodName(String method);

    /**
     * Getter for TaskListener
     * @return TaskListener
     */
    public TaskListener getTaskListener();
}
