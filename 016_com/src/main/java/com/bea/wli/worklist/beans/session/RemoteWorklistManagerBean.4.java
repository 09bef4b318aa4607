package com.bea.wli.worklist.beans.session;
import com.bea.wli.worklist.api.ActionType;
import com.bea.wli.worklist.api.ManagementException;
import com.bea.wli.worklist.api.StateType;
import com.bea.wli.worklist.beans.entity.ActionLocal;
import com.bea.wli.worklist.beans.entity.ActionLocalHome;
import com.bea.wli.worklist.beans.entity.StateLocal;
import com.bea.wli.worklist.beans.entity.StateLocalHome;
import com.bea.wli.worklist.beans.entity.TaskLocal;
import com.bea.wli.worklist.beans.entity.TaskLocalHome;
import com.bea.wli.worklist.beans.entity.TaskPropertyLocal;
import com.bea.wli.worklist.beans.entity.TaskPropertyLocalHome;
import com.bea.wli.worklist.i18n.WorklistLogger;
import com.bea.wli.worklist.internal.StateInfo;
import com.bea.wli.worklist.security.WorklistSecurityManager;
import com.bea.wlw.runtime.core.util.Guid;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.NamingException;

/**
 * Session bean for remote task management. Each state change records an action and creates a new
 * state that links to the one it replaces; that new state is made current, the task is archived,
 * and an event is dispatched. Every failure in a changing method marks the transaction
 * rollback-only before it throws a ManagementException.
 */
public class RemoteWorklistManagerBean implements SessionBean {
    protected SessionContext _ejbContext;
    protected WorklistSecurityManager _securityManager;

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

            // The authorization check runs before the state check, so a caller who fails it is
            // refused before the task's state is looked at. The returned caller name is recorded
            // on the action below.
            String caller = _securityManager.checkAuthorized(stateInfo.getOwner(), stateInfo.getClaimant());

            // Check the state of this task before 'stopping' it. If the task isn't
            // in the 'Started' state log an error and throw exception.
            if (stateInfo.getStateType() != StateType.STARTED) {
                // The transaction is marked rollback-only before the exception is thrown, so
                // nothing done in this call is committed.
                _ejbContext.setRollbackOnly();
                WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).log();
                throw new ManagementException(WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).getMessage());
            }

            ActionLocalHome actionLocalHome = getActionLocalHome();
            String actionId = Guid.generateGuid();
            // The action is stamped with the current time and with the caller name returned by the
            // authorization check.
            ActionLocal actionLocal = actionLocalHome.create(actionId, new Date(System.currentTimeMillis()),
                    caller, ActionType.STOP);

            StateLocalHome stateLocalHome = getStateLocalHome();
            String stateId = Guid.generateGuid();
            // Stopping sends a STARTED task back to CLAIMED and keeps the same claimant and claim
            // date; every other field is copied from the current state, and oldState becomes the
            // previous state of the new one.
            StateLocal stateLocal = stateLocalHome.create(stateId, stateInfo.getCommentLocal(), stateInfo.getPriority(), stateInfo.getClaimDate(),
                    stateInfo.getExpirationDate(), stateInfo.getOwner(), stateInfo.getClaimant(), StateType.CLAIMED,
                    oldState, stateInfo.getCanBeReassigned(), stateInfo.getCanBeReturned(), stateInfo.getCanBeAborted(),
                    stateInfo.getRequest(), stateInfo.getResponse(), stateInfo.getActors(), actionLocal);

            // Making the new state current comes first; archiving and event dispatch run only
            // after the task already holds the new state.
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
            // A missing task id surfaces as a ManagementException naming that id, not as a
            // FinderException.
            _ejbContext.setRollbackOnly();
            WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
            throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable(taskId).getMessage());
        }
        catch (CreateException ex) {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        // Reached only when no exception was thrown, so the stop is logged after the new state is
        // in place. The name logged comes from getCallerName, not from the value the authorization
        // check returned.
        WorklistLogger.logTaskStoppedLoggable(_securityManager.getCallerName(), taskId);
    }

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
            // When the task may be returned, the claimant as well as the owner may return it;
            // otherwise only the owner may.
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
            // Returning clears the claimant (null) and puts the task back to ASSIGNED, while the
            // claim date is still copied from the old state.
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

            // Only the owner may resume a task, whoever claimed it.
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
            // Authorization depends on the abort flag: when the task may be aborted, an ASSIGNED
            // task accepts the owner or its actors and any other state accepts the owner or the
            // claimant; when it may not, only the owner passes.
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
            // Claimant and claim date are kept on the aborted state, so it still shows who held
            // the task.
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

            // An ASSIGNED task accepts the owner or any of its actors; every other state accepts
            // the owner or the claimant.
            if(state == StateType.ASSIGNED){
                caller = _securityManager.checkAuthorized(oldState.getOwner(), oldState.getActors());
            }else
            {
                caller = _securityManager.checkAuthorized(oldState.getOwner(), oldState.getClaimant());
            }

            TaskPropertyLocalHome taskPropertyLocalHome = getTaskPropertyLocalHome();
            // When the finder returns more than one property with this name, only the first one
            // the iterator yields is used.
            Collection properties = taskPropertyLocalHome.findByNameAndTask(propertyName, taskId);
            Iterator iter = properties.iterator();
            // A missing property gives null, and so does a property whose stored value is null.
            if (properties.size() < 1) {
                // property not found
                result = null;
            }else {
                TaskPropertyLocal item = (TaskPropertyLocal) iter.next();
                result = item.getValue();
            }
        }
        catch (NamingException ex) {
            // This method only reads, so unlike the state-changing methods it does not mark the
            // transaction for rollback before rethrowing.
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (FinderException ex) {
            WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
            throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable(taskId).getMessage());
        }

        return result;
    }

    public String[] getTaskProperties(String[] propertyNames, String taskId) throws ManagementException {
        if (taskId == null) {
            WorklistLogger.getNullTaskIdParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
        }

        if (propertyNames == null) {
            WorklistLogger.getNullPropertyNamesParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullPropertyNamesParameterLoggable().getMessage());
        }

        // The result has the same length and order as propertyNames, and an entry is null when its
        // name has no property. An empty array gives an empty result, but the task is still looked
        // up and authorized.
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

    public String setTaskProperty(String propertyName, String value, String taskId) throws ManagementException {
        if (taskId == null) {
            WorklistLogger.getNullTaskIdParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
        }

        if (propertyName == null) {
            WorklistLogger.getNullPropertyNameParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullPropertyNameParameterLoggable().getMessage());
        }

        // Limits are exclusive: a name of 99 characters is accepted and one of 100 is rejected; a
        // value may have up to 499 characters. A null value passes and is stored as given. These
        // checks run before anything is looked up or written.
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
            Collection properties = taskPropertyLocalHome.findByNameAndTask(propertyName, taskId);
            Iterator iter = properties.iterator();
            // Property not found. The method then returns null, as it also does when an existing
            // property held null, so callers cannot tell the two apart from the result.
            if (properties.size() < 1) {
                result = null;
                //  Property not found: create it for this task.
                String propertyId = Guid.generateGuid();
                // A new property gets a fresh GUID as its id and is linked to the task through the
                // task's property collection, not through a task id on the property.
                TaskPropertyLocal taskPropertyLocal = taskPropertyLocalHome.create(propertyId, propertyName, value);
                // Add the newly created property to the taskProperties collection of this task
                Collection props = taskLocal.getTaskProperties();
                props.add(taskPropertyLocal);
                // Set the task properties back in the task object
                taskLocal.setTaskProperties(props);
            }
            else {
                // Only the first property the finder returns for this name is read and updated.
                // Its old value becomes the return value.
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
        // Returns the value the property held before this call, or null when the property was just
        // created.
        return result;
    }

}
