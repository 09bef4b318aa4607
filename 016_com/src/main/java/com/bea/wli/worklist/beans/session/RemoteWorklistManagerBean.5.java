package com.bea.wli.worklist.beans.session;
import com.bea.wli.worklist.api.ActionType;
import com.bea.wli.worklist.api.ManagementException;
import com.bea.wli.worklist.api.StateType;
import com.bea.wli.worklist.api.TaskMessage;
import com.bea.wli.worklist.beans.entity.ActionLocal;
import com.bea.wli.worklist.beans.entity.ActionLocalHome;
import com.bea.wli.worklist.beans.entity.CommentLocal;
import com.bea.wli.worklist.beans.entity.CommentLocalHome;
import com.bea.wli.worklist.beans.entity.DataLocal;
import com.bea.wli.worklist.beans.entity.DataLocalHome;
import com.bea.wli.worklist.beans.entity.StateLocal;
import com.bea.wli.worklist.beans.entity.StateLocalHome;
import com.bea.wli.worklist.beans.entity.TaskLocal;
import com.bea.wli.worklist.beans.entity.TaskLocalHome;
import com.bea.wli.worklist.beans.entity.TaskPropertyLocal;
import com.bea.wli.worklist.beans.entity.TaskPropertyLocalHome;
import com.bea.wli.worklist.control.ControlHelper;
import com.bea.wli.worklist.i18n.WorklistLogger;
import com.bea.wli.worklist.internal.StateInfo;
import com.bea.wli.worklist.jdbc.JDBCHelper;
import com.bea.wli.worklist.security.WorklistSecurityManager;
import com.bea.wlw.runtime.core.util.Guid;
import com.bea.xml.XmlObject;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.NamingException;

/**
 * Session bean behind the remote worklist API. Each operation finds the task by id and checks the
 * caller against the current state's owner, actors or claimant. Mutating operations reject tasks
 * in ABORTED, COMPLETED or SUSPENDED state, with completeTask requiring STARTED. Failures are
 * reported as ManagementException, while a null argument raises NullPointerException.
 */
public class RemoteWorklistManagerBean implements SessionBean {
  /**
   * Used to mark the container transaction rollback-only before a failure is reported, so partial
   * entity changes are discarded.
   */
  protected SessionContext _ejbContext;
  protected WorklistSecurityManager _securityManager;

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
    if (propertyNames.length != values.length) {
           WorklistLogger.getPropertyNamesAndValuesSameLengthLoggable().log();
           throw new ManagementException(WorklistLogger.getPropertyNamesAndValuesSameLengthLoggable().getMessage());
    }

    // One slot per requested name, filled with the previous value or null, in the same order as
    // propertyNames.
    String[] result = new String[propertyNames.length];
    try {
      TaskLocalHome taskLocalHome = getTaskLocalHome();
      TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);
      StateLocal oldState = taskLocal.getCurrentState();
      _securityManager.checkAuthorized(oldState.getOwner());

      // Only the owner may set properties, and only while the task is not aborted, completed or
      // suspended. Authorization is checked first, so an unauthorized caller on a finished task
      // gets the authorization error.
      if (oldState.getStateType() == StateType.ABORTED ||
          oldState.getStateType() == StateType.COMPLETED ||
          oldState.getStateType() == StateType.SUSPENDED) {
        _ejbContext.setRollbackOnly();
        WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).log();
        throw new ManagementException(WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).getMessage());
      }

      TaskPropertyLocalHome taskPropertyLocalHome = getTaskPropertyLocalHome();
      Collection newprops = taskLocal.getTaskProperties();
      for (int i = 0; i < propertyNames.length; i++) {
        String name = propertyNames[i];
        String value = values[i];

        // Limits use >=, so a name may be at most 99 characters and a value at most 499. For
        // example, a 100-character name is rejected. Null names and values pass these checks.
        // Checking happens per element inside the loop, so earlier elements may already have been
        // created or updated when a later one throws.
        if (name != null && name.length() >= 100) {
          WorklistLogger.getTooLongArgumentLoggable("property name", 100, name).log();
          throw new ManagementException(WorklistLogger.getTooLongArgumentLoggable("property name", 100, name).getMessage());
        }

        if (value != null && value.length() >= 500) {
          WorklistLogger.getTooLongArgumentLoggable("property value", 500, value).log();
          throw new ManagementException(WorklistLogger.getTooLongArgumentLoggable("property value", 500, value).getMessage());
        }

        Collection props = taskPropertyLocalHome.findByNameAndTask(name, taskId);
        Iterator iter2 = props.iterator();
        // Only the first match from findByNameAndTask is used. result[i] is null for a newly
        // created property. A property that existed with a null value also yields null, so the two
        // cases cannot be told apart from the result.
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

          // The entity is taken out of the task's property collection, given the new value, and
          // added back. The whole collection is then written to the task after the loop.
          newprops.remove(propLocal);
          propLocal.setValue(value);
          newprops.add(propLocal);
        }
      }

      // The task's property set is replaced with the collection built above, which holds the
      // existing properties plus any newly created ones.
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
      // A suspended task is judged by the type of the state it was suspended from. The owner,
      // actors and claimant are still read from the current state.
      if (state == StateType.SUSPENDED) {
        state = (oldState.getPreviousState()).getStateType();
      }

      // Read access is wider than write access. In ASSIGNED state the owner or any actor may read;
      // otherwise the owner or the claimant may. No task state is excluded, so names can be read
      // even after completion or abort.
      if (state == StateType.ASSIGNED) {
        caller = _securityManager.checkAuthorized(oldState.getOwner(),
                                                  oldState.getActors());
      } else {
        caller = _securityManager.checkAuthorized(oldState.getOwner(),
                                                  oldState.getClaimant());
      }

      TaskPropertyLocalHome taskPropertyLocalHome = getTaskPropertyLocalHome();
      Collection properties = taskPropertyLocalHome.findByTask(taskId);
      // The array is sized from the finder result, so a task with no properties yields an empty
      // array, not null. Order follows the finder's collection.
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

      // Removing properties needs the owner alone. Actors and claimant are not accepted here,
      // matching setTaskProperties.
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
        // A single unknown name aborts the call with an exception. By then, properties earlier in
        // the array have already been removed. The returned array holds the removed values in the
        // same positions as propertyNames.
        if (properties.size() < 1) {
          WorklistLogger.getTaskPropertyNotFoundLoggable(propertyNames[i]).log();
          throw new ManagementException(WorklistLogger.getTaskPropertyNotFoundLoggable(propertyNames[i]).getMessage());
        } else {
          TaskPropertyLocal item = (TaskPropertyLocal)iter.next();
          result[i] = item.getValue();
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

      String caller = _securityManager.checkAuthorized(stateInfo.getOwner(),
                                                       stateInfo.getClaimant());

      // Completion is allowed only from STARTED. Any other state, including ASSIGNED or SUSPENDED,
      // is rejected after the owner/claimant check.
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
      // State is never edited in place. Each change creates a new StateLocal that copies every
      // field from the old one, links to oldState, and carries the action that caused it. The
      // chain of states therefore forms the task's history. Here only the type changes, to
      // COMPLETED.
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

      // The new state is archived before the completion event is dispatched. A failure in either
      // falls to the generic catch below and rolls back the whole completion, including the new
      // state.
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
      _ejbContext.setRollbackOnly();
      WorklistLogger.getInternalEJBExceptionLoggable().log();
      throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    }
    // Reached only when no exception escaped the try, so a completion is logged only after
    // archiving and dispatch succeeded.
    WorklistLogger.logTaskCompletedLoggable(_securityManager.getCallerName(), taskId);
  }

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
      // Authorization is checked before the state check. An unauthorized caller therefore gets the
      // authorization failure even on a finished task.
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
        // The bound uses >=, so the longest accepted comment is 1999 characters here and 3999 on
        // other databases.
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
      // Every change records an action with the current time and the name returned by the
      // authorization check. That name is the identity stored in the task history.
      ActionLocal actionLocal = actionLocalHome.create(actionId,
                                                       new java.util.Date(System.currentTimeMillis()),
                                                       caller,
                                                       ActionType.UPDATE_COMMENT);

      // A null comment is accepted and gives the new state no comment at all. Passing null
      // therefore clears the existing comment rather than keeping it.
      CommentLocal commentLocal = null;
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
      // The task now points at the new state. The previous state remains reachable through the new
      // state's link.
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

      // The MIME type is limited to 149 characters. The message body is not length-checked here.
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

      // A null request produces a new state with no request data, which clears the previous
      // request. The response, comment and all other fields are carried over unchanged.
      DataLocal dataLocal = null;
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

  public void setTaskRequestAsXmlObject(XmlObject request,
                                        String mimeType,
                                        String taskId)
      throws ManagementException, RemoteException {
    // Serializes the XML first and delegates, so the null taskId check and all authorization and
    // state rules of setTaskRequest apply only after serialization has run.
    byte[] serializedRequest = ControlHelper.serializeObject(request);
    setTaskRequest(new TaskMessage(serializedRequest, mimeType), taskId);
  }

}
