/*
 * Message-driven bean that purges reporting data when a message arrives, handling each message as
 * the anonymous user. On the first message the bean builds a StatementFactory from a short-lived
 * connection and wraps it in a ReportingArchiver. Every message then re-initialises the archiver's
 * queue and session before calling purge. Any failure marks the container transaction
 * rollback-only and is logged rather than rethrown, and ejbRemove releases the archiver's queue
 * and session.
 */
package com.bea.wli.reporting.jmsprovider.runtime;

import com.bea.alsb.common.logging.IDebugLogger;
import com.bea.wli.reporting.jmsprovider.JmsReportingProviderLogger;
import com.bea.wli.reporting.jmsprovider.utils.ReportingUtil;
import com.bea.wli.reporting.jmsprovider.utils.StatementFactory;

import java.security.PrivilegedAction;
import java.sql.Connection;
import java.sql.SQLException;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.naming.NamingException;

import weblogic.security.Security;
import weblogic.security.SubjectUtils;

public class PurgingMDB implements MessageDrivenBean, MessageListener {

  private MessageDrivenContext ejbContext;
  private StatementFactory _runtimeSF;
  private ReportingArchiver archiver;
  private static IDebugLogger debuglogger = ReportingUtil.getLogger();

  public void ejbCreate() {
    // Do nothing
  }

  public void ejbActivate() {
    // Do nothing
  }

  public void ejbPassivate() {
    // Do nothing
  }

  public void ejbRemove() {
    // archiver is null if this instance never handled a message.
    if (archiver != null) {
      archiver.releaseQueueAndSession();
    }
  }

  public void setMessageDrivenContext(MessageDrivenContext ctx) {
    ejbContext = ctx;
  }

  public void onMessage(final Message msg) {
    Security.runAs(SubjectUtils.getAnonymousUser(), new PrivilegedAction<Void>() {
      public Void run() {
        __onMessage(msg);
        return null;
      }
    });
  }

  private void __onMessage(Message msg) {
    try {
      if (debuglogger.enabled()) debuglogger.debug("Purge data");

      initializeResource();
      archiver.purge(msg);
    } catch (Exception ex) {
      // An EJBException from initializeResource is a RuntimeException, so it also lands here and
      // rolls the transaction back instead of escaping onMessage.
      ejbContext.setRollbackOnly();
      JmsReportingProviderLogger.FailurePurgingMDBOnMessage(ex);
    }
  }

  private void initializeResource() {
    Connection con = null;
    try {
      // _runtimeSF serves as the once-only flag, so the factory and archiver are built on the
      // first message and reused by this instance afterwards.
      if (_runtimeSF == null) {
        con = ReportingUtil.getConnection();
        _runtimeSF = StatementFactory.getTableAccess(con);
        archiver = new ReportingArchiver(_runtimeSF);
      }
      // Runs on every message, not only the first.
      archiver.initQueueAndSession();
    } catch (NamingException ex) {
      throw new EJBException(JmsReportingProviderLogger.FailureInitializingPurgingMDBLoggable()
          .getMessage(), ex);
    } catch (SQLException ex) {
      throw new EJBException(JmsReportingProviderLogger.FailureInitializingPurgingMDBLoggable()
          .getMessage(), ex);
    } catch (JMSException ex) {
      throw new EJBException(
          JmsReportingProviderLogger.InitializingResourceErrorForPurgingMDBLoggable().getMessage(),
          ex);
    } finally {
      // The connection is only needed to build the statement factory, so con is set only on the
      // first message and null on later ones.
      ReportingUtil.close(con);
    }
  }

}
