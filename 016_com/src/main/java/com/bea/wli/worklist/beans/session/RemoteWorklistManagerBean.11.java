package com.bea.wli.worklist.beans.session;

import com.bea.wli.management.internal.BPMConfigurationHelper;
import com.bea.wli.management.internal.WorklistConfigurationHelper;
import com.bea.wli.management.tracking.EnvProps;
import com.bea.wli.worklist.api.ManagementException;
import com.bea.wli.worklist.api.TaskInfo;
import com.bea.wli.worklist.api.TaskInfoCursor;
import com.bea.wli.worklist.api.TaskSelector;
import com.bea.wli.worklist.archiving.WorklistArchiverImpl;
import com.bea.wli.worklist.beans.entity.TaskLocal;
import com.bea.wli.worklist.beans.entity.TaskLocalHome;
import com.bea.wli.worklist.i18n.WorklistLogger;
import com.bea.wli.worklist.internal.TaskHistory;
import com.bea.wli.worklist.internal.TaskInfoCursorImpl;
import com.bea.wli.worklist.jdbc.JDBCHelper;
import com.bea.wli.worklist.security.WorklistSecurityManager;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;
import java.io.IOException;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class RemoteWorklistManagerBean
    implements SessionBean
{
  protected WorklistSecurityManager     _securityManager;
  protected BPMConfigurationHelper      _archConf;
  protected WorklistArchiverImpl        _archiver;
  protected WorklistConfigurationHelper _conf;

  protected InitialContext _jndiContext = null;
  private static final Logger _log =
    new InternalLogger("com.bea.wli.worklist.beans.RemoteWorklistManagerBean");

  protected void archiveTaskState(TaskLocal task)
    throws NamingException, ManagementException {
    String dataSource = _archConf.getArchiverDataSourceName();
    if (_log.isDebugEnabled()) {
      _log.debug("archiver: The data source is dataSource:" + dataSource);
    }
    String policy = _conf.getTaskTrackingLevel();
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
        TaskHistory history = getTaskHistory(taskId);
        _archiver.archive(history, dataSource, policyInt);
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

  private TaskHistory getTaskHistory(String taskId, Connection con)
    throws ManagementException {
    try {
      TaskHistory taskHistory =
        JDBCHelper.getTaskHistory(taskId, con, _securityManager);
      // the caller must be allowed to see this task
      TaskInfo info = taskHistory.taskInfo;
      _securityManager.checkAuthorized(info.getOwner(), info.getClaimant(),
        info.getAssignee());
      return taskHistory;
    } catch (ManagementException e) {
      throw e;
    } catch (Exception e) {
      throw new ManagementException("Unable to load TaskHistory", e);
    }
  }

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
    TaskInfoCursorImpl cursor = (TaskInfoCursorImpl)taskInfoCursor;
    if (cursor.isAfterLast()) {
      cursor.setTaskInfos(new TaskInfo[0]);
      return cursor;
    }
    int index;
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
    ArrayList taskIdsCopy = (ArrayList)taskIds.clone();
    index = cursor.getIndex();
    int outIndex =
      Math.min(taskIdsCopy.size(), index + cursor.getFetchSize());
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
      for (int i = 0; i < ids.length; i++) {
        String id = ids[i];
        if (!idsList.contains(id))
          taskIds.remove(id);
      }
      index = outIndex;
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
    if (cursor.isAfterLast()) {
      cursor.setIndex(cursor.getTaskIds().size());
    }

    ArrayList taskInfoArray = new ArrayList(cursor.getFetchSize());
    ArrayList taskIds = cursor.getTaskIds();
    index = cursor.getIndex();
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
      for (int i = 0; i < ids.length; i++) {
        String id = ids[i];
        if (!idsList.contains(id))
          subList.remove(id);
      }
      index = outIndex;
      outIndex = Math.max(0, index - cursor.getFetchSize() +
        taskInfoArray.size());
      if (outIndex == 0)
        break;
    }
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
    int outIndex = Math.min(taskIds.size(), index + cursor.getFetchSize());
    TaskInfo taskInfos[] = new TaskInfo[0];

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
      subQuery.replace(subQuery.length() - 2, subQuery.length(), ") OR ");
    }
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
