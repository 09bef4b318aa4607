/*
 * Implements the worklist session bean that creates tasks, moves them through their lifecycle,
 * keeps task properties, listeners and work-substitute rules, and answers task queries. Every
 * state change follows the same path: find the task, read its current state, check the caller
 * through the security manager, reject state types the operation does not allow, then create a new
 * Action and a new State that copies the old values and links back to the old state. The new state
 * is made current, archived, and most transitions then notify the task's listeners. Queries build
 * a SQL string from a TaskSelector, fetch candidate task ids through JDBCHelper and drop tasks the
 * caller may not see. Entity homes, the JNDI context and the message poster are looked up on first
 * use and cached in fields. setSessionContext must run before any business method because it sets
 * the configuration, security manager and archiver that the other methods rely on.
 */
package com.bea.wli.worklist.beans.session;
import com.bea.wli.calendar.api.BusinessCalendarException;
import com.bea.wli.calendar.api.BusinessCalendarHome;
import com.bea.wli.management.MBeanHelper;
import com.bea.wli.management.internal.BPMConfigurationHelper;
import com.bea.wli.management.internal.WorklistConfigurationHelper;
import com.bea.wli.worklist.api.ActionType;
import com.bea.wli.worklist.api.Assignee;
import com.bea.wli.worklist.api.AssignmentException;
import com.bea.wli.worklist.api.BusinessTime;
import com.bea.wli.worklist.api.ManagementException;
import com.bea.wli.worklist.api.StateType;
import com.bea.wli.worklist.api.TaskCreation;
import com.bea.wli.worklist.api.TaskMessage;
import com.bea.wli.worklist.archiving.WorklistArchiverImpl;
import com.bea.wli.worklist.beans.entity.ActionLocal;
import com.bea.wli.worklist.beans.entity.ActionLocalHome;
import com.bea.wli.worklist.beans.entity.ActorLocalHome;
import com.bea.wli.worklist.beans.entity.CommentLocal;
import com.bea.wli.worklist.beans.entity.CommentLocalHome;
import com.bea.wli.worklist.beans.entity.DataLocal;
import com.bea.wli.worklist.beans.entity.DataLocalHome;
import com.bea.wli.worklist.beans.entity.ListenerLocalHome;
import com.bea.wli.worklist.beans.entity.StateLocal;
import com.bea.wli.worklist.beans.entity.StateLocalHome;
import com.bea.wli.worklist.beans.entity.TaskLocal;
import com.bea.wli.worklist.beans.entity.TaskLocalHome;
import com.bea.wli.worklist.beans.entity.TaskPropertyLocalHome;
import com.bea.wli.worklist.beans.entity.WorkSubstituteLocalHome;
import com.bea.wli.worklist.control.ControlHelper;
import com.bea.wli.worklist.i18n.WorklistLogger;
import com.bea.wli.worklist.jdbc.JDBCHelper;
import com.bea.wli.worklist.l10n.WorklistTextFormatter;
import com.bea.wli.worklist.security.WorklistSecurityManager;
import com.bea.wli.worklist.selection.manager.SelectionAlgorithmManagerHome;
import com.bea.wli.worklist.timer.WorklistMessagePoster;
import com.bea.wli.worklist.timer.WorklistMessageTimer;
import com.bea.wli.worklist.xml.AlgorithmType;
import com.bea.wli.worklist.xml.TaskCreationXMLDocument;
import com.bea.wlw.runtime.core.util.Guid;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;
import java.rmi.RemoteException;
import java.security.PrivilegedAction;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.jms.JMSException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import weblogic.management.utils.InvalidParameterException;
import com.bea.wli.calendar.api.BusinessCalendar;
import com.bea.wli.management.tracking.EnvProps;
import com.bea.wli.worklist.api.TaskInfo;
import com.bea.wli.worklist.api.TaskInfoCursor;
import com.bea.wli.worklist.api.TaskSelector;
import com.bea.wli.worklist.api.WorkSubstituteRule;
import com.bea.wli.worklist.beans.entity.ActorLocal;
import com.bea.wli.worklist.beans.entity.ListenerLocal;
import com.bea.wli.worklist.beans.entity.TaskPropertyLocal;
import com.bea.wli.worklist.beans.entity.WorkSubstituteLocal;
import com.bea.wli.worklist.control.JWSRequestFactory;
import com.bea.wli.worklist.internal.StateInfo;
import com.bea.wli.worklist.internal.TaskBeanInfo;
import com.bea.wli.worklist.internal.TaskHistory;
import com.bea.wli.worklist.internal.TaskInfoCursorImpl;
import com.bea.wli.worklist.internal.TaskListener;
import com.bea.wli.worklist.internal.TaskStateHistory;
import com.bea.wli.worklist.selection.manager.SelectionAlgorithmManager;
import com.bea.wli.worklist.timer.WorklistMessageListenerToRemove;
import com.bea.wli.worklist.timer.WorklistMessageTasksToArchive;
import com.bea.wli.worklist.util.ArrayUtils;
import com.bea.wlw.runtime.core.bean.InvokeScheduler;
import com.bea.wlw.runtime.core.dispatcher.DispCache;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispUnit;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.request.ExecRequest;
import com.bea.wlw.runtime.core.request.Request;
import com.bea.wlw.runtime.core.request.RequestValidationException;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.InvalidClassException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.NoSuchObjectLocalException;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * Most failing updates call setRollbackOnly before throwing a ManagementException, so the Action,
 * State and other rows created earlier in the same call are not committed. Read-only methods such
 * as getTaskInfo and getTaskRequest skip that step because they create nothing.
 */
public class RemoteWorklistManagerBean implements SessionBean
{
  private static final Logger _log =
    new InternalLogger("com.bea.wli.worklist.beans.RemoteWorklistManagerBean");

  private static final String DEFAULT_FROM = " FROM WLI_WORKLIST_TASK TASK";
  private static final String WHERE_ACTORS = " ACTOR.STATE_ID = TASK.CURRENT_STATE_ID";
  private static final String WHERE_PROPS = " IN (SELECT PROP.TASK_ID FROM WLI_WORKLIST_TASK_PROPERTY PROP WHERE PROP.TASK_ID = TASK.TASK_ID";
  private static final String WHERE_LISTEN = " TASK.TASK_ID IN (SELECT DISTINCT LISTENER.TASK_ID FROM WLI_WORKLIST_LISTENER LISTENER WHERE LISTENER.TASK_ID = TASK.TASK_ID";
  private static final String WHERE_COMMENT = " CMNT.COMMENT_ID = STATE.COMMENT_ID";
  private static final String TASK_CURRENT_STATE = "TASK.CURRENT_STATE_ID = STATE.STATE_ID";
  private static final String SEP = ", ";

  private static final int MAX_IN_PARMS = 100;
  WorklistTextFormatter _formatter = null;
  /**
   * Kept from setSessionContext and used only to mark the current container transaction
   * rollback-only before an error is thrown, so partly built entity rows from this call are
   * discarded.
   */
  protected SessionContext _ejbContext;
  /**
   * Built in setSessionContext from the configuration and the session context. All authorization
   * checks, caller-name lookups, group expansion and running code as another identity (kernel or a
   * named user) go through this object.
   */
  protected WorklistSecurityManager _securityManager;
  /**
   * Worklist configuration singleton; supplies the task tracking level ("none", "basic" or "full")
   * that is turned into the archive policy number.
   */
  protected WorklistConfigurationHelper _conf;
  /**
   * Writes task states or task histories to the archive data source; created once in
   * setSessionContext with the bean's JNDI context.
   */
  protected WorklistArchiverImpl _archiver;
  /**
   * Archiver configuration: whether archiving is enabled, the archive data source name and the
   * purge delay in seconds.
   */
  protected BPMConfigurationHelper _archConf;

  /**
   * Created on first use by getMessagePoster and reused for due-date timers, asynchronous listener
   * removal and archive or purge packets.
   */
  protected WorklistMessagePoster _poster = null;
  /**
   * Created on first use by getJndiContext and shared by all home lookups of this bean instance.
   */
  protected InitialContext _jndiContext = null;

  /**
   * Each local home stays null until its getter first runs, then holds the object found in JNDI
   * for the rest of the bean instance's life.
   */
  private TaskLocalHome _taskLocalHome = null;
  private ActionLocalHome _actionLocalHome = null;
  private StateLocalHome _stateLocalHome = null;
  private ActorLocalHome _actorLocalHome = null;
  private DataLocalHome _dataLocalHome = null;
  private CommentLocalHome _commentLocalHome = null;
  private ListenerLocalHome _listenerLocalHome = null;
  private TaskPropertyLocalHome _taskPropertyLocalHome = null;
  private WorkSubstituteLocalHome _workSubstituteLocalHome = null;

  /**
   * Names the same JNDI entry that getBusinessCalendar looks up.
   */
  private static final String CALENDAR = "java:comp/env/ejb/Calendar";
  /**
   * Cached remote calendar home; getBusinessCalendar creates a fresh calendar bean from it on
   * every call.
   */
  private BusinessCalendarHome _businessCalendarHome = null;

  /**
   * Names the same JNDI entry that getSelectionAlgorithmManager looks up.
   */
  private static final String SELECTION_ALGORITHM_MANAGER = "java:comp/env/ejb/SelectionAlgorithmManager";
  /**
   * Cached remote home of the selection algorithm manager; a new manager bean is created from it
   * on each getSelectionAlgorithmManager call.
   */
  private SelectionAlgorithmManagerHome _selectionAlgorithmManagerHome = null;


  /**
   * The container lifecycle callbacks here only write a debug line; none of them resets the cached
   * homes, context or poster.
   */
  public void ejbActivate()
  {
    if (_log.isDebugEnabled())
      _log.debug("ejbActivate called");
  }


  public void ejbRemove()
  {
    if (_log.isDebugEnabled())
      _log.debug("ejbRemove called");
  }


  public void ejbPassivate()
  {
    if (_log.isDebugEnabled())
      _log.debug("ejbPassivate called");
  }


  /**
   * The container calls this before any business method, which is why the shared helpers are wired
   * here: configuration singletons, a security manager bound to this context, the text formatter
   * and the archiver, which needs a JNDI context.
   */
  public void setSessionContext(SessionContext ctx)
  {
    if (_log.isDebugEnabled())
      _log.debug("setSessionContext called");

    _ejbContext = ctx;
    _conf = WorklistConfigurationHelper.getInstance();
    _archConf = BPMConfigurationHelper.getInstance();
    _securityManager = new WorklistSecurityManager(_conf, ctx);
    _formatter = WorklistTextFormatter.getInstance();
    try {
      _archiver = new WorklistArchiverImpl(getJndiContext());
    }
    catch (NamingException ex) {
    }
  }


  public void ejbCreate() throws CreateException
  {
    if (_log.isDebugEnabled())
      _log.debug("ejbCreate called");
  }

  /**
   * Convenience entry that wraps the name in an otherwise empty TaskCreation: no owner (so the
   * caller becomes owner), no due dates, no request and no assignment.
   */
  public String createTask(String name) throws ManagementException, RemoteException, AssignmentException
  {
    // Checking arguments
    if (name == null) {
      WorklistLogger.getNullTaskNameLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullTaskNameLoggable().getMessage());
    }

    TaskCreation taskCreation = new TaskCreation();
    taskCreation.setName(name);

    try {
      return createTask(taskCreation);
    }
    catch (BusinessCalendarException ex) {
      // No business time is set on this path, but the delegated createTask still declares
      // BusinessCalendarException, so it is mapped to the generic internal error and the
      // transaction is marked for rollback.
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    }
  }

  /**
   * Creates a task with no parent process URI and no conversation id.
   */
  public String createTask(TaskCreation taskCreation) throws ManagementException, BusinessCalendarException, AssignmentException, RemoteException
  {
    return createTask(taskCreation, null, null);
  }

  /**
   * Creates a task from XML with no process link, starting from a fresh TaskCreation.
   */
  public String createTaskXML(TaskCreationXMLDocument doc) throws ManagementException, BusinessCalendarException, AssignmentException, RemoteException
  {
    return createTaskXML(doc, null, null, null);
  }

  /**
   * Copies the fields that are present in the XML document onto a TaskCreation, new or supplied,
   * then delegates to createTask(taskCreation, processUri, conversationId), which does every check
   * and all persistence. Values already in a supplied TaskCreation survive unless the XML sets the
   * same field; the request is always overwritten with what extractMessage returns.
   */
  public String createTaskXML(TaskCreationXMLDocument doc, String processUri, String conversationId, TaskCreation taskCreation) throws ManagementException, BusinessCalendarException, AssignmentException, RemoteException
  {
    // Checking arguments
    if (doc == null || doc.getTaskCreationXML() == null) {
      WorklistLogger.getNullTaskCreationXmlDocumentLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullTaskCreationXmlDocumentLoggable().getMessage());
    }

    // XMLBeans schema validation runs before any field is read, so a document that fails
    // validation never reaches the assignment rules below.
    boolean valid = doc.validate();
    if (!valid) {
      WorklistLogger.getInvalidTaskCreationXMLDocumentLoggable().log();
      throw new ManagementException(WorklistLogger.getInvalidTaskCreationXMLDocumentLoggable().getMessage());
    }

    com.bea.wli.worklist.xml.TaskCreationXMLType creationXml = doc.getTaskCreationXML();

    if (taskCreation == null) {
      taskCreation = new TaskCreation();
    }

    // Setting the request (if any)
    TaskMessage message = ControlHelper.extractMessage(creationXml.getRequest());
    // The extracted request is set unconditionally, so a supplied TaskCreation's request is
    // replaced even when the XML carries none.
    taskCreation.setRequest(message);

    AlgorithmType.Enum algorithm = null;
    Assignee assignee = null;

    // Select the assignment algorithm and the assignee (if any)
    if (creationXml.getAssignee() != null) {
      // An assignee element without an algorithm attribute defaults to TO_USERS_AND_GROUPS, so a
      // plain list of users and groups assigns the task to all of them.
      algorithm = creationXml.getAssignee().getAlgorithm();
      if (algorithm == null)
        algorithm = AlgorithmType.TO_USERS_AND_GROUPS;
      assignee = ControlHelper.extractAssignee(creationXml.getAssignee());
    }

    // The algorithm decides which single assignment field is filled; createTask later applies only
    // the first non-null one in the order user, user in group, users and groups.
    if (algorithm != null && assignee != null) {
      // TO_USER needs exactly one user and no groups. Example: users [alice] passes; users [alice,
      // bob], or users [alice] with groups [sales], raises AssignmentException before anything is
      // stored.
      if (algorithm.equals(AlgorithmType.TO_USER)) {
        if (assignee.getUsers() == null || assignee.getUsers().length != 1 ||
            (assignee.getGroups() != null && assignee.getGroups().length != 0)) {
          WorklistLogger.getInvalidAssignToUserLoggable().log();
          throw new AssignmentException(WorklistLogger.getInvalidAssignToUserLoggable().getMessage());
        }

        taskCreation.setAssignToUser(assignee.getUsers()[0]);
      }
      else if (algorithm.equals(AlgorithmType.TO_USER_IN_GROUP)) {
        // TO_USER_IN_GROUP is the mirror rule: exactly one group and no users. That group is later
        // handed to the load-balancing algorithm, which picks one member.
        if (assignee.getGroups() == null || assignee.getGroups().length != 1 ||
            (assignee.getUsers() != null && assignee.getUsers().length != 0)) {
          WorklistLogger.getInvalidAssignToUserInGroupLoggable().log();
          throw new AssignmentException(WorklistLogger.getInvalidAssignToUserInGroupLoggable().getMessage());
        }

        taskCreation.setAssignToUserInGroup(assignee.getGroups()[0]);
      }
      else if (algorithm.equals(AlgorithmType.TO_USERS_AND_GROUPS)) {
        // getAll supplies users and groups as one array; assignToUsersAndGroups passes it
        // unchanged to the ToUserOrGroup algorithm.
        taskCreation.setAssignToUsersAndGroups(assignee.getAll());
      }
    }

    // Setting the due business date (if any)
    BusinessTime claimDueBusinessDate = ControlHelper.extractBusinessDate(creationXml.getClaimDueBusinessDate());
    // Business dates are only recorded here; createTask converts them to absolute dates relative
    // to the task's creation time.
    if (claimDueBusinessDate != null) {
      taskCreation.setClaimDueBusinessTime(claimDueBusinessDate);
    }

    BusinessTime completeDueBusinessDate = ControlHelper.extractBusinessDate(creationXml.getCompletionDueBusinessDate());
    if (completeDueBusinessDate != null) {
      taskCreation.setCompletionDueBusinessTime(completeDueBusinessDate);
    }

    // Setting the claim and completion dates (if any)
    if (creationXml.isSetClaimDueDate()) {
      // Absolute dates are stored as given. If a business date for the same deadline is also
      // present, createTask overwrites this absolute date with the converted business date.
      Date claimDate = creationXml.xgetClaimDueDate().dateValue();
      taskCreation.setClaimDueDate(claimDate);
    }

    if (creationXml.isSetCompletionDueDate()) {
      Date completeDate = creationXml.xgetCompletionDueDate().dateValue();
      taskCreation.setCompletionDueDate(completeDate);
    }

    // Other variables
    if (creationXml.isSetName()) {
      // The isSet checks let a supplied TaskCreation keep its own values for every field the XML
      // leaves out.
      taskCreation.setName(creationXml.getName());
    }

    if (creationXml.isSetDescription()) {
      taskCreation.setDescription(creationXml.getDescription());
    }

    if (creationXml.isSetComment()) {
      taskCreation.setComment(creationXml.getComment());
    }

    if (creationXml.isSetPriority()) {
      // Primitive XML values are boxed because TaskCreation uses null to mean "not given", which
      // createTask relies on for priority and the permission flags.
      taskCreation.setPriority(new Integer(creationXml.getPriority()));
    }

    if (creationXml.isSetOwner()) {
      taskCreation.setOwner(creationXml.getOwner());
    }

    if (creationXml.isSetCanBeReassigned()) {
      taskCreation.setCanBeReassigned(new Boolean(creationXml.getCanBeReassigned()));
    }

    if (creationXml.isSetCanBeReturned()) {
      taskCreation.setCanBeReturned(new Boolean(creationXml.getCanBeReturned()));
    }

    if (creationXml.isSetCanBeAborted()) {
      taskCreation.setCanBeAborted(new Boolean(creationXml.getCanBeAborted()));
    }

    // Creating the task
    return createTask(taskCreation, processUri, conversationId);
  }

  /**
   * Validates the request and converts business dates, then creates, in one transaction, an Action
   * of type CREATE, an optional Data row for the request, an optional Comment, a first State of
   * type ASSIGNED and the Task pointing at that state. Assignment, due-date timers and archiving
   * follow. Naming, create and JMS failures roll the transaction back and surface as
   * ManagementException; the generated task id is returned.
   */
  public String createTask(TaskCreation taskCreation, String processUri, String conversationId) throws ManagementException, BusinessCalendarException, AssignmentException, RemoteException
  {
    String taskId = null;

    // Checking arguments and the status of the calling context
    if (taskCreation == null) {
      WorklistLogger.getNullTaskCreationParameterLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullTaskCreationParameterLoggable().getMessage());
    }

    // The caller name serves as the default owner and as the actor recorded on the CREATE action.
    String caller = _securityManager.getCallerName();

    _conf.getTaskCreationRole();
    // Only worklist administrators or members of the task creation role may create tasks; this is
    // checked before the name, lengths or dates are examined.
    if (!(_securityManager.isCallerInRoleAdministrator(caller) || _securityManager.isCallerInRoleTaskCreation(caller))) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getSecurityWorklistAdminorCreationRoleLoggable().log();
      throw new SecurityException(WorklistLogger.getSecurityWorklistAdminorCreationRoleLoggable().getMessage());
    }

    if (taskCreation.getName() == null) {
      WorklistLogger.getNullTaskNameLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullTaskNameLoggable().getMessage());
    }

    // Length limits are exclusive: a 249-character name is accepted and a 250-character one is
    // rejected.
    if (taskCreation.getName() != null &&
        taskCreation.getName().length() >= 250) {
      WorklistLogger.getTooLongArgumentLoggable("taskname",
                                                250,
                                                taskCreation.getName()).log();
      throw new ManagementException(WorklistLogger.getTooLongArgumentLoggable("task name",
                                                                              250,
                                                                              taskCreation.getName()).getMessage());
    }

    // The description may be null; otherwise it must be under 1000 characters.
    if (taskCreation.getDescription() != null &&
        taskCreation.getDescription().length() >= 1000) {
      WorklistLogger.getTooLongArgumentLoggable("task description",
                                                1000,
                                                taskCreation.getDescription()).log();
      throw new ManagementException(WorklistLogger.getTooLongArgumentLoggable("task description",
                                                                              1000,
                                                                              taskCreation.getDescription()).getMessage());
    }

    // A null priority is allowed and stored as null; zero is the lowest accepted value, so -1 is
    // rejected.
    if (taskCreation.getPriority() != null &&
        taskCreation.getPriority().intValue() < 0) {
      WorklistLogger.getInvalidPriorityLoggable(taskCreation.getPriority()).log();
      throw new ManagementException(WorklistLogger.getInvalidPriorityLoggable(taskCreation.getPriority()).getMessage());
    }

    try {
      // One timestamp serves as creation date, time of the CREATE action, starting point for
      // business-time conversion and lower bound for both due dates, so all of them agree.
      Date creationDate = new Date();

      // With no owner given, the caller owns the task and no realm lookup is made.
      if (taskCreation.getOwner() == null) {
        taskCreation.setOwner(caller);
      }
      else {
        // Check if the configured owner exists
        final String owner = taskCreation.getOwner();
        // The existence check runs under the kernel identity. If the group MBean is unavailable
        // (IllegalStateException) the owner is accepted; only InvalidParameterException rejects
        // it.
        PrivilegedAction privilegedAction = new PrivilegedAction() {
            public Object run() {
              Boolean result = Boolean.TRUE;
              try {
                result = Boolean.valueOf(MBeanHelper.checkSubjectExist(owner));
              }
              catch (java.lang.IllegalStateException ex) {
                WorklistLogger.getWarningGroupMBeanLoggable("the owner \"" + owner + "\"");
                result = Boolean.TRUE;
              }
              catch (InvalidParameterException ex) {
                result = Boolean.FALSE;
              }
              return result;
            }
          };
        // Comparing with Boolean.FALSE by reference works because run only returns Boolean.TRUE,
        // Boolean.FALSE or Boolean.valueOf results, and valueOf returns those same two constants.
        Object res = _securityManager.runAsKernelId(privilegedAction);
        if (res == Boolean.FALSE) {
          _ejbContext.setRollbackOnly();
          WorklistLogger.getInvalidOwnerLoggable(owner).log();
          throw new ManagementException(WorklistLogger.getInvalidOwnerLoggable(owner).getMessage());
        }
      }

      // Converting the business dates, if any, to absolute dates
      if (taskCreation.getClaimDueBusinessTime() != null ||
          taskCreation.getCompletionDueBusinessTime() != null) {
        getBusinessCalendar();
        Date absoluteDate = null;

        // Converted business dates overwrite any absolute due dates already set, so when both
        // forms are given for the same deadline the business time wins.
        if (taskCreation.getCompletionDueBusinessTime() != null) {
          absoluteDate = convertBusinessTime(creationDate,
                                             taskCreation.getCompletionDueBusinessTime());
          taskCreation.setCompletionDueDate(absoluteDate);
        }

        if (taskCreation.getClaimDueBusinessTime() != null) {
          absoluteDate = convertBusinessTime(creationDate,
                                             taskCreation.getClaimDueBusinessTime());
          taskCreation.setClaimDueDate(absoluteDate);
        }
      }

      // checking the due dates
      if (taskCreation.getCompletionDueDate() != null &&
          taskCreation.getCompletionDueDate().getTime() < creationDate.getTime()) {
        // Neither due date may lie before creationDate; a due date equal to the creation time
        // passes because the test is strictly less than.
        _ejbContext.setRollbackOnly();
        WorklistLogger.getCompletionDueDateSuperiorLoggable().log();
        throw new ManagementException(WorklistLogger.getCompletionDueDateSuperiorLoggable().getMessage());
      }

      if (taskCreation.getClaimDueDate() != null &&
          taskCreation.getClaimDueDate().getTime() < creationDate.getTime()) {
        _ejbContext.setRollbackOnly();
        WorklistLogger.getClaimDueDateSuperiorLoggable().log();
        throw new ManagementException(WorklistLogger.getClaimDueDateSuperiorLoggable().getMessage());
      }

      // The claim deadline may not fall after the completion deadline. Example: claim due in two
      // days with completion due in one day is rejected; equal times are accepted.
      if (taskCreation.getClaimDueDate() != null &&
          taskCreation.getCompletionDueDate() != null &&
          taskCreation.getClaimDueDate().getTime() > taskCreation.getCompletionDueDate().getTime()) {
        _ejbContext.setRollbackOnly();
        WorklistLogger.getClaimDueDateInferiorLoggable().log();
        throw new ManagementException(WorklistLogger.getClaimDueDateInferiorLoggable().getMessage());
      }

      // Creating and storing the Action, State, Data, Comment and Task
      // objects in the database
      ActionLocalHome actionLocalHome = getActionLocalHome();
      // Every entity gets a fresh GUID as its primary key. The CREATE action is created first
      // because the state constructor takes it as the action that produced the state.
      String actionId = Guid.generateGuid();
      ActionLocal actionLocal =
        actionLocalHome.create(actionId, creationDate, caller, ActionType.CREATE);

      DataLocal requestLocal = null;

      if (taskCreation.getRequest() != null) {
        // The request MIME type must be under 150 characters; a null type skips the check.
        if (taskCreation.getRequest().mimeType != null &&
            taskCreation.getRequest().mimeType.length() >= 150) {
          WorklistLogger.getTooLongArgumentLoggable("request type",
                                                    150,
                                                    taskCreation.getRequest().mimeType).log();
          throw new ManagementException(WorklistLogger.getTooLongArgumentLoggable("request type",
                                                                                  150,
                                                                                  taskCreation.getRequest().mimeType).getMessage());
        }

        DataLocalHome dataLocalHome = getDataLocalHome();
        String dataId = Guid.generateGuid();
        requestLocal = dataLocalHome.create(dataId, taskCreation.getRequest().message,
                                            taskCreation.getRequest().mimeType);
      }

      // Create comment object
      CommentLocal commentLocal = null;

      // The comment limit depends on the database: under 2000 characters for database type 5,
      // under 4000 otherwise. Example: a 3000-character comment is accepted on other databases but
      // rejected on type 5.
      if (taskCreation.getComment() != null) {
        // Database type 5 allows shorter comments than the others
        if (JDBCHelper.getDBType() == 5 &&
            taskCreation.getComment().length() >= 2000) {
          WorklistLogger.getTooLongArgumentLoggable("task comment",
                                                    2000,
                                                    taskCreation.getComment()).log();
          throw new ManagementException(WorklistLogger.getTooLongArgumentLoggable("comment on Sybase",
                                                                                  2000,
                                                                                  taskCreation.getComment()).getMessage());
        }
        else if (taskCreation.getComment().length() >= 4000) {
          WorklistLogger.getTooLongArgumentLoggable("task comment",
                                                    4000,
                                                    taskCreation.getComment()).log();
          throw new ManagementException(WorklistLogger.getTooLongArgumentLoggable("comment",
                                                                                  4000,
                                                                                  taskCreation.getComment()).getMessage());
        }

        CommentLocalHome commentLocalHome = getCommentLocalHome();
        String commentId = Guid.generateGuid();
        commentLocal = commentLocalHome.create(commentId, taskCreation.getComment());
      }

      // Creating the state object
      StateLocalHome stateLocalHome = getStateLocalHome();
      String stateId = Guid.generateGuid();
      StateLocal stateLocal;
      // The first state has no claimant, no previous state and no actors, and is created ASSIGNED
      // even before any assignment; the assignment below then puts a newer state on top of it.
      stateLocal =
        stateLocalHome.create(stateId, commentLocal, taskCreation.getPriority(),
                              taskCreation.getClaimDueDate(), taskCreation.getCompletionDueDate(),
                              taskCreation.getOwner(), null, StateType.ASSIGNED, null,
                              taskCreation.getCanBeReassigned(), taskCreation.getCanBeReturned(),
                              taskCreation.getCanBeAborted(), requestLocal, null, null, actionLocal);

      // Creating the task object
      Collection states = new LinkedList();
      // The task's state history starts out holding just this first state.
      states.add(stateLocal);

      TaskLocalHome taskLocalHome = getTaskLocalHome();
      taskId = Guid.generateGuid();
      // processUri and conversationId may be null; when set they tie the task to the process that
      // created it.
      TaskLocal taskLocal =
        taskLocalHome.create(taskId, taskCreation.getName(), taskCreation.getDescription(),
                             processUri, conversationId, creationDate, stateLocal, states);

      // Assigning the task to its actors (users or groups), if necessary
      if (taskCreation.getAssignToUser() != null ||
          taskCreation.getAssignToUserInGroup() != null ||
          taskCreation.getAssignToUsersAndGroups() != null) {

        // Select the assignment algorithm and assign to the configured target (user/group)
        if (taskCreation.getAssignToUser() != null) {
          // overrideAuthorization is true because the creator already passed the creation-role
          // check and is not yet owner-checked as an actor. assignToUser also claims the task on
          // that user's behalf.
          assignToUser(taskCreation.getAssignToUser(), true, taskId);
        }
        else if (taskCreation.getAssignToUserInGroup() != null) {
          // Picks one member of the group through load balancing and claims the task as that
          // member.
          assignToUserInGroup(taskCreation.getAssignToUserInGroup(), true, taskId);
        }
        else if (taskCreation.getAssignToUsersAndGroups() != null) {
          // Leaves the task ASSIGNED to every listed user and group, with no claimant.
          assignToUsersAndGroups(taskCreation.getAssignToUsersAndGroups(), true, taskId);
        }
      }

      // Setting timers, if necessary
      WorklistMessagePoster poster = getMessagePoster();

      // Each due date posts one timer message holding the due time in milliseconds, the expiry
      // action type and the task id; a task with no due dates posts nothing.
      if (taskCreation.getClaimDueDate() != null) {
        WorklistMessageTimer message = new WorklistMessageTimer(taskCreation.getClaimDueDate().getTime(), ActionType.CLAIM_EXPIRE, taskId);
        poster.postMessage(message);
      }

      if (taskCreation.getCompletionDueDate() != null) {
        WorklistMessageTimer message = new WorklistMessageTimer(taskCreation.getCompletionDueDate().getTime(), ActionType.EXPIRE, taskId);
        poster.postMessage(message);
      }

      // Archive the task just created
      archiveTaskState(taskLocal);
    }
    catch (NamingException ex) {
      // Every infrastructure failure maps to the same generic internal-error message, and the
      // underlying exception is not attached to it.
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    }
    catch (CreateException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    }
    catch (JMSException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    }

    return taskId;
  }

    /*
     * Adds the given business time to the starting date, using the named
     * calendar, the user's calendar or the system calendar, in that order.
     */
    protected Date convertBusinessTime(Date startingDate, BusinessTime time)
        throws NamingException, CreateException, RemoteException, BusinessCalendarException
    {
        // A new calendar bean is created from the cached home on every call. When a BusinessTime
        // carries both a calendar name and a user name, the user name is ignored.
        BusinessCalendar calendar = getBusinessCalendar();
        Date date = null;

        if (time.getCalendarName() != null)
            date = calendar.addBusinessTimeCalendarName(
                time.getDuration(), time.getCalendarName(), startingDate);
        else if (time.getUserName()!=null)
            date = calendar.addBusinessTime(
                time.getDuration(), time.getUserName(), startingDate);
        else
            date = calendar.addBusinessTimeSystemCalendar(
                time.getDuration(), startingDate);
        return date;
    }

    /*
     * Finds the TaskLocal with the given TaskId, if it exists.
     *
     * @param taskId The TaskId of the TaskLocal to fetch.
     * @return The TaskInfo object containing the info in TaskBeanInfo,
     *  StateInfo and the Assignee object, or null if no such task exists.
     * @exception ManagementException thrown if any unexpected system error occurs.
     */
    public TaskInfo getTaskInfo(String taskId)
        throws ManagementException
    {
        if(taskId == null){
            WorklistLogger.getNullTaskIdParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
        }
        TaskInfo info = null;
        try {
            TaskLocalHome taskLocalHome = getTaskLocalHome();

            // findByPrimaryKey reports an unknown id with FinderException, which the catch below
            // turns into a null result instead of an error.
            TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);

            // Passing null for the actors map makes the state load its own actors and assignee.
            info = getTaskInfo(taskLocal, null);
        }
        catch (NamingException  ex) {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (FinderException  ex) {
            info = null;
        }
        return info;
    }

    /**
     * Gets the task info. This method is used mainly by this class
     * to keep the integrity and the correctnes of the returned TaskInfo.
     * @param taskLocal A TaskLocal object
     * @param actorsMap Actors by state id, or null to read them from the state
     * @return The TaskInfo object containing the info in TaskBeanInfo,
     *  StateInfo and the Assignee object.
     * @exception ManagementException thrown if any unexpected system error occurs.
     */
    public TaskInfo getTaskInfo(TaskLocal taskLocal, Map actorsMap)
        throws ManagementException
    {
        TaskInfo info = null;

        // TaskBeanInfo carries the task-level fields (id, name, process, conversation, creation
        // date, description) and the current state entity.
        TaskBeanInfo taskBeanInfo = taskLocal.getTaskBeanInfo();
        StateLocal stateLocal = taskBeanInfo.getCurrentState();
        StateInfo stateInfo = null;
        Assignee assignee = null;
        Collection actors;

        // With a preloaded map, the actors come from the map entry keyed by the current state id
        // and the state is read with getStateInfo(false); a missing entry means no actors. Without
        // a map, getStateInfo(true) loads the actors and the assignee itself.
        if(actorsMap != null){
            stateInfo = stateLocal.getStateInfo(false);
            actors = (ArrayList)actorsMap.get(stateLocal.getStateId());
            if(actors == null)
                actors = new ArrayList();
            // Each actor row holds a user name or a group name, and every non-null name goes into
            // the matching list. Example: actors (alice, null) and (null, sales) give users
            // [alice] and groups [sales].
            assignee = new Assignee();
            int size = actors.size();
            ArrayList users = new ArrayList(size);
            Iterator iter = (actors).iterator();
            while (iter.hasNext()) {
             ActorLocal item = (ActorLocal) iter.next();
                if(item.getUserName() != null)
                    users.add(item.getUserName());
            }
            size = actors.size();
             ArrayList groups = new ArrayList(size);
            iter = (actors).iterator();
            while (iter.hasNext()) {
             ActorLocal item = (ActorLocal) iter.next();
                if(item.getGroupName() != null)
                    groups.add(item.getGroupName());
            }
            assignee.setUsers((String [])users.toArray(new String[users.size()]));
            assignee.setGroups((String [])groups.toArray(new String[groups.size()]));
        }
        else {
            stateInfo = stateLocal.getStateInfo(true);
            assignee = stateInfo.getAssignee();
            actors = stateInfo.getActors();
        }
        // The caller must be accepted by the security manager against the owner, the claimant or
        // the actor list; a refusal propagates out of this method as the security manager's
        // exception.
        _securityManager.checkAuthorized(stateInfo.getOwner(),
                                         stateInfo.getClaimant(),
                                         actors);
        // Only the MIME types of request and response go into TaskInfo; the message bodies are
        // fetched separately through getTaskRequest and getTaskResponse.
        String comment = stateInfo.getComment();
        String requestType = null;
        DataLocal requestLocal = stateInfo.getRequest();
        if(requestLocal!=null){
            requestType = requestLocal.getMimeType();
        }
        String responseType = null;
        DataLocal responseLocal = stateInfo.getResponse();
        if(responseLocal!=null){
            responseType = responseLocal.getMimeType();
        }

        info = new TaskInfo(taskBeanInfo.getTaskId(),
                            taskBeanInfo.getTaskName(),
                            taskBeanInfo.getProcessId(),
                            taskBeanInfo.getConversationId(),
                            assignee,
                            stateInfo.getClaimant(),
                            stateInfo.getOwner(),
                            stateInfo.getStateType(),
                            stateInfo.getPriority(),
                            stateInfo.getExpirationDate(),
                            stateInfo.getClaimDate(),
                            taskBeanInfo.getCreationDate(),
                            stateInfo.getCanBeReassigned(),
                            stateInfo.getCanBeReturned(),
                            stateInfo.getCanBeAborted(),
                            taskBeanInfo.getDescription(),
                            comment,
                            requestType,
                            responseType
                            );
        return info;
    }

    /**
     * Get the TaskHistory of a task. The state histories and the listeners
     * are converted from the task's StateLocal and ListenerLocal objects.
     * @param taskId The Task ID
     * @return The task history of the TaskId, or null if no such task exists.
     * @exception ManagementException thrown if any unexpected system error occurs.
     */
    public TaskHistory getTaskHistory(String taskId)
        throws ManagementException
    {
        if(taskId == null){
            WorklistLogger.getNullTaskIdParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
        }
        TaskHistory taskHistory = null;
        try{
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
            StateLocal stateLocal = taskLocal.getCurrentState();
            // Authorization here uses the owner and actors only; the nested getTaskInfo call
            // checks again with the claimant included, so both checks must pass.
            _securityManager.checkAuthorized(stateLocal.getOwner(), stateLocal.getActors());

            TaskInfo taskInfo = getTaskInfo(taskId);

            // Each state in the history becomes a TaskStateHistory snapshot, in the collection's
            // iteration order.
            Collection states = taskLocal.getStateHistory();
            LinkedList list = new LinkedList();
            Iterator iter = states.iterator();
            while (iter.hasNext()) {
             StateLocal item = (StateLocal) iter.next();
                TaskStateHistory state = item.getTaskStateHistory();
                list.add(state);
            }
            TaskStateHistory[] statesHistory = (TaskStateHistory[])
                list.toArray(new TaskStateHistory[list.size()]);

            Collection listeners = taskLocal.getListeners();
            // The list is reused for the listeners only after its state snapshots were copied into
            // the array, so clearing it loses nothing.
            list.clear();
            iter = listeners.iterator();
            while (iter.hasNext()) {
             ListenerLocal item = (ListenerLocal) iter.next();
                TaskListener registered = item.getTaskListener();
                list.add(registered);
            }
            TaskListener[] taskListeners = (TaskListener[])
                list.toArray(new TaskListener[list.size()]);

            taskHistory = new TaskHistory(taskInfo, statesHistory, taskListeners);

        }catch (NamingException  ex) {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (FinderException  ex) {
            // An unknown task yields null rather than an exception, like getTaskInfo.
            taskHistory = null;
        }
        return taskHistory;
    }



    /**
     * Get TaskInfos by TaskSelector. The TaskBeanInfos satisfy the TaskSelectorS Strategy
     * @param selector The TaskSelector
     * @return A set of the TaskInfos that satisfy the TaskSelector Criteria.
     * @exception ManagementException thrown if any unexpected system error occurs.
     */
    public TaskInfo[] getTaskInfos(TaskSelector selector)
        throws ManagementException
    {

        try
        {
            TaskInfo[] taskInfos = null;

            // The SQL only narrows candidates by the selector's criteria; authorization is applied
            // afterward, task by task, while each TaskInfo is loaded.
            String jdbcQuery = generateJDBCQuery(selector);
            List taskIds = JDBCHelper.selectTasks(jdbcQuery);
            _log.debug("getTaskInfos: " + taskIds.size() + " candidate task_ids found)");
            ArrayList jdbcTaskInfos = new ArrayList(taskIds.size());
            int numTasks = taskIds.size();
            // The selector's maximum limits how many candidate ids are examined. Example: 50
            // candidates with a maximum of 20 examine only the first 20; duplicates and tasks the
            // caller may not see among those 20 are dropped, so fewer than 20 may come back.
            int fromSel = selector.getMaxTasksReturned();
            if(fromSel< Integer.MAX_VALUE && fromSel<numTasks){
                numTasks = fromSel;
            }
            boolean bGetReq = selector.getIncludeTaskRequestMessage();
            boolean bGetRes = selector.getIncludeTaskResponseMessage();
            boolean bGetProps = selector.getIncludeTaskProperties();

            // The query runs DISTINCT over the task id plus any sort columns, so a task joined to
            // two actors and sorted by actor name appears twice. Checking contains keeps only its
            // first occurrence and the sort order.
            ArrayList noDupList = new ArrayList(taskIds.size());
            for (int i = 0; i < numTasks; i++)
            {
                String tid = (String) taskIds.get(i);
                if (!noDupList.contains(tid))
                {
                    noDupList.add(tid);
                    TaskInfo info = null;
                    try {
                        // Loaded through JDBC; the selector's flags decide whether the request,
                        // response and properties are fetched along with the task.
                        info = getTaskInfo(tid, null, bGetReq, bGetRes, bGetProps);
                    } catch (ManagementException me) {
                        // A ManagementException that wraps a SecurityException means the caller
                        // may not see this task, so it is skipped instead of failing the whole
                        // query; any other ManagementException aborts.
                        if (me.getException() instanceof SecurityException) {
                            continue;
                        } else {
                            throw me;
                        }
                    }
                    jdbcTaskInfos.add(info);
                } // else skip this iteration
            }
            TaskInfo[] sqlTaskInfos = (TaskInfo[]) jdbcTaskInfos.toArray(new TaskInfo[jdbcTaskInfos.size()]);
            _log.debug("getTaskInfos obtained " + sqlTaskInfos.length);
            taskInfos = sqlTaskInfos;
            return taskInfos;
        }
        catch (NamingException ex)
        {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage(),
                                          ex);
        }
        catch (SQLException ex)
        {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage(),
                                          ex);
        }
    }

    /**
     * Returns collection of tasks that match the extra properties in selector
     */
    private Collection matchMultipleProperties(Collection candidates,
                                               TaskSelector selector)
    {
        // Filters candidate TaskLocal beans in memory. A task matches only if it has every named
        // property and, where a value is given, the value matches exactly or as a pattern; a null
        // value only requires the property to exist.
        String[] propNames = selector.getPropertyNames();
        if (_log.isDebugEnabled()) {
            _log.debug("In matchMultipleProperties with props length=" +
                                    propNames.length + " and candidates=" +
                                    candidates.size());
        }
        String[] propValues = new String[propNames.length];
        boolean[] propValueIsPattern = new boolean[propNames.length];

        ArrayList matches = new ArrayList();
        for (int i = 0; i < propNames.length; i++) {
            propValues[i] = selector.getPropertyValue(propNames[i]);
            propValueIsPattern[i] = selector.isPropertyValuePattern(propNames[i]);
            // SQL LIKE wildcards are turned into a Java regular expression: dots and asterisks are
            // escaped first, then _ becomes . and % becomes .*. Example: v1.% becomes v1\..*,
            // which matches v1.0 but not v10.
            if (propValueIsPattern[i]) {
                // turn the "_" and "%" wildcards into a regular expression
                propValues[i] = propValues[i].replaceAll("\\.", "\\\\.");
                propValues[i] = propValues[i].replaceAll("\\*", "\\\\*");
                propValues[i] = propValues[i].replaceAll("_", ".");
                propValues[i] = propValues[i].replaceAll("%", ".*");
            }
            if (_log.isDebugEnabled()) {
                _log.debug("Prop " + i + ": Name=" + propNames[i] + " Val=" +
                                        propValues[i] + " isPattern=" +
                                        propValueIsPattern[i]);
            }
        }

        Iterator candidateIterator = candidates.iterator();
        // Reused for every candidate and cleared before each task's properties are loaded; if a
        // task had two properties with the same name, the last one read wins.
        HashMap taskPropsMap = new HashMap(); // stores prop name->property

        while (candidateIterator.hasNext()) {
            TaskLocal task = (TaskLocal) candidateIterator.next();
            Collection taskProps = task.getTaskProperties();
            Iterator propsIter = taskProps.iterator();

            taskPropsMap.clear();
            while (propsIter.hasNext()) {
                TaskPropertyLocal item = (TaskPropertyLocal) propsIter.next();
                taskPropsMap.put(item.getName(), item);
             }

            if (_log.isDebugEnabled()) {
                _log.debug("taskPropsMap elements=" + taskPropsMap.size());
            }

            boolean bMatches = true;
            // The first property that is missing or does not match ends the check for this task.
            for (int i = 0; i < propNames.length; i++) {
                TaskPropertyLocal item =
                        (TaskPropertyLocal) taskPropsMap.get(propNames[i]);
               if (item != null) {
                    if (propValues[i] != null) {
                        if (_log.isDebugEnabled()) {
                            _log.debug("Checking for prop value=" +
                                                    propValues[i]);
                       }
                        if (propValueIsPattern[i]) {
                            if (_log.isDebugEnabled()) {
                                _log.debug("Value is pattern");
                            }
                            Pattern p = null;
                            try {
                                // The pattern is compiled again for every task; an invalid pattern
                                // excludes the task instead of raising an error.
                                p = Pattern.compile(propValues[i]);
                            } catch (PatternSyntaxException pse) {
                                if (_log.isDebugEnabled()) {
                                    _log.debug(
                                            "Removing task from list because pattern invalid" +
                                            propValues[i]);
                                }
                                bMatches = false;
                                break;
                            }
                            // matches requires the whole value to fit the pattern, the way LIKE
                            // compares whole strings.
                            Matcher m = p.matcher(item.getValue());
                            if (!m.matches()) {
                                if (_log.isDebugEnabled()) {
                                    _log.debug(
                                            "Removing task from list because pattern doesn't match value " +
                                            propValues[i] + " " +
                                            item.getValue());
                                }
                                bMatches = false;
                                break;
                            }
                        } else {
                           if (_log.isDebugEnabled()) {
                                _log.debug("Value is NOT pattern");
                            }
                            if (!(propValues[i].equals(item.getValue()))) {
                                if (_log.isDebugEnabled()) {
                                    _log.debug(
                                            "Removing task from list because value doesn't match " +
                                            propNames[i]);
                                }
                                bMatches = false;
                                break;
                            }
                        }
                    }
                } else { // task doesn't have this property
                    if (_log.isDebugEnabled()) {
                        _log.debug(
                                "Removing task from list because property not found=" +
                                propNames[i]);
                    }
                    bMatches = false;
                    break;
                 }
            }
            if (bMatches) {
                matches.add(task);
            }
         }
        return matches;
    }

    /**
     * Get the number of Selected Tasks with the current TaskSelector
     * @param selector The TaskSelector determines the filter of the tasks.
     * @return The number of the selected tasks.
     * @exception ManagementException thrown if any unexpected system error occurs.
     */
    public int getSelectedTasksNumber(TaskSelector selector)
        throws ManagementException
    {
        int number=0;

        // Counts by building the same authorization-filtered id list as getTaskIds, so the number
        // equals what that method would return, capped by the selector's maximum.
        String[] ids = getTaskIds(selector);
        if (ids != null) {
            number = ids.length;
        }
        return number;
    }

    /**
     * Get A Collection of IDs of Selected Tasks with the current TaskSelector
     * @param selector The TaskSelector determines the filter of the tasks.
     * @return The ID of the selected tasks.
     * @exception ManagementException thrown if any unexpected system error occurs.
     */
    public String[] getTaskIds(TaskSelector selector)
        throws ManagementException
    {

        try {

            // The selector is turned into SQL and run through JDBCHelper; SQL and naming failures
            // become ManagementException with the cause attached.
            String jdbcQuery = generateJDBCQuery(selector);
            ArrayList taskIds = null;
            taskIds = JDBCHelper.selectTasks(jdbcQuery);

            int numTasks = taskIds.size();
            int fromSel = selector.getMaxTasksReturned();
            if(fromSel< Integer.MAX_VALUE && fromSel<numTasks){
                numTasks = fromSel;
            }
            // Each candidate is loaded only to test visibility; no request, response or properties
            // are read. A denied id is removed, and the index and cap shrink with it so the next
            // id slides into the same position. Example: ids [a, b, c], cap 3, b denied: the list
            // becomes [a, c], numTasks 2, and the result is [a, c].
            for(int i = 0; i<numTasks; i++){
                String tid = (String)taskIds.get(i);
                TaskInfo info = null;
                try {
                    info = getTaskInfo(tid, null, false, false, false);
                } catch (ManagementException me) {
                    if (me.getException() instanceof SecurityException) {
                        taskIds.remove(i);
                        i--;
                        numTasks--;
                        continue;
                    } else {
                        throw me;
                    }
                }
            }
            // Only the first numTasks ids are returned, so candidates beyond the cap are left out
            // even though they remain in the list.
            String[] retVal = (String[]) taskIds.subList(0, numTasks).toArray(new String[numTasks]);
            _log.debug("getTaskIds obtained " + retVal.length);
            return retVal;
        }
        catch (NamingException ex)
        {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage(),
                                          ex);
        }
        catch (SQLException ex)
        {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage(),
                                          ex);
        }
    }

    /**
     * @param selector The TaskSelector
     * @return A set of the TaskHistories that are selected.
     * @exception ManagementException thrown if any unexpected system error occurs.
     */
    public TaskHistory[] getTaskHistories(TaskSelector selector)
            throws ManagementException
    {
        TaskHistory[] taskHistories = null;
        try
        {

             // The same SQL generation and cap as getTaskInfos apply, but whole histories are
             // loaded instead of summaries.
             String jdbcQuery = generateJDBCQuery(selector);
             ArrayList taskIds = null;
             taskIds = JDBCHelper.selectTasks(jdbcQuery);
            ArrayList histories =
                    new ArrayList(taskIds.size()); // array List of TaskHistory
            int numTasks = taskIds.size();
            int fromSel = selector.getMaxTasksReturned();
            if (fromSel < Integer.MAX_VALUE && fromSel < taskIds.size()) {
                numTasks = fromSel;
            }
            for (int i = 0; i < numTasks; i++) {
                String tid = (String) taskIds.get(i);
                try {
                    // Histories are loaded through JDBC and checked for visibility in
                    // getTaskHistory(String, Connection); denied ids are skipped with the same
                    // index adjustment as in getTaskIds.
                    histories.add(getTaskHistory(tid, null));
                } catch (ManagementException me) {
                    if (me.getException() instanceof SecurityException) {
                        taskIds.remove(i);
                        i--;
                        numTasks--;
                        continue;
                    } else {
                        throw me;
                    }
                }
            }
            // numTasks was reduced once per skipped id, so it equals the number of histories
            // collected and the array is sized exactly.
            taskHistories = (TaskHistory[]) histories.toArray(new TaskHistory[numTasks]);
            _log.debug("getTaskHistories returning " + taskHistories.length);
            return taskHistories;
        }
        catch (NamingException ex)
        {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage(),
                                          ex);
        }
        catch (SQLException ex)
        {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage(),
                                          ex);
        }
    }

    /**
     * Assign the specified task using the given algorithm and parameters,
     * without treating the caller as already authorized.
     * @param taskId The Task ID
     */
    public String[] assignTask(Object[] parameters, String algorithm, String taskId)
            throws ManagementException, AssignmentException
    {
        // Delegates with overrideAuthorization false, so the caller must be the owner, or a
        // current actor when the task allows reassignment.
        return assignTask(parameters, algorithm, false, taskId);
    }

  // ----------------------------------------------------------------------------------------
  // Public methods
  // ----------------------------------------------------------------------------------------

  public String[] assignTask(Object[] algorithmParameters, String algorithmType,
    boolean overrideAuthorization, String taskId)
    throws ManagementException, AssignmentException {
    if (taskId == null) {
      WorklistLogger.getNullTaskIdParameterLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
    }
    String[] usersOrGroups = null;
    try {
      TaskLocalHome taskLocalHome = getTaskLocalHome();
      TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
      StateLocal oldState = taskLocal.getCurrentState();
      StateInfo stateInfo = oldState.getStateInfo(false);
      // Authorization depends on the flag and the reassign permission: with the override only the
      // caller name is read; when reassignment is allowed the owner or current actors may
      // reassign; otherwise only the owner may.
      String caller = null;
      if (overrideAuthorization) {
        caller = _securityManager.getCallerName();
      } else if (stateInfo.getCanBeReassigned()) {
        caller = _securityManager.checkAuthorized(stateInfo.getOwner(), oldState.getActors());
      } else {
        caller = _securityManager.checkAuthorized(stateInfo.getOwner());
      }

      // Assignment is refused once a task is claimed, started, suspended, completed or aborted, so
      // it is only possible in state types outside that list, such as ASSIGNED.
      if (stateInfo.getStateType() == StateType.CLAIMED
        || stateInfo.getStateType() == StateType.STARTED
        || stateInfo.getStateType() == StateType.SUSPENDED
        || stateInfo.getStateType() == StateType.COMPLETED
        || stateInfo.getStateType() == StateType.ABORTED) {
        _ejbContext.setRollbackOnly();
        WorklistLogger.getInvalidOperationTaskStateLoggable(stateInfo.getStateType().toString()).log();
        throw new ManagementException(WorklistLogger
          .getInvalidOperationTaskStateLoggable(stateInfo.getStateType().toString()).getMessage());
      }

      SelectionAlgorithmManager manager = getSelectionAlgorithmManager();
      // The selection algorithm bean turns the parameters and algorithm name into concrete users
      // and groups; null arrays are replaced with empty ones so the length reads and array copies
      // below cannot fail.
      Assignee assignee = manager.assign(algorithmParameters, algorithmType);

      if (assignee.getUsers() == null) {
        assignee.setUsers(new String[0]);
      }
      if (assignee.getGroups() == null) {
        assignee.setGroups(new String[0]);
      }

      // Create a new Action entity bean
      ActionLocalHome actionLocalHome = getActionLocalHome();
      String actionId = Guid.generateGuid();
      // The ASSIGN action records the caller and the current time.
      ActionLocal actionLocal = actionLocalHome.create(actionId,
        new Date(System.currentTimeMillis()), caller, ActionType.ASSIGN);

      // Create a list of new Actor entity beans
      Collection activeActors = new LinkedList();

      // One Actor row is created per user, with a null group name, followed by one per group with
      // a null user name; together they become the new state's actor list.
      if (assignee.getUsers() != null && assignee.getUsers().length > 0) {
        String[] users = assignee.getUsers();
        ActorLocalHome activeActorLocalHome = getActorLocalHome();

        for (int i = 0; i < users.length; i++) {
          String actorId = Guid.generateGuid();
          ActorLocal activeActorLocal = activeActorLocalHome.create(actorId, null, users[i]);
          activeActors.add(activeActorLocal);
        }
      }

      if (assignee.getGroups() != null && assignee.getGroups().length > 0) {
        ActorLocalHome activeActorLocalHome = getActorLocalHome();
        String[] groups = assignee.getGroups();

        for (int i = 0; i < groups.length; i++) {
          String actorId = Guid.generateGuid();
          ActorLocal activeActorLocal = activeActorLocalHome.create(actorId, groups[i], null);
          activeActors.add(activeActorLocal);
        }
      }
      // Create a new State entity bean
      StateLocalHome stateLocalHome = getStateLocalHome();
      String stateId = Guid.generateGuid();
      // The new state copies every value from the old one, resets the claimant to null, sets the
      // type to ASSIGNED, uses the new actors and links to oldState as its previous state.
      StateLocal stateLocal = stateLocalHome.create(stateId, stateInfo.getCommentLocal(),
        stateInfo.getPriority(), stateInfo.getClaimDate(), stateInfo.getExpirationDate(),
        stateInfo.getOwner(), null,
        StateType.ASSIGNED, oldState, stateInfo.getCanBeReassigned(), stateInfo.getCanBeReturned(),
        stateInfo.getCanBeAborted(), stateInfo.getRequest(), stateInfo.getResponse(),
        activeActors, actionLocal);

      // Moving the task's current-state pointer is what makes the change visible; the old state
      // stays in the history.
      taskLocal.updateCurrentState(stateLocal);

      // Combine the assigned users and groups into usersOrGroups
      usersOrGroups = new String[assignee.getUsers().length + assignee.getGroups().length];

      // The result lists users first, then groups. Example: users [alice] and groups [sales, hr]
      // give [alice, sales, hr]; assignToUser and assignToUserInGroup read element 0 as the chosen
      // user.
      System.arraycopy(assignee.getUsers(), 0, usersOrGroups, 0, assignee.getUsers().length);
      System.arraycopy(assignee.getGroups(), 0, usersOrGroups, assignee.getUsers().length, assignee
        .getGroups().length);

      // The new state is archived, then listeners are notified of ASSIGN. dispatchEvent logs
      // scheduling failures instead of throwing, and its result is ignored here.
      archiveTaskState(taskLocal);
      dispatchEvent(taskLocal, ActionType.ASSIGN);
    } catch (NamingException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    } catch (FinderException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
      throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable(taskId).getMessage());
    } catch (CreateException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    } catch (AssignmentException ex) {
      // An AssignmentException from the selection algorithm is passed through unchanged, but the
      // transaction is still marked for rollback.
      _ejbContext.setRollbackOnly();
      throw ex;
    } catch (RemoteException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    }

    // The audit log line is written only after all transactional work in the try block succeeded.
    WorklistLogger.logTaskAssignedLoggable(usersOrGroups, _securityManager.getCallerName(), taskId);
    return usersOrGroups;

  }

  /**
   * Assigns to one user with normal authorization and then claims the task on that user's behalf.
   */
  public void assignToUser(String userName, String taskId) throws ManagementException,
    AssignmentException {
    assignToUser(userName, false, taskId);
  }

  public void assignToUser(String userName, boolean overrideAuthorization, String taskId)
    throws ManagementException, AssignmentException {
    if (taskId == null) {
      WorklistLogger.getNullTaskIdParameterLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
    }
    if (userName == null) {
      WorklistLogger.getNullUserParameterLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullUserParameterLoggable().getMessage());
    }
    // A single-element parameter array with a null algorithm name goes to the selection manager;
    // the first name it returns is treated as the claimant.
    String[] assignees = assignTask(new String[] { userName }, null,
      overrideAuthorization, taskId);

    final String claimUsername = assignees[0];
    // The claim runs as the chosen user, so inside claimTask the caller equals the claimant and
    // the claim-for-yourself rule applies even when the original caller is not the owner.
    // PrivilegedAction.run cannot throw checked exceptions, so a ManagementException is returned
    // as the result and rethrown below.
    PrivilegedAction privilegedAction = new PrivilegedAction() {
      public Object run() {
        Exception result = null;
        try {
          claimTask(claimUsername, taskId);
        } catch (ManagementException ex) {
          result = ex;
        }
        return result;
      }
    };
    ManagementException ex = (ManagementException) _securityManager.runAsUser(claimUsername,
      privilegedAction);
    if (ex != null) {
      throw ex;
    }
  }

  public String assignToUserInGroup(String groupName, String taskId) throws ManagementException,
    AssignmentException {
    // Delegates with normal authorization and returns the member that received the task.
    return assignToUserInGroup(groupName, false, taskId);
  }

  public String assignToUserInGroup(String groupName, boolean overrideAuthorization, String taskId)
    throws ManagementException, AssignmentException {
    if (taskId == null) {
      WorklistLogger.getNullTaskIdParameterLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
    }
    if (groupName == null) {
      WorklistLogger.getNullGroupParameterLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullGroupParameterLoggable().getMessage());
    }
    // The LoadBalancing algorithm receives a users array (empty) and a groups array holding only
    // this group; the user it selects comes back first in the result.
    String[][] assignData = new String[2][];
    assignData[0] = new String[0];
    assignData[1] = new String[] { groupName };
    String[] users = assignTask(assignData, "LoadBalancing",
      overrideAuthorization, taskId);
    String assignee = null;
    // An empty result means no member could be chosen and the call fails with AssignmentException;
    // otherwise the first user claims the task under their own identity, as in assignToUser.
    if (users != null && users.length > 0) {
      final String assignedUser = users[0];
      assignee = assignedUser;
      PrivilegedAction privilegedAction = new PrivilegedAction() {
        public Object run() {
          Exception result = null;
          try {
            claimTask(assignedUser, taskId);
          } catch (ManagementException ex) {
            result = ex;
          }
          return result;
        }
      };
      ManagementException ex = (ManagementException) _securityManager.runAsUser(assignedUser,
        privilegedAction);
      if (ex != null) {
        throw ex;
      }
      return assignee;
    }

    WorklistLogger.getGroupEmptyLoggable(groupName).log();
    throw new AssignmentException(WorklistLogger.getGroupEmptyLoggable(groupName).getMessage());
  }

  public void assignToUsersAndGroups(String[] userNamesAndOrGroupNames, String taskId)
    throws ManagementException, AssignmentException {
    assignToUsersAndGroups(userNamesAndOrGroupNames, false, taskId);
  }

  public void assignToUsersAndGroups(String[] userNamesAndOrGroupNames,
    boolean overrideAuthorization, String taskId) throws ManagementException, AssignmentException {
    if (taskId == null) {
      WorklistLogger.getNullTaskIdParameterLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
    }
    if (userNamesAndOrGroupNames == null) {
      WorklistLogger.getNullUserOrGroupParameterLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullUserOrGroupParameterLoggable()
        .getMessage());
    }

    // ToUserOrGroup assigns to every listed name; unlike the other two assignment methods, no
    // claim follows, so the task stays ASSIGNED.
    assignTask(userNamesAndOrGroupNames, "ToUserOrGroup",
      overrideAuthorization, taskId);
  }

  /**
   * Moves an ASSIGNED task to CLAIMED for the given claimant, or for the caller when claimant is
   * null.
   */
  public void claimTask(String claimant, String taskId) throws ManagementException {
    if (taskId == null) {
      WorklistLogger.getNullTaskIdParameterLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
    }
    try {
      TaskLocalHome taskLocalHome = getTaskLocalHome();
      TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
      StateLocal oldState = taskLocal.getCurrentState();
      StateInfo stateInfo = oldState.getStateInfo(true);

      String caller = _securityManager.getCallerName();
      if (claimant == null) {
        claimant = caller;
      }

      // The owner, or whoever the security manager accepts in the owner's place, may claim for
      // anyone. Any other caller passes only when claiming for themselves, because the
      // SecurityException is swallowed exactly when caller and claimant are equal.
      try {
        _securityManager.checkAuthorized(stateInfo.getOwner());
      } catch (SecurityException ex) {
        if (!caller.equals(claimant)) {
          throw new SecurityException("You must be worklist admin or task owner to claim the task on behalf of another user");
        }
      }

      // The claimant must be named among the assigned users or belong to one of the assigned
      // groups. Example: with assignee groups [sales], any sales member may claim, but a user
      // outside sales is refused even if they own the task.
      Assignee assignee = stateInfo.getAssignee();
      if (!ArrayUtils.contains(assignee.getUsers(), claimant)
        && !_securityManager.IsSubjectInGroups(claimant, assignee.getGroups())) {
        WorklistLogger.getNotAssignedClaimantLoggable(claimant).log();
        throw new ManagementException(WorklistLogger.getNotAssignedClaimantLoggable(claimant)
          .getMessage());
      }

      // The state check follows the assignee check, so a non-assignee claiming a task in the wrong
      // state gets the assignee error first.
      if (stateInfo.getStateType() != StateType.ASSIGNED) {
        _ejbContext.setRollbackOnly();
        WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString())
          .log();
        throw new ManagementException(WorklistLogger.getInvalidOperationTaskStateLoggable(
          oldState.getStateType().toString()).getMessage());
      }

      // Create a new Action entity bean
      ActionLocalHome actionLocalHome = getActionLocalHome();
      String actionId = Guid.generateGuid();
      ActionLocal actionLocal = actionLocalHome.create(actionId,
        new Date(System.currentTimeMillis()), caller, ActionType.CLAIM);

      // Create a new State entity bean
      StateLocalHome stateLocalHome = getStateLocalHome();
      String stateId = Guid.generateGuid();
      // The claimant is recorded on the new CLAIMED state and the actor list is carried over,
      // which lets returnTask offer the task to the same actors again.
      StateLocal stateLocal = stateLocalHome.create(stateId, stateInfo.getCommentLocal(),
        stateInfo.getPriority(), stateInfo.getClaimDate(), stateInfo.getExpirationDate(),
        stateInfo.getOwner(), claimant, StateType.CLAIMED, oldState,
        stateInfo.getCanBeReassigned(), stateInfo.getCanBeReturned(), stateInfo.getCanBeAborted(),
        stateInfo.getRequest(), stateInfo.getResponse(), stateInfo.getActors(), actionLocal);

      taskLocal.updateCurrentState(stateLocal);

      archiveTaskState(taskLocal);
      dispatchEvent(taskLocal, ActionType.CLAIM);
    } catch (NamingException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    } catch (FinderException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
      throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable(taskId)
        .getMessage());
    } catch (CreateException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    }

    WorklistLogger.logTaskClaimedLoggable(_securityManager.getCallerName(), taskId);
  }

  /**
   * Claims the task for the caller.
   */
  public void claimTask(String taskId) throws ManagementException {
    if (taskId == null) {
      WorklistLogger.getNullTaskIdParameterLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
    }

    claimTask(null, taskId);
  }

  /**
   * Only the owner may suspend. Any state except SUSPENDED, ABORTED and COMPLETED can be
   * suspended, and resumeTask later restores the type held by the state before the suspension.
   */
  public void suspendTask(String taskId) throws ManagementException {
    if (taskId == null) {
      WorklistLogger.getNullTaskIdParameterLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
    }
    try {
      TaskLocalHome taskLocalHome = getTaskLocalHome();
      TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
      StateLocal oldState = taskLocal.getCurrentState();
      StateInfo stateInfo = oldState.getStateInfo(true);
      String caller = _securityManager.checkAuthorized(stateInfo.getOwner());

      if (stateInfo.getStateType() == StateType.SUSPENDED
        || stateInfo.getStateType() == StateType.ABORTED
        || stateInfo.getStateType() == StateType.COMPLETED) {
        _ejbContext.setRollbackOnly();
        WorklistLogger.getInvalidOperationTaskStateLoggable(stateInfo.getStateType().toString()).log();
        throw new ManagementException(WorklistLogger
          .getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).getMessage());
      }

      // Create a new Action entity bean
      ActionLocalHome actionLocalHome = getActionLocalHome();
      String actionId = Guid.generateGuid();
      ActionLocal actionLocal = actionLocalHome.create(actionId,
        new Date(System.currentTimeMillis()), caller, ActionType.SUSPEND);

      // Create a new State entity bean
      StateLocalHome stateLocalHome = getStateLocalHome();
      String stateId = Guid.generateGuid();
      // The SUSPENDED state keeps claimant and actors, so resuming restores the same people.
      StateLocal stateLocal = stateLocalHome.create(stateId, stateInfo.getCommentLocal(),
        stateInfo.getPriority(), stateInfo.getClaimDate(), stateInfo.getExpirationDate(),
        stateInfo.getOwner(), stateInfo.getClaimant(), StateType.SUSPENDED, oldState,
        stateInfo.getCanBeReassigned(), stateInfo.getCanBeReturned(), stateInfo.getCanBeAborted(),
        stateInfo.getRequest(), stateInfo.getResponse(), stateInfo.getActors(), actionLocal);

      taskLocal.updateCurrentState(stateLocal);

      archiveTaskState(taskLocal);
      dispatchEvent(taskLocal, ActionType.SUSPEND);

    } catch (NamingException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    } catch (FinderException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
      throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable(taskId)
        .getMessage());
    } catch (CreateException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    }

    WorklistLogger.logTaskSuspendedLoggable(_securityManager.getCallerName(), taskId);
  }

  /**
   * Moves a CLAIMED task to STARTED; the owner or the claimant may do it.
   */
  public void startTask(String taskId) throws ManagementException {
    if (taskId == null) {
      WorklistLogger.getNullTaskIdParameterLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
    }
    try {
      TaskLocalHome taskLocalHome = getTaskLocalHome();
      TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
      StateLocal oldState = taskLocal.getCurrentState();
      StateInfo stateInfo = oldState.getStateInfo(true);
      String caller = _securityManager.checkAuthorized(stateInfo.getOwner(), stateInfo
        .getClaimant());

      // Any state other than CLAIMED is refused, including one that is already STARTED.
      if (stateInfo.getStateType() != StateType.CLAIMED) {
        _ejbContext.setRollbackOnly();
        WorklistLogger.getInvalidOperationTaskStateLoggable(stateInfo.getStateType().toString()).log();
        throw new ManagementException(WorklistLogger
          .getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).getMessage());
      }

      // Create a new Action entity bean
      ActionLocalHome actionLocalHome = getActionLocalHome();
      String actionId = Guid.generateGuid();
      ActionLocal actionLocal = actionLocalHome.create(actionId,
        new Date(System.currentTimeMillis()), caller, ActionType.START);

      // Create a new State entity bean
      StateLocalHome stateLocalHome = getStateLocalHome();
      String stateId = Guid.generateGuid();
      StateLocal stateLocal = stateLocalHome.create(stateId, stateInfo.getCommentLocal(),
        stateInfo.getPriority(), stateInfo.getClaimDate(), stateInfo.getExpirationDate(),
        stateInfo.getOwner(), stateInfo.getClaimant(), StateType.STARTED, oldState,
        stateInfo.getCanBeReassigned(), stateInfo.getCanBeReturned(), stateInfo.getCanBeAborted(),
        stateInfo.getRequest(), stateInfo.getResponse(), stateInfo.getActors(), actionLocal);

      taskLocal.updateCurrentState(stateLocal);

      archiveTaskState(taskLocal);
      dispatchEvent(taskLocal, ActionType.START);

    } catch (NamingException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    } catch (FinderException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
      throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable(taskId)
        .getMessage());
    } catch (CreateException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    }

    WorklistLogger.logTaskStartedLoggable(_securityManager.getCallerName(), taskId);
  }

    /**
     * Moves a STARTED task back to CLAIMED, keeping the same claimant.
     */
    public void stopTask(String taskId) throws ManagementException {
        if (taskId == null) {
            WorklistLogger.getNullTaskIdParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
        }

        StateInfo stateInfo;

        try {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
            StateLocal oldState = taskLocal.getCurrentState();
            stateInfo = oldState.getStateInfo(true);

            // Owner or claimant may stop the task; the state check follows the authorization
            // check.
            String caller = _securityManager.checkAuthorized(stateInfo.getOwner(), stateInfo.getClaimant());

            // Check the state of this task before 'stopping' it. If the task isn't
            // in the 'Started' state log an error and throw exception.
            if (stateInfo.getStateType() != StateType.STARTED) {
                _ejbContext.setRollbackOnly();
                WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).log();
                throw new ManagementException(WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).getMessage());
            }

            ActionLocalHome actionLocalHome = getActionLocalHome();
            String actionId = Guid.generateGuid();
            ActionLocal actionLocal = actionLocalHome.create(actionId, new Date(System.currentTimeMillis()),
                    caller, ActionType.STOP);

            StateLocalHome stateLocalHome = getStateLocalHome();
            String stateId = Guid.generateGuid();
            StateLocal stateLocal = stateLocalHome.create(stateId, stateInfo.getCommentLocal(), stateInfo.getPriority(), stateInfo.getClaimDate(),
                    stateInfo.getExpirationDate(), stateInfo.getOwner(), stateInfo.getClaimant(), StateType.CLAIMED,
                    oldState, stateInfo.getCanBeReassigned(), stateInfo.getCanBeReturned(), stateInfo.getCanBeAborted(),
                    stateInfo.getRequest(), stateInfo.getResponse(), stateInfo.getActors(), actionLocal);

            taskLocal.updateCurrentState(stateLocal);
            archiveTaskState(taskLocal);
            dispatchEvent(taskLocal, ActionType.STOP);

        }
        catch (NamingException ex) {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (FinderException ex) {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
            throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable(taskId).getMessage());
        }
        catch (CreateException ex) {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        WorklistLogger.logTaskStoppedLoggable(_securityManager.getCallerName(), taskId);
    }

    /**
     * Releases a claimed or started task back to ASSIGNED and clears the claimant.
     */
    public void returnTask(String taskId) throws ManagementException {
        if (taskId == null) {
            WorklistLogger.getNullTaskIdParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
        }

        StateInfo stateInfo;

        try {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
            StateLocal oldState = taskLocal.getCurrentState();
            stateInfo = oldState.getStateInfo(true);

            String caller = null;
            // When returning is allowed the claimant may return the task; otherwise only the owner
            // can.
            if(stateInfo.getCanBeReturned()){
                 caller = _securityManager.checkAuthorized(stateInfo.getOwner(), stateInfo.getClaimant());
            }else{
                 caller = _securityManager.checkAuthorized(stateInfo.getOwner());
            }
            
            // Check the state of this task before 'unclaiming' it. If the task isn't
            // in the 'Claimed' or 'Started' state log an error and throw exception.
            if (stateInfo.getStateType() != StateType.CLAIMED && stateInfo.getStateType() != StateType.STARTED) {
                _ejbContext.setRollbackOnly();
                WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).log();
                throw new ManagementException(WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).getMessage());
            }

            ActionLocalHome actionLocalHome = getActionLocalHome();
            String actionId = Guid.generateGuid();
            ActionLocal actionLocal = actionLocalHome.create(actionId, new Date(System.currentTimeMillis()),
                    caller, ActionType.RETURN);

            StateLocalHome stateLocalHome = getStateLocalHome();
            String stateId = Guid.generateGuid();
            // Actors are copied from the claimed or started state, so the task is offered again to
            // the users and groups it had before it was claimed.
            StateLocal stateLocal = stateLocalHome.create(stateId, stateInfo.getCommentLocal(), stateInfo.getPriority(), stateInfo.getClaimDate(),
                    stateInfo.getExpirationDate(), stateInfo.getOwner(), null, StateType.ASSIGNED,
                    oldState, stateInfo.getCanBeReassigned(), stateInfo.getCanBeReturned(), stateInfo.getCanBeAborted(),
                    stateInfo.getRequest(), stateInfo.getResponse(), stateInfo.getActors(), actionLocal);

            taskLocal.updateCurrentState(stateLocal);
            archiveTaskState(taskLocal);
            dispatchEvent(taskLocal, ActionType.RETURN);
        }
        catch (NamingException ex) {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (FinderException ex) {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
            throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable(taskId).getMessage());
        }
        catch (CreateException ex) {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        WorklistLogger.logTaskReturnedLoggable(_securityManager.getCallerName(), taskId);
    }

     /**
      * Only a SUSPENDED task can be resumed, and only by the owner.
      */
     public void resumeTask(String taskId) throws ManagementException {
        if (taskId == null) {
            WorklistLogger.getNullTaskIdParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
        }

        StateInfo stateInfo;

        try {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
            StateLocal oldState = taskLocal.getCurrentState();
            stateInfo = oldState.getStateInfo(true);

            String caller = _securityManager.checkAuthorized(stateInfo.getOwner());

            // Check the state of this task before 'resuming' it. If the task isn't
            // in the 'Suspended' state log an error and throw exception.
            if (stateInfo.getStateType() != StateType.SUSPENDED) {
                _ejbContext.setRollbackOnly();
                WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).log();
                throw new ManagementException(WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).getMessage());
            }

            ActionLocalHome actionLocalHome = getActionLocalHome();
            String actionId = Guid.generateGuid();
            ActionLocal actionLocal = actionLocalHome.create(actionId, new Date(System.currentTimeMillis()),
                    caller, ActionType.RESUME);

            StateLocalHome stateLocalHome = getStateLocalHome();
            // The resumed type comes from the state just before the suspension. Example: ASSIGNED,
            // then CLAIMED, then SUSPENDED resumes to CLAIMED.
            String stateId = Guid.generateGuid();
            //  Use the previous state type stored in oldState to specify the new stateType.

            StateLocal stateLocal = stateLocalHome.create(stateId, stateInfo.getCommentLocal(), stateInfo.getPriority(), stateInfo.getClaimDate(),
                    stateInfo.getExpirationDate(), stateInfo.getOwner(), stateInfo.getClaimant(), oldState.getPreviousState().getStateType(),
                    oldState, stateInfo.getCanBeReassigned(), stateInfo.getCanBeReturned(), stateInfo.getCanBeAborted(),
                    stateInfo.getRequest(), stateInfo.getResponse(), stateInfo.getActors(), actionLocal);

            taskLocal.updateCurrentState(stateLocal);
            archiveTaskState(taskLocal);
            dispatchEvent(taskLocal, ActionType.RESUME);
        }
        catch (NamingException ex) {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (FinderException ex) {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
            throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable(taskId).getMessage());
        }
        catch (CreateException ex) {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        WorklistLogger.logTaskResumedLoggable(_securityManager.getCallerName(), taskId);
    }

     /**
      * Aborts a task that is not already aborted, completed or suspended.
      */
     public void abortTask(String taskId) throws ManagementException {
        if (taskId == null) {
            WorklistLogger.getNullTaskIdParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
        }

        StateInfo stateInfo;

        try {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
            StateLocal oldState = taskLocal.getCurrentState();
            stateInfo = oldState.getStateInfo(true);

            String caller = null;
            // With the abort permission, an ASSIGNED task may be aborted by the owner or its
            // actors, and a claimed or started one by the owner or the claimant; without it only
            // the owner may abort.
            if(stateInfo.getCanBeAborted()){
               if (stateInfo.getStateType()==StateType.ASSIGNED) {
                  caller = _securityManager.checkAuthorized(stateInfo.getOwner(), stateInfo.getActors());
               } else {
                  caller = _securityManager.checkAuthorized(stateInfo.getOwner(), stateInfo.getClaimant());
               }
            }else{
               caller = _securityManager.checkAuthorized(stateInfo.getOwner());
            }

            // Check the state of this task before 'aborting' it. If the task is in the 'Suspended' state
            //or is 'COMPLETED | ABORTED' we log an error and throw exception.
            if (stateInfo.getStateType() == StateType.ABORTED ||
                stateInfo.getStateType() == StateType.COMPLETED ||
                stateInfo.getStateType() == StateType.SUSPENDED)
            {
                _ejbContext.setRollbackOnly();
                WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).log();
                throw new ManagementException(WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).getMessage());
            }

            ActionLocalHome actionLocalHome = getActionLocalHome();
            String actionId = Guid.generateGuid();
            ActionLocal actionLocal = actionLocalHome.create(actionId, new Date(System.currentTimeMillis()),
                                                             caller, ActionType.ABORT);

            StateLocalHome stateLocalHome = getStateLocalHome();
            String stateId = Guid.generateGuid();
            StateLocal stateLocal = stateLocalHome.create(stateId, stateInfo.getCommentLocal(), stateInfo.getPriority(),
                                                          stateInfo.getClaimDate(), stateInfo.getExpirationDate(),
                                                          stateInfo.getOwner(), stateInfo.getClaimant(),
                                                          StateType.ABORTED, oldState, stateInfo.getCanBeReassigned(),
                                                          stateInfo.getCanBeReturned(), stateInfo.getCanBeAborted(),
                                                          stateInfo.getRequest(), stateInfo.getResponse(),
                                                          stateInfo.getActors(), actionLocal);

            taskLocal.updateCurrentState(stateLocal);
            archiveTaskState(taskLocal);
            dispatchEvent(taskLocal, ActionType.ABORT);
        }
        catch (NamingException ex) {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (FinderException ex) {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
            throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable(taskId).getMessage());
        }
        catch (CreateException ex) {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        WorklistLogger.logTaskAbortedLoggable(_securityManager.getCallerName(), taskId);
    }

    /**
     * Returns the value of the first property with that name, or null when the task has no such
     * property.
     */
    public String getTaskProperty(String propertyName, String taskId) throws ManagementException {
        if (taskId == null) {
            WorklistLogger.getNullTaskIdParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
        }

        if (propertyName == null) {
            WorklistLogger.getNullPropertyNameParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullPropertyNameParameterLoggable().getMessage());
        }

        String result = null;

        try {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
            StateLocal oldState = taskLocal.getCurrentState();

            String caller = null;
            StateType state = oldState.getStateType();
                // A suspended task is authorized as in its previous state
            if(state == StateType.SUSPENDED){
                state = oldState.getPreviousState().getStateType();
            }

            // Readers are the owner plus, for ASSIGNED tasks, the actors, and otherwise the
            // claimant. Example: a task suspended while claimed is still readable by its claimant.
            if(state == StateType.ASSIGNED){
                caller = _securityManager.checkAuthorized(oldState.getOwner(), oldState.getActors());
            }else
            {
                caller = _securityManager.checkAuthorized(oldState.getOwner(), oldState.getClaimant());
            }

            TaskPropertyLocalHome taskPropertyLocalHome = getTaskPropertyLocalHome();
            Collection properties = taskPropertyLocalHome.findByNameAndTask(propertyName, taskId);
            Iterator iter = properties.iterator();
            // findByNameAndTask returns a collection; only its first element is used if several
            // properties share the name.
            if (properties.size() < 1) {
                // property not found
                result = null;
            }else {
                TaskPropertyLocal item = (TaskPropertyLocal) iter.next();
                result = item.getValue();
            }
        }
        catch (NamingException ex) {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (FinderException ex) {
            WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
            throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable(taskId).getMessage());
        }

        return result;
    }

    /**
     * Same authorization as getTaskProperty. The result is aligned with propertyNames and holds
     * null for each missing name. Example: names [a, x] where only a exists give [value of a,
     * null].
     */
    public String[] getTaskProperties(String[] propertyNames, String taskId) throws ManagementException {
        if (taskId == null) {
            WorklistLogger.getNullTaskIdParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
        }

        if (propertyNames == null) {
            WorklistLogger.getNullPropertyNamesParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullPropertyNamesParameterLoggable().getMessage());
        }

        // The result array is allocated before the task lookup, so an empty name array returns an
        // empty array once authorization passes.
        String[] result = new String[propertyNames.length];

        try {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
            StateLocal oldState = taskLocal.getCurrentState();

            String caller = null;
            StateType state = oldState.getStateType();
                // A suspended task is authorized as in its previous state
            if(state == StateType.SUSPENDED){
                state = oldState.getPreviousState().getStateType();
            }

            if(state == StateType.ASSIGNED){
                caller = _securityManager.checkAuthorized(oldState.getOwner(), oldState.getActors());
            }else
            {
                caller = _securityManager.checkAuthorized(oldState.getOwner(), oldState.getClaimant());
            }

            TaskPropertyLocalHome taskPropertyLocalHome = getTaskPropertyLocalHome();
            for (int i = 0; i < propertyNames.length; i++) {
                Collection properties = taskPropertyLocalHome.findByNameAndTask(propertyNames[i], taskId);
                Iterator iter = properties.iterator();
                if (properties.size() < 1) {
                    // property not found
                    result[i] = null;
                }else {
                    TaskPropertyLocal item = (TaskPropertyLocal) iter.next();
                    result[i] = item.getValue();
                }
            }
        } catch (NamingException ex) {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        } catch (FinderException ex) {
            WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
            throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable(taskId).getMessage());
        }

        return result;
    }

    /**
     * Creates or updates one property and returns the value it replaced, or null when the property
     * was just created; a null value is stored as given.
     */
    public String setTaskProperty(String propertyName, String value, String taskId) throws ManagementException {
        if (taskId == null) {
            WorklistLogger.getNullTaskIdParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
        }

        if (propertyName == null) {
            WorklistLogger.getNullPropertyNameParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullPropertyNameParameterLoggable().getMessage());
        }

        // Names must be under 100 characters and values under 500; both checks run before the task
        // is looked up.
        if (propertyName != null && propertyName.length() >= 100) {
            WorklistLogger.getTooLongArgumentLoggable("property name", 100, propertyName).log();
            throw new ManagementException(WorklistLogger.getTooLongArgumentLoggable("property name", 100, propertyName).getMessage());
        }

        if (value != null && value.length() >= 500) {
            WorklistLogger.getTooLongArgumentLoggable("property value", 500, value).log();
            throw new ManagementException(WorklistLogger.getTooLongArgumentLoggable("property value", 500, value).getMessage());
        }

        String result = null;

        try {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);

            StateLocal oldState = taskLocal.getCurrentState();

            // Only the owner of the task may set its properties.
            _securityManager.checkAuthorized(oldState.getOwner());

            //  Check the state of this task before 'setTaskProperty'. If the task
            //  is in the 'Aborted/Completed/Suspended' state log an error and throw exception.
            if (oldState.getStateType() == StateType.ABORTED ||
                oldState.getStateType() == StateType.COMPLETED ||
                oldState.getStateType() == StateType.SUSPENDED)
            {
                _ejbContext.setRollbackOnly();
                WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).log();
                throw new ManagementException(WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).getMessage());
            }


            TaskPropertyLocalHome taskPropertyLocalHome = getTaskPropertyLocalHome();
            // Whether the property already exists decides between update and create.
            Collection properties = taskPropertyLocalHome.findByNameAndTask(propertyName, taskId);
            Iterator iter = properties.iterator();
            if (properties.size() < 1) {
                result = null;
                //  Property not found: create it for this task.
                String propertyId = Guid.generateGuid();
                TaskPropertyLocal taskPropertyLocal = taskPropertyLocalHome.create(propertyId, propertyName, value);
                // Add the newly created property to the taskProperties collection of this task
                Collection props = taskLocal.getTaskProperties();
                props.add(taskPropertyLocal);
                // Set the task properties back in the task object
                taskLocal.setTaskProperties(props);
            }
            else {
                TaskPropertyLocal item = (TaskPropertyLocal) iter.next();
                result = item.getValue();

                //  This is a regular update. Set the new name/value pair for this task.
                item.setValue(value);
            }
        } catch (NamingException ex) {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        } catch (FinderException ex) {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
            throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable(taskId).getMessage());
        } catch (CreateException ex) {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        return result;
    }

  /**
   * Array form of setTaskProperty: result[i] holds the replaced value for propertyNames[i], or
   * null when that property was created. The owner check and the state check are the same as for a
   * single property.
   */
  public String[] setTaskProperties(String[] propertyNames,
                                    String[] values,
                                    String taskId) 
      throws ManagementException {

    if (taskId == null) {
      WorklistLogger.getNullTaskIdParameterLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
    }
    if (propertyNames == null) {
      WorklistLogger.getNullPropertyNamesParameterLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullPropertyNamesParameterLoggable().getMessage());
    }
    if (values == null) {
      WorklistLogger.getNullPropertyValuesParameterLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullPropertyValuesParameterLoggable().getMessage());
    }
    // Names and values are paired by index, so arrays of different lengths are rejected before any
    // lookup.
    if (propertyNames.length != values.length) {
           WorklistLogger.getPropertyNamesAndValuesSameLengthLoggable().log();
           throw new ManagementException(WorklistLogger.getPropertyNamesAndValuesSameLengthLoggable().getMessage());
    }

    String[] result = new String[propertyNames.length];
    try {
      TaskLocalHome taskLocalHome = getTaskLocalHome();
      TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
      StateLocal oldState = taskLocal.getCurrentState();
      _securityManager.checkAuthorized(oldState.getOwner());

      if (oldState.getStateType() == StateType.ABORTED ||
          oldState.getStateType() == StateType.COMPLETED ||
          oldState.getStateType() == StateType.SUSPENDED) {
        _ejbContext.setRollbackOnly();
        WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).log();
        throw new ManagementException(WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).getMessage());
      }

      TaskPropertyLocalHome taskPropertyLocalHome = getTaskPropertyLocalHome();
      // The task's property collection is gathered once, changed inside the loop and written back
      // once after it.
      Collection newprops = taskLocal.getTaskProperties();
      for (int i = 0; i < propertyNames.length; i++) {
        String name = propertyNames[i];
        String value = values[i];

        if (name != null && name.length() >= 100) {
          WorklistLogger.getTooLongArgumentLoggable("property name", 100, name).log();
          throw new ManagementException(WorklistLogger.getTooLongArgumentLoggable("property name", 100, name).getMessage());
        }

        if (value != null && value.length() >= 500) {
          WorklistLogger.getTooLongArgumentLoggable("property value", 500, value).log();
          throw new ManagementException(WorklistLogger.getTooLongArgumentLoggable("property value", 500, value).getMessage());
        }

        // Each name is looked up individually against the database, so a name repeated in the
        // input is found as already existing on its second appearance.
        Collection props = taskPropertyLocalHome.findByNameAndTask(name, taskId);
        Iterator iter2 = props.iterator();
        if (props.size() < 1) { //no such property yet: create a new one
          result[i] = null;
          String propertyId = Guid.generateGuid();
          TaskPropertyLocal taskPropertyLocal = taskPropertyLocalHome.create(propertyId,
                                                                             name,
                                                                             value);
          newprops.add(taskPropertyLocal);
        } else { //property exists: return its old value and update it
          TaskPropertyLocal propLocal = (TaskPropertyLocal)iter2.next();
          result[i] = propLocal.getValue();

          // An existing property is taken out of the collection, updated and put back before the
          // collection is written to the task.
          newprops.remove(propLocal);
          propLocal.setValue(value);
          newprops.add(propLocal);
        }
      }

      taskLocal.setTaskProperties(newprops);
      return result;
    } catch (NamingException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    } catch (FinderException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
      throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable(taskId).getMessage());
    } catch (CreateException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    }
  }

  /**
   * Lists the names of all properties of a task in the finder's order; readers are authorized as
   * in getTaskProperty.
   */
  public String[] getTaskPropertiesNames(String taskId)
      throws ManagementException {

    if (taskId == null) {
      WorklistLogger.getNullTaskIdParameterLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
    }
    String[] result = null;
    try {
      TaskLocalHome taskLocalHome = getTaskLocalHome();
      TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
      StateLocal oldState = taskLocal.getCurrentState();
      String caller = null;
      StateType state = oldState.getStateType();
      if (state == StateType.SUSPENDED) {
        state = (oldState.getPreviousState()).getStateType();
      }

      if (state == StateType.ASSIGNED) {
        caller = _securityManager.checkAuthorized(oldState.getOwner(),
                                                  oldState.getActors());
      } else {
        caller = _securityManager.checkAuthorized(oldState.getOwner(),
                                                  oldState.getClaimant());
      }

      TaskPropertyLocalHome taskPropertyLocalHome = getTaskPropertyLocalHome();
      // The array is sized from the finder result, so a task without properties yields an empty
      // array.
      Collection properties = taskPropertyLocalHome.findByTask(taskId);
      result = new String[properties.size()];
      Iterator iter = properties.iterator();
      int i = 0;
      while (iter.hasNext()) {
        TaskPropertyLocal item = (TaskPropertyLocal)iter.next();
        result[i] = item.getName();
        i++;
      }
      return result;
    } catch (NamingException ex) {
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    } catch (FinderException ex) {
      WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
      throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable(taskId).getMessage());
    }
  }

  /**
   * Removes the named properties and returns their last values in the same order. A missing name
   * fails the call with ManagementException; only the owner may remove properties, and not on
   * aborted, completed or suspended tasks.
   */
  public String[] removeTaskProperties(String[] propertyNames,
                                       String taskId) 
      throws ManagementException {

    if (taskId == null) {
      WorklistLogger.getNullTaskIdParameterLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
    }
    if (propertyNames == null) {
      WorklistLogger.getNullPropertyNamesParameterLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullPropertyNamesParameterLoggable().getMessage());
    }
    String[] result = new String[propertyNames.length];

    try {
      TaskLocalHome taskLocalHome = getTaskLocalHome();
      TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
      StateLocal oldState = taskLocal.getCurrentState();

      _securityManager.checkAuthorized(oldState.getOwner());

      if (oldState.getStateType() == StateType.ABORTED ||
          oldState.getStateType() == StateType.COMPLETED ||
          oldState.getStateType() == StateType.SUSPENDED) {
        _ejbContext.setRollbackOnly();
        WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).log();
        throw new ManagementException(WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).getMessage());
      }

      TaskPropertyLocalHome taskPropertyLocalHome = getTaskPropertyLocalHome();
      for (int i = 0; i < propertyNames.length; i++) {
        Collection properties = null;
        properties = taskPropertyLocalHome.findByNameAndTask(propertyNames[i],
                                                             taskId);
        Iterator iter = properties.iterator();
        if (properties.size() < 1) {
          WorklistLogger.getTaskPropertyNotFoundLoggable(propertyNames[i]).log();
          throw new ManagementException(WorklistLogger.getTaskPropertyNotFoundLoggable(propertyNames[i]).getMessage());
        } else {
          TaskPropertyLocal item = (TaskPropertyLocal)iter.next();
          result[i] = item.getValue();
          // Each property is removed through its home by primary key.
          taskPropertyLocalHome.remove(item.getPrimaryKey());
        }
      }
      return result;
    } catch (NamingException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    } catch (FinderException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
      throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable(taskId).getMessage());
    } catch (RemoveException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    }
  }

  /**
   * Moves a STARTED task to COMPLETED; the owner or the claimant may do it.
   */
  public void completeTask(String taskId)
      throws ManagementException {

    if (taskId == null) {
      WorklistLogger.getNullTaskIdParameterLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
    }

    try {
      TaskLocalHome taskLocalHome = getTaskLocalHome();
      TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
      StateLocal oldState = taskLocal.getCurrentState();
      StateInfo stateInfo = oldState.getStateInfo(true);

      // The caller name returned by the check is recorded on the COMPLETE action.
      String caller = _securityManager.checkAuthorized(stateInfo.getOwner(),
                                                       stateInfo.getClaimant());

      if (stateInfo.getStateType() != StateType.STARTED) {
        _ejbContext.setRollbackOnly();
        WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).log();
        throw new ManagementException(WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).getMessage());
      }

      ActionLocalHome actionLocalHome = getActionLocalHome();
      String actionId = Guid.generateGuid();
      ActionLocal actionLocal = actionLocalHome.create(actionId,
                                                       new java.util.Date(System.currentTimeMillis()),
                                                       caller,
                                                       ActionType.COMPLETE);
      StateLocalHome stateLocalHome = getStateLocalHome();
      String stateId = Guid.generateGuid();
      StateLocal stateLocal = stateLocalHome.create(stateId,
                                                    stateInfo.getCommentLocal(),
                                                    stateInfo.getPriority(),
                                                    stateInfo.getClaimDate(),
                                                    stateInfo.getExpirationDate(),
                                                    stateInfo.getOwner(),
                                                    stateInfo.getClaimant(),
                                                    StateType.COMPLETED, oldState,
                                                    stateInfo.getCanBeReassigned(),
                                                    stateInfo.getCanBeReturned(),
                                                    stateInfo.getCanBeAborted(),
                                                    stateInfo.getRequest(),
                                                    stateInfo.getResponse(),
                                                    stateInfo.getActors(),
                                                    actionLocal);

      taskLocal.updateCurrentState(stateLocal);

      archiveTaskState(taskLocal);
      dispatchEvent(taskLocal, ActionType.COMPLETE);
    } catch (NamingException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    } catch (FinderException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
      throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable(taskId).getMessage());
    } catch (CreateException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    } catch (Exception ex) {
      // Besides the usual failures, any other exception raised while completing is also rolled
      // back and reported as the generic internal error.
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    }
    WorklistLogger.logTaskCompletedLoggable(_securityManager.getCallerName(), taskId);
  }

  /**
   * Replaces the comment by adding a new state that keeps the current state type; a null comment
   * leaves the new state without one.
   */
  public void setTaskComment(String comment,
                             String taskId)
      throws ManagementException {

    if (taskId == null) {
      WorklistLogger.getNullTaskIdParameterLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
    }

    try {
      TaskLocalHome taskLocalHome = getTaskLocalHome();
      TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
      StateLocal oldState = taskLocal.getCurrentState();
      StateInfo stateInfo = oldState.getStateInfo(true);
      String caller = null;
      // Owner plus actors for ASSIGNED tasks, otherwise owner plus claimant, may edit the comment.
      if (stateInfo.getStateType() == StateType.ASSIGNED) {
        caller = _securityManager.checkAuthorized(stateInfo.getOwner(),
                                                  stateInfo.getActors());
      } else {
        caller = _securityManager.checkAuthorized(stateInfo.getOwner(),
                                                  stateInfo.getClaimant());
      }
      if (stateInfo.getStateType() == StateType.ABORTED ||
          stateInfo.getStateType() == StateType.COMPLETED ||
          stateInfo.getStateType() == StateType.SUSPENDED) {
        _ejbContext.setRollbackOnly();
        WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).log();
        throw new ManagementException(WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).getMessage());
      }

      // database type 5 is Sybase, which allows shorter comments
      if (JDBCHelper.getDBType() == 5) {
        if (comment != null && comment.length() >= 2000) {
          WorklistLogger.getTooLongArgumentLoggable("task comment", 2000, comment).log();
          throw new ManagementException(WorklistLogger.getTooLongArgumentLoggable("comment on Sybase", 2000, comment).getMessage());
        }
      } else {
        if (comment != null && comment.length() >= 4000) {
          WorklistLogger.getTooLongArgumentLoggable("task comment", 4000, comment).log();
          throw new ManagementException(WorklistLogger.getTooLongArgumentLoggable("comment", 4000, comment).getMessage());
        }
      }

      ActionLocalHome actionLocalHome = getActionLocalHome();
      String actionId = Guid.generateGuid();
      ActionLocal actionLocal = actionLocalHome.create(actionId,
                                                       new java.util.Date(System.currentTimeMillis()),
                                                       caller,
                                                       ActionType.UPDATE_COMMENT);

      CommentLocal commentLocal = null;
      // A new Comment row is created rather than updating the old one, so earlier states keep
      // their own comment.
      if (comment != null) {
        CommentLocalHome commentLocalHome = getCommentLocalHome();
        String commentId = Guid.generateGuid();
        commentLocal = commentLocalHome.create(commentId, comment);
      }
      StateLocalHome stateLocalHome = getStateLocalHome();
      String stateId = Guid.generateGuid();
      StateLocal stateLocal = stateLocalHome.create(stateId,
                                                    commentLocal,
                                                    stateInfo.getPriority(),
                                                    stateInfo.getClaimDate(),
                                                    stateInfo.getExpirationDate(),
                                                    stateInfo.getOwner(),
                                                    stateInfo.getClaimant(),
                                                    stateInfo.getStateType(), oldState,
                                                    stateInfo.getCanBeReassigned(),
                                                    stateInfo.getCanBeReturned(),
                                                    stateInfo.getCanBeAborted(),
                                                    stateInfo.getRequest(),
                                                    stateInfo.getResponse(),
                                                    stateInfo.getActors(),
                                                    actionLocal);
      taskLocal.updateCurrentState(stateLocal);

      archiveTaskState(taskLocal);
    } catch (NamingException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    } catch (FinderException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
      throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable(taskId).getMessage());
    } catch (CreateException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    }
    WorklistLogger.logTaskCommentUpdatedLoggable(_securityManager.getCallerName(), taskId);
  }

  /**
   * Replaces the request message on a new state of the same type; a null request clears it. The
   * previous Data row stays attached to the earlier state.
   */
  public void setTaskRequest(TaskMessage request,
                             String taskId)
      throws ManagementException {

    if (taskId == null) {
      WorklistLogger.getNullTaskIdParameterLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
    }

    try {
      TaskLocalHome taskLocalHome = getTaskLocalHome();
      TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
      StateLocal oldState = taskLocal.getCurrentState();
      StateInfo stateInfo = oldState.getStateInfo(true);
      String caller = null;
      if (stateInfo.getStateType() == StateType.ASSIGNED) {
        caller = _securityManager.checkAuthorized(stateInfo.getOwner(),
                                                  stateInfo.getActors());
      } else {
        caller = _securityManager.checkAuthorized(stateInfo.getOwner(),
                                                  stateInfo.getClaimant());
      }
      if (stateInfo.getStateType() == StateType.ABORTED ||
          stateInfo.getStateType() == StateType.COMPLETED ||
          stateInfo.getStateType() == StateType.SUSPENDED) {
        _ejbContext.setRollbackOnly();
        WorklistLogger.getInvalidOperationTaskStateLoggable(stateInfo.getStateType().toString()).log();
        throw new ManagementException(WorklistLogger.getInvalidOperationTaskStateLoggable(stateInfo.getStateType().toString()).getMessage());
      }

      // The MIME type limit of under 150 characters matches the one applied in createTask.
      if (request != null && request.mimeType != null && request.mimeType.length() >= 150) {
        WorklistLogger.getTooLongArgumentLoggable("request type", 150, request.mimeType).log();
        throw new ManagementException(WorklistLogger.getTooLongArgumentLoggable("request type", 150, request.mimeType).getMessage());
      }

      ActionLocalHome actionLocalHome = getActionLocalHome();
      String actionId = Guid.generateGuid();
      ActionLocal actionLocal = actionLocalHome.create(actionId,
                                                       new java.util.Date(System.currentTimeMillis()),
                                                       caller,
                                                       ActionType.UPDATE_REQUEST);

      DataLocal dataLocal = null;
      // A new Data row holds the message bytes and MIME type; it is referenced only by the new
      // state.
      if (request != null) {
        DataLocalHome dataLocalHome = getDataLocalHome();
        String dataId = Guid.generateGuid();
        dataLocal = dataLocalHome.create(dataId,
                                         request.message,
                                         request.mimeType);
      }
      StateLocalHome stateLocalHome = getStateLocalHome();
      String stateId = Guid.generateGuid();
      StateLocal stateLocal = stateLocalHome.create(stateId,
                                                    stateInfo.getCommentLocal(),
                                                    stateInfo.getPriority(),
                                                    stateInfo.getClaimDate(),
                                                    stateInfo.getExpirationDate(),
                                                    stateInfo.getOwner(),
                                                    stateInfo.getClaimant(),
                                                    stateInfo.getStateType(), oldState,
                                                    stateInfo.getCanBeReassigned(),
                                                    stateInfo.getCanBeReturned(),
                                                    stateInfo.getCanBeAborted(),
                                                    dataLocal,
                                                    stateInfo.getResponse(),
                                                    stateInfo.getActors(), actionLocal);
      taskLocal.updateCurrentState(stateLocal);

      archiveTaskState(taskLocal);
    } catch (NamingException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    } catch (FinderException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
      throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable(taskId).getMessage());
    } catch (CreateException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    }
    WorklistLogger.logTaskRequestUpdatedLoggable(_securityManager.getCallerName(), taskId);
  }

  /**
   * Serializes the XmlObject with ControlHelper and stores the bytes as the request with the given
   * MIME type.
   */
  public void setTaskRequestAsXmlObject(XmlObject request,
                                        String mimeType,
                                        String taskId)
      throws ManagementException, RemoteException {
    byte[] serializedRequest = ControlHelper.serializeObject(request);
    setTaskRequest(new TaskMessage(serializedRequest, mimeType), taskId);
  }


  /**
   * Replaces the response attached to a task.
   *
   * @throws ManagementException if the task is not found, is in the Aborted,
   *                             Completed or Suspended state, the response
   *                             type is too long or an internal error occurs
   */
  public void setTaskResponse (TaskMessage response, String taskId)
        throws
	ManagementException
    {
        if (taskId == null)
        {
            WorklistLogger.getNullTaskIdParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
        }
        try
        {

            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal task = taskLocalHome.findByPrimaryKey(taskId);
            StateLocal oldState = task.getCurrentState();
            StateInfo stateInfo = oldState.getStateInfo(true);
            String caller = null;
            // Owner plus actors for ASSIGNED tasks, otherwise owner plus claimant, may set the
            // response.
            if (stateInfo.getStateType() == StateType.ASSIGNED)
                caller = _securityManager.checkAuthorized(stateInfo.getOwner(), stateInfo.getActors());
            else
                caller = _securityManager.checkAuthorized(stateInfo.getOwner(), stateInfo.getClaimant());
            if (stateInfo.getStateType() == StateType.ABORTED || stateInfo.getStateType() == StateType.COMPLETED || stateInfo.getStateType() == StateType.SUSPENDED)
            {
                _ejbContext.setRollbackOnly();
                WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).log();
                throw new ManagementException(WorklistLogger.getInvalidOperationTaskStateLoggable(stateInfo.getStateType().toString()).getMessage());
            }
            // A null response skips the type check and clears the response on the new state.
            if (response != null && (response.mimeType != null && response.mimeType.length() >= 150))
            {
                WorklistLogger.getTooLongArgumentLoggable("response type", 150, response.mimeType).log();
                throw new ManagementException(WorklistLogger.getTooLongArgumentLoggable("response type", 150, response.mimeType).getMessage());
            }

            // create a new Action
            ActionLocalHome actionLocalHome = getActionLocalHome();
            String actionId = Guid.generateGuid();
            ActionLocal action = actionLocalHome.create(actionId, new Date(System.currentTimeMillis()),
                    caller, ActionType.UPDATE_RESPONSE);

            // create a new attachment if necessary
            DataLocal data = null;
            // The new Data row is created only for a non-null response and linked only to the new
            // state.
            if (response != null)
            {
                DataLocalHome dataLocalHome = getDataLocalHome();
                String dataId = Guid.generateGuid();
                data = dataLocalHome.create(dataId, response.message, response.mimeType);
            }

            // create a new state
            StateLocalHome stateLocalHome = getStateLocalHome();
            String stateId = Guid.generateGuid();
            StateLocal stateLocal = stateLocalHome.create(stateId,
                stateInfo.getCommentLocal(), stateInfo.getPriority(), stateInfo.getClaimDate(), stateInfo.getExpirationDate(),
                    stateInfo.getOwner(), stateInfo.getClaimant(), stateInfo.getStateType(), oldState,
                    stateInfo.getCanBeReassigned(), stateInfo.getCanBeReturned(), stateInfo.getCanBeAborted(),
                    stateInfo.getRequest(), data, stateInfo.getActors(), action);

            task.updateCurrentState(stateLocal);

            // update the history 
            archiveTaskState(task);
        }
        catch (NamingException ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (FinderException ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
            throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable(taskId).getMessage());
        }
        catch (CreateException ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        WorklistLogger.logTaskResponseUpdatedLoggable(_securityManager.getCallerName(), taskId);
    }

  /**
   * Serializes the given XML response and sets it as the task response.
   */
    public void setTaskResponseAsXmlObject (XmlObject response, String mimeType, String taskId)
        throws
	    ManagementException, RemoteException
    {
        // Serializes the XmlObject with ControlHelper and stores the bytes as the response with
        // the given MIME type.
        byte[] serializedResponse = ControlHelper.serializeObject(response);
        setTaskResponse(new TaskMessage (serializedResponse, mimeType), taskId);
    }


    /**
   * Changes the priority of a task.
   *
   * @throws ManagementException if the priority is negative, the task is not
   *           found, is in the Aborted, Completed or Suspended state or an
   *           internal error occurs
     */
    public void setTaskPriority (Integer priority, String taskId) throws ManagementException
    {
        // A null priority is rejected here, unlike createTask, where it is allowed.
        if (taskId == null)
        {
            WorklistLogger.getNullTaskIdParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
        }
        if (priority == null)
        {
            WorklistLogger.getNullPriorityParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullPriorityParameterLoggable().getMessage());
        }
        // check if the priority is valid
        if (priority.intValue() < 0)
        {
            WorklistLogger.getInvalidPriorityLoggable(priority).log();
            throw new ManagementException(WorklistLogger.getInvalidPriorityLoggable(priority).getMessage());
        }
        try
        {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal task = taskLocalHome.findByPrimaryKey(taskId);
            StateLocal oldState = task.getCurrentState();
            StateInfo stateInfo = oldState.getStateInfo(true);
            // Owner plus actors for ASSIGNED tasks, otherwise owner plus claimant, may change the
            // priority.
            String caller = null;
            if (stateInfo.getStateType() == StateType.ASSIGNED)
                caller = _securityManager.checkAuthorized(stateInfo.getOwner(), stateInfo.getActors());
            else
                caller = _securityManager.checkAuthorized(stateInfo.getOwner(), stateInfo.getClaimant());
            if (stateInfo.getStateType() == StateType.ABORTED || stateInfo.getStateType() == StateType.COMPLETED || stateInfo.getStateType() == StateType.SUSPENDED)
            {
                _ejbContext.setRollbackOnly();
                WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).log();
                throw new ManagementException(WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).getMessage());
            }
            ActionLocalHome actionLocalHome = getActionLocalHome();

            String actionId = Guid.generateGuid();
            ActionLocal action = actionLocalHome.create(actionId, new Date(System.currentTimeMillis()),
                caller, ActionType.UPDATE_PRIORITY);
            StateLocalHome stateLocalHome = getStateLocalHome();
            String stateId = Guid.generateGuid();
            // create a new state
            StateLocal stateLocal = stateLocalHome.create(stateId,
                stateInfo.getCommentLocal(), priority, stateInfo.getClaimDate(), stateInfo.getExpirationDate(),
                    stateInfo.getOwner(), stateInfo.getClaimant(), stateInfo.getStateType(), oldState,
                    stateInfo.getCanBeReassigned(), stateInfo.getCanBeReturned(), stateInfo.getCanBeAborted(),
                    stateInfo.getRequest(), stateInfo.getResponse(), stateInfo.getActors(), action);

            // Only the priority differs from the old state; claimant, dates, flags and actors are
            // copied.
            task.updateCurrentState(stateLocal);

            // update the history 
            archiveTaskState(task);
        }
        catch (NamingException ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (FinderException ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
            throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable(taskId).getMessage());
        }
        catch (CreateException ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        WorklistLogger.logTaskPriorityUpdatedLoggable(_securityManager.getCallerName(), taskId);
    }

  /**
     * <p>The completion due date of a task is also called the expiration date.
   * When a non-null date is set, an expiration timer message is posted for
   * that date.</p>
   * 
   * <p>Note that this due date is independent of calendars and is expressed as
   * a java.util.Date.</p>
   * 
   * <p>The operation cannot be performed if the task is in the Aborted,
   * Completed or Suspended state, and only the task owner may perform it.</p>
     * 
   * @param expirationDate the new completion due date as a java.util.Date
   * @param taskId         the id of the task which completion date needs update
   * 
   * @throws ManagementException if the task does not exist, is in an invalid
   *                             state, or the timer message could not be
   *                             posted to JMS
     */
    public void setTaskCompletionDueDate (Date expirationDate, String taskId)
	throws ManagementException
    {
        if (taskId == null)
        {
            WorklistLogger.getNullTaskIdParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
        }
        try
        {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal task = taskLocalHome.findByPrimaryKey(taskId);
            StateLocal oldState = task.getCurrentState();
            StateInfo stateInfo = oldState.getStateInfo(true);
            // Only the owner may change the completion due date.
            String caller = _securityManager.checkAuthorized(stateInfo.getOwner());
            if (stateInfo.getStateType() == StateType.ABORTED || stateInfo.getStateType() == StateType.COMPLETED || stateInfo.getStateType() == StateType.SUSPENDED)
            {
                _ejbContext.setRollbackOnly();
                WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).log();
                throw new ManagementException(WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).getMessage());
            }
            ActionLocalHome actionLocalHome = getActionLocalHome();

            String actionId = Guid.generateGuid();
            ActionLocal action = actionLocalHome.create(actionId, new Date(System.currentTimeMillis()),
                caller, ActionType.UPDATE_EXPIRATION_DATE);

            oldState.getStateType();
            StateLocalHome stateLocalHome = getStateLocalHome();
            StateLocal stateLocal = null;
            String stateId = Guid.generateGuid();
            // The new expiration date goes into the new state; a null date clears it and no timer
            // is posted.
            stateLocal = stateLocalHome.create(stateId, stateInfo.getCommentLocal(), stateInfo.getPriority(), stateInfo.getClaimDate(), 
                expirationDate, stateInfo.getOwner(), stateInfo.getClaimant(), stateInfo.getStateType(), oldState,
                    stateInfo.getCanBeReassigned(), stateInfo.getCanBeReturned(), stateInfo.getCanBeAborted(),
                    stateInfo.getRequest(), stateInfo.getResponse(), stateInfo.getActors(), action);

            task.updateCurrentState(stateLocal);

            // create a new timer
            if (expirationDate != null)
            {
                // Timers posted earlier stay in place; taskIsExpired only dispatches when the time
                // it receives equals the current expiration time, so a timer for a replaced date
                // has no effect there.
                WorklistMessageTimer message = new WorklistMessageTimer(expirationDate.getTime(), ActionType.EXPIRE, taskId);
                WorklistMessagePoster messagePoster = getMessagePoster();
                messagePoster.postMessage(message);
            }
            // update the history 
            archiveTaskState(task);
        }
        catch (NamingException ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (FinderException ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
            throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable(taskId).getMessage());
        }
        catch (CreateException ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (JMSException ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        WorklistLogger.logTaskDueDateUpdatedLoggable(_securityManager.getCallerName(), taskId);
    }

  /**
   * <p>A claim due date limits the time a task can remain claimed by a single
   * user. When a non-null date is set, a claim expiration timer message is
   * posted for that date.</p>
   * 
   * <p>Note that this claim due date is independent of calendars and is
   * expressed as a java.util.Date.</p>
   * 
   * <p>Preconds:</p>
   * <ul>
   *    <li>MUST NOT be suspended, completed or aborted
   *    <li>MUST be done by the owner
   * </ul>
     *
   * @param claimDate     the new claim due date as a java.util.Date
   * @param taskId        the id of the task which claim date needs update
   *
   * @throws ManagementException if the task does not exist, is in an invalid
   *    state, or the timer message could not be posted to JMS
     */
    public void setTaskClaimDueDate (Date claimDate, String taskId)
	throws ManagementException
    {
        if (taskId == null)
        {
            WorklistLogger.getNullTaskIdParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
        }
        try
        {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal task = taskLocalHome.findByPrimaryKey(taskId);
            StateLocal oldState = task.getCurrentState();
            StateInfo stateInfo = oldState.getStateInfo(true);
            // Only the owner may change the claim due date.
            String caller = _securityManager.checkAuthorized(stateInfo.getOwner());
            if (stateInfo.getStateType() == StateType.ABORTED || stateInfo.getStateType() == StateType.COMPLETED || stateInfo.getStateType() == StateType.SUSPENDED)
            {
                _ejbContext.setRollbackOnly();
                WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).log();
                throw new ManagementException(WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).getMessage());
            }
            ActionLocalHome actionLocalHome = getActionLocalHome();

            String actionId = Guid.generateGuid();
            ActionLocal action = actionLocalHome.create(actionId, new Date(System.currentTimeMillis()),
                caller, ActionType.UPDATE_CLAIM_DATE);
            StateLocalHome stateLocalHome = getStateLocalHome();
            String stateId = Guid.generateGuid();
            // create a new state
            StateLocal stateLocal = stateLocalHome.create(stateId,
                stateInfo.getCommentLocal(), stateInfo.getPriority(), claimDate, stateInfo.getExpirationDate(),
                    stateInfo.getOwner(), stateInfo.getClaimant(), stateInfo.getStateType(), oldState,
                    stateInfo.getCanBeReassigned(), stateInfo.getCanBeReturned(), stateInfo.getCanBeAborted(),
                    stateInfo.getRequest(), stateInfo.getResponse(), stateInfo.getActors(), action);

            task.updateCurrentState(stateLocal);

            // create a new timer
            if (claimDate != null)
            {
                // As with the completion timer, earlier timers remain; claimIsExpired only acts
                // when the time it receives equals the current claim time.
                WorklistMessageTimer message = new WorklistMessageTimer(claimDate.getTime(), ActionType.CLAIM_EXPIRE, taskId);
                WorklistMessagePoster messagePoster = getMessagePoster();
                messagePoster.postMessage(message);
            }

            // update the history 
            archiveTaskState(task);
        }
        catch (NamingException ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (FinderException ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
            throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable(taskId).getMessage());
        }
        catch (CreateException ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (JMSException ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        WorklistLogger.logTaskClaimDueDateUpdatedLoggable(_securityManager.getCallerName(), taskId);
    }

    /**
     * Sets the completion due date (expiration date) of a task from a
     * BusinessTime, converted relative to the current date.
     *
     * @param time the due date expressed as a BusinessTime.
     * @param taskId the id of the task.
     * @throws ManagementException thrown
     */
    public void setTaskCompletionDueBusinessDate (BusinessTime time, String taskId)
        throws ManagementException, BusinessCalendarException, RemoteException
    {
        if (taskId == null)
        {
            WorklistLogger.getNullTaskIdParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
        }
        if (time == null)
        {
            WorklistLogger.getNullBusinessTimeArgumentLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullBusinessTimeArgumentLoggable().getMessage());
        }
        try
        {
            // here we do the conversion
            Date completeDueDate = convertBusinessTime(new Date(), time);
            // The business time is converted relative to the moment of this call, not to the
            // task's creation time; owner and state checks then run inside
            // setTaskCompletionDueDate.
            setTaskCompletionDueDate(completeDueDate, taskId);
        }
        catch (NamingException ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (CreateException ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
    }

  /**
   * Sets the business claim due date for a task based upon the business
   * calendar included in the BusinessTime parameter
   *
   * @param time the due date expressed as a BusinessTime.
   * @param taskId the id of the task.
   * @throws ManagementException thrown
   */
    public void setTaskClaimDueBusinessDate (BusinessTime time, String taskId)
        throws ManagementException, BusinessCalendarException, RemoteException
    {
        if (taskId == null)
        {
            WorklistLogger.getNullTaskIdParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
        }
        if (time == null)
        {
            WorklistLogger.getNullBusinessTimeArgumentLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullBusinessTimeArgumentLoggable().getMessage());
        }
        try
        {
            // here we do the conversion
            Date claimDueDate = convertBusinessTime(new Date(), time);
            // Converted relative to the moment of this call; owner and state checks run inside
            // setTaskClaimDueDate, which also posts the timer.
            setTaskClaimDueDate(claimDueDate, taskId);
        }
        catch (NamingException ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (CreateException ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
    }

  /**
   * Gets a list of valid users that belong to a specified group.
   *
   * @param group the group's name
   *
   * @throws ManagementException if any errors occur
     */
    public String[] getUsersInGroup (String group)
	throws ManagementException
    {
        // A null group is reported with the generic internal-error message rather than a
        // null-parameter error.
        if (group == null)
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        try
        {
            // Members are looked up through MBeanHelper; a missing group-member-lister MBean
            // appears as IllegalStateException and an unknown name as InvalidParameterException.
            return MBeanHelper.getUsersInGroups(new String[]
            {
                group
            });
        }
        catch (IllegalStateException ex)
        {
            WorklistLogger.getMissingGroupMemberListerMBeanLoggable().log();
            throw new ManagementException(WorklistLogger.getMissingGroupMemberListerMBeanLoggable().getMessage());
        } 
        catch (InvalidParameterException ex)
        {
            WorklistLogger.getInvalidUserOrGroupLoggable(group).log();
            throw new ManagementException(WorklistLogger.getInvalidUserOrGroupLoggable(group).getMessage());
        }
    }

    /**
    * <p>Gets the groups that a user or group belongs to.</p>
     *
     * @param userOrGroup the user or group name
   *
   * @throws ManagementException thrown
     */
    public String[] getContainingGroups (String userOrGroup)
	throws ManagementException
    {
        // The group lookup is left to the security manager.
        if (userOrGroup == null)
            throw new NullPointerException("the parameter userOrGroup is null");
        return _securityManager.getContainingGroups(userOrGroup);
    }

    /**
     * Changes the task's owner. Only the current owner may do it; a null owner is accepted without
     * a realm check and stored as null.
     */
    public void setTaskOwner( String owner, String taskId ) throws ManagementException
    {
        // Argument checking.
        if( taskId == null )
        {
            WorklistLogger.getNullTaskIdParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
        }

        // Regular processing
        try
        {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal task = taskLocalHome.findByPrimaryKey( taskId );
            StateLocal oldState = task.getCurrentState();
            StateInfo stateInfo = oldState.getStateInfo( true );

            // check permissions, and get caller name
            String caller = _securityManager.checkAuthorized( stateInfo.getOwner() );

            // check status
            if( (stateInfo.getStateType() == StateType.ABORTED) || (stateInfo.getStateType() == StateType.COMPLETED) || (stateInfo.getStateType() == StateType.SUSPENDED) )
            {
                _ejbContext.setRollbackOnly();
                WorklistLogger.getInvalidOperationTaskStateLoggable( oldState.getStateType().toString() ).log();
                throw new ManagementException(WorklistLogger.getInvalidOperationTaskStateLoggable( oldState.getStateType().toString() ).getMessage());
            }

            // check provided owner with realm
            if( owner != null )
            {
                // Same existence check as in createTask: an unavailable MBean accepts the owner
                // with a logged warning, and an invalid name rejects it.
                PrivilegedAction privilegedAction = new PrivilegedAction()
                {
                    public Object run()
                    {

                        Boolean result = Boolean.TRUE;

                        try
                        {
                            result = Boolean.valueOf(MBeanHelper.checkSubjectExist(owner));
                        }
                        catch(IllegalStateException ex)
                        {
                            WorklistLogger.getWarningGroupMBeanLoggable( "the owner \""+owner+"\"" ).log();
                            result = Boolean.TRUE;
                        }
                        catch(InvalidParameterException ex)
                        {
                            result = Boolean.FALSE;
                        }

                        return result;
                    }
                };

                Object res = _securityManager.runAsKernelId(privilegedAction);

                // No entity has been created yet at this point, so this rejection has nothing to
                // roll back.
                if (res == Boolean.FALSE)
                {
                    WorklistLogger.getInvalidOwnerLoggable( owner ).log();
                    throw new ManagementException(WorklistLogger.getInvalidOwnerLoggable( owner ).getMessage());
                }
            }

            // update
            ActionLocalHome actionLocalHome = getActionLocalHome();
            String actionId = Guid.generateGuid();
            ActionLocal action = actionLocalHome.create( actionId, new Date( System.currentTimeMillis() ),
                                                    caller, ActionType.UPDATE_OWNER);

            StateLocalHome stateLocalHome = getStateLocalHome();
            String stateId = Guid.generateGuid();
            // The new state is identical to the old one except for the owner.
            StateLocal state = stateLocalHome.create(   stateId, stateInfo.getCommentLocal(),
                                                                        stateInfo.getPriority(), stateInfo.getClaimDate(), stateInfo.getExpirationDate(),
                                                                        owner, stateInfo.getClaimant(), stateInfo.getStateType(),
                                                                        oldState, stateInfo.getCanBeReassigned(), stateInfo.getCanBeReturned(), stateInfo.getCanBeAborted(),
                                                                        stateInfo.getRequest(), stateInfo.getResponse(), stateInfo.getActors(), action);
            task.updateCurrentState(state);

            archiveTaskState(task);
        }
        catch( NamingException ex )
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch( FinderException ex )
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getTaskNotFoundMessageLoggable( taskId ).log();
            throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable( taskId ).getMessage());
        }
        catch( CreateException ex )
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }

        WorklistLogger.logTaskOwnerUpdatedLoggable( _securityManager.getCallerName(), taskId  );
    }

    /**
     * Changes only the can-be-reassigned flag on a new state; assignTask reads this flag to decide
     * whether actors may reassign.
     */
    public void setTaskCanBeReassigned( Boolean value, String taskId) throws ManagementException
    {
        // Argument checking.
        if( taskId == null )
        {
            WorklistLogger.getNullTaskIdParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
        }
        if( value == null )
        {
            WorklistLogger.getNullPermissionValueParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullPermissionValueParameterLoggable().getMessage());
        }
        // Regular processing
        try
        {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal task = taskLocalHome.findByPrimaryKey( taskId);
            StateLocal oldState = task.getCurrentState();
            StateInfo stateInfo = oldState.getStateInfo( true );

            // check permissions, and get caller name
            String caller = _securityManager.checkAuthorized( stateInfo.getOwner() );

            // check status
            if( (stateInfo.getStateType() == StateType.ABORTED) || (stateInfo.getStateType() == StateType.COMPLETED) || (stateInfo.getStateType() == StateType.SUSPENDED) )
            {
                _ejbContext.setRollbackOnly();
                WorklistLogger.getInvalidOperationTaskStateLoggable( oldState.getStateType().toString() ).log();
                throw new ManagementException(WorklistLogger.getInvalidOperationTaskStateLoggable( oldState.getStateType().toString() ).getMessage());
            }

            // update
            ActionLocalHome actionLocalHome = getActionLocalHome();
            String actionId = Guid.generateGuid();
            ActionLocal action = actionLocalHome.create( actionId, new Date( System.currentTimeMillis() ),
                                                    caller, ActionType.UPDATE_CAN_BE_REASSIGNED);

            StateLocalHome stateLocalHome = getStateLocalHome();
            String stateId = Guid.generateGuid();
            // The new value replaces the reassign flag; the return and abort flags are copied
            // unchanged.
            StateLocal state = stateLocalHome.create(   stateId, stateInfo.getCommentLocal(),
                                                                        stateInfo.getPriority(), stateInfo.getClaimDate(), stateInfo.getExpirationDate(),
                                                                        stateInfo.getOwner(), stateInfo.getClaimant(), stateInfo.getStateType(),
                                                                        oldState, value, stateInfo.getCanBeReturned(), stateInfo.getCanBeAborted(),
                                                                        stateInfo.getRequest(), stateInfo.getResponse(), stateInfo.getActors(), action);
            task.updateCurrentState(state);

            archiveTaskState(task);
        }
        catch( NamingException ex )
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch( FinderException ex )
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getTaskNotFoundMessageLoggable( taskId ).log();
            throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable( taskId ).getMessage());
        }
        catch( CreateException ex )
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }

        WorklistLogger.logTaskPermissionUpdatedLoggable( _securityManager.getCallerName(), taskId );
    }

    /**
     * Changes only the can-be-returned flag; returnTask reads it to decide whether the claimant
     * may return the task.
     */
    public void setTaskCanBeReturned( Boolean value,String taskId )throws ManagementException
    {
        // Argument checking.
        if( taskId == null )
        {
            WorklistLogger.getNullTaskIdParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
        }
        if( value == null )
        {
            WorklistLogger.getNullPermissionValueParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullPermissionValueParameterLoggable().getMessage());
        }

        // Regular processing
        try
        {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal task = taskLocalHome.findByPrimaryKey( taskId );
            StateLocal oldState = task.getCurrentState();
            StateInfo stateInfo = oldState.getStateInfo( true );

            // check permissions, and get caller name
            String caller = _securityManager.checkAuthorized( stateInfo.getOwner() );

            // check status
            if( (stateInfo.getStateType() == StateType.ABORTED) || (stateInfo.getStateType() == StateType.COMPLETED) || (stateInfo.getStateType() == StateType.SUSPENDED) )
            {
                _ejbContext.setRollbackOnly();
                WorklistLogger.getInvalidOperationTaskStateLoggable( oldState.getStateType().toString() ).log();
                throw new ManagementException(WorklistLogger.getInvalidOperationTaskStateLoggable( oldState.getStateType().toString() ).getMessage());
            }

            // update
            ActionLocalHome actionLocalHome = getActionLocalHome();
            String actionId = Guid.generateGuid();
            ActionLocal action = actionLocalHome.create( actionId, new Date( System.currentTimeMillis() ),
                                                    caller, ActionType.UPDATE_CAN_BE_RETURNED);

            StateLocalHome stateLocalHome = getStateLocalHome();
            String stateId = Guid.generateGuid();
            // The new value replaces the return flag; the reassign and abort flags are copied
            // unchanged.
            StateLocal state = stateLocalHome.create(   stateId, stateInfo.getCommentLocal(),
                                                                        stateInfo.getPriority(), stateInfo.getClaimDate(), stateInfo.getExpirationDate(),
                                                                        stateInfo.getOwner(), stateInfo.getClaimant(), stateInfo.getStateType(),
                                                                        oldState, stateInfo.getCanBeReassigned(), value,
                                                                        stateInfo.getCanBeAborted(), stateInfo.getRequest(), stateInfo.getResponse(), stateInfo.getActors(), action);
            task.updateCurrentState(state);

            archiveTaskState(task);
        }
        catch( NamingException ex )
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch( FinderException ex )
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getTaskNotFoundMessageLoggable( taskId ).log();
            throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable( taskId ).getMessage());
        }
        catch( CreateException ex )
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }

        WorklistLogger.logTaskPermissionUpdatedLoggable( _securityManager.getCallerName(), taskId );
    }

    /**
     * Changes only the can-be-aborted flag; abortTask reads it to decide whether actors or the
     * claimant may abort.
     */
    public void setTaskCanBeAborted( Boolean value,String taskId ) throws ManagementException
    {
        // Argument checking.
        if( taskId == null )
        {
            WorklistLogger.getNullTaskIdParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
        }
        if( value == null )
        {
            WorklistLogger.getNullPermissionValueParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullPermissionValueParameterLoggable().getMessage());
        }
        // Regular processing
        try
        {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal task = taskLocalHome.findByPrimaryKey( taskId );
            StateLocal oldState = task.getCurrentState();
            StateInfo stateInfo = oldState.getStateInfo( true );

            // check permissions, and get caller name
            String caller = _securityManager.checkAuthorized( stateInfo.getOwner() );

            // check status
            if( (stateInfo.getStateType() == StateType.ABORTED) || (stateInfo.getStateType() == StateType.COMPLETED) || (stateInfo.getStateType() == StateType.SUSPENDED) )
            {
                _ejbContext.setRollbackOnly();
                WorklistLogger.getInvalidOperationTaskStateLoggable( stateInfo.getStateType().toString() ).log();
                throw new ManagementException(WorklistLogger.getInvalidOperationTaskStateLoggable( stateInfo.getStateType().toString() ).getMessage());
            }

            // update
            ActionLocalHome actionLocalHome = getActionLocalHome();
            String actionId = Guid.generateGuid();
            ActionLocal action = actionLocalHome.create( actionId, new Date( System.currentTimeMillis() ),
                                                    caller, ActionType.UPDATE_CAN_BE_ABORTED);

            StateLocalHome stateLocalHome = getStateLocalHome();
            String stateId = Guid.generateGuid();
            // The new value replaces the abort flag; the reassign and return flags are copied
            // unchanged.
            StateLocal state = stateLocalHome.create(   stateId, stateInfo.getCommentLocal(),
                                                                        stateInfo.getPriority(), stateInfo.getClaimDate(), stateInfo.getExpirationDate(),
                                                                        stateInfo.getOwner(), stateInfo.getClaimant(), stateInfo.getStateType(),
                                                                        oldState, stateInfo.getCanBeReassigned(), stateInfo.getCanBeReturned(), value,
                                                                        stateInfo.getRequest(), stateInfo.getResponse(), stateInfo.getActors(), action);
            task.updateCurrentState(state);

            archiveTaskState(task);
        }
        catch( NamingException ex )
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch( FinderException ex )
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getTaskNotFoundMessageLoggable( taskId ).log();
            throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable( taskId ).getMessage());
        }
        catch( CreateException ex )
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }

        WorklistLogger.logTaskPermissionUpdatedLoggable( _securityManager.getCallerName(), taskId );
    }

    /**
     * Registers listeners on a task and returns their generated ids in input order. Authorization
     * uses the argument-less check, which is given no task owner or actors.
     */
    public String[] addTaskListeners( TaskListener[] taskListeners, String taskId ) throws ManagementException
    {
        // A null array registers nothing and returns an empty array, though the task is still
        // looked up and checked.
        if( taskListeners == null )
            taskListeners = new TaskListener[0];
        String[] listenerIds = new String[taskListeners.length];

        try
        {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal task = taskLocalHome.findByPrimaryKey( taskId );
            // check permissions
            _securityManager.checkAuthorized();

            ListenerLocalHome listenerLocalHome = getListenerLocalHome();
            for( int i = 0; i < taskListeners.length; i++ )
            {
                String listenerId = Guid.generateGuid();
                // Each listener records the process, conversation, control, action type and method
                // to call back, and is then attached to the task.
                ListenerLocal listener = listenerLocalHome.create(  listenerId,
                                                                                    taskListeners[i].processId,
                                                                                    taskListeners[i].conversationId,
                                                                                    taskListeners[i].controlId,
                                                                                    taskListeners[i].actionType,
                                                                                    taskListeners[i].methodName);
                task.addListener( listener );
                listenerIds[i] = listenerId;
            }
        }
        catch( NamingException ex )
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch( FinderException ex )
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getTaskNotFoundMessageLoggable( taskId ).log();
            throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable( taskId ).getMessage());
        }
        catch( CreateException ex )
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }

        return listenerIds;
    }

    /**
     * Posts all ids in one message for removal later instead of deleting them in this transaction;
     * a failure to post rolls the transaction back.
     */
    public void removeTaskListenersAsync( String[] listenerIds ) throws ManagementException
    {
        // check permissions
        _securityManager.checkAuthorized();

        // if no listener to remove, stop
        if( (listenerIds == null) || (listenerIds.length == 0) )
            return;

        try
        {
            WorklistMessagePoster poster = getMessagePoster();
            WorklistMessageListenerToRemove message = new WorklistMessageListenerToRemove(listenerIds);
            poster.postMessage(message);
        }
        catch(Exception ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
    }

    /**
     * Deletes listeners directly. Ids that are already gone are ignored; any other removal failure
     * is recorded so every id is still attempted before the transaction is rolled back.
     */
    public void removeTaskListeners( String[] listenerIds ) throws ManagementException
    {
        boolean error = false;

        // if no listener to remove, stop
        if( (listenerIds == null) || (listenerIds.length == 0) )
            return;

        try
        {
            ListenerLocalHome listenerLocalHome = getListenerLocalHome();
            for( int i = 0; i < listenerIds.length; i++ )
            {
                try
                {
                    // every listener is removed independently; a single error flag
                    // records that at least one removal failed
                    if( listenerIds[i] != null )
                    {
                        try
                        {
                            // Listeners are removed through their home by primary key.
                            listenerLocalHome.remove( listenerIds[i] );
                        }
                        catch( NoSuchObjectLocalException ex )
                        {
                            // nothing, it has already been removed...
                        }
                        catch( NoSuchEntityException ex )
                        {
                            // nothing, it has already been removed...
                        }
                    }
                }
                catch( RemoveException ex )
                {
                    // The error flag lets the loop continue over the remaining ids before failing
                    // once at the end.
                    error = true;
                }
            }

            if( error == true )
            {
                _ejbContext.setRollbackOnly();
                WorklistLogger.getInternalEJBExceptionLoggable().log();
                throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
            }
        }
        catch( NamingException ex )
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
    }

    /**
     * Validates and stores each rule, keeping a supplied id or generating one, and returns the ids
     * in input order. A null array returns null without any permission check.
     */
    public String[] addWorkSubstituteRules( WorkSubstituteRule[] workSubstituteRules ) throws ManagementException
    {
        if( workSubstituteRules == null )
            return null;
        String[] workSubstituteRuleIds = new String[workSubstituteRules.length];

        try
        {
            WorkSubstituteLocalHome workSubstituteLocalHome = getWorkSubstituteLocalHome();
            // check permissions
            _securityManager.checkAuthorized();

            for( int i = 0; i < workSubstituteRules.length; i++ )
            {
                checkWorkSubstituteRule( workSubstituteRules[i] );

                // keep the rule id if one is given, otherwise generate one
                String workSubstituteId = null;
                // A caller-supplied id lets a rule keep a known key; without one a GUID is
                // generated.
                if( workSubstituteRules[i].getWorkSubstituteRuleId() != null )
                    workSubstituteId = workSubstituteRules[i].getWorkSubstituteRuleId();
                else
                    workSubstituteId = Guid.generateGuid();

                // The dates are passed as given, possibly null; the epoch and maximum-date
                // defaults are only applied in updateWorkSubstituteRules.
                workSubstituteLocalHome.create( workSubstituteId,
                                                workSubstituteRules[i].getEffectiveDate(),
                                                workSubstituteRules[i].getExpiryDate(),
                                                workSubstituteRules[i].getSource(),
                                                workSubstituteRules[i].getTarget() );
                workSubstituteRuleIds[i] = workSubstituteId;
            }
        }
        catch( NamingException ex )
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch( CreateException ex )
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch( FinderException ex )
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getWorkSubstituteRuleNotFoundLoggable().log();
            throw new ManagementException(WorklistLogger.getWorkSubstituteRuleNotFoundLoggable().getMessage());
        }

        return workSubstituteRuleIds;
    }

    /**
     * Classifies source and target as user or group by asking the realm, trying user first; any
     * lookup exception counts as not found. Source and target must then be of the same kind, user
     * to user or group to group. Example: source user alice with target group sales is rejected.
     */
    protected void checkWorkSubstituteRule(WorkSubstituteRule rule)
        throws ManagementException
    {
        boolean isSourceUser = false;
        boolean isSourceGroup = false;
        boolean isTargetUser = false;
        boolean isTargetGroup = false;

        if (rule.getSource() == null)
        {
            WorklistLogger.getNullWorkSubstituteRuleSourceLoggable().log();
            throw new NullPointerException(
                WorklistLogger.getNullWorkSubstituteRuleSourceLoggable().
                    getMessage());
        }

        if (rule.getTarget() == null)
        {
            WorklistLogger.getNullWorkSubstituteRuleTargetLoggable().log();
            throw new NullPointerException(
                WorklistLogger.getNullWorkSubstituteRuleTargetLoggable().
                    getMessage());
        }

        try
        {
            // A name counts as a user only when the helper returns exactly one match.
            String[] users = MBeanHelper.checkUsersExist(
                new String[] { rule.getSource() } );
            if (users != null && users.length == 1)
            {
                isSourceUser = true;
            }
        }
        catch (Exception ex)
        {
            isSourceUser = false;
        }

        // The group lookup runs only when the name was not found as a user.
        if (!isSourceUser)
        {
            try
            {
                String[] groups = MBeanHelper.checkGroupsExist(
                    new String[] { rule.getSource() } );
                if (groups != null && groups.length == 1)
                {
                    isSourceGroup = true;
                }
            }
            catch (Exception ex)
            {
                isSourceGroup = false;
            }
        }

        if (!isSourceUser && !isSourceGroup)
        {
            WorklistLogger.getInvalidWorkSubstituteSourceLoggable(
                rule.getSource()).log();
            throw new ManagementException(
                WorklistLogger.getInvalidWorkSubstituteSourceLoggable(
                    rule.getSource()).getMessage());
        }

        try
        {
            String[] users = MBeanHelper.checkUsersExist(
                new String[] { rule.getTarget() } );
            if (users != null && users.length == 1)
            {
                isTargetUser = true;
            }
        }
        catch (Exception ex)
        {
            isTargetUser = false;
        }

        if (!isTargetUser)
        {
            try
            {
                String[] groups = MBeanHelper.checkGroupsExist(
                    new String[] { rule.getTarget() } );
                if (groups != null && groups.length == 1)
                {
                    isTargetGroup = true;
                }
            }
            catch (Exception ex)
            {
                isTargetGroup = false;
            }
        }

        if (!isTargetUser && !isTargetGroup)
        {
            WorklistLogger.getInvalidWorkSubstituteTargetLoggable(
                rule.getTarget()).log();
            throw new ManagementException(
                WorklistLogger.getInvalidWorkSubstituteTargetLoggable(
                    rule.getTarget()).getMessage());
        }

        // Each side resolved to exactly one kind, so this rejects a mixed pair; a name that exists
        // both as a user and as a group counts as a user.
        if ((isTargetUser && !isSourceUser) ||
            (isTargetGroup && !isSourceGroup))
        {
            WorklistLogger.GetWorkSubstituteSameSourceTargetLoggable().log();
            throw new ManagementException(
                WorklistLogger.GetWorkSubstituteSameSourceTargetLoggable().
                    getMessage());
        }
    }


    /**
     * Deletes rules by id; null ids are skipped and every id is attempted before a failure rolls
     * the transaction back.
     */
    public void removeWorkSubstituteRules(String[] workSubstituteRuleIds)
        throws ManagementException
    {
        boolean error = false;
        int i;

        _securityManager.checkAuthorized();

        if (workSubstituteRuleIds == null ||
            workSubstituteRuleIds.length == 0)
        {
            return;
        }

        try
        {
            WorkSubstituteLocalHome workSubstituteLocalHome =
                getWorkSubstituteLocalHome();

            for (i = 0; i < workSubstituteRuleIds.length; i++)
            {
                try
                {
                    // Unlike removeTaskListeners, a missing rule is not treated separately from
                    // other removal failures here.
                    if (workSubstituteRuleIds[i] != null)
                        workSubstituteLocalHome.remove(
                            workSubstituteRuleIds[i]);
                }
                catch (RemoveException ex)
                {
                    error = true;
                }
            }

            if (error)
            {
                _ejbContext.setRollbackOnly();
                WorklistLogger.getInternalEJBExceptionLoggable().log();
                throw new ManagementException(
                    WorklistLogger.getInternalEJBExceptionLoggable().
                        getMessage());
            }
        }
        catch (NamingException ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(
                WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
    }

    /**
     * Returns every stored rule, converted with getWorkSubstituteRule; an empty store gives an
     * empty array.
     */
    public WorkSubstituteRule[] getAllWorkSubstituteRules()
        throws ManagementException
    {
        WorkSubstituteRule[] workSubstituteRules = null;

        _securityManager.checkAuthorized();

        try
        {
            WorkSubstituteLocalHome workSubstituteLocalHome =
                getWorkSubstituteLocalHome();
            // findAll returns all substitute rows in the finder's order.
            Collection workSubstitutes = workSubstituteLocalHome.findAll();
            workSubstituteRules =
                new WorkSubstituteRule[workSubstitutes.size()];
            Iterator iter = workSubstitutes.iterator();
            int i = 0;
            while (iter.hasNext())
            {
                WorkSubstituteLocal item = (WorkSubstituteLocal)iter.next();
                workSubstituteRules[i] = item.getWorkSubstituteRule();
                i++;
            }
            return workSubstituteRules;
        }
        catch (NamingException ex)
        {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(
                WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (FinderException ex)
        {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(
                WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
    }

    /**
     * Returns the rules whose source matches the given name, as found by findBySource.
     */
    public WorkSubstituteRule[] getWorkSubstituteRulesWithSource(
        String source) throws ManagementException
    {
        WorkSubstituteRule[] workSubstituteRules = null;

        _securityManager.checkAuthorized();

        try
        {
            WorkSubstituteLocalHome workSubstituteLocalHome =
                getWorkSubstituteLocalHome();
            // A finder failure is reported as rule-not-found rather than as an internal error.
            Collection workSubstitutes =
                workSubstituteLocalHome.findBySource(source);
            workSubstituteRules =
                new WorkSubstituteRule[workSubstitutes.size()];
            Iterator iter = workSubstitutes.iterator();
            int i = 0;
            while (iter.hasNext())
            {
                WorkSubstituteLocal item = (WorkSubstituteLocal)iter.next();
                workSubstituteRules[i] = item.getWorkSubstituteRule();
                i++;
            }
            return workSubstituteRules;
        }
        catch (NamingException ex)
        {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(
                WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (FinderException ex)
        {
            WorklistLogger.getWorkSubstituteRuleNotFoundLoggable().log();
            throw new ManagementException(
                WorklistLogger.getWorkSubstituteRuleNotFoundLoggable().
                    getMessage());
        }
    }

    /**
     * Returns the rules whose target matches the given name, as found by findByTarget.
     */
    public WorkSubstituteRule[] getWorkSubstituteRulesWithTarget(
        String target) throws ManagementException
    {
        WorkSubstituteRule[] workSubstituteRules = null;

        _securityManager.checkAuthorized();

        try
        {
            WorkSubstituteLocalHome workSubstituteLocalHome =
                getWorkSubstituteLocalHome();
            // A finder failure is reported as rule-not-found rather than as an internal error.
            Collection workSubstitutes =
                workSubstituteLocalHome.findByTarget(target);
            workSubstituteRules =
                new WorkSubstituteRule[workSubstitutes.size()];
            Iterator iter = workSubstitutes.iterator();
            int i = 0;
            while (iter.hasNext())
            {
                WorkSubstituteLocal item = (WorkSubstituteLocal)iter.next();
                workSubstituteRules[i] = item.getWorkSubstituteRule();
                i++;
            }
            return workSubstituteRules;
        }
        catch (NamingException ex)
        {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(
                WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (FinderException ex)
        {
            WorklistLogger.getWorkSubstituteRuleNotFoundLoggable().log();
            throw new ManagementException(
                WorklistLogger.getWorkSubstituteRuleNotFoundLoggable().
                    getMessage());
        }
    }

    /**
     * Returns one rule by id; a finder failure becomes a rule-not-found ManagementException.
     */
    public WorkSubstituteRule getWorkSubstituteRule(String ruleId)
        throws ManagementException
    {
        WorkSubstituteRule result = null;

        _securityManager.checkAuthorized();

        try
        {
            WorkSubstituteLocalHome workSubstituteLocalHome =
                getWorkSubstituteLocalHome();
            // The result stays null if the finder returns null instead of throwing.
            WorkSubstituteLocal workSubstituteLocal =
                workSubstituteLocalHome.findByPrimaryKey(ruleId);
            if (workSubstituteLocal != null)
                result = workSubstituteLocal.getWorkSubstituteRule();
            return result;
        }
        catch (NamingException ex)
        {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(
                WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (FinderException ex)
        {
            WorklistLogger.getWorkSubstituteRuleNotFoundLoggable().log();
            throw new ManagementException(
                WorklistLogger.getWorkSubstituteRuleNotFoundLoggable().
                    getMessage());
        }
    }

    /**
     * Validates each rule, then updates the row with the same id, or creates one when the finder
     * returns null.
     */
    public void updateWorkSubstituteRules(WorkSubstituteRule[] rules)
        throws ManagementException
    {
        int i;
        WorkSubstituteLocal workSubstituteLocal = null;

        if (rules == null)
        {
            WorklistLogger.getNullWorkSubstituteRuleLoggable().log();
            throw new NullPointerException(
                WorklistLogger.getNullWorkSubstituteRuleLoggable().
                    getMessage());
        }

        _securityManager.checkAuthorized();

        try
        {
            WorkSubstituteLocalHome workSubstituteLocalHome =
                getWorkSubstituteLocalHome();
            for (i = 0; i < rules.length; i++)
            {
                checkWorkSubstituteRule(rules[i]);

                String ruleId = rules[i].getWorkSubstituteRuleId();
                workSubstituteLocal =
                    workSubstituteLocalHome.findByPrimaryKey(ruleId);
                // The create branch stores the dates as given, without the defaults used below.
                if (workSubstituteLocal == null)
                {
                    workSubstituteLocalHome.create(
                        rules[i].getWorkSubstituteRuleId(),
                        rules[i].getEffectiveDate(),
                        rules[i].getExpiryDate(),
                        rules[i].getSource(),
                        rules[i].getTarget());
                }
                else
                {
                    // A missing effective date becomes the epoch and a missing expiry the largest
                    // Date value, so the stored interval is always complete; these defaults are
                    // also written into the caller's rule objects.
                    if (rules[i].getEffectiveDate( )== null)
                    {
                        rules[i].setEffectiveDate(new Date(0L));
                    }
                    if (rules[i].getExpiryDate()== null)
                    {
                        rules[i].setExpiryDate(new Date(Long.MAX_VALUE));
                    }

                    workSubstituteLocal.setEffectiveTime(
                        rules[i].getEffectiveDate().getTime());
                    workSubstituteLocal.setExpiryTime(
                        rules[i].getExpiryDate().getTime());
                    workSubstituteLocal.setSource(rules[i].getSource());
                    workSubstituteLocal.setTarget(rules[i].getTarget());
                }
            }
        }
        catch (NamingException ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(
                WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (FinderException ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getWorkSubstituteRuleNotFoundLoggable().log();
            throw new ManagementException(
                WorklistLogger.getWorkSubstituteRuleNotFoundLoggable().
                    getMessage());
        }
        catch (CreateException ex)
        {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(
                WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
    }

    /**
     * Follows the substitution rules active at the given time (now when null) from the user to the
     * final substitute. Example: rules alice to bob and bob to carol give carol after two hops;
     * with no rule for alice, alice is returned.
     */
    public String getWorkSubstitute(String user, Date date)
        throws ManagementException
    {
        Collection workSubstitutes;
        WorkSubstituteLocal item;

        String substitute = user;

        // The date is reduced to milliseconds once and used as both ends of the interval, so rules
        // active at that instant are matched.
        if (date == null)
            date = new Date();

        long time = date.getTime();

        _securityManager.checkAuthorized();

        try
        {
            WorkSubstituteLocalHome workSubstituteLocalHome =
                getWorkSubstituteLocalHome();

            int i;
            String source = user;
            // Each iteration follows one hop; the loop stops early when no rule matches the
            // current substitute.
            for (i = 0; i < 100; i++)
            {
                workSubstitutes =
                    workSubstituteLocalHome.findBySourceOverlappingInterval(
                        substitute, time, time);
                if (workSubstitutes.size() == 0)
                    break;

                // Two or more rules for the same source at the same instant are a conflict; the
                // error names the starting user, not the user at which the conflict was found.
                if (workSubstitutes.size() != 1)
                {
                    WorklistLogger.getRuleConflictLoggable(user).log();
                    throw new ManagementException(
                        WorklistLogger.getRuleConflictLoggable(user).
                            getMessage());
                }

                item = (WorkSubstituteLocal)workSubstitutes.iterator().next();
                substitute = item.getTarget();
            }

            // i reaches 100 only when every iteration found a rule, because a chain that ends
            // breaks out earlier; 100 hops are taken as a circular chain.
            if (i == 100)
            {
                WorklistLogger.getCircularWorkSubstituteRuleLoggable(
                    user).log();
                throw new ManagementException(
                    WorklistLogger.getCircularWorkSubstituteRuleLoggable(
                        user).getMessage());
            }

            return substitute;
        }
        catch (NamingException ex)
        {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(
                WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (FinderException ex)
        {
            WorklistLogger.getWorkSubstituteRuleNotFoundLoggable().log();
            throw new ManagementException(
                WorklistLogger.getWorkSubstituteRuleNotFoundLoggable().
                    getMessage());
        }
    }

    /**
     * Returns the current state's request as a TaskMessage, or null when there is none.
     */
    public TaskMessage getTaskRequest(String taskId)
        throws ManagementException {
        DataLocal dataLocal;
        StateLocal oldState;

        try {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
            oldState = taskLocal.getCurrentState();

            // The owner, the claimant or the actors may read the request.
            _securityManager.checkAuthorized(oldState.getOwner(),
                                            oldState.getClaimant(),
                                            oldState.getActors());

            dataLocal = oldState.getRequest();
            if (dataLocal == null) {
                return (TaskMessage)null;
            }

            return dataLocal.getTaskMessage();
        } catch (NamingException ex) {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(
                WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        } catch (FinderException ex) {
            WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
            throw new ManagementException(
                WorklistLogger.getTaskNotFoundMessageLoggable(taskId).
                getMessage());
        }
    }

    /**
     * Reads the request bytes as a Java-serialized String holding XML text and parses it into an
     * XmlObject; a missing request returns null.
     */
    public XmlObject getTaskRequestAsXmlObject(String taskId)
        throws ManagementException, RemoteException {
        DataLocal dataLocal;
        StateLocal oldState;
        XmlObject request = null;

        try {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
            oldState = taskLocal.getCurrentState();

            _securityManager.checkAuthorized(oldState.getOwner(),
                                            oldState.getClaimant(),
                                            oldState.getActors());

            dataLocal = oldState.getRequest();
            if (dataLocal == null) {
                return (XmlObject)null;
            }

            // Request data whose byte array is null returns null rather than an error.
            if (dataLocal.getData() != null) {
                try {
                    ByteArrayInputStream bais =
                        new ByteArrayInputStream(dataLocal.getData());
                    ObjectInputStream ois =
                        new ObjectInputStream(bais) {
                            // resolveClass rejects every class except String, so a stream holding
                            // any other serialized type fails with InvalidClassException before an
                            // object of that type is created.
                            protected Class resolveClass(ObjectStreamClass desc)
                                throws IOException, ClassNotFoundException {
                                if (!String.class.getName().equals(desc.getName())) {
                                    throw new InvalidClassException(desc.getName(),
                                        "The request is not an XmlObject");
                                }
                                return super.resolveClass(desc);
                            }
                        };
                    // The second type test guards the cast; a stream accepted by resolveClass
                    // should already yield a String.
                    Object result = ois.readObject();
                    if (!(result instanceof String)) {
                        throw new ManagementException(
                            "The request is not an XmlObject");
                    }

                    request = XmlObject.Factory.parse((String)result);
                } catch (XmlException ex) {
                    ex.printStackTrace();
                    throw new ManagementException(
                        "The request is not an XmlObject" +
                        ex.getMessage(),
                        ex);
                } catch (IOException ex) {
                    ex.printStackTrace();
                    throw new ManagementException(
                        "The request is not an XmlObject",
                        ex);
                } catch (ClassNotFoundException ex) {
                    ex.printStackTrace();
                    throw new ManagementException(
                        "The request is not an XmlObject",
                        ex);
                }
            }
            return request;
        } catch (NamingException ex) {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(
                WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        } catch (FinderException ex) {
            WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
            throw new ManagementException(
                WorklistLogger.getTaskNotFoundMessageLoggable(taskId).
                getMessage());
        }
    }

    /**
     * Returns the current state's response as a TaskMessage, or null; the owner, claimant or
     * actors may read it.
     */
    public TaskMessage getTaskResponse(String taskId)
        throws ManagementException {
        DataLocal dataLocal;
        StateLocal oldState;

        try {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
            oldState = taskLocal.getCurrentState();

            _securityManager.checkAuthorized(oldState.getOwner(),
                                            oldState.getClaimant(),
                                            oldState.getActors());

            dataLocal = oldState.getResponse();
            if (dataLocal == null) {
                return (TaskMessage)null;
            }

            return dataLocal.getTaskMessage();
        } catch (NamingException ex) {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(
                WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        } catch (FinderException ex) {
            WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
            throw new ManagementException(
                WorklistLogger.getTaskNotFoundMessageLoggable(taskId).
                getMessage());
        }
    }

    /**
     * Same decoding as getTaskRequestAsXmlObject but for the response; here the failures are
     * reported without attaching the cause.
     */
    public XmlObject getTaskResponseAsXmlObject(String taskId)
        throws ManagementException, RemoteException {
        DataLocal dataLocal;
        StateLocal oldState;
        XmlObject response = null;

        try {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
            oldState = taskLocal.getCurrentState();

            _securityManager.checkAuthorized(oldState.getOwner(),
                                            oldState.getClaimant(),
                                            oldState.getActors());

            dataLocal = oldState.getResponse();
            if (dataLocal == null) {
                return (XmlObject)null;
            }

            if (dataLocal.getData() != null) {
                try {
                    ByteArrayInputStream bais =
                        new ByteArrayInputStream(dataLocal.getData());
                    ObjectInputStream ois =
                        new ObjectInputStream(bais) {
                            protected Class resolveClass(ObjectStreamClass desc)
                                throws IOException, ClassNotFoundException {
                                if (!String.class.getName().equals(desc.getName())) {
                                    throw new InvalidClassException(desc.getName(),
                                        "The response is not an XmlObject");
                                }
                                return super.resolveClass(desc);
                            }
                        };
                    Object result = ois.readObject();
                    if (!(result instanceof String)) {
                        throw new ManagementException(
                            "The response is not an XmlObject");
                    }

                    response = XmlObject.Factory.parse((String)result);
                } catch (XmlException ex) {
                    throw new ManagementException(
                        "The response is not an XmlObject" +
                        ex.getMessage());
                } catch (IOException ex) {
                    throw new ManagementException(
                        "The response is not an XmlObject");
                } catch (ClassNotFoundException ex) {
                    throw new ManagementException(
                        "The response is not an XmlObject");
                }
            }
            return response;
        } catch (NamingException ex) {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(
                WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        } catch (FinderException ex) {
            WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
            throw new ManagementException(
                WorklistLogger.getTaskNotFoundMessageLoggable(taskId).
                getMessage());
        }
    }

    /**
     * This method allows us to start a process asynchronously, identifying
     * the process only by its URI.
     *
     * @param uri the URI of the operation to invoke
     * @param method the name of the method to invoke
     * @param args the argument for the method
     *
     * @return the implementation generated conversation id
     *
     * @throws ManagementException if an error occurs
     */
    public String startProcess(String uri, String method,
            Object[] args) throws ManagementException {
        // Resolves the dispatch unit for the URI; a missing unit or a missing dispatch file ends
        // in ManagementException before any request is built.
        DispUnit dispUnit = DispCache.ensureDispUnitForURI(uri);
        if (dispUnit == null) {
            throw new ManagementException(
                "No service information for " + uri);
        }

        DispFile dispFile = dispUnit.getDispFile();
        if (dispFile == null) {
            throw new ManagementException(
                "Failed to get DispFile for service " + uri);
        }

        // A new service handle for this dispatch file carries the conversation id set below.
        ServiceHandleImpl service =
            new ServiceHandleImpl(dispFile, 1);

        // Build the request and mark it as not async
        Request jwsRequest =
            new ExecRequest(dispFile, service, method, args, false);

        jwsRequest.setAsyncRequest(false);

        // A new conversation id is generated here, attached to the service handle and returned, so
        // the caller can refer to the started conversation.
        String conversationId = Guid.generateGuid();
        service.setConversationID(conversationId);

        // Validate the request before calling the service
        try {
            // Validation failures are reported before anything is scheduled.
            jwsRequest.validate();
        } catch (RequestValidationException ex) {
            throw new ManagementException(
            	"Impossible to start the process, uri: " + uri, ex);
        }

        try {
            // The request is queued through InvokeScheduler with zero delay; the conversation id
            // is returned only once scheduling succeeded.
            InvokeScheduler.scheduleRequest(jwsRequest.getDispFile(),
                                            jwsRequest,
                                            0L,
                                            0);
            return conversationId;
        } catch (Exception ex) {
            throw new ManagementException(
            	"Impossible to start the process, uri: " + uri, ex);
        }
    }

    /**
     * Dispatches an EXPIRE event for the task, if the task is not 
     * completed or aborted and its expiration time matches the given time.
     *
     * @param time the expected expiration time
     * @param taskId A string, the ID of the task
     * @throws ManagementException ManagementException
     */
    public void taskIsExpired(long time, String taskId)
            throws ManagementException {
        try {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal taskLocal = null; 
            // A timer can outlive its task; when the task has been deleted, the call ends quietly.
            try {
                taskLocal =
                    taskLocalHome.findByPrimaryKey(taskId);
            } catch ( FinderException ex ) {
                // the task has been deleted from the database
                return;
            }
            StateLocal oldState = 
                taskLocal.getCurrentState();
            // Dispatches EXPIRE only for a task that is still open and whose current expiration
            // time equals the timer's time. Example: a due date moved from 10:00 to 12:00 leaves
            // the 10:00 timer behind; when it fires it passes 10:00, the state holds 12:00, and no
            // event is sent.
            if (oldState.getStateType() != StateType.COMPLETED
                    && oldState.getStateType() != StateType.ABORTED
                    && oldState.getExpirationTime() == time) {
                dispatchEvent(taskLocal, ActionType.EXPIRE);
            }
        } catch (NamingException ex) {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger
                    .getInternalEJBExceptionLoggable().getMessage());
        }

        // This log line is written whether or not an event was dispatched, unlike claimIsExpired,
        // which logs only after dispatching.
        WorklistLogger.logTaskDueDatePassedLoggable(taskId);
    }

    /**
     * Dispatches a CLAIM_EXPIRE event for the task, if the task is not 
     * completed, aborted, claimed or started and its claim time matches
     * the given time.
     *
     * @param time the expected claim time
     * @param taskId A string, the ID of the task
     * @throws ManagementException ManagementException
     */
    public void claimIsExpired(long time, String taskId) throws ManagementException {
        try {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal taskLocal = null; 
            try {
                taskLocal = taskLocalHome.findByPrimaryKey(taskId);
            } catch ( FinderException ex ) {
                // the task has been deleted from the database
                return;
            }
            StateLocal oldState = taskLocal.getCurrentState();
            // Claim expiry only concerns tasks not yet claimed or started: CLAIMED, STARTED,
            // COMPLETED and ABORTED are excluded, and the time must equal the current claim time
            // so timers for replaced claim dates do nothing.
            if ( oldState.getStateType() != StateType.COMPLETED &&
                 oldState.getStateType() != StateType.ABORTED &&
                 oldState.getStateType() != StateType.CLAIMED &&
                 oldState.getStateType() != StateType.STARTED &&
                 oldState.getClaimTime() == time) {
                dispatchEvent(taskLocal, ActionType.CLAIM_EXPIRE);
                WorklistLogger.logTaskClaimDueDatePassedLoggable(taskId);
            }
        } catch (NamingException ex) {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger
                    .getInternalEJBExceptionLoggable().getMessage());
        }
    }

    /**
     * Batch archiving of tasks in a final state. It runs only when archiving is enabled and
     * isRDSEnabled is false, the opposite of archiveTaskState, which archives each change only
     * when both are on.
     */
    public void archiveTasks() throws ManagementException {
        try {
            boolean enabled = _archConf.getArchiverEnabled();
            // Returning here leaves the tasks unselected; nothing is logged as started.
            if ( !enabled || EnvProps.isRDSEnabled() ) {
                return;
            }
            WorklistLogger.logTaskArchivingStartedLoggable();
            
            String[] taskIds = 
                JDBCHelper.selectTasksInFinalStateForArchiving();
            // Ids are split into packets of 200, each becoming one message. Example: 450 ids give
            // packets of 200, 200 and 50.
            final int packetSize = 200;
            if ( (taskIds == null) || (taskIds.length == 0) ) {
                return;
            }
            
            LinkedList packets = new LinkedList();
            int nb = taskIds.length / packetSize;
            for ( int i = 0; i < nb; i++ ) {
                String[] packetTaskIds = new String[packetSize];
                System.arraycopy(taskIds, i*packetSize, 
                    packetTaskIds, 0, packetSize);
                packets.add(
                    new WorklistMessageTasksToArchive(packetTaskIds, 
                        true, false));
            }

            // The remainder packet holds what is left after the full packets; when the count
            // divides evenly by 200, no extra packet is added.
            int length = taskIds.length - nb * packetSize;
            if ( length > 0 ) {
                String[] packetTaskIds = new String[length];
                System.arraycopy(taskIds, nb*packetSize, 
                    packetTaskIds, 0, length);
                packets.add(
                    new WorklistMessageTasksToArchive(packetTaskIds, true, false));
            }
            
            WorklistMessagePoster poster = getMessagePoster();
            // All packets are handed to the poster in one call.
            poster.postMessage(packets);
        } catch (Exception ex) {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger
                    .getInternalEJBExceptionLoggable().getMessage());
        } 
    }

    /**
     * Archives the given tasks one by one within this transaction under the same enabled and
     * isRDSEnabled gate; any failure rolls back all of them.
     */
    public void archiveTasks(String[] taskIds) throws ManagementException {
        try {
            boolean enabled = _archConf.getArchiverEnabled();
            if ( !enabled || EnvProps.isRDSEnabled() ) {
                return;
            }
            for ( int i = 0; i < taskIds.length; i++ ) {
                String taskId = taskIds[i];
                archiveTask(taskId);
            }
        } catch (Exception ex) {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger
                    .getInternalEJBExceptionLoggable().getMessage());
        } 
    }

    /**
     * Deletes each id in turn; any exception, including a SecurityException for a task the caller
     * does not own, stops the loop and rolls back the whole batch.
     */
    public void deleteTasks(String[] taskIds)
            throws ManagementException {
        try {
            for ( int i = 0; i < taskIds.length; i++ ) {
                String taskId = taskIds[i];
                deleteTask(taskId);
            }
        } catch (Exception ex) {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger
                    .getInternalEJBExceptionLoggable().getMessage());
        } 
    }

    /**
     * Selects tasks in a final state older than the purge delay and posts them in packets of 200,
     * like archiveTasks but with the two message flags reversed.
     */
    public void purgeTasks() throws ManagementException {
        try {
            WorklistLogger.logTaskPurgingStartedLoggable();
            // The purge delay is in seconds. Example: a delay of 86400 at current time T gives a
            // cutoff of T minus 86,400,000 milliseconds.
            long delay = _archConf.getPurgeDelay()*1000L;
            boolean enabled = _archConf.getArchiverEnabled();
            long currentTime = System.currentTimeMillis();
            long purgingTime = currentTime - delay;

            String[] taskIds = null;
            // With isRDSEnabled true, false is passed to the selection instead of the
            // archiver-enabled flag.
            if ( EnvProps.isRDSEnabled() ) {
                 taskIds = JDBCHelper.selectTasksInFinalStateForPurge(purgingTime, false);
            }
            else {
                 taskIds = JDBCHelper.selectTasksInFinalStateForPurge(purgingTime, enabled);
            }
            final int packetSize = 200;
            if ( (taskIds == null) || (taskIds.length == 0) ) {
                return;
            }
            
            LinkedList packets = new LinkedList();
            int nb = taskIds.length / packetSize;
            for ( int i = 0; i < nb; i++ ) {
                String[] packetTaskIds = new String[packetSize];
                System.arraycopy(taskIds, i*packetSize, 
                    packetTaskIds, 0, packetSize);
                // Purge packets carry the flags false and true, where archive packets carry true
                // and false.
                packets.add(
                    new WorklistMessageTasksToArchive(packetTaskIds, false, true));
            }

            int length = taskIds.length - nb * packetSize;
            if ( length > 0 ) {
                String[] packetTaskIds = new String[length];
                System.arraycopy(taskIds, nb*packetSize, 
                    packetTaskIds, 0, length);
                packets.add(
                    new WorklistMessageTasksToArchive(packetTaskIds, false, true));
            }
            
            WorklistMessagePoster poster = getMessagePoster();
            poster.postMessage(packets);
        }
        catch (Exception ex) {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger
                    .getInternalEJBExceptionLoggable().getMessage());
        }

    }

    /**
     * Deletes a task: the comment, request and response of every state in the chain are removed
     * first, then the task itself. A task that no longer exists is skipped without error.
     */
    public void deleteTask(String taskId) throws ManagementException {
        try {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal taskLocal;
            try {
                taskLocal = taskLocalHome.findByPrimaryKey(taskId);
                StateLocal state = taskLocal.getCurrentState();
                // Only the owner, as judged by the security manager, may delete; a refusal
                // propagates as SecurityException, which deleteTasks relies on.
                _securityManager.checkAuthorized(state.getOwner());

                boolean right = true;
                // Walks from the current state back through the previous-state links until none is
                // left, removing the Comment and Data rows each state refers to.
                do {
                    if (state.getCommentLocal() != null) {
                        state.getCommentLocal().remove();
                    }
                    if (state.getRequest() != null) {
                        state.getRequest().remove();
                    }
                    if (state.getResponse() != null) {
                        state.getResponse().remove();
                    }
                    state = state.getPreviousState();
                    right = (state != null);
                } while (right);

                // The task row is removed last, through its home by primary key.
                taskLocalHome.remove(taskId);
                WorklistLogger.logTaskDeletedLoggable(taskId);
            } catch (FinderException ex) {
                // the task no longer exists, nothing to delete
            }
        } catch (NamingException ex) {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger
                    .getInternalEJBExceptionLoggable().getMessage());
        } catch (RemoveException ex) {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger
                    .getInternalEJBExceptionLoggable().getMessage());
        }

    }

    /**
     * Delete all Tasks matching a selector. The query string is generated using
     * generateJDBCQuery(...) 
     */
    public void deleteTasks(TaskSelector selector) throws ManagementException {
        try {
            //our query 
            String jdbcQuery = generateJDBCQuery(selector);
            //Read the tasks from the database. 
            ArrayList taskIds = null;
            taskIds = JDBCHelper.selectTasks(jdbcQuery);
            new ArrayList(taskIds.size());
            String tid;
            int numTasks = taskIds.size();
            int fromSel = selector.getMaxTasksReturned();

            // As in getTaskIds, the selector's maximum caps how many candidates are processed.
            if (fromSel < Integer.MAX_VALUE && fromSel < taskIds.size()) {
                numTasks = fromSel;
            }

            // tasks the caller may not delete are skipped and not counted
            int numRemoved = 0;
            for (int i = 0; i < numTasks; ++i) {
                tid = (String) taskIds.get(i);
                try {
                    deleteTask(tid);
                } catch (SecurityException se) {
                    ++numRemoved;
                }
            }
            
            _log.debug("deleteTasks deleted " + (numTasks-numRemoved));
        } catch (NamingException ex) {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger
                    .getInternalEJBExceptionLoggable().getMessage(), ex);
        } catch (SQLException ex) {
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger
                    .getInternalEJBExceptionLoggable().getMessage(), ex);
        } 
    }

    /**
     * Creates one poster per bean instance on first use and returns the same one afterward.
     */
    private WorklistMessagePoster getMessagePoster()
            throws NamingException {
        if (_poster == null) {
            _poster = new WorklistMessagePoster();
        }

        return _poster;
    }

    /**
     * Creates the initial context on first use; all later lookups share it.
     */
    private InitialContext getJndiContext() throws NamingException {
        if (_jndiContext == null) {
            _jndiContext = new InitialContext();
        }

        return _jndiContext;
    }

    /**
     * Homes are found under global JNDI names beginning with wli.internal.worklist and cached; a
     * NamingException leaves the field null, so the next call looks up again.
     */
    protected TaskLocalHome getTaskLocalHome()
            throws NamingException {
        if (_taskLocalHome == null) {
            InitialContext jndiContext = getJndiContext();
            _taskLocalHome = (TaskLocalHome) jndiContext.lookup(
                    "wli.internal.worklist.TaskBean");
        }

        return _taskLocalHome;
    }

    protected ActionLocalHome getActionLocalHome()
            throws NamingException {
        if (_actionLocalHome == null) {
            InitialContext jndiContext = getJndiContext();
            _actionLocalHome = (ActionLocalHome) jndiContext.lookup(
                    "wli.internal.worklist.ActionBean");
        }

        return _actionLocalHome;
    }

    protected StateLocalHome getStateLocalHome()
            throws NamingException {
        if (_stateLocalHome == null) {
            InitialContext jndiContext = getJndiContext();
            _stateLocalHome = (StateLocalHome) jndiContext.lookup(
                    "wli.internal.worklist.StateBean");
        }

        return _stateLocalHome;
    }

    protected ActorLocalHome getActorLocalHome()
            throws NamingException {
        if (_actorLocalHome == null) {
            InitialContext jndiContext = getJndiContext();
            _actorLocalHome = (ActorLocalHome) jndiContext.lookup(
                    "wli.internal.worklist.ActorBean");
        }

        return _actorLocalHome;
    }

    protected DataLocalHome getDataLocalHome()
            throws NamingException {
        if (_dataLocalHome == null) {
            InitialContext jndiContext = getJndiContext();
            _dataLocalHome = (DataLocalHome) jndiContext.lookup(
                    "wli.internal.worklist.DataBean");
        }

        return _dataLocalHome;
    }

    protected CommentLocalHome getCommentLocalHome()
            throws NamingException {
        if (_commentLocalHome == null) {
            InitialContext jndiContext = getJndiContext();
            _commentLocalHome = (CommentLocalHome) jndiContext.lookup(
                    "wli.internal.worklist.CommentBean");
        }

        return _commentLocalHome;
    }

    protected ListenerLocalHome getListenerLocalHome()
            throws NamingException {
        if (_listenerLocalHome == null) {
            InitialContext jndiContext = getJndiContext();
            _listenerLocalHome = (ListenerLocalHome) jndiContext.lookup(
                    "wli.internal.worklist.ListenerBean");
        }

        return _listenerLocalHome;
    }

    protected TaskPropertyLocalHome getTaskPropertyLocalHome()
            throws NamingException {
        if (_taskPropertyLocalHome == null) {
            InitialContext jndiContext = getJndiContext();
            _taskPropertyLocalHome = (TaskPropertyLocalHome) jndiContext.lookup(
                    "wli.internal.worklist.TaskPropertyBean");
        }

        return _taskPropertyLocalHome;
    }

    protected WorkSubstituteLocalHome getWorkSubstituteLocalHome()
            throws NamingException {
        if (_workSubstituteLocalHome == null) {
            InitialContext jndiContext = getJndiContext();
            _workSubstituteLocalHome = (WorkSubstituteLocalHome) jndiContext
                    .lookup("wli.internal.worklist.WorkSubstituteBean");
        }

        return _workSubstituteLocalHome;
    }

    /**
     * Creates a copy of each actor with a new id and the same group and user names, in the
     * original order.
     */
    protected Collection duplicateActors(Collection activeActors)
            throws NamingException, CreateException {
        Collection newActors = new LinkedList();

        ActorLocalHome activeActorLocalHome = getActorLocalHome();
        Iterator iter = activeActors.iterator();
        while (iter.hasNext()) {
            ActorLocal actor = (ActorLocal) iter.next();
            String actorId = Guid.generateGuid();
            ActorLocal activeActorLocal;
            activeActorLocal = activeActorLocalHome.create(
                    actorId, actor.getGroupName(), actor.getUserName());
            newActors.add(activeActorLocal);
        }

        return newActors;
    }

    /**
     * The home is resolved once under java:comp/env and narrowed with PortableRemoteObject for
     * RMI-IIOP; each call creates and returns a new calendar bean.
     */
    protected BusinessCalendar getBusinessCalendar()
            throws NamingException, CreateException, RemoteException {
        if (_businessCalendarHome == null) {
            Object ref = getJndiContext().lookup("java:comp/env/ejb/Calendar");
            _businessCalendarHome = (BusinessCalendarHome) PortableRemoteObject
                    .narrow(ref, BusinessCalendarHome.class);
        }

        return (BusinessCalendar) PortableRemoteObject.narrow(_businessCalendarHome.create(),
                BusinessCalendar.class);
    }

    /**
     * Same pattern as getBusinessCalendar: the home is cached and a new manager bean is created on
     * each call.
     */
    protected SelectionAlgorithmManager getSelectionAlgorithmManager()
            throws NamingException, CreateException, RemoteException, ManagementException {
        if (_selectionAlgorithmManagerHome == null) {
            Object ref = getJndiContext().lookup("java:comp/env/ejb/SelectionAlgorithmManager");
            _selectionAlgorithmManagerHome = (SelectionAlgorithmManagerHome) PortableRemoteObject
                    .narrow(ref, SelectionAlgorithmManagerHome.class);
        }

        return (SelectionAlgorithmManager) PortableRemoteObject
                .narrow(_selectionAlgorithmManagerHome.create(),
                        SelectionAlgorithmManager.class);
    }

    /**
     * Generate the jdbc query statement based on the TaskSelector.
     * A sort value of 32767 means the attribute is not sorted on.
     */
    protected String generateJDBCQuery(TaskSelector selector) throws  ManagementException
    {
        // Builds a SELECT DISTINCT of TASK.TASK_ID plus any sort columns from the selector. Joined
        // tables go into fromTables only when a filter or sort needs them; each filter appends a
        // fragment ending in AND, trimmed at the end; sort columns gather in orderBy. Example:
        // task name Foo and a priority sort give SELECT DISTINCT TASK.TASK_ID, STATE.PRIORITY FROM
        // WLI_WORKLIST_TASK TASK, WLI_WORKLIST_TASK_STATE STATE WHERE TASK.CURRENT_STATE_ID =
        // STATE.STATE_ID AND TASK.TASK_NAME = 'Foo' ORDER BY STATE.PRIORITY.
        String ejbQuery = null;
        StringBuffer query = new StringBuffer();
        java.util.List queryParameters = new java.util.ArrayList();

        query.append("SELECT DISTINCT TASK.TASK_ID");

        // Without a selector only the FROM clause is needed
        if (selector == null) {
            query.append(" FROM WLI_WORKLIST_TASK TASK");
        } else {
            StringBuffer fromTables = new StringBuffer(" FROM WLI_WORKLIST_TASK TASK");
            StringBuffer whereClause = new StringBuffer();
            StringBuffer orderBy = new StringBuffer();
            boolean bStateTableHit = false;

            // ACTOR is joined when an assignee with at least one user or group is given, or when
            // sorting by assignee.
            if ( 
                  ( 
                    ( 
                      (selector.getAssignee() != null) && 
                      ( 
                        (selector.getAssignee().getUsers() != null && 
                               selector.getAssignee().getUsers().length > 0) ||
                        (selector.getAssignee().getGroups() != null && 
                               selector.getAssignee().getGroups().length > 0) 
                      )
                    ) || 
                    selector.getSortByAssignee() != 32767 
                  ) 
                )
            {
                // Add the ACTOR table because its columns
                // are needed to either evaluate the where 
                // clause or to sort the returned rows
                fromTables.append(", WLI_WORKLIST_ACTOR ACTOR");
            } 

            if (selector.getListeningProcessUri() != null 
             || (selector.getListeningProcessIds() != null && selector.getListeningProcessIds().length > 0)
             || selector.getSortByListeningProcessUri() != 32767
             || selector.getSortByListeningProcessId() != 32767)
            {
                // Add the LISTENER table because its columns
                // are needed to either evaluate the where 
                // clause or to sort the returned rows
                fromTables.append(", WLI_WORKLIST_LISTENER LISTENER");
            }

            // Assignee filtering adds the actor join condition and an OR of user and group
            // conditions.
            Assignee assignee = selector.getAssignee();
            if (assignee != null) {

              boolean bUsers  = false;
              boolean bGroups = false; 

              if ((assignee.getUsers() != null && assignee.getUsers().length > 0)) {
                bUsers = true;
              }
              if ((assignee.getGroups() != null && assignee.getGroups().length > 0)) {
                bGroups = true;
              }

              // Actors are joined on the task's current state, so only the present assignment
              // counts, not earlier ones.
              whereClause.append(" ACTOR.STATE_ID = TASK.CURRENT_STATE_ID");

              int groupLength = bGroups 
                              ? assignee.getGroups().length
                              : 0;
              
              // A user filter also matches tasks assigned to any group that user belongs to.
              // Example: users [alice], where alice is in sales and hr, also match actors with
              // group name sales or hr.
              int containingGroupLength = 0;
              String[] containingGroupsForUsers = new String[0];
              if (bUsers) {
                containingGroupsForUsers = _securityManager.getContainingGroups(assignee.getUsers()); 
                containingGroupLength = containingGroupsForUsers.length;
              }
              // A HashSet drops duplicate group names; null and empty names are skipped.
              java.util.HashSet all = new java.util.HashSet(groupLength + containingGroupLength);

              // Transfer the assigned groups
              if (bGroups) {
                String inGroups[] = assignee.getGroups();
                for (int i = 0; i < inGroups.length; ++i) {
                  if (inGroups[i] != null && inGroups[i].length() > 0) {
                    all.add(inGroups[i]);
                  }
                } 
              } 

              // Add the "containing" groups for specifc user
              if (containingGroupLength > 0) {
                bGroups = true;
                for (int i = 0; i < containingGroupLength; ++i) {
                  if (containingGroupsForUsers[i] != null &&
                      containingGroupsForUsers[i].length() > 0) {
                    all.add(containingGroupsForUsers[i]);
                  }
                }                                                           
              }
              if (bGroups) {
                // The merged groups are written back into the selector's Assignee, so the caller's
                // selector is changed by this call.
                assignee.setGroups((String[]) all.toArray(new String[0]));
              }

              // Construct the assignees group and user portion
              // of the jdbc where clause

              if (bUsers) {
                // Users and groups are ORed inside one pair of parentheses. Example: users [a] and
                // groups [g] give AND ((ACTOR.USER_NAME IN ('a')) OR (ACTOR.GROUP_NAME IN ('g')))
                // AND.
                String[] users = assignee.getUsers();
                whereClause.append(" AND (");
                whereClause.append(createInClause("ACTOR.USER_NAME", users));

                if (!bGroups) {
                  whereClause.append(") AND ");
                } else { 
                  whereClause.append(" OR ");
                }
              }
              if (bGroups) {
                String[] groups = assignee.getGroups();
                if (!bUsers) {
                  whereClause.append(" AND (");
                }
                whereClause.append(createInClause("ACTOR.GROUP_NAME", groups));

                whereClause.append(") AND ");
              }
            }

            // Sorting by assignee orders by user name, then group name.
            if (selector.getSortByAssignee() != 32767) {
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("ACTOR.USER_NAME");
              orderBy.append(", ");
              orderBy.append("ACTOR.GROUP_NAME");
            }

            // Add the properties to the jdbc where clause
            String[] propertyNames = selector.getPropertyNames();

            if (propertyNames != null && propertyNames.length > 0) {
              // When sorting by property value, each property subquery is keyed on the joined
              // PROP.TASK_ID instead of TASK.TASK_ID, and the property table is added to the FROM
              // list below.
              boolean sortingProps = selector.getSortByPropertyValue() != 32767;

              for (int i = 0; i < propertyNames.length; i++) {
                if (sortingProps) {
                    whereClause.append(" PROP.TASK_ID ");
                }
                else {
                    whereClause.append(" TASK.TASK_ID ");
                }
                whereClause.append(" IN (SELECT PROP.TASK_ID FROM WLI_WORKLIST_TASK_PROPERTY PROP WHERE PROP.TASK_ID = TASK.TASK_ID");
                // Each named property adds its own IN subquery, so a task must carry every listed
                // property. A null value only requires the name, a pattern uses LIKE, anything
                // else uses equality, and single quotes are doubled by parseSingleQuote.
                whereClause.append(" AND (PROP.PROPERTY_NAME = '" + parseSingleQuote(propertyNames[i]) + "'");
                String value = selector.getPropertyValue(propertyNames[i]);
                if (value == null) {
                    whereClause.append(")) AND "); 
                }
                else {
                    whereClause.append(" AND ");
                    if (selector.isPropertyValuePattern(propertyNames[i])) {
                        whereClause.append("PROP.PROPERTY_VALUE LIKE '" + parseSingleQuote(value) + "')) AND ");
                    }
                    else {
                        whereClause.append("PROP.PROPERTY_VALUE = '" + parseSingleQuote(value) + "')) AND ");
                    }
                }
              }

              if (sortingProps) {
                if (orderBy.length() > 0) {
                  orderBy.append(", ");
                }
                orderBy.append("PROP.PROPERTY_VALUE");
                fromTables.append(", WLI_WORKLIST_TASK_PROPERTY PROP");
              }
            }

            // The listener subquery is opened here and closed by one of the ") AND " appends
            // below, with the optional URI and process-instance conditions in between.
            if (
                  ( selector.getListeningProcessIds() != null   && 
                    selector.getListeningProcessIds().length > 0
                  )
               || (selector.getListeningProcessUri() != null)
               )
            { 
                whereClause.append(" TASK.TASK_ID IN " +
                                           "(SELECT DISTINCT LISTENER.TASK_ID FROM WLI_WORKLIST_LISTENER LISTENER" + 
                                           " WHERE LISTENER.TASK_ID = TASK.TASK_ID"); 
            }
            // Add the listening process specific clauses to jdbc query
            if (selector.getListeningProcessUri() != null) {
              if (selector.isListeningProcessUriPattern()) {
                 whereClause.append(" AND LISTENER.PROCESS_TYPE LIKE '" +
                                     parseSingleQuote(selector.getListeningProcessUri()) + "'");
              } else {
                 whereClause.append(" AND LISTENER.PROCESS_TYPE = '" +
                                     parseSingleQuote(selector.getListeningProcessUri()) + "'");
              }
            }
 
            if (selector.getSortByListeningProcessUri() != 32767) {
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("LISTENER.PROCESS_TYPE");
            }
            
            // Add the listening process instance ids to the jdbc where clause
            if (selector.getListeningProcessIds() != null &&
                selector.getListeningProcessIds().length > 0) {
              // Listening process instances are matched inside the already opened listener
              // subquery.
              String[] listeners = selector.getListeningProcessIds(); 
              whereClause.append(" AND ");
              whereClause.append(createInClause("LISTENER.PROCESS_INSTANCE", listeners));
              whereClause.append(") AND ");
            } else if (selector.getListeningProcessUri() != null) {
              whereClause.append(") AND ");
            }                                 


            if (selector.getSortByListeningProcessId() != 32767) {
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("LISTENER.PROCESS_INSTANCE");
            }

            // The parent process URI is compared on the task row itself, with LIKE for patterns.
            if (selector.getParentProcessUri() != null) {
              if (selector.isParentProcessUriPattern()) {
                 whereClause.append("TASK.PROCESS_TYPE LIKE '" +
                                    parseSingleQuote(selector.getParentProcessUri()) + "' AND ");
              } else {
                 whereClause.append("TASK.PROCESS_TYPE = '" +
                                    parseSingleQuote(selector.getParentProcessUri()) + "' AND ");
              }
            }

            if (selector.getSortByParentProcessUri() != 32767) {
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("TASK.PROCESS_TYPE");
            }

            // Add the parent process instance ids clause to jdbc query
            if (selector.getParentProcessIds() != null &&
                       selector.getParentProcessIds().length > 0) {
              String[] parents = selector.getParentProcessIds();   
              whereClause.append(createInClause("TASK.PROCESS_INSTANCE", parents));
              whereClause.append(" AND ");
            }

            if (selector.getSortByParentProcessId() != 32767) {
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("TASK.PROCESS_INSTANCE");
            }

            // Add the claim due dates into the jdbc where clause
            if (selector.getClaimDueDateAfter() != null) {
              // Dates are written into the SQL as millisecond values from getTime().
              bStateTableHit = true;
              whereClause.append("STATE.CLAIM_DATE >= " +
                                  selector.getClaimDueDateAfter().getTime() + " AND ");
            }

            if (selector.getClaimDueDateBefore() != null) {
              bStateTableHit = true;
              whereClause.append("STATE.CLAIM_DATE <= " +
                                  selector.getClaimDueDateBefore().getTime() + " AND "); 
            }

            if (selector.getSortByClaimDueDate() != 32767) { 
              bStateTableHit = true;
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("STATE.CLAIM_DATE");
            }

            // Add the completion due dates into the jdbc where clause
            if (selector.getCompletionDueDateAfter() != null) {
              bStateTableHit = true;
              whereClause.append("STATE.EXPIRATION_DATE >= " +
                                  selector.getCompletionDueDateAfter().getTime() + " AND "); 
            }

            if (selector.getCompletionDueDateBefore() != null) {
              bStateTableHit = true;
              whereClause.append("STATE.EXPIRATION_DATE <= " +
                                  selector.getCompletionDueDateBefore().getTime() + " AND "); 
            }

            if (selector.getSortByCompletionDueDate() != 32767) {
              bStateTableHit = true;
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("STATE.EXPIRATION_DATE");
            }

            // Add the creation dates into the jdbc where clause
            if (selector.getCreationDateAfter() != null) {
              whereClause.append("TASK.CREATION_DATE >= " +
                                  selector.getCreationDateAfter().getTime() + " AND "); 
            }

            if (selector.getCreationDateBefore() != null) {
              whereClause.append("TASK.CREATION_DATE <= " +
                                  selector.getCreationDateBefore().getTime() + " AND "); 
            }

            if (selector.getSortByCreationDate() != 32767) {
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("TASK.CREATION_DATE");
            }

            // Add the completed dates into the jdbc where clause
            java.util.Date after  = selector.getCompletedDateAfter();
            java.util.Date before = selector.getCompletedDateBefore();

            boolean sortCompleted = selector.getSortByCompletedDate() != 32767;

            // Completed-date filters and sorting use the action row of the current state
            // restricted to COMPLETE actions, so only tasks whose current state was produced by
            // completion can match.
            if ((after != null) || (before != null) || (sortCompleted == true)) {
              bStateTableHit = true;

              fromTables.append(", WLI_WORKLIST_ACTION ACTN");

              whereClause.append(" STATE.ACTION_ID = ACTN.ACTION_ID AND "); 
              // The action value comes from ActionType.COMPLETE, keeping the SQL in step with the
              // enumeration.
              whereClause.append("( ACTN.ACTION_VALUE = " + ActionType.COMPLETE.getValue());

              if (before != null) {
                whereClause.append(" AND ACTN.ACTION_TIME <= " + before.getTime());
              }

              if (after != null) {
                whereClause.append(" AND ACTN.ACTION_TIME >= " + after.getTime()); 
              }
              whereClause.append(" ) AND ");
              if (sortCompleted) {
                if (orderBy.length() > 0) {
                  orderBy.append(", ");
                }
                orderBy.append("ACTN.ACTION_TIME");
              }
            }

            // Add the task name into the jdbc where clause
            if (selector.getTaskName() != null) {
              // Task names use LIKE when flagged as a pattern, equality otherwise.
              if (selector.isTaskNamePattern()) {
                whereClause.append("TASK.TASK_NAME LIKE '" +
                                    parseSingleQuote(selector.getTaskName()) + "' AND ");
              } else {
                whereClause.append("TASK.TASK_NAME = '" +
                                    parseSingleQuote(selector.getTaskName()) + "' AND ");
              }
            }

            if (selector.getSortByTaskName() != 32767) {
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("TASK.TASK_NAME");
            }

            // Add the task's description into the jdbc where clause
            if (selector.getDescription() != null) {
              if (selector.isDescriptionPattern()) {
                whereClause.append("TASK.DESCRIPTION LIKE '" +
                                    parseSingleQuote(selector.getDescription()) + "' AND ");
              } else {
                whereClause.append("TASK.DESCRIPTION = '" +
                                    parseSingleQuote(selector.getDescription()) + "' AND ");
              }
            }

            if (selector.getSortByDescription() != 32767) {
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("TASK.DESCRIPTION");
            }

            // Add the comment into the jdbc where clause and from tbls
            boolean bCommentUsed = false;
            // The comment table is joined through the current state; either a comment filter or a
            // comment sort turns the join on.
            if (selector.getComment() != null) {
                bCommentUsed = true;
                bStateTableHit = true;
                whereClause.append(" CMNT.COMMENT_ID = STATE.COMMENT_ID");

                if (selector.isCommentPattern()) {
                  whereClause.append(" AND CMNT.COMMENT_VALUE LIKE '" +
                                      parseSingleQuote(selector.getComment()) + "' AND ");
                } else {
                  whereClause.append(" AND CMNT.COMMENT_VALUE = '" +
                                      parseSingleQuote(selector.getComment()) + "' AND ");
                }
            }

            if (selector.getSortByComment() != 32767) {
              bCommentUsed = true;
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("CMNT.COMMENT_VALUE");
            }

            if (bCommentUsed) {
              fromTables.append(", WLI_WORKLIST_COMMENT CMNT");
            }

            // Add the owners into the jdbc where clause
            if (selector.getOwners() != null && selector.getOwners().length > 0) {
              // Owners are widened with the groups that contain them, so a task owned by a group
              // matches that group's members. Example: owners [alice], with alice in sales, give
              // STATE.OWNER IN ('alice','sales').
              bStateTableHit = true;
              String[] owners = selector.getOwners();
              String[] containingGroups = _securityManager.getContainingGroups(owners);
              int ownersLength = owners.length;
              int containingLength = containingGroups == null ? 0 : containingGroups.length; 
              String[] all = new String[ownersLength + containingLength];
              if (owners != null) {
                System.arraycopy(owners, 0, all, 0, ownersLength);
              }
              if (containingGroups != null) {
                System.arraycopy(containingGroups, 0, all, ownersLength, containingLength);
              }
              whereClause.append(createInClause("STATE.OWNER", all));
              whereClause.append(" AND ");
            } 

            if (selector.getSortByOwner() != 32767) {
              bStateTableHit = true;
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("STATE.OWNER");
            }

            // Add the claimants into the jdbc where clause
            if (selector.getClaimants() != null && selector.getClaimants().length > 0) {
              bStateTableHit = true;
              String[] claimants = selector.getClaimants();   
              whereClause.append(createInClause("STATE.CLAIMANT", claimants));
              whereClause.append(" AND ");
            }

            if (selector.getSortByClaimant() != 32767) {
              bStateTableHit = true;
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("STATE.CLAIMANT");
            }

            // Add the priority max/min into the jdbc where clause
            if (selector.getMaxPriority() != null) {
              // Priority bounds are inclusive on both sides.
              bStateTableHit = true;
              whereClause.append("STATE.PRIORITY <= " +
                                  selector.getMaxPriority() + " AND ");
            }

            if (selector.getMinPriority() != null) {
              bStateTableHit = true;
              whereClause.append("STATE.PRIORITY >= " +
                                  selector.getMinPriority() + " AND ");
            }

            if (selector.getSortByPriority() != 32767) {
              bStateTableHit = true;
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("STATE.PRIORITY");
            }

            // Add the reassignment possibility into the jdbc where clause
            if (selector.getCanBeReassigned() != null) {
              // Boolean flags are written into the SQL as the literal true or false.
              bStateTableHit = true;
              whereClause.append("STATE.CAN_BE_REASSIGNED = " +
                   selector.getCanBeReassigned().booleanValue() + " AND ");
            }

            if (selector.getSortByCanBeReassigned() != 32767) {
              bStateTableHit = true;
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("STATE.CAN_BE_REASSIGNED");
            }

            // Add the returned possibility into the jdbc where clause
            if (selector.getCanBeReturned() != null) {
              bStateTableHit = true;
              whereClause.append("STATE.CAN_BE_RETURNED = " +
                   selector.getCanBeReturned().booleanValue() + " AND ");
            }

            if (selector.getSortByCanBeReturned() != 32767) {
              bStateTableHit = true;
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("STATE.CAN_BE_RETURNED");
            }

            // Add the aborted possibility into the jdbc where clause
            if (selector.getCanBeAborted() != null) { 
              bStateTableHit = true;
              whereClause.append("STATE.CAN_BE_ABORTED = " +
                  selector.getCanBeAborted().booleanValue() + " AND ");
            }

            if (selector.getSortByCanBeAborted() != 32767) {
              bStateTableHit = true;
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("STATE.CAN_BE_ABORTED");
            }

            // Add state types into the jdbc where clause
            if (selector.getStateTypes() != null && selector.getStateTypes().length > 0) {
              bStateTableHit = true;
              // Each state type adds an equality joined by OR, and the trailing "OR " is cut
              // before the parenthesis closes. Example: two types give ( STATE.STATE_VALUE = v1 OR
              // STATE.STATE_VALUE = v2 ) AND.
              com.bea.wli.worklist.api.StateType[] stateTypes = selector.getStateTypes();
              StringBuffer subQuery = new StringBuffer();
              
              subQuery.append("( ");
              for (int i = 0; i < stateTypes.length; i++) {
                subQuery.append("STATE.STATE_VALUE = " + stateTypes[i].getValue() + " OR ");
              }
              whereClause.append(subQuery.substring(0, subQuery.length() - 3));
              whereClause.append(") AND ");
            }

            if (selector.getSortByStateType() != 32767) {
              bStateTableHit = true;
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("STATE.STATE_VALUE");
            }

            // Add task ids into the jdbc where clause
            if (selector.getTaskIds() != null && selector.getTaskIds().length > 0) {
              // A task-id list restricts the candidates to those ids; the cursor methods use this
              // to reload chunks.
              String[] taskIds = selector.getTaskIds();   
              whereClause.append(createInClause("TASK.TASK_ID", taskIds));
              whereClause.append(" AND ");
            }

            // With no WHERE fragment only the base table is queried, without joins or sort
            // columns.
            if (whereClause.length() == 0) {
              query.append(" FROM WLI_WORKLIST_TASK TASK");
            } else {
              // Delete the last "AND " from the where clause and then
              // generate the query statement.
              whereClause = whereClause.delete(whereClause.length() - 4, whereClause.length());

              // Add the sort columns to the selected columns
              if (orderBy.length() > 0) {
                // Sort columns go into the select list before TASK.TASK_ID is appended to orderBy,
                // so the id appears once in the select list and DISTINCT runs over the id together
                // with the sort columns.
                query.append(", ");
              }
              query.append(orderBy);

              if (selector.getSortByTaskId() != 32767) {
                if (orderBy.length() > 0) {
                  orderBy.append(", ");
                }
                orderBy.append("TASK.TASK_ID");
              }

              // STATE is joined once, with its join condition placed first in WHERE, whenever any
              // filter or sort used state columns.
              if (bStateTableHit) {
                fromTables.append(", WLI_WORKLIST_TASK_STATE STATE");
              }

              // Add the fromTables to the query statement
              query.append(fromTables);
              query.append( " WHERE "); 
              if (bStateTableHit) {
                query.append("TASK.CURRENT_STATE_ID = STATE.STATE_ID");
                query.append(" AND "); 
              }
              query.append(whereClause);
              if (orderBy.length() > 0) {
                query.append(" ORDER BY ");
                query.append(orderBy);
              }
            }
        }

        ejbQuery = query.toString();

        _log.debug("The jdbc code is:");
        _log.debug( ejbQuery );

        return ejbQuery;

    }

    /**
     * Schedules the JWS requests generated for the given action and
     * returns whether every request could be scheduled.
     */
    protected boolean dispatchEvent(TaskLocal taskLocal, ActionType actionType) {
        // The factory builds the JWS requests for this task and action type. Every request is
        // tried; the method returns false if any entry was null or failed to schedule, and never
        // throws.
        JWSRequestFactory factory = new JWSRequestFactory(taskLocal);
        Request[] jwsRequests = factory.generateJwsRequest(actionType);
        taskLocal.getCurrentState().getOwner();
        Boolean success = Boolean.TRUE;


        for (int i = 0; i < jwsRequests.length; i++) {
            // Schedule the request
            try {
                // A null entry counts as a failure but does not stop the remaining requests.
                if (jwsRequests[i] != null) {
                    InvokeScheduler.scheduleRequest(jwsRequests[i].getDispFile(), jwsRequests[i], 0, 0);  
                } else {
                    success = Boolean.FALSE;
                }
            } catch (Exception ex) {
                WorklistLogger.getImpossibleToDispatchLoggable().log();

                _log.warn(WorklistLogger.getImpossibleToDispatchLoggable().getMessage(), ex);

                success = Boolean.FALSE;
            }
        }

        return success.booleanValue();
    }

  /**
   * Archives the task's current data under the tracking-level policy. It runs only when archiving
   * is enabled and isRDSEnabled is true; IO and SQL errors become ManagementException.
   */
  protected void archiveTaskState(TaskLocal task)
    throws NamingException, ManagementException {
    String dataSource = _archConf.getArchiverDataSourceName();
    if (_log.isDebugEnabled()) {
      _log.debug("archiver: The data source is dataSource:" + dataSource);
    }
    String policy = _conf.getTaskTrackingLevel();
    int policyInt = -1;
    // The tracking level maps "none" to 0, "basic" to 1, "full" to 2, and any other value,
    // including null, to 0.
    if ("none".equals(policy)) {
      policyInt = 0;
    } else if ("basic".equals(policy)) {
      policyInt = 1;
    } else if ("full".equals(policy)) {
      policyInt = 2;
    } else {
      policyInt = 0;
    }
    // With either switch off the method returns without archiving and without error.
    if (_archConf.getArchiverEnabled() && EnvProps.isRDSEnabled()) {
      try {
        _archiver.archive(task, dataSource, policyInt);
      } catch (IOException ex) {
        throw new ManagementException(ex);
      } catch (SQLException ex) {
        throw new ManagementException(ex);
      }
    }
  }

  /**
   * Archives the full history of one task once: tasks already flagged as archived are skipped, and
   * the flag is set after a successful archive. A task that cannot be found is ignored.
   */
  protected void archiveTask(String taskId)
    throws NamingException, ManagementException, SQLException, IOException {
    String dataSource = _archConf.getArchiverDataSourceName();
    if (_log.isDebugEnabled()) {
      _log.debug("archiver: The data source is dataSource:" + dataSource);
    }
    String policy = _conf.getTaskTrackingLevel();
    try {
      TaskLocalHome taskLocalHome = getTaskLocalHome();
      TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
      // Comparing with Boolean.FALSE means a null flag is also treated as already archived and
      // skipped.
      if (Boolean.FALSE.equals(taskLocal.getIsArchived())) {
        int policyInt = -1;
        if ("none".equals(policy)) {
          policyInt = 0;
        } else if ("basic".equals(policy)) {
          policyInt = 1;
        } else if ("full".equals(policy)) {
          policyInt = 2;
        } else {
          policyInt = 0;
        }
        if (_log.isDebugEnabled()) {
          _log.debug("archiver: The policy is:" + policy + ", " + policyInt);
        }
        // getTaskHistory performs authorization checks, so archiving runs with the caller's
        // rights.
        TaskHistory history = getTaskHistory(taskId);
        _archiver.archive(history, dataSource, policyInt);
        // The flag is set only after archive returned, so a failed archive leaves the task
        // eligible for the next run.
        taskLocal.setIsArchived(Boolean.TRUE);
      }
    } catch (FinderException ex) {
    }
    WorklistLogger.logTaskArchivedLoggable(taskId);
  }

  /**
   * Archives the history of every task listed in the SP2 migration table,
   * then empties that table.
   */
  public void migrateFromSP2ToSP3() throws ManagementException {
    Connection con = null;
    Statement stmt = null;
    ResultSet rset = null;
    try {
      try {
        // Reads all task ids from the migration table through the main data source; if the query
        // fails with SQLException, the method returns without migrating.
        DataSource ds =
          (DataSource)_jndiContext.lookup(EnvProps.getDataSourceName());
        con = ds.getConnection();
        stmt = con.createStatement();
        rset = stmt.executeQuery("SELECT TASK_ID FROM WLI_WORKLIST_ARCHIVING_SP2SP3");
      } catch (NamingException ex) {
        throw new ManagementException(ex);
      } catch (SQLException ex) {
        // no readable migration table: nothing to migrate
        return;
      }
      // Ids are copied into a list and the result set is closed before any archiving starts.
      List ids = new ArrayList();
      try {
        while (rset.next())
          ids.add(rset.getString("TASK_ID"));
      } catch (SQLException ex) {
        throw new ManagementException("Failure during the migration from SP2 to SP3", ex);
      } finally {
        try {
          rset.close();
        } catch (Exception ignore) {
        }
        try {
          stmt.close();
        } catch (Exception ignore) {
        }
      }
      // Histories are archived only when archiving and isRDSEnabled are both on, but the table is
      // emptied either way once ids were read.
      if (ids.size() > 0) {
        final String[] ids2 = (String[])ids.toArray(new String[ids.size()]);
        final String dataSource = _archConf.getArchiverDataSourceName();
        final String policy = _conf.getTaskTrackingLevel();
        int policyInt = -1;
        if ("none".equals(policy)) {
          policyInt = 0;
        } else if ("basic".equals(policy)) {
          policyInt = 1;
        } else if ("full".equals(policy)) {
          policyInt = 2;
        } else {
          policyInt = 0;
        }
        try {
          // Each history goes to the archiver with the tracking-level policy, in the order the ids
          // were read.
          if (_archConf.getArchiverEnabled() && EnvProps.isRDSEnabled()) {
            for (int i = 0; i < ids2.length; ++i) {
              final String id = ids2[i];
              final TaskHistory history = getTaskHistory(id);
              _archiver.archive(history, dataSource, policyInt);
            }
          }
          stmt = con.createStatement();
          stmt.execute("DELETE FROM WLI_WORKLIST_ARCHIVING_SP2SP3");
        } catch (final Exception ex) {
          throw new ManagementException("Failure during the migration from SP2 to SP3", ex);
        }
      }
    } finally {
      try {
        rset.close();
      } catch (Exception ignore) {
      }
      try {
        stmt.close();
      } catch (Exception ignore) {
      }
      try {
        con.close();
      } catch (Exception ignore) {
      }
    }
  }

  /**
   * Loads a TaskInfo through JDBC. Any exception other than ManagementException, including a
   * SecurityException from the helper, is wrapped, which is what lets getTaskInfos and getTaskIds
   * recognise denied tasks through getException.
   */
  private TaskInfo getTaskInfo(String taskId, Connection con, boolean bGetReq,
    boolean bGetRes, boolean bGetProps) throws ManagementException {
    TaskInfo taskInfo = null;
    try {
      taskInfo =
          JDBCHelper.getTaskInfo(taskId, con, bGetReq, bGetRes, bGetProps, _securityManager);
    } catch (ManagementException e) {
      throw e;
    } catch (Exception e) {
      throw new ManagementException("Unable to load TaskInfo", e);
    }
    return taskInfo;
  }

  /**
   * Loads a history through JDBC and checks the caller against owner, claimant and assignee; a
   * SecurityException is wrapped by the catch-all, which getTaskHistories uses to skip denied
   * tasks.
   */
  private TaskHistory getTaskHistory(String taskId, Connection con)
    throws ManagementException {
    try {
      TaskHistory taskHistory =
        JDBCHelper.getTaskHistory(taskId, con, _securityManager);
      // the caller must be allowed to see this task
      TaskInfo info = taskHistory.taskInfo;
      // This check runs after the full history was loaded.
      _securityManager.checkAuthorized(info.getOwner(), info.getClaimant(),
        info.getAssignee());
      return taskHistory;
    } catch (ManagementException e) {
      throw e;
    } catch (Exception e) {
      throw new ManagementException("Unable to load TaskHistory", e);
    }
  }

  /**
   * Prints the TaskInfo ids joined by " , " to standard output, trimming the last separator.
   */
  private void printTaskIds(List infos) {
    StringBuffer taskIds = new StringBuffer("EJBQL TaskIDs: ");
    for (int i = 0; i < infos.size(); i++) {
      TaskInfo info = (TaskInfo)infos.get(i);
      taskIds.append(info.getTaskId());
      taskIds.append(" , ");
    }
    taskIds.delete(taskIds.length() - 3, taskIds.length());
    System.out.println(taskIds.toString());
  }

  /**
   * Get a TaskInfoCursor.  At the creation of the cursor, the cursor is set to the before
   * the first index.  This is to say that, the cursor.isBeforeFirst == true.
   *
   * Use the moveCursorForward to load the taskInfos in the first chunk!
   */
  public TaskInfoCursor getTaskInfoCursor(TaskSelector selector, int resultSize)
    throws ManagementException, RemoteException {
    // The fetch size is capped at 1000. All matching ids are fetched now, but TaskInfos are loaded
    // only when the cursor is moved.
    int fetch = Math.min(resultSize, 1000);
    TaskInfoCursorImpl taskInfoCursor = new TaskInfoCursorImpl(fetch);
    ArrayList taskIds = null;
    try {
      //first build the JDBCQuery String
      String jdbcQuery = generateJDBCQuery(selector);
      taskIds = JDBCHelper.selectTasks(jdbcQuery);
    } catch (NamingException ex) {
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    } catch (SQLException ex) {
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    }
    // Ids are stored without authorization filtering; denied ids are pruned as chunks are loaded.
    taskInfoCursor.setTaskIds(taskIds);
    if (_log.isDebugEnabled()) {
      if (taskIds != null) {
        _log.debug("# of Task Id retreived while creating the cursor => " +
          taskIds.size());
      } else {
        _log.debug("# of Task Id retreived while creating the cursor => ZERO");
      }
    }
    return taskInfoCursor;
  }

  /**
   * This method loads the next chunk of taskInfos, of the cursor's fetch size, using
   * the list of taskIds loaded when the cursor was created.
   *
   * @param     taskInfoCursor TaskInfoCursor
   * @return    TaskInfoCursor
   */
  public TaskInfoCursor moveCursorForward(TaskInfoCursor taskInfoCursor)
    throws ManagementException, RemoteException {
    // A cursor already after the last id returns an empty chunk without moving.
    TaskInfoCursorImpl cursor = (TaskInfoCursorImpl)taskInfoCursor;
    if (cursor.isAfterLast()) {
      cursor.setTaskInfos(new TaskInfo[0]);
      return cursor;
    }
    int index;
    // From before-first the cursor starts at 0; otherwise it advances by one fetch, capped at the
    // list size so it can land exactly after the last id.
    if (cursor.isBeforeFirst())
      cursor.setIndex(0);
    else
      cursor.setIndex(Math.min(cursor.getTaskIds().size(),
          cursor.getIndex() + cursor.getFetchSize()));
    if (cursor.isAfterLast()) {
      cursor.setTaskInfos(new TaskInfo[0]);
      return cursor;
    }

    ArrayList taskInfoArray = new ArrayList(cursor.getFetchSize());
    ArrayList taskIds = cursor.getTaskIds();
    // A copy supplies the id ranges, because ids of denied tasks are removed from the cursor's own
    // list during the loop.
    ArrayList taskIdsCopy = (ArrayList)taskIds.clone();
    index = cursor.getIndex();
    int outIndex =
      Math.min(taskIdsCopy.size(), index + cursor.getFetchSize());
    // Ranges are loaded until a full chunk is collected or the ids run out. Example: fetch size
    // 10, range 0 to 9 yields 8 visible tasks; the next range is 10 to 11, asking only for the 2
    // missing.
    while (outIndex > index) {
      List subList = taskIdsCopy.subList(index, outIndex);
      TaskSelector selector = new TaskSelector();
      String ids[] = (String[])subList.toArray(new String[outIndex - index]);
      selector.setTaskIds(ids);
      selector.setMaxTasksReturned(cursor.getFetchSize());
      TaskInfo taskInfos[] = getTaskInfos(selector);
      ArrayList idsList = new ArrayList(cursor.getFetchSize());
      for (int i = 0; i < taskInfos.length; i++) {
        TaskInfo taskInfo = taskInfos[i];
        taskInfoArray.add(taskInfo);
        idsList.add(taskInfo.getTaskId());
      }
      // Ids that getTaskInfos did not return are removed from the cursor's list so later moves
      // skip them.
      for (int i = 0; i < ids.length; i++) {
        String id = ids[i];
        if (!idsList.contains(id))
          taskIds.remove(id);
      }
      index = outIndex;
      // The next range asks only for the number of entries still missing from the chunk.
      outIndex = Math.min(taskIdsCopy.size(), index + cursor.getFetchSize() -
        taskInfoArray.size());
    }
    cursor.setTaskInfos((TaskInfo[])taskInfoArray.toArray(new TaskInfo[taskInfoArray.size()]));
    return cursor;
  }

  /**
   * This method loads the previous chunk of taskInfos, of the cursor's fetch size, using
   * the list of taskIds loaded when the cursor was created.
   *
   * @param     taskInfoCursor TaskInfoCursor
   * @return    TaskInfoCursor
   */
  public TaskInfoCursor moveCursorBackward(TaskInfoCursor taskInfoCursor)
    throws ManagementException, RemoteException {
    TaskInfoCursorImpl cursor = (TaskInfoCursorImpl)taskInfoCursor;
    if (cursor.isBeforeFirst()) {
      cursor.setTaskInfos(new TaskInfo[0]);
      return cursor;
    }
    int index;
    // From after-last, the window ends at the list size.
    if (cursor.isAfterLast()) {
      cursor.setIndex(cursor.getTaskIds().size());
    }

    ArrayList taskInfoArray = new ArrayList(cursor.getFetchSize());
    ArrayList taskIds = cursor.getTaskIds();
    index = cursor.getIndex();
    // The window is the fetch size just before the current index.
    int outIndex = Math.max(0, index - cursor.getFetchSize());
    while (outIndex < index) {
      List subList = taskIds.subList(outIndex, index);
      TaskSelector selector = new TaskSelector();
      String ids[] = (String[])subList.toArray(new String[index - outIndex]);
      selector.setTaskIds(ids);
      selector.setMaxTasksReturned(cursor.getFetchSize());
      TaskInfo taskInfos[] = getTaskInfos(selector);
      ArrayList idsList = new ArrayList(cursor.getFetchSize());
      for (int i = 0; i < taskInfos.length; i++) {
        TaskInfo taskInfo = taskInfos[i];
        taskInfoArray.add(taskInfo);
        idsList.add(taskInfo.getTaskId());
      }
      // Removal through subList writes through to the cursor's list, shifting later ids to the
      // left.
      for (int i = 0; i < ids.length; i++) {
        String id = ids[i];
        if (!idsList.contains(id))
          subList.remove(id);
      }
      index = outIndex;
      // The window widens backward to refill missing entries, and the loop stops once it reaches
      // the start of the list.
      outIndex = Math.max(0, index - cursor.getFetchSize() +
        taskInfoArray.size());
      if (outIndex == 0)
        break;
    }
    // An empty chunk sets the index to -1; otherwise the index is the start of the loaded window.
    if (taskInfoArray.size() == 0) {
      cursor.setIndex(-1);
    } else {
      cursor.setIndex(index);
    }

    cursor.setTaskInfos((TaskInfo[])taskInfoArray.toArray(new TaskInfo[taskInfoArray.size()]));
    return cursor;
  }

  /*
   * Reloads the taskInfos of the chunk at the cursor's index. A cursor that is
   * before the first or after the last taskInfo is returned unchanged.
   */
  public TaskInfoCursor refreshCursor(TaskInfoCursor taskInfoCursor)
    throws ManagementException, RemoteException {

    // Only the current chunk is refreshed, not every taskId of the cursor.

    if (taskInfoCursor.isBeforeFirst() || taskInfoCursor.isAfterLast()) {
      return taskInfoCursor;
    }
    TaskInfoCursorImpl cursor = (TaskInfoCursorImpl)taskInfoCursor;
    int index = cursor.getIndex();
    ArrayList taskIds = cursor.getTaskIds();
    // Reloads the chunk that starts at the index, one fetch size long; ids are not pruned here, so
    // a task the caller can no longer see simply drops out of the chunk.
    int outIndex = Math.min(taskIds.size(), index + cursor.getFetchSize());
    TaskInfo taskInfos[] = new TaskInfo[0];

    // An empty id list leaves the chunk empty without running a query.
    if (taskIds.size() > 0) {
      List currentSubList = taskIds.subList(index, outIndex);
      TaskSelector selector = new TaskSelector();
      selector.setTaskIds((String[])currentSubList.toArray(new String[outIndex -
          index]));
      selector.setMaxTasksReturned(outIndex - index);
      taskInfos = getTaskInfos(selector);
    }
    cursor.setTaskInfos(taskInfos);
    return cursor;
  }

  /**
   * This method doubles every single-quote character in the passed string, so
   * that it can be used inside an SQL string literal.
   * A null or blank string is returned unchanged.
   *
   * @param     str String to be parsed
   * @return    The parsed str
   */
  private String parseSingleQuote(String str) {
    // Null and blank strings are returned untouched. Example: O'Brien becomes O''Brien, which SQL
    // reads back as O'Brien inside a quoted literal.
    if (str == null || str.trim().length() == 0)
      return str;

    int bos = 0;
    String singleQuote = "'";
    StringBuffer sb = new StringBuffer();
    int ndx;
    while ((ndx = str.indexOf(singleQuote, bos)) >= 0) {
      sb.append(str.substring(bos, ndx + 1)).append(singleQuote);
      bos = ndx + 1;
    }
    sb.append(str.substring(bos, str.length()));
    return sb.toString();
  }

  /**
   * Creates the InClause string for the given list of Ids, with at most 100
   * elements in each IN() criteria.
   * Eg: (var IN ('1','2',.......'100') OR var IN ('101','102',.........'200'))
   *
   * @param parms Array of String to be injected
   */
  private StringBuffer createInClause(String fromCol, String[] parms) {
    // Splits the values into IN lists of 100, joins them with OR and wraps everything in
    // parentheses. Example: [a, b] gives (COL IN ('a','b')); 150 values give (COL IN
    // ('v1',...,'v100') OR COL IN ('v101',...,'v150')).
    final int parmsLen = parms.length;
    StringBuffer subQuery = new StringBuffer();

    subQuery.append("(");

    final int intPart = parmsLen / 100;
    final int remainder = parmsLen % 100;

    for (int i = 0; i < intPart; i++) {
      subQuery.append(fromCol);
      subQuery.append(" IN ('");
      for (int j = i * 100; j < (i + 1) * 100; j++) {
        subQuery.append(parseSingleQuote(parms[j])).append("','");
      }
      // Each block ends with ','; replacing its last two characters with ") OR " closes the final
      // quoted value and the list.
      subQuery.replace(subQuery.length() - 2, subQuery.length(), ") OR ");
    }
    // With an exact multiple of 100, the trailing ") OR " is replaced by ")", closing the last
    // full block instead of opening an empty one.
    if (remainder == 0) {
      subQuery.replace(subQuery.length() - 5, subQuery.length(), ")");
    } else {
      subQuery.append(fromCol);
      subQuery.append(" IN ('");
      for (int j = intPart * 100; j < parmsLen; j++) {
        subQuery.append(parseSingleQuote(parms[j])).append("','");
      }
      subQuery.replace(subQuery.length() - 2, subQuery.length(), ")");
    }

    subQuery.append(")");
    return subQuery;
  }
}
