package com.bea.wli.worklist.beans.session;
import com.bea.wli.calendar.api.BusinessCalendarException;
import com.bea.wli.management.MBeanHelper;
import com.bea.wli.worklist.api.ActionType;
import com.bea.wli.worklist.api.BusinessTime;
import com.bea.wli.worklist.api.ManagementException;
import com.bea.wli.worklist.api.StateType;
import com.bea.wli.worklist.api.TaskMessage;
import com.bea.wli.worklist.beans.entity.ActionLocal;
import com.bea.wli.worklist.beans.entity.ActionLocalHome;
import com.bea.wli.worklist.beans.entity.DataLocal;
import com.bea.wli.worklist.beans.entity.DataLocalHome;
import com.bea.wli.worklist.beans.entity.StateLocal;
import com.bea.wli.worklist.beans.entity.StateLocalHome;
import com.bea.wli.worklist.beans.entity.TaskLocal;
import com.bea.wli.worklist.beans.entity.TaskLocalHome;
import com.bea.wli.worklist.control.ControlHelper;
import com.bea.wli.worklist.i18n.WorklistLogger;
import com.bea.wli.worklist.internal.StateInfo;
import com.bea.wli.worklist.security.WorklistSecurityManager;
import com.bea.wli.worklist.timer.WorklistMessagePoster;
import com.bea.wli.worklist.timer.WorklistMessageTimer;
import com.bea.wlw.runtime.core.util.Guid;
import com.bea.xml.XmlObject;
import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.jms.JMSException;
import javax.naming.NamingException;

import weblogic.management.utils.InvalidParameterException;

/**
 * Session bean implementing the remote worklist management operations.
 * This bean is intended to separate the administrative interface from the
 * user interface.
 */
public class RemoteWorklistManagerBean
  implements SessionBean
{

    /**
     * Every failure path after a lookup calls setRollbackOnly on this context before throwing, so
     * the container rolls back all entities created in the call.
     */
    protected SessionContext _ejbContext;
    /**
     * checkAuthorized returns the name of the calling principal, which is stored on each action
     * created here.
     */
    protected WorklistSecurityManager _securityManager;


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
        // A null task id is logged and reported as NullPointerException, not ManagementException,
        // before any lookup, so no rollback is requested.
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
            // Who may act depends on the current state: in Assigned the owner or one of the actors
            // may act, otherwise the owner or the claimant. The caller name returned here is
            // recorded on the new action.
            if (stateInfo.getStateType() == StateType.ASSIGNED)
                caller = _securityManager.checkAuthorized(stateInfo.getOwner(), stateInfo.getActors());
            else
                caller = _securityManager.checkAuthorized(stateInfo.getOwner(), stateInfo.getClaimant());
            // This check runs after authorization, so an unauthorized caller fails authorization
            // first even on an Aborted, Completed or Suspended task.
            if (stateInfo.getStateType() == StateType.ABORTED || stateInfo.getStateType() == StateType.COMPLETED || stateInfo.getStateType() == StateType.SUSPENDED)
            {
                _ejbContext.setRollbackOnly();
                WorklistLogger.getInvalidOperationTaskStateLoggable(oldState.getStateType().toString()).log();
                throw new ManagementException(WorklistLogger.getInvalidOperationTaskStateLoggable(stateInfo.getStateType().toString()).getMessage());
            }
            // The limit is exclusive: a mime type of 149 characters passes and one of 150 is
            // rejected. No entity has been created yet at this point, and a null response skips
            // the check.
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
            // A null response still records an UPDATE_RESPONSE action, but the new state gets no
            // data, which clears the previous response.
            if (response != null)
            {
                DataLocalHome dataLocalHome = getDataLocalHome();
                String dataId = Guid.generateGuid();
                data = dataLocalHome.create(dataId, response.message, response.mimeType);
            }

            // create a new state
            StateLocalHome stateLocalHome = getStateLocalHome();
            String stateId = Guid.generateGuid();
            // The new state copies every field of the old one except the response, and links back
            // to the old state and to the action that produced it.
            StateLocal stateLocal = stateLocalHome.create(stateId,
                stateInfo.getCommentLocal(), stateInfo.getPriority(), stateInfo.getClaimDate(), stateInfo.getExpirationDate(),
                    stateInfo.getOwner(), stateInfo.getClaimant(), stateInfo.getStateType(), oldState,
                    stateInfo.getCanBeReassigned(), stateInfo.getCanBeReturned(), stateInfo.getCanBeAborted(),
                    stateInfo.getRequest(), data, stateInfo.getActors(), action);

            // The task must point at the new state before the history is archived.
            task.updateCurrentState(stateLocal);

            // update the history 
            archiveTaskState(task);
        }
        catch (NamingException ex)
        {
            // A failed lookup of an entity home is reported as a generic internal error and its
            // cause is not kept.
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        catch (FinderException ex)
        {
            // Only findByPrimaryKey throws FinderException in this block, so it always means the
            // task id does not exist.
            _ejbContext.setRollbackOnly();
            WorklistLogger.getTaskNotFoundMessageLoggable(taskId).log();
            throw new ManagementException(WorklistLogger.getTaskNotFoundMessageLoggable(taskId).getMessage());
        }
        catch (CreateException ex)
        {
            // A failure to create an action, data or state entity is reported as an internal
            // error, and the transaction is rolled back so no partial history remains.
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        }
        // This runs only when no exception was thrown, so it is logged once the change has been
        // made in this transaction.
        WorklistLogger.logTaskResponseUpdatedLoggable(_securityManager.getCallerName(), taskId);
    }

  /**
   * Serializes the given XML response and sets it as the task response.
   */
    public void setTaskResponseAsXmlObject (XmlObject response, String mimeType, String taskId)
        throws
	    ManagementException, RemoteException
    {
        // All validation, authorization and the mime type length limit are applied by
        // setTaskResponse after serialization.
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
        if (taskId == null)
        {
            WorklistLogger.getNullTaskIdParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
        }
        // A null priority gets the same treatment as a null task id: it is logged and thrown as
        // NullPointerException.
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
            // This is the same lookup, authorization and state check as setTaskResponse. Each
            // update creates a new state linked to the old one instead of changing the old state
            // in place.
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal task = taskLocalHome.findByPrimaryKey(taskId);
            StateLocal oldState = task.getCurrentState();
            StateInfo stateInfo = oldState.getStateInfo(true);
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
            // The lookup runs in the caller's transaction, and a task that is not found surfaces
            // as a FinderException handled below.
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal task = taskLocalHome.findByPrimaryKey(taskId);
            StateLocal oldState = task.getCurrentState();
            StateInfo stateInfo = oldState.getStateInfo(true);
            // Only the owner may change the completion due date. Actors and the claimant are not
            // accepted here, unlike the response and priority updates.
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
            // The new state differs from the old one only in expiration date. Passing null stores
            // no expiration.
            stateLocal = stateLocalHome.create(stateId, stateInfo.getCommentLocal(), stateInfo.getPriority(), stateInfo.getClaimDate(), 
                expirationDate, stateInfo.getOwner(), stateInfo.getClaimant(), stateInfo.getStateType(), oldState,
                    stateInfo.getCanBeReassigned(), stateInfo.getCanBeReturned(), stateInfo.getCanBeAborted(),
                    stateInfo.getRequest(), stateInfo.getResponse(), stateInfo.getActors(), action);

            task.updateCurrentState(stateLocal);

            // create a new timer
            if (expirationDate != null)
            {
                // The timer is posted after the task already points at the new state. A
                // JMSException from posting marks the whole transaction for rollback, so the state
                // change is undone as well.
                WorklistMessageTimer message = new WorklistMessageTimer(expirationDate.getTime(), ActionType.EXPIRE, taskId);
                WorklistMessagePoster messagePoster = getMessagePoster();
                messagePoster.postMessage(message);
            }
            // update the history 
            archiveTaskState(task);
        }
        catch (NamingException ex)
        {
            // Any failure marks the transaction for rollback before rethrowing, so the state
            // change never survives without its matching action.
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
            // A JMS failure is reported with the same internal error message as the EJB failures.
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
            // Only the owner may change the claim due date, whatever the current state type.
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
                // The claim timer carries CLAIM_EXPIRE, not EXPIRE, and fires at the claim date in
                // epoch milliseconds.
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
        // A null group is reported as ManagementException with the internal error message. It is
        // not logged, unlike the other failures in this method.
        if (group == null)
            throw new ManagementException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
        try
        {
            // The single group is wrapped in a one-element array for the multi-group lookup.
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
            // InvalidParameterException means the group name is not known to the security realm
            // lookup.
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
        // A null argument is thrown as NullPointerException with a literal message and is not
        // logged.
        if (userOrGroup == null)
            throw new NullPointerException("the parameter userOrGroup is null");
        return _securityManager.getContainingGroups(userOrGroup);
    }
}
