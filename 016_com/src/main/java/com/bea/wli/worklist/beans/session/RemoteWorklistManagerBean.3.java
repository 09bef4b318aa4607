package com.bea.wli.worklist.beans.session;

import com.bea.wli.worklist.api.ActionType;
import com.bea.wli.worklist.api.Assignee;
import com.bea.wli.worklist.api.AssignmentException;
import com.bea.wli.worklist.api.ManagementException;
import com.bea.wli.worklist.api.StateType;
import com.bea.wli.worklist.beans.entity.ActionLocal;
import com.bea.wli.worklist.beans.entity.ActionLocalHome;
import com.bea.wli.worklist.beans.entity.ActorLocal;
import com.bea.wli.worklist.beans.entity.ActorLocalHome;
import com.bea.wli.worklist.beans.entity.StateLocal;
import com.bea.wli.worklist.beans.entity.StateLocalHome;
import com.bea.wli.worklist.beans.entity.TaskLocal;
import com.bea.wli.worklist.beans.entity.TaskLocalHome;
import com.bea.wli.worklist.i18n.WorklistLogger;
import com.bea.wli.worklist.internal.StateInfo;
import com.bea.wli.worklist.security.WorklistSecurityManager;
import com.bea.wli.worklist.selection.manager.SelectionAlgorithmManager;
import com.bea.wli.worklist.util.ArrayUtils;
import com.bea.wlw.runtime.core.util.Guid;
import java.rmi.RemoteException;
import java.security.PrivilegedAction;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.NamingException;

public class RemoteWorklistManagerBean implements SessionBean {

  // ----------------------------------------------------------------------------------------
  // Instance fields
  // ----------------------------------------------------------------------------------------

  protected SessionContext _ejbContext;

  protected WorklistSecurityManager _securityManager;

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
      String caller = null;
      if (overrideAuthorization) {
        caller = _securityManager.getCallerName();
      } else if (stateInfo.getCanBeReassigned()) {
        caller = _securityManager.checkAuthorized(stateInfo.getOwner(), oldState.getActors());
      } else {
        caller = _securityManager.checkAuthorized(stateInfo.getOwner());
      }

      if (stateInfo.getStateType() == StateType.CLAIMED
        || stateInfo.getStateType() == StateType.STARTED
        || stateInfo.getStateType() == StateType.SUSPENDED) {
        _ejbContext.setRollbackOnly();
        WorklistLogger.getInvalidOperationTaskStateLoggable(stateInfo.getStateType().toString()).log();
        throw new ManagementException(WorklistLogger
          .getInvalidOperationTaskStateLoggable(stateInfo.getStateType().toString()).getMessage());
      }

      SelectionAlgorithmManager manager = getSelectionAlgorithmManager();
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
      ActionLocal actionLocal = actionLocalHome.create(actionId,
        new Date(System.currentTimeMillis()), caller, ActionType.ASSIGN);

      // Create a list of new Actor entity beans
      Collection activeActors = new LinkedList();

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
      StateLocal stateLocal = stateLocalHome.create(stateId, stateInfo.getCommentLocal(),
        stateInfo.getPriority(), stateInfo.getClaimDate(), stateInfo.getExpirationDate(),
        stateInfo.getOwner(), null,
        StateType.ASSIGNED, oldState, stateInfo.getCanBeReassigned(), stateInfo.getCanBeReturned(),
        stateInfo.getCanBeAborted(), stateInfo.getRequest(), stateInfo.getResponse(),
        activeActors, actionLocal);

      taskLocal.updateCurrentState(stateLocal);

      // Combine the assigned users and groups into usersOrGroups
      usersOrGroups = new String[assignee.getUsers().length + assignee.getGroups().length];

      System.arraycopy(assignee.getUsers(), 0, usersOrGroups, 0, assignee.getUsers().length);
      System.arraycopy(assignee.getGroups(), 0, usersOrGroups, assignee.getUsers().length, assignee
        .getGroups().length);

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
      _ejbContext.setRollbackOnly();
      throw ex;
    } catch (RemoteException ex) {
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    }

    WorklistLogger.logTaskAssignedLoggable(usersOrGroups, _securityManager.getCallerName(), taskId);
    return usersOrGroups;

  }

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
    String[] assignees = assignTask(new String[] { userName }, null,
      overrideAuthorization, taskId);

    final String claimUsername = assignees[0];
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
    String[][] assignData = new String[2][];
    assignData[0] = new String[0];
    assignData[1] = new String[] { groupName };
    String[] users = assignTask(assignData, "LoadBalancing",
      overrideAuthorization, taskId);
    String assignee = null;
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

    assignTask(userNamesAndOrGroupNames, "ToUserOrGroup",
      overrideAuthorization, taskId);
  }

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

      try {
        _securityManager.checkAuthorized(stateInfo.getOwner());
      } catch (SecurityException ex) {
        if (!caller.equals(claimant)) {
          throw new SecurityException("You must be worklist admin or task owner to claim the task on behalf of another user");
        }
      }

      Assignee assignee = stateInfo.getAssignee();
      if (!ArrayUtils.contains(assignee.getUsers(), claimant)
        && !_securityManager.IsSubjectInGroups(claimant, assignee.getGroups())) {
        WorklistLogger.getNotAssignedClaimantLoggable(claimant).log();
        throw new ManagementException(WorklistLogger.getNotAssignedClaimantLoggable(claimant)
          .getMessage());
      }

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

  public void claimTask(String taskId) throws ManagementException {
    if (taskId == null) {
      WorklistLogger.getNullTaskIdParameterLoggable().log();
      throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
    }

    claimTask(null, taskId);
  }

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

}
