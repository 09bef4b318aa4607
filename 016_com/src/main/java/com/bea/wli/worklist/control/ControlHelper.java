/*
 * Wraps the worklist remote session bean so task controls can make unchecked calls. Each public
 * method looks up a RemoteWorklistManager through JNDI, forwards the request, and turns every
 * failure into a ControlException that carries only the original message. Batch variants take an
 * array of task ids and call the bean once per id in array order, so a failure partway through
 * leaves earlier tasks already changed. Static and instance helpers convert XMLBeans task-creation
 * and task-update documents into Assignee, BusinessTime and TaskMessage values. Others
 * Java-serialize and deserialize task request and response payloads. Instances hold no state that
 * changes between calls, so the methods may be called in any order.
 */
package com.bea.wli.worklist.control;

import com.bea.control.ControlContext;
import com.bea.control.ControlException;
import com.bea.control.TaskControl;
import com.bea.jws.ServiceHandle;
import com.bea.wli.calendar.api.BusinessCalendarException;
import com.bea.wli.variables.XmlObjectVariableFactory;
import com.bea.wli.worklist.api.Assignee;
import com.bea.wli.worklist.api.AssignmentException;
import com.bea.wli.worklist.api.BusinessTime;
import com.bea.wli.worklist.api.ManagementException;
import com.bea.wli.worklist.api.StateType;
import com.bea.wli.worklist.api.TaskCreation;
import com.bea.wli.worklist.api.TaskInfo;
import com.bea.wli.worklist.api.TaskMessage;
import com.bea.wli.worklist.api.TaskSelector;
import com.bea.wli.worklist.beans.session.RemoteWorklistManager;
import com.bea.wli.worklist.beans.session.RemoteWorklistManagerHome;
import com.bea.wli.worklist.i18n.WorklistLogger;
import com.bea.wli.worklist.internal.TaskHistory;
import com.bea.wli.worklist.internal.TaskListener;
import com.bea.wli.worklist.xml.AlgorithmType;
import com.bea.wli.worklist.xml.AssigneeType;
import com.bea.wli.worklist.xml.BusinessDateType;
import com.bea.wli.worklist.xml.CalendarType;
import com.bea.wli.worklist.xml.MessageType;
import com.bea.wli.worklist.xml.TaskCreationXMLDocument;
import com.bea.wli.worklist.xml.TaskInfoXMLDocument;
import com.bea.wli.worklist.xml.TaskUpdateXMLDocument;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Date;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

/**
 * Helper class whose methods are wrappers for the worklist
 * ejb calls
 */
public class ControlHelper implements Serializable{

    /**
     * Fixed serialization version for this Serializable helper; its only instance field is a
     * constant.
     */
    static final long serialVersionUID = 1L;

    /**
     * Java class name of byte[]; deserializeTaskMessage compares the requested return class name
     * against it to hand back the stored bytes without deserializing them.
     */
    private final String BYTE_ARRAY_TYPE = "[B";

    /**
     * Shared by all instances and static, so it is not part of the serialized form.
     */
    private static final Logger _log = new InternalLogger(
        "com.bea.wli.worklist.control.ControlHelper");

    /**
     * Returns a list of TaskInfo matching the selector criteria.
     *
     * @param        selector The filtering criteria for selecting the 
     *               tasks.
     * @return The list of tasks matching the selector criteria.
     * @exception ControlException  In case of system problems.
     */
    public TaskInfo[] getTaskInfos(TaskSelector selector) {
        // A selector naming a single task skips the bean's query and reuses getTaskInfo on its
        // first id, giving a one-element array; any other selector is passed whole to the bean.
        // The catch blocks below all produce a ControlException with the original message, so
        // callers see one unchecked type whatever failed, including JNDI or EJB creation errors
        // raised inside getRemoteWorklistManager.
        try {
            TaskInfo[] retVal = null;
            if(selector.isSingleton()){
                retVal = new TaskInfo[1];
                String taskId = selector.getTaskIds()[0];
                retVal[0] = getTaskInfo(taskId);
            } else {
                _log.debug("get the EJB");
                RemoteWorklistManager manager = getRemoteWorklistManager();
                retVal  = manager.getTaskInfos(selector);
            }
            return retVal;
        } catch (ManagementException ex) {
            // ManagementException and NullPointerException have their own handlers but do the same
            // as the final Exception handler: only the message text is carried over, and the
            // original exception is not attached as a cause.
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }

    /**
     * Returns a list of TaskId matching the selector criteria.
     *
     * @param        selector The filtering criteria for selecting the 
     *               tasks.
     * @return The list of tasksIds matching the selector criteria.
     * @exception ControlException  In case of system problems.
     */
    public String[] getTaskIds(TaskSelector selector) {
        try {
            String[] retVal = null;
            // As in getTaskInfos, a singleton selector is answered by fetching that task's
            // TaskInfo and reading its id back. If the bean returns no TaskInfo, the resulting
            // NullPointerException is reported as a ControlException rather than as a null id.
            if(selector.isSingleton()){
                retVal = new String[1];
                String taskId = selector.getTaskIds()[0];
                retVal[0] = getTaskInfo(taskId).getTaskId();
            } else {
                _log.debug("get the EJB");
                RemoteWorklistManager manager = getRemoteWorklistManager();
                retVal  = manager.getTaskIds(selector);
            }
            return retVal;
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }

    /**
     * Returns the TaskInfo matching a given task
     *
     * @param               taskId The identification of the task.
     * @return              The TaskInfo of the required task.
     * @exception ControlException  In case of system problems.
     */
    public TaskInfo getTaskInfo(String taskId){
        try {
            _log.debug("get the EJB");
            // Every call looks the bean up again and nothing is cached, so this method and the
            // other single-task wrappers each cost one JNDI lookup and one home create.
            RemoteWorklistManager manager = getRemoteWorklistManager();
            return  manager.getTaskInfo(taskId);
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }

    /**
     * Returns null when the bean reports no task for the id, otherwise the XML form the TaskInfo
     * builds itself; lookup errors arrive as ControlException from getTaskInfo.
     */
    public TaskInfoXMLDocument getTaskInfoXML(String taskId) {
        TaskInfo taskInfo =  getTaskInfo(taskId);
        if(taskInfo!=null) return taskInfo.getTaskInfoXML();
        return null;
    }


    /**
     * Converts each TaskInfo from getTaskInfos to its XML form and keeps positions, so infosXml[i]
     * matches infos[i]; a null array from the query gives null rather than an empty array.
     */
    public TaskInfoXMLDocument[] getTaskInfosXMLDocument(TaskSelector selector) {
        TaskInfo[] infos = getTaskInfos(selector);
        if(infos==null) return null;
        TaskInfoXMLDocument[] infosXml = new TaskInfoXMLDocument[infos.length];
        for (int i = 0; i < infos.length; i++) {
            infosXml[i] = infos[i].getTaskInfoXML();
        }
        return infosXml;
    }


    /**
     * Returns the names of the properties associated with a task.
     *
     * @param        taskId The identification of the task.
     * @return               The list of property names.
     * @exception ControlException  In case of system problems.
     */
    public String[] getTaskPropertiesNames(String taskId){
        try {
            _log.debug("get the EJB");
            RemoteWorklistManager manager = getRemoteWorklistManager();
            return  manager.getTaskPropertiesNames(taskId);
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }

    /**
     * Returns the names of the properties associated with a set of tasks.
     *
     * @param        taskIds The identifications of the task.
     * @return               The list of property names.
     * @exception ControlException In case of system problems.
     */
    public String[][] getTaskPropertiesNames(String[] taskIds){
        try {
            // The outer array is sized to the id list and filled in the same order, so result[i]
            // holds the names for taskIds[i]. One bean reference serves the whole loop, and a
            // failure on any id discards the partial result.
            String[][] result = new String[taskIds.length][];
            _log.debug("get the EJB");
            RemoteWorklistManager manager = getRemoteWorklistManager();
            for (int i = 0; i < taskIds.length; i++) {
                result[i] = manager.getTaskPropertiesNames(taskIds[i]);
            }
            return  result;
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }

    /**
     * Returns the values of the properties specified.
     *
     * @param        names The names of the properties.
     * @param        taskId The identification of the task.
     * @return        The values of the required properties.
     * @exception ControlException  In case of system problems.
     */
    public String[] getTaskProperties(String[] names, String taskId){
        try {
            _log.debug("get the EJB");
            RemoteWorklistManager manager = getRemoteWorklistManager();
            // The names array is forwarded unchanged; this wrapper does no matching or filtering
            // of its own.
            return  manager.getTaskProperties(names, taskId);
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }

    /**
     * Returns the values of a property, for a list of tasks.
     *
     * @param        name The name of the property.
     * @param        taskIds The identifications of the tasks.
     * @return       The values of the required property.
     * @exception ControlException  In case of system problems.
     */
    public String[] getTaskProperties(String name, String[] taskIds){
        try {
            // result[i] is the value of the one named property on taskIds[i], fetched with one
            // getTaskProperty call per id.
            String[] result = new String[taskIds.length];
            _log.debug("get the EJB");
            RemoteWorklistManager manager = getRemoteWorklistManager();
            for (int i = 0; i < taskIds.length; i++) {
                result[i] = manager.getTaskProperty(name, taskIds[i]);
            }
            return  result;
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }

    /**
     * Sets the value of a task property.
     *
     * @param        name The name of the property.
     * @param        value The value of the property to be set.
     * @param        taskId The identification of the task.
     * @exception ControlException  In case of system problems.
     */
    public String setTaskProperty(String name, String value, String taskId){
        try {
            _log.debug("get the EJB");
            RemoteWorklistManager manager = getRemoteWorklistManager();
            // Returns whatever string the bean sends back for the update; this wrapper does not
            // interpret it.
            return  manager.setTaskProperty(name, value, taskId);
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }

    /**
     * Sets the value of a task property, for a list of tasks.
     *
     * @param        name The name of the property.
     * @param        value The value of the property to be set.
     * @param        taskIds The identification of the tasks.
     * @exception ControlException  In case of system problems.
     */
    public String[] setTaskProperty(String name, String value, String[] taskIds){
        try {
            // Applies the same name and value to each task in turn and records each bean reply at
            // the matching index; a failure stops the loop, with earlier tasks already updated.
            String[] result = new String[taskIds.length];
            _log.debug("get the EJB");
            RemoteWorklistManager manager = getRemoteWorklistManager();
            for (int i = 0; i < taskIds.length; i++) {
                result[i] = manager.setTaskProperty(name, value, taskIds[i]);
            }
            return  result;
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }

    /**
     * Removes the properties associated with a task.
     *
     * @param        names The names of the properties.
     * @param        taskId The identification of the task.
     * @return       The names of the properties removed.
     * @exception ControlException  In case of system problems.
     */
    public String[] removeTaskProperties(String[] names, String taskId){
        try {
            _log.debug("get the EJB");
            RemoteWorklistManager manager = getRemoteWorklistManager();
            return  manager.removeTaskProperties(names, taskId);
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }

    /**
     * Removes the properties associated with a set of tasks.
     *
     * @param        names The names of the properties.
     * @param        taskIds The identifications of the tasks.
     * @return       The names of the properties removed.
     * @exception ControlException  In case of system problems.
     */
    public String[][] removeTaskProperties(String[] names, String[] taskIds){
        try {
            // Removes the same set of property names from every task; result[i] lists what the
            // bean reports as removed for taskIds[i].
            String[][] result = new String[taskIds.length][];
            _log.debug("get the EJB");
            RemoteWorklistManager manager = getRemoteWorklistManager();
            for (int i = 0; i < taskIds.length; i++) {
                result[i] = manager.removeTaskProperties(names, taskIds[i]);
            }
            return  result;
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }

    /**
     * Gives the task history of the given task.
     *
     * @param        taskId The identification of the task.
     * @return       The history of the task.
     * @exception ControlException  In case of system problems.
     */
    public TaskHistory getTaskHistory(String taskId){
        try {
            _log.debug("get the EJB");
            RemoteWorklistManager manager = getRemoteWorklistManager();
            return  manager.getTaskHistory(taskId);
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }

    /**
     * Adds the list of listeners to the task, running as the kernel identity.
     *
     * @param        listeners The listeners containing the callback information.
     * @param        taskId The identification of the task.
     * @exception ControlException  In case of system problems.
     * @return The ids of the registered listeners.
     */
    public String[] setTaskListeners(final TaskListener[] listeners, final String taskId){
        try {
            _log.debug("get the EJB");
            // The bean reference is obtained under the caller's own identity; only the
            // addTaskListeners call inside the action runs as the kernel identity.
            final RemoteWorklistManager manager = getRemoteWorklistManager();
            // doPrivileged fetches the kernel subject, which runAs then uses as both the running
            // and the authenticated subject for the action.
            AuthenticatedSubject kernelId = (AuthenticatedSubject) AccessController.doPrivileged(
                             PrivilegedActions.getKernelIdentityAction());
            // The anonymous action captures manager, listeners and taskId, which is why they are
            // declared final.
            PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
                public Object run() throws Exception {
                    return manager.addTaskListeners(listeners, taskId);
                }
            };
            String[] listenerId;
           try {
                // When runAs throws PrivilegedActionException, the exception it wraps is rethrown,
                // so a ManagementException from the bean reaches the outer handlers exactly as it
                // does in the other wrappers.
                listenerId = (String[])SecurityServiceManager.runAs(kernelId, kernelId, action);
            } catch (PrivilegedActionException ex) {
                throw ex.getException();
            }
            return listenerId;
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }

    /**
     * Removes the list of listeners, running as the kernel identity.
     *
     * @param        listenerIds The taskListener identifications.
     * @exception ControlException  In case of system problems.
     */
    public void removeTaskListeners(final String[] listenerIds){
        try {
            _log.debug("get the EJB");
            final RemoteWorklistManager manager = getRemoteWorklistManager();
            AuthenticatedSubject kernelId = (AuthenticatedSubject) AccessController.doPrivileged(
                 PrivilegedActions.getKernelIdentityAction());
            // Removal goes through removeTaskListenersAsync, and the action returns null; nothing
            // is read back from the bean, so the caller gets no confirmation of which listeners
            // were removed.
            PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
                public Object run() throws Exception{
                    manager.removeTaskListenersAsync(listenerIds);
                    return null;
                }
            };
            try {
                SecurityServiceManager.runAs(kernelId, kernelId, action);
            } catch (PrivilegedActionException ex) {
                throw ex.getException();
            }
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }

    /**
     * Creates a human task based on a TaskCreation xml document
     *
     * @param               context the control context of the calling service
     * @param               doc the task creation parameters in xml
     * @exception ControlException  In case of system problems. The exception contains
     * the message.
     * @return  The identifier of the task created.
     */
    public String createTaskXML(ControlContext context, TaskCreationXMLDocument doc) {
        // Delegates with a null custom object, so only the XML document drives the creation.
        return createTaskXML(context, doc, null);
    }

    /**
     * Creates a human task based on a TaskCreation xml document
     *
     * @param               context the control context of the calling service
     * @param               doc the task creation parameters in xml
     * @param               customObject additional task creation parameters
     * @exception ControlException  In case of system problems.
     * @return  The identifier of the task created.
     */
    public String createTaskXML(ControlContext context, TaskCreationXMLDocument doc,
        TaskCreation customObject) {
        try {
            // The calling process is identified to the bean by its service URI and conversation
            // id, both read from the control context's ServiceHandle. A null context or service
            // fails with NullPointerException, which is reported as ControlException.
            ServiceHandle service = context.getService();
            String processUri =  service.getURI();
            String conversationId = service.getConversationID();
            RemoteWorklistManager manager = getRemoteWorklistManager();
            return  manager.createTaskXML(doc, processUri, conversationId,
                customObject);
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch (AssignmentException ex) {
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }

    /**
     * Method which extract a message from a TaskCreation XMLDocument
     *
     * @param message the xml message
     * @return the converted message
     */
    public static TaskMessage extractMessage(MessageType message) {
        // Returns null both when the element is absent and when it carries no message body, so
        // callers cannot tell the two cases apart.
        if(message==null) return null;
        if(message.getMessage()==null) return null;
        String mimeType = message.getMimeType();
        XmlObject obj = message.getMessage();
        // The cursor moves to the message's first child element, so the stored payload is that
        // inner element, passed through serializeObject, rather than the MessageType wrapper. The
        // MIME type is copied as it is and may be null.
        XmlCursor cursor = obj.newCursor();
        cursor.toFirstChild();
        byte[] byteMessage = serializeObject(cursor.getObject());
        return new TaskMessage(byteMessage, mimeType);
    }

    /**
     * Method which extract an assignee from a TaskCreation XMLDocument
     *
     * @param actor the xml object
     * @return the converted object
     */
    public static Assignee extractAssignee(AssigneeType actor) {
        if(actor==null) return null;

        // Users and groups are copied as two separate lists; choosing how they are used for
        // assignment is left to callers such as updateTask.
        Assignee assignee = new Assignee();
        assignee.setUsers(actor.getUserArray());
        assignee.setGroups(actor.getGroupArray());
        return assignee;
    }


    /**
     * Method which extract a business Date from a TaskCreation XMLDocument
     *
     * @param date the xml object
     * @return the converted object
     */
    public static BusinessTime extractBusinessDate(BusinessDateType date) {
        if(date==null) return null;
        BusinessTime time = new BusinessTime();
        //Fill the duration
        StringBuffer businessDate = new StringBuffer();
        // The getters are read unconditionally, but a component is written only when its isSet
        // check reports it present. Components go in the fixed order month, day, hour, min, each
        // number followed directly by its unit word. Example: month unset, day 2, hour 4 and min
        // unset give the duration string 2day4hour.
        int month = date.getMonth();
        int day = date.getDay();
        int hour = date.getHour();
        int min = date.getMin();
        if(date.isSetMonth()){
            businessDate.append(month);
            businessDate.append("month");
        }
        if(date.isSetDay()){
            businessDate.append(day);
            businessDate.append("day");
        }
        if(date.isSetHour()){
            businessDate.append(hour);
            businessDate.append("hour");
        }
        if(date.isSetMin()){
            businessDate.append(min);
            businessDate.append("min");
        }
        // When no component is set, the duration on the new BusinessTime is left untouched rather
        // than set to an empty string.
        if(businessDate.length()>0)time.setDuration(businessDate.toString());

        // The calendar block is optional, and each of its two values is copied only when non-null,
        // so a calendar with only a name leaves the user or group unset.
        CalendarType calendar = date.getCalendar();
        if(calendar != null) {
            if(calendar.getUserOrGroup() != null) {
                time.setUserName(calendar.getUserOrGroup());
            }
            if(calendar.getName() != null) {
                time.setCalendarName(calendar.getName());
            }
        }
        return time;
    }


    /**
     * Unlike the public wrappers, this passes the bean's checked exceptions straight to the caller
     * instead of turning them into ControlException, so subclasses calling it must handle them.
     */
    protected String createTask(TaskCreation taskCreation, String processUri,
        String conversationId) throws ManagementException, CreateException,
        NamingException, com.bea.wli.calendar.api.BusinessCalendarException,
        AssignmentException, RemoteException{
          RemoteWorklistManager manager = getRemoteWorklistManager();
          return manager.createTask(taskCreation, processUri, conversationId);
    }

    /**
     * Assigns each of the given tasks using the given algorithm and arguments.
     *
     * @param        args the arguments of the algorithm (users, groups, ...)
     * @param        algorithm the algorithm to use ( set paramater to null for default policy)
     * @param        taskIds the taskIds to assign
     * @exception ControlException  In case of system problems.
     */
    public void assignTask(Object[] args, String algorithm, String[] taskIds){
        // Each id goes straight to the bean's generic assignTask with the same arguments. The
        // ToUser and LoadBalancing shortcuts of the single-task overload are not applied here, and
        // nothing is returned about who was assigned.
        try {
            _log.debug("get the EJB");
            RemoteWorklistManager manager = getRemoteWorklistManager();
            for (int i = 0; i < taskIds.length; i++) {
                manager.assignTask(args, algorithm, taskIds[i]);
            }
            return ;
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch (AssignmentException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }

    /**
     * Method extracts a string from an object array
     * @return The only element of a String array holding exactly one element, null otherwise
     */
    private String getStringFromObjects(Object[] args){
        // Only an array whose runtime class is String[] counts. Example: new String[]{"u1"} yields
        // "u1", while new Object[]{"u1"} yields null because its class is Object[]. new
        // String[]{"u1","u2"} also yields null because it holds two entries.
        if(args==null) return null;
        if(String[].class.isAssignableFrom(args.getClass()) ){
            String[] users = (String[])args;
            if((users).length == 1) return users[0];
            return null;
        }
        return null;
    }



    /**
     * Assigns a task using the given algorithm and arguments. A single user or group
     * is assigned directly for the "ToUser" and "LoadBalancing" algorithms.
     *
     * @param        args the arguments of the algorithm (users, groups, ...)
     * @param        algorithm the algorithm to use ( set paramater to null for default policy)
     * @param        taskId the taskId to assign
     * @exception ControlException  In case of system problems.
     * @return               the assignees of the task.
     */
    public String[] assignTask(Object[] args, String algorithm, String taskId){
        try {
            _log.debug("get the EJB");
            RemoteWorklistManager manager = getRemoteWorklistManager();
            // userOrGroup is non-null only for a one-element String[] argument, and that decides
            // whether the shortcuts below apply.
            String userOrGroup = getStringFromObjects(args);
            // ToUser with one name calls assignToUser and echoes that name back as the sole
            // assignee. LoadBalancing with one name treats it as a group and returns the user the
            // bean picked. Any other combination, including a null algorithm or several names,
            // falls through to the bean's generic assignTask, whose reply is returned.
            if("ToUser".equals(algorithm) && userOrGroup!=null){
                manager.assignToUser(userOrGroup, taskId);
                return new String[] {userOrGroup};
            } else if("LoadBalancing".equals(algorithm) && userOrGroup!=null){
                return new String[] {manager.assignToUserInGroup(userOrGroup, taskId)};
            }
            return  manager.assignTask(args, algorithm, taskId);
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(AssignmentException ex) {
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }

    /**
     * Assigns a task to a user.
     *
     * @param        user the weblogic user who takes the task.
     * @param        taskId the taskId to assign
     * @exception ControlException  In case of system problems.
     */
    public void assignToUser(String user, String taskId){
        try {
            _log.debug("get the EJB");
            RemoteWorklistManager manager = getRemoteWorklistManager();
            manager.assignToUser(user, taskId);
            return ;
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(AssignmentException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }

    /**
     * Assigns a list of tasks to a user.
     *
     * @param        user the weblogic user who takes the tasks.
     * @param        taskIds the taskIds to assign
     * @exception ControlException  In case of system problems.
     */
    public void assignToUser(String user, String[] taskIds) {
        // Delegates per id to the single-task overload, so each id repeats the bean lookup and
        // error wrapping. The first failure stops the loop, with earlier tasks already assigned.
        for (int i = 0; i < taskIds.length; i++) {
            assignToUser(user, taskIds[i]);
        }
    }


    /**
     * Assigns a task to a user in a group.
     *
     * @param        userOrGroup the weblogic user who takes the task or a group
     * @param        taskId the taskId to assign
     * @exception ControlException  In case of system problems.
     */
    public void assignToUserInGroup(String userOrGroup, String taskId){
        try {
            _log.debug("get the EJB");
            RemoteWorklistManager manager = getRemoteWorklistManager();
            manager.assignToUserInGroup(userOrGroup, taskId);
            return ;
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        }catch(AssignmentException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }

    /**
     * Assigns a list of tasks to a user in a group.
     *
     * @param        userOrGroup the weblogic user who takes the tasks or a group
     * @param        taskIds the taskIds to assign
     * @exception ControlException  In case of system problems.
     */
    public void assignToUserInGroup(String userOrGroup, String[] taskIds) {
        // Each id is handled by the single-task overload with the same user or group; a failure
        // ends the loop, and earlier ids keep their new assignment.
        for (int i = 0; i < taskIds.length; i++) {
            assignToUserInGroup(userOrGroup, taskIds[i]);
        }
    }


    /**
     * Assigns a task to users and groups.
     *
     * @param        userAndGroups the weblogic users and groups who take the task.
     * @param        taskId the taskId to assign
     * @exception ControlException  In case of system problems.
     */
    public void assignToUsersAndGroups(String[] userAndGroups, String taskId){
        try {
            _log.debug("get the EJB");
            RemoteWorklistManager manager = getRemoteWorklistManager();
            manager.assignToUsersAndGroups(userAndGroups, taskId);
            return ;
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(AssignmentException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }

    /**
     * Assigns a list of tasks to users and groups.
     *
     * @param        usersAndGroups the weblogic users and groups who take the tasks.
     * @param        taskIds the taskIds to assign
     * @exception ControlException  In case of system problems.
     */
    public void assignToUsersAndGroups(String[] usersAndGroups, String[] taskIds) {
        // The same combined users-and-groups list is applied to each id through the single-task
        // overload, one bean lookup per id, stopping at the first failure.
        for (int i = 0; i < taskIds.length; i++) {
            assignToUsersAndGroups(usersAndGroups, taskIds[i]);
        }
    }


    /**
     * Aborts the tasks for the taskIds received
     * @param         taskIds the human task identifications.
     * @exception ControlException  In case of system problems.
     */
    public void abortTask(String[] taskIds) {
        // One bean reference serves all ids, processed in array order. An exception on any id
        // stops the loop and leaves earlier tasks aborted, and a null id array surfaces as
        // ControlException through the NullPointerException handler.
        try {
            _log.debug("get the EJB");
            RemoteWorklistManager manager = getRemoteWorklistManager();
            for (int i = 0; i < taskIds.length; i++) {
                manager.abortTask(taskIds[i]);
            }
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        }catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }



    /**
     * Claims the tasks for the taskIds and user received
     * @param  user The user name who claims the tasks.
     * @param   taskIds the human task identifications
     * @exception ControlException  In case of system problems.
     */
    public void claimTask(String user, String[] taskIds) {
        // The same user claims every id in order; a claim the bean refuses ends the loop, and
        // earlier claims stand.
        try {
            _log.debug("get the EJB");
            RemoteWorklistManager manager = getRemoteWorklistManager();
            for (int i = 0; i < taskIds.length; i++) {
                manager.claimTask(user, taskIds[i]);
            }
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }


    /**
     * Completes the tasks for the taskIds
     * @param               taskIds the human task identifications.
     * @exception ControlException  In case of system problems.
     */
    public void completeTask(String[] taskIds) {
        // Ids are completed one bean call at a time in array order, and the first failure leaves
        // the remaining ids untouched.
        try {
            _log.debug("get the EJB");
            RemoteWorklistManager manager = getRemoteWorklistManager();
            for (int i = 0; i < taskIds.length; i++) {
                manager.completeTask(taskIds[i]);
            }
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }


    /**
     * Resumes the tasks for the taskIds
     * @param               taskIds the human task identifications.
     * @exception ControlException  In case of system problems.
     */
    public void resumeTask(String[] taskIds) {
        try {
            _log.debug("get the EJB");
            // Resumes each id in turn with a single bean reference; later ids are skipped once one
            // fails.
            RemoteWorklistManager manager = getRemoteWorklistManager();
            for (int i = 0; i < taskIds.length; i++) {
                manager.resumeTask(taskIds[i]);
            }
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }


    /**
     * Returns the tasks for the taskIds
     * @param               taskIds the human task identifications.
     * @exception ControlException  In case of system problems.
     */
    public void returnTask(String[] taskIds) {
        try {
            _log.debug("get the EJB");
            // Each id is returned in array order; an error on one id leaves the earlier ones
            // returned and the later ones unchanged.
            RemoteWorklistManager manager = getRemoteWorklistManager();
            for (int i = 0; i < taskIds.length; i++) {
                manager.returnTask(taskIds[i]);
            }
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }


    /**
     * Starts the tasks for the taskIds
     * @param               taskIds the human task identifications.
     * @exception ControlException  In case of system problems.
     */
    public void startTask(String[] taskIds) {
        try {
            _log.debug("get the EJB");
            // Starts ids in array order through one bean reference; processing halts at the first
            // failing id.
            RemoteWorklistManager manager = getRemoteWorklistManager();
            for (int i = 0; i < taskIds.length; i++) {
                manager.startTask(taskIds[i]);
            }
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }


    /**
     * Stops the tasks for the taskIds
     * @param               taskIds the human task identifications.
     * @exception ControlException  In case of system problems.
     */
    public void stopTask(String[] taskIds) {
        try {
            _log.debug("get the EJB");
            // Stops each id in turn; a failure ends the loop, and earlier ids stay stopped.
            RemoteWorklistManager manager = getRemoteWorklistManager();
            for (int i = 0; i < taskIds.length; i++) {
                manager.stopTask(taskIds[i]);
            }
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }


    /**
     * Suspends the tasks for the taskIds
     * @param               taskIds the human task identifications.
     * @exception ControlException  In case of system problems.
     */
    public void suspendTask(String[] taskIds) {
        try {
            _log.debug("get the EJB");
            // Suspends each id in array order through one bean reference, halting at the first
            // failure.
            RemoteWorklistManager manager = getRemoteWorklistManager();
            for (int i = 0; i < taskIds.length; i++) {
                manager.suspendTask(taskIds[i]);
            }
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }


    /**
     * Updates the tasks for the taskIds received and the information parameters received
     * @param doc  The document containing the new information for the tasks. Allows
     * to change some information of the tasks
     * @param taskIds The identifiers of the tasks to change
     * @exception ManagementException  In case of invalid assignee parameters or system problems.
     */
    public void updateTask(TaskUpdateXMLDocument doc, String[] taskIds) throws Exception {
        // A missing document, or one without its root element, counts as nothing to update and
        // returns silently, before any validation or bean call.
        if(doc==null) return;
        TaskUpdateXMLDocument.TaskUpdateXML xml = doc.getTaskUpdateXML();
        if(xml==null) return;
        //Validate the xml parameter
        boolean valid = xml.validate();
        // Schema validation runs before any task is touched. On failure the localized message is
        // logged and thrown as ControlException, so an invalid document changes nothing.
        if(!valid) {
            WorklistLogger.getInvalidTaskUpdateXMLDocumentLoggable().log();
            throw new ControlException(WorklistLogger.getInvalidTaskUpdateXMLDocumentLoggable().getMessage());
        }
        //Extract the parameters
        Boolean canBeReassigned = null;
        // Each optional flag becomes a Boolean only when it is present in the XML; null tells the
        // later updateTask overload to leave that attribute alone.
        if(xml.isSetCanBeReassigned()) canBeReassigned = new Boolean(xml.getCanBeReassigned());
        Boolean canBeReturned = null;
        if(xml.isSetCanBeReturned()) canBeReturned = new Boolean(xml.getCanBeReturned());
        Boolean canBeAborted = null;
        if(xml.isSetCanBeAborted()) canBeAborted = new Boolean(xml.getCanBeAborted());
        Date claimDate = null;
        boolean isClaimDate = false;
        // Presence is tested with the plain getter, but the value is read through the typed xget
        // accessor's dateValue; the companion boolean records that the date was supplied.
        if(xml.getClaimDueDate() != null) {
            claimDate = xml.xgetClaimDueDate().dateValue();
            isClaimDate = true;
        }
        String comment = xml.getComment();
        boolean isComment = false;
        // Comment and owner each carry a separate boolean, so presence in the document, not the
        // content, decides whether they are written.
        if(comment!=null) isComment = true;
        Date expirationDate = null;
        boolean isExpirationDate = false;
        if(xml.getCompletionDueDate() != null) {
            expirationDate = xml.xgetCompletionDueDate().dateValue();
            isExpirationDate = true;
        }
        // extractBusinessDate returns null for an absent element, which the overload below treats
        // as no change.
        BusinessTime claimDueBusinessTime = extractBusinessDate(xml.getClaimDueBusinessDate());
        BusinessTime completionDueBusinessTime = extractBusinessDate(xml.getCompletionDueBusinessDate());
        String owner = xml.getOwner();
        boolean isOwner = false;
        if(owner!=null) isOwner = true;
        Integer priority = null;
        if(xml.isSetPriority()) priority = new Integer(xml.getPriority());
        Object  messageObj = null;
        String mimeType = null;
        TaskMessage request = null;
        boolean isRequest = false;
        TaskMessage response = null;
        boolean isResponse = false;
        // Request and response bodies are packed by getTaskMessage with their own MIME type.
        // mimeType and messageObj are reused for the response only after the request's TaskMessage
        // is already built, so the two do not mix.
        if(xml.getRequest()!=null){
            mimeType = xml.getRequest().getMimeType();
            messageObj = xml.getRequest().getMessage();
            request = getTaskMessage(messageObj, mimeType);
            isRequest = true;

        }
        if(xml.getResponse()!=null){
            mimeType = xml.getResponse().getMimeType();
            messageObj = xml.getResponse().getMessage();
            response = getTaskMessage(messageObj, mimeType);
            isResponse = true;
        }
        //Updates the involved tasks
        updateTask(canBeReassigned, canBeReturned, canBeAborted, claimDate, isClaimDate, claimDueBusinessTime, comment, 
            isComment, expirationDate, isExpirationDate, completionDueBusinessTime, null, false, 
            priority, request, isRequest, response, isResponse, taskIds);
        //Updates the assignee
        AlgorithmType.Enum algorithm = null;
        // By this point the attribute updates have already run, with the owner passed as unset.
        // Assignment follows and the owner is written last, so an invalid assignee below stops the
        // method after the attributes have changed but before the owner is set.
        Assignee assignee = null;
        if(xml.getAssignee()!=null) {
            algorithm = xml.getAssignee().getAlgorithm();
            // An assignee element without an algorithm defaults to assigning to all the listed
            // users and groups.
            if(algorithm==null) {
                algorithm = AlgorithmType.TO_USERS_AND_GROUPS;
            }
            assignee = extractAssignee(xml.getAssignee());
        }
        // This reference is used only for the owner loop at the end; the assignment helpers look
        // the bean up themselves.
        RemoteWorklistManager manager = getRemoteWorklistManager();
        if(algorithm!=null && assignee != null) {
            // TO_USER needs exactly one user and no groups, and TO_USER_IN_GROUP exactly one group
            // and no users; anything else throws ManagementException. Example: users [u1] with
            // groups [] passes, while users [u1] with groups [g1] throws. TO_USERS_AND_GROUPS
            // sends the combined list from getAll, and any other algorithm assigns nothing.
            if(algorithm.equals(AlgorithmType.TO_USER)){
                if(assignee.getUsers()==null || assignee.getUsers().length !=1 ||
                    (assignee.getGroups()!=null && assignee.getGroups().length!=0) ) {
                    throw new ManagementException("Invalid parameter to assign to a user");
                }
                assignToUser(assignee.getUsers()[0]    , taskIds);
            } else if(algorithm.equals(AlgorithmType.TO_USER_IN_GROUP)){
                if(assignee.getGroups()==null || assignee.getGroups().length !=1 ||
                    (assignee.getUsers()!=null && assignee.getUsers().length!=0) ) {
                    throw new ManagementException("Invalid parameter to assign to user in a group");
                }
                assignToUserInGroup(assignee.getGroups()[0], taskIds);
            } else if(algorithm.equals(AlgorithmType.TO_USERS_AND_GROUPS)){
                assignToUsersAndGroups(assignee.getAll(), taskIds);
            }
        }
        //Update the owner
        if(isOwner){
            // Owner changes go directly to the bean per task outside any try block, so a failure
            // here escapes as the bean's own exception rather than ControlException, as the throws
            // clause allows.
            for (int i = 0; i < taskIds.length; i++) {
                manager.setTaskOwner(owner, taskIds[i]);
            }
        }
    }

    /**
     * Updates the tasks
     * @param canBeReassigned The flag to indicate that a task can be reassigned (null to leave unchanged)
     * @param canBeReturned The flag to indicate that a task can be returned (null to leave unchanged)
     * @param canBeAborted The flag to indicate that a task can be aborted (null to leave unchanged)
     * @param claimDate the claim due date
     * @param isClaimDate The flag to indicate that the claim due date is set.
     * @param claimDueBusinessTime  The claim due date based on a business calendar (set to null for ignore)
     * @param comment The comment of the task
     * @param isComment The flag to indicate that the comment is set.
     * @param expirationDate The expiration date
     * @param isExpirationDate The flag to indicate that the expiration due date is set.
     * @param completionDueBusinessTime  The completion due date based on a business calendar (set to null for ignore)
     * @param owner The owner
     * @param isOwner the flag to indicate that the owner is set
     * @param priority The new priority (set to null for ignore)
     * @param request  The new task request
     * @param isRequest The flag to indicate that the request is set.
     * @param response  The new task response
     * @param isResponse The flag to indicate that the response is set.
     * @param taskIds The task ids to update
     * @exception ManagementException  In case of system problems
     */
    public void updateTask(Boolean canBeReassigned, Boolean canBeReturned, Boolean canBeAborted,
        Date claimDate, boolean isClaimDate, BusinessTime claimDueBusinessTime,
        String comment, boolean isComment, Date expirationDate, boolean isExpirationDate,
        BusinessTime completionDueBusinessTime, String owner, boolean isOwner, Integer priority, TaskMessage request,
        boolean isRequest, TaskMessage response, boolean isResponse, String[] taskIds)
        throws BusinessCalendarException , ManagementException ,
        RemoteException {
        // For each task in id order, only the attributes whose flag is set or whose value is
        // non-null are written, one bean call each, in the order of the parameter list. A null
        // Boolean, Integer or BusinessTime, or a false presence flag, means leave as is. A set
        // flag with a null value, such as isComment true with comment null, still sends the null
        // to the bean.
        try {
            _log.debug("get the EJB");
            RemoteWorklistManager manager = getRemoteWorklistManager();
            for (int i = 0; i < taskIds.length; i++) {
                if(canBeReassigned != null) manager.setTaskCanBeReassigned(canBeReassigned,    taskIds[i]);
                if(canBeReturned   != null) manager.setTaskCanBeReturned(canBeReturned,    taskIds[i]);
                if(canBeAborted    != null) manager.setTaskCanBeAborted(canBeAborted,    taskIds[i]);
                if(isClaimDate)             manager.setTaskClaimDueDate(claimDate,        taskIds[i]);
                if(claimDueBusinessTime!=null)manager.setTaskClaimDueBusinessDate(claimDueBusinessTime,        taskIds[i]);
                if(isComment)      manager.setTaskComment(comment,        taskIds[i]);
                if(isExpirationDate)       manager.setTaskCompletionDueDate(expirationDate, taskIds[i]);
                if(completionDueBusinessTime != null) manager.setTaskCompletionDueBusinessDate(completionDueBusinessTime, taskIds[i]);
                if(priority != null) manager.setTaskPriority(priority, taskIds[i]);
                if(isRequest) manager.setTaskRequest(request, taskIds[i]);
                if(isResponse) manager.setTaskResponse(response, taskIds[i]);
                if(isOwner) manager.setTaskOwner(owner, taskIds[i]);
            }
            return ;
        } catch (NamingException ex) {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ControlException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        } catch(RemoteException ex){
            throw new ControlException(ex.getMessage());
        } catch (CreateException ex) {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ControlException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
    }

    /**
     * Each call creates a fresh InitialContext and looks up the home under the JNDI name
     * RemoteWorklistManagerBean. It narrows the home as RMI-IIOP requires and creates a new
     * session bean instance. Nothing is cached, so batch methods call this once and reuse the
     * result.
     */
    public RemoteWorklistManager getRemoteWorklistManager() throws NamingException,      CreateException, RemoteException {
        Context ctx =      new InitialContext();
        Object ref = ctx.lookup("RemoteWorklistManagerBean");
        RemoteWorklistManagerHome home = (RemoteWorklistManagerHome)PortableRemoteObject.narrow(ref, RemoteWorklistManagerHome.class);
        RemoteWorklistManager manager = (RemoteWorklistManager)PortableRemoteObject.narrow(home.create(), RemoteWorklistManager.class);
        return  manager;
    }


    /**
     * Returns the taskRequest of the task matching a given id
     *
     * @param               taskId The identification of the task.
     * @return              the request of the task
     * @exception ControlException  In case of system problems.
     */
    public TaskMessage getTaskRequest(String taskId){
        try {
            RemoteWorklistManager manager = getRemoteWorklistManager();
            return manager.getTaskRequest(taskId);
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }

    /**
     * Returns the taskRequests of the tasks matching the given ids
     *
     * @param               taskIds The identifications of the tasks.
     * @return              the requests of the tasks
     * @exception ControlException  In case of system problems.
     */
    public TaskMessage[] getTaskRequests(String[] taskIds){
        try {
            RemoteWorklistManager manager = getRemoteWorklistManager();
            // requests[i] pairs with taskIds[i], and a null reply from the bean is kept as a null
            // entry at that position.
            TaskMessage[] requests = new TaskMessage[taskIds.length];
            for (int i = 0; i < taskIds.length; i++) {
                requests[i] = manager.getTaskRequest(taskIds[i]);
            }
            return requests;
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }


    /**
     * Updates the taskRequest of a task matching a given id
     *
     * @param               taskRequest The new task request.
     * @param               taskId the task id to update
     * @exception ControlException  In case of system problems.
     */
    public void setTaskRequest(TaskMessage taskRequest, String taskId){
        try {
            RemoteWorklistManager manager = getRemoteWorklistManager();
            // The message is passed through as given, including null; an arbitrary object must
            // first be packed with getTaskMessage.
            manager.setTaskRequest(taskRequest, taskId);
            return ;
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }

    /**
     * Returns the response of a task matching a given id
     *
     * @param               taskId The identification of the task.
     * @return              the response of the task
     * @exception ControlException  In case of system problems.
     */
    public TaskMessage getTaskResponse(String taskId){
        try {
            RemoteWorklistManager manager = getRemoteWorklistManager();
            return manager.getTaskResponse(taskId);
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }

    /**
     * Returns the responses of the tasks matching the given ids
     *
     * @param               taskIds The identifications of the tasks.
     * @return              the responses of the tasks
     * @exception ControlException  In case of system problems.
     */
    public TaskMessage[] getTaskResponses(String[] taskIds){
        try {
            RemoteWorklistManager manager = getRemoteWorklistManager();
            // responses[i] is the response for taskIds[i]; all ids share one bean reference, and
            // the first failure discards the partial array.
            TaskMessage[] responses = new TaskMessage[taskIds.length];
            for (int i = 0; i < taskIds.length; i++) {
                responses[i] = manager.getTaskResponse(taskIds[i]);
            }
            return responses;
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }


    /**
     * Updates the taskResponse of a task matching a given id
     *
     * @param               taskResponse The new task response.
     * @param               taskId the task id to update
     * @exception ControlException  In case of system problems.
     */
    public void setTaskResponse(TaskMessage taskResponse, String taskId){
        try {
            RemoteWorklistManager manager = getRemoteWorklistManager();
            // The response is stored as given; values built by getTaskMessage can later be
            // unpacked with deserializeTaskMessage.
            manager.setTaskResponse(taskResponse, taskId);
            return ;
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }

    /**
     * Method which serialize an object into a byte[] to create a TaskMessage
     *
     * @param obj the object to serialize
     * @param mimeType the mime type of the message
     * @return the converted object
     */
    public TaskMessage getTaskMessage(Object obj, String mimeType) {
        // Example: a null obj with the MIME type text/xml is not rejected; serializeObject then
        // returns null, and the result is a TaskMessage with no bytes but that MIME type. An
        // existing TaskMessage is returned unchanged, and its own MIME type takes precedence over
        // the argument.
        if((obj==null) && mimeType==null) return null;
        if((obj !=null) && (obj instanceof TaskMessage)) return (TaskMessage)obj;
        if((obj !=null) && (obj instanceof TaskMessage[])){
            throw new ControlException("You can't set a request/response of type TaskMessage[]");
        }
        // Any other object, XmlObject included, goes through serializeObject, so reading it back
        // must use deserializeTaskMessage to reverse the same steps.
        byte[] serializedObj = serializeObject(obj);
        return new TaskMessage(serializedObj,mimeType);
    }

    /**
     * Archive the tasks marked as archivable in the worklist datastore.
     * @exception ControlException  In case of system problems.
     */
    public void archiveTasks(){
        try {
            RemoteWorklistManager manager = getRemoteWorklistManager();
            // Acts on the datastore as a whole: no ids are passed and nothing is returned.
            manager.archiveTasks();
            return ;
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }

    /**
     * Purge the tasks marked as expirable.
     * @exception ControlException  In case of system problems.
     */
    public void purgeTasks(){
        try {
            RemoteWorklistManager manager = getRemoteWorklistManager();
            // Like archiveTasks, this takes no task ids and leaves the choice of tasks to the
            // bean.
            manager.purgeTasks();
            return ;
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }

    /**
     * Delete silently the tasks matching the selector.
     * @param               selector the selector criteria
     * @exception ControlException  In case of system problems.
     */
    public void deleteTasks(TaskSelector selector){
        try {
            RemoteWorklistManager manager = getRemoteWorklistManager();
            // The selector is forwarded unchanged; unlike getTaskInfos, there is no singleton
            // shortcut.
            manager.deleteTasks(selector);
            return ;
        } catch (ManagementException ex) {
            throw new ControlException(ex.getMessage());
        } catch(NullPointerException ex){
            throw new ControlException(ex.getMessage());
        } catch(Exception ex){
            throw new ControlException(ex.getMessage());
        }
    }


    /**
     * Util method to serialize a passed object
     *
     * @param           obj object beeing serialized
     * @return the serialized object
     */
    public static byte[] serializeObject(Object obj) {
        // An XmlObject is first turned into its XML text with the outer element kept, so what gets
        // serialized is a String. deserializeTaskMessage relies on this when it casts the result
        // for XmlObject return types.
        if(obj!=null && (obj instanceof XmlObject)) {
            XmlObject xmlObj = (XmlObject)obj;
            obj = xmlObj.xmlText(new XmlOptions().setSaveOuter());
        }
        byte[] objByte = null;
        // A null object gives null bytes rather than an exception. Any IOException during Java
        // serialization, which includes an object that is not Serializable, is reported as
        // ControlException.
        if(obj!=null) {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(obj);
                oos.flush();
                objByte = baos.toByteArray();
            } catch (IOException ex) {
                throw new ControlException(
                    "Impossible to create the task because the request is not serializable");
            }
        }
        return objByte;
    }

    /**
     * Recreate the object from the taskmessage
     * @param message The task message to deserialize
     * @param returnClass The return class type to create the instance.
     */
    public Object deserializeTaskMessage(TaskMessage message, Class returnClass) {
        Object result = null;
        // The checks run in a fixed order. A null message gives null. A return class that
        // TaskMessage can be assigned to, such as Object or TaskMessage itself, gets the message
        // back as it is. byte[] gets the stored bytes, and anything else gets the bytes
        // Java-deserialized. Example: asking for Object returns the TaskMessage, not its payload.
        if (message == null){
            result = null;
        } else if (returnClass.isAssignableFrom(TaskMessage.class)) {
            result = message ;
        } else if(returnClass.getName().equals(BYTE_ARRAY_TYPE)){
            result = message.message;
        } else if (message.message != null) {
            //Deserialize the object
            try {
                // Reached only when bytes are present, so a message with null bytes leaves result
                // null. Stream errors and unknown classes both become ControlException.
                ByteArrayInputStream bais = new ByteArrayInputStream(
                    message.message);
                ObjectInputStream ois = new ObjectInputStream(bais);
                result = ois.readObject();
            } catch (IOException ex) {
                throw new ControlException("Impossible to deserialize the object");
            } catch (ClassNotFoundException ex) {
                throw new ControlException(
                    "Impossible to deserialize the object", ex);
            }
        }
        //Transform / Cast the xml objects
        if ((result != null) &&
                XmlObject.class.isAssignableFrom(returnClass)) {
            // For XmlObject return types, the stored value must be the String that serializeObject
            // produced. A non-empty string becomes a typed proxy through XmlObjectVariableFactory,
            // and an empty one becomes null. Any other stored type fails the cast, and that, like
            // any proxy failure, is reported as an incompatible-type ControlException naming both
            // classes.
            try {
                String xml = (String)result;
            
                if(xml.length()>0){
                    result = XmlObjectVariableFactory.createProxy(xml, returnClass);
                } else {
                    result = null;
                }
            } catch (Throwable ex) {
                throw new ControlException(
                    "Incompatible type between the return type: " +
                    returnClass.getName() + " and the object:" +
                    result.getClass(), ex);
            }
        }
        return result;
    }


    /**
     * Recreate the object from the taskMessage arrays
     * @param messages The task messages to deserialize
     * @param returnClass The return class type to create the instance.
     * @return The object type return classs array
     */
    public Object deserializeTaskMessage(TaskMessage[] messages, Class returnClass){
        Object result = null;
        if(messages==null) return null;
        // A non-array return class accepts exactly one message, which is deserialized directly;
        // any other count, including zero, is rejected. For an array return class, a new array of
        // its component type is filled element by element. Example: two messages with
        // String[].class give a String[2] whose entries are each deserialized as String.
        Class componentClass = returnClass.getComponentType();
        if(componentClass ==null){
            //Should be one element.
            if(messages.length !=1 ) throw new ControlException(
                    "Incompatible type: there are multiple results, the return type should be an array");
            result = deserializeTaskMessage(messages[0], returnClass);
        } else {
            result = Array.newInstance(componentClass, messages.length);
            Object[] results = (Object[])result;
            for (int i=0; i<messages.length;i++){
                Object res =
                    deserializeTaskMessage(messages[i], componentClass);
                results[i] = res;
            }
            result = results;
        }
        return result;
    }

    /*Convert an array of object to State type*/
    public StateType[] resolveStateTypes( Object[] obj) throws Exception  {
        // Resolves each element with resolveStateType in order. The first element that is neither
        // a known state name or number nor a StateType stops the conversion with an exception.
        StateType[] res     =       new StateType[obj.length];
        for(int i=0;i<obj.length;i++)
            res[i]          =       resolveStateType(obj[i]);
        return res;
    }
    /*
    * Convert an object to a StateType
    * */
    public StateType  resolveStateType( Object obj) throws Exception  {
        StateType stateType     =       null;
        // A string that parses as an integer is looked up by numeric value, otherwise by name.
        // Example: "3" is looked up as Integer 3, while "3a" fails parsing and is looked up by the
        // name "3a".
        if(obj instanceof String)  {
            String state        = (String) obj;
            Integer stateValue  = null;
            try {
                stateValue      = new Integer(state);
            }  catch (Exception e) {
                // not a numeric state, it is looked up by name
            }
            if(stateValue!=null)
                stateType = StateType.getStateType(stateValue);
            else
                stateType = StateType.getStateType(state);
        }  else if(obj instanceof StateType)  {
            stateType           = (StateType)obj;
        }
        // Unknown names or numbers, other object types and null all leave stateType null and end
        // in the same generic Exception.
        if(stateType==null)
            throw(new Exception(    "the attribute is not of type: "+
                StateType.class.getName()));
        return stateType;
    }

    /**
     * Extracts the duration, the calendar name and the user or group
     * calendar from a business date parameter.
     *
     * @param bizDate The duration, optionally followed by a calendar and its calendar type
     * @return The duration, the calendar name and the user or group
     * @exception ControlException when the value is invalid
     */
    public String[] extractBusinessDateValues(Object[] bizDate) {
        // result[0] holds the duration, result[1] a calendar name and result[2] a user or group;
        // slots that are not filled stay null.
        String[] result = new String[3];
        if(bizDate.length<1 && bizDate.length>3) throw new ControlException("Invalid businessDate value");
        // A single element must be the duration string, which is returned alone.
        if(bizDate.length==1)     {
            if(!(bizDate[0] instanceof String)) throw new ControlException("Invalid businessDate value");
            result[0] = (String)bizDate[0];
        } else if(bizDate.length==2){
            // With two elements, the second must be the system calendar type when it is an
            // Integer. A second element that is not an Integer is ignored, and either way only the
            // duration is returned.
            if(!(bizDate[0] instanceof String)) throw new ControlException("Invalid businessDate value");
            result[0] = (String)bizDate[0];
            if(bizDate[1] instanceof Integer){
                Integer value = (Integer)bizDate[1];
                if(!TaskControl.CALENDAR_TYPE_SYSTEM.equals(value)) throw new ControlException("Invalid businessDate value");
            }
        } else if(bizDate.length==3){
            // With three elements, the third decides where the second goes: the name type fills
            // result[1], the user-or-group type fills result[2], and the system type fills
            // neither. A second element that is not a String is accepted only together with the
            // system type.
            if(!(bizDate[0] instanceof String)) throw new ControlException("Invalid businessDate value");
            result[0] = (String)bizDate[0];
            if(!(bizDate[1] instanceof String) && !TaskControl.CALENDAR_TYPE_SYSTEM.equals(bizDate[2])) throw new ControlException("Invalid claimDueBusinessDate value");
            // A third element that is not an Integer goes unchecked and leaves both calendar slots
            // null.
            if(bizDate[2] instanceof Integer){
                Integer value = (Integer)bizDate[2];
                if(TaskControl.CALENDAR_TYPE_NAME.equals(value)) result[1] = (String)bizDate[1];
                else if(TaskControl.CALENDAR_TYPE_USER_OR_GROUP.equals(value)) result[2] = (String)bizDate[1];
                else if(!TaskControl.CALENDAR_TYPE_SYSTEM.equals(value)) throw new ControlException("Invalid claimDueBusinessDate value");
            }
        }
        return result;
    }

}
