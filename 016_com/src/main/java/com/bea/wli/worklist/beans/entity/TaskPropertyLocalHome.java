/*
 * Local home for task properties: finds one by id, all of a task's, or those with one name on a
 * task.
 */
package com.bea.wli.worklist.beans.entity;

public interface TaskPropertyLocalHome extends javax.ejb.EJBLocalHome
{
    public com.bea.wli.worklist.beans.entity.TaskPropertyLocal findByPrimaryKey(
            java.lang.String id) throws javax.ejb.FinderException;

    public java.util.Collection findByTask(java.lang.String taskId)
            throws javax.ejb.FinderException;

    public java.util.Collection findByNameAndTask(java.lang.String name,
            java.lang.String taskId) throws javax.ejb.FinderException;

    /**
     * No task id is passed here; TaskPropertyLocal offers setTaskId for that.
     */
    public com.bea.wli.worklist.beans.entity.TaskPropertyLocal create(
            java.lang.String propertyId, java.lang.String name,
            java.lang.String value) throws javax.ejb.CreateException;

} // end of interface
