/*
 * Implements a worklist task control. When the control context is created, it reads the
 * class-level annotations into a default task template, builds one task listener per callback
 * method and captures the caller's security subject. Each instance binds to exactly one task id,
 * through setTaskId or a create operation. Binding registers the listeners through the helper, and
 * most operations throw until an id is bound. invoke chooses its work from the jc:task-* tags on
 * the method being dispatched, resolves their attributes and delegates to ControlHelper.
 * onTaskEvent maps incoming task events onto callback arguments and sends them under the stored
 * subject, and onContextFinish removes the registered listeners.
 */
package com.bea.wli.worklist.control;

import com.bea.control.ControlContext;
import com.bea.control.ControlException;
import com.bea.jws.ServiceHandle;
import com.bea.wli.worklist.api.ActionType;
import com.bea.wli.worklist.api.BusinessTime;
import com.bea.wli.worklist.api.TaskCreation;
import com.bea.wli.worklist.api.TaskInfo;
import com.bea.wli.worklist.api.TaskMessage;
import com.bea.wli.worklist.internal.TaskHistory;
import com.bea.wli.worklist.internal.TaskListener;
import com.bea.wli.worklist.xml.TaskCreationXMLDocument;
import com.bea.wli.worklist.xml.TaskInfoXMLDocument;
import com.bea.wli.worklist.xml.TaskUpdateXMLDocument;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.control.util.AttributeResolver;
import com.bea.wlw.runtime.core.control.util.AttributeType;
import com.bea.wlw.runtime.core.dispatcher.DispArg;
import com.bea.wlw.runtime.core.dispatcher.DispAttr;
import com.bea.wlw.runtime.core.dispatcher.DispCache;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.DispTag;
import com.bea.wlw.runtime.core.dispatcher.DispUnit;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;

import javax.security.auth.login.LoginException;

import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrincipalAuthenticator;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityService;
import weblogic.security.service.SecurityServiceManager;

/**
 * the implementation of the task control. 
 * For other ways to implement this control, this class can be subclassed.
 *
 */
public class TaskControlHelper implements Serializable {

  /**
   * Explicit serialization version; the non-static fields below, including the task id, listeners
   * and subject, make up the serialized state of an instance.
   */
  static final long serialVersionUID = 1L;

  /**
   * Static logger shared by all instances, used for debug tracing in invoke and onTaskEvent and
   * for re-authentication errors.
   */
  private static final Logger _log = new InternalLogger
                            ("com.bea.wli.worklist.control.TaskControlHelper");

  /**
   * Id of the single task this instance is bound to; null until setTaskId or a create operation
   * runs, and never reset afterwards, so any second binding attempt throws.
   */
  private String _taskId = null;
  /**
   * One slot per declared callback method, in getDeclaredMethods order, built in onContextCreate
   * and handed to the helper when a task id is bound; a slot stays null when the event-type value
   * maps to no ActionType.
   */
  private TaskListener[] _listeners;
  /**
   * Ids returned by the helper when the listeners were registered; a non-null value means there
   * are listeners that onContextFinish must remove.
   */
  private String[] _listenerIds = null;
  private ControlHelper _helper = new ControlHelper();
  /**
   * Template filled from the class-level jc:task, jc:assignee and jc:advanced annotations; invoke
   * clones it per create and createTask passes it to the helper, so per-method attributes never
   * change it.
   */
  private TaskCreation _default = new TaskCreation();
  /**
   * Subject current when the context was created; onTaskEvent pushes it while sending callbacks
   * and replaces it with a freshly impersonated subject when it no longer validates.
   */
  private AuthenticatedSubject subject = null;

  /**
   * Runs once per context. It first builds the listener array from the callback interface, then
   * fills the default template from class-level annotation attributes, and finally records the
   * current subject. Any missing jc:task-event tag, unparsable priority or wrong user/group count
   * aborts with an exception before later steps run.
   */
  public void onContextCreate(ControlContext context) {

    ServiceHandle sh = context.getService();
    String uri = sh.getURI();
    String controlId = sh.getControlID();
    // Every listener of this control shares one id derived from the control id; for example,
    // control id "taskCtrl" gives "taskCtrl:listener".
    String listenerId = controlId + ":listener";
    String conversationId = sh.getConversationID();

    // create a task listener for each callback method
    Method[] callbackMethods = context.getCallbackInterface().getDeclaredMethods();

    // Navigates dispatcher metadata from the service URI to the primary class, then to this
    // control's callback class, whose methods carry the jc:task-event tags; onTaskEvent repeats
    // the same navigation.
    DispUnit dispUnit = DispCache.ensureDispUnitForURI(sh.getURI());
    DispFile dispFile = dispUnit.getDispFile();
    DispClass dispClass = dispFile.getPrimaryDispClass();

    DispClass controlDispClass = dispClass.getDispControl(controlId).getControlDispClass();
    DispClass callbackDispClass = controlDispClass.getCallbackDispClass();

    dispClass = callbackDispClass;

    // Sized to all declared callback methods so index i always corresponds to callbackMethods[i].
    TaskListener[] listeners = new TaskListener[callbackMethods.length];

    for (int i = 0; i < callbackMethods.length; i++) {
      // For each callback method, we dispatch id in the right task listener
      TaskListener listener = null;

      // get the annotation on it and extract the type of events
      DispMethod dispMethod = dispClass.getDispMethod(callbackMethods[i]);
      // A callback method without jc:task-event stops context creation with a ControlException
      // naming that method.
      DispTag tag = dispMethod.getTag("jc:task-event");
      // Does that method have annotation?
      if (tag == null) {
        throw new ControlException("error, no valid annotation for the callback method: " + dispMethod.getName());
      }
      // Check the event type in the annotation
      DispAttr eventType = tag.getAttribute("event-type");
      // The event-type string is mapped to an ActionType; when getActionType returns null, no
      // listener is created and listeners[i] remains null.
      String eventValue = eventType.getValue();
      ActionType actionType = ActionType.getActionType(eventValue);
      if (actionType != null) {
        // Each listener records the URI, conversation id, shared listener id, action type and the
        // name of the callback method it belongs to.
        listeners[i] = new TaskListener(null, uri, conversationId, listenerId, actionType, dispMethod.getName());
      }
    }
    // Listeners are only stored here; registration waits until setTaskId, since no task id exists
    // yet.
    _listeners = listeners;

    // set the different values of the attributes of the control
    _default.setComment(context.getControlAttribute("jc:task", "comment"));
    _default.setDescription(context.getControlAttribute("jc:task", "description"));
    _default.setName(context.getControlAttribute("jc:task", "name"));


    // Parsed with new Integer, so a non-numeric value such as "high" throws NumberFormatException
    // and aborts context creation; an absent attribute leaves the template priority unset.
    String priorStr = context.getControlAttribute("jc:task", "priority");
    if (priorStr != null) {
      _default.setPriority(new Integer(priorStr));
    }

    _default.setOwner(context.getControlAttribute("jc:task", "owner"));

    // set assignment 
    String userList = context.getControlAttribute("jc:assignee", "user");
    // The user and group attributes are comma-separated lists, split by extractFromList.
    String groupList = context.getControlAttribute("jc:assignee", "group");
    String algorithm = context.getControlAttribute("jc:assignee", "algorithm");

    // Assignment is configured only when a user or group attribute is present; without an
    // algorithm attribute, ToUsersAndGroups is used.
    if (userList != null || groupList != null) {
      // extractFromList returns an empty array for null, so here users and groups are never null;
      // for example, user "ann,bob" gives two entries.
      String[] users = extractFromList(userList);
      String[] groups = extractFromList(groupList);

      if (algorithm == null) algorithm = "ToUsersAndGroups";
      // ToUser demands exactly one user and ToUserInGroup exactly one group, so user "ann,bob"
      // with ToUser throws. An algorithm name other than the three leaves assignment unset without
      // error.
      if (algorithm.equals("ToUser")) {
        // expect exactly one user
        if (users != null && users.length == 1) _default.setAssignToUser(users[0]);
        else throw new ControlException("Invalid attribute user for the tag control assignment");
      } else if (algorithm.equals("ToUserInGroup")) {
        // expect exactly one group
        if (groups != null && groups.length == 1) _default.setAssignToUserInGroup(groups[0]);
        else throw new ControlException("Invalid attribute group for the tag control assignment");
      } else if (algorithm.equals("ToUsersAndGroups")) {
        // users and groups
        int usersLength = (users == null ? 0 : users.length);
        int groupsLength = (groups == null ? 0 : groups.length);
        // Users first, then groups, in one array; for example, users ["ann"] and groups
        // ["g1","g2"] give ["ann","g1","g2"].
        String[] all = new String[usersLength + groupsLength];
        if (users != null) System.arraycopy(users, 0, all, 0, usersLength);
        if (groups != null) System.arraycopy(groups, 0, all, usersLength, groupsLength);

        _default.setAssignToUsersAndGroups(all);
      }
    }

    // Advanced annotation
    String bool = context.getControlAttribute("jc:advanced", "can-be-aborted");
    // Boolean.valueOf yields TRUE only for "true" in any case, so any other present value, such as
    // "yes", sets false.
    if (bool != null) _default.setCanBeAborted(Boolean.valueOf(bool));

    bool = context.getControlAttribute("jc:advanced", "can-be-reassigned");
    if (bool != null) _default.setCanBeReassigned(Boolean.valueOf(bool));

    bool = context.getControlAttribute("jc:advanced", "can-be-returned");
    if (bool != null) _default.setCanBeReturned(Boolean.valueOf(bool));

    // A claim due business time is built only when a duration is given; the user calendar and
    // calendar name are optional additions to it.
    BusinessTime businessTime;
    if ((String) context.getControlAttribute("jc:advanced", "claim-due-business-date") != null) {
      businessTime = new BusinessTime();
      businessTime.setDuration(context.getControlAttribute("jc:advanced", "claim-due-business-date"));
      if (context.getControlAttribute("jc:advanced", "claim-user-calendar") != null)
        businessTime.setUserName(context.getControlAttribute("jc:advanced", "claim-user-calendar"));
      if (context.getControlAttribute("jc:advanced", "claim-calendar") != null)
        businessTime.setCalendarName(context.getControlAttribute("jc:advanced", "claim-calendar"));

      _default.setClaimDueBusinessTime(businessTime);
    }

    // Same construction as the claim time, but from the completion-* attributes.
    if ((String) context.getControlAttribute("jc:advanced", "completion-due-business-date") != null) {
      businessTime = new BusinessTime();
      businessTime.setDuration(context.getControlAttribute("jc:advanced", "completion-due-business-date"));
      if (context.getControlAttribute("jc:advanced", "completion-user-calendar") != null)
        businessTime.setUserName(context.getControlAttribute("jc:advanced", "completion-user-calendar"));
      if (context.getControlAttribute("jc:advanced", "completion-calendar") != null)
        businessTime.setCalendarName(context.getControlAttribute("jc:advanced", "completion-calendar"));

      _default.setCompletionDueBusinessTime(businessTime);
    }

    // The kernel identity is fetched in a privileged block and used to read the current subject,
    // which is kept for dispatching callbacks later.
    AuthenticatedSubject kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
    subject = SecurityServiceManager.getCurrentSubject(kernelId);

  }

  /**
   * Removes the listeners registered by setTaskId, if any, and clears their ids so a repeated call
   * does nothing; the expired flag and context are not consulted.
   */
  public void onContextFinish(boolean expired,
                              ControlContext context) {
    // removes the listeners
    if (_listenerIds != null) {
      _helper.removeTaskListeners(_listenerIds);
      _listenerIds = null;
    }
  }

  /**
   * Gets the task information 
   */
  public TaskInfo getTaskInfo(ControlContext context) {
    // Needs a bound task id; otherwise it throws ControlException instead of querying the helper.
    if (_taskId == null) {
      throw new ControlException("You must set the active task id before using this ctrl");
    }
    return _helper.getTaskInfo(_taskId);
  }

  /**
   * Gets the task information in XML format 
   */
  public TaskInfoXMLDocument getTaskInfoXML(ControlContext context) {
    // Same bound-id precondition as getTaskInfo.
    if (_taskId == null) {
      throw new ControlException("You must set the active task id before using this ctrl");
    }
    return _helper.getTaskInfoXML(_taskId);
  }

  /**
   * Gets the task history 
   */
  public TaskHistory getTaskHistory(ControlContext context) {
    // Same bound-id precondition as getTaskInfo.
    if (_taskId == null) {
      throw new ControlException("You must set the active task id before using this ctrl");
    }
    return _helper.getTaskHistory(_taskId);
  }

  /**
   * Gets the task properties keys 
   */
  public String[] getTaskPropertiesNames(ControlContext context) {
    // Same bound-id precondition as getTaskInfo.
    if (_taskId == null) {
      throw new ControlException("You must set the active task id before using this ctrl");
    }
    return _helper.getTaskPropertiesNames(_taskId);
  }


  /**
   * Sets a task id to the control to indicate the active task.
   * After this operation, the control can interact with the task through the control.
   */
  public void setTaskId(ControlContext context, String taskId) {
    // Binding happens once: after a task id is set, any further call throws, even when it passes
    // the same id.
    if (_taskId != null) {
      throw new ControlException("A task is already associated to this control, " +
                                 "use another control instance to interact with " +
                                 "another task");
    }
    // The id is stored first, then the listeners built in onContextCreate are registered against
    // it, and the returned ids are kept for onContextFinish.
    _taskId = taskId;

    // sets the listeners for callbacks
    _listenerIds = _helper.setTaskListeners(_listeners, _taskId);
  }

  /**
   * Gets the current active task id of the control, if any.
   */
  public String getTaskId() {
    // Returns null while no task is bound.
    return _taskId;
  }

  /**
   * Updates the task with the new task information in XML format 
   */
  public void updateTask(ControlContext context,
                         TaskUpdateXMLDocument doc) {
    // Requires a bound task. Any exception from the helper is rethrown as ControlException keeping
    // its message and cause.
    if (_taskId == null)
      throw new ControlException("Set a taskId to the control before to update a task");

    try {
      // The helper takes an array of ids; this control always passes a single-element array with
      // its own task.
      _helper.updateTask(doc, new String[] { _taskId });
    } catch (Exception ex) {
      throw new ControlException(ex.getMessage(), ex);
    }
  }

  /**
   * For all other methods, this is a way to implements the control.
   * This implementation can be changed in a sublass, in that case, it's important to be 
   * aware if the task is already associated to the control or if the control must be 
   * associated to the control
   */
  public Object invoke(ControlContext context,
                       Method method,
                       Object[] args) {
    // Stays null unless the create, get-property (String-compatible return), get-request or
    // get-response branch sets it.
    Object result = null;
    _log.debug("Worklist control invoked");
    if (context == null) {
      throw new ControlException("the control context is null");
    }

    // Tags come from the method currently dispatched in the thread context; the method parameter
    // is used only for its return type.
    WlwThreadContext wlwContext = WlwThreadContext.getContext();
    DispMethod dispMethod = wlwContext.getDispMethod();

    // Each tag is tested by a separate if rather than else-if. A method carrying several tags
    // therefore runs every matching branch in the fixed order create, update, get/set/remove
    // property, assign, resume, suspend, abort, get request, get response, and result keeps the
    // value from the last branch that sets one.
    DispTag createTag = dispMethod.getTag("jc:task-create");
    DispTag assignTag = dispMethod.getTag("jc:task-assign");
    DispTag suspendTag = dispMethod.getTag("jc:task-suspend");
    DispTag resumeTag = dispMethod.getTag("jc:task-resume");
    DispTag abortTag = dispMethod.getTag("jc:task-abort");
    DispTag updateTag = dispMethod.getTag("jc:task-update");
    DispTag requestTag = dispMethod.getTag("jc:task-get-request");
    DispTag responseTag = dispMethod.getTag("jc:task-get-response");
    DispTag getPropertyTag = dispMethod.getTag("jc:task-get-property");
    DispTag setPropertyTag = dispMethod.getTag("jc:task-set-property");
    DispTag removePropertyTag = dispMethod.getTag("jc:task-remove-property");

    // Reads method-level annotation attribute values, converting them to the requested
    // AttributeType where one is passed.
    AttributeResolver resolver = new AttributeResolver(context);

    // Create fails if a task is already bound, because the new id could not be bound to this
    // instance.
    if (createTag != null) {
      if (_taskId != null) {
        throw new ControlException("A task is already associated to this control, " +
                                   "use another control instance to create a task");
      }


      try {
        // Cloning keeps per-call overrides out of _default; each method attribute replaces the
        // template value only when it resolves to non-null.
        TaskCreation taskCreation = (TaskCreation) _default.clone();

        // Each attribute is resolved in its own try, so the wrapping message names the faulty
        // attribute; the outer catch then wraps it again as "Task creation failed".
        try {
          Boolean canBeReassigned = (Boolean) resolver.getMethodAttribute(
                  "jc:task-create", "can-be-reassigned", AttributeType.BOOLEAN);
          if (canBeReassigned != null){
            taskCreation.setCanBeReassigned(canBeReassigned);
          }
        } catch (Exception ex) {
          throw new Exception("The arguments for the tag: can-be-reassigned are incorrect", ex);
        }

        try {
          Boolean canBeReturned = (Boolean) resolver.getMethodAttribute(
                  "jc:task-create", "can-be-returned", AttributeType.BOOLEAN);
          if (canBeReturned != null){
            taskCreation.setCanBeReturned(canBeReturned);
          }
        } catch (Exception ex) {
          throw new Exception("The arguments for the tag: can-be-returned are incorrect", ex);
        }

        try {
          Boolean canBeAborted = (Boolean) resolver.getMethodAttribute(
                  "jc:task-create", "can-be-aborted", AttributeType.BOOLEAN);
          if (canBeAborted != null){
            taskCreation.setCanBeAborted(canBeAborted);
          }
        } catch (Exception ex) {
          throw new Exception("The arguments for the tag: can-be-aborted are incorrect", ex);
        }

        try {
          Date claimDueDate = (Date) resolver.getMethodAttribute(
                  "jc:task-create", "claim-due-date", AttributeType.DATE);
          if (claimDueDate != null){
            taskCreation.setClaimDueDate(claimDueDate);
          }
        } catch (Exception ex) {
          throw new Exception("The arguments for the tag: claim-due-date are incorrect", ex);
        }

        try {
          String comment = (String) resolver.getMethodAttribute(
                  "jc:task-create", "comment");
          if (comment != null){
            taskCreation.setComment(comment);
          }
        } catch (Exception ex) {
          throw new Exception("The arguments for the tag: comment are incorrect", ex);
        }

        try {
          String description = (String) resolver.getMethodAttribute(
                  "jc:task-create", "description");
          if (description != null){
            taskCreation.setDescription(description);
          }
        } catch (Exception ex) {
          throw new Exception("The arguments for the tag: description are incorrect", ex);
        }

        try {
          Date completionDueDate = (Date) resolver.getMethodAttribute(
                  "jc:task-create", "completion-due-date", AttributeType.DATE);
          if (completionDueDate != null){
            taskCreation.setCompletionDueDate(completionDueDate);
          }
        } catch (Exception ex) {
          throw new Exception("The arguments for the tag: completion-due-date are incorrect", ex);
        }

        try {
          String duration = (String) resolver.getMethodAttribute(
                  "jc:task-create", "claim-due-business-date", AttributeType.STRING);
          String user = (String) resolver.getMethodAttribute(
                  "jc:task-create", "claim-user-calendar", AttributeType.STRING);
          String calendar = (String) resolver.getMethodAttribute(
                  "jc:task-create", "claim-calendar", AttributeType.STRING);
          // Duration decides whether a business time is set at all; a user or calendar given
          // without a duration is ignored.
          if (duration != null) {
            BusinessTime businessTime =  new BusinessTime();
            businessTime.setDuration(duration);
            if (user != null){
              businessTime.setUserName(user);
            }
            if (calendar != null){
              businessTime.setCalendarName(calendar);
            }

            taskCreation.setClaimDueBusinessTime(businessTime);
          }
        } catch (Exception ex) {
          throw new Exception("The arguments for the tag: claim-due-business-date are incorrect", ex);
        }

        try {
          String duration = (String) resolver.getMethodAttribute(
                  "jc:task-create", "completion-due-business-date", AttributeType.STRING);
          String user = (String) resolver.getMethodAttribute(
                  "jc:task-create", "completion-user-calendar", AttributeType.STRING);
          String calendar = (String) resolver.getMethodAttribute(
                  "jc:task-create", "completion-calendar", AttributeType.STRING);
          if (duration != null) {
            BusinessTime businessTime =  new BusinessTime();
            businessTime.setDuration(duration);
            if (user != null){
              businessTime.setUserName(user);
            }
            if (calendar != null){
              businessTime.setCalendarName(calendar);
            }

            taskCreation.setCompletionDueBusinessTime(businessTime);
          }
        } catch (Exception ex) {
          throw new Exception("The arguments for the tag: completion-due-business-date are incorrect", ex);
        }

        try {
          String name = (String) resolver.getMethodAttribute(
                  "jc:task-create", "name");
          if (name != null){
            taskCreation.setName(name);
          }
        } catch (Exception ex) {
          throw new Exception("The arguments for the tag: name are incorrect", ex);
        }

        try {
          String owner = (String) resolver.getMethodAttribute("jc:task-create", "owner");
          if (owner != null){
            taskCreation.setOwner(owner);
          }
        } catch (Exception ex) {
          throw new Exception("The arguments for the tag: owner are incorrect", ex);
        }

        try {
          Integer priority = (Integer) resolver.getMethodAttribute(
                  "jc:task-create", "priority", AttributeType.INTEGER);
          if (priority != null){
            taskCreation.setPriority(priority);
          }
        } catch (Exception ex) {
          throw new Exception("The arguments for the tag: priority are incorrect", ex);
        }

        // The request object and mime type always go through getTaskMessage, even when neither is
        // given, and the result is set on the creation unconditionally.
        try {
          Object requestObj = resolver.getMethodAttribute(
                  "jc:task-create", "request");
          String mimeType = (String) resolver.getMethodAttribute(
                  "jc:task-create", "request-mime-type", AttributeType.STRING);

          TaskMessage request = _helper.getTaskMessage(requestObj, mimeType);
          taskCreation.setRequest(request);
        } catch (Exception ex) {
          throw new Exception("The arguments for the tag: request and/or request-mime-type are incorrect", ex);
        }


        // The service URI and conversation id are passed to createTask along with the creation
        // data.
        ServiceHandle service = context.getService();
        if (service == null) {
          throw new ControlException("Impossible to get the service handle");
        }
        _log.debug("get the uri, controlId and conversationId");
        String processUri = service.getURI();
        String conversationId = service.getConversationID();
        // The returned id becomes the call's result and is bound through setTaskId, which also
        // registers the callback listeners.
        result = _helper.createTask(taskCreation, processUri, conversationId);

        // sets the created taskId to the control
        setTaskId(context, (String) result);

      } catch (Exception ex) {
        throw new ControlException("Task creation failed", ex);
      }
    }


    // Update collects raw values, with null meaning not given, plus is* flags saying whether an
    // attribute appears in the jc:task-update annotation at all, so the helper receives both the
    // value and whether it was specified.
    if (updateTag != null) {
      try {
        if (_taskId == null) {
          throw new ControlException("You must set the active task id before using this ctrl");
        }


        Boolean canBeReassigned = (Boolean) resolver.getMethodAttribute(
                "jc:task-update", "can-be-reassigned", AttributeType.BOOLEAN);

        Boolean canBeReturned = (Boolean) resolver.getMethodAttribute(
                "jc:task-update", "can-be-returned", AttributeType.BOOLEAN);

        Boolean canBeAborted = (Boolean) resolver.getMethodAttribute(
                "jc:task-update", "can-be-aborted", AttributeType.BOOLEAN);

        Date claimDate = (Date) resolver.getMethodAttribute(
                "jc:task-update", "claim-due-date", AttributeType.DATE);
        // True whenever the annotation lists claim-due-date, even if that attribute resolves to
        // null.
        boolean isClaimDate = (dispMethod.getAnnotationMap().getAnnotation("jc:task-update").hasAttribute("claim-due-date") ? true : false);

        String comment = (String) resolver.getMethodAttribute(
                "jc:task-update", "comment", AttributeType.STRING);
        boolean isComment = (dispMethod.getAnnotationMap().getAnnotation("jc:task-update").hasAttribute("comment") ? true : false);

        Date expirationDate = (Date) resolver.getMethodAttribute(
                "jc:task-update", "completion-due-date", AttributeType.DATE);
        boolean isCompletionDueDate = (dispMethod.getAnnotationMap().getAnnotation("jc:task-update").hasAttribute("completion-due-date") ? true : false);


        // Remains null when no claim duration is given; as in create, user and calendar alone are
        // ignored.
        BusinessTime claimDueBusinessTime = null;
        try {
          String duration = (String) resolver.getMethodAttribute(
                  "jc:task-update", "claim-due-business-date", AttributeType.STRING);
          String user = (String) resolver.getMethodAttribute(
                  "jc:task-update", "claim-user-calendar", AttributeType.STRING);
          String calendar = (String) resolver.getMethodAttribute(
                  "jc:task-update", "claim-calendar", AttributeType.STRING);
          if (duration != null) {
            claimDueBusinessTime =  new BusinessTime();
            claimDueBusinessTime.setDuration(duration);
            if (user != null){
              claimDueBusinessTime.setUserName(user);
            }
            if (calendar != null){
              claimDueBusinessTime.setCalendarName(calendar);
            }
          }
        } catch (Exception ex) {
          throw new Exception("The arguments for the tag: claim-due-business-date are incorrect", ex);
        }

        // Remains null when no completion duration is given.
        BusinessTime completionDueBusinessTime = null;
        try {
          String duration = (String) resolver.getMethodAttribute(
                  "jc:task-update", "completion-due-business-date", AttributeType.STRING);
          String user = (String) resolver.getMethodAttribute(
                  "jc:task-update", "completion-user-calendar", AttributeType.STRING);
          String calendar = (String) resolver.getMethodAttribute(
                  "jc:task-update", "completion-calendar", AttributeType.STRING);
          if (duration != null) {
            completionDueBusinessTime =  new BusinessTime();
            completionDueBusinessTime.setDuration(duration);
            if (user != null){
              completionDueBusinessTime.setUserName(user);
            }
            if (calendar != null){
              completionDueBusinessTime.setCalendarName(calendar);
            }
          }
        } catch (Exception ex) {
          throw new Exception("The arguments for the tag: completion-due-business-date are incorrect", ex);
        }

        String owner = (String) resolver.getMethodAttribute("jc:task-update", "owner", AttributeType.STRING);
        boolean isOwner = (dispMethod.getAnnotationMap().getAnnotation("jc:task-update").hasAttribute("owner") ? true : false);

        // Priority has no presence flag; null is passed when it is absent.
        Integer priority = (Integer) resolver.getMethodAttribute("jc:task-update", "priority", AttributeType.INTEGER);

        // setting request
        Object requestObj = resolver.getMethodAttribute("jc:task-update", "request");
        String mimeType = (String) resolver.getMethodAttribute("jc:task-update", "request-mime-type", AttributeType.STRING);
        // isRequest is true when either request or request-mime-type is listed; the ternary chain
        // evaluates as a logical OR of the two hasAttribute checks.
        TaskMessage request = _helper.getTaskMessage(requestObj, mimeType);
        boolean isRequest =  (dispMethod.getAnnotationMap().getAnnotation("jc:task-update").hasAttribute("request") ? true : false ||
                              dispMethod.getAnnotationMap().getAnnotation("jc:task-update").hasAttribute("request-mime-type") ? true : false);

        // setting response
        Object responseObj = resolver.getMethodAttribute("jc:task-update", "response");
        String responseMimeType = (String) resolver.getMethodAttribute("jc:task-update", "response-mime-type", AttributeType.STRING);
        // Response handling mirrors the request: a message built from object and mime type,
        // flagged when either attribute is listed.
        TaskMessage response = _helper.getTaskMessage(responseObj, responseMimeType);
        boolean isResponse =  (dispMethod.getAnnotationMap().getAnnotation("jc:task-update").hasAttribute("response") ? true : false ||
                               dispMethod.getAnnotationMap().getAnnotation("jc:task-update").hasAttribute("response-mime-type") ? true : false);
        
        // Every resolved value and flag goes to the helper in one call, targeting only this
        // control's task.
        _helper.updateTask(canBeReassigned,
                           canBeReturned,
                           canBeAborted,
                           claimDate,
                           isClaimDate,
                           claimDueBusinessTime,
                           comment,
                           isComment,
                           expirationDate,
                           isCompletionDueDate,
                           completionDueBusinessTime,
                           owner,
                           isOwner,
                           priority,
                           request,
                           isRequest,
                           response,
                           isResponse,
                           new String[] { _taskId });
      } catch (Exception ex) {
        throw new ControlException("Task update failed", ex);
      }
    }


    // Names resolve as a string array. When the interface method's return type can hold a String,
    // including an Object return, exactly one property value is returned; for any other return
    // type, result is left unchanged.
    if (getPropertyTag != null) {
      try {
        if (_taskId == null) {
          throw new ControlException("You must set the active task id before using this ctrl");
        }

        String[] names = (String[]) resolver.getMethodAttribute(
                "jc:task-get-property", "name", AttributeType.STRING_ARRAY);

        String[] properties = _helper.getTaskProperties(names, _taskId);
        // stringClass is loaded through classForName on first use and cached in the static field.
        if (method.getReturnType().isAssignableFrom(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass)) {
          // For example, names ["a","b"] with a String return type yield two values and throw,
          // which is then wrapped as "Task get property failed".
          if (properties != null && properties.length > 1) {
            throw new ControlException("Invalid return type, more than one result");
          }
          result = properties[0];
        }
      } catch (Exception ex) {
        throw new ControlException("Task get property failed", ex);
      }
    }

    if (setPropertyTag != null) {
      try {
        if (_taskId == null) {
          throw new ControlException("You must set the active task id before using this ctrl");
        }

        // Name and value both resolve as single strings and are written to the bound task.
        String name = (String) resolver.getMethodAttribute(
                "jc:task-set-property", "name", AttributeType.STRING);
        String value = (String) resolver.getMethodAttribute(
                "jc:task-set-property", "value", AttributeType.STRING);

        _helper.setTaskProperty(name, value, _taskId);
      } catch (Exception ex) {
        throw new ControlException("Task set property failed", ex);
      }
    }


    if (removePropertyTag != null) {
      try {
        if (_taskId == null) {
          throw new ControlException("You must set the active task id before using this ctrl");
        }

        // Every listed name is removed in one helper call.
        String[] names = (String[]) resolver.getMethodAttribute(
                "jc:task-remove-property", "name", AttributeType.STRING_ARRAY);

        _helper.removeTaskProperties(names, _taskId);
      } catch (Exception ex) {
        throw new ControlException("Task remove properties failed", ex);
      }
    }


    // Requires a bound task; here the algorithm comes from the method annotation, defaulting to
    // ToUsersAndGroups, and an unknown name does nothing.
    if (assignTag != null) {
      try {
        if (_taskId == null) {
          throw new ControlException("You must set the active task id before using this ctrl");
        }

        String algorithm = (String) resolver.getMethodAttribute("jc:task-assign", "algorithm", AttributeType.STRING);
        if (algorithm == null) {
          algorithm = "ToUsersAndGroups";
        }

        // ToUser and ToUserInGroup resolve a single string and pass it on without the one-entry
        // count check that onContextCreate applies.
        if (algorithm.equals("ToUser")) {
          // a single user
          String user = (String) resolver.getMethodAttribute(
                  "jc:task-assign", "user", AttributeType.STRING);
          _helper.assignToUser(user, _taskId);
        } else if (algorithm.equals("ToUserInGroup")) {
          String group = (String) resolver.getMethodAttribute(
                  "jc:task-assign", "group", AttributeType.STRING);
          _helper.assignToUserInGroup(group, _taskId);
        } else if (algorithm.equals("ToUsersAndGroups")) {

          String[] users = (String[]) resolver.getMethodAttribute(
                  "jc:task-assign", "user", AttributeType.STRING_ARRAY);
          String[] groups = (String[]) resolver.getMethodAttribute(
                  "jc:task-assign", "group", AttributeType.STRING_ARRAY);

          // Same users-then-groups concatenation as in onContextCreate.
          int usersLength = (users == null ? 0 : users.length);
          int groupsLength = (groups == null ? 0 : groups.length);
          String[] all = new String[usersLength + groupsLength];
          if (users != null) System.arraycopy(users, 0, all, 0, usersLength);
          if (groups != null) System.arraycopy(groups, 0, all, usersLength, groupsLength);

          _helper.assignToUsersAndGroups(all, _taskId);
        }

      } catch (Exception ex) {
        throw new ControlException("Task assignment failed", ex);
      }
    }


    if (resumeTag != null) {
      try {
        if (_taskId == null) {
          throw new ControlException("You must set the active task id before using this ctrl");
        }
        // Resume, suspend and abort each act on a single-element array holding the bound id.
        _helper.resumeTask(new String[] { _taskId });

      } catch (Exception ex) {
        throw new ControlException("Task resume failed", ex);
      }
    }

    if (suspendTag != null) {
      try {
        if (_taskId == null) {
          throw new ControlException("You must set the active task id before using this ctrl");
        }
        _helper.suspendTask(new String[] { _taskId });

      } catch (Exception ex) {
        throw new ControlException("Task suspend failed", ex);
      }
    }


    if (abortTag != null) {
      try {
        if (_taskId == null) {
          throw new ControlException("You must set the active task id before using this ctrl");
        }
        _helper.abortTask(new String[] { _taskId });

      } catch (Exception ex) {
        throw new ControlException("Task abort failed", ex);
      }
    }


    if (requestTag != null) {
      try {
        if (_taskId == null) {
          throw new ControlException("You must set the active task id before using this ctrl");
        }

        // The stored message is converted into the interface method's declared return type.
        if (method.getReturnType() == null) {
          throw new ControlException("No return type specified for the getRequestMessage method");
        }
        // The task's request message is fetched and deserialized into that return type, which
        // becomes the result.
        TaskMessage request = _helper.getTaskRequest(_taskId);
        result = _helper.deserializeTaskMessage(request, method.getReturnType());

      } catch (Exception ex) {
        throw new ControlException("Task get request failed", ex);
      }
    }

    if (responseTag != null) {
      try {
        if (_taskId == null) {
          throw new ControlException("You must set the active task id before using this ctrl");
        }

        if (method.getReturnType() == null) {
          throw new ControlException("No return type specified for the getResponseMessage method");
        }
        // Same as the request branch, but for the task's response message.
        TaskMessage response = _helper.getTaskResponse(_taskId);
        result = _helper.deserializeTaskMessage(response, method.getReturnType());

      } catch (Exception ex) {
        throw new ControlException("Task get response failed", ex);
      }
    }

    // Null for operations that produce no value.
    return result;
  }


  /**
   * Receives a task event for a named callback method, builds that method's argument array from
   * the response, time and user, and sends the event to the callback. Arguments are matched by
   * parameter name against the jc:task-event tag's response, time and user attributes, and the
   * send runs under the stored subject, re-impersonated if it no longer validates.
   */
  public void onTaskEvent(ControlContext context,
                          ActionType actionType,
                          String methodName,
                          String user,
                          Date time,
                          TaskMessage response) {
    _log.debug("On task event in the control");

    Object[] args = null;
    // get annotation of the method
    ServiceHandle sh = context.getService();
    DispUnit dispUnit = DispCache.ensureDispUnitForURI(sh.getURI());
    DispFile dispFile = dispUnit.getDispFile();
    DispClass dispClass = dispFile.getPrimaryDispClass();

    DispClass controlDispClass = dispClass.getDispControl(sh.getControlID()).getControlDispClass();
    DispClass callbackDispClass = controlDispClass.getCallbackDispClass();

    dispClass = callbackDispClass;

    // Lookup is by method name; a name not in the callback class throws.
    DispMethod dispMethod = dispClass.getDispMethod(methodName);
    if (dispMethod == null) {
      throw new ControlException("Unexpected error, method not found: " + methodName);
    }
    // Arguments are built only when the callback declares parameters; otherwise args stays null
    // and sendEvent receives null.
    DispArg[] dispArgs = dispMethod.getArgs();

    // get the jc:task-event annotation
    if (dispArgs != null && dispArgs.length > 0) {
      args = new Object[dispArgs.length];
      DispTag tag = dispMethod.getTag("jc:task-event");
      if (tag == null) {
        throw new ControlException("error");
      }
      DispAttr eventResponse = tag.getAttribute("response");
      DispAttr eventTime = tag.getAttribute("time");
      DispAttr eventUser = tag.getAttribute("user");

      // dispatch the values in the different arg of the method
      for (int i = 0; i < dispArgs.length; i++) {
        String argName = dispArgs[i].getName();

        Class argClass = dispArgs[i].getType();
        _log.debug("argName: " + argName);
        _log.debug("argClass: " + argClass.getName());

        // A parameter matches by its plain or braced name, so response="msg" and response="{msg}"
        // both bind parameter msg. Response is tested before time and user, the first match wins,
        // and a parameter matching nothing stays null.
        if (eventResponse != null &&
            (argName.equals(eventResponse.getValue()) ||
             new String("{" + argName + "}").equals(eventResponse.getValue()))) {
          args[i] = _helper.deserializeTaskMessage(response, argClass);
        } else if (eventTime != null &&
                   (argName.equals(eventTime.getValue()) ||
                    new String("{" + argName + "}").equals(eventTime.getValue()))) {

          // A String-compatible parameter gets time.toString() and a Date-compatible one gets the
          // Date itself; an Object parameter takes the String path because that test runs first.
          if (argClass.isAssignableFrom(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass)) {
            args[i] = time.toString();
          } else if (argClass.isAssignableFrom(dateClass == null ? (dateClass = classForName("java.util.Date")) : dateClass)) {
            args[i] = time;
          } else {
            throw new ControlException("Incompatible type between the method argument and the event time: " + argClass.getName() + " and java.util.Date");
          }
        } else if (eventUser != null &&
                   (argName.equals(eventUser.getValue()) ||
                    new String("{" + argName + "}").equals(eventUser.getValue()))) {
          // The user name can only go into a String-compatible parameter; any other type throws.
          if (argClass.isAssignableFrom(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass)) {
            args[i] = user;
          } else {
            throw new ControlException("Incompatible type between the method argument and the user name: " + argClass.getName() + " and java.lang.String");
          }
        }
      }
    }

    try {
      _log.debug("ready to dispatch");
      if (args != null) {
        for (int i = 0; i < args.length; i++) {
          _log.debug("Argument " + i + " is " + args[i]);
        }
      }

      // The kernel identity and the authentication service are needed both to validate the stored
      // subject and to re-impersonate it.
      AuthenticatedSubject kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
      com.bea.wli.security.SecurityManager secMgr = com.bea.wli.security.SecurityManager.getInstance();
      PrincipalAuthenticator pa = (PrincipalAuthenticator) (Object) secMgr.getService(SecurityService.ServiceType.AUTHENTICATION);
      
      // If the stored subject is no longer valid, re-authenticate it by its user name.
      if (!pa.validateIdentity(subject)) {
        // Re-authentication runs as the kernel identity. If it fails, the error is logged, the old
        // subject is kept, and the event is still sent under it.
        SecurityServiceManager.runAs(kernelId, kernelId, new PrivilegedAction() {
          public Object run() {
            try {
              // Impersonates using only the user name taken from the stored subject.
              subject = authenticate(SubjectUtils.getUsername(subject));
            } catch (Exception e) {
              _log.error("Unable to re-validate the user : " + subject, e);
            }
            return null;
          }
        });
      }
      
      if (_log.isDebugEnabled())
        _log.debug("New authenticated subject - " + subject);
      
      // The subject is pushed for the send and popped in finally, so the thread's identity is
      // restored even when dispatch throws.
      SecurityServiceManager.pushSubject(kernelId, subject);
      try {
 
        context.sendEvent(methodName, args);
      } finally {
        SecurityServiceManager.popSubject(kernelId);
      }
    } catch (Exception ex) {
      // Any failure in validation or dispatch is wrapped in a single ControlException.
      throw new ControlException("Impossible to dispatch to the callback method", ex);
    }

  }


  /**
   * Impersonates the named user through the worklist security manager's authentication service,
   * rethrowing a LoginException as a SecurityException that carries it as cause.
   */
  private AuthenticatedSubject authenticate(String name) throws com.bea.wli.security.SecurityException {
    try {
      com.bea.wli.security.SecurityManager secMgr = com.bea.wli.security.SecurityManager.getInstance();
      PrincipalAuthenticator pa = (PrincipalAuthenticator) (Object) secMgr.getService(SecurityService.ServiceType.AUTHENTICATION);
      return pa.impersonateIdentity(name);
    } catch (LoginException le) {
      com.bea.wli.security.SecurityException se = new com.bea.wli.security.SecurityException(le); 
      throw se;
    }
  }


  /////////////////////////////////////////////////////////////:
  // CREATION
  /////////////////////////////////////////////////////////////.

  /**
   * creates a Task using the XMLBean creation. 
   */
  public String createTask(ControlContext ctx,
                           TaskCreationXMLDocument doc) {
    // Creating from XML follows the same rule as the create tag: it fails if this instance already
    // has a task.
    if (_taskId != null) {
      throw new ControlException("A task is already associated to this control, " +
                                 "use another control instance to create a task");
    }

    // The helper receives the context and the annotation template together with the XML document,
    // and returns the new task id, which is then bound to this control, registering its listeners.
    String taskId = _helper.createTaskXML(ctx, doc, _default);

    // sets the created task id in the control
    setTaskId(ctx, taskId);

    return taskId;
  }


  ///////////////////////////////////////////////////////////////////////.
  // Helper methods for the control implementation
  ///////////////////////////////////////////////////////////////////////.

  public static String[] extractFromList(String list) {
    // Null yields an empty array, never null. Splitting is on commas only, so "a, b" gives "a" and
    // " b" with the space kept, and StringTokenizer skips empty tokens, so "a,,b" gives two items.
    if (list == null) return new String[0];
    ArrayList array = new ArrayList();

    StringTokenizer tokenizer = new StringTokenizer(list, ",");
    while (tokenizer.hasMoreTokens()) {
      String item = tokenizer.nextToken();
      array.add(item);
    }
    return (String[]) array.toArray(new String[array.size()]);
  }


  /**
   * Lazily cached Class objects for String and Date, used by the isAssignableFrom checks in invoke
   * and onTaskEvent.
   */
  static Class stringClass;
  static Class dateClass;

  /**
   * Loads a class by name, rethrowing ClassNotFoundException as a NoClassDefFoundError with the
   * original exception as cause.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
    }
  }

}
