/*
 * Declares a control that manages one worklist task, identified by an ID set with setTaskId or
 * returned by createTask, and exposes that task's info, property names and updates. Most of the
 * interface consists of string constants naming jc: annotation tags and their attributes, grouped
 * by the task operation each tag describes. It also holds three calendar type codes and a nested
 * Callback type with the names used for task event callbacks.
 */
package com.bea.control;

import com.bea.wli.worklist.api.TaskInfo;
import com.bea.wli.worklist.xml.TaskCreationXMLDocument;
import com.bea.wli.worklist.xml.TaskInfoXMLDocument;
import com.bea.wli.worklist.xml.TaskUpdateXMLDocument;

/**
 * Fields declared in an interface are implicitly public, static and final, so every constant here
 * is visible to implementors and callers alike.
 */
public interface TaskControl extends weblogic.jws.control.Control
{
  static final String TAG_TASK = "jc:task";
  static final String TAG_ADVANCED = "jc:advanced";
  static final String TAG_ASSIGNEE = "jc:assignee";

  /**
   * Attributes of the task creation tag; the claim and completion deadlines each have a date, a
   * business date, a user calendar and a named calendar attribute.
   */
  static final String TAG_TASK_CREATE = "jc:task-create";
  /**
   * Several tags reuse one attribute string under different constants: the name attribute here and
   * those of the get, set and remove property tags are all the string name.
   */
  static final String ATTR_CREATE_NAME = "name";
  static final String ATTR_CREATE_DESCRIPTION = "description";
  static final String ATTR_CREATE_COMMENT = "comment";
  static final String ATTR_CREATE_PRIORITY = "priority";
  static final String ATTR_CREATE_CLAIM_DUE_DATE = "claim-due-date";
  static final String ATTR_CREATE_COMPLETION_DUE_DATE = "completion-due-date";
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

  static final String TAG_TASK_ASSIGN = "jc:task-assign";
  static final String ATTR_ASSIGN_USER = "user";
  static final String ATTR_ASSIGN_GROUP = "group";
  static final String ATTR_ASSIGN_ALGORITHM = "algorithm";

  /**
   * The resume, suspend and abort tags have no attribute constants here.
   */
  static final String TAG_TASK_RESUME = "jc:task-resume";
  static final String TAG_TASK_SUSPEND = "jc:task-suspend";
  static final String TAG_TASK_ABORT = "jc:task-abort";

  static final String TAG_TASK_GET_REQUEST = "jc:task-get-request";
  static final String TAG_TASK_GET_RESPONSE = "jc:task-get-response";

  static final String TAG_TASK_GET_PROPERTY = "jc:task-get-property";
  static final String ATTR_GET_PROPERTY_NAME = "name";

  /**
   * Besides name and value, the set-property tag has a map attribute.
   */
  static final String TAG_TASK_SET_PROPERTY = "jc:task-set-property";
  static final String ATTR_SET_PROPERTY_NAME = "name";
  static final String ATTR_SET_PROPERTY_VALUE = "value";
  static final String ATTR_SET_PROPERTY_MAP = "map";

  static final String TAG_TASK_REMOVE_PROPERTY = "jc:task-remove-property";
  static final String ATTR_REMOVE_PROPERTY_NAME = "name";

  /**
   * The update tag reuses the creation attribute strings except name and description, which it
   * lacks, and adds response and response-mime-type.
   */
  static final String TAG_TASK_UPDATE = "jc:task-update";
  static final String ATTR_UPDATE_CAN_BE_ABORTED = "can-be-aborted";
  static final String ATTR_UPDATE_CAN_BE_REASSIGNED = "can-be-reassigned";
  static final String ATTR_UPDATE_CAN_BE_RETURNED = "can-be-returned";
  static final String ATTR_UPDATE_COMMENT = "comment";
  static final String ATTR_UPDATE_PRIORITY = "priority";
  static final String ATTR_UPDATE_CLAIM_DUE_DATE = "claim-due-date";
  static final String ATTR_UPDATE_COMPLETION_DUE_DATE = "completion-due-date";
  static final String ATTR_UPDATE_CLAIM_DUE_BUSINESS_DATE = "claim-due-business-date";
  static final String ATTR_UPDATE_CLAIM_USER_CALENDAR = "claim-user-calendar";
  static final String ATTR_UPDATE_CLAIM_CALENDAR = "claim-calendar";
  static final String ATTR_UPDATE_COMPLETION_DUE_BUSINESS_DATE = "completion-due-business-date";
  static final String ATTR_UPDATE_COMPLETION_USER_CALENDAR = "completion-user-calendar";
  static final String ATTR_UPDATE_COMPLETION_CALENDAR = "completion-calendar";
  static final String ATTR_UPDATE_OWNER = "owner";
  static final String ATTR_UPDATE_REQUEST = "request";
  static final String ATTR_UPDATE_REQUEST_MIME_TYPE = "request-mime-type";
  static final String ATTR_UPDATE_RESPONSE = "response";
  static final String ATTR_UPDATE_RESPONSE_MIME_TYPE = "response-mime-type";

  /**
   * The codes 0, 1 and 2 are distinct boxed instances made with new Integer, so comparisons should
   * use equals or intValue rather than ==.
   */
  public static final Integer CALENDAR_TYPE_SYSTEM = new Integer(0);
  public static final Integer CALENDAR_TYPE_USER_OR_GROUP = new Integer(1);
  public static final Integer CALENDAR_TYPE_NAME = new Integer(2);
  /**
   * Sets the ID of the task to be managed by this control instance.
  **/
  void setTaskId(String id);
  /**
   * Returns the ID of the task managed by this control instance.
   */
  String getTaskId();
  /**
   * Creates a new task from the given document.
   * Returns the id of the new task.
   */
  String createTask(TaskCreationXMLDocument doc);
  
 /**
   * Returns a TaskInfo object representing the properties of the task
   * managed by the control.
   */
  TaskInfo getTaskInfo();
  /**
   * Returns an XML document containing task info data.
   */
  TaskInfoXMLDocument getTaskInfoXMLDocument();

  /**
   * Retrieves the names of all the task properties.
   */
  String[] getTaskPropertiesNames();

  /** 
   * Modifies the task using the given update document.
   */
  void updateTask(TaskUpdateXMLDocument doc);

  /************************************************************************************/
  interface Callback 
  {

    /**
     * Tag and attribute names for task event callbacks.
     */
    static final String TAG_TASK_EVENT              = "jc:task-event";
    /**
     * The event carries type, time, user and response attributes; the response string matches the
     * update tag's response attribute.
     */
    static final String ATTR_TASK_EVENT_TYPE        = "event-type";
    static final String ATTR_TASK_EVENT_TIME        = "time";
    static final String ATTR_TASK_EVENT_USER        = "user";
    static final String ATTR_TASK_EVENT_RESPONSE    = "response";
  }
}
