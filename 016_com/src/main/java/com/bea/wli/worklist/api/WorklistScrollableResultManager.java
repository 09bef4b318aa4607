package com.bea.wli.worklist.api;

import java.rmi.RemoteException;

/**
 * The WorklistScrollableResultManager interface adds cursor based
 * paging over task infos to the WorklistManager.
 */
public interface WorklistScrollableResultManager extends WorklistManager
{ 
    /**
     * get a cursor for a set of tasks.
     * @param ts TaskSelector selects the TaskInfo to be returned
     * @param pageSize number of task infos per page
     * @return TaskInfoCursor returned
     */
    TaskInfoCursor getTaskInfoCursor(TaskSelector ts, int pageSize)
        throws ManagementException, java.rmi.RemoteException;

    /**
     * move cursor forward under PlatformCursor interface
     * @param cursor TaskInfoCursor task info cursor
     * @return TaskInfoCursor moved cursor
     */
    TaskInfoCursor moveCursorForward(TaskInfoCursor cursor)
        throws ManagementException, java.rmi.RemoteException;

    /**
     * move cursor backward under PlatformCursor interface
     * @param cursor TaskInfoCursor task info cursor
     * @return TaskInfoCursor moved cursor
     */
    TaskInfoCursor moveCursorBackward(TaskInfoCursor cursor)
        throws ManagementException, java.rmi.RemoteException;

    /**
     * refresh cursor under PlatformCursor interface
     * @param cursor TaskInfoCursor task info cursor
     * @return TaskInfoCursor refreshed cursor
     */
    TaskInfoCursor refreshCursor(TaskInfoCursor cursor)
        throws ManagementException, java.rmi.RemoteException;
}
