/*
 * Sends one transactional JMS message to the reporting purging queue carrying the start and end of
 * a time range to purge. The public method gets the security module for the kernel identity and
 * runs the private worker inside its privileged action. The worker looks up the connection factory
 * and queue either through a cluster JNDI context or on the configured purger server. It then
 * reads the database type to format both times and commits the session. Any failure rolls back the
 * session and surfaces as a RuntimeException, and the finally block closes the JMS resources and
 * the database connection.
 */
package com.bea.wli.reporting.jmsprovider.runtime;

import com.bea.alsb.common.logging.IDebugLogger;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.alsb.platform.topology.Server;
import com.bea.wli.reporting.jmsprovider.utils.ReportingConstants;
import com.bea.wli.reporting.jmsprovider.utils.ReportingUtil;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;

import java.security.AccessController;
import java.security.PrivilegedExceptionAction;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public class ReportingMessagePurgerImpl implements ReportingMessagePurger {

  /**
   * Resolved once at class load; it is the identity used to obtain the security module that runs
   * the purge send.
   */
  private static final AuthenticatedSubject KERNEL_ID = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());


  /**
   * Package-private, so instances can only be created from within this package.
   */
  ReportingMessagePurgerImpl() {
  }

  private static IDebugLogger debuglogger = ReportingUtil.getLogger();

  /* (non-Javadoc)
   * @see com.bea.wli.reporting.jmsprovider.runtime.ReportingMessagePurger#sendPurgeMessage(long, long)
   */

  public void sendPurgeMessage(final long startTime, final long endTime)

         throws Exception {
    // The security service is looked up for the kernel identity on every call, and the JNDI
    // lookups and JMS work then run inside its privileged action.
    SecurityModule sm = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(KERNEL_ID);

    sm.runAlsbPrivilegedAction(new PrivilegedExceptionAction<Void>() {
      @Override
      public Void run() throws Exception {
        // The parameters are final so the anonymous action can capture them; returning null
        // satisfies the Void result type.
        __sendPurgeMessage(startTime, endTime);
        return null;
      }
    });
  }

  private void __sendPurgeMessage(long startTime, long endTime)
         throws Exception {
    if (debuglogger.enabled())
      debuglogger.debug("+sendPurgeMessage(" + startTime + "" + endTime + ")");
    Queue purgingQueue = null;
    javax.jms.QueueConnection qConn = null;
    QueueSession qSession = null;
    QueueSender qSender = null;
    java.sql.Connection runtimeCon = null;

    try {

      // get purging queue name and JMS queue connection factory and conn, session and sender from it.
      javax.jms.QueueConnectionFactory qFact = null;
      // A non-null cluster name selects the cluster JNDI context; otherwise both objects come from
      // the server the domain configures as the reporting purger.
      if (PlatformFactory.get().getDomainConfiguration().
          getClusterName() != null) {
        Context ctx = ReportingUtil.getContextForCluster();
        qFact = (javax.jms.QueueConnectionFactory) ctx.lookup(ReportingConstants.JMS_FACTORY);
        purgingQueue = (Queue) ctx.lookup(ReportingConstants.PURGING_QUEUE);
      } else {
        Server reportingPurgerServer = PlatformFactory.get().getDomainConfiguration().getReportingPurgerServer();
        qFact =
            (javax.jms.QueueConnectionFactory) reportingPurgerServer.lookupJNDI(ReportingConstants.JMS_FACTORY, javax.jms.QueueConnectionFactory.class);
        purgingQueue = (Queue) reportingPurgerServer.lookupJNDI(ReportingConstants.PURGING_QUEUE, javax.jms.Queue.class);
      }
      qConn = qFact.createQueueConnection();

      // The session is transacted, so the acknowledge mode is ignored by JMS and the sent message
      // only reaches the queue when the commit below succeeds.
      qSession = qConn.createQueueSession(true, QueueSession.AUTO_ACKNOWLEDGE);
      qSender = qSession.createSender(purgingQueue);

      // get db type
      runtimeCon = ReportingUtil.getConnection();
      int dbType = ReportingUtil.getDBType(runtimeCon);
      String strStartTime = null;
      String strEndTime = null;
      // compose a message with the starttime and endtime in it.
      // Date formatting
      Message msg = qSession.createObjectMessage();
      // A start time of zero or less means no lower bound; for example startTime 0 sends
      // DB_LOW_DATE instead of a formatted date.
      if (startTime > 0) {
        // One type uses the plain date format and the other listed types use the millisecond
        // format; a type matching neither leaves strStartTime null when it is set as the property.
        if (dbType == ReportingConstants.DB_TYPE_ORACLE) {
          strStartTime = ReportingUtil.stdDBDateFormat(startTime);
        } else if (dbType == ReportingConstants.DB_TYPE_POINTBASE || dbType == ReportingConstants.DB_TYPE_DERBY
                   || dbType == ReportingConstants.DB_TYPE_SQLSERVER || dbType == ReportingConstants.DB_TYPE_SYBASE
                   || dbType == ReportingConstants.DB_TYPE_DB2) {
          strStartTime = ReportingUtil.stdDBDateFormattillMilliSec(startTime);
        }
        msg.setStringProperty(ReportingConstants.PURGEINGSTARTTIME, strStartTime);
      } else {
        msg.setStringProperty(ReportingConstants.PURGEINGSTARTTIME, ReportingConstants.DB_LOW_DATE);
      }
      // The end time gets no substitute value and is formatted whatever its value, using the same
      // type split as the start time.
      if (dbType == ReportingConstants.DB_TYPE_ORACLE) {
        strEndTime = ReportingUtil.stdDBDateFormat(endTime);
      } else if (dbType == ReportingConstants.DB_TYPE_POINTBASE || dbType == ReportingConstants.DB_TYPE_DERBY
                 || dbType == ReportingConstants.DB_TYPE_SQLSERVER || dbType == ReportingConstants.DB_TYPE_SYBASE
                 || dbType == ReportingConstants.DB_TYPE_DB2) {
        strEndTime = ReportingUtil.stdDBDateFormattillMilliSec(endTime);
      }
      msg.setStringProperty(ReportingConstants.PURGEINGENDTIME, strEndTime);
      msg.setIntProperty(ReportingConstants.PURGEMESSAGETYPE, ReportingConstants.PURGEMESSAGETYPE_START);
      qSender.send(msg);

      qSession.commit();
    } catch (Throwable ex) {
      // Rolling back discards the uncommitted send; qSession is still null if the failure happened
      // before the session was created.
      if (qSession != null)
        qSession.rollback();
      // Only one level of cause is examined: a JMS or naming cause is wrapped on its own, and any
      // other failure wraps the caught throwable itself, so callers always see a RuntimeException.
      Throwable root = ex.getCause();
      if (root instanceof JMSException) {
        throw new RuntimeException((JMSException) root);
      } else if (root instanceof NamingException) {
        throw new RuntimeException((NamingException) root);
      } else {
        throw new RuntimeException(ex);
      }
    } finally {
      // Close errors are swallowed so that the later resources in this block still get closed.
      if (qSender != null) {
        try {
          qSession.close();
          qSender = null;
        } catch (JMSException ex) {
        }
      }
      if (qSession != null) {
        try {
          qSession.close();
          qSession = null;
        } catch (JMSException ex) {
        }
      }
      if (qConn != null) {
        try {
          qConn.close();
          qConn = null;
        } catch (JMSException ex) {
        }
      }
      // The database connection is released last, after all JMS resources.
      ReportingUtil.close(runtimeCon);
    }
    // The exit trace is only reached when no exception was thrown.
    if (debuglogger.enabled())
      debuglogger.debug("-sendPurgMessage()");
  }

}
