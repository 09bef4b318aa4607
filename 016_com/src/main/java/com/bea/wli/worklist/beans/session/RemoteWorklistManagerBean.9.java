package com.bea.wli.worklist.beans.session;

import com.bea.wli.calendar.api.BusinessCalendar;
import com.bea.wli.calendar.api.BusinessCalendarHome;
import com.bea.wli.management.internal.BPMConfigurationHelper;
import com.bea.wli.management.tracking.EnvProps;
import com.bea.wli.worklist.api.ActionType;
import com.bea.wli.worklist.api.ManagementException;
import com.bea.wli.worklist.api.StateType;
import com.bea.wli.worklist.api.TaskSelector;
import com.bea.wli.worklist.beans.entity.ActionLocalHome;
import com.bea.wli.worklist.beans.entity.ActorLocal;
import com.bea.wli.worklist.beans.entity.ActorLocalHome;
import com.bea.wli.worklist.beans.entity.CommentLocalHome;
import com.bea.wli.worklist.beans.entity.DataLocalHome;
import com.bea.wli.worklist.beans.entity.ListenerLocalHome;
import com.bea.wli.worklist.beans.entity.StateLocal;
import com.bea.wli.worklist.beans.entity.StateLocalHome;
import com.bea.wli.worklist.beans.entity.TaskLocal;
import com.bea.wli.worklist.beans.entity.TaskLocalHome;
import com.bea.wli.worklist.beans.entity.TaskPropertyLocalHome;
import com.bea.wli.worklist.beans.entity.WorkSubstituteLocalHome;
import com.bea.wli.worklist.i18n.WorklistLogger;
import com.bea.wli.worklist.jdbc.JDBCHelper;
import com.bea.wli.worklist.security.WorklistSecurityManager;
import com.bea.wli.worklist.selection.manager.SelectionAlgorithmManager;
import com.bea.wli.worklist.selection.manager.SelectionAlgorithmManagerHome;
import com.bea.wli.worklist.timer.WorklistMessagePoster;
import com.bea.wli.worklist.timer.WorklistMessageTasksToArchive;
import com.bea.wlw.runtime.core.util.Guid;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Session bean for worklist maintenance: timer callbacks for task and claim expiry, archiving,
 * purging and deletion. Entity and EJB homes are looked up lazily and cached for the life of the
 * bean instance.
 */
public class RemoteWorklistManagerBean implements SessionBean {
    private static final Logger _log = new InternalLogger(
            "com.bea.wli.worklist.beans.RemoteWorklistManagerBean");

    /**
     * The session context.
     */
    protected SessionContext _ejbContext;

    protected WorklistSecurityManager _securityManager;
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
    private BusinessCalendarHome _businessCalendarHome = null;
    private SelectionAlgorithmManagerHome _selectionAlgorithmManagerHome = null;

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
            try {
                // A missing task is not an error here. The method returns without dispatching,
                // logging or rolling back.
                taskLocal =
                    taskLocalHome.findByPrimaryKey(taskId);
            } catch ( FinderException ex ) {
                // the task has been deleted from the database
                return;
            }
            StateLocal oldState = 
                taskLocal.getCurrentState();
            // The time check drops stale timer callbacks. If the expiration was rescheduled, the
            // stored time no longer equals the time carried by the callback, so no EXPIRE event is
            // sent.
            if (oldState.getStateType() != StateType.COMPLETED
                    && oldState.getStateType() != StateType.ABORTED
                    && oldState.getExpirationTime() == time) {
                dispatchEvent(taskLocal, ActionType.EXPIRE);
            }
        } catch (NamingException ex) {
            // Marks the container transaction for rollback before throwing, so any change made
            // earlier in this call is undone.
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger
                    .getInternalEJBExceptionLoggable().getMessage());
        }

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
            // Unlike taskIsExpired, a task that is already CLAIMED or STARTED is also left alone,
            // since its claim deadline has been met. The claim time must equal the callback's time
            // for the same stale-timer reason.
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

    public void archiveTasks() throws ManagementException {
        try {
            boolean enabled = _archConf.getArchiverEnabled();
            // Archiving is skipped entirely when the archiver is disabled or RDS is enabled, with
            // no log entry and no query.
            if ( !enabled || EnvProps.isRDSEnabled() ) {
                return;
            }
            WorklistLogger.logTaskArchivingStartedLoggable();
            
            String[] taskIds = 
                JDBCHelper.selectTasksInFinalStateForArchiving();
            final int packetSize = 200;
            if ( (taskIds == null) || (taskIds.length == 0) ) {
                return;
            }
            
            LinkedList packets = new LinkedList();
            // Splits the ids into packets of at most packetSize. For example, 450 ids give nb = 2
            // full packets of 200, and line 175 leaves length = 50 for a third packet. An exact
            // multiple such as 400 gives no remainder packet.
            int nb = taskIds.length / packetSize;
            for ( int i = 0; i < nb; i++ ) {
                String[] packetTaskIds = new String[packetSize];
                System.arraycopy(taskIds, i*packetSize, 
                    packetTaskIds, 0, packetSize);
                // Archive packets are built with the flags (true, false). purgeTasks builds them
                // with (false, true); the two must stay distinct between the methods.
                packets.add(
                    new WorklistMessageTasksToArchive(packetTaskIds, 
                        true, false));
            }

            int length = taskIds.length - nb * packetSize;
            if ( length > 0 ) {
                String[] packetTaskIds = new String[length];
                System.arraycopy(taskIds, nb*packetSize, 
                    packetTaskIds, 0, length);
                packets.add(
                    new WorklistMessageTasksToArchive(packetTaskIds, true, false));
            }
            
            WorklistMessagePoster poster = getMessagePoster();
            // All packets go out in one postMessage call. Posting only happens after the full list
            // is built, so a failure while splitting posts nothing.
            poster.postMessage(packets);
        } catch (Exception ex) {
            _ejbContext.setRollbackOnly();
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger
                    .getInternalEJBExceptionLoggable().getMessage());
        } 
    }

    public void archiveTasks(String[] taskIds) throws ManagementException {
        try {
            boolean enabled = _archConf.getArchiverEnabled();
            if ( !enabled || EnvProps.isRDSEnabled() ) {
                return;
            }
            // Tasks are archived one by one in the caller's transaction. If any archiveTask call
            // fails, the whole batch is rolled back. A null array fails here and is reported as
            // ManagementException.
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

    public void deleteTasks(String[] taskIds)
            throws ManagementException {
        try {
            // Unlike deleteTasks(TaskSelector), a SecurityException on any task is not skipped. It
            // ends the loop and rolls back every deletion made in this call.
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

    public void purgeTasks() throws ManagementException {
        try {
            WorklistLogger.logTaskPurgingStartedLoggable();
            // The purge delay is configured in seconds. For example, a delay of 3600 becomes
            // 3,600,000 ms, so only tasks whose final state is older than one hour qualify.
            long delay = _archConf.getPurgeDelay()*1000L;
            boolean enabled = _archConf.getArchiverEnabled();
            long currentTime = System.currentTimeMillis();
            long purgingTime = currentTime - delay;

            String[] taskIds = null;
            // With RDS enabled the archiver flag is passed as false whatever the configuration
            // says. Otherwise the configured archiver setting is passed to the purge query.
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

    public void deleteTask(String taskId) throws ManagementException {
        try {
            TaskLocalHome taskLocalHome = getTaskLocalHome();
            TaskLocal taskLocal;
            try {
                taskLocal = taskLocalHome.findByPrimaryKey(taskId);
                StateLocal state = taskLocal.getCurrentState();
                // Authorization is checked against the current state's owner before anything is
                // removed. A SecurityException from here propagates to the caller, and nothing for
                // this task has been deleted at that point.
                _securityManager.checkAuthorized(state.getOwner());

                boolean right = true;
                // Walks the state chain from the current state back to the first one, removing
                // each state's comment, request and response before the task itself. This assumes
                // the task always has a current state.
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

                // The task row is removed only after every dependent comment, request and response
                // has been removed.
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

            // getMaxTasksReturned caps how many of the selected tasks are processed.
            // Integer.MAX_VALUE means no cap, and a cap larger than the result size has no effect.
            if (fromSel < Integer.MAX_VALUE && fromSel < taskIds.size()) {
                numTasks = fromSel;
            }

            // tasks the caller may not delete are skipped and not counted
            int numRemoved = 0;
            // Each deleteTask runs in this method's transaction. A NamingException or
            // RemoveException from any task rolls back all deletions done so far.
            for (int i = 0; i < numTasks; ++i) {
                tid = (String) taskIds.get(i);
                try {
                    deleteTask(tid);
                } catch (SecurityException se) {
                    // numRemoved counts the tasks skipped because the caller lacks authorization,
                    // so the debug line reports numTasks minus the skipped ones.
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
            // SQL failures while selecting tasks are rethrown without calling setRollbackOnly.
            WorklistLogger.getInternalEJBExceptionLoggable().log();
            throw new ManagementException(WorklistLogger
                    .getInternalEJBExceptionLoggable().getMessage(), ex);
        } 
    }

    /**
     * One poster is created per bean instance and reused for later archive and purge calls.
     */
    private WorklistMessagePoster getMessagePoster()
            throws NamingException {
        if (_poster == null) {
            _poster = new WorklistMessagePoster();
        }

        return _poster;
    }

    private InitialContext getJndiContext() throws NamingException {
        if (_jndiContext == null) {
            _jndiContext = new InitialContext();
        }

        return _jndiContext;
    }

    protected TaskLocalHome getTaskLocalHome()
            throws NamingException {
        if (_taskLocalHome == null) {
            InitialContext jndiContext = getJndiContext();
            // Local homes are cast directly. Only the remote homes below need
            // PortableRemoteObject.narrow.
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

    protected Collection duplicateActors(Collection activeActors)
            throws NamingException, CreateException {
        Collection newActors = new LinkedList();

        ActorLocalHome activeActorLocalHome = getActorLocalHome();
        Iterator iter = activeActors.iterator();
        while (iter.hasNext()) {
            ActorLocal actor = (ActorLocal) iter.next();
            // Each copy gets a fresh GUID while keeping the original group and user names. The
            // copies are returned in the source collection's iteration order. An empty input
            // yields an empty collection.
            String actorId = Guid.generateGuid();
            ActorLocal activeActorLocal;
            activeActorLocal = activeActorLocalHome.create(
                    actorId, actor.getGroupName(), actor.getUserName());
            newActors.add(activeActorLocal);
        }

        return newActors;
    }

    protected BusinessCalendar getBusinessCalendar()
            throws NamingException, CreateException, RemoteException {
        if (_businessCalendarHome == null) {
            // The home reference comes from the component's ejb/Calendar environment entry. It is
            // narrowed because it is a remote home.
            Object ref = getJndiContext().lookup("java:comp/env/ejb/Calendar");
            _businessCalendarHome = (BusinessCalendarHome) PortableRemoteObject
                    .narrow(ref, BusinessCalendarHome.class);
        }

        // The home is cached, but every call creates a new BusinessCalendar bean.
        return (BusinessCalendar) PortableRemoteObject.narrow(_businessCalendarHome.create(),
                BusinessCalendar.class);
    }

    protected SelectionAlgorithmManager getSelectionAlgorithmManager()
            throws NamingException, CreateException, RemoteException, ManagementException {
        if (_selectionAlgorithmManagerHome == null) {
            Object ref = getJndiContext().lookup("java:comp/env/ejb/SelectionAlgorithmManager");
            _selectionAlgorithmManagerHome = (SelectionAlgorithmManagerHome) PortableRemoteObject
                    .narrow(ref, SelectionAlgorithmManagerHome.class);
        }

        // The home is cached, but every call creates a new SelectionAlgorithmManager bean.
        return (SelectionAlgorithmManager) PortableRemoteObject
                .narrow(_selectionAlgorithmManagerHome.create(),
                        SelectionAlgorithmManager.class);
    }

}
