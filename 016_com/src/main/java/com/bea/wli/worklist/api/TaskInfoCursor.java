package com.bea.wli.worklist.api;

import java.io.Serializable;
import java.rmi.RemoteException;

/**
 * The TaskInfoCursor is a PlatformCursor for the cursor in the database.
 */
public interface TaskInfoCursor extends Serializable
{

    /**
     * Returns the task infos of the current page; paging goes through
     * WorklistScrollableResultManager.
     */
    public TaskInfo[] getTaskInfos()
    	throws ManagementException, RemoteException;

    public boolean isBeforeFirst();
    
    public boolean isAfterLast();
}
