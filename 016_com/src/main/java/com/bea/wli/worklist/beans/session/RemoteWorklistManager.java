package com.bea.wli.worklist.beans.session;

import com.bea.wli.calendar.api.BusinessCalendarException;
import com.bea.wli.worklist.api.AssignmentException;
import com.bea.wli.worklist.api.ManagementException;
import com.bea.wli.worklist.api.TaskCreation;
import com.bea.wli.worklist.api.TaskSelector;
import com.bea.wli.worklist.api.WorkSubstituteManager;
import com.bea.wli.worklist.api.WorklistScrollableResultManager;
import com.bea.wli.worklist.internal.TaskHistory;
import com.bea.wli.worklist.internal.TaskListener;
import com.bea.wli.worklist.xml.TaskCreationXMLDocument;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote worklist manager EJB.
 */
public interface RemoteWorklistManager extends EJBObject,WorklistScrollableResultManager,WorkSubstituteManager
{
	/**
	 * Assigns a task to a worklist user.
	 * Returns a list of the IDs of all the tasks that were assigned.
	 * @param taskTypeArr  the tasks to assign
	 * @param assignedUserName  the worklist user the task is assigned to
	 * @throws AssignmentException  -- thrown if we could not assign a task
	 */
	public String[] assignTask(Object[] taskTypeArr, String assignedUserName, String taskId)
	throws ManagementException,AssignmentException,RemoteException;

	// Task listeners and definitions
	public String[] addTaskListeners( TaskListener[] listeners, String taskId)
	throws ManagementException,RemoteException;

	/**
	 * Takes listener identifiers as strings, whereas addTaskListeners takes TaskListener objects
	 * and returns a string array.
	 */
	public void removeTaskListeners( String[] listeners)
	throws ManagementException,RemoteException;

	/**
	 * Takes the same string identifiers as removeTaskListeners.
	 */
	public void removeTaskListenersAsync( String[] listeners)
	throws ManagementException,RemoteException;

	/**
	 * Remote method, so under RMI every element of processParam must be serializable or the call
	 * fails before reaching the bean.
	 */
	public String startProcess(String processURI, String userName, Object[] processParam)
	throws ManagementException,RemoteException;

	/**
	 * Identifies the task by a numeric key, unlike the string task IDs used by the other methods
	 * here.
	 */
	public void taskIsExpired(long taskKey, String expiray)
	throws ManagementException,RemoteException;

	/**
	 * Same arguments as taskIsExpired, but applied to the claim on the task rather than the task
	 * itself.
	 */
	public void claimIsExpired(long taskKey, String expiray)
	throws ManagementException,RemoteException;

	/**
	 * This is how automatic tasks are created.
	 */
	public String createTask(TaskCreation tc, String controlID, String conversationID)
	throws ManagementException,BusinessCalendarException,AssignmentException,RemoteException;

	/**
	 * This is how automatic tasks are created from a XML document.
	 * Tasks are initialized from a <taskCreation> XML document and a TaskCreation
	 */
	public String createTaskXML(TaskCreationXMLDocument doc, String controlID, String conversationID, TaskCreation tc)
	throws ManagementException,BusinessCalendarException,AssignmentException,RemoteException;

	// Task history methods
	public TaskHistory getTaskHistory(String taskId)
	throws ManagementException,RemoteException;

	// Task history methods
	public TaskHistory[] getTaskHistories(TaskSelector ts)
	throws ManagementException,RemoteException;

	/**
	 * Archives the given tasks.
	 * @param taskIds
	 */
	public void archiveTasks(String[] taskIds)
	throws ManagementException,RemoteException;

	/**
	 * Takes the same array of task IDs as archiveTasks.
	 */
	public void deleteTasks(String[] taskIds)
	throws ManagementException,RemoteException;

    /**
     * Migrates task data stored in the SP2 format to the SP3 format.
     */
	public void migrateFromSP2ToSP3() throws ManagementException,RemoteException;
}
