package com.bea.wli.worklist.beans.session;
import com.bea.wli.management.MBeanHelper;
import com.bea.wli.worklist.api.ActionType;
import com.bea.wli.worklist.api.ManagementException;
import com.bea.wli.worklist.api.StateType;
import com.bea.wli.worklist.api.WorkSubstituteRule;
import com.bea.wli.worklist.beans.entity.ActionLocal;
import com.bea.wli.worklist.beans.entity.ActionLocalHome;
import com.bea.wli.worklist.beans.entity.ListenerLocal;
import com.bea.wli.worklist.beans.entity.ListenerLocalHome;
import com.bea.wli.worklist.beans.entity.StateLocal;
import com.bea.wli.worklist.beans.entity.StateLocalHome;
import com.bea.wli.worklist.beans.entity.TaskLocal;
import com.bea.wli.worklist.beans.entity.TaskLocalHome;
import com.bea.wli.worklist.beans.entity.WorkSubstituteLocalHome;
import com.bea.wli.worklist.i18n.WorklistLogger;
import com.bea.wli.worklist.internal.StateInfo;
import com.bea.wli.worklist.internal.TaskListener;
import com.bea.wli.worklist.security.WorklistSecurityManager;
import com.bea.wli.worklist.timer.WorklistMessageListenerToRemove;
import com.bea.wli.worklist.timer.WorklistMessagePoster;
import com.bea.wlw.runtime.core.util.Guid;
import java.security.PrivilegedAction;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.NoSuchObjectLocalException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.NamingException;

import weblogic.management.utils.InvalidParameterException;

public class RemoteWorklistManagerBean implements SessionBean
{
    protected SessionContext _ejbContext             = null;
    protected WorklistSecurityManager _securityManager = null;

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
                PrivilegedAction privilegedAction = new PrivilegedAction()
                {
                    public Object run()
                    {

                        Boolean result = Boolean.TRUE;

                        try
                        {
                            result = new Boolean(MBeanHelper.checkSubjectExist(owner));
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

    public String[] addTaskListeners( TaskListener[] taskListeners, String taskId ) throws ManagementException
    {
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
                if( workSubstituteRules[i].getWorkSubstituteRuleId() != null )
                    workSubstituteId = workSubstituteRules[i].getWorkSubstituteRuleId();
                else
                    workSubstituteId = Guid.generateGuid();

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
}
