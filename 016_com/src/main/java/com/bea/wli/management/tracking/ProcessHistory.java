/*
 * Static facade over process tracking. It lazily obtains one remote ProcessTracking bean under
 * _lock and forwards process registration, event flushes, RDS events and instance-info updates to
 * it, retrying failed calls. It also reads deployment and UID rows directly through a cached
 * DataSource, and sends tracking metadata to a JMS queue. All tracking calls depend on
 * isInitFailed, which starts true, is cleared only by onBPMRuntimeStartUp, and is set back to true
 * whenever the bean cannot be set up. Until startup has run, the guarded methods only log and
 * return.
 */
package com.bea.wli.management.tracking;

import com.bea.wli.bpm.model.Node;
import com.bea.wli.bpm.runtime.InstanceInfoData;
import com.bea.wli.bpm.runtime.JpdDispFile;
import com.bea.wli.bpm.runtime.ProcessStatus;
import com.bea.wli.core.i18n.CoreMgmtTrArLogger;
import com.bea.wli.management.archiving.ArchUtil;
import com.bea.wli.management.archiving.RDSException;
import com.bea.wli.management.archiving.RDSHelper;
import com.bea.wli.management.archiving.TerminateEvent;
import com.bea.wli.management.archiving.WLIArchiverException;
import com.bea.wli.management.configuration.TrackingLevel;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;
import com.bea.wlw.util.Logger;

import java.io.IOException;
import java.rmi.RemoteException;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.jms.DeliveryMode;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.sql.DataSource;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.xa.XAException;

import weblogic.transaction.Transaction;
import weblogic.transaction.TransactionHelper;
import weblogic.transaction.TxHelper;

/**
 * Static entry points for process tracking, delegating to the ProcessTracking session bean.
 **/
public final class ProcessHistory {

  /**
   * Logger for this class.
   */
  private static final Logger _log = new InternalLogger(ProcessHistory.class.getName());

  /**
   * Wether to disable process tracking
   */
  private static boolean isDisabled = ! EnvProps.isModuleEnabled();

  /**
   * Flag to turn off tracking in the event of init failure.
   */
  private static boolean isInitFailed = true;

  /**
   * Singleton ProcessTracking SSB
   */
  private static ProcessTracking _wt;
  /**
   * The data source used to provide connections to the repos.
   */
  private static DataSource mDataSource;
  /**
   * Monitor that serialises the one-time creation of _wt and _ei in setUpSSB, so concurrent first
   * callers do not each create a bean.
   */
  private static Object _lock = new Object();

  /**
   * Helper object for identifying SQL error conditions.
   */
  private static SQLErrorIdentifier _ei;

  /**
   * Max number of attempts at init process processing before giving up.
   */
  private final static int PROCESS_INIT_RETRY_CNT = 3;
  /**
   * Max number of times to retry flush events on failure
   */
  private final static int FLUSH_EVENTS_RETRY_LIMIT = 2;

  /**
   * Max number of times to retry instance info update on failure
   */
  private final static int INSTANCE_INFO_RETRY_LIMIT = 2;


  /**
    Get connections to and instantiate the singleton remote interface for the
    ProcessTracking stateless session bean.
  */
  private static void setUpSSB() throws ProcessTrackingException
  {
    // The null check is made inside the lock, so only the first caller does the lookup; later
    // callers return at once while holding the lock only briefly.
    synchronized (_lock) {
      if (_wt != null) {
        return;
      }
      InitialContext ic = null;
      ProcessTrackingHome ssbHome = null;
      Connection con = null;
      try {
        try {
          /*
           * try using the local version first
           */
          ic = JndiContext.getInitialContext();
          // A NameNotFoundException from the local lookup triggers the managed-server fallback.
          // Any other naming failure goes to the outer catch and aborts setup.
          ssbHome = (ProcessTrackingHome)ic.lookup(EnvProps.getTrackingSSBName());
        } catch (NameNotFoundException ex) {
          /*
           * fall back to the managed server context
           */
          ic = ArchUtil.getContextForManagedServer();
          ssbHome = (ProcessTrackingHome)ic.lookup(EnvProps.getTrackingSSBName());
        }
        _wt = ssbHome.create();

        // The connection is opened only so SQLErrorIdentifier can choose an instance matching the
        // database. It is closed again in the finally block.
        con = getConnection();
        _ei = SQLErrorIdentifier.getInstance(con);

      } catch (Exception ex) {
        if (_log.isDebugEnabled()) {
          _log.error(CoreMgmtTrArLogger.logTrProcessHistoryInitLoggable(ex).getMessage(), ex);
        }
        CoreMgmtTrArLogger.logTrProcessHistoryInit(ex);
        throw new ProcessTrackingException(
          CoreMgmtTrArLogger.logTrProcessHistoryInitLoggable(ex).getMessage()
          , ex, 1);
      } finally {
        // The context is closed whether setup succeeded or not, and close errors are ignored.
        if (ic!=null) {
          try {ic.close();} catch (Exception xx) {}
        }
        SQLErrorIdentifier.close(con);
      }
    }
  }

  /**
   * A simple data class to wrap deployment information.
   */
  public final static class DeploymentInfo {
    private String _flow;
    private long _svuid;
    private int _deploymentID;
    private int _flowLength;

    /**
     * Reads columns 1 to 4 of the current row: deployment ID, SVUID, flow length and flow text.
     * Clob positions start at 1, so a length of 500 reads characters 1 through 500. With dbtype 5
     * the whole column is read as a string and the length is not used.
     */
    DeploymentInfo(ResultSet rs, int dbtype) throws SQLException, ProcessTrackingException {
      _deploymentID = rs.getInt(1);
      _svuid = rs.getLong(2);
      _flowLength = rs.getInt(3);
      /*
       * database type 5 reads the flow as a string instead of a clob
       */
      if (dbtype != 5) {
        Clob flow = rs.getClob(4);
        _flow = flow.getSubString(1L, _flowLength);
      } else {
        _flow = rs.getString(4);
      }
    }
    public String getFlow() { return _flow; }
    public long getSVUID() { return _svuid; }
    public int getDeploymentID() { return _deploymentID; }
  }

  /**
   * Returns the DeploymentInfo for the given process URI,
   * or null if no deployment record is found.
   */
  public static DeploymentInfo getDeploymentInfo(String processURI)
    throws SQLException, ProcessTrackingException {
    if (_log.isDebugEnabled()) {
      _log.debug(new StringBuffer().append("+getDeploymentInfo(")
                .append(processURI).append(")").append(Utilities.getJTAXID()).toString());
    }
    Connection con = null;
    PreparedStatement pStmt = null;
    ResultSet rs = null;
    Transaction transaction;
    boolean callCommit = false;
    try {
      // When no JTA transaction is active, auto-commit is switched off and the method commits its
      // own read in finally. If checking the transaction or setting auto-commit throws, the error
      // is swallowed and callCommit stays false.
      con = getConnection();
      try {
        transaction = TxHelper.getTransaction();
        if (transaction ==null || 
	    transaction.getStatus() == Status.STATUS_NO_TRANSACTION) {
          con.setAutoCommit(false);
          callCommit = true;
        }
	
      } catch (SQLException sqlException) {}
      catch (SystemException systemException) {}

      PATableAccessLocal tal = PATableAccessLocal.getTableAccess(con);

      if (_log.isDebugEnabled()) {
        _log.debug(new StringBuffer().append("getDeploymentInfo() txn iso=")
                  .append(Utilities.txnISOtoString(con.getTransactionIsolation())).toString());
        _log.debug(new StringBuffer().append("Preparing SQL: ").append(tal.getSelectFlowIdStmt()).toString());
      }
      pStmt = con.prepareStatement(tal.getSelectFlowIdStmt());
      tal.setParamsSelectFlowId(processURI, pStmt);
      rs = pStmt.executeQuery();
      // Only the first matching row is used; further rows are ignored.
      if (rs.next()) {
        return new DeploymentInfo(rs, tal.getDBType());
      } else {
        return null;
      }
    } finally {
      // The local commit runs in finally, so it happens even when the query threw. Commit errors
      // are ignored.
      if (con != null && callCommit) {
        try {  con.commit(); } catch (SQLException se) {}
      }
      SQLErrorIdentifier.close(con, pStmt, rs);
      if (_log.isDebugEnabled()) {
        _log.debug(new StringBuffer().append("-getDeploymentInfo(")
                  .append(processURI).append(")").toString());
      }
    }
  }

  /**
   * Returns the UID for workflowType
   */
  public static long getUID(String workflowType) throws Exception {
    Connection con = null;
    PreparedStatement pStmt = null;
    ResultSet rs = null;
    Transaction transaction;
    boolean callCommit = false;
    boolean sqlOk = false;
    try {
      con = getConnection();
      try {
        transaction = TxHelper.getTransaction();
        if (transaction ==null || 
	    transaction.getStatus() == Status.STATUS_NO_TRANSACTION) {
          con.setAutoCommit(false);
          callCommit = true;
        }
	
      } catch (SQLException sqlException) {}
      catch (SystemException systemException) {}

      // Same local-transaction handling as getDeploymentInfo. The difference is that sqlOk decides
      // between commit and rollback.
      PATableAccessLocal tal = PATableAccessLocal.getTableAccess(con);

      if (_log.isDebugEnabled()) {
        _log.debug(new StringBuffer().append("Preparing SQL: ").append(tal.getSelectUIDStmt()).toString());
      }
      pStmt = con.prepareStatement(tal.getSelectUIDStmt());
      tal.setParamsSelectUID(workflowType, pStmt);
      rs = pStmt.executeQuery();
      // A missing row yields 0 rather than an exception. sqlOk is set only once the query has
      // completed, so a failure while preparing or executing leads to rollback.
      if (rs.next()) {
        long uid = rs.getLong(1);
	sqlOk = true;
        return uid;
      } else {
	sqlOk = true;
        return 0;
      }
    } finally {
      if (con != null && callCommit) {
        try {  if (sqlOk) con.commit();
	  else con.rollback();
	} catch (SQLException se) {}
      }
      SQLErrorIdentifier.close(con, pStmt, rs);
    }
  }

  /**
    Enables tracking on runtime start-up unless the module is disabled.
  */
  public static synchronized void onBPMRuntimeStartUp()
    throws ProcessTrackingException, WLIArchiverException {

    // This is the only place isInitFailed is cleared. When the module is disabled it stays true,
    // but the guarded methods test isDisabled first and return before initFailed is reached.
    _log.debug("+onBPMRuntimeStartUp()");
    if (isDisabled) {
      return;
    }
    isInitFailed = false;
    _log.debug("-onBPMRuntimeStartUp()");

  }

  public static void onRuntimeShutDown() throws ProcessTrackingException {
  }

  /**
   * Returns true if tracking has not been initialized
   */
  private static boolean initFailed(String processType) {
    // Logs on every call while the flag is set, so each tracking attempt before startup leaves a
    // log entry for its process type.
    if (isInitFailed) {
      if (_log.isDebugEnabled()) {
        _log.error(new StringBuffer().append("Tracking failed to initialize. " )
                  .append("No tracking data is recorded for ")
                  .append(processType).toString());
      }
      CoreMgmtTrArLogger.logTrProcessTrackingFailedToInit(processType);
    }
    return isInitFailed;
  }


 public static void sendTrackingMetaData(ProcessTrackingMetaData md)
   throws Exception
  {
    Context ctx = null;
    QueueConnection qConnection = null;
    QueueSession qSession = null;
    QueueSender qSender = null;
    try {
      ctx = JndiContext.getInitialContext();
      QueueConnectionFactory qConFact
	= (QueueConnectionFactory)ctx.lookup(EnvProps.getJMSConFact());
      qConnection = qConFact.createQueueConnection();
      // The session is transacted, so the acknowledge-mode argument is ignored by JMS. The
      // persistent message becomes visible only after the commit on the next lines.
      qSession = qConnection.createQueueSession(true, -1);
      Queue queue = (Queue)ctx.lookup(EnvProps.getBufferName());
      qSender = qSession.createSender(queue);
      qSender.setDeliveryMode(DeliveryMode.PERSISTENT);
      qSender.send(qSession.createObjectMessage(md));
      qSession.commit();
    } finally {
      // All resources are closed in finally whether or not the send succeeded: the JNDI context
      // first, then sender, session and connection. JMS close errors are ignored.
      SQLErrorIdentifier.close(ctx);
      if (qSender != null) {
	try { qSender.close(); } catch (JMSException ex ) {}
      }
      if (qSession != null) {
	try { qSession.close(); } catch (JMSException ex ) {}
      }
      if (qConnection != null) {
	try { qConnection.close(); } catch (JMSException ex ) {}
      }

    }
  }

  /**
   * Equal flow strings always give the same ID. Different flows can share an ID, and the value may
   * be negative. A null flow fails the assert only when assertions are enabled; otherwise hashCode
   * throws NullPointerException.
   */
  public static int computeDeploymentID(String flow) {
    assert(flow != null);
    return flow.hashCode();
  }
  /**
    Registers a process type with the tracking bean. When withRetry is set,
    SQL failures and ORA-08177 I/O failures are retried.
  */
  public static void onProcessInit(String processType, Node rootNode, long svuid,
    String flowString, int deploymentID, boolean withRetry)
    throws ProcessTrackingException {

    if (isDisabled || initFailed(processType)) {
      return;
    }

    if (_log.isDebugEnabled()) {
      _log.debug(new StringBuffer().append("+onProcessInit(").append(processType)
                 .append(", ").append(rootNode.getName()).append(",")
                 .append(svuid).append(",").append(deploymentID).append(",")
                .append(withRetry).append(")").append(Utilities.getJTAXID()).toString());
    }

    // Unlike the flush and update paths, a setup failure here propagates to the caller and does
    // not set isInitFailed.
    setUpSSB();
    boolean retry = withRetry;
    int attempts = 0;
    // With withRetry and PROCESS_INIT_RETRY_CNT = 3, attempts becomes 1, then 2, and both are
    // below 3, so the call is retried with a one-second pause. At the third failure attempts is 3
    // and the exception is thrown, for at most three calls. Without withRetry the &&
    // short-circuits, so the first failure is thrown.
    do {

      try {

        // The int returned by the bean is not used.
        _wt.onProcessInit(processType, rootNode, svuid, flowString, deploymentID);
        retry = false;

      } catch (ProcessTrackingException ex) {

        if (ex.getCause() instanceof SQLException) {
          SQLException sqlEx = (SQLException)ex.getCause();
          if (withRetry && ++attempts < PROCESS_INIT_RETRY_CNT) {
            retry = true;
            if (_log.isInfoEnabled()) {
              _log.info(new StringBuffer().append("Will retry onProcessInit(")
                        .append(processType).append(") due to SQLException: (")
                        .append(sqlEx.getSQLState()).append(",")
                        .append(sqlEx.getErrorCode()).append(")").toString());
            }
            try { Thread.sleep(1000); } catch (InterruptedException ie) {}
          } else {
            if (_log.isErrorEnabled() && withRetry) {
              _log.error(new StringBuffer().append("onProcessInit(")
                         .append(processType).append(") failed.  retry count exceeded.")
                        .toString(), ex);
            }
            throw ex;
          }
       }
        else if (ex.getCause() instanceof IOException ) {
          IOException ioex = (IOException) ex.getCause();
          if (ioex.getMessage().indexOf("ORA-08177") > -1) {
            if (withRetry && ++attempts < PROCESS_INIT_RETRY_CNT) {
              retry = true;
              if (_log.isInfoEnabled()) {
                _log.info(new StringBuffer().append("Will retry onProcessInit(")
                          .append(processType).append(") due to IOException: ")
                          .append(ioex.getMessage()).toString());
              }
              try { Thread.sleep(1000); } catch (InterruptedException ie) {}
            } else {
              if (_log.isErrorEnabled() && withRetry) {
                _log.error(new StringBuffer().append("onProcessInit(")
                          .append(processType).append(") failed.  retry count exceeded.")
                          .toString(), ioex);
              }
              throw new ProcessTrackingException(ioex.getMessage(), ioex);
            }
          } else {
            if (_log.isErrorEnabled()) {
              _log.error(new StringBuffer().append("onProcessInit(")
                          .append(processType).append(") failed.").toString(), ioex);
            }
            throw new ProcessTrackingException(ioex.getMessage(), ioex);
          }
        }
        else {
          if (_log.isErrorEnabled()) {
              _log.error(new StringBuffer().append("onProcessInit(")
                          .append(processType).append(") failed.").toString(), ex);
          }
          throw ex;
        }
      } catch (RemoteException ex) {
        if (_log.isErrorEnabled()) {
          String msg = new StringBuffer().append("Process Tracking init failed for: ")
            .append(processType).toString();
          _log.error(msg, ex);
          Throwable rc = ex.getCause();
          if (rc != null && rc instanceof SystemException) {
            _log.error(SQLErrorIdentifier.formatExceptionMsg("Caused by: "
                                                             , (SystemException)rc, true));
            rc = rc.getCause();
            if (rc != null && rc instanceof XAException) {
              _log.error(SQLErrorIdentifier.formatExceptionMsg("Caused by: "
                                                               , (XAException)rc, true));
            }
          }
        }
        CoreMgmtTrArLogger.logTrProcessTrackingFailedToInitFor(processType, ex);
        retry = false;
        throw new ProcessTrackingException(
            CoreMgmtTrArLogger.logTrProcessTrackingFailedToInitForLoggable(processType
                                                                           , ex).getMessage()
          , ex, 1);
      }
    } while (retry);
    _log.debug("-onProcessInit()");
  }

  /**
    Called on undeploy
  */
  public static synchronized void onProcessUndeploy(String processType)
    throws ProcessTrackingException {

    // Apart from the guard checks, the method only writes debug entries.
    if (isDisabled || initFailed(processType)) {
      return;
    }

    if (_log.isDebugEnabled()) {
      _log.debug(new StringBuffer().append("+onProcessUndeploy( ").append(processType).append(" )").toString());
    }

    _log.debug("-onProcessUndeploy()");
  }


  /**
   * Unlike the other tracking calls, this does not check isDisabled or isInitFailed first. A setup
   * failure still sets isInitFailed, which blocks later tracking calls until onBPMRuntimeStartUp
   * clears it.
   */
  public static void sendRDSEvents(BufferedEvent[] be)
  {
    try {
      setUpSSB();
    } catch (ProcessTrackingException ex) {
      isInitFailed = true;
      if (_log.isErrorEnabled()) {
        _log.error("Error in RDS module", ex);
      }
      return;
    }
    try {
      // Remote failures are logged and swallowed, so callers never see RDS dispatch errors.
      _wt.sendRDSEvents(be);
    } catch (RemoteException ex) {
      _log.error(new StringBuffer().append("Dispatching RDS events failed: ")
                .append(ex.getMessage()).toString(), ex);
      // dont throw
    }
  }

  /**
    Flushes the buffered events as committed or rolled back.
 */
  public static void flushEvents(BufferedEvent[] be, boolean isRolledBack)
    throws ProcessTrackingException
  {
    // The array must hold at least one event, because the first element supplies the process type
    // for the guard. An empty array throws ArrayIndexOutOfBoundsException.
    if (isDisabled || initFailed(be[0].getProcessType())) {
      return;
    }
    // If the bean cannot be set up, tracking is disabled and the events are dropped without an
    // exception to the caller.
    try {
      setUpSSB();
    } catch (ProcessTrackingException ex) {
      isInitFailed = true;
      if (_log.isErrorEnabled()) {
        _log.error("Error in WF Tracking", ex);
      }
      CoreMgmtTrArLogger.logTrProcessHistoryInit(ex);
      return;
    }
    // retried until the count exceeds FLUSH_EVENTS_RETRY_LIMIT
    flushEvents(be, isRolledBack, 1);
  }


  /**
   * Retries by recursion with no delay. Starting from 1 with FLUSH_EVENTS_RETRY_LIMIT = 2,
   * failures at counts 1 and 2 recurse; the third failure, at count 3, exceeds the limit and
   * throws. That is three calls in total, and the logged remaining retries are 1 and then 0.
   */
  private static void flushEvents(BufferedEvent[] be, boolean isRolledBack
                                  , int retryCount)
    throws ProcessTrackingException
  {
    try {
      if (isRolledBack) {
        _wt.flushEventsRolledBack(be);
      } else {
        _wt.flushEventsCommited(be);
      }
    } catch (Exception ex) {
      if (retryCount > FLUSH_EVENTS_RETRY_LIMIT) {
        if (_log.isDebugEnabled()) {
          _log.error("flushEvents() failed after retry.", ex);
        }
        CoreMgmtTrArLogger.logTrFlushProcHistFlushEventsFailed(ex);
        throw new ProcessTrackingException(ex.getMessage(), ex);
      } else {
        if (_log.isDebugEnabled()) {
          _log.error(CoreMgmtTrArLogger.logTrFlushProcHistFlushEventsRetryLoggable(FLUSH_EVENTS_RETRY_LIMIT - retryCount, ex).getMessage(), ex);
        }
        CoreMgmtTrArLogger.logTrFlushProcHistFlushEventsRetry(FLUSH_EVENTS_RETRY_LIMIT - retryCount, ex);
        flushEvents(be, isRolledBack, retryCount+1);
      }
    }
  }

  /**
    Get a connection from the tracking data source.
  */
  private static Connection getConnection() throws ProcessTrackingException
  {
    try {
      // The DataSource is looked up once and cached in mDataSource. Later calls only ask it for a
      // new connection.
      if (mDataSource == null) {
        Context ctx = JndiContext.getInitialContext();
        mDataSource = (DataSource)ctx.lookup(EnvProps.getDataSourceName());
        ctx.close();
      }
      return mDataSource.getConnection();
    }
    catch (NamingException ex) {
      if (_log.isDebugEnabled()) {
        _log.error(new StringBuffer().append("Could not find connection for: ")
                  .append(EnvProps.getDataSourceName()).toString(), ex);
      }
      CoreMgmtTrArLogger.logTrGetConnection(EnvProps.getDataSourceName(), ex);
    }
    catch (SQLException ex) {
      if (_log.isDebugEnabled()) {
        _log.error(SQLErrorIdentifier.formatSQLExceptionMsg(new StringBuffer()
                   .append("Could not get connection for: ").append(EnvProps.getDataSourceName())
                   .toString(), ex), ex);
      }
      CoreMgmtTrArLogger.logTrGetConnection(EnvProps.getDataSourceName(), ex);
    }
    // Reached only after a naming or SQL failure has been logged. The thrown exception carries the
    // logged message but not the original cause.
    throw new ProcessTrackingException(
        CoreMgmtTrArLogger.logTrGetConnectionLoggable(EnvProps.getDataSourceName(), null).getMessage()
        , 1);
  }

  /**
    Inserts a TERMINATED event for the given process type and instance.
  */
  public static void insertTerminateEvent(String processType, String processInstance, JpdDispFile disp)
    throws IllegalStateException, ProcessTrackingException
  {
    // Wraps a single TERMINATED event, using the deployment ID from disp, and flushes it as
    // committed. Unlike insertTerminateEventNoDisp, no RDS terminate event is sent.
    BufferedEvent[] be = new BufferedEvent[1];
    be[0] = BufferedEvent.newTerminatedEvent(processType, processInstance, disp.getDeploymentID());
    flushEvents(be, false);
  }


  /**
    Inserts a TERMINATED event for the given process type
    instance.  The deployment ID is read from the process event table
    using the process instance. If no such record exists, nothing is
    inserted; if the lookup fails, the deployment ID will be set to 1.
  */
  public static void insertTerminateEventNoDisp(String processType, String processInstance)
    throws IllegalStateException, ProcessTrackingException
  {
    if (_log.isDebugEnabled()) {
      _log.debug(new StringBuffer().append("+insertTerminateEventNoDisp(")
                .append(processType).append(",")
                .append(processInstance).append(")").toString());
    }
    TransactionHelper th = TransactionHelper.getTransactionHelper();
    // The transaction requirement is checked only when assertions are enabled.
    assert(th.getTransaction() != null) : "insertTerminateEventNoDisp must be called " +
      "with a txn context.";

    Connection con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    // The initial value 1 is used only when the lookup throws SQLException. A query that finds no
    // row returns before any event is created.
    int deploymentID = 1;
    try {
      con = getConnection();
      stmt = con.prepareStatement("SELECT DEPLOYMENT_ID FROM WLI_PROCESS_EVENT WHERE PROCESS_INSTANCE=?");
      stmt.setString(1, processInstance);

      rs = stmt.executeQuery();
      if (!rs.next()) {
        return;
      } else {
        // When several rows match the instance, the first row's deployment ID is used.
        deploymentID = rs.getInt(1);
      }

    } catch (SQLException ex) {
      if (_log.isErrorEnabled()) {
        _log.error(new StringBuffer().append("Could not determine deployment ID for ")
                  .append("to insertTemrinateEventNoDisp for (").append(processType)
                  .append(",").append(processInstance).append(")" ).toString(), ex);
      }
    } finally {
      SQLErrorIdentifier.close(con, stmt, rs);
    }
    BufferedEvent[] be = new BufferedEvent[1];
    be[0] = BufferedEvent.newTerminatedEvent(processType, processInstance, deploymentID);
    flushEvents(be, false);
    // Runs only after flushEvents returned normally; a flush exception skips the RDS send. An RDS
    // failure is logged and not rethrown.
    try {
      RDSHelper.sendTerminateEvent(new TerminateEvent(be[0]));
    } catch (RDSException ex) {
      _log.error(ex.getMessage(), ex);
    }

    if (_log.isDebugEnabled()) {
      _log.debug(new StringBuffer().append("-insertTerminateEventNoDisp(")
                .append(processType).append(",")
                .append(processInstance).append(")").toString());
    }
  }

  /**
    Updates the instance info through the tracking bean.
  */
  public static void instanceInfoUpdate(InstanceInfoData data)
    throws ProcessTrackingException
  {
    if (isDisabled || initFailed(data.getUri())) {
      return;
    }
    try {
      setUpSSB();
    } catch (ProcessTrackingException ex) {
      isInitFailed = true;
      if (_log.isDebugEnabled()) {
        _log.error("Error in WF Tracking", ex);
      }
      CoreMgmtTrArLogger.logTrProcessHistoryInit(ex);
      return;
    }
    // Starts the retry count at 0. With INSTANCE_INFO_RETRY_LIMIT = 2, failures at counts 0, 1 and
    // 2 recurse, and the fourth failure, at count 3, throws. That is four calls in total.
    instanceInfoUpdate(data, 0);

  }

  private static void instanceInfoUpdate(InstanceInfoData info, int retryCount)
    throws ProcessTrackingException
  {
    try {
      if (_log.isDebugEnabled())
        _log.debug(new StringBuffer().append("instanceInfoUpdate(rt=")
                  .append(retryCount).append(",").append(info).toString());
      _wt.instanceInfoUpdate(info);
    } catch (Exception ex) {
      // Identifies the failing instance by URI and instance ID, for both the log entry and the
      // exception message.
      String instInfo = new StringBuffer().append("(").append(info.getUri())
        .append(",").append(info.getInstanceId()).append(")").toString();
      if (retryCount > INSTANCE_INFO_RETRY_LIMIT) {
        if (_log.isErrorEnabled()) {
          _log.error(new StringBuffer().append("instanceInfoUpdate() failed after retry:").append(instInfo).toString(), ex);
        }
        throw new ProcessTrackingException(new StringBuffer().append(instInfo)
                                           .append(": ")
                                           .append(ex.getMessage()).toString()
                                           , ex);
       } else {
          // The retry is nested before the info logging. The "retrying" lines are therefore
          // written only after the nested attempt returns, and are skipped when it throws.
          instanceInfoUpdate(info, retryCount+1);
          if (_log.isInfoEnabled()) {
            _log.info(new StringBuffer().append("retrying instanceInfoUpdate: retryCount=")
                      .append(retryCount).append(":").append(instInfo).toString());
            _log.info(new StringBuffer().append("because of: ").append(ex.getMessage()).toString(), ex);
         }
       }

     }
  }

  /**
   * Records the given instance as terminated in the instance info.
   */
  public static void markTerminatedInstanceInfo(String uri, String instanceId
                                                , TrackingLevel trackingLevel)
    throws ProcessTrackingException
  {
    if (isDisabled || initFailed(uri)) {
      return;
    }
    try {
      setUpSSB();
    } catch (ProcessTrackingException ex) {
      isInitFailed = true;
      if (_log.isDebugEnabled()) {
        _log.error("Error in WF Tracking", ex);
      }
      CoreMgmtTrArLogger.logTrProcessHistoryInit(ex);
      return;
    }
    // Builds a TERMINATED record carrying the caller's tracking level and -1 in the fourth
    // argument. It goes through the same four-attempt retry as instanceInfoUpdate.
    InstanceInfoData data = new InstanceInfoData(instanceId
                                                 , uri
                                                 , ProcessStatus.TERMINATED
                                                 , -1
                                                 , trackingLevel.intValue());
    instanceInfoUpdate(data, 0);
 }
}
