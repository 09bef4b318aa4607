/*
 * Declares the task user's operations, keyed by task id. The plan from getTaskPlanForTask supplies
 * the Property objects that getTaskProperty takes, and each call may throw ManagementException or
 * RemoteException.
 */
package com.bea.wli.worklist.api;

import com.bea.wli.worklist.api.taskplan.Property;
import com.bea.wli.worklist.api.taskplan.TaskPlan;

import java.rmi.RemoteException;

/**
 * What a task user does with a task: reads its plan and reads and writes its properties.
 */
public interface WorklistTaskUser {

    TaskPlan getTaskPlanForTask(String taskId) throws ManagementException, RemoteException;

    PropertyInstance getTaskProperty(String taskId, Property property) throws ManagementException, RemoteException;

    void setTaskProperty(String taskId, PropertyInstance propertyInstance) throws ManagementException, RemoteException;
}
