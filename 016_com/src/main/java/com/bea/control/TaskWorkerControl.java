package com.bea.control;

import com.bea.wli.worklist.xml.TaskCreationXMLDocument;

/**
 * This task worker manager is used to control when the state changes for tasks.
 */
public interface TaskWorkerControl extends weblogic.jws.control.Control
{
    /**
     * Tag of a task worker control instance.
     */
    static final String TAG_TASK_WORKER = "jc:task-worker";

    /**
     * This creation element is used to create a new task.  The same values
     * are used as when creating a task with a
     * {@link com.bea.wli.worklist.xml.TaskCreationXMLDocument}.
     */
    static final String TAG_TASK_WORKER_CREATE = "jc:task-create";
    /**
     * Attributes of the create tag. Each name matches a field of the task creation document, so a
     * rename here must be made there too.
     */
    static final String ATTR_CREATE_NAME = "name";
    static final String ATTR_CREATE_DESCRIPTION = "description";
    static final String ATTR_CREATE_COMMENT = "comment";
    static final String ATTR_CREATE_PRIORITY = "priority";
    static final String ATTR_CREATE_CLAIM_DUE_DATE = "claim-due-date";
    static final String ATTR_CREATE_COMPLETION_DUE_DATE = "completion-due-date";
    /**
     * Each due date can also be given as a business date with a user calendar and a calendar. The
     * same three attributes repeat for the completion due date.
     */
    static final String ATTR_CREATE_CLAIM_DUE_BUSINESS_DATE = "claim-due-business-date";
    static final String ATTR_CREATE_CLAIM_USER_CALENDAR = "claim-user-calendar";
    static final String ATTR_CREATE_CLAIM_CALENDAR = "claim-calendar";
    static final String ATTR_CREATE_COMPLETION_DUE_BUSINESS_DATE = "completion-due-business-date";
    static final String ATTR_CREATE_COMPLETION_USER_CALENDAR = "completion-user-calendar";
    static final String ATTR_CREATE_COMPLETION_CALENDAR = "completion-calendar";
    static final String ATTR_CREATE_OWNER = "owner";
    static final String ATTR_CREATE_CAN_BE_REASSIGNED = "can-be-reassigned";
    static final String ATTR_CREATE_CAN_BE_RETURNED = "can-be-returned";
    static final String ATTR_CREATE_CAN_BE_ABORTED = "can-be-aborted";
    static final String ATTR_CREATE_REQUEST = "request";
    static final String ATTR_CREATE_REQUEST_MIME_TYPE = "request-mime-type";

    /**
     * This is used to abort a task.
     */
    static final String TAG_TASK_WORKER_ABORT = "jc:task-abort";
    
    /**
     * This is used to claim a task.  The claimant is given by the
     * <code>claimant</code> attribute.
     */
    static final String TAG_TASK_WORKER_CLAIM = "jc:task-claim";
    /**
     * This is the only attribute constant declared for the claim tag.
     */
    static final String ATTR_CLAIM_CLAIMANT = "claimant";

    /**
     * This is used to complete a task.
     */
    static final String TAG_TASK_WORKER_COMPLETE = "jc:task-complete";

    /**
     * This is used to delete a task.
     */
    static final String TAG_TASK_WORKER_DELETE = "jc:task-delete";
    
    /**
     * This is used to resume a suspended task.
     */
    static final String TAG_TASK_WORKER_RESUME = "jc:task-resume";
    /**
     * No attribute constants are declared for the return, start, stop and suspend tags.
     */
    static final String TAG_TASK_WORKER_RETURN = "jc:task-return";
    static final String TAG_TASK_WORKER_START = "jc:task-start";
    static final String TAG_TASK_WORKER_STOP = "jc:task-stop"; 
    static final String TAG_TASK_WORKER_SUSPEND = "jc:task-suspend";

    /**
     * This is used to assign a task to a user or group.
     */
    static final String TAG_TASK_WORKER_ASSIGN = "jc:task-assign";
    /**
     * Attributes of the assign tag. The task can be assigned by user, by group, or by an
     * algorithm.
     */
    static final String ATTR_ASSIGN_USER = "user";
    static final String ATTR_ASSIGN_GROUP = "group";
    static final String ATTR_ASSIGN_ALGORITHM = "algorithm";
    
    
    /**
     * No attribute constants are declared for these tags. The property-name tag is separate from
     * the get-property tag below, which takes a name attribute.
     */
    static final String TAG_TASK_WORKER_GET_INFO = "jc:task-get-info";
    static final String TAG_TASK_WORKER_GET_REQUEST = "jc:task-get-request";
    static final String TAG_TASK_WORKER_GET_RESPONSE = "jc:task-get-response";
    static final String TAG_TASK_WORKER_GET_PROPERTY_NAME = "jc:task-get-property-name";
    
    /**
     * This is used to get a property of a task by its name.
     */
    static final String TAG_TASK_WORKER_GET_PROPERTY = "jc:task-get-property"; 
    /**
     * The get, set and remove property tags all use the attribute "name". Attribute names only
     * need to be unique within one tag.
     */
    static final String ATTR_GET_PROPERTY_NAME = "name";
    
    /**
     * This is used to set a property within the task from its name and value.
     */
    static final String TAG_TASK_WORKER_SET_PROPERTY = "jc:task-set-property";
    static final String ATTR_SET_PROPERTY_NAME = "name";
    static final String ATTR_SET_PROPERTY_VALUE = "value";
   
    /**
     * This is used to remove a property, given by its name, from the task.
     */
    static final String TAG_TASK_WORKER_REMOVE_PROPERTY = "jc:task-remove-property";
    static final String ATTR_REMOVE_PROPERTY_NAME = "name";
    
    /**
     * This is used to update an existing task.
     */
    static final String TAG_TASK_WORKER_UPDATE = "jc:task-update";
    /**
     * These mirror the create attributes, minus name and description. Response and
     * response-mime-type are added, and only update has them.
     */
    static final String ATTR_UPDATE_CAN_BE_ABORTED = "can-be-aborted";
    static final String ATTR_UPDATE_CAN_BE_REASSIGNED = "can-be-reassigned";
    static final String ATTR_UPDATE_CAN_BE_RETURNED = "can-be-returned";
    static final String ATTR_UPDATE_CLAIM_DUE_DATE = "claim-due-date";
    static final String ATTR_UPDATE_CLAIM_DUE_BUSINESS_DATE = "claim-due-business-date";
    static final String ATTR_UPDATE_COMPLETION_DUE_DATE = "completion-due-date";
    static final String ATTR_UPDATE_CLAIM_USER_CALENDAR = "claim-user-calendar";
    static final String ATTR_UPDATE_CLAIM_CALENDAR = "claim-calendar";
    static final String ATTR_UPDATE_COMPLETION_DUE_BUSINESS_DATE = "completion-due-business-date";
    static final String ATTR_UPDATE_COMPLETION_USER_CALENDAR = "completion-user-calendar";
    static final String ATTR_UPDATE_COMPLETION_CALENDAR = "completion-calendar";
    static final String ATTR_UPDATE_COMMENT = "comment";
    static final String ATTR_UPDATE_OWNER = "owner";
    static final String ATTR_UPDATE_PRIORITY = "priority";
    static final String ATTR_UPDATE_REQUEST = "request";
    static final String ATTR_UPDATE_REQUEST_MIME_TYPE = "request-mime-type";
    static final String ATTR_UPDATE_RESPONSE = "response";
    static final String ATTR_UPDATE_RESPONSE_MIME_TYPE = "response-mime-type";

    /**
     * This is used to query for tasks.  The attributes below give the
     * criteria the selected tasks have to match.
     */
    static final String TAG_TASK_WORKER_SELECT = "jc:select";
    
    /**
     * Criteria of the select tag. Several names, such as "comment" and "owner", are the same
     * strings used on create and update.
     */
    static final String ATTR_SELECT_TASK_ID = "task-id";
    static final String ATTR_SELECT_TASK_NAME = "task-name";
    static final String ATTR_SELECT_TASK_COMMENT = "comment"; 
    static final String ATTR_SELECT_TASK_OWNER = "owner";
    static final String ATTR_SELECT_CLAIMANT = "claimant";
    static final String ATTR_SELECT_ASSIGNED_USER = "assigned-user";
    static final String ATTR_SELECT_ASSIGNED_GROUP = "assigned-group";
    /**
     * Minimum and maximum together give a priority range.
     */
    static final String ATTR_SELECT_MIN_PRIORITY  = "min-priority";
    static final String ATTR_SELECT_MAX_PRIORITY  = "max-priority";
    static final String ATTR_SELECT_STATES  = "states";
    /**
     * Each date criterion comes as a before/after pair, so a window can be selected.
     */
    static final String ATTR_SELECT_COMPLETION_DUE_DATE_BEFORE  = "completion-due-date-before";
    static final String ATTR_SELECT_COMPLETION_DUE_DATE_AFTER  = "completion-due-date-after";
    
    static final String ATTR_SELECT_CLAIM_DUE_DATE_BEFORE  = "claim-due-date-before";    
    static final String ATTR_SELECT_CLAIM_DUE_DATE_AFTER  = "claim-due-date-after";
    
    static final String ATTR_SELECT_CREATION_DATE_BEFORE  = "creation-date-before";
    static final String ATTR_SELECT_CREATION_DATE_AFTER  = "creation-date-after";
    
    /**
     * A property name and a property value used together match one task property.
     */
    static final String ATTR_SELECT_PROPERTY_NAME  = "property-name";
    static final String ATTR_SELECT_PROPERTY_VALUE  = "property-value";
    static final String ATTR_SELECT_SELECTOR  = "selector";
    
    /**
     * This is used to create a task from a task creation document.
     *
     * @param taskCreationDoc the task creation document
     */
    String createTask(TaskCreationXMLDocument taskCreationDoc);
    
    /**
     * This is used to archive tasks.
     */
    void archiveTasks();
    
    /**
     * This is used to purge tasks.
     */
    void purgeTasks();
}
