/*
 * Static helpers for the archiver. They look up the tracking DataSource on first use and keep a
 * table-access helper and SQL error identifier for it. With these they count event rows, retrying
 * once on a lock timeout, and check that the SP2-to-SP3 migration table exists when an older event
 * table is present. They also find the archiving utility session bean and the scheduler queue,
 * first in the local JNDI tree and otherwise through a context built from the WLI cluster's
 * address. Purge, immediate-run and stop requests go out as delayed JMS messages, and start times
 * are written to MBeans under the kernel identity. Methods that read the shared fields call init
 * or ensureSchedulerSLSB first.
 */
package com.bea.wli.management.archiving;

import com.bea.wli.core.i18n.CoreMgmtTrArLogger;
import com.bea.wli.management.MBeanHelper;
import com.bea.wli.management.internal.BPMConfigurationHelper;
import com.bea.wli.management.tracking.EnvProps;
import com.bea.wli.management.tracking.PATableAccessLocal;
import com.bea.wli.management.tracking.SQLErrorIdentifier;
import com.bea.wli.management.tracking.Utilities;
import com.bea.wli.util.WliConfig;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;
import com.bea.wlw.runtime.core.util.Util;
import com.bea.wlw.util.Logger;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.management.InstanceNotFoundException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.sql.DataSource;

import weblogic.jms.extensions.WLMessageProducer;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.JDBCTxDataSourceMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public final class ArchUtil
{
  private static final Logger _log =
    new InternalLogger(ArchUtil.class.getName());

  /**
   * Returned by getEventRowCount when its query hits a lock timeout; getEventRowCountTxnSafe
   * compares the bean's answer against the same -1.
   */
  public static final int NULL_DATA = -1;
  public static final String FUNCTION_CODE = "WLIArchiver";

  /**
   * Filled once by init; a non-null value marks init as done, so it is assigned only after _tal
   * and _ei are set.
   */
  private static DataSource _ds = null;
  private static PATableAccessLocal _tal = null;
  private static SQLErrorIdentifier _ei  = null;
  /**
   * Remote handle to the archiving utility bean, created by ensureSchedulerSLSB and reused by
   * every later call.
   */
  private static WLIArchivingUtil _schedUtil = null;

  private static String _migrationErrMsg =
    "Failed to check if SP2 to SP3 migration procedure was completed: ";
  /**
   * Guards the one-time creation of _kernelId in getKernelId.
   */
  private static Object _lock = new Object();
  private static AuthenticatedSubject _kernelId;



  /**
   * Retrieve list of all JNDI names from the currently running server.
   *
   * The goal here is to retrieve JNDI names from all Data Sources, for dsnames
   * validation, but some Data Sources may not be bound in this server, so we
   * utilize the list from every Server in the domain to cover all Data Sources
   * in the domain.
   */
  public static String[] getDataSourceJNDINames()
    throws Exception
  {
    Context ctx = JndiContext.getInitialContext();
    MBeanHome home = (MBeanHome)
      ctx.lookup("weblogic.management.adminhome");
    Iterator dsMBeans = home.getMBeansByType("JDBCTxDataSource").iterator();
    ArrayList al = new ArrayList();
    while ( dsMBeans.hasNext() )
    {
      final JDBCTxDataSourceMBean dsMBean =
        (JDBCTxDataSourceMBean)dsMBeans.next();
      // One data source's JNDI name may hold several names separated by semicolons, so "a;b" adds
      // both a and b; names repeated across data sources are kept twice.
      String[] jndiNames = dsMBean.getJNDIName().split(";");
      al.addAll(Arrays.asList(jndiNames));
    }
    return (String[])al.toArray(new String[al.size()]);
  }

  /**
   * Needs init for _ds. Returns quietly when no earlier event table exists, and throws
   * WLIArchiverException when one exists but the migration table is missing or the database cannot
   * be reached.
   */
  public static void checkSP2SP3Migration() throws WLIArchiverException
  {
    Connection con  = null;
    Statement  stmt = null;

    try
    {
      init();
      con = _ds.getConnection();
      stmt = con.createStatement();
      // Each probe only needs to learn whether the table exists, so one row is enough.
      stmt.setMaxRows(1);

      // check for an existing prior installation
      try
      {
        stmt.executeQuery("SELECT 1 FROM WLI_PROCESS_PROCESSED_EVENT");
      }
      catch (SQLException sqle)
      {
        if (_log.isDebugEnabled())
        {
          _log.debug(
            SQLErrorIdentifier.formatSQLExceptionMsg(
              "no wli_process_processed_event: ", sqle));
        }
        return;  // looks like no prior instance
      }

      // fail if WLI_MGRTE_TRACKING_SP2SP3 is missing
      try
      {
        stmt.executeQuery("SELECT 1 FROM WLI_MGRTE_TRACKING_SP2SP3");
      }
      catch (SQLException sqle)
      {
        String errMsg = "WLI_MGRTE_TRACKING_SP2SP3 table not found. " +
          "Possible reason:  SQL upgrade script was not run.";
        _log.error(errMsg);
        _log.info(SQLErrorIdentifier.formatSQLExceptionMsg("", sqle), sqle);
        CoreMgmtTrArLogger.logSP2SP3MigrationTableNotFound();
        throw new WLIArchiverException(
                    CoreMgmtTrArLogger.logSP2SP3MigrationTableNotFoundLoggable().getMessage());
      }
    }
    catch (SQLException sqle)
    {
      _log.error(_migrationErrMsg + sqle.getMessage(), sqle);
      throw new WLIArchiverException(_migrationErrMsg);
    }
    finally
    {
      // Runs on every exit path, including the early return, so the connection and statement are
      // always released.
      SQLErrorIdentifier.resolveConnection(con, true);
      SQLErrorIdentifier.close(con, stmt);
    }
  }

  /**
   * Asks the utility session bean for the count; a -1 answer is retried once, and a second -1 is
   * passed on. A RemoteException is logged and rethrown as WLIArchiverException.
   */
  public static long getEventRowCountTxnSafe() throws WLIArchiverException
  {
    if (_log.isDebugEnabled())
    {
      _log.debug("getEventRowCountTxnSafe()");
    }

    ensureSchedulerSLSB(); // in case we haven't yet

    try
    {
      long count = _schedUtil.getEventRowCount();
      if (-1 != count)
      {
        return count;
      }

      // we deadlocked inside the SLSB, so we try again
      count = _schedUtil.getEventRowCount();
      if (-1 != count)
      {
        return count;
      }

      // deadlocked again; report -1 to the caller
    }
    catch (RemoteException re)
    {
      throwArchiverException(
        CoreMgmtTrArLogger.getArSetArchiverInterval(re), re);
    }

    // Reached only after two -1 answers, since throwArchiverException always throws.
    return -1;
  }

  /**
   * ******************************************************************
   * Determine how many rows are in the event table.
   * This is useful to allow processes to sleep for appropriate intervals
   * based on the amount of data to process.
   * ******************************************************************
   */
  static long getEventRowCount()
    throws WLIArchiverException
  {
    if (_log.isDebugEnabled())
    {
      _log.debug("+getEventRowCount()");
    }
    // Setup must finish first, because the query text and the lock-timeout test come from _tal and
    // _ei.
    init();

    Connection con  = null;
    Statement  stmt = null;
    ResultSet   rs  = null;

    try
    {
      con = ArchUtil._ds.getConnection();

      // database type 1 keeps its default isolation; all others drop down
      // to READ_UNCOMMITTED since the query below is read-only
      if (Util.getDBType(con) != 1)
      {
        con.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
      }

      if (_log.isDebugEnabled())
      {
        _log.debug("getEventRowCount() iso=" +
          Utilities.txnISOtoString(con.getTransactionIsolation()));
        _log.debug("Preparing SQL: " + ArchUtil._tal.getEventRowCountStmt());
      }

      stmt = con.createStatement();
      rs = stmt.executeQuery(ArchUtil._tal.getEventRowCountStmt());
      // The count query must yield a row; an empty result is an error, not a count of zero.
      if (!rs.next())
      {
        if (_log.isErrorEnabled())
        {
          _log.error(CoreMgmtTrArLogger.getArGetRowCount());
        }
        throw new WLIArchiverException(CoreMgmtTrArLogger.getArGetRowCount());
      }
      long count = rs.getLong(1);
      return count;
    }
    catch (SQLException sqle)
    {
      // on a lock timeout return -1 and let the caller try again
     if (_ei.isLockTimeout(sqle.getSQLState(), sqle.getErrorCode()))
     {
       if (_log.isInfoEnabled())
       {
         _log.info("getEventRowCount() deadlocked.  Will attempt again.", sqle);
       }
       return NULL_DATA;
     }

      if (_log.isErrorEnabled())
      {
        _log.error(CoreMgmtTrArLogger.getArGetRowCountEx(sqle), sqle);
      }
      throw new WLIArchiverException(
        CoreMgmtTrArLogger.getArGetRowCountEx(sqle), sqle);
    }
    finally
    {
      // Closes the result set, statement and connection on every path, including the -1 return.
      SQLErrorIdentifier.close(con, stmt, rs);
      if (_log.isDebugEnabled())
      {
        _log.debug("-getEventRowCount()");
      }
    }
  }


  /**
   * Synchronized so that concurrent first calls set the fields only once; after a failure _ds
   * stays null and the next call tries again.
   */
  private static synchronized void init() throws WLIArchiverException
  {
    if (ArchUtil._ds != null)
    {
      return;
    }

    Context jndiCtx = null;
    Connection con = null;
    try
    {
      jndiCtx = JndiContext.getInitialContext();
      DataSource ds = (DataSource) jndiCtx.lookup(com.bea.wli.management.tracking.EnvProps.getDataSourceName());

      // The connection is only used to choose the table-access helper and error identifier for
      // this database type, and finally closes it.
      con = ds.getConnection();
      ArchUtil._tal = PATableAccessLocal.getTableAccess(con);
      ArchUtil._ei  = SQLErrorIdentifier.getInstance(ArchUtil._tal.getDBType());
      // Set only after both helpers succeed, so a failure anywhere above leaves init to be
      // retried.
      ArchUtil._ds = ds;
    }
    catch (NamingException ne)
    {
      if (_log.isDebugEnabled())
      {
        _log.error(CoreMgmtTrArLogger.logArFailedToInitializeLoggable(ne).getMessage(), ne);
      }
      CoreMgmtTrArLogger.logArFailedToInitialize(ne);
      throw new WLIArchiverException(CoreMgmtTrArLogger.logArFailedToInitializeLoggable(ne).getMessage(), ne);
    }
    catch (SQLException sqle)
    {
      if (_log.isDebugEnabled())
      {
        _log.error(CoreMgmtTrArLogger.logArFailedToInitializeLoggable(sqle).getMessage(), sqle);
      }
      CoreMgmtTrArLogger.logArFailedToInitialize(sqle);
      throw new WLIArchiverException(CoreMgmtTrArLogger.logArFailedToInitializeLoggable(sqle).getMessage(), sqle);
    }
    finally
    {
      SQLErrorIdentifier.close(con);
      SQLErrorIdentifier.close(jndiCtx);
    }
  }

  /**
   * Fetches the kernel identity once through a privileged action and caches it, so later callers
   * get the same subject.
   */
  private static AuthenticatedSubject getKernelId()
  {
      synchronized (_lock)
      {
          if (null == _kernelId)
          {
              _kernelId = (AuthenticatedSubject) AccessController.
                  doPrivileged(PrivilegedActions.getKernelIdentityAction());
          }
          return _kernelId;
      }
  }

  /**
   * Returns the configured start if it is still ahead; otherwise the first start plus a whole
   * number of intervals that lies strictly after now. Example: start 1000, interval 300, now 1700
   * gives multiplier 700/300+1 = 3 and next start 1900. A zero interval makes the division throw
   * ArithmeticException.
   */
  private static long getNextScheduledStart()
  {
    BPMConfigurationHelper configHelper = BPMConfigurationHelper.getInstance();

    long nextInvocation = configHelper.getArchiveProcessStart();

    // only count past start time intervals if start time is already in the past
    if (configHelper.getArchiveProcessStart() <= System.currentTimeMillis())
    {
      //calculate the earliest future time for execution
      long multiplier =
        ((System.currentTimeMillis() - configHelper.getArchiveProcessStart()) /
          configHelper.getArchiveProcessInterval()) + 1;
      nextInvocation =
        ((multiplier) * configHelper.getArchiveProcessInterval()) +
          configHelper.getArchiveProcessStart();
    }
    return nextInvocation;
  }

  /**
   * Sends the delayed purge message before updating the MBean. JMS and naming failures from the
   * send propagate, while a failure to store the new start in the configuration MBean is only
   * logged.
   */
  static void scheduleNextStart() throws JMSException, NamingException
  {
    final long nextInvocation = getNextScheduledStart();

    // schedule a future purge immediately
    schedulePurge(nextInvocation); // write to WLI JMS

    // also schedule the next start in MBEAN
    try
    {
      // The update runs under the kernel identity obtained from getKernelId.
      com.bea.wli.security.SecurityManager.getInstance().getAuthenticationService().runAs(
        new PrivilegedExceptionAction()
        {
          public final Object run()
            throws Exception
          {
            MBeanHelper.getBPMConfigurationMBean()
            	.updateArchiveProcessStartPropertyOnly(nextInvocation);
            return null;
          }
      }, getKernelId());
    }
    catch (Exception e)
    {
      if (_log.isWarnEnabled())
      {
        _log.warn(
        "Could not schedule automatic invocation of the purge process: "
           + e.getMessage(), e);
      }
    }
  }

  /**
   * Records the run's start time on the archiver runtime MBean under the kernel identity. A
   * missing MBean becomes an exception with a clearer message, and failures reported as
   * PrivilegedActionException are logged and not rethrown.
   */
  static void setLastProcessStartTime(final long time)
  {
    try
    {
      com.bea.wli.security.SecurityManager.getInstance().getAuthenticationService().runAs(
        new PrivilegedExceptionAction()
        {
          public final Object run()
            throws Exception
          {
            try
            {
              MBeanHelper.getArchiverMBean().setLastProcessStartTime(time);
              return null;
            }
            catch (InstanceNotFoundException e)
            {
              throw new Exception(
                "Could not find ArchiverRuntimeMBean on the Admin server. " +
                "Archiver start time is unavailable.", e);
            }
          }
      }, getKernelId());
    }
    catch (PrivilegedActionException e)
    {
      if (_log.isErrorEnabled())
      {
        _log.error("Failed to set process start time", e.getException());
      }
    }
  }

  /**
   * Same pattern as setLastProcessStartTime, but it records the end time.
   */
  static void setLastProcessEndTime(final long time)
  {
    try
    {
      com.bea.wli.security.SecurityManager.getInstance().getAuthenticationService().runAs(
        new PrivilegedExceptionAction()
        {
          public final Object run()
            throws Exception
          {
            try
            {
              MBeanHelper.getArchiverMBean().setLastProcessEndTime(time);
              return null;
            }
            catch (InstanceNotFoundException e)
            {
              throw new Exception(
                "Could not find ArchiverRuntimeMBean on the Admin server.  " +
                "Archiver end time is unavailable.", e);
            }
          }
      }, getKernelId());
    }
    catch (PrivilegedActionException e)
    {
      if (_log.isErrorEnabled())
      {
        _log.error("Failed to set process end time", e.getException());
      }
    }
  }




  /**
   * Logs at error level, then always throws, wrapping rootCause.
   */
  private static void throwArchiverException(String msg, Exception rootCause)
    throws WLIArchiverException
  {
    _log.error(msg, rootCause);
    throw new WLIArchiverException(msg, rootCause);
  }

  /**
   * Returns a plain local InitialContext when the admin home lists no clusters; otherwise it
   * returns a context with a t3 URL for the chosen cluster. NamingException is wrapped in
   * WLIArchiverException.
   */
  public static InitialContext getContextForManagedServer()
    throws WLIArchiverException
  {
    InitialContext ctx;
    try
    {
      // in case we're not in the admin, but a managed server
      final MBeanHome home = Admin.getInstance().getAdminMBeanHome();
      final Set clusters = home.getMBeansByType("Cluster");
      if (clusters == null || clusters.size() <= 0)
      {
          return ( new InitialContext());
      }

      ClusterMBean cluster = null;
      // With several clusters, the one whose name equals the weblogic.wli.WliClusterName property
      // is used; without that property the call fails.
      if (clusters.size() > 1)
      {
        // if there are multiple clusters, we will need to know which one
        // to connect to from the config file
        String wliClusterName = WliConfig.getProperty("weblogic.wli.WliClusterName");
        if (wliClusterName == null || wliClusterName.length() == 0)
        {
          _log.error("Invalid WLI configuration.  Valid configurations " +
            "include a single standalone server, a single cluster\n" +
            "in the domain or a named cluster running WLI in a multi-" +
            "clustered environment. See wli-config.properties");
          throw new WLIArchiverException("Invalid config.  More than one " +
            "cluster found, but WLI cluster name not specified in " +
            "wli-config.properties file.");
        }

        final Iterator iter = clusters.iterator();
        while (iter.hasNext())
        {
          final Object object = iter.next();
          if (object == null || !(object instanceof ClusterMBean))
          {
            continue;
          }
          if (wliClusterName.equals(((ClusterMBean)object).getName()))
          {
            cluster = (ClusterMBean) object;
            break;
          }
        }
      }
      else
      {
        // With exactly one cluster, it is used without consulting the property.
        cluster = (ClusterMBean)clusters.iterator().next();
      }
      final Hashtable ht = new Hashtable();
      ht.put(Context.INITIAL_CONTEXT_FACTORY,
        "weblogic.jndi.WLInitialContextFactory");

      String address = cluster.getClusterAddress();

      // A cluster address with no colon gets the first server's listen port, so hostA with port
      // 7001 becomes hostA:7001; an address that has a colon is used as is.
      if (address != null)
      {
        StringBuffer sb = new StringBuffer(address);

        // this is a kludge, but we'll use the first address in the cluster
        // address to get at the managed server instances, but if the address
        // includes a port that we can use, don't bother
        if (sb.indexOf(":") == -1)
        {
          final ServerMBean[] servers = cluster.getServers();
          address = address + ":" + servers[0].getListenPort();
        }
      }
      else
      {
        // With no cluster address, each server's listen address and port are joined with commas,
        // giving for example hostA:7001,hostB:7002.
        final ServerMBean[] servers = cluster.getServers();
        StringBuffer list = new StringBuffer();
        for (int i = 0; i < servers.length; i++)
        {
          if (i > 0)
            list.append(",");
          list.append(servers[i].getListenAddress()).append(":").append(servers[i].getListenPort());
        }
        address = list.toString();
      }

      // Every form of the address is reached over t3 through the WebLogic initial context factory.
      ht.put(Context.PROVIDER_URL, "t3://" + address);
      ctx = new InitialContext(ht);
    }
    catch (NamingException nne)
    {
      if (_log.isDebugEnabled())
      {
        _log.error("Could not find JDNI context", nne);
      }
      throw new WLIArchiverException("Could not find JDNI context", nne);
    }
    return ctx;
  }

  /**
   * Creates the utility bean once and caches it. Synchronized so concurrent first callers share
   * one instance; any lookup or create failure becomes a WLIArchiverException and leaves
   * _schedUtil null for a retry.
   */
  private static synchronized void ensureSchedulerSLSB()
    throws WLIArchiverException
  {
    if (_schedUtil != null)
    {
      return;
    }

    WLIArchivingUtilHome ssbHome = null;
    Context jndiCtx = null;
    try
    {
      try
      {
        // short-circuit after getting into Admin, since it will be local
        jndiCtx = JndiContext.getInitialContext();
        ssbHome = (WLIArchivingUtilHome)
          jndiCtx.lookup(EnvProps.getArchivingUtilSLSB());
      }
      catch (NameNotFoundException nnfe)
      {
        // if we're not in the admin, but a managed server, so we find remote
        jndiCtx = getContextForManagedServer();
        ssbHome = (WLIArchivingUtilHome)
          jndiCtx.lookup(EnvProps.getArchivingUtilSLSB());
      }

      _schedUtil = ssbHome.create();
    }
    catch (Exception e)
    {
      throwArchiverException(
        CoreMgmtTrArLogger.getArEnsureUtilSLSBException(
         com.bea.wli.management.tracking.EnvProps.getArchivingUtilSLSB()), e);
    }
  }

  /**
   * Delivery is delayed by the gap between startTime and now, and startTime itself travels in the
   * message; a startTime five seconds ahead gives an offset of 5000 ms.
   */
  public static void schedulePurge(long startTime)
    throws NamingException, JMSException
  {
    // use this so we can schedule with an offset from right now
    long offsetMillis = startTime - System.currentTimeMillis();

    if (offsetMillis < 0)
    {
      // a start time in the past is delivered right away
      offsetMillis = 0;
    }

    // Type code 1 is sent here; schedulePurgeImmediate sends 4 and stopPurge sends 3, both with no
    // delay.
    sendPurgerMessage(offsetMillis, 1, startTime);
  }

  public static void schedulePurgeImmediate()
    throws NamingException, JMSException
  {
    sendPurgerMessage(0, 4,
                      System.currentTimeMillis());
  }

  public static void stopPurge()
    throws NamingException, JMSException
  {
    sendPurgerMessage(0, 3,
                      System.currentTimeMillis());
  }


  /**
   * Finds the scheduler queue and connection factory, locally if the queue is bound here and
   * otherwise through getContextForManagedServer. It then sends one empty message whose properties
   * carry function 113, the type code and the start time, held back by offsetMillis.
   */
  private static void sendPurgerMessage(long offsetMillis,
                                        int msgType,
                                        long startTime)
    throws NamingException, JMSException 
  {
    if (_log.isDebugEnabled())
    {
      _log.debug("+sendPurgerMessage(" + offsetMillis + "," + msgType +
                 "," + startTime + ")");
    }

    Context ctx = null;
    Queue schedulerQueue = null;
    QueueConnection qConn = null;
    try
    {
      ctx = JndiContext.getInitialContext();
      try
      {
        // short-circuit if we're in the admin, since it will be local
        schedulerQueue = (Queue)
          ctx.lookup(EnvProps.getSchedulerQueueName());
      }
      catch (NameNotFoundException nnfe)
      {
        // if we're not in the admin, but a managed server, so we lookup remote
        SQLErrorIdentifier.close(ctx);
        // A WLIArchiverException from this call is unwrapped below, so callers see its
        // JMSException or NamingException cause, or a RuntimeException for any other cause.
        ctx = getContextForManagedServer();
      }

      QueueConnectionFactory qFact =
        (QueueConnectionFactory)ctx.lookup(EnvProps.getJMSConFact());

      // The connection outlives the JNDI context, which finally closes, and is itself closed after
      // the send.
      qConn = qFact.createQueueConnection();

      // Looked up again from the context now in use, since the first lookup may have failed
      // locally.
      schedulerQueue = (Queue)ctx.lookup(EnvProps.getSchedulerQueueName());
    }
    catch (WLIArchiverException ex)
    {
      final Throwable root = ex.getCause();

      if (root instanceof JMSException)
      {
        throw (JMSException)root;
      }
      else if (root instanceof NamingException)
      {
        throw (NamingException)root;
      }
      else
      {
        _log.error(ex.getMessage(), ex);
        throw new RuntimeException(ex);
      }
    }
    finally
    {
      // Runs after both the local and the remote path, so whichever context was used last is
      // closed.
      SQLErrorIdentifier.close(ctx);
    }

    QueueSession qSession = null;
    QueueSender qSender = null;
    try
    {
      qSession = qConn.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
      qSender = qSession.createSender(schedulerQueue);
      final Message msg = qSession.createMessage();

      msg.setIntProperty("function", 113);
      msg.setIntProperty("type", msgType);
      msg.setLongProperty("start_time", startTime);
      ((WLMessageProducer)qSender).setTimeToDeliver(offsetMillis);

      // The time-to-deliver set just above holds the message on the queue for offsetMillis before
      // consumers see it; 0 means at once.
      qSender.send(msg);
    }
    finally
    {
      // Closing the session also closes its sender. Close errors are ignored so they cannot
      // replace an exception thrown by the send.
      if (qSession != null)
      {
        try
        {
          qSession.close();
        }
        catch (JMSException jmse) { }
      }
      if (qConn != null)
      {
        try
        {
          qConn.close();
        }
        catch (JMSException jmse) { }
      }
    }
    if (_log.isDebugEnabled())
    {
      _log.debug("-sendPurgerMessage()");
    }
  }
}
