package com.bea.wli.worklist.api;

import com.bea.wli.calendar.api.BusinessCalendarException;
import com.bea.wli.worklist.xml.TaskCreationXMLDocument;
import org.apache.xmlbeans.XmlObject;

import java.rmi.RemoteException;
import java.util.Date;

/**
 * Operations on worklist tasks, each addressed by a task id string. Every method declares
 * RemoteException, so callers must handle remote failure on each call, plain property reads
 * included.
 */
public interface WorklistManager
{
    /** create a task with only a name.  
	 note than the assignees should be groups or users in the corporate directory
        @param name The name of the task
        @return The task QName
    */
    public String createTask(String name)
        throws ManagementException, RemoteException, AssignmentException;

    /** create a task from the given creation parameters.  
	    note that the assignees should be groups or users in the corporate directory
        @param creation The task creation parameters
        @return The task QName
    */

	public String createTask(TaskCreation creation)
		throws ManagementException, RemoteException, BusinessCalendarException, AssignmentException;


    
    /**
     * Variant of createTask that takes the creation parameters as an XMLBeans document. It
     * declares the same exceptions as createTask(TaskCreation), BusinessCalendarException and
     * AssignmentException included.
     */
    public String createTaskXML(TaskCreationXMLDocument creationXml)
	throws ManagementException, BusinessCalendarException, RemoteException, AssignmentException;
     
    /** return the number of tasks in the worklist matching the TaskSelector
        @param      selector    The items to select on
        @return     The total number of tasks in the worklist which match the query
    */
    public int getSelectedTasksNumber(TaskSelector selector)
	throws ManagementException, RemoteException;

    /** return the taskInfo for the task corresponding to given taskId 
        @param      taskId The task QName
        @return     The task info
    */

    public TaskInfo getTaskInfo(String taskId)
	throws ManagementException, RemoteException; 

    /** return an array of taskInfos for tasks matching the task selector
        @param selector
        @return     an array of task infos for tasks matching selector
    */

    public TaskInfo[] getTaskInfos(TaskSelector selector)
	throws ManagementException, RemoteException; 
	
    /** return an array of taskId for tasks matching the task selector
        @param selector
        @return     an array of taskId for tasks matching selector
    */

    public String[] getTaskIds(TaskSelector selector)
	throws ManagementException, RemoteException; 


    /** assign a user to ownership of the task corresponding to taskId 
        @param taskId The task QName
        @param userId The user ID
    */

    public void assignToUser(String taskId, String userId)
        throws ManagementException, AssignmentException, RemoteException;

    /* assign to a user[with in one of the groups] from the group based on round
       robin logic. This set the assignedto field with this user as well as creates
       a claim record as well for this user. If the task is auto claimable, state
       of the task is set to reserved
     @param taskId task id as string
     @param groupId - group as string
    */

    public String assignToUserInGroup(String taskId, String groupId)
        throws ManagementException, AssignmentException,RemoteException;

    /* This is used at the time the task is created for assigning the task to specified user/group/role 
       taskId string, Str[0] - user name, str[1] is the group name , str[2] is the role name
    */

    public void assignToUsersAndGroups(String[] assignees,String taskId) 
        throws ManagementException, AssignmentException, RemoteException;

    /** claim a task
	removes the task from the pool of tasks and adds it to the worklist of tasks  
	for the claiming taskListUser
        @param taskId The task QName
    */
    public void claimTask(String taskId)
	throws ManagementException, RemoteException;

    /**
     * Claims for the given user rather than the caller. Unlike the assignment methods it declares
     * no AssignmentException, so failures arrive as ManagementException or RemoteException.
     */
    public void claimTask(String taskId, String userId)
    throws ManagementException, RemoteException;

    /** return a claimed task.
	returns the task to the pool of tasks from the worklist of tasks for the claiming taskListUser
        @param taskId The task QName
    */

    public void returnTask(String taskId) 
	throws ManagementException, RemoteException;

    /** start the task corresponding to taskId .
        @param taskId The task QName
    */

    public void startTask(String taskId)
	throws ManagementException, RemoteException;

    /** stop the task corresponding to taskId.
        @param taskId The task QName
    */
    public void stopTask(String taskId)
	throws ManagementException, RemoteException;

        /** suspend the given task thru its QName.
        @param taskId The task QName
    */
    public void suspendTask(String taskId)
        throws ManagementException, RemoteException;

    /** resume a suspended task thru its task QName.
        @param taskId The task QName
    */
    public void resumeTask(String taskId)
        throws ManagementException, RemoteException;


    /** complete the task corresponding to taskId.
	the only change should end up being to change the taskState to COMPLETED 
        @param taskId The task QName
    */
    public void completeTask(String taskId)
	throws ManagementException, RemoteException;

    /** abort the given task thru its QName.
        @param taskId The task QName
    */
    public void abortTask(String taskId)
        throws ManagementException, RemoteException;


    /** set the comment for a particular tasks.  
        @param comment The comment to set
        @param taskId The task QName
    */
    public void setTaskComment(String comment, String taskId)
	throws ManagementException, RemoteException;

    /** set the priority for a particular task.  
        @param priority The priority to set
        @param taskId The task QName
    */
    public void setTaskPriority(Integer priority, String taskId)
	throws ManagementException, RemoteException;

    /** set the completion due date for a particular task.  
        @param dueDate The completion due date to set
        @param taskId The task QName
    */
    public void setTaskCompletionDueDate(Date dueDate, String taskId)
	throws ManagementException, RemoteException;

    /** set the claim due date for a particular task.  
        @param dueDate The claim due date to set
        @param taskId The task QName
    */
    public void setTaskClaimDueDate(Date dueDate, String taskId)
	throws ManagementException, RemoteException;

    /** set the completion due date for a particular task. */


	public void setTaskCompletionDueBusinessDate(BusinessTime dueDate,String taskId)
		throws ManagementException, BusinessCalendarException, RemoteException;


    /** set the claim due date for a particular task. */

	public  void setTaskClaimDueBusinessDate(BusinessTime dueDate,String taskId)
		throws ManagementException, BusinessCalendarException, RemoteException;

    /** set the owner for a particular task.  
        @param owner The task owner name to set
        @param taskId The task QName
    */
    public void setTaskOwner(String owner, String taskId)
	throws ManagementException, RemoteException;

    /** set whether a particular task can be reassigned.  
        @param canBeReassigned boolean indicating whether task
               can be reassigned
        @param taskId The task QName
    */
    public void setTaskCanBeReassigned(Boolean canBeReassigned, String taskId)
	throws ManagementException, RemoteException;

    /** set whether a particular task can be returned.  
        @param canBeReturned boolean indicating whether task
               can be returned
        @param taskId The task QName
    */
    public void setTaskCanBeReturned(Boolean canBeReturned, String taskId)
	throws ManagementException, RemoteException;


    /** set whether a particular task can be aborted.  
        @param canBeAborted boolean indicating whether task
               can be aborted
        @param taskId The task QName
    */
    public void setTaskCanBeAborted(Boolean canBeAborted, String taskId)
	throws ManagementException, RemoteException;

    /**Return the request message of a task.
            @param taskId QName of the task for which the message is to be retrieved.
           @return Message Object
        */
        public TaskMessage getTaskRequest(String taskId)
        throws ManagementException, RemoteException;

    /** retrieve the task request corresponding to taskId.
        @param taskId The task QName
    */
    public XmlObject getTaskRequestAsXmlObject(String taskId)
	throws ManagementException, RemoteException;

    /**
     * TaskMessage carries raw bytes plus a MIME type. TaskInfo turns message bytes into XML only
     * when they hold a Java-serialized String.
     */
    public void setTaskRequest(TaskMessage request, String taskId)
	throws ManagementException, RemoteException;

    /**
     * Takes an encoding name along with the document.
     */
    public void setTaskRequestAsXmlObject(XmlObject request, String taskId, String encoding)
	throws ManagementException, RemoteException;

    /*
        Return associated response message object from the Task record.
    */
    public TaskMessage getTaskResponse(String taskId)
	throws ManagementException, RemoteException;

    /** retrieve the task response corresponding to taskId.
        @param taskId The task QName
    */
    public XmlObject getTaskResponseAsXmlObject(String taskId)
	throws ManagementException, RemoteException;

    /**
     * Same contract as setTaskRequest, for the response side.
     */
    public void setTaskResponse(TaskMessage response, String taskId)
	throws ManagementException, RemoteException;

    /**
     * Takes an encoding name along with the document, as setTaskRequestAsXmlObject does.
     */
    public void setTaskResponseAsXmlObject(XmlObject response, String taskId, String encoding)
	throws ManagementException, RemoteException;


    /** gets the String value of a named property associated with a task
        @param taskId The task QName
        @param propertyName The property name
        @return String property value
    */
    public String getTaskProperty(String taskId, String propertyName)
	throws ManagementException, RemoteException;

    /** gets the String values of named properties associated with a task
        @param propertyNames The array of property names
        @param taskId The task QName
        @return String[] array of property values
    */
    public String[] getTaskProperties(String[] propertyNames, String taskId)
	throws ManagementException, RemoteException;

    /** sets the String value of a named property associated with a task
        @param taskId The task QName
        @param propertyName The property name
        @param value The property value
        @return String old property value
    */

    public String setTaskProperty(String taskId, String propertyName, String value)
	throws ManagementException, RemoteException;

    /** sets the String values of named properties associated with a task
        @param propertyNames The array of property names
        @param propertyValues The array of property values
        @param taskId The task QName
        @return String[] array of old property values, where null means one wasnt set
    */
    
    public String[] setTaskProperties(String[] propertyNames, String[] propertyValues, String taskId)
	throws ManagementException, RemoteException;

    /** gets the names of the properties associated with a task
        @param taskId The task QName
        @return String[] array of property names
    */
    public String[] getTaskPropertiesNames(String taskId)
	throws ManagementException, RemoteException;

    /** removes the String properties associated with a task
        @param propertyNames The array of property names
        @param taskId The task QName
        @return String[] array of properties values that are removed otherwise null
    */
    public String[] removeTaskProperties(String[] propertyNames, String taskId)
    throws ManagementException, RemoteException;

    /* archive records as per a user supplied policy.  
       look at the config record for removal date
       copy statistics and archive them by removing from the active register
    */
    public void archiveTasks()
	throws ManagementException, RemoteException;

    /* deletes the archived task.  
       the task is purged from the database
    */
    public void purgeTasks()
	throws ManagementException, RemoteException;
	
	    /* deletes the task and all its contents.  
       the task is purged from the database
       @param taskId The task QName
    */
    public void deleteTask(String taskId)
	throws ManagementException, RemoteException;
	
	    /* deletes the tasks and all its contents.  
       the task is purged from the database
       @param selector the task selector static query
    */
    public void deleteTasks(TaskSelector selector)
	throws ManagementException, RemoteException;
	
    /* gets users in the group.
       @param groupId - group name
       @returns string array of the users in the group
    */

    public String[] getUsersInGroup(String groupId)
	throws ManagementException, RemoteException;

    /* get the groups to which this user belongs to 
       @param user name of the user
       @returns string array of the groups to which this user belongs to 
    */
    public String[] getContainingGroups(String user)
	throws ManagementException, RemoteException;

}
