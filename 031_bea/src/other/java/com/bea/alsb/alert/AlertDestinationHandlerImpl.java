/*
 * Routes a fired alert to the sinks its alert destination enables: the console alert store, each
 * configured action provider, the reporting data set and SNMP traps. The one-argument entry
 * resolves the alert's destination reference through the config service and hands the loaded
 * destination to the two-argument form, which runs the sinks in a fixed order. Each sink runs
 * inside its own try block and reports failures through RuleEngineLogger, so a sink or action that
 * throws an Exception does not stop the ones after it. SNMP traps are sent only after the WebLogic
 * domain configuration is checked under the kernel identity.
 */
package com.bea.alsb.alert;

import com.bea.alsb.alert.action.ActionManager;
import com.bea.alsb.alert.action.ActionProvider;
import com.bea.alsb.ruleengine.messages.RuleEngineLogger;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.alert.AlertDestination;
import com.bea.wli.monitoring.alert.BaseActionType;
import com.bea.wli.reporting.AlertContextType;
import com.bea.wli.reporting.AlertcontextDocument;
import com.bea.wli.reporting.ReportingDataManager;

import java.security.AccessController;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.logging.Level;
import java.util.logging.Logger;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.SNMPAgentDeploymentMBean;
import weblogic.management.configuration.SNMPAgentMBean;
import weblogic.management.configuration.SNMPTrapDestinationMBean;
import weblogic.management.provider.ManagementService;
import weblogic.management.provider.RuntimeAccess;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public class AlertDestinationHandlerImpl implements AlertDestinationHandler {

  private static final Logger LOGGER = Logger.getLogger("oracle.osb.debug.alert-manager");
  /**
   * Kernel identity fetched once at class load under a privileged action; isSNMPConfigured needs
   * it to read the domain runtime MBeans.
   */
  private static final AuthenticatedSubject _kernelID = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
  private final ConfigService configService;
  /**
   * Maps each destination action's type string to the ActionProvider that executes it.
   */
  private final ActionManager manager;

  public AlertDestinationHandlerImpl(final ConfigService configService, final ActionManager manager) {
    this.configService = configService;
    this.manager = manager;
  }

  public void sendAlertToDestination(final Alert alert) throws Exception{
    if(LOGGER.isLoggable(Level.FINE)){
      LOGGER.log(Level.FINE,"AlertDestinationHandlerImpl.sendAlertToDestination: invoked");
    }
    Ref alertDestRef = alert.getAlertDestination();
    // An alert with no destination is only logged at FINE and is sent nowhere.
    if (alertDestRef == null) {
      if(LOGGER.isLoggable(Level.FINE)){
        LOGGER.log(Level.FINE,"No alert destination was specified.");
      }
    } else {
      AlertDestination dest = null;
      // The resource is loaded only after the config context confirms that the reference exists.
      if (configService.getConfigContext(null).exists(alertDestRef)) {
        dest = (AlertDestination)configService.getConfigContext(null).getResourceData(alertDestRef, true);
      }
      if(LOGGER.isLoggable(Level.FINE)){
        LOGGER.log(Level.FINE,"Sending " + alert + " to " + alertDestRef);
      }
      sendAlertToDestination(alert, dest);
    }
    if(LOGGER.isLoggable(Level.FINE)){
      LOGGER.log(Level.FINE,"AlertDestinationHandlerImpl.sendAlertToDestination: finished");
    }
  }

  /**
   * Order is console store, then every provider action in array order, then reporting, then SNMP;
   * each flag is checked on its own, so a destination can enable any combination of sinks.
   */
  public void sendAlertToDestination(final Alert alert, final AlertDestination alertDestination) throws Exception {
    if (alertDestination.getAlertToConsole()) {
      sendAlertToConsole(alert);
    }

    // Each action is executed in its own call, so a failing provider is logged and the loop goes
    // on to the next action.
    for (BaseActionType action : alertDestination.getDestinationsArray()) {
      executeProviderAction(alert, action);
    }
    if (alertDestination.getAlertToReportingDataSet()) {
      sendToReport(alert);
    }
    if (alertDestination.getAlertToSNMP()) {
      sendToSNMPTrap(alert);
    }
  }

  private void executeProviderAction(final Alert alert, final BaseActionType action) {
    try {
      ActionProvider provider = manager.getActionProvider(action.getType());
      if(LOGGER.isLoggable(Level.FINE))
        LOGGER.log(Level.FINE,"Sending alert " + alert.getAlertID() + " to alert destination: " + provider.getActionProviderType());
      provider.executeAction(alert, action.getConfig());
    } catch (Exception e) {
      // A null resource, rule name or destination is shown as N/A so no null reaches the log
      // message; the action type identifies which action failed.
      RuleEngineLogger.failedToInvokeAlertDestinationAction(alert.getResourceBoundTo() == null ? "N/A" : alert.getResourceBoundTo().toString(),
          alert.getAlertRuleName() == null ? "N/A" : alert.getAlertRuleName(),
          alert.getAlertDestination() == null ? "N/A" : alert.getAlertDestination().toString(),
          action.getType(), e);
    }
  }

  private void sendAlertToConsole(Alert alert) {
    if(LOGGER.isLoggable(Level.FINE)){
      LOGGER.log(Level.FINE,"Sending alert " + alert.getAlertID() + " to alert store");
    }
    try {
      AlertService.getInstance().getAlertLogManager().getAlertStore().writeAlert(alert);
    } catch (Exception e) {
      RuleEngineLogger.failedToStoreAlert(alert.getResourceBoundTo() == null ? "N/A" : alert.getResourceBoundTo().toString(),
          alert.getAlertRuleName() == null ? "N/A" : alert.getAlertRuleName(),
          alert.getAlertID(), e);
    }
  }

  private void sendToReport(final Alert alert) {
    if(LOGGER.isLoggable(Level.FINE))
      LOGGER.log(Level.FINE,"Sending alert " + alert.getAlertID() + " to reporting data set.");
    try {
      AlertcontextDocument doc = alertToXml(alert);
      ReportingDataManager.getManager().handle(doc, (String) null);
    } catch (Exception e) {
      RuleEngineLogger.failedToReport(alert.getResourceBoundTo() == null ? "N/A" : alert.getResourceBoundTo().toString(),
          alert.getAlertRuleName() == null ? "N/A" : alert.getAlertRuleName(),
          alert.getAlertID(), e);
    }
  }

  /**
   * Builds the XMLBeans reporting record for an alert. Rule ID, rule name and description are
   * optional and left unset when absent; the description is set only for a non-empty body, as
   * bytes in the platform default charset. Resource, severity, timestamp and alert type are used
   * without null checks, so they must be present; any exception thrown here is caught and logged
   * by sendToReport.
   */
  private AlertcontextDocument alertToXml(final Alert alert) {
    AlertContextType alertReportCtx = AlertContextType.Factory.newInstance();

    alertReportCtx.setAlertId(alert.getAlertID());
    if (alert.getAlertRuleID() != null) {
      alertReportCtx.setRuleId(alert.getAlertRuleID());
    }
    if (alert.getAlertRuleName() != null) {
      alertReportCtx.setRuleName(alert.getAlertRuleName());
    }
    alertReportCtx.setServiceName(alert.getResourceBoundTo().getGlobalName());
    alertReportCtx.setSeverity(alert.getAlertSeverity().toString());
    if (alert.getAlertBody() != null && alert.getAlertBody().length() > 0) {
      alertReportCtx.setAlertDescription(alert.getAlertBody().getBytes());
    }
    // The alert's Date is wrapped in a GregorianCalendar in the default time zone because the
    // schema setter takes a Calendar.
    Calendar cal = new GregorianCalendar();
    cal.setTime(alert.getAlertTimeStamp());
    alertReportCtx.setTimestamp(cal);
    alertReportCtx.setServerName(alert.getServerName());
    alertReportCtx.setDomainName(alert.getDomainName());
    alertReportCtx.setAlertSummary(alert.getAlertSummary());
    alertReportCtx.setAlertType(alert.getAlertType().toString());

    AlertcontextDocument doc = AlertcontextDocument.Factory.newInstance();
    doc.setAlertcontext(alertReportCtx);
    return doc;
  }

  private void sendToSNMPTrap(final Alert alert) {
    if (LOGGER.isLoggable(Level.FINE))
      LOGGER.log(Level.FINE,"Sending alert " + alert.getAlertID() + " as SNMP trap.");
    try {
      // With no enabled agent that has trap destinations, the alert is skipped here with only the
      // FINE log above.
      if (isSNMPConfigured()) {
        AlertSNMPTrap trap = new AlertSNMPTrap(alert);
        trap.send();
      }
    } catch (Exception e) {
      RuleEngineLogger.failedToGenerateSNMPTrap(alert.getResourceBoundTo() == null ? "N/A" : alert.getResourceBoundTo().toString(),
          alert.getAlertRuleName() == null ? "N/A" : alert.getAlertRuleName(),
          alert.getAlertID(), e);
    }
  }

  /**
   * Returns true when the domain's SNMP agent is enabled and has at least one trap destination,
   * otherwise when any enabled SNMP agent deployment has one. For example, a disabled domain agent
   * plus two deployments, where only the second is enabled and lists one trap destination, yields
   * true from the loop.
   */
  private static boolean isSNMPConfigured() {
    RuntimeAccess runtimeAccess = ManagementService.getRuntimeAccess(_kernelID);
    DomainMBean domainMBean = runtimeAccess.getDomain();
    SNMPAgentMBean agentMBean = domainMBean.getSNMPAgent();

    if (agentMBean.isEnabled()) {
      SNMPTrapDestinationMBean[] traps = agentMBean.getSNMPTrapDestinations();
      // A null or empty trap array counts as not configured.
      if (traps != null && traps.length > 0) {
        return true;
      }
    }

    for (SNMPAgentDeploymentMBean agentDeploymentMBean : domainMBean.getSNMPAgentDeployments()) {
      if (agentDeploymentMBean.isEnabled()) {
        SNMPTrapDestinationMBean[] traps = agentDeploymentMBean.getSNMPTrapDestinations();
        if (traps != null && traps.length > 0) {
          return true;
        }
      }
    }

    return false;
  }
}
