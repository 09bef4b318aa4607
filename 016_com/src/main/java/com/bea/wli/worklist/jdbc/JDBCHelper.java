/*
 * Reads worklist task records over JDBC, using connections from a DataSource that is looked up
 * through JNDI and cached in a static field. The purge and archiving queries share one base
 * statement that selects tasks whose current state is completed or aborted. They append a time
 * filter and an archived-flag clause whose literal depends on the database type. getTaskInfo loads
 * a task's current state and then runs follow-up queries for actors, messages, the comment and
 * properties, calling the security manager before messages are read; getTaskHistory calls it and
 * then walks every state row. Message bytes pass through getInputStream and getMessage, which
 * branch on the database type from Util or from the value cached by getDBType.
 */
package com.bea.wli.worklist.jdbc;

import com.bea.wli.worklist.api.ActionType;
import com.bea.wli.worklist.api.Assignee;
import com.bea.wli.worklist.api.StateType;
import com.bea.wli.worklist.api.TaskInfo;
import com.bea.wli.worklist.api.TaskMessage;
import com.bea.wli.worklist.internal.TaskActionHistory;
import com.bea.wli.worklist.internal.TaskHistory;
import com.bea.wli.worklist.internal.TaskListener;
import com.bea.wli.worklist.internal.TaskStateHistory;
import com.bea.wli.worklist.security.WorklistSecurityManager;
import com.bea.wlw.runtime.core.util.Config;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.Util;
import com.bea.wlw.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Helper class for querying the database directly.
 */
public class JDBCHelper
{
    
  /**
   * Chunk size in bytes for each read when getMessage copies a message stream into memory.
   */
  private static final int TMP_BUF_SIZE = 1024;
  private static final int REQUEST_MESSAGE = 1;
  private static final int RESPONSE_MESSAGE = 2;
  /**
   * JNDI name read from Config once, when the class loads; getConnection looks the DataSource up
   * under this name.
   */
  public static final String DATASOURCENAME =
    Config.getProperty("weblogic.jws.ConversationDataSource");

  protected static final Logger _log;
  /**
   * Sentinel meaning the database type has not been detected yet; getDBType replaces DB_TYPE with
   * the detected value, or 0 on failure, and never checks again after that.
   */
  private static int NOT_CHECKED = -1;
  private static int DB_TYPE = NOT_CHECKED;
  /**
   * Guards the one-time detection in getDBType so only one thread opens a connection to find the
   * type.
   */
  private static final Object TYPE_LOCK = new Object();
  /**
   * Null until the first getConnection call, and set back to null when getting a connection throws
   * SQLException, so the next call repeats the JNDI lookup.
   */
  protected static DataSource _dataSource;
  
  /**
   * Selects each task ID once when the task's current state row has state value COMPLETED or
   * ABORTED. The action table is joined only by PURGE_TIME; without that clause the action table
   * adds repeated rows, which DISTINCT reduces to one ID per task.
   */
  private static final String SELECT_TASK_FINAL = new StringBuffer().append(
    "SELECT DISTINCT WLI_WORKLIST_TASK.TASK_ID FROM WLI_WORKLIST_TASK, " +
    "WLI_WORKLIST_TASK_STATE, WLI_WORKLIST_ACTION WHERE " +
    "WLI_WORKLIST_TASK.CURRENT_STATE_ID = WLI_WORKLIST_TASK_STATE.STATE_ID " +
    "AND (WLI_WORKLIST_TASK_STATE.STATE_VALUE = ")
    .append(StateType.COMPLETED.getValue()).append(
    " OR WLI_WORKLIST_TASK_STATE.STATE_VALUE = ")
    .append(StateType.ABORTED.getValue()).append(")").toString();
  
  /**
   * Appended to the base query; links the current state to its action and keeps tasks whose action
   * time is below the single bind parameter, compared in the same long form that the getters read
   * back with getLong.
   */
  private static final String PURGE_TIME =
    "AND WLI_WORKLIST_TASK_STATE.ACTION_ID = WLI_WORKLIST_ACTION.ACTION_ID " +
    "AND WLI_WORKLIST_ACTION.ACTION_TIME < ?";
  
  /**
   * The TRUE/FALSE and 1/0 variants below are picked by Util.getDBType in queryForPurge and
   * queryForArchiving.
   */
  private static final String TASK_ARCHIVED =
    " AND WLI_WORKLIST_TASK.IS_ARCHIVED = TRUE";
  
  private static final String TASK_ARCHIVED_SQL_SERVER =
    " AND WLI_WORKLIST_TASK.IS_ARCHIVED = 1";
  
  private static final String TASK_NOT_ARCHIVED =
    "AND WLI_WORKLIST_TASK.IS_ARCHIVED = FALSE";
  
  private static final String TASK_NOT_ARCHIVED_SQL_SERVER =
    " AND WLI_WORKLIST_TASK.IS_ARCHIVED = 0";
  
  /**
   * Column order is fixed: getTaskInfo reads positions 1 through 18 by index, so adding or moving
   * a column shifts every later read.
   */
  private static final String SELECT_TASK =
    "SELECT T.TASK_NAME, T.PROCESS_TYPE, T.PROCESS_INSTANCE, " +
    "T.CURRENT_STATE_ID, S.CLAIMANT, S.OWNER, S.STATE_VALUE, S.PRIORITY, " +
    "S.EXPIRATION_DATE, S.CLAIM_DATE, T.CREATION_DATE, S.CAN_BE_REASSIGNED, " +
    "S.CAN_BE_RETURNED, S.CAN_BE_ABORTED, T.DESCRIPTION, S.COMMENT_ID, " +
    "S.REQUEST_ID, S.RESPONSE_ID FROM WLI_WORKLIST_TASK T, " +
    "WLI_WORKLIST_TASK_STATE S WHERE T.TASK_ID = ? AND " +
    "T.CURRENT_STATE_ID = S.STATE_ID";

  /**
   * Returns every state row of a task, not only the current one; getTaskHistory reads its 13
   * columns by position.
   */
  private static final String SELECT_TASK_STATES =
    "SELECT STATE_ID, OWNER, STATE_VALUE, PRIORITY, EXPIRATION_DATE, " +
    "CLAIM_DATE, CAN_BE_REASSIGNED, CAN_BE_RETURNED, CAN_BE_ABORTED, " +
    "COMMENT_ID, REQUEST_ID, RESPONSE_ID, ACTION_ID FROM " +
    "WLI_WORKLIST_TASK_STATE WHERE TASK_ID = ?";

  /**
   * An actor row may carry a user, a group or both; readers skip the null side.
   */
  private static final String SELECT_ACTORS =
    "SELECT USER_NAME,GROUP_NAME FROM WLI_WORKLIST_ACTOR WHERE STATE_ID = ?";

  private static final String SELECT_ACTION =
    "SELECT ACTION_USER, ACTION_TIME, ACTION_VALUE FROM WLI_WORKLIST_ACTION " +
    "WHERE ACTION_ID = ?";

  private static final String SELECT_DATA =
    "SELECT MIME_TYPE, DATA_VALUE FROM WLI_WORKLIST_DATA WHERE DATA_ID = ?";

  /**
   * Returns only the MIME type, so the message body is not fetched when the caller doesn't want
   * it.
   */
  private static final String SELECT_DATA_TYPE =
    "SELECT MIME_TYPE FROM WLI_WORKLIST_DATA WHERE DATA_ID = ?";

  private static final String SELECT_COMMENT =
    "SELECT COMMENT_VALUE FROM WLI_WORKLIST_COMMENT WHERE COMMENT_ID = ?";

  private static final String SELECT_LISTENERS =
    "SELECT LISTENER_ID, PROCESS_TYPE, PROCESS_INSTANCE, CONTROL_INSTANCE, " +
    "ACTION_VALUE, METHOD_NAME FROM WLI_WORKLIST_LISTENER WHERE TASK_ID = ?";

  private static final String SELECT_PROPS =
    "SELECT PROPERTY_NAME, PROPERTY_VALUE FROM WLI_WORKLIST_TASK_PROPERTY " +
    "WHERE TASK_ID = ?";

  static
  {
    _log = new InternalLogger(JDBCHelper.class.getName());
  }

  /**
   * Only static members are used, so the class is never instantiated.
   */
  private JDBCHelper()
  {
  }

  /**
   * Select string IDs of tasks that are in their final state and have a
   * final action date before the provided time.
   * @throws  IOException
   * @throws  NamingException
   * @throws  SQLException
   * @return  Array of task IDs.
   */
  public static String[] selectTasksInFinalStateForPurge(long purgeTime,
    boolean isArchiverOn) throws NamingException, SQLException, IOException
  {
    JDBCHelper._log.debug("jdbc: Entering query helper");
    Connection con = null;
    String[] taskIds = null;
    try
    {
      // Opens its own connection; the finally block closes it and ignores close failures so they
      // can't hide a query exception or discard the result.
      con = getConnection();
      taskIds = queryForPurge(con, purgeTime, isArchiverOn);
    }
    finally
    {
      try
      {
        if (con != null)
        {
          con.close();
        }
      }
      catch (Exception ex)
      {
      }
    }
    return taskIds;
  }

  /**
   * Select string IDs of tasks that are in their final state and have not
   * been archived.
   * @throws  IOException
   * @throws  NamingException
   * @throws  SQLException
   * @return  Array of task IDs.
   */
  public static String[] selectTasksInFinalStateForArchiving()
    throws NamingException, SQLException, IOException
  {
    JDBCHelper._log.debug("jdbc: Entering query helper");
    Connection con = null;
    String[] taskIds = null;
    try
    {
      // Same pattern as the purge variant: a private connection, closed in finally with close
      // errors ignored.
      con = getConnection();
      taskIds = queryForArchiving(con);
    }
    finally
    {
      try
      {
        if (con != null)
        {
          con.close();
        }
      }
      catch (Exception ex)
      {
      }
    }
    return taskIds;
  }

  /**
   * Synchronized so only one thread at a time performs the lazy lookup and assigns _dataSource.
   */
  public static synchronized Connection getConnection()
    throws NamingException, SQLException
  {
    Connection con = null;
    try
    {
      // The lookup runs only on the first call or after a failure cleared the cache; a
      // NamingException leaves the field null and propagates.
      if (JDBCHelper._dataSource == null)
      {
        InitialContext jndiContext = new InitialContext();
        JDBCHelper._dataSource =
          (DataSource)jndiContext.lookup(DATASOURCENAME);
        jndiContext.close();
      }
      con = JDBCHelper._dataSource.getConnection();
    }
    catch (SQLException e)
    {
      // Drops the cached DataSource so that a failed connection attempt forces a fresh JNDI lookup
      // on the next call, then rethrows the original exception.
      JDBCHelper._dataSource = null;
      throw e;
    }
    return con;
  }

  /**
   * With the archiver on, only tasks already marked archived are returned, so unarchived finished
   * tasks are kept. With it off, the archived flag is ignored and every finished task older than
   * purgeTime qualifies.
   */
  public static String[] queryForPurge(Connection con, long purgeTime,
    boolean isArchiverOn) throws SQLException, IOException
  {
    LinkedList taskIds = new LinkedList();
    PreparedStatement pstmt = null;
    if (isArchiverOn)
    {
      // These database types store the archived flag as 0/1
      switch (Util.getDBType(con))
      {
        case 1:
        case 4:
        case 5:
        case 6:
          pstmt = con.prepareStatement(new StringBuffer().append(
            SELECT_TASK_FINAL).append(JDBCHelper.PURGE_TIME).append
            (JDBCHelper.TASK_ARCHIVED_SQL_SERVER).toString());
          break;
        default:
          pstmt = con.prepareStatement(new StringBuffer().append(
            SELECT_TASK_FINAL).append(JDBCHelper.PURGE_TIME).append
            (JDBCHelper.TASK_ARCHIVED).toString());
          break;
      }
    }
    else
    {
      pstmt = con.prepareStatement(new StringBuffer().append(SELECT_TASK_FINAL)
        .append(JDBCHelper.PURGE_TIME).toString());
    }
    // Index 1 is the ACTION_TIME placeholder from PURGE_TIME, the only parameter in each of the
    // three statements.
    pstmt.setLong(1, purgeTime);
    ResultSet set = pstmt.executeQuery();
    while (set.next())
    {
      // No matching rows yields a zero-length array, never null.
      taskIds.add(set.getString(1));
    }
    pstmt.close();
    return (String[])taskIds.toArray(new String[taskIds.size()]);
  }

  /**
   * Takes no bind parameters: returns finished tasks whose archived flag is still false or 0,
   * regardless of their age.
   */
  public static String[] queryForArchiving(Connection con) throws SQLException,
    IOException
  {
    LinkedList taskIds = new LinkedList();
    PreparedStatement pstmt = null;
    // These database types store the archived flag as 0/1
    switch (Util.getDBType(con))
    {
      case 1:
      case 4:
      case 5:
      case 6:
        pstmt = con.prepareStatement(new StringBuffer().append(SELECT_TASK_FINAL)
          .append(JDBCHelper.TASK_NOT_ARCHIVED_SQL_SERVER).toString());
        break;
      default:
        pstmt = con.prepareStatement(new StringBuffer().append(SELECT_TASK_FINAL)
          .append(JDBCHelper.TASK_NOT_ARCHIVED).toString());
        break;
    }
    ResultSet set = pstmt.executeQuery();
    while (set.next())
    {
      taskIds.add(set.getString(1));
    }
    pstmt.close();
    return (String[])taskIds.toArray(new String[taskIds.size()]);
  }

  /**
   * Select the TaskInfo for the given task ID.
   * @return  The TaskInfo for the given task ID, <code> null </code>
   *          if no such task exists.
   */
  public static TaskInfo getTaskInfo(String taskId, Connection con,
    boolean bGetReq, boolean bGetRes, boolean bGetProps,
    WorklistSecurityManager secMgr) throws Exception
  {
    PreparedStatement selectStmt = null;
    ResultSet rs = null;
    TaskInfo info = null;
    // Records whether this method opened the connection, so that a connection passed in by the
    // caller is left open in the finally block.
    boolean closeConnection = false;
    try
    {
      if (con == null)
      {
        closeConnection = true;
        con = getConnection();
      }
      // Get task info
      selectStmt = con.prepareStatement(SELECT_TASK);
      selectStmt.setString(1, taskId);
      rs = selectStmt.executeQuery();
      // When no row matches, info stays null and is returned as null after cleanup.
      if (rs.next())
      {
        String taskName = rs.getString(1);
        String processType = rs.getString(2);
        String processInstance = rs.getString(3);
        String stateId = rs.getString(4);
        String claimant = rs.getString(5);
        String owner = rs.getString(6);
        int stateValue = rs.getInt(7);
        int priority = rs.getInt(8);
        // Dates are stored as long millisecond values, and 0 means absent: 0 becomes a null Date,
        // 86400000 becomes one day after the epoch.
        long expirationDateNum = rs.getLong(9);
        Date expirationDate = null;
        if (expirationDateNum != 0)
        {
          expirationDate = new Date(expirationDateNum);
        }
        long claimDateNum = rs.getLong(10);
        Date claimDate = null;
        if (claimDateNum != 0)
        {
          claimDate = new Date(claimDateNum);
        }
        long creationDateNum = rs.getLong(11);
        Date creationDate = null;
        if (creationDateNum != 0)
        {
          creationDate = new Date(creationDateNum);
        }
        boolean canBeReassigned = rs.getBoolean(12);
        boolean canBeReturned = rs.getBoolean(13);
        boolean canBeAborted = rs.getBoolean(14);
        String description = rs.getString(15);
        String commentId = rs.getString(16);
        String requestId = rs.getString(17);
        String responseId = rs.getString(18);

        // Each step closes its result set and statement and nulls the shared variables, so the
        // finally block closes only what is still open if a later step throws.
        rs.close();
        rs = null;
        selectStmt.close();
        selectStmt = null;

        Assignee assignee = new Assignee();
        // Get task actors
        selectStmt = con.prepareStatement(SELECT_ACTORS);
        selectStmt.setString(1, stateId);
        rs = selectStmt.executeQuery();

        ArrayList userList = new ArrayList();
        ArrayList groupList = new ArrayList();
        while (rs.next())
        {
          String userName = rs.getString(1);
          String groupName = rs.getString(2);

          if (userName != null)
          {
            userList.add(userName);
          }
          if (groupName != null)
          {
            groupList.add(groupName);
          }
        }
        assignee.setUsers((String[])userList.toArray(
          new String[userList.size()]));
        assignee.setGroups((String[])groupList.toArray(
          new String[groupList.size()]));
        rs.close();
        rs = null;
        selectStmt.close();
        selectStmt = null;
          
        // Runs after the actors are known and before messages, comment and properties are read; if
        // it throws, the finally block releases resources and nothing is returned.
        secMgr.checkAuthorized(owner, claimant, assignee);

        // Get task messages if any
        String requestType = null;
        String responseType = null;
        byte[] requestMessage = null;
        byte[] responseMessage = null;
        // bGetReq chooses the full data query or the type-only query; requestType is filled either
        // way, and requestMessage only when bGetReq is true.
        if (requestId != null)
        {
          if (bGetReq)
          {
            selectStmt = con.prepareStatement(SELECT_DATA);
          }
          else
          {
            selectStmt = con.prepareStatement(SELECT_DATA_TYPE);
          }
          selectStmt.setString(1, requestId);
          rs = selectStmt.executeQuery();
          if (rs.next())
          {
            requestType = rs.getString(1);
            if (bGetReq)
            {
              // Column 2 is DATA_VALUE, which exists only in SELECT_DATA, hence the flag guard.
              InputStream in = JDBCHelper.getInputStream(con, rs, 2);
              requestMessage = getMessage(in);
            }
          }
          // The statement stays open here so the response lookup below can reuse it.
          rs.close();
          rs = null;
        }
        if (responseId != null)
        {
          // Reuse the request statement only if it selects the same columns
          if (bGetReq != bGetRes || selectStmt == null)
          {
            if (selectStmt != null)
            {
              selectStmt.close();
              selectStmt = null;
            }
            if (bGetRes)
            {
              selectStmt = con.prepareStatement(SELECT_DATA);
            }
            else
            {
              selectStmt = con.prepareStatement(SELECT_DATA_TYPE);
            }
          }
          selectStmt.setString(1, responseId);
          rs = selectStmt.executeQuery();
          if (rs.next())
          {
            responseType = rs.getString(1);
            if (bGetRes)
            {
              InputStream in = JDBCHelper.getInputStream(con, rs, 2);
              responseMessage = getMessage(in);
            }
          }
          rs.close();
          rs = null;
        }
        // Closes whichever data statement is left from the request or response lookup, or none if
        // both IDs were null.
        if (selectStmt != null)
        {
          selectStmt.close();
          selectStmt = null;
        }
        // Get task comment if any
        String comment = null;
        if (commentId != null)
        {
          selectStmt = con.prepareStatement(SELECT_COMMENT);
          selectStmt.setString(1, commentId);
          rs = selectStmt.executeQuery();
          if (rs.next())
          {
            comment = rs.getString(1);
          }
          rs.close();
          rs = null;
          selectStmt.close();
          selectStmt = null;
        }
        // Get task properties if getting props is allowed
        HashMap props = null;
        // props stays null when the flag is false or no property rows exist, so callers get null
        // rather than an empty map.
        if (bGetProps)
        {
          selectStmt = con.prepareStatement(SELECT_PROPS);
          selectStmt.setString(1, taskId);
          rs = selectStmt.executeQuery();

          while (rs.next())
          {
            if (props == null)
            {
              props = new HashMap();
            }
            String name = rs.getString(1);
            String value = rs.getString(2);
            // If a property name appears twice, the later row overwrites the earlier value.
            props.put(name, value);
          }
          rs.close();
          rs = null;
          selectStmt.close();
          selectStmt = null;
        }
        // The stored integers are mapped back through StateType.getStateType, and the primitives
        // are wrapped as the constructor requires.
        info = new TaskInfo(taskId, taskName, processType, processInstance,
          assignee, claimant, owner,
          StateType.getStateType(new Integer(stateValue)), new Integer(priority),
          expirationDate, claimDate, creationDate, new Boolean(canBeReassigned),
          new Boolean(canBeReturned), new Boolean(canBeAborted), description,
          comment, requestType, responseType,
          requestMessage, responseMessage, props);
      }
    }
    finally
    {
      // Reached after success or mid-way failure; closes only what is still open and ignores close
      // errors so the original exception propagates.
      if (rs != null)
      {
        try {rs.close();} catch (Exception e) {}
      }
      if (selectStmt != null)
      {
        try {selectStmt.close();} catch (Exception e) {}
      }
      if (closeConnection && con != null)
      {
        try {con.close();} catch (Exception e) {}
      }
    }
    return info;
  }

  /**
   * Select the TaskHistory for the given task ID.
   * @return  The TaskHistory for the given task ID, <code> null </code>
   *          if no such task exists.
   */
  public static TaskHistory getTaskHistory(String taskId, Connection con,
    WorklistSecurityManager secMgr) throws Exception
  {
    PreparedStatement selectStmt = null;
    PreparedStatement selectTaskActorsStmt = null;
    PreparedStatement selectTaskDataStmt = null;
    PreparedStatement selectTaskCommentStmt = null;
    PreparedStatement selectTaskActionStmt = null;
    ResultSet rs = null;
    ResultSet rs2 = null;
    TaskHistory history = null;
    Connection con2 = null;
    boolean closeConnection = false;
    try
    {
      // A second connection is always opened so that per-state queries run on a different
      // connection from the one whose state result set is still being iterated.
      con2 = getConnection();
      if (con == null)
      {
        closeConnection = true;
        con = getConnection();
      }
      // Get task info
      TaskInfo info = getTaskInfo(taskId, con, false, false, false, secMgr);
      if (info != null)
      {
        // Get task states
        selectStmt = con.prepareStatement(SELECT_TASK_STATES);
        // Prepared once and re-executed for each state row with a new parameter instead of being
        // prepared inside the loop.
        selectTaskActorsStmt = con2.prepareStatement(SELECT_ACTORS);
        selectTaskCommentStmt = con2.prepareStatement(SELECT_COMMENT);
        selectTaskActionStmt = con2.prepareStatement(SELECT_ACTION);
        selectStmt.setString(1, taskId);
        rs = selectStmt.executeQuery();

        ArrayList stateHistoryList = new ArrayList();
        // One TaskStateHistory is built per state row, in whatever order the database returns
        // them, since the query has no ORDER BY.
        while (rs.next())
        {
          String stateId = rs.getString(1);
          String owner = rs.getString(2);
          int stateValue = rs.getInt(3);
          int priority = rs.getInt(4);
          long expirationDateNum = rs.getLong(5);
          Date expirationDate = null;
          if (expirationDateNum != 0)
          {
            expirationDate = new Date(expirationDateNum);
          }
          long claimDateNum = rs.getLong(6);
          Date claimDate = null;
          if (claimDateNum != 0)
          {
            claimDate = new Date(claimDateNum);
          }
          boolean canBeReassigned = rs.getBoolean(7);
          boolean canBeReturned = rs.getBoolean(8);
          boolean canBeAborted = rs.getBoolean(9);
          String commentId = rs.getString(10);
          String requestId = rs.getString(11);
          String responseId = rs.getString(12);
          String actionId = rs.getString(13);

          // Get task actors
          selectTaskActorsStmt.setString(1, stateId);
          rs2 = selectTaskActorsStmt.executeQuery();

          ArrayList userList = new ArrayList();
          ArrayList groupList = new ArrayList();
          while (rs2.next())
          {
            String userName = rs2.getString(1);
            String groupName = rs2.getString(2);

            if (userName != null)
            {
              userList.add(userName);
            }
            if (groupName != null)
            {
              groupList.add(groupName);
            }
          }
          String[] users = (String[])userList.toArray(
            new String[userList.size()]);
          String[] groups = (String[])groupList.toArray(
            new String[groupList.size()]);
          rs2.close();
          rs2 = null;

          // Get task messages if any
          TaskMessage requestMsg = null;
          if (requestId != null)
          {
            // Full message bytes are loaded on con2; because con2 is non-null, getTaskMessage
            // leaves it open.
            requestMsg = getTaskMessage(requestId, con2);
          }
          TaskMessage responseMsg = null;
          if (responseId != null)
          {
            responseMsg = getTaskMessage(responseId, con2);
          }
          // Get task comment if any
          String comment = null;
          if (commentId != null)
          {
            selectTaskCommentStmt.setString(1, commentId);
            rs2 = selectTaskCommentStmt.executeQuery();
            if (rs2.next())
            {
              comment = rs2.getString(1);
            }
            rs2.close();
            rs2 = null;
          }
          // Get task action if any
          TaskActionHistory actionHist = null;
          if (actionId != null)
          {
            selectTaskActionStmt.setString(1, actionId);
            rs2 = selectTaskActionStmt.executeQuery();
            if (rs2.next())
            {
              String actionUser = rs2.getString(1);
              long actionDateNum = rs2.getLong(2);
              Date actionDate = null;
              // As with the other dates, 0 means no action time and gives a null Date.
              if (actionDateNum != 0)
              {
                actionDate = new Date(actionDateNum);
              }
              int actionValue = rs2.getInt(3);
              actionHist = new TaskActionHistory(actionUser, actionDate,
                ActionType.getActionType(new Integer(actionValue)));
            }
            rs2.close();
            rs2 = null;
          }
          stateHistoryList.add(new TaskStateHistory(comment,
            new Integer(priority), claimDate, expirationDate, owner, users,
            groups, StateType.getStateType(new Integer(stateValue)),
            new Boolean(canBeReassigned), new Boolean(canBeReturned),
            new Boolean(canBeAborted), actionHist,
            requestMsg, responseMsg));
        }
        TaskStateHistory[] stateHistories =
          (TaskStateHistory[])stateHistoryList.toArray(
          new TaskStateHistory[stateHistoryList.size()]);
        // Task listeners are not loaded
        TaskListener[] listeners = null;
        history = new TaskHistory(info, stateHistories, listeners);
      }
    }
    finally
    {
      if (rs != null)
      {
        try {rs.close();} catch (Exception e) {}
      }
      if (rs2 != null)
      {
        try {rs2.close();} catch (Exception e) {}
      }
      if (selectStmt != null)
      {
        try {selectStmt.close();} catch (Exception e) {}
      }
      if (selectTaskActorsStmt != null)
      {
        try {selectTaskActorsStmt.close();} catch (Exception e) {}
      }
      if (selectTaskDataStmt != null)
      {
        try {selectTaskDataStmt.close();} catch (Exception e) {}
      }
      if (selectTaskCommentStmt != null)
      {
        try {selectTaskCommentStmt.close();} catch (Exception e) {}
      }
      if (selectTaskActionStmt != null)
      {
        try {selectTaskActionStmt.close();} catch (Exception e) {}
      }
      if (closeConnection && con != null)
      {
        try {con.close();} catch (Exception e) {}
      }
      // con2 is always closed here; con is closed only when this method opened it.
      if (con2 != null)
      {
        try {con2.close();} catch (Exception e) {}
      }
    }
    return history;
  }

  /**
   * Returns null when no data row has this ID; a null connection makes it open and later close its
   * own.
   */
  private static TaskMessage getTaskMessage(String msgId, Connection con)
    throws SQLException, IOException, ClassNotFoundException, NamingException
  {
    PreparedStatement selectStmt = null;
    PreparedStatement selectTaskActorsStmt = null;
    ResultSet rs = null;
    boolean closeConnection = false;
    TaskMessage tm = null;
    try
    {
      if (con == null)
      {
        closeConnection = true;
        con = getConnection();
      }
      selectStmt = con.prepareStatement(SELECT_DATA);
      selectStmt.setString(1, msgId);
      rs = selectStmt.executeQuery();
      if (rs.next())
      {
        String mimeType = rs.getString(1);
        InputStream in = JDBCHelper.getInputStream(con, rs, 2);
        byte[] msg = getMessage(in);
        tm = new TaskMessage(msg, mimeType);
      }
    }
    finally
    {
      if (rs != null)
      {
        try {rs.close();} catch (Exception e) {}
      }
      if (selectStmt != null)
      {
        try {selectStmt.close();} catch (Exception e) {}
      }
      if (closeConnection && con != null)
      {
        try {con.close();} catch (Exception e) {}
      }
    }
    return tm;
  }

  /**
   * Returns a stream over column col of the current row; the caller reads it fully through
   * getMessage.
   */
  private static InputStream getInputStream(Connection con, ResultSet rs, int col)
    throws SQLException
  {
    InputStream retVal = null;
    // These database types return the data as a binary stream, the rest as a blob
    switch (Util.getDBType(con))
    {
      case 4:
      case 5:
        retVal = rs.getBinaryStream(col);
        break;
      default:
        Blob blob = rs.getBlob(col);
        retVal = blob.getBinaryStream();
        break;
    }
    return retVal;
  }

  /**
   * A null stream yields null. Otherwise the stream is copied in TMP_BUF_SIZE chunks until read
   * returns -1. For example, a 2500-byte value is read as 1024, 1024 and 452 bytes, then -1,
   * giving a 2500-byte array.
   */
  private static byte[] getMessage(InputStream in)
    throws IOException, ClassNotFoundException
  {
    byte[] msg = null;
    if (in != null)
    {
      try
      {
        int bufSize = JDBCHelper.TMP_BUF_SIZE;
        byte[] tmpBuf = new byte[bufSize];
        int numRead = 0;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        do
        {
          numRead = in.read(tmpBuf, 0, bufSize);
          // A read may return 0 without ending the stream, so only positive counts are written and
          // the loop continues until -1.
          if (numRead > 0)
          {
            baos.write(tmpBuf, 0, numRead);
          }
        }
        while (numRead != -1);

        msg = baos.toByteArray();
        // Closed here and again in finally; the second close ignores any error.
        in.close();
        // This database type stores the message as a serialized byte array
        if (JDBCHelper.getDBType() == 1)
        {
          ByteArrayInputStream bais = new ByteArrayInputStream(msg);
          ObjectInputStream ois = new ObjectInputStream(bais);
          Object result = ois.readObject();
          ois.close();
          bais.close();
          msg = (byte[])result;
        }
      }
      finally
      {
        try {in.close();} catch (Exception ignore) {}
      }
    }
    return msg;
  }

  /**
   * Select tasks given an arbitrary select query.
   * @param  query  A preformated query string.
   * @return  ArrayList of task IDs satisfying the query.
   * @throws  NamingException
   * @throws  SQLException
   */
  public static ArrayList selectTasks(String query)
    throws NamingException, SQLException
  {
    ArrayList taskIds = new ArrayList();
    Connection con = null;
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    try
    {
	con = getConnection();
	pstmt = con.prepareStatement(query);
	rs = pstmt.executeQuery();
	while (rs.next())
	{
	    taskIds.add(rs.getString(1));
	}
	rs.close();
	rs = null;
	pstmt.close();
	pstmt = null;
    }
    finally
    {
	try { if (rs != null) rs.close(); } catch (Exception ignore) {}
	try { if (pstmt != null) pstmt.close(); } catch (Exception ignore) {}
	try { if (con != null) con.close(); } catch (Exception ignore) {}
    }
    return taskIds;
  }

  /**
   * Get the type of the underlying database, determined once from a
   * connection and then cached.
   * @return DB_TYPE of the underlying database. Defaults to 0 if no
   * connection could be made.
   */
  public static int getDBType()
  {
    // The first check skips the lock once detection is done; the second, inside the lock, stops a
    // thread that waited from detecting the type again.
    if (DB_TYPE == NOT_CHECKED)
    {
      synchronized (TYPE_LOCK)
      {
        if (DB_TYPE == NOT_CHECKED)
        {
          Connection con = null;
          try
          {
            con = getConnection();
            DB_TYPE = Util.getDBType(con);
          }
          catch (Exception ex)
          {
            // Any failure caches 0 permanently: if no connection can be made on the first call,
            // every later call returns 0, and getMessage then never deserializes.
            DB_TYPE = 0;
          }
          finally
          {
            if (con != null)
            {
              try { con.close(); } catch (Exception e) {}
            }
          }
        }
      }
    }
    return DB_TYPE;
  }
}
