/*
 * Supplies lazily built WebLogic debug loggers for service bus subsystems, each switched on or off
 * by a boolean flag read from an XML flags file. Every public getter checks its own static cache
 * field and, on first use, builds an unregistered DebugLogger named by one of the string
 * constants, with its enabled state taken from the matching flag through flags(). flags() goes
 * through getDebugFlagsDocument, which on its first call loads alsbdebug.xml, converts the older
 * wlidebug.xml, or builds a defaults document, then writes the result back to alsbdebug.xml. The
 * document and each logger are then kept in static fields, so edits made to the file after first
 * use are not seen by loggers already created.
 */
package com.bea.wli.sb.debug;

import com.bea.wli.debug.ALSBDebugFlags;
import com.bea.wli.debug.SbDebugLoggerDocument;
import com.bea.wli.debug.WliDebugFlags;
import com.bea.wli.debug.WliDebugLoggerDocument;

import java.io.File;
import java.io.FileOutputStream;

import org.apache.xmlbeans.XmlOptions;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.i18n.logging.NonCatalogLogger;

/**
 * This class provides access to debug flags and debug loggers for the ALSB components.
 *
 */
public final class ALSBDebug {
  /**
   * Used only to record failures while loading, writing or deleting the flags files; those
   * failures are logged here and never thrown to the getter's caller.
   */
  private static final NonCatalogLogger log = new NonCatalogLogger("ALSBDebug");

  /**
   * Older flags file name; it is read only when alsbdebug.xml does not exist. As a relative name
   * it resolves against the process working directory.
   */
  public static final String WLI_DEBUG_FILE_NAME = "wlidebug.xml";
  /**
   * Current flags file name, resolved against the working directory; getDebugFlagsDocument reads
   * it on first use and then rewrites it.
   */
  public static final String ALSB_DEBUG_FILE_NAME = "alsbdebug.xml";
  /**
   * Each constant below is the logger name that one getter passes to getLogger; the name alone
   * does not choose the flag, which is picked by the accessor each getter calls.
   */
  public static final String STAGES_TRANSFORM_RUNTIME_DEBUG_NAME = "AlsbStagesTransformRuntimeDebug";
  public static final String ALERT_MANAGER_DEBUG_NAME = "AlsbAlertManagerDebug";
  public static final String CREDENTIAL_DEBUG_NAME = "AlsbCredentialDebug";
  public static final String JMS_REPORTING_PROVIDER_DEBUG_NAME = "AlsbJmsReportingProviderDebug";
  public static final String MANAGEMENT_CREDENTIAL_DEBUG_NAME = "AlsbManagementCredentialDebug";
  public static final String MANAGEMENT_DASHBOARD_DEBUG_NAME = "AlsbManagementDashboardDebug";
  public static final String MANAGEMENT_DEBUG_NAME = "AlsbManagementDebug";
  public static final String MANAGEMENT_USER_MGT_DEBUG_NAME = "AlsbManagementUserMgtDebug";
  public static final String MODULE_DEBUG_NAME = "AlsbModuleDebug";
  public static final String MONITORING_AGGREGATOR_DEBUG_NAME = "AlsbMonitoringAggregatorDebug";
  public static final String MONITORING_DEBUG_NAME = "AlsbMonitoringDebug";
  public static final String PIPELINE_DEBUG_NAME = "AlsbPipelineDebug";
  public static final String SERVICE_ACCOUNT_MANAGER_DEBUG_NAME = "AlsbServiceAccountManagerDebug";
  public static final String SERVICE_PROVIDER_MANAGER_DEBUG_NAME = "AlsbServiceProviderManagerDebug";
  public static final String SERVICE_REPOSITORY_DEBUG_NAME = "AlsbServiceRepositoryDebug";
  public static final String PROXY_SERVER_MANAGER_DEBUG_NAME = "AlsbProxyServerManagerDebug";
  public static final String SERVICE_SECURITY_MANAGER_DEBUG_NAME = "AlsbServiceSecurityManagerDebug";
  public static final String SERVICE_VALIDATION_DEBUG_NAME = "AlsbServiceValidationDebug";
  public static final String TEST_CONSOLE_DEBUG_NAME = "AlsbTestConsoleDebug";
  public static final String TRANSPORTS_DEBUG_NAME = "AlsbTransportsDebug";
  public static final String UDDI_DEBUG_NAME = "AlsbUddiDebug";
  public static final String WSDL_REPOSITORY_DEBUG_NAME = "AlsbWsdlRepositoryDebug";
  public static final String WS_POLICY_DEBUG_NAME = "AlsbWspolicyRepositoryDebug";
  public static final String SECURITY_WSS_DEBUG_NAME = "AlsbSecurityWssDebug";
  public static final String SECURITY_WSS_OWSM_DEBUG_NAME = "AlsbSecurityWssOwsmDebug";
  public static final String SECURITY_WSS_OWSM_AGENT_DEBUG_NAME = "AlsbSecurityWssOwsmAgentDebug";
  public static final String SECURITY_WSS_OWSM_PM_DEBUG_NAME = "AlsbSecurityWssOwsmPmDebug";
  public static final String SECURITY_ENCRYPTION_DEBUG_NAME = "AlsbSecurityEncryptionDebug";
  public static final String SECURITY_MODULE_DEBUG_NAME = "AlsbSecurityModuleDebug";
  public static final String SOURCES_DEBUG_NAME = "AlsbSourcesDebug";

  public static final String CUSTOM_RESOURCE_DEBUG_NAME = "AlsbCustomResourceDebug";
  public static final String MQ_CONNECTION_DEBUG_NAME = "AlsbMqConnectionDebug";
  public static final String THROTTLING_DEBUG_NAME = "AlsbThrottlingDebug";
  public static final String FLOW_RESOURCE_DEBUG_NAME = "AlsbFlowResourceDebug";
  public static final String FLOW_TRANSPORT_DEBUG_NAME = "AlsbFlowTransportDebug";
  public static final String FLOW_DEPLOYMENT_DEBUG_NAME = "AlsbFlowDeploymentDebug";
  public static final String ALSB_DEBUGGER_DEBUG_NAME = "AlsbDebuggerDebug";
  public static final String ALSB_CODEC_DEBUG_NAME = "AlsbCodecDebug";
  public static final String ALSB_SOA_CODEC_DEBUG_NAME = "AlsbSOACodecDebug";
  public static final String MESSAGE_TRACING_DEBUG_NAME = "AlsbMessageTracingDebug";
  public static final String RESULT_CACHING_DEBUG_NAME = "AlsbResultCachingDebug";
  public static final String CONSOLE_DEBUG_NAME = "AlsbConsoleDebug";
  public static final String BPEL_DEBUG_NAME = "AlsbBpelDebug";
  public static final String JCA_FRAMEWORK_ADAPTER_DEBUG_NAME = "AlsbJcaFrameworkAdapterDebug";

  /**
   * Shared flags document, null until the first flags() call; after that, the same instance serves
   * every getter, and nothing in this class resets it.
   */
  private static SbDebugLoggerDocument debugFlagsDoc;

  /**
   * One cache slot per getter, null until that getter first runs; once set, a slot keeps its
   * logger, and the enabled state that came with it, for as long as the class is loaded.
   */
  private static DebugLogger alertManagerDebug;
  private static DebugLogger uddiDebug;
  private static DebugLogger transportDebug;
  private static DebugLogger dashboardDebug;
  private static DebugLogger pipelineDebug;
  private static DebugLogger wssDebug;
  private static DebugLogger managementDebug;
  private static DebugLogger sourcesDebug;
  private static DebugLogger securityModuleDebug;
  private static DebugLogger serviceAccountManagerDebug;
  private static DebugLogger serviceProviderManagerDebug;
  private static DebugLogger serviceRepositoryDebug;
  private static DebugLogger proxyServerRepositoryDebug;
  private static DebugLogger serviceSecurityManagerDebug;
  private static DebugLogger stagesTransformDebug;
  private static DebugLogger monitoringDebug;
  private static DebugLogger aggregatorDebug;
  private static DebugLogger testConsoleDebug;
  private static DebugLogger wsPolicyDebug;
  private static DebugLogger wsdlDebug;
  private static DebugLogger customResourceDebug;
  private static DebugLogger mqConnectionDebug;
  private static DebugLogger jmsReportingProviderDebug;
  private static DebugLogger throttlingDebug;
  private static DebugLogger flowResourceDebug;
  private static DebugLogger flowTransportDebug;
  private static DebugLogger flowDeploymentDebug;
  private static DebugLogger alsbDebuggerDebug;
  private static DebugLogger alsbCodecDebug;
  private static DebugLogger alsbSoaCodecDebug;
  private static DebugLogger messageTracingDebug;
  private static DebugLogger resultCachingDebug;
  private static DebugLogger consoleDebug;
  private static DebugLogger bpelDebug;
  private static DebugLogger jcaFrameworkAdapterDebug;
  private static DebugLogger wssOwsmDebug;
  private static DebugLogger wssOwsmAgentDebug;
  private static DebugLogger wssOwsmPmDebug;

  /**
   * If the slot is empty, builds the logger from the JMS reporting provider flag and stores it;
   * later calls return the stored logger without reading the flag again. For example, if the flag
   * is true on the first call, the logger is enabled, and changing the file to false afterwards
   * does not change this logger.
   */
  public static DebugLogger getJMSReportingProviderDebug() {
    if (jmsReportingProviderDebug == null) {
      jmsReportingProviderDebug =
          getLogger(JMS_REPORTING_PROVIDER_DEBUG_NAME, flags().getAlsbJmsReportingProviderDebug());
    }

    return jmsReportingProviderDebug;
  }

  /**
   * Named by MQ_CONNECTION_DEBUG_NAME, but enabled by the getAlsbMqconnectionDebug accessor, whose
   * spelling differs from the constant; the accessor is what links this logger to its flag.
   */
  public static DebugLogger getMQConnectionDebug() {
    if (mqConnectionDebug == null) {
      mqConnectionDebug =
          getLogger(MQ_CONNECTION_DEBUG_NAME, flags().getAlsbMqconnectionDebug());
    }
    return mqConnectionDebug;
  }

  /**
   * Same lazy pattern, using the custom resource name and flag.
   */
  public static DebugLogger getCustomResourceDebug() {
    if (customResourceDebug == null) {
      customResourceDebug =
          getLogger(CUSTOM_RESOURCE_DEBUG_NAME, flags().getAlsbCustomResourceDebug());
    }

    return customResourceDebug;
  }

  /**
   * Lazy build using the service security manager name and flag; the first call may trigger the
   * whole file load in getDebugFlagsDocument.
   */
  public static DebugLogger getServiceSecurityManagerDebug() {
    if (serviceSecurityManagerDebug == null) {
      serviceSecurityManagerDebug = getLogger(SERVICE_SECURITY_MANAGER_DEBUG_NAME, flags().getAlsbServiceSecurityManagerDebug());
    }

    return serviceSecurityManagerDebug;
  }

  /**
   * The logger is named by WSDL_REPOSITORY_DEBUG_NAME and enabled by the WSDL repository flag.
   */
  public static DebugLogger getWsdlDebug() {
    if (wsdlDebug == null) {
      wsdlDebug = getLogger(WSDL_REPOSITORY_DEBUG_NAME, flags().getAlsbWsdlRepositoryDebug());
    }

    return wsdlDebug;
  }

  /**
   * The constant's string and the accessor both refer to the ws-policy repository entry, so this
   * logger follows that flag.
   */
  public static DebugLogger getWsPolicyDebug() {
    if (wsPolicyDebug == null) {
      wsPolicyDebug = getLogger(WS_POLICY_DEBUG_NAME, flags().getAlsbWspolicyRepositoryDebug());
    }

    return wsPolicyDebug;
  }

  /**
   * Lazy build from the service provider manager name and flag.
   */
  public static DebugLogger getServiceProviderManagerDebug() {
    if (serviceProviderManagerDebug == null) {
      serviceProviderManagerDebug = getLogger(SERVICE_PROVIDER_MANAGER_DEBUG_NAME, flags().getAlsbServiceProviderManagerDebug());
    }

    return serviceProviderManagerDebug;
  }

  /**
   * Lazy build from the test console name and flag.
   */
  public static DebugLogger getTestConsoleDebug() {
    if (testConsoleDebug == null) {
      testConsoleDebug = getLogger(TEST_CONSOLE_DEBUG_NAME, flags().getAlsbTestConsoleDebug());
    }

    return testConsoleDebug;
  }

  /**
   * Uses the monitoring aggregator flag, which is separate from the flag behind
   * getMonitoringDebug, so the two loggers can be enabled independently.
   */
  public static DebugLogger getAggregatorDebug() {
    if (aggregatorDebug == null) {
      aggregatorDebug = getLogger(MONITORING_AGGREGATOR_DEBUG_NAME, flags().getAlsbMonitoringAggregatorDebug());
    }

    return aggregatorDebug;
  }

  /**
   * Uses the general monitoring flag; see getAggregatorDebug for the aggregator's own switch.
   */
  public static DebugLogger getMonitoringDebug() {
    if (monitoringDebug == null) {
      monitoringDebug = getLogger(MONITORING_DEBUG_NAME, flags().getAlsbMonitoringDebug());
    }

    return monitoringDebug;
  }

  /**
   * Named by the stages transform runtime constant and enabled by the matching runtime flag.
   */
  public static DebugLogger getStagesTransformDebug() {
    if (stagesTransformDebug == null) {
      stagesTransformDebug =
          getLogger(STAGES_TRANSFORM_RUNTIME_DEBUG_NAME, flags().getAlsbStagesTransformRuntimeDebug());
    }

    return stagesTransformDebug;
  }

  /**
   * Lazy build from the service repository name and flag.
   */
  public static DebugLogger getServiceRepositoryDebug() {
    if (serviceRepositoryDebug == null) {
      serviceRepositoryDebug = getLogger(SERVICE_REPOSITORY_DEBUG_NAME, flags().getAlsbServiceRepositoryDebug());
    }

    return serviceRepositoryDebug;
  }

  /**
   * Stores the logger in proxyServerRepositoryDebug while naming and enabling it with the proxy
   * server manager constant and flag; the field and the getter must stay paired if either is
   * renamed.
   */
  public static DebugLogger getProxyServerManagerDebug() {
    if (proxyServerRepositoryDebug == null) {
      proxyServerRepositoryDebug = getLogger(PROXY_SERVER_MANAGER_DEBUG_NAME, flags().getAlsbProxyServerManagerDebug());
    }

    return proxyServerRepositoryDebug;
  }

  /**
   * Lazy build from the service account manager name and flag.
   */
  public static DebugLogger getServiceAccountManagerDebug() {
    if (serviceAccountManagerDebug == null) {
      serviceAccountManagerDebug = getLogger(SERVICE_ACCOUNT_MANAGER_DEBUG_NAME, flags().getAlsbServiceAccountManagerDebug());
    }

    return serviceAccountManagerDebug;
  }

  /**
   * Lazy build from the security module name and flag.
   */
  public static DebugLogger getSecurityModuleDebug() {
    if (securityModuleDebug == null) {
      securityModuleDebug = getLogger(SECURITY_MODULE_DEBUG_NAME, flags().getAlsbSecurityModuleDebug());
    }
    return securityModuleDebug;
  }

  /**
   * Lazy build from the sources name and flag.
   */
  public static DebugLogger getSourcesDebug() {
    if (sourcesDebug == null) {
      sourcesDebug = getLogger(SOURCES_DEBUG_NAME, flags().getAlsbSourcesDebug());
    }
    return sourcesDebug;
  }

  /**
   * Uses the general management flag; the dashboard has its own flag in getDashboardDebugLogger.
   */
  public static DebugLogger getManagementDebugLogger() {
    if (managementDebug == null) {
      managementDebug = getLogger(MANAGEMENT_DEBUG_NAME, flags().getAlsbManagementDebug());
    }

    return managementDebug;
  }

  /**
   * Lazy build from the alert manager name and flag.
   */
  public static DebugLogger getAlertManagerDebugLogger() {
    if (alertManagerDebug == null) {
      alertManagerDebug = getLogger(ALERT_MANAGER_DEBUG_NAME, flags().getAlsbAlertManagerDebug());
    }

    return alertManagerDebug;
  }

  /**
   * Lazy build from the UDDI name and flag.
   */
  public static DebugLogger getUddiDebugLogger() {
    if (uddiDebug == null) {
      uddiDebug = getLogger(UDDI_DEBUG_NAME, flags().getAlsbUddiDebug());
    }

    return uddiDebug;
  }

  /**
   * Named by TRANSPORTS_DEBUG_NAME and enabled by the transports flag.
   */
  public static DebugLogger getTransportDebugLogger() {
    if (transportDebug == null) {
      transportDebug = getLogger(TRANSPORTS_DEBUG_NAME, flags().getAlsbTransportsDebug());
    }

    return transportDebug;
  }

  /**
   * Enabled by the management dashboard flag rather than the general management flag, so dashboard
   * output can be switched separately.
   */
  public static DebugLogger getDashboardDebugLogger() {
    if (dashboardDebug == null) {
      dashboardDebug = getLogger(MANAGEMENT_DASHBOARD_DEBUG_NAME, flags().getAlsbManagementDashboardDebug());
    }

    return dashboardDebug;
  }

  /**
   * Lazy build from the pipeline name and flag.
   */
  public static DebugLogger getPipelineDebugLogger() {
    if (pipelineDebug == null) {
      pipelineDebug = getLogger(PIPELINE_DEBUG_NAME, flags().getAlsbPipelineDebug());
    }

    return pipelineDebug;
  }

  /**
   * Uses the base WSS flag only; the OWSM, OWSM agent and OWSM PM loggers below each read their
   * own flag.
   */
  public static DebugLogger getWssDebugLogger() {
    if (wssDebug == null) {
      wssDebug = getLogger(SECURITY_WSS_DEBUG_NAME, flags().getAlsbSecurityWssDebug());
    }

    return wssDebug;
  }

  /**
   * Lazy build from the throttling name and flag.
   */
  public static DebugLogger getThrottlingDebugLogger() {
    if (throttlingDebug == null) {
      throttlingDebug = getLogger(THROTTLING_DEBUG_NAME, flags().getAlsbThrottlingDebug());
    }

    return throttlingDebug;
  }

  /**
   * Lazy build from the flow resource name and flag.
   */
  public static DebugLogger getFlowResourceDebugLogger() {
    if (flowResourceDebug == null) {
      flowResourceDebug = getLogger(FLOW_RESOURCE_DEBUG_NAME, flags().getAlsbFlowResourceDebug());
    }

    return flowResourceDebug;
  }

  /**
   * Lazy build from the flow transport name and flag.
   */
  public static DebugLogger getFlowTransportDebugLogger() {
    if (flowTransportDebug == null) {
      flowTransportDebug = getLogger(FLOW_TRANSPORT_DEBUG_NAME, flags().getAlsbFlowTransportDebug());
    }
    return flowTransportDebug;
  }

  /**
   * Lazy build from the flow deployment name and flag.
   */
  public static DebugLogger getFlowDeploymentDebugLogger() {
    if (flowDeploymentDebug == null) {
      flowDeploymentDebug = getLogger(FLOW_DEPLOYMENT_DEBUG_NAME, flags().getAlsbFlowDeploymentDebug());
    }
    return flowDeploymentDebug;
  }

  /**
   * Lazy build from the debugger name and flag.
   */
  public static DebugLogger getALSBDebuggerDebugLogger() {
    if (alsbDebuggerDebug == null) {
      alsbDebuggerDebug = getLogger(ALSB_DEBUGGER_DEBUG_NAME, flags().getAlsbDebuggerDebug());
    }
    return alsbDebuggerDebug;
  }

  /**
   * Uses the codec flag, which is distinct from the SOA codec flag read by
   * getALSBSoaCodecDebugLogger.
   */
  public static DebugLogger getALSBCodecDebugLogger() {
    if (alsbCodecDebug == null) {
      alsbCodecDebug = getLogger(ALSB_CODEC_DEBUG_NAME, flags().getAlsbCodecDebug());
    }
    return alsbCodecDebug;
  }

  /**
   * Reads the SOA codec flag through getAlsbSoaCodecDebug and names the logger with
   * ALSB_SOA_CODEC_DEBUG_NAME.
   */
  public static DebugLogger getALSBSoaCodecDebugLogger() {
    if (alsbSoaCodecDebug == null) {
      alsbSoaCodecDebug = getLogger(ALSB_SOA_CODEC_DEBUG_NAME, flags().getAlsbSoaCodecDebug());
    }
    return alsbSoaCodecDebug;
  }

  /**
   * Lazy build from the message tracing name and flag.
   */
  public static DebugLogger getMessageTracingDebugLogger() {
    if (messageTracingDebug == null) {
      messageTracingDebug = getLogger(MESSAGE_TRACING_DEBUG_NAME, flags().getAlsbMessageTracingDebug());
    }
    return messageTracingDebug;
  }

  /**
   * Lazy build from the result caching name and flag.
   */
  public static DebugLogger getResultCachingDebugLogger() {
    if (resultCachingDebug == null) {
      resultCachingDebug = getLogger(RESULT_CACHING_DEBUG_NAME, flags().getAlsbResultCachingDebug());
    }
    return resultCachingDebug;
  }

  /**
   * Lazy build from the console name and flag.
   */
  public static DebugLogger getConsoleDebugLogger() {
    if (consoleDebug == null) {
      consoleDebug = getLogger(CONSOLE_DEBUG_NAME, flags().getAlsbConsoleDebug());
    }
    return consoleDebug;
  }

  /**
   * Lazy build from the BPEL name and flag.
   */
  public static DebugLogger getBpelDebugLogger() {
    if (bpelDebug == null) {
      bpelDebug = getLogger(BPEL_DEBUG_NAME, flags().getAlsbBpelDebug());
    }
    return bpelDebug;
  }

  /**
   * Lazy build from the JCA framework adapter name and flag.
   */
  public static DebugLogger getALSBJcaFrameworkAdapterDebugLogger() {
    if (jcaFrameworkAdapterDebug == null) {
      jcaFrameworkAdapterDebug = getLogger(JCA_FRAMEWORK_ADAPTER_DEBUG_NAME, flags().getAlsbJcaFrameworkAdapterDebug());
    }
    return jcaFrameworkAdapterDebug;
  }

  /**
   * Uses the WSS OWSM flag, independent of the base WSS flag and of the agent and PM flags.
   */
  public static DebugLogger getWssOwsmDebugLogger() {
    if (wssOwsmDebug == null) {
      wssOwsmDebug = getLogger(SECURITY_WSS_OWSM_DEBUG_NAME, flags().getAlsbSecurityWssOwsmDebug());
    }

    return wssOwsmDebug;
  }

  /**
   * Lazy build from the WSS OWSM agent name and flag.
   */
  public static DebugLogger getWssOwsmAgentDebugLogger() {
    if (wssOwsmAgentDebug == null) {
      wssOwsmAgentDebug = getLogger(SECURITY_WSS_OWSM_AGENT_DEBUG_NAME, flags().getAlsbSecurityWssOwsmAgentDebug());
    }

    return wssOwsmAgentDebug;
  }

  /**
   * Lazy build from the WSS OWSM PM name and flag.
   */
  public static DebugLogger getWssOwsmPmDebugLogger() {
    if (wssOwsmPmDebug == null) {
      wssOwsmPmDebug = getLogger(SECURITY_WSS_OWSM_PM_DEBUG_NAME, flags().getAlsbSecurityWssOwsmPmDebug());
    }

    return wssOwsmPmDebug;
  }

  /**
   * Creates a logger with the given name and an enabled state fixed by the boolean passed in.
   * Because callers read the flag once and cache the result, the state reflects the file as it was
   * when the logger was first requested.
   */
  private static DebugLogger getLogger(String name, boolean isEnabled) {
    return DebugLogger.createUnregisteredDebugLogger(name, isEnabled);
  }

  /**
   * Each call goes through getDebugFlagsDocument, which loads and writes files only on its first
   * call and afterwards returns the cached document.
   */
  private static ALSBDebugFlags flags() {
    return getDebugFlagsDocument().getSbDebugLogger();
  }

  /**
   * Loads the flags document once and caches it in debugFlagsDoc. The steps run in order: choose a
   * source and parse it, fall back to defaults if that failed, save the document as alsbdebug.xml,
   * then remove wlidebug.xml once the new file exists. Failures in each step are logged, and the
   * method still returns a document.
   */
  private static SbDebugLoggerDocument getDebugFlagsDocument() {
    if (debugFlagsDoc == null) {
      // These File objects only hold paths; each exists() and length() call below checks the file
      // system again at that moment.
      File newfile = new File(ALSB_DEBUG_FILE_NAME);
      File oldfile = new File(WLI_DEBUG_FILE_NAME);
      try {
        // Picks one of three sources. With wlidebug.xml present and alsbdebug.xml absent, the old
        // file is converted. With alsbdebug.xml present and non-empty, it is parsed, and any
        // wlidebug.xml is ignored. Otherwise, for example when neither file exists or
        // alsbdebug.xml is zero bytes, defaults are built.
        if (!newfile.exists() && oldfile.exists()) {
          // try to convert old flags
          WliDebugLoggerDocument olddoc = WliDebugLoggerDocument.Factory.parse(oldfile);
          debugFlagsDoc = convert(olddoc);
        } else if (newfile.exists() && newfile.length() > 0) {
          debugFlagsDoc = SbDebugLoggerDocument.Factory.parse(newfile);
        } else {
          debugFlagsDoc = newDebugFlags();
        }
      } catch (Exception e) {
        // When parsing throws, debugFlagsDoc keeps its null value and the method carries on to the
        // fallback below rather than failing the getter.
        log.error("getDebugFlagsDocument", e);
      }
      // Ensures a document exists before the save step, so flags() never dereferences null after a
      // failed parse.
      if (debugFlagsDoc == null) {
        debugFlagsDoc = newDebugFlags();
      }
      try {
        // Pretty-printing makes the saved file readable for hand editing, and aggressive
        // namespaces gather namespace declarations at the top of the document instead of repeating
        // them.
        XmlOptions xmlOptions = (new XmlOptions()).setSavePrettyPrint().setSaveAggressiveNamespaces();
        // Opens alsbdebug.xml for overwriting on every first load, even right after parsing it, so
        // converted or default content is saved and an empty file is replaced.
        FileOutputStream fos = new FileOutputStream(ALSB_DEBUG_FILE_NAME);
        try {
          // String.getBytes() with no argument encodes using the platform default charset.
          fos.write(debugFlagsDoc.xmlText(xmlOptions).getBytes());
        } finally {
          try {
            // Closing in finally releases the file handle even when the write throws; an error
            // from close itself is swallowed so it does not hide a write error.
            fos.close();
          } catch (Exception e) {
            // ignore
          }
        }
      } catch (Exception e) {
        log.error("getDebugFlagsDocument", e);
      }
      // newfile.exists() checks the disk again after the save, so wlidebug.xml is removed only
      // once alsbdebug.xml is present. If the save failed and no new file exists, the old file
      // stays and the next load tries the conversion again.
      if (oldfile.exists() && newfile.exists()) {
        try {
          // try to delete old flags
          oldfile.delete();
        } catch (Exception e) {
          log.error("getDebugFlagsDocument", e);
        }
      }
    }

    return debugFlagsDoc;
  }

  /**
   * Builds a new-format document from an old one by copying each old flag into its counterpart.
   * For example, a true value for WliSbPipelineDebug becomes a true value for AlsbPipelineDebug.
   * Flags that exist only in the new format are set false explicitly.
   */
  private static SbDebugLoggerDocument convert(WliDebugLoggerDocument olddoc) {
    SbDebugLoggerDocument doc = SbDebugLoggerDocument.Factory.newInstance();
    // addNewSbDebugLogger creates the root flags element that flags() later reads through
    // getSbDebugLogger.
    ALSBDebugFlags dt = doc.addNewSbDebugLogger();
    WliDebugFlags olddt = olddoc.getWliDebugLogger();
    dt.setAlsbStagesTransformRuntimeDebug(olddt.getStagesTransformRuntimeDebug());
    dt.setAlsbAlertManagerDebug(olddt.getWliAlertManagerDebug());
    dt.setAlsbCredentialDebug(olddt.getWliCredentialDebug());
    dt.setAlsbJmsReportingProviderDebug(olddt.getWliJmsReportingProviderDebug());
    dt.setAlsbManagementCredentialDebug(olddt.getWliManagementCredentialDebug());
    dt.setAlsbManagementDashboardDebug(olddt.getWliManagementDashboardDebug());
    dt.setAlsbManagementDebug(olddt.getWliManagementDebug());
    dt.setAlsbManagementUserMgtDebug(olddt.getWliManagementUserMgtDebug());
    dt.setAlsbModuleDebug(olddt.getWliModuleDebug());
    dt.setAlsbMonitoringAggregatorDebug(olddt.getWliMonitoringAggregatorDebug());
    dt.setAlsbMonitoringDebug(olddt.getWliMonitoringDebug());
    dt.setAlsbPipelineDebug(olddt.getWliSbPipelineDebug());
    dt.setAlsbSecurityWssDebug(olddt.getWliSbSecurityWssDebug());
    dt.setAlsbProxyServerManagerDebug(olddt.getWliSbProxyServerManagerDebug());
    dt.setAlsbServiceAccountManagerDebug(olddt.getWliSbServiceAccountManagerDebug());
    dt.setAlsbServiceProviderManagerDebug(olddt.getWliSbServiceProviderManagerDebug());
    dt.setAlsbServiceRepositoryDebug(olddt.getWliSbServiceRepositoryDebug());
    dt.setAlsbServiceSecurityManagerDebug(olddt.getWliSbServiceSecurityManagerDebug());
    dt.setAlsbServiceValidationDebug(olddt.getWliSbServiceValidationDebug());
    dt.setAlsbTestConsoleDebug(olddt.getWliSbTestConsoleDebug());
    dt.setAlsbTransportsDebug(olddt.getWliSbTransportsDebug());
    dt.setAlsbUddiDebug(olddt.getWliSbUddiDebug());
    dt.setAlsbWsdlRepositoryDebug(olddt.getWliSbWsdlRepositoryDebug());
    dt.setAlsbWspolicyRepositoryDebug(olddt.getWliSbWspolicyRepositoryDebug());
    dt.setAlsbSecurityEncryptionDebug(olddt.getWliSecurityEncryptionDebug());
    dt.setAlsbSecurityModuleDebug(olddt.getWliSecurityModuleDebug());
    dt.setAlsbSourcesDebug(olddt.getWliSbSourcesDebug());
    // These flags have no counterpart in the old format, so they start disabled in a converted
    // file.
    dt.setAlsbCustomResourceDebug(false);
    dt.setAlsbMqconnectionDebug(false);
    dt.setAlsbThrottlingDebug(false);
    dt.setAlsbFlowResourceDebug(false);
    dt.setAlsbFlowTransportDebug(false);
    dt.setAlsbFlowDeploymentDebug(false);
    dt.setAlsbMessageTracingDebug(false);
    dt.setAlsbResultCachingDebug(false);
    dt.setAlsbConsoleDebug(false);
    dt.setAlsbBpelDebug(false);
    dt.setAlsbJcaFrameworkAdapterDebug(false);
    dt.setAlsbSecurityWssOwsmDebug(false);
    dt.setAlsbSecurityWssOwsmAgentDebug(false);
    dt.setAlsbSecurityWssOwsmPmDebug(false);
    return doc;
  }

  /**
   * Builds the fallback document with each listed flag set false, used when there is no usable
   * file or parsing failed. Writing explicit false values means the saved alsbdebug.xml names
   * these flags, so one can be switched on by editing the file before the next start.
   */
  private static SbDebugLoggerDocument newDebugFlags() {
    SbDebugLoggerDocument doc = SbDebugLoggerDocument.Factory.newInstance();
    // The root element must be added before any flag is set, since every setter below acts on it.
    ALSBDebugFlags dt = doc.addNewSbDebugLogger();
    dt.setAlsbStagesTransformRuntimeDebug(false);
    dt.setAlsbAlertManagerDebug(false);
    dt.setAlsbCredentialDebug(false);
    dt.setAlsbJmsReportingProviderDebug(false);
    dt.setAlsbManagementCredentialDebug(false);
    dt.setAlsbManagementDashboardDebug(false);
    dt.setAlsbManagementDebug(false);
    dt.setAlsbManagementUserMgtDebug(false);
    dt.setAlsbModuleDebug(false);
    dt.setAlsbMonitoringAggregatorDebug(false);
    dt.setAlsbMonitoringDebug(false);
    dt.setAlsbPipelineDebug(false);
    dt.setAlsbSecurityWssDebug(false);
    dt.setAlsbServiceAccountManagerDebug(false);
    dt.setAlsbProxyServerManagerDebug(false);
    dt.setAlsbServiceProviderManagerDebug(false);
    dt.setAlsbServiceRepositoryDebug(false);
    dt.setAlsbServiceSecurityManagerDebug(false);
    dt.setAlsbServiceValidationDebug(false);
    dt.setAlsbTestConsoleDebug(false);
    dt.setAlsbTransportsDebug(false);
    dt.setAlsbUddiDebug(false);
    dt.setAlsbWsdlRepositoryDebug(false);
    dt.setAlsbWspolicyRepositoryDebug(false);
    dt.setAlsbSecurityEncryptionDebug(false);
    dt.setAlsbSecurityModuleDebug(false);
    dt.setAlsbSourcesDebug(false);
    dt.setAlsbCustomResourceDebug(false);
    dt.setAlsbMqconnectionDebug(false);
    dt.setAlsbThrottlingDebug(false);
    dt.setAlsbFlowResourceDebug(false);
    dt.setAlsbFlowTransportDebug(false);
    dt.setAlsbFlowDeploymentDebug(false);
    dt.setAlsbDebuggerDebug(false);
    dt.setAlsbCodecDebug(false);
    dt.setAlsbMessageTracingDebug(false);
    dt.setAlsbResultCachingDebug(false);
    dt.setAlsbConsoleDebug(false);
    dt.setAlsbBpelDebug(false);
    dt.setAlsbJcaFrameworkAdapterDebug(false);
    dt.setAlsbSecurityWssOwsmDebug(false);
    dt.setAlsbSecurityWssOwsmAgentDebug(false);
    dt.setAlsbSecurityWssOwsmPmDebug(false);
    return doc;
  }
}
