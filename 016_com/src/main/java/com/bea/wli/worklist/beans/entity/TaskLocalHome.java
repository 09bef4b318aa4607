/*
 * Local home that creates task entities and finds them by their string primary key.
 */
package com.bea.wli.worklist.beans.entity;

public interface TaskLocalHome extends javax.ejb.EJBLocalHome
{
    /**
     * The ids, name, description and date are stored on creation; currentState and otherStates
     * become the current state and the state history right after.
     */
    public com.bea.wli.worklist.beans.entity.TaskLocal create(
            java.lang.String taskId, java.lang.String name,
            java.lang.String description, java.lang.String processId,
            java.lang.String conversationId, java.util.Date creationDate,
            com.bea.wli.worklist.beans.entity.StateLocal currentState,
            java.util.Collection otherStates) throws javax.ejb.CreateException;

    public com.bea.wli.worklist.beans.entity.TaskLocal findByPrimaryKey(
            java.lang.String id) throws javax.ejb.FinderException;

} // end of interface
