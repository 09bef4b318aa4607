/*
 * Declares the administrator's task operations, keyed by task id; each call may throw
 * ManagementException or RemoteException.
 */
package com.bea.wli.worklist.api;

import java.rmi.RemoteException;

/**
 * What a worklist administrator does with a task: moves it to a step of its plan, deletes it.
 */
public interface WorklistTaskAdmin {

    void setTaskCurrentStep(String taskId, String stepName) throws ManagementException, RemoteException;

    void deleteTask(String taskId) throws ManagementException, RemoteException;
}
