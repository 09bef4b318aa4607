/*
 * Application lifecycle hooks that, as the anonymous user, create the reporting tables and
 * register a JMS reporting data handler with the ReportingDataManager after start, then close and
 * unregister that handler before stop.
 */
package com.bea.wli.reporting.jmsprovider.init;

import com.bea.wli.reporting.ReportingDataManager;
import com.bea.wli.reporting.jmsprovider.JmsReportingProviderLogger;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import weblogic.application.ApplicationException;
import weblogic.application.ApplicationLifecycleEvent;
import weblogic.application.ApplicationLifecycleListener;
import weblogic.security.Security;
import weblogic.security.SubjectUtils;

public class JmsReportingStartupAndShutdown extends ApplicationLifecycleListener {

  /**
   * Static and so shared by all instances, while the handler belongs to this listener instance.
   */
  private static ReportingDataManager _manager = null;
  private JmsReportingDataHandler _jmsHandler = null;

  public void preStart(ApplicationLifecycleEvent evt) throws ApplicationException {
  }

  public void postStart(ApplicationLifecycleEvent evt) throws ApplicationException {
    try {
      // Table creation runs first; if it throws, no handler is registered and the wrapped
      // exception is logged and rethrown as an ApplicationException.
      Security.runAs(SubjectUtils.getAnonymousUser(), new PrivilegedExceptionAction() {
        public Object run() throws Exception {
          JmsReportingDBCreate jrdbinst = new JmsReportingDBCreate();
          jrdbinst.createDBObjects();
          _manager = ReportingDataManager.getManager();
          _jmsHandler = new  JmsReportingDataHandler();
          _manager.addHandler(_jmsHandler);
          return null;
        }
      });
    } catch (PrivilegedActionException pae) {
      Exception e = pae.getException();
      JmsReportingProviderLogger.startupFailed(e);
      throw new ApplicationException(e);
    }
  }

  public void preStop(ApplicationLifecycleEvent evt) throws ApplicationException {

    try {
      Security.runAs(SubjectUtils.getAnonymousUser(), new PrivilegedExceptionAction() {
        public Object run() throws Exception {

          // Relies on postStart having set both fields; the handler is closed before it is removed
          // from the manager.
          _jmsHandler.close();
          _manager.removeHandler(_jmsHandler);
          return null;
        }
      });
    } catch (PrivilegedActionException pae) {
      Exception e = pae.getException();
      JmsReportingProviderLogger.shutdownFailed(e);
      throw new ApplicationException(e);
    }
  }

  public void postStop(ApplicationLifecycleEvent evt) {
  }

}
