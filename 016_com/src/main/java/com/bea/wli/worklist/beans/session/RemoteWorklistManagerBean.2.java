package com.bea.wli.worklist.beans.session;

import com.bea.wli.calendar.api.BusinessCalendar;
import com.bea.wli.calendar.api.BusinessCalendarException;
import com.bea.wli.worklist.api.Assignee;
import com.bea.wli.worklist.api.AssignmentException;
import com.bea.wli.worklist.api.BusinessTime;
import com.bea.wli.worklist.api.ManagementException;
import com.bea.wli.worklist.api.TaskInfo;
import com.bea.wli.worklist.api.TaskSelector;
import com.bea.wli.worklist.beans.entity.ActorLocal;
import com.bea.wli.worklist.beans.entity.DataLocal;
import com.bea.wli.worklist.beans.entity.ListenerLocal;
import com.bea.wli.worklist.beans.entity.StateLocal;
import com.bea.wli.worklist.beans.entity.TaskLocal;
import com.bea.wli.worklist.beans.entity.TaskLocalHome;
import com.bea.wli.worklist.beans.entity.TaskPropertyLocal;
import com.bea.wli.worklist.i18n.WorklistLogger;
import com.bea.wli.worklist.internal.StateInfo;
import com.bea.wli.worklist.internal.TaskBeanInfo;
import com.bea.wli.worklist.internal.TaskHistory;
import com.bea.wli.worklist.internal.TaskListener;
import com.bea.wli.worklist.internal.TaskStateHistory;
import com.bea.wli.worklist.jdbc.JDBCHelper;
import com.bea.wli.worklist.security.WorklistSecurityManager;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import javax.naming.NamingException;

/**
 * Session bean serving worklist queries and task histories. Naming and SQL failures during a query
 * are logged and rethrown as ManagementException.
 */
public class RemoteWorklistManagerBean implements SessionBean
{
    private static final Logger _log = new InternalLogger(
        "com.bea.wli.worklist.beans.RemoteWorklistManagerBean");
    /**
     * Every task read calls this, so it must be set before any query method runs.
     */
    protected WorklistSecurityManager _securityManager;
    /*
     * Adds the given business time to the starting date, using the named
     * calendar, the user's calendar or the system calendar, in that order.
     */
    protected Date convertBusinessTime(Date startingDate, BusinessTime time)
        throws NamingException, CreateException, RemoteException, BusinessCalendarException
    {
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
        // A null id is logged, then rejected with NullPointerException rather than
        // ManagementException.
        if(taskId == null){
            WorklistLogger.getNullTaskIdParameterLoggable().log();
            throw new NullPointerException(WorklistLogger.getNullTaskIdParameterLoggable().getMessage());
        }
        TaskInfo info = null;
        try {
            TaskLocalHome taskLocalHome = getTaskLocalHome();

            TaskLocal taskLocal = taskLocalHome.findByPrimaryKey(taskId);

            info = getTaskInfo(taskLocal, null);
        }
        catch (NamingException  ex) {
            // The lookup failure is not attached as the cause, so only the logged message reaches
            // the caller.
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

        TaskBeanInfo taskBeanInfo = taskLocal.getTaskBeanInfo();
        StateLocal stateLocal = taskBeanInfo.getCurrentState();
        StateInfo stateInfo = null;
        Assignee assignee = null;
        Collection actors;

        // A preloaded actors map replaces the state's own assignee and actors. A state with no
        // entry in the map is treated as having no actors.
        if(actorsMap != null){
            stateInfo = stateLocal.getStateInfo(false);
            actors = (ArrayList)actorsMap.get(stateLocal.getStateId());
            if(actors == null)
                actors = new ArrayList();
            assignee = new Assignee();
            int size = actors.size();
            ArrayList users = new ArrayList(size);
            Iterator iter = (actors).iterator();
            while (iter.hasNext()) {
             ActorLocal item = (ActorLocal) iter.next();
                // An actor with both a user name and a group name is listed under users and under
                // groups. Actors with neither are left out of both.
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
        // The caller is checked before any task data is copied into the result. A refused caller
        // gets whatever the security manager throws, and no TaskInfo is returned.
        _securityManager.checkAuthorized(stateInfo.getOwner(),
                                         stateInfo.getClaimant(),
                                         actors);
        String comment = stateInfo.getComment();
        String requestType = null;
        DataLocal requestLocal = stateInfo.getRequest();
        // Request and response bodies are not loaded here; only their MIME types are reported, and
        // they stay null when no data is stored.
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
            // Access is checked against the current state's owner and actors before any history is
            // read. getTaskInfo below looks the task up again and runs its own check.
            StateLocal stateLocal = taskLocal.getCurrentState();
            _securityManager.checkAuthorized(stateLocal.getOwner(), stateLocal.getActors());

            TaskInfo taskInfo = getTaskInfo(taskId);

            // Each state becomes one TaskStateHistory entry, in the order the collection returns
            // them.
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
            // The list can be reused because toArray above already copied the state histories into
            // their own array.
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

            String jdbcQuery = generateJDBCQuery(selector);
            List taskIds = JDBCHelper.selectTasks(jdbcQuery);
            _log.debug("getTaskInfos: " + taskIds.size() + " candidate task_ids found)");
            ArrayList jdbcTaskInfos = new ArrayList(taskIds.size());
            int numTasks = taskIds.size();
            int fromSel = selector.getMaxTasksReturned();
            // Integer.MAX_VALUE counts as "no limit". Otherwise the limit applies to raw query
            // rows before duplicates and denied tasks are skipped, so fewer tasks than the limit
            // can come back.
            if(fromSel< Integer.MAX_VALUE && fromSel<numTasks){
                numTasks = fromSel;
            }
            boolean bGetReq = selector.getIncludeTaskRequestMessage();
            boolean bGetRes = selector.getIncludeTaskResponseMessage();
            boolean bGetProps = selector.getIncludeTaskProperties();

            // The query may return the same task_id more than once. Only the first occurrence is
            // read, and first-seen order is kept.
            ArrayList noDupList = new ArrayList(taskIds.size());
            for (int i = 0; i < numTasks; i++)
            {
                String tid = (String) taskIds.get(i);
                if (!noDupList.contains(tid))
                {
                    noDupList.add(tid);
                    TaskInfo info = null;
                    try {
                        info = getTaskInfo(tid, null, bGetReq, bGetRes, bGetProps);
                    } catch (ManagementException me) {
                        // A task the caller may not see is skipped without error. Any other
                        // failure aborts the whole query.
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
            // The translation order matters: literal "." and "*" are escaped before "_" becomes
            // "." and "%" becomes ".*", so the dots added here are not escaped again. For example,
            // "a.b_%" becomes "a\.b..*".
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
        HashMap taskPropsMap = new HashMap(); // stores prop name->property

        while (candidateIterator.hasNext()) {
            TaskLocal task = (TaskLocal) candidateIterator.next();
            Collection taskProps = task.getTaskProperties();
            Iterator propsIter = taskProps.iterator();

            // One map is reused for every candidate and cleared each time. If a task has two
            // properties with the same name, the one iterated last is used.
            taskPropsMap.clear();
            while (propsIter.hasNext()) {
                TaskPropertyLocal item = (TaskPropertyLocal) propsIter.next();
                taskPropsMap.put(item.getName(), item);
             }

            if (_log.isDebugEnabled()) {
                _log.debug("taskPropsMap elements=" + taskPropsMap.size());
            }

            boolean bMatches = true;
            for (int i = 0; i < propNames.length; i++) {
                TaskPropertyLocal item =
                        (TaskPropertyLocal) taskPropsMap.get(propNames[i]);
               if (item != null) {
                    // A property the selector names with a null value is only checked for
                    // presence, so any stored value matches.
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
                            // The pattern is compiled again for each candidate task. A value that
                            // does not compile drops every task that has this property, and does
                            // not fail the query.
                            try {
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
                            // matches() needs the whole value to fit the pattern, so "ab%" finds
                            // "abc" but not "xabc".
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

        // The count goes through getTaskIds, so it runs the full query and per-task security
        // checks. It is capped by the selector's maximum and leaves out tasks the caller may not
        // see.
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

            String jdbcQuery = generateJDBCQuery(selector);
            ArrayList taskIds = null;
            taskIds = JDBCHelper.selectTasks(jdbcQuery);

            int numTasks = taskIds.size();
            int fromSel = selector.getMaxTasksReturned();
            if(fromSel< Integer.MAX_VALUE && fromSel<numTasks){
                numTasks = fromSel;
            }
            for(int i = 0; i<numTasks; i++){
                String tid = (String)taskIds.get(i);
                TaskInfo info = null;
                try {
                    info = getTaskInfo(tid, null, false, false, false);
                } catch (ManagementException me) {
                    // Here the task is read only for its security check. Request, response and
                    // properties are not loaded, and the returned info is discarded.
                    if (me.getException() instanceof SecurityException) {
                        // Removing entry i shifts the later ids down, so i is stepped back to read
                        // the next id at the same index. numTasks is lowered so an id past the
                        // original cap is not pulled into the window. Denied tasks are dropped,
                        // not replaced, so fewer than the maximum may be returned.
                        taskIds.remove(i);
                        i--;
                        numTasks--;
                        continue;
                    } else {
                        throw me;
                    }
                }
            }
            // After the loop, the first numTasks entries are exactly the permitted ids within the
            // cap.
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
                    histories.add(getTaskHistory(tid, null));
                } catch (ManagementException me) {
                    if (me.getException() instanceof SecurityException) {
                        // Each failed task lowers numTasks and each success adds one history, so
                        // numTasks ends equal to histories.size().
                        taskIds.remove(i);
                        i--;
                        numTasks--;
                        continue;
                    } else {
                        throw me;
                    }
                }
            }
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
        return assignTask(parameters, algorithm, false, taskId);
    }
}
