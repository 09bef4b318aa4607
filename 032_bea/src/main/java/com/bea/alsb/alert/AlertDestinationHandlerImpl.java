/*
 * Routes one alert to every output its alert destination enables: the console alert store,
 * provider-based actions, the reporting data set and SNMP traps. The one-argument
 * sendAlertToDestination resolves the alert's destination reference through the config service and
 * hands the resolved AlertDestination, or null, to the two-argument overload. That overload runs
 * the outputs in that order. Each output sits in a private helper that catches its own exception
 * and logs it through RuleEngineLogger, so a failing output does not stop the later ones.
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
import com.bea.wli.sb.debug.ALSBDebug;

import java.security.AccessController;
import java.util.Calendar;
import java.util.GregorianCalendar;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.SNMPAgentDeploymentMBean;
import weblogic.management.configuration.SNMPAgentMBean;
import weblogic.management.configuration.SNMPTrapDestinationMBean;
import weblogic.management.provider.ManagementService;
import weblogic.management.provider.RuntimeAccess;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public class AlertDestinationHandlerImpl implements AlertDestinationHandler {

    /**
     * Kernel identity obtained once per class load inside a privileged action; isSNMPConfigured
     * needs it to reach the domain runtime MBeans.
     */
    private static final AuthenticatedSubject _kernelID = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions
            .getKernelIdentityAction());

    private final ConfigService configService;
    /**
     * May hold null; the fallback is not stored here but looked up again for each action.
     */
    private final ActionManager manager;

    public AlertDestinationHandlerImpl(ConfigService configService) {
        this(configService, null);
    }

    /** The action providers come from the given manager; with none, from ActionManager.getInstance(). */
    public AlertDestinationHandlerImpl(final ConfigService configService, final ActionManager manager) {
        this.configService = configService;
        this.manager = manager;
    }
    
   public void sendAlertToDestination(final Alert alert) throws Exception {
 		if (ALSBDebug.getAlertManagerDebugLogger().isDebugEnabled()) 
			ALSBDebug.getAlertManagerDebugLogger().debug("AlertManagerImpl:onAlert invoked");

		Ref alertDestRef = alert.getAlertDestination();
		
		// Without a destination reference nothing is sent; only a debug line is written and the
		// overload is not called.
		if (alertDestRef == null) {
            if (ALSBDebug.getAlertManagerDebugLogger().isDebugEnabled()) {
			    ALSBDebug.getAlertManagerDebugLogger().debug("No alert destination was specified.");
            }
		} else {
			AlertDestination dest = null;
			// The existence check keeps getResourceData from being asked for a missing resource;
			// in that case dest stays null and the overload sends nothing.
			if (configService.getConfigContext(null).exists(alertDestRef)) {
				dest = (AlertDestination) configService.getConfigContext(null).getResourceData(alertDestRef, true);
			}
            sendAlertToDestination(alert, dest);		
		}
   }

   /**
    * A null destination produces no output at all. The console flag is honoured even when the
    * destination has no action array.
    */
   public void sendAlertToDestination(final Alert alert, AlertDestination alertDestination) throws Exception {
    
        if (alertDestination != null && alertDestination.getAlertToConsole()) {
            sendAlertToConsole(alert);
        }           
        
		// Reporting and SNMP are nested in this check, so they run only when getDestinationsArray
		// returns non-null; an empty array still lets them run.
		if (alertDestination != null && alertDestination.getDestinationsArray() != null) {

			// Provider-based destination actions
			BaseActionType[] destinations = alertDestination.getDestinationsArray();

			// Actions run one after another in array order; a failure in one is logged inside
			// executeProviderAction and the loop goes on to the next.
			for (BaseActionType curAction : destinations) {  
                executeProviderAction(alert, curAction);
			}

			// Reporting Data
			if (alertDestination.getAlertToReportingDataSet()) {            
	            sendToReport(alert);				
			}

			// SNMP Traps
			if (alertDestination.getAlertToSNMP()) {
                sendToSNMPTrap(alert);	
			}
			
		}
	}

    private void executeProviderAction(final Alert alert, BaseActionType action) {
        try {
            ActionProvider provider = (manager != null ? manager : ActionManager.getInstance()).getActionProvider(action.getType());
            
            if (ALSBDebug.getAlertManagerDebugLogger().isDebugEnabled()) {
                ALSBDebug.getAlertManagerDebugLogger().debug("Sending alert to alert destination: " + provider.getActionProviderType());
            }
            provider.executeAction(alert, action.getConfig());
        } catch (Exception e) {
            // Null resource, rule name and destination are logged as "N/A" so building the log
            // message cannot itself fail on them; the action type identifies which provider
            // failed.
            RuleEngineLogger.failedToInvokeAlertDestinationAction((alert.getResourceBoundTo() == null ? "N/A" : alert
                    .getResourceBoundTo().toString()), (alert.getAlertRuleName() == null ? "N/A" : alert.getAlertRuleName()), 
                    (alert.getAlertDestination() == null ? "N/A" : alert.getAlertDestination().toString()), action.getType(), e);
        }
    }

    private void sendAlertToConsole(final Alert alert) {
        try {
            AlertService.getInstance().getAlertLogManager().getAlertStore().writeAlert(alert);
        } catch (Exception e) {
            RuleEngineLogger.failedToStoreAlert((alert.getResourceBoundTo() == null ? "N/A" : alert.getResourceBoundTo()
                    .toString()), (alert.getAlertRuleName() == null ? "N/A" : alert.getAlertRuleName()), alert
                    .getAlertID(), e);
        }
    }

    private void sendToReport(final Alert alert) {
        if (ALSBDebug.getAlertManagerDebugLogger().isDebugEnabled()) 
		    ALSBDebug.getAlertManagerDebugLogger().debug("Sending alert to reporting data set.");
        try {
            AlertcontextDocument doc = alertToXml(alert);
            // A failure while building the document in alertToXml is caught below the same way as
            // a failure in the reporting handler.
            ReportingDataManager.getManager().handle(doc, (String) null);
        } catch (Exception e) {
            RuleEngineLogger.failedToReport((alert.getResourceBoundTo() == null ? "N/A" : alert.getResourceBoundTo()
                    .toString()), (alert.getAlertRuleName() == null ? "N/A" : alert.getAlertRuleName()), alert
                    .getAlertID(), e);
        }
    }
    
	/**
	 * Copies alert fields into a new AlertContextType and wraps it in an AlertcontextDocument.
	 * Rule ID and rule name are set only when non-null and the description only when the body is
	 * non-empty; service name, severity and alert type are dereferenced directly, so those must be
	 * present.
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

		// The Date timestamp is carried into a GregorianCalendar in the default time zone and
		// locale.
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
        if (ALSBDebug.getAlertManagerDebugLogger().isDebugEnabled()) 
		    ALSBDebug.getAlertManagerDebugLogger().debug("Generating SNMP trap.");
        try {
            // The trap is built and sent only when isSNMPConfigured finds a destination; otherwise
            // this returns with only the debug line written.
            if (isSNMPConfigured()) {
                AlertSNMPTrap trap = new AlertSNMPTrap(alert);
                trap.send();
            }
        } catch (Exception e) {
            RuleEngineLogger.failedToGenerateSNMPTrap((alert.getResourceBoundTo() == null ? "N/A" : alert.getResourceBoundTo()
                    .toString()), (alert.getAlertRuleName() == null ? "N/A" : alert.getAlertRuleName()), alert.getAlertID(), e);
        }
	}
	
    /**
     * Returns true as soon as any enabled SNMP agent has at least one trap destination, checking
     * the domain's own agent first and then each agent deployment. Example: domain agent disabled,
     * deployments [disabled, enabled with two destinations] gives true at the second deployment.
     */
    private static boolean isSNMPConfigured() {
        RuntimeAccess runtimeAccess = ManagementService.getRuntimeAccess(_kernelID);
        DomainMBean domainMBean = runtimeAccess.getDomain();
        SNMPAgentMBean agentMBean = domainMBean.getSNMPAgent();
        if (agentMBean.isEnabled()) {
            SNMPTrapDestinationMBean[] traps = agentMBean.getSNMPTrapDestinations();
            if (traps != null && traps.length > 0) {
                return true;
            }
        }
        SNMPAgentDeploymentMBean[] agents = domainMBean.getSNMPAgentDeployments();
        for (SNMPAgentDeploymentMBean agentDeploymentMBean : agents) {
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
