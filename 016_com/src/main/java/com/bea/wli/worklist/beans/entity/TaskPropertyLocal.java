/*
 * Local view of a named string property tied to a task by task id; the property id is read-only.
 */
package com.bea.wli.worklist.beans.entity;

public interface TaskPropertyLocal extends javax.ejb.EJBLocalObject
{
    public java.lang.String getPropertyId();

    public java.lang.String getName();

    public void setName(java.lang.String name);

    public java.lang.String getValue();

    public void setValue(java.lang.String value);

    public java.lang.String getTaskId();

    public void setTaskId(java.lang.String taskId);

} // end of interface
