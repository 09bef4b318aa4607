/*
 * Declares the management operations on worklist tasks, each task identified by an id string. The
 * operations cover counting and listing tasks chosen by a TaskSelector, assigning and claiming,
 * and moving a task through start, stop, suspend, resume, complete, abort and return. They also
 * cover setting per-task fields, reading and writing request and response payloads both as
 * TaskMessage and as XmlObject, managing named string properties, and archiving, purging and
 * deleting. Every method declares MBeanException. Argument order varies: most setters take the
 * value first and the task id last, while assignToUser, getTaskProperty and setTaskProperty take
 * the task id first.
 */
package com.bea.wli.management.runtime;

import com.bea.wli.worklist.api.BusinessTime;
import com.bea.wli.worklist.api.TaskInfo;
import com.bea.wli.worklist.api.TaskMessage;
import com.bea.wli.worklist.api.TaskSelector;
import org.apache.xmlbeans.XmlObject;

import java.util.Date;

import javax.management.MBeanException;

import weblogic.management.runtime.RuntimeMBean;

public interface WorklistRuntimeMBean
	extends RuntimeMBean
{
	/**
	 * A fixed long constant visible to every implementer; the substitute-rule stub uses its own,
	 * different serialVersionUID rather than this value.
	 */
	public static final long CACHING_STUB_SVUID = 3213354006969266985L;

	/**
	 * All four queries take the same TaskSelector type, so one selector can be used both to count
	 * matching tasks and to fetch their infos or ids.
	 */
	public int getSelectedTasksNumber(TaskSelector selector) throws MBeanException;
	public TaskInfo getTaskInfo(String taskId) throws MBeanException;
	public TaskInfo[] getTaskInfos(TaskSelector selector) throws MBeanException;
	public String[] getTaskIds(TaskSelector selector) throws MBeanException;

	public void assignToUser( String taskId, String user) throws MBeanException;
	public String assignToUserInGroup( String taskId, String group) throws MBeanException;
	public void assignToUsersAndGroups(String[] usersAndGroups, String taskId) throws MBeanException;
	public void claimTask(String taskId) throws MBeanException;
	/**
	 * Overloaded with the one-argument claimTask; this form names the claiming user explicitly.
	 */
	public void claimTask(String taskId, String user) throws MBeanException;

	public void returnTask(String taskId) throws MBeanException;
	public void startTask(String taskId) throws MBeanException;
	public void stopTask(String taskId) throws MBeanException;
	public void suspendTask(String taskId) throws MBeanException;
	public void resumeTask(String taskId) throws MBeanException;
	public void completeTask(String taskId) throws MBeanException;
	public void abortTask(String taskId) throws MBeanException;

	public void setTaskComment(String comment, String taskId) throws MBeanException;
	/**
	 * Priority and the three can-be flags below are boxed types, so a caller can pass null; the
	 * interface itself does not say how null is treated.
	 */
	public void setTaskPriority(Integer priority, String taskId) throws MBeanException;
	public void setTaskCompletionDueDate(Date dueDate, String taskId) throws MBeanException;
	public void setTaskClaimDueDate(Date dueDate, String taskId) throws MBeanException;
	public void setTaskCompletionDueBusinessDate(BusinessTime dueDate, String taskId) throws MBeanException;
	public void setTaskClaimDueBusinessDate(BusinessTime dueDate, String taskId) throws MBeanException;
	public void setTaskOwner(String owner, String taskId) throws MBeanException;
	public void setTaskCanBeReassigned( Boolean canBeReassigned, String taskId) throws MBeanException;
	public void setTaskCanBeReturned( Boolean canBeReturned, String taskId) throws MBeanException;
	public void setTaskCanBeAborted( Boolean canBeAborted, String taskId) throws MBeanException;

	public TaskMessage getTaskRequest(String taskId) throws MBeanException;
	public XmlObject getTaskRequestAsXmlObject(String taskId) throws MBeanException;
	public void setTaskRequest(TaskMessage request, String taskId) throws MBeanException;
	/**
	 * The XmlObject setters take an extra value string after the task id, which the TaskMessage
	 * setters do not.
	 */
	public void setTaskRequestAsXmlObject(XmlObject request, String taskId, String value) throws MBeanException;
	public TaskMessage getTaskResponse(String taskId) throws MBeanException;
	public XmlObject getTaskResponseAsXmlObject(String taskId) throws MBeanException;
	public void setTaskResponse(TaskMessage response, String taskId) throws MBeanException;
	public void setTaskResponseAsXmlObject(XmlObject response, String taskId, String value) throws MBeanException;

	public String getTaskProperty(String taskId, String propertyName) throws MBeanException;
	/**
	 * The plural property methods take arrays of names and the task id last, unlike the
	 * single-property forms, which take the task id first.
	 */
	public String[] getTaskProperties(String[] propNames, String taskId) throws MBeanException;
	public String setTaskProperty(String taskId, String propertyName, String propertyValue) throws MBeanException;
	public String[] setTaskProperties(String[] propertyNames, String[] propertyValues, String taskId) throws MBeanException;
	public String[] getTaskPropertiesNames(String taskId) throws MBeanException;
	public String[] removeTaskProperties(String[] propertiesNames, String taskId) throws MBeanException;

	/**
	 * archiveTasks and purgeTasks take no argument, so their scope rests entirely with the
	 * implementation; deleteTasks narrows by TaskSelector and deleteTask by a single id.
	 */
	public void archiveTasks() throws MBeanException;
	public void purgeTasks() throws MBeanException;
	public void deleteTask(String taskId) throws MBeanException;
	public void deleteTasks(TaskSelector selector) throws MBeanException;
}
