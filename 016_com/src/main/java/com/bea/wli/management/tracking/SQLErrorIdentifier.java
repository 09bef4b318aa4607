/*
 * Maps vendor-specific SQL errors onto the few conditions the tracking code asks about, and
 * supplies shared JDBC and transaction helpers. getInstance picks one private subclass for a
 * database type code, taken from a Connection or given as an int, and stores that code; callers
 * then pass an exception's SQL state and vendor error code to the subclass checks. Static
 * formatters turn SQLException chains and JTA or XA exceptions into log text, and the close
 * overloads release resources without throwing. prepareConnection and resolveConnection work as a
 * pair: the first turns auto-commit off only outside a global transaction, and the second commits
 * or rolls back under that same condition.
 */
package com.bea.wli.management.tracking;

import com.bea.wli.core.i18n.CoreMgmtTrArLogger;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.Util;
import com.bea.wlw.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.xa.XAException;

import oracle.jdbc.xa.OracleXAException;

import weblogic.transaction.TransactionHelper;

/**
 * Each subclass answers every check from fixed pairs of SQL state and vendor error code. A null
 * SQL state never satisfies a state test, because the literal's equals returns false for null.
 */
public abstract class SQLErrorIdentifier
{
  static final Logger _log = new InternalLogger(SQLErrorIdentifier.class.getName());

  /**
   * Set by getInstance(int) right after construction, so getDBType returns the code the instance
   * was chosen for.
   */
  private int _dbType;

  public int getDBType()
  {
    return _dbType;
  }

  public static SQLErrorIdentifier getInstance(Connection con) throws IllegalArgumentException
  {
    // Holds only when assertions are enabled; otherwise a null connection fails later with a
    // NullPointerException.
    assert con != null : "No connection";
    try {
      try {
        // An IllegalArgumentException, whether from detecting the type or from an unsupported
        // code, is caught below and replaced by one that names the driver.
        return getInstance(Util.getDBType(con));
      }
      catch (IllegalArgumentException ex) {
        // Metadata is read only on this failure path, just to put the driver name in the message;
        // a SQLException here is handled by the outer catch.
        DatabaseMetaData metadata = con.getMetaData();
        String driverName = metadata.getDriverName();
        if (_log.isDebugEnabled()) {
          _log.error("Unsupported DB: " + driverName);
        }
        throw new IllegalArgumentException(CoreMgmtTrArLogger.getTrUnsupportedDBType(driverName));
      }
    }
    catch (SQLException se) {
      if (_log.isDebugEnabled()) {
        _log.error(CoreMgmtTrArLogger.logTrUnableDBTypeLoggable(se).getMessage(), se);
      }
      // Any SQLException is logged and then always surfaces as IllegalArgumentException, so
      // callers handle only that one exception type.
      CoreMgmtTrArLogger.logTrUnableDBType(se);
      throw new IllegalArgumentException(CoreMgmtTrArLogger.logTrUnableDBTypeLoggable(se).getMessage());
    }
  }

  /**
   * Builds a new instance on every call. For example, 1 gives the Oracle subclass with getDBType()
   * returning 1, and 2 falls to default and throws.
   */
  public static SQLErrorIdentifier getInstance(int dbType) throws IllegalArgumentException
  {
    SQLErrorIdentifier ei = null;
    switch (dbType) {
    case 4:
      _log.debug("using Microsoft SQL Server SQL statements");
      ei = new ErrorCodesMSSQL();
      break;
    case 5:
      _log.debug("using Sybase SQL statements");
      ei = new ErrorCodesSybase();
      break;
    case 1:
      _log.debug("using Oracle SQL statements");
      ei = new ErrorCodesOracle();
      break;
    case 6:
      _log.debug("using DB2 SQL statements");
      ei = new ErrorCodesDB2();
      break;
    case 3:
      _log.debug("using PointBase SQL statements");
      ei = new ErrorCodesPointBase();
      break;
    default:
      throw new IllegalArgumentException(CoreMgmtTrArLogger.getTrUnsupportedDBType(Integer.toString(dbType)));
    }
    // Assigned here rather than in a constructor, so the subclasses need no constructor arguments.
    ei._dbType = dbType;
    return ei;
  }

  /**
   * Check for 'table already exists' error code
   */
  public abstract boolean isTableAlreadyExists(String sqlState, int errorCode);

  /**
   * Check for 'constraint already exists' error code
   */
  public abstract boolean isConstraintAlreadyExists(String sqlState, int errorCode);

  /**
   * Check for 'row already exists' error code
   */
  public abstract boolean isRowAlreadyExists(String sqlState, int errorCode);

  /**
   * Check for serializable conflict error code
   */
  public abstract boolean notSerializable(String sqlState, int errorCode);

  /**
   * Check for 'index already exists' error code
   */
  public abstract boolean isIndexAlreadyExists(String sqlState, int errorCode);

  /**
   * Check for the attempt to get a lock which has timed out
   */
  public abstract boolean isLockTimeout(String sqlState, int errorCode);

  /**
   *  Check for the attempt to get a database resource which is unavailable (such as a lock)
   */
  public abstract boolean isResourceUnavailable(String sqlState, int errorCode);

  /**
   * Check for a deadlock condition
   */
  public abstract boolean isDeadlock(SQLException ex);

  /**
   * Writes the top exception's code and state, then one line for each chained exception. For
   * example, message "Insert failed", code 1 and state 23000, chained to code 2 with no state,
   * gives "Insert failed\nErrorCode=1 SQLState=23000\nNested Exeption: ErrorCode=2 SQLState=null".
   */
  public static final String formatSQLExceptionMsg(String msg, SQLException ex)
  {
    StringBuffer sb = new StringBuffer(msg);
    sb
      .append("\nErrorCode=")
      .append(ex.getErrorCode())
      .append(" SQLState=")
      .append(ex.getSQLState());
    // Walks getNextException until it returns null; the parameter is reused as the cursor, so the
    // first exception is no longer referenced after this point.
    while ((ex = ex.getNextException()) != null) {
      sb
        .append("\nNested Exeption: ErrorCode=")
        .append(ex.getErrorCode())
        .append(" SQLState=")
        .append(ex.getSQLState());
    }
    return sb.toString();
  }

  /**
   * The line layout is message, class name with message and errorCode, and then the stack trace
   * only when includeStackTrace is true.
   */
  public static final String formatExceptionMsg(String msg, SystemException ex, boolean includeStackTrace)
  {
    StringBuffer sb = new StringBuffer(msg).append('\n');
    sb
      .append(ex.getClass().getName())
      .append(": ")
      .append(ex.getMessage())
      .append(" : errorCode=")
      .append(ex.errorCode)
      .append('\n');
    if (includeStackTrace) {
      // printStackTrace writes into an in-memory StringWriter, so the trace goes into the returned
      // text instead of to an output stream.
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      ex.printStackTrace(pw);
      sb.append(sw.getBuffer()).append('\n');
    }
    return sb.toString();
  }

  /**
   * Converts an XA error code to its constant name for log text. Codes not listed, such as any
   * value outside these constants, give "unknown".
   */
  public static final String errorCodeToString(XAException ex)
  {
    switch (ex.errorCode) {
    case XAException.XA_RBROLLBACK:
      return "XA_RBROLLBACK";
    case XAException.XA_RBCOMMFAIL:
      return "XA_RBCOMMFAIL";
    case XAException.XA_RBDEADLOCK:
      return "XA_RBDEADLOCK";
    case XAException.XA_RBINTEGRITY:
      return "XA_RBINTEGRITY";
    case XAException.XA_RBOTHER:
      return "XA_RBOTHER";
    case XAException.XA_RBPROTO:
      return "XA_RBPROTO";
    case XAException.XA_RBTIMEOUT:
      return "XA_RBTIMEOUT";
    case XAException.XA_RBEND:
      return "XA_RBEND";
    case XAException.XA_RDONLY:
      return "XA_RDONLY";
    case XAException.XA_RETRY:
      return "XA_RETRY";
    case XAException.XA_HEURCOM:
      return "XA_HEURCOM";
    case XAException.XA_HEURRB:
      return "XA_HEURRB";
    case XAException.XA_HEURMIX:
      return "XA_HEURMIX";
    case XAException.XA_HEURHAZ:
      return "XA_HEURHAZ";
    case XAException.XA_NOMIGRATE:
      return "XA_NOMIGRATE";
    default:
      return "unknown";
    }
  }

  /**
   * Same layout as the SystemException overload, with the symbolic name added after the numeric
   * code; for XA_RBDEADLOCK the line ends "errorCode=<number>=XA_RBDEADLOCK".
   */
  public static final String formatExceptionMsg(String msg, XAException ex, boolean includeStackTrace)
  {
    StringBuffer sb = new StringBuffer(msg).append('\n');
    sb
      .append(ex.getClass().getName())
      .append(": ")
      .append(ex.getMessage())
      .append(" : errorCode=")
      .append(ex.errorCode);
    sb.append("=").append(errorCodeToString(ex)).append('\n');
    if (includeStackTrace) {
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      ex.printStackTrace(pw);
      sb.append(sw.getBuffer()).append('\n');
    }
    return sb.toString();
  }

  /**
   * Chosen over the XAException overload for an OracleXAException because it is the more specific
   * type; it adds the Oracle error values on their own line before the optional trace.
   */
  public static final String formatExceptionMsg(String msg, OracleXAException ex, boolean includeStackTrace)
  {
    StringBuffer sb = new StringBuffer(msg).append('\n');
    sb
      .append(ex.getClass().getName())
      .append(": ")
      .append(ex.getMessage())
      .append(" : errorCode=")
      .append(ex.errorCode);
    // errorCodeToString accepts this exception because OracleXAException is a subclass of
    // XAException.
    sb.append("=").append(errorCodeToString(ex)).append('\n');
    sb
      .append("OracleError=")
      .append(ex.getOracleError())
      .append(" : OracleSQLError=")
      .append(ex.getOracleSQLError())
      .append('\n');
    if (includeStackTrace) {
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      ex.printStackTrace(pw);
      sb.append(sw.getBuffer()).append('\n');
    }
    return sb.toString();
  }

  /**
   * Null is ignored, and a SQLException from close is discarded, so cleanup code can call this
   * from finally blocks without its own try.
   */
  public static void close(Connection con)
  {
    if (con != null) {
      try {
        con.close();
      }
      catch (SQLException ex) {
      }
    }
  }

  /**
   * Closes the statement before the connection; a failure closing the statement does not stop the
   * connection from being closed.
   */
  public static void close(Connection con, Statement stmt)
  {
    if (stmt != null) {
      try {
        stmt.close();
      }
      catch (SQLException ex) {
      }
    }
    close(con);
  }

  /**
   * Closes in dependency order: result set, then statement, then connection. Any argument may be
   * null.
   */
  public static void close(Connection con, Statement stmt, ResultSet rs)
  {
    if (rs != null) {
      try {
        rs.close();
      }
      catch (SQLException ex) {
      }
    }
    close(con, stmt);
  }

  /**
   * Closes a JNDI naming context, dropping NamingException the same way the JDBC overloads drop
   * SQLException.
   */
  public static void close(Context ctx)
  {
    if (ctx != null) {
      try {
        ctx.close();
      }
      catch (NamingException ex) {
      }
    }
  }

  /**
   * Stream counterparts of the helpers above; null is skipped and IOException is discarded.
   */
  public static final void close(InputStream is)
  {
    if (is != null) {
      try {
        is.close();
      }
      catch (IOException ex) {
      }
    }
  }

  public static final void close(OutputStream os)
  {
    if (os != null) {
      try {
        os.close();
      }
      catch (IOException ex) {
      }
    }
  }

  /**
   * The following method is provided in order to provide connections that are
   * not enlisted in any transactions, and also to prevent implicit database
   * commits.
   */
  public static final boolean prepareConnection(Connection con)
  {
    // Reads the current thread's transaction from the server transaction manager, so the answer
    // depends on the calling thread.
    try {
      Transaction transaction = TransactionHelper.
        getTransactionHelper().
        getTransactionManager().
        getTransaction();
      // With an active global transaction the connection is left untouched and false is returned,
      // so auto-commit stays as it was.
      if (transaction != null && transaction.getStatus() != Status.STATUS_NO_TRANSACTION) {
        return false;
      }
      // Turn off auto-commit so the caller commits or rolls back explicitly
      con.setAutoCommit(false);
      // True tells the caller it now owns commit or rollback, which resolveConnection performs.
      return true;
    }
    catch (SQLException sqle) {
      // do nothing
    }
    catch (SystemException se) {
      // do nothing
    }
    catch (NullPointerException npe) {
      // do nothing
    }

    // Reached only through one of the catches, so false also means auto-commit may not have been
    // changed.
    return false;
  }

  /**
   * Commits or rolls back a connection whose auto-commit is off, provided it
   * is not part of a transaction.
   */
  public static final void resolveConnection(Connection con, boolean isCommit)
  {
    try {
      // Connections still in auto-commit mode are skipped, since there is nothing to resolve; this
      // matches the state prepareConnection leaves after it returns false.
      if (con != null && !con.getAutoCommit()) {
        Transaction t = TransactionHelper.
          getTransactionHelper().
          getTransactionManager().
          getTransaction();
        // The transaction is checked again, so a connection inside a global transaction is left
        // for the transaction manager to complete.
        if (t == null || t.getStatus() == Status.STATUS_NO_TRANSACTION) {
          if (isCommit) {
            con.commit();
          }
          else {
            con.rollback();
          }
        }
      }
    }
    catch (Exception ex) {
      // Every failure is logged and swallowed, so callers cannot tell whether the commit or
      // rollback happened.
      _log.error("Could not resolve connection: " + ex.getMessage(), ex);
    }
  }

  /**
   * Chosen by getInstance for type code 6.
   */
  private static final class ErrorCodesDB2 extends SQLErrorIdentifier
  {
    public boolean isTableAlreadyExists(String sqlState, int errorCode)
    {
      _log.debug("isTableAlreadyExists(" + sqlState + "," + errorCode + ")");
      // Both the state and the code must match, for example state 42710 with code -601; the same
      // code with a different state returns false.
      return "42710".equals(sqlState) && -601 == errorCode;
    }

    public boolean isConstraintAlreadyExists(String sqlState, int errorCode)
    {
      _log.debug("isConstraintAlreadyExists(" + sqlState + "," + errorCode + ")");
      return "42889".equals(sqlState) && -624 == errorCode;
    }

    public boolean isRowAlreadyExists(String sqlState, int errorCode)
    {
      _log.debug("isRowAlreadyExists(" + sqlState + "," + errorCode + ")");
      return "23505".equals(sqlState) && -803 == errorCode;
    }

    // TODO_TR: does it apply to DB2 ?
    public boolean notSerializable(String sqlState, int errorCode)
    {
      _log.debug("notSerializable( " + sqlState + "," + errorCode + ")");
      // Always reports false for this database.
      return false;
    }

    public boolean isIndexAlreadyExists(String sqlState, int errorCode)
    {
      _log.debug("isIndexAlreadyExists( " + sqlState + "," + errorCode + ")");
      // Either listed state combined with either listed code matches; for example 01550 with 605
      // is true, and 23515 with 605 is true as well.
      return ("23515".equals(sqlState) || "01550".equals(sqlState)) && (-603 == errorCode || 605 == errorCode);
    }

    public boolean isLockTimeout(String sqlState, int errorCode)
    {
      _log.error("isLockTimeout( " + sqlState + "," + errorCode + ")");
      // Either condition is enough here: state 57033 matches with any code, and code -913 matches
      // with any state, including null.
      return "57033".equals(sqlState) || -913 == errorCode;
    }

    public boolean isResourceUnavailable(String sqlState, int errorCode)
    {
      _log.debug("resourceUnavailable( " + sqlState + "," + errorCode + ")");
      return "57011".equals(sqlState) && -904 == errorCode;
    }

    public boolean isDeadlock(SQLException ex)
    {
      _log.debug("isDeadlock(state=" + ex.getSQLState() + ", erCode=" + ex.getErrorCode() + ")");
      // Reads state and code from the exception itself; for example code -911 with state 40001 is
      // a deadlock, and the same code with state 40000 is not.
      return -911 == ex.getErrorCode() && "40001".equals(ex.getSQLState());
    }
  }

  /**
   * Chosen by getInstance for type code 5.
   */
  private static final class ErrorCodesSybase extends SQLErrorIdentifier
  {
    public boolean isTableAlreadyExists(String sqlState, int errorCode)
    {
      _log.debug("isTableAlreadyExists(" + sqlState + "," + errorCode + ")");
      // Accepts three different states, each only with code 2714; a state of 42S01 with any other
      // code returns false.
      return ("ZZZZZ".equals(sqlState) || "01000".equals(sqlState) || "42S01".equals(sqlState)) && 2714 == errorCode;
    }

    public boolean isConstraintAlreadyExists(String sqlState, int errorCode)
    {
      _log.debug("isConstraintAlreadyExists(" + sqlState + "," + errorCode + ")");
      return "42S01".equals(sqlState) && 2714 == errorCode;
    }

    public boolean isRowAlreadyExists(String sqlState, int errorCode)
    {
      _log.debug("isRowAlreadyExists(" + sqlState + "," + errorCode + ")");
      return "23000".equals(sqlState) && 2601 == errorCode;
    }

    // TODO_TR: does it apply to Sybase ?
    public boolean notSerializable(String sqlState, int errorCode)
    {
      _log.debug("notSerializable( " + sqlState + "," + errorCode + ")");
      return false;
    }

    public boolean isIndexAlreadyExists(String sqlState, int errorCode)
    {
      _log.debug("isIndexAlreadyExists( " + sqlState + "," + errorCode + ")");
      return (
        "ZZZZZ".equals(sqlState)
          || "01000".equals(sqlState)
          || "42S11".equals(sqlState))
        && (1906 == errorCode || 1913 == errorCode);
    }

    public boolean isLockTimeout(String sqlState, int errorCode)
    {
      _log.error("isLockTimeout( " + sqlState + "," + errorCode + ")");
      // Decided by the vendor code alone; sqlState is only logged.
      return 12205 == errorCode;
    }

    public boolean isResourceUnavailable(String sqlState, int errorCode)
    {
      _log.debug("resourceUnavailable( " + sqlState + "," + errorCode + ")");
      // Also decided by the code alone, and true for either of the two listed codes.
      return 1204 == errorCode || 1279 == errorCode;
    }

    public boolean isDeadlock(SQLException ex)
    {
      _log.debug("isDeadlock(state=" + ex.getSQLState() + ", erCode=" + ex.getErrorCode() + ")");
      return 1205 == ex.getErrorCode() && "40001".equals(ex.getSQLState());
    }
  }

  /**
   * Chosen by getInstance for type code 4.
   */
  private static final class ErrorCodesMSSQL extends SQLErrorIdentifier
  {
    public boolean isTableAlreadyExists(String sqlState, int errorCode)
    {
      _log.debug("isTableAlreadyExists(" + sqlState + "," + errorCode + ")");
      return ("01000".equals(sqlState) || "42S01".equals(sqlState)) && 2714 == errorCode;
    }

    public boolean isConstraintAlreadyExists(String sqlState, int errorCode)
    {
      _log.debug("isConstraintAlreadyExists(" + sqlState + "," + errorCode + ")");
      // Depends on the SQL state alone; any error code with state 42S01 returns true.
      return "42S01".equals(sqlState);
    }

    public boolean isRowAlreadyExists(String sqlState, int errorCode)
    {
      _log.debug("isRowAlreadyExists(" + sqlState + "," + errorCode + ")");
      return "23000".equals(sqlState) && 2627 == errorCode;
    }

    public boolean notSerializable(String sqlState, int errorCode)
    {
      _log.debug("notSerializable( " + sqlState + "," + errorCode + ")");
      // State 40001 with code 1205 or 1211 returns true. Code 1205 with state 40001 also satisfies
      // isDeadlock, so both checks can be true for one exception.
      return "40001".equals(sqlState) && (1205 == errorCode || 1211 == errorCode);
    }

    public boolean isIndexAlreadyExists(String sqlState, int errorCode)
    {
      _log.debug("isIndexAlreadyExists( " + sqlState + "," + errorCode + ")");
      return ("01000".equals(sqlState) || "42S11".equals(sqlState)) && 1913 == errorCode;
    }

    public boolean isLockTimeout(String sqlState, int errorCode)
    {
      _log.debug("isLockTimeout( " + sqlState + "," + errorCode + ")");
      // Requires state 40001 with code 1222, so it never overlaps the deadlock pair that uses
      // 1205.
      return "40001".equals(sqlState) && 1222 == errorCode;
    }

    public boolean isResourceUnavailable(String sqlState, int errorCode)
    {
      _log.error("resourceUnavailable( " + sqlState + "," + errorCode + ") NOT IMPLEMENTED!!!");
      // Always returns false and logs at error level on every call.
      return false;
    }

    public boolean isDeadlock(SQLException ex)
    {
      _log.debug("isDeadlock(state=" + ex.getSQLState() + ", erCode=" + ex.getErrorCode() + ")");
      return 1205 == ex.getErrorCode() && "40001".equals(ex.getSQLState());
    }
  }

  /**
   * Chosen by getInstance for type code 1.
   */
  private static final class ErrorCodesOracle extends SQLErrorIdentifier
  {
    public boolean isTableAlreadyExists(String sqlState, int errorCode)
    {
      _log.debug("isTableAlreadyExists(" + sqlState + "," + errorCode + ")");
      // The same pair, state 42000 with code 955, also satisfies isIndexAlreadyExists below, so a
      // caller that checks both gets true from each.
      return ("42000".equals(sqlState) || "42S01".equals(sqlState)) && 955 == errorCode;
    }

    public boolean isConstraintAlreadyExists(String sqlState, int errorCode)
    {
      _log.debug("isConstraintAlreadyExists(" + sqlState + "," + errorCode + ")");
      return ("42000".equals(sqlState) || "HY000".equals(sqlState)) && 2275 == errorCode;
    }

    public boolean isRowAlreadyExists(String sqlState, int errorCode)
    {
      _log.debug("isRowAlreadyExists(" + sqlState + "," + errorCode + ")");
      return "23000".equals(sqlState) && 1 == errorCode;
    }

    public boolean notSerializable(String sqlState, int errorCode)
    {
      // The result is computed before logging so the debug line can include it.
      boolean ret = "72000".equals(sqlState) && 8177 == errorCode;
      _log.debug("notSerializable( " + sqlState + "," + errorCode + ")=" + ret);
      return ret;
    }

    public boolean isIndexAlreadyExists(String sqlState, int errorCode)
    {
      _log.debug("isIndexAlreadyExists( " + sqlState + "," + errorCode + ")");
      // Two separate pairs are accepted: 42000 with 955, or 72000 with 1408; a mixed pair such as
      // 42000 with 1408 returns false.
      return ("42000".equals(sqlState) && 955 == errorCode) || ("72000".equals(sqlState) && 1408 == errorCode);
    }

    public boolean isLockTimeout(String sqlState, int errorCode)
    {
      // The guard skips building the debug string when debug output is off.
      if (_log.isDebugEnabled()) {
        _log.debug("isLockTimeout( " + sqlState + "," + errorCode + ")");
      }
      // Decided by the code alone: 99 or 2049 returns true whatever the state.
      return errorCode == 99
        || errorCode == 2049;
    }

    public boolean isResourceUnavailable(String sqlState, int errorCode)
    {
      _log.debug("resourceUnavailable( " + sqlState + "," + errorCode + ")");
      return 54 == errorCode;
    }

    public boolean isDeadlock(SQLException ex)
    {
      _log.debug("isDeadlock(state=" + ex.getSQLState() + ", erCode=" + ex.getErrorCode() + ")");
      // Requires code 60 together with state 61000.
      return 60 == ex.getErrorCode() && "61000".equals(ex.getSQLState());
    }
  }

  /**
   * Chosen by getInstance for type code 3.
   */
  private static final class ErrorCodesPointBase extends SQLErrorIdentifier
  {
    public boolean isTableAlreadyExists(String sqlState, int errorCode)
    {
      boolean ret = "ZD009".equals(sqlState) && 15011 == errorCode;
      _log.debug("isTableAlreadyExists(" + sqlState + "," + errorCode + ")=" + ret);
      return ret;
    }

    public boolean isConstraintAlreadyExists(String sqlState, int errorCode)
    {
      boolean ret = "ZD055".equals(sqlState) && 15057 == errorCode;
      _log.debug("isConstraintAlreadyExists(" + sqlState + "," + errorCode + ")=" + ret);
      return ret;
    }

    public boolean isRowAlreadyExists(String sqlState, int errorCode)
    {
      _log.debug("isRowAlreadyExists(" + sqlState + "," + errorCode + ")");
      return "22028".equals(sqlState) && 25222 == errorCode;
    }

    public boolean notSerializable(String sqlState, int errorCode)
    {
      _log.debug("notSerializable( " + sqlState + "," + errorCode + ")");
      // Always returns false for this database.
      return false;
    }

    public boolean isIndexAlreadyExists(String sqlState, int errorCode)
    {
      _log.debug("isIndexAlreadyExists( " + sqlState + "," + errorCode + ")");
      return "ZD010".equals(sqlState) && 15012 == errorCode;
    }

    public boolean isLockTimeout(String sqlState, int errorCode)
    {
      // State ZZC01 must come with code 84000; either one on its own returns false.
      boolean ret = "ZZC01".equals(sqlState) && errorCode == 84000;
      _log.debug("isLockTimeout( " + sqlState + "," + errorCode + ")=" + ret);
      return ret;
    }

    public boolean isResourceUnavailable(String sqlState, int errorCode)
    {
      _log.error("resourceUnavailable( " + sqlState + "," + errorCode + ") NOT IMPLEMENTED!!!");
      // Always returns false and logs at error level on each call.
      return false;
    }

    public boolean isDeadlock(SQLException ex)
    {
      _log.debug("isDeadlock(state=" + ex.getSQLState() + ", erCode=" + ex.getErrorCode() + ") not implemented");
      // Always returns false, so no exception is ever classed as a deadlock for this database.
      return false;
    }
  }
}
