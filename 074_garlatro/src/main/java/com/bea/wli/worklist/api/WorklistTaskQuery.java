package com.bea.wli.worklist.api;

import java.rmi.RemoteException;

/**
 * Finds tasks of a worklist.
 */
public interface WorklistTaskQuery {

    /** The ids of the tasks that the query selects (an empty array when none). */
    String[] getTaskIds(TaskQuery query) throws ManagementException, RemoteException;
}
