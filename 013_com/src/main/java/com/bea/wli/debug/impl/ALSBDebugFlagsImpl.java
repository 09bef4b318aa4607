/*
 * Stores each flag under its own QName and routes every public getter and setter through getFlag
 * or setFlag. Those two find the first element of that name in the store, then read it, create it
 * or rewrite it. Because all store access stays in the two helpers, how a flag is held changes in
 * one place. A new flag needs a QName constant, one pair of one-line accessors here and the
 * matching interface methods.
 */
package com.bea.wli.debug.impl;

import com.bea.wli.debug.ALSBDebugFlags;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Each flag is an optional boolean child element, read and written through the store under the
 * store's monitor; check_orphaned fails if this object was removed from its tree.
 */
public class ALSBDebugFlagsImpl extends XmlComplexContentImpl implements ALSBDebugFlags
{
    /**
     * Serialized instances are matched by this fixed value rather than a computed one, so edits to
     * this class do not change it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * XmlBeans builds instances of this class through this constructor with the matching schema
     * type, and the super call attaches that type.
     */
    public ALSBDebugFlagsImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * All names share the namespace java:com.bea.wli.debug, and each local name must equal the
     * schema's element name: with a wrong name find_element_user finds nothing, so the getter
     * reads false whatever the document holds.
     */
    private static final QName ALSB_STAGES_TRANSFORM_RUNTIME_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-stages-transform-runtime-debug");
    private static final QName ALSB_ALERT_MANAGER_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-alert-manager-debug");
    private static final QName ALSB_CREDENTIAL_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-credential-debug");
    private static final QName ALSB_JMS_REPORTING_PROVIDER_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-jms-reporting-provider-debug");
    private static final QName ALSB_MANAGEMENT_CREDENTIAL_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-management-credential-debug");
    private static final QName ALSB_MANAGEMENT_DASHBOARD_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-management-dashboard-debug");
    private static final QName ALSB_MANAGEMENT_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-management-debug");
    private static final QName ALSB_MANAGEMENT_USER_MGT_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-management-user-mgt-debug");
    private static final QName ALSB_MODULE_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-module-debug");
    private static final QName ALSB_MONITORING_AGGREGATOR_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-monitoring-aggregator-debug");
    private static final QName ALSB_MONITORING_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-monitoring-debug");
    private static final QName ALSB_PIPELINE_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-pipeline-debug");
    private static final QName ALSB_SECURITY_WSS_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-security-wss-debug");
    private static final QName ALSB_SERVICE_ACCOUNT_MANAGER_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-service-account-manager-debug");
    private static final QName ALSB_PROXY_SERVER_MANAGER_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-proxy-server-manager-debug");
    private static final QName ALSB_SERVICE_PROVIDER_MANAGER_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-service-provider-manager-debug");
    private static final QName ALSB_SERVICE_REPOSITORY_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-service-repository-debug");
    private static final QName ALSB_SERVICE_SECURITY_MANAGER_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-service-security-manager-debug");
    private static final QName ALSB_SERVICE_VALIDATION_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-service-validation-debug");
    private static final QName ALSB_TEST_CONSOLE_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-test-console-debug");
    private static final QName ALSB_TRANSPORTS_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-transports-debug");
    /**
     * E.g. an alsb-uddi-debug element in this namespace with the text true (or 1, which xs:boolean
     * also accepts) makes getAlsbUddiDebug return true.
     */
    private static final QName ALSB_UDDI_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-uddi-debug");
    private static final QName ALSB_WSDL_REPOSITORY_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-wsdl-repository-debug");
    private static final QName ALSB_WSPOLICY_REPOSITORY_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-wspolicy-repository-debug");
    private static final QName ALSB_SECURITY_ENCRYPTION_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-security-encryption-debug");
    private static final QName ALSB_SECURITY_MODULE_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-security-module-debug");
    private static final QName ALSB_SOURCES_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-sources-debug");
    private static final QName ALSB_CUSTOM_RESOURCE_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-custom-resource-debug");
    private static final QName ALSB_MQCONNECTION_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-mqconnection-debug");
    private static final QName ALSB_THROTTLING_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-throttling-debug");
    private static final QName ALSB_FLOW_RESOURCE_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-flow-resource-debug");
    private static final QName ALSB_FLOW_TRANSPORT_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-flow-transport-debug");
    private static final QName ALSB_FLOW_DEPLOYMENT_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-flow-deployment-debug");
    private static final QName ALSB_DEBUGGER_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-debugger-debug");
    private static final QName ALSB_CODEC_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-codec-debug");
    private static final QName ALSB_MESSAGE_TRACING_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-message-tracing-debug");
    private static final QName ALSB_RESULT_CACHING_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-result-caching-debug");
    private static final QName ALSB_CONSOLE_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-console-debug");
    private static final QName ALSB_BPEL_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-bpel-debug");
    private static final QName ALSB_JCA_FRAMEWORK_ADAPTER_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-jca-framework-adapter-debug");
    private static final QName ALSB_SECURITY_WSS_OWSM_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-security-wss-owsm-debug");
    private static final QName ALSB_SECURITY_WSS_OWSM_AGENT_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-security-wss-owsm-agent-debug");
    private static final QName ALSB_SECURITY_WSS_OWSM_PM_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-security-wss-owsm-pm-debug");
    /**
     * Declaration order here does not set the output order: this element, declared last, lands
     * wherever the schema puts it when first added.
     */
    private static final QName ALSB_SOA_CODEC_DEBUG$ = new QName("java:com.bea.wli.debug", "alsb-soa-codec-debug");

    /** An absent element reads as false. */
    private boolean getFlag(QName name)
    {
        // Holds the monitor through the find and the read, so another thread's setter cannot
        // change or add the element in between.
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 is the first element with this name; if a parsed document holds two, only
            // the first is read.
            SimpleValue target = (SimpleValue)get_store().find_element_user(name, 0);
            // Short-circuits on null, so getBooleanValue is only called on an element that exists.
            return target != null && target.getBooleanValue();
        }
    }

    /** Adds the element at its schema position when it is absent. */
    private void setFlag(QName name, boolean value)
    {
        // Holds one lock across the find and the add, so two threads setting the same absent flag
        // cannot both add an element.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(name, 0);
            // An existing element is rewritten in place rather than joined by another, so repeated
            // sets keep a single element, e.g. set(true) then set(false) leaves one element
            // holding false.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(name);
            }
            // Setting false still leaves the element in the document, so the output after
            // set(false) differs from a never-set flag even though both read false.
            target.setBooleanValue(value);
        }
    }

    /**
     * Each accessor pair passes the same QName to getFlag and setFlag; if the two names differed,
     * a value set through the setter would not be the one the getter reads.
     */
    public boolean getAlsbStagesTransformRuntimeDebug() { return getFlag(ALSB_STAGES_TRANSFORM_RUNTIME_DEBUG$); }
    public void setAlsbStagesTransformRuntimeDebug(boolean value) { setFlag(ALSB_STAGES_TRANSFORM_RUNTIME_DEBUG$, value); }

    public boolean getAlsbAlertManagerDebug() { return getFlag(ALSB_ALERT_MANAGER_DEBUG$); }
    public void setAlsbAlertManagerDebug(boolean value) { setFlag(ALSB_ALERT_MANAGER_DEBUG$, value); }

    /**
     * The credential flag, separate from the management credential flag at
     * alsb-management-credential-debug.
     */
    public boolean getAlsbCredentialDebug() { return getFlag(ALSB_CREDENTIAL_DEBUG$); }
    public void setAlsbCredentialDebug(boolean value) { setFlag(ALSB_CREDENTIAL_DEBUG$, value); }

    /**
     * The JMS reporting provider flag; like every getter it takes the monitor, so reading many
     * flags in a loop takes and releases the monitor once per flag.
     */
    public boolean getAlsbJmsReportingProviderDebug() { return getFlag(ALSB_JMS_REPORTING_PROVIDER_DEBUG$); }
    public void setAlsbJmsReportingProviderDebug(boolean value) { setFlag(ALSB_JMS_REPORTING_PROVIDER_DEBUG$, value); }

    public boolean getAlsbManagementCredentialDebug() { return getFlag(ALSB_MANAGEMENT_CREDENTIAL_DEBUG$); }
    public void setAlsbManagementCredentialDebug(boolean value) { setFlag(ALSB_MANAGEMENT_CREDENTIAL_DEBUG$, value); }

    public boolean getAlsbManagementDashboardDebug() { return getFlag(ALSB_MANAGEMENT_DASHBOARD_DEBUG$); }
    public void setAlsbManagementDashboardDebug(boolean value) { setFlag(ALSB_MANAGEMENT_DASHBOARD_DEBUG$, value); }

    /**
     * The general management flag is checked alone and does not combine the credential, dashboard
     * or user-management flags.
     */
    public boolean getAlsbManagementDebug() { return getFlag(ALSB_MANAGEMENT_DEBUG$); }
    public void setAlsbManagementDebug(boolean value) { setFlag(ALSB_MANAGEMENT_DEBUG$, value); }

    public boolean getAlsbManagementUserMgtDebug() { return getFlag(ALSB_MANAGEMENT_USER_MGT_DEBUG$); }
    public void setAlsbManagementUserMgtDebug(boolean value) { setFlag(ALSB_MANAGEMENT_USER_MGT_DEBUG$, value); }

    public boolean getAlsbModuleDebug() { return getFlag(ALSB_MODULE_DEBUG$); }
    public void setAlsbModuleDebug(boolean value) { setFlag(ALSB_MODULE_DEBUG$, value); }

    /**
     * Aggregator and monitoring are two getFlag calls on two names, and neither setter touches the
     * other's element.
     */
    public boolean getAlsbMonitoringAggregatorDebug() { return getFlag(ALSB_MONITORING_AGGREGATOR_DEBUG$); }
    public void setAlsbMonitoringAggregatorDebug(boolean value) { setFlag(ALSB_MONITORING_AGGREGATOR_DEBUG$, value); }

    public boolean getAlsbMonitoringDebug() { return getFlag(ALSB_MONITORING_DEBUG$); }
    public void setAlsbMonitoringDebug(boolean value) { setFlag(ALSB_MONITORING_DEBUG$, value); }

    public boolean getAlsbPipelineDebug() { return getFlag(ALSB_PIPELINE_DEBUG$); }
    public void setAlsbPipelineDebug(boolean value) { setFlag(ALSB_PIPELINE_DEBUG$, value); }

    /**
     * Only alsb-security-wss-debug is consulted; the OWSM elements further down do not affect this
     * result.
     */
    public boolean getAlsbSecurityWssDebug() { return getFlag(ALSB_SECURITY_WSS_DEBUG$); }
    public void setAlsbSecurityWssDebug(boolean value) { setFlag(ALSB_SECURITY_WSS_DEBUG$, value); }

    public boolean getAlsbServiceAccountManagerDebug() { return getFlag(ALSB_SERVICE_ACCOUNT_MANAGER_DEBUG$); }
    public void setAlsbServiceAccountManagerDebug(boolean value) { setFlag(ALSB_SERVICE_ACCOUNT_MANAGER_DEBUG$, value); }

    public boolean getAlsbProxyServerManagerDebug() { return getFlag(ALSB_PROXY_SERVER_MANAGER_DEBUG$); }
    public void setAlsbProxyServerManagerDebug(boolean value) { setFlag(ALSB_PROXY_SERVER_MANAGER_DEBUG$, value); }

    public boolean getAlsbServiceProviderManagerDebug() { return getFlag(ALSB_SERVICE_PROVIDER_MANAGER_DEBUG$); }
    public void setAlsbServiceProviderManagerDebug(boolean value) { setFlag(ALSB_SERVICE_PROVIDER_MANAGER_DEBUG$, value); }

    /**
     * The service repository flag; the orphan check runs before the find, so a removed object
     * changes no document.
     */
    public boolean getAlsbServiceRepositoryDebug() { return getFlag(ALSB_SERVICE_REPOSITORY_DEBUG$); }
    public void setAlsbServiceRepositoryDebug(boolean value) { setFlag(ALSB_SERVICE_REPOSITORY_DEBUG$, value); }

    public boolean getAlsbServiceSecurityManagerDebug() { return getFlag(ALSB_SERVICE_SECURITY_MANAGER_DEBUG$); }
    public void setAlsbServiceSecurityManagerDebug(boolean value) { setFlag(ALSB_SERVICE_SECURITY_MANAGER_DEBUG$, value); }

    public boolean getAlsbServiceValidationDebug() { return getFlag(ALSB_SERVICE_VALIDATION_DEBUG$); }
    public void setAlsbServiceValidationDebug(boolean value) { setFlag(ALSB_SERVICE_VALIDATION_DEBUG$, value); }

    /**
     * The test console flag; setting it on an object parsed from a file changes only the in-memory
     * tree, not the file.
     */
    public boolean getAlsbTestConsoleDebug() { return getFlag(ALSB_TEST_CONSOLE_DEBUG$); }
    public void setAlsbTestConsoleDebug(boolean value) { setFlag(ALSB_TEST_CONSOLE_DEBUG$, value); }

    public boolean getAlsbTransportsDebug() { return getFlag(ALSB_TRANSPORTS_DEBUG$); }
    public void setAlsbTransportsDebug(boolean value) { setFlag(ALSB_TRANSPORTS_DEBUG$, value); }

    /**
     * setAlsbUddiDebug(true) on a new instance adds one alsb-uddi-debug element, and a later
     * getAlsbUddiDebug finds it at index 0 and returns true.
     */
    public boolean getAlsbUddiDebug() { return getFlag(ALSB_UDDI_DEBUG$); }
    public void setAlsbUddiDebug(boolean value) { setFlag(ALSB_UDDI_DEBUG$, value); }

    /**
     * The WSDL and WS-Policy repository flags are two elements: alsb-wsdl-repository-debug and
     * alsb-wspolicy-repository-debug.
     */
    public boolean getAlsbWsdlRepositoryDebug() { return getFlag(ALSB_WSDL_REPOSITORY_DEBUG$); }
    public void setAlsbWsdlRepositoryDebug(boolean value) { setFlag(ALSB_WSDL_REPOSITORY_DEBUG$, value); }

    public boolean getAlsbWspolicyRepositoryDebug() { return getFlag(ALSB_WSPOLICY_REPOSITORY_DEBUG$); }
    public void setAlsbWspolicyRepositoryDebug(boolean value) { setFlag(ALSB_WSPOLICY_REPOSITORY_DEBUG$, value); }

    /**
     * The encryption flag, independent of alsb-security-module-debug next to it.
     */
    public boolean getAlsbSecurityEncryptionDebug() { return getFlag(ALSB_SECURITY_ENCRYPTION_DEBUG$); }
    public void setAlsbSecurityEncryptionDebug(boolean value) { setFlag(ALSB_SECURITY_ENCRYPTION_DEBUG$, value); }

    public boolean getAlsbSecurityModuleDebug() { return getFlag(ALSB_SECURITY_MODULE_DEBUG$); }
    public void setAlsbSecurityModuleDebug(boolean value) { setFlag(ALSB_SECURITY_MODULE_DEBUG$, value); }

    public boolean getAlsbSourcesDebug() { return getFlag(ALSB_SOURCES_DEBUG$); }
    public void setAlsbSourcesDebug(boolean value) { setFlag(ALSB_SOURCES_DEBUG$, value); }

    public boolean getAlsbCustomResourceDebug() { return getFlag(ALSB_CUSTOM_RESOURCE_DEBUG$); }
    public void setAlsbCustomResourceDebug(boolean value) { setFlag(ALSB_CUSTOM_RESOURCE_DEBUG$, value); }

    /**
     * The MQ connection flag; its element name is alsb-mqconnection-debug, with no hyphen between
     * mq and connection.
     */
    public boolean getAlsbMqconnectionDebug() { return getFlag(ALSB_MQCONNECTION_DEBUG$); }
    public void setAlsbMqconnectionDebug(boolean value) { setFlag(ALSB_MQCONNECTION_DEBUG$, value); }

    public boolean getAlsbThrottlingDebug() { return getFlag(ALSB_THROTTLING_DEBUG$); }
    public void setAlsbThrottlingDebug(boolean value) { setFlag(ALSB_THROTTLING_DEBUG$, value); }

    /**
     * The three flow flags below each use their own QName, so setting the resource flag leaves
     * transport and deployment reading false.
     */
    public boolean getAlsbFlowResourceDebug() { return getFlag(ALSB_FLOW_RESOURCE_DEBUG$); }
    public void setAlsbFlowResourceDebug(boolean value) { setFlag(ALSB_FLOW_RESOURCE_DEBUG$, value); }

    public boolean getAlsbFlowTransportDebug() { return getFlag(ALSB_FLOW_TRANSPORT_DEBUG$); }
    public void setAlsbFlowTransportDebug(boolean value) { setFlag(ALSB_FLOW_TRANSPORT_DEBUG$, value); }

    public boolean getAlsbFlowDeploymentDebug() { return getFlag(ALSB_FLOW_DEPLOYMENT_DEBUG$); }
    public void setAlsbFlowDeploymentDebug(boolean value) { setFlag(ALSB_FLOW_DEPLOYMENT_DEBUG$, value); }

    public boolean getAlsbDebuggerDebug() { return getFlag(ALSB_DEBUGGER_DEBUG$); }
    public void setAlsbDebuggerDebug(boolean value) { setFlag(ALSB_DEBUGGER_DEBUG$, value); }

    /**
     * The codec flag on alsb-codec-debug; the SOA codec flag is the separate alsb-soa-codec-debug,
     * paired at the end.
     */
    public boolean getAlsbCodecDebug() { return getFlag(ALSB_CODEC_DEBUG$); }
    public void setAlsbCodecDebug(boolean value) { setFlag(ALSB_CODEC_DEBUG$, value); }

    public boolean getAlsbMessageTracingDebug() { return getFlag(ALSB_MESSAGE_TRACING_DEBUG$); }
    public void setAlsbMessageTracingDebug(boolean value) { setFlag(ALSB_MESSAGE_TRACING_DEBUG$, value); }

    public boolean getAlsbResultCachingDebug() { return getFlag(ALSB_RESULT_CACHING_DEBUG$); }
    public void setAlsbResultCachingDebug(boolean value) { setFlag(ALSB_RESULT_CACHING_DEBUG$, value); }

    /**
     * The console flag, distinct from the test console flag above: alsb-console-debug versus
     * alsb-test-console-debug.
     */
    public boolean getAlsbConsoleDebug() { return getFlag(ALSB_CONSOLE_DEBUG$); }
    public void setAlsbConsoleDebug(boolean value) { setFlag(ALSB_CONSOLE_DEBUG$, value); }

    /**
     * The BPEL flag; like the others, it is false unless its element exists and holds a true
     * value.
     */
    public boolean getAlsbBpelDebug() { return getFlag(ALSB_BPEL_DEBUG$); }
    public void setAlsbBpelDebug(boolean value) { setFlag(ALSB_BPEL_DEBUG$, value); }

    public boolean getAlsbJcaFrameworkAdapterDebug() { return getFlag(ALSB_JCA_FRAMEWORK_ADAPTER_DEBUG$); }
    public void setAlsbJcaFrameworkAdapterDebug(boolean value) { setFlag(ALSB_JCA_FRAMEWORK_ADAPTER_DEBUG$, value); }

    /**
     * The OWSM flag and its agent and pm variants read three separate elements; enabling one
     * enables neither of the others.
     */
    public boolean getAlsbSecurityWssOwsmDebug() { return getFlag(ALSB_SECURITY_WSS_OWSM_DEBUG$); }
    public void setAlsbSecurityWssOwsmDebug(boolean value) { setFlag(ALSB_SECURITY_WSS_OWSM_DEBUG$, value); }

    public boolean getAlsbSecurityWssOwsmAgentDebug() { return getFlag(ALSB_SECURITY_WSS_OWSM_AGENT_DEBUG$); }
    public void setAlsbSecurityWssOwsmAgentDebug(boolean value) { setFlag(ALSB_SECURITY_WSS_OWSM_AGENT_DEBUG$, value); }

    public boolean getAlsbSecurityWssOwsmPmDebug() { return getFlag(ALSB_SECURITY_WSS_OWSM_PM_DEBUG$); }
    public void setAlsbSecurityWssOwsmPmDebug(boolean value) { setFlag(ALSB_SECURITY_WSS_OWSM_PM_DEBUG$, value); }

    /**
     * Last accessor pair, for the QName declared last; its element still lands at the schema's
     * position when first set.
     */
    public boolean getAlsbSoaCodecDebug() { return getFlag(ALSB_SOA_CODEC_DEBUG$); }
    public void setAlsbSoaCodecDebug(boolean value) { setFlag(ALSB_SOA_CODEC_DEBUG$, value); }
}
