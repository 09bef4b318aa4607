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

/**
 * Remote session facade that creates worklist tasks. The entity homes, calendar home and selection
 * manager home start null, and every task is written in the caller's transaction.
 */
public class RemoteWorklistManagerBean implements SessionBean
{
  private static final Logger _log =
    new InternalLogger("com.bea.wli.worklist.beans.RemoteWorklistManagerBean");

  /**
   * WHERE_PROPS and WHERE_LISTEN open a subquery parenthesis that whoever appends them must close.
   */
  private static final String DEFAULT_FROM = " FROM WLI_WORKLIST_TASK TASK";
  private static final String WHERE_ACTORS = " ACTOR.STATE_ID = TASK.CURRENT_STATE_ID";
  private static final String WHERE_PROPS = " IN (SELECT PROP.TASK_ID FROM WLI_WORKLIST_TASK_PROPERTY PROP WHERE PROP.TASK_ID = TASK.TASK_ID";
  private static final String WHERE_LISTEN = " TASK.TASK_ID IN (SELECT DISTINCT LISTENER.TASK_ID FROM WLI_WORKLIST_LISTENER LISTENER WHERE LISTENER.TASK_ID = TASK.TASK_ID";
  private static final String WHERE_COMMENT = " CMNT.COMMENT_ID = STATE.COMMENT_ID";
  private static final String TASK_CURRENT_STATE = "TASK.CURRENT_STATE_ID = STATE.STATE_ID";
  private static final String SEP = ", ";

  private static final int MAX_IN_PARMS = 100;
  WorklistTextFormatter _formatter = null;
  protected SessionContext _ejbContext;
  protected WorklistSecurityManager _securityManager;
  protected WorklistConfigurationHelper _conf;
  protected WorklistArchiverImpl _archiver;
  protected BPMConfigurationHelper _archConf;

  protected WorklistMessagePoster _poster = null;
  protected InitialContext _jndiContext = null;

  private TaskLocalHome _taskLocalHome = null;
  private ActionLocalHome _actionLocalHome = null;
  private StateLocalHome _stateLocalHome = null;
  private ActorLocalHome _actorLocalHome = null;
  private DataLocalHome _dataLocalHome = null;
  private CommentLocalHome _commentLocalHome = null;
  private ListenerLocalHome _listenerLocalHome = null;
  private TaskPropertyLocalHome _taskPropertyLocalHome = null;
  private WorkSubstituteLocalHome _workSubstituteLocalHome = null;

  private static final String CALENDAR = "java:comp/env/ejb/Calendar";
  private BusinessCalendarHome _businessCalendarHome = null;

  private static final String SELECTION_ALGORITHM_MANAGER = "java:comp/env/ejb/SelectionAlgorithmManager";
  private SelectionAlgorithmManagerHome _selectionAlgorithmManagerHome = null;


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
   * The security manager is bound to this context, and the configuration and formatter singletons
   * are fetched here once per bean instance.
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
   * The wrapped TaskCreation carries only a name, and a calendar failure is turned into a
   * ManagementException with rollback.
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
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    }
  }

  /**
   * No process URI or conversation id is attached to the task.
   */
  public String createTask(TaskCreation taskCreation) throws ManagementException, BusinessCalendarException, AssignmentException, RemoteException
  {
    return createTask(taskCreation, null, null);
  }

  public String createTaskXML(TaskCreationXMLDocument doc) throws ManagementException, BusinessCalendarException, AssignmentException, RemoteException
  {
    return createTaskXML(doc, null, null, null);
  }

  /**
   * A null taskCreation gets a fresh one. Otherwise fields of the given taskCreation are kept
   * unless the document sets them, and the request is always replaced.
   */
  public String createTaskXML(TaskCreationXMLDocument doc, String processUri, String conversationId, TaskCreation taskCreation) throws ManagementException, BusinessCalendarException, AssignmentException, RemoteException
  {
    // Checking arguments
    if (doc == null || doc.getTaskCreationXML() == null) {
      WorklistLogger.getNullTaskCreationXmlDocumentLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullTaskCreationXmlDocumentLoggable().getMessage());
    }

    // The document is validated before any field is read, so a malformed document builds nothing.
    boolean valid = doc.validate();
    if (!valid) {
      WorklistLogger.getInvalidTaskCreationXMLDocumentLoggable().log();
      throw new ManagementException(WorklistLogger.getInvalidTaskCreationXMLDocumentLoggable().getMessage());
    }

    TaskCreationXMLDocument.TaskCreationXML creationXml = doc.getTaskCreationXML();

    if (taskCreation == null) {
      taskCreation = new TaskCreation();
    }

    // Setting the request (if any)
    TaskMessage message = ControlHelper.extractMessage(creationXml.getRequest());
    taskCreation.setRequest(message);

    AlgorithmType.Enum algorithm = null;
    Assignee assignee = null;

    // Select the assignment algorithm and the assignee (if any)
    if (creationXml.getAssignee() != null) {
      // When an assignee element has no algorithm, TO_USERS_AND_GROUPS is the default. Without an
      // assignee element, no assignment is set here.
      algorithm = creationXml.getAssignee().getAlgorithm();
      if (algorithm == null)
        algorithm = AlgorithmType.TO_USERS_AND_GROUPS;
      assignee = ControlHelper.extractAssignee(creationXml.getAssignee());
    }

    if (algorithm != null && assignee != null) {
      if (algorithm.equals(AlgorithmType.TO_USER)) {
        // TO_USER needs exactly one user and no groups. Users ["a"] with groups null or [] passes;
        // users ["a","b"], or any group present, is rejected.
        if (assignee.getUsers() == null || assignee.getUsers().length != 1 ||
            (assignee.getGroups() != null && assignee.getGroups().length != 0)) {
          WorklistLogger.getInvalidAssignToUserLoggable().log();
          throw new AssignmentException(WorklistLogger.getInvalidAssignToUserLoggable().getMessage());
        }

        taskCreation.setAssignToUser(assignee.getUsers()[0]);
      }
      else if (algorithm.equals(AlgorithmType.TO_USER_IN_GROUP)) {
        // The mirror rule for TO_USER_IN_GROUP: exactly one group and no users.
        if (assignee.getGroups() == null || assignee.getGroups().length != 1 ||
            (assignee.getUsers() != null && assignee.getUsers().length != 0)) {
          WorklistLogger.getInvalidAssignToUserInGroupLoggable().log();
          throw new AssignmentException(WorklistLogger.getInvalidAssignToUserInGroupLoggable().getMessage());
        }

        taskCreation.setAssignToUserInGroup(assignee.getGroups()[0]);
      }
      else if (algorithm.equals(AlgorithmType.TO_USERS_AND_GROUPS)) {
        // All users and groups are passed through with no count check.
        taskCreation.setAssignToUsersAndGroups(assignee.getAll());
      }
    }

    // Setting the due business date (if any)
    BusinessTime claimDueBusinessDate = ControlHelper.extractBusinessDate(creationXml.getClaimDueBusinessDate());
    // Business times are stored as they are and turned into absolute dates during creation,
    // relative to the creation time.
    if (claimDueBusinessDate != null) {
      taskCreation.setClaimDueBusinessTime(claimDueBusinessDate);
    }

    BusinessTime completeDueBusinessDate = ControlHelper.extractBusinessDate(creationXml.getCompletionDueBusinessDate());
    if (completeDueBusinessDate != null) {
      taskCreation.setCompletionDueBusinessTime(completeDueBusinessDate);
    }

    // Setting the claim and completion dates (if any)
    if (creationXml.isSetClaimDueDate()) {
      Date claimDate = creationXml.xgetClaimDueDate().dateValue();
      taskCreation.setClaimDueDate(claimDate);
    }

    if (creationXml.isSetCompletionDueDate()) {
      Date completeDate = creationXml.xgetCompletionDueDate().dateValue();
      taskCreation.setCompletionDueDate(completeDate);
    }

    // Other variables
    if (creationXml.isSetName()) {
      taskCreation.setName(creationXml.getName());
    }

    if (creationXml.isSetDescription()) {
      taskCreation.setDescription(creationXml.getDescription());
    }

    if (creationXml.isSetComment()) {
      taskCreation.setComment(creationXml.getComment());
    }

    if (creationXml.isSetPriority()) {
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
   * Runs the steps in this order: argument checks, role check, length limits, owner check,
   * business-time conversion, due-date checks, entity creation, assignment, timers and archiving.
   * Failures after the role check mostly mark the transaction rollback-only. Returns the new
   * task's GUID.
   */
  public String createTask(TaskCreation taskCreation, String processUri, String conversationId) throws ManagementException, BusinessCalendarException, AssignmentException, RemoteException
  {
    String taskId = null;

    // Checking arguments and the status of the calling context
    if (taskCreation == null) {
      WorklistLogger.getNullTaskCreationParameterLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullTaskCreationParameterLoggable().getMessage());
    }

    // The caller must hold the administrator or task-creation role; otherwise the transaction is
    // marked rollback-only before the SecurityException.
    String caller = _securityManager.getCallerName();

    _conf.getTaskCreationRole();
    if (!(_securityManager.isCallerInRoleAdministrator(caller) || _securityManager.isCallerInRoleTaskCreation(caller))) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getSecurityWorklistAdminorCreationRoleLoggable().log();
      throw new SecurityException(WorklistLogger.getSecurityWorklistAdminorCreationRoleLoggable().getMessage());
    }

    if (taskCreation.getName() == null) {
      WorklistLogger.getNullTaskNameLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullTaskNameLoggable().getMessage());
    }

    // The limits are exclusive: a 249-character name passes and a 250-character name fails. The
    // same applies to the 1000-character description.
    if (taskCreation.getName() != null &&
        taskCreation.getName().length() >= 250) {
      WorklistLogger.getTooLongArgumentLoggable("taskname",
                                                250,
                                                taskCreation.getName()).log();
      throw new ManagementException(WorklistLogger.getTooLongArgumentLoggable("task name",
                                                                              250,
                                                                              taskCreation.getName()).getMessage());
    }

    if (taskCreation.getDescription() != null &&
        taskCreation.getDescription().length() >= 1000) {
      WorklistLogger.getTooLongArgumentLoggable("task description",
                                                1000,
                                                taskCreation.getDescription()).log();
      throw new ManagementException(WorklistLogger.getTooLongArgumentLoggable("task description",
                                                                              1000,
                                                                              taskCreation.getDescription()).getMessage());
    }

    // A null priority is allowed and zero is accepted; only negative values are rejected.
    if (taskCreation.getPriority() != null &&
        taskCreation.getPriority().intValue() < 0) {
      WorklistLogger.getInvalidPriorityLoggable(taskCreation.getPriority()).log();
      throw new ManagementException(WorklistLogger.getInvalidPriorityLoggable(taskCreation.getPriority()).getMessage());
    }

    try {
      // This one timestamp feeds the business-time conversion, the due-date checks, the CREATE
      // action and the task row, so they all agree.
      Date creationDate = new Date();

      // With no owner given, the caller becomes the owner and no existence check is made.
      if (taskCreation.getOwner() == null) {
        taskCreation.setOwner(caller);
      }
      else {
        // Check if the configured owner exists
        final String owner = taskCreation.getOwner();
        // The owner lookup runs under the kernel identity rather than the caller's. An
        // IllegalStateException counts as "exists", so creation goes on when the subject cannot be
        // checked.
        PrivilegedAction privilegedAction = new PrivilegedAction() {
            public Object run() {
              Boolean result = Boolean.TRUE;
              try {
                result = new Boolean(MBeanHelper.checkSubjectExist(owner));
              }
              catch (java.lang.IllegalStateException ex) {
                WorklistLogger.getWarningGroupMBeanLoggable("the owner \"" + owner + "\"");
                result = Boolean.TRUE;
              }
              catch (InvalidParameterException ex) {
                // An unknown subject arrives as this exception. Returning the Boolean.FALSE
                // constant is what makes the identity comparison below reject the owner.
                result = Boolean.FALSE;
              }
              return result;
            }
          };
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
        // Both business times are measured from the same creationDate. Completion is converted
        // before claim, and each result replaces any absolute due date already on taskCreation.
        getBusinessCalendar();
        Date absoluteDate = null;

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

      // Claim must not fall after completion, and equal times pass. For example, claim 10:00 with
      // completion 09:00 is rejected, while claim 09:00 with completion 09:00 is accepted.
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
      // Every stored entity gets its own generated GUID as its key.
      String actionId = Guid.generateGuid();
      ActionLocal actionLocal =
        actionLocalHome.create(actionId, creationDate, caller, ActionType.CREATE);

      DataLocal requestLocal = null;

      if (taskCreation.getRequest() != null) {
        // The request MIME type must be shorter than 150 characters. The message itself is not
        // length-checked here.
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
      // A new task always starts in the ASSIGNED state. That state holds the comment, priority,
      // due dates, owner, permission flags, request data and the CREATE action.
      stateLocal =
        stateLocalHome.create(stateId, commentLocal, taskCreation.getPriority(),
                              taskCreation.getClaimDueDate(), taskCreation.getCompletionDueDate(),
                              taskCreation.getOwner(), null, StateType.ASSIGNED, null,
                              taskCreation.getCanBeReassigned(), taskCreation.getCanBeReturned(),
                              taskCreation.getCanBeAborted(), requestLocal, null, null, actionLocal);

      // Creating the task object
      Collection states = new LinkedList();
      states.add(stateLocal);

      TaskLocalHome taskLocalHome = getTaskLocalHome();
      taskId = Guid.generateGuid();
      TaskLocal taskLocal =
        taskLocalHome.create(taskId, taskCreation.getName(), taskCreation.getDescription(),
                             processUri, conversationId, creationDate, stateLocal, states);

      // Assigning the task to its actors (users or groups), if necessary
      if (taskCreation.getAssignToUser() != null ||
          taskCreation.getAssignToUserInGroup() != null ||
          taskCreation.getAssignToUsersAndGroups() != null) {

        // Select the assignment algorithm and assign to the configured target (user/group)
        if (taskCreation.getAssignToUser() != null) {
          assignToUser(taskCreation.getAssignToUser(), true, taskId);
        }
        else if (taskCreation.getAssignToUserInGroup() != null) {
          assignToUserInGroup(taskCreation.getAssignToUserInGroup(), true, taskId);
        }
        else if (taskCreation.getAssignToUsersAndGroups() != null) {
          assignToUsersAndGroups(taskCreation.getAssignToUsersAndGroups(), true, taskId);
        }
      }

      // Setting timers, if necessary
      WorklistMessagePoster poster = getMessagePoster();

      // Each due date gets its own timer keyed by task id and its time in milliseconds:
      // CLAIM_EXPIRE for the claim date and EXPIRE for the completion date.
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
}
