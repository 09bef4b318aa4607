/*
 * Exposes twenty-seven optional boolean debug switches, each held as a child element of an XML
 * tree in the namespace java:com.bea.wli.debug. Every public accessor is a one-line delegate that
 * passes its flag's QName to one of six private helpers. As a result, all reading, writing,
 * presence testing and removal go through the shared store under its monitor. Plain get and set
 * work with Java booleans, while xget and xset work with the XmlBoolean element itself. Only the
 * first element of a given name is ever read, written or removed, while isSet counts every
 * occurrence.
 */
package com.bea.wli.debug.impl;

import com.bea.wli.debug.WliDebugFlags;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Each flag is an optional boolean child element, read and written through the store under the
 * store's monitor; check_orphaned fails if this object was removed from its tree.
 */
public class WliDebugFlagsImpl extends XmlComplexContentImpl implements WliDebugFlags
{
    /**
     * Fixed serialization version, so instances stay readable across builds as long as the class
     * shape stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Only passes the schema type to the base class; the element store that the helpers use is
     * reached later through get_store().
     */
    public WliDebugFlagsImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Element names for the flags. All share one namespace, so a child element with the right
     * local name but a different namespace is not found by any accessor.
     */
    private static final QName WLI_CREDENTIAL_DEBUG$ = new QName("java:com.bea.wli.debug", "wli-credential-debug");
    private static final QName WLI_MANAGEMENT_CREDENTIAL_DEBUG$ = new QName("java:com.bea.wli.debug", "wli-management-credential-debug");
    private static final QName WLI_MANAGEMENT_USER_MGT_DEBUG$ = new QName("java:com.bea.wli.debug", "wli-management-user-mgt-debug");
    private static final QName WLI_SECURITY_MODULE_DEBUG$ = new QName("java:com.bea.wli.debug", "wli-security-module-debug");
    private static final QName WLI_SECURITY_ENCRYPTION_DEBUG$ = new QName("java:com.bea.wli.debug", "wli-security-encryption-debug");
    private static final QName WLI_MODULE_DEBUG$ = new QName("java:com.bea.wli.debug", "wli-module-debug");
    private static final QName WLI_MANAGEMENT_DEBUG$ = new QName("java:com.bea.wli.debug", "wli-management-debug");
    private static final QName WLI_MANAGEMENT_DASHBOARD_DEBUG$ = new QName("java:com.bea.wli.debug", "wli-management-dashboard-debug");
    private static final QName WLI_SB_TRANSPORTS_DEBUG$ = new QName("java:com.bea.wli.debug", "wli-sb-transports-debug");
    private static final QName WLI_SB_PIPELINE_DEBUG$ = new QName("java:com.bea.wli.debug", "wli-sb-pipeline-debug");
    private static final QName WLI_ALERT_MANAGER_DEBUG$ = new QName("java:com.bea.wli.debug", "wli-alert-manager-debug");
    private static final QName WLI_JMS_REPORTING_PROVIDER_DEBUG$ = new QName("java:com.bea.wli.debug", "wli-jms-reporting-provider-debug");
    private static final QName WLI_MONITORING_DEBUG$ = new QName("java:com.bea.wli.debug", "wli-monitoring-debug");
    private static final QName WLI_MONITORING_AGGREGATOR_DEBUG$ = new QName("java:com.bea.wli.debug", "wli-monitoring-aggregator-debug");
    private static final QName WLI_SB_PROXY_SERVER_MANAGER_DEBUG$ = new QName("java:com.bea.wli.debug", "wli-sb-proxy-server-manager-debug");
    private static final QName WLI_SB_SERVICE_REPOSITORY_DEBUG$ = new QName("java:com.bea.wli.debug", "wli-sb-service-repository-debug");
    private static final QName WLI_SB_SERVICE_VALIDATION_DEBUG$ = new QName("java:com.bea.wli.debug", "wli-sb-service-validation-debug");
    private static final QName WLI_SB_SERVICE_SECURITY_MANAGER_DEBUG$ = new QName("java:com.bea.wli.debug", "wli-sb-service-security-manager-debug");
    private static final QName WLI_SB_WSDL_REPOSITORY_DEBUG$ = new QName("java:com.bea.wli.debug", "wli-sb-wsdl-repository-debug");
    private static final QName WLI_SB_WSPOLICY_REPOSITORY_DEBUG$ = new QName("java:com.bea.wli.debug", "wli-sb-wspolicy-repository-debug");
    private static final QName WLI_SB_SECURITY_WSS_DEBUG$ = new QName("java:com.bea.wli.debug", "wli-sb-security-wss-debug");
    private static final QName WLI_SB_SERVICE_PROVIDER_MANAGER_DEBUG$ = new QName("java:com.bea.wli.debug", "wli-sb-service-provider-manager-debug");
    private static final QName WLI_SB_SERVICE_ACCOUNT_MANAGER_DEBUG$ = new QName("java:com.bea.wli.debug", "wli-sb-service-account-manager-debug");
    private static final QName STAGES_TRANSFORM_RUNTIME_DEBUG$ = new QName("java:com.bea.wli.debug", "stages-transform-runtime-debug");
    private static final QName WLI_SB_UDDI_DEBUG$ = new QName("java:com.bea.wli.debug", "wli-sb-uddi-debug");
    private static final QName WLI_SB_TEST_CONSOLE_DEBUG$ = new QName("java:com.bea.wli.debug", "wli-sb-test-console-debug");
    private static final QName WLI_SB_SOURCES_DEBUG$ = new QName("java:com.bea.wli.debug", "wli-sb-sources-debug");

    /** An absent element reads as false. */
    private boolean getFlag(QName name)
    {
        // Holding the store monitor makes the orphan check and the lookup one step, so no other
        // thread using the same monitor can change the element between them.
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 means only the first element of this name counts and later duplicates are
            // ignored; for example, a tree holding true then false for the same name reads as
            // true.
            SimpleValue target = (SimpleValue)get_store().find_element_user(name, 0);
            // The null short-circuit makes a missing element read as false instead of throwing. So
            // get cannot tell an unset flag from one explicitly false; isSetFlag answers that.
            return target != null && target.getBooleanValue();
        }
    }

    /** Adds the element at its schema position when it is absent. */
    private void setFlag(QName name, boolean value)
    {
        // The find-then-add pair must run under one lock. Otherwise two threads could both see no
        // element and each add one, leaving a duplicate that getFlag would never read past.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(name, 0);
            // Reuses an existing element, so repeated sets overwrite in place and this method
            // never creates a second element for a name that is already present.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(name);
            }
            // The new value is stored in the tree element itself, not in a field of this object,
            // so every reader of the same tree sees it.
            target.setBooleanValue(value);
        }
    }

    /**
     * Returns the first element of the name, or null when none exists (the null check in getFlag
     * shows this case occurs), so callers must test the result before use.
     */
    private XmlBoolean xgetFlag(QName name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            return (XmlBoolean)get_store().find_element_user(name, 0);
        }
    }

    /**
     * Counts every element of the name, so it reports true for one or more. Unlike getFlag, it
     * separates an absent flag from one that is present and false.
     */
    private boolean isSetFlag(QName name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(name) != 0;
        }
    }

    /**
     * Follows the same find-or-add sequence as setFlag under the same lock, but takes its value
     * from another XmlBoolean rather than from a Java boolean.
     */
    private void xsetFlag(QName name, XmlBoolean value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = (XmlBoolean)get_store().find_element_user(name, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(name);
            }
            // Runs inside the lock right after any add, so no other thread using the monitor can
            // observe the freshly added element before it receives the caller's value.
            target.set(value);
        }
    }

    /**
     * Removes only the first element of the name; if duplicates exist, isSetFlag still reports
     * true afterwards and getFlag then reads the next one.
     */
    private void unsetFlag(QName name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(name, 0);
        }
    }

    /**
     * In this group and every group below, each method only binds the flag's QName to the matching
     * helper, so behaviour changes belong in the helpers.
     */
    public boolean getWliCredentialDebug() { return getFlag(WLI_CREDENTIAL_DEBUG$); }
    public XmlBoolean xgetWliCredentialDebug() { return xgetFlag(WLI_CREDENTIAL_DEBUG$); }
    public boolean isSetWliCredentialDebug() { return isSetFlag(WLI_CREDENTIAL_DEBUG$); }
    public void setWliCredentialDebug(boolean value) { setFlag(WLI_CREDENTIAL_DEBUG$, value); }
    public void xsetWliCredentialDebug(XmlBoolean value) { xsetFlag(WLI_CREDENTIAL_DEBUG$, value); }
    public void unsetWliCredentialDebug() { unsetFlag(WLI_CREDENTIAL_DEBUG$); }

    /**
     * With no wli-management-credential-debug element, get and isSet both return false; after
     * set(false), get still returns false but isSet turns true.
     */
    public boolean getWliManagementCredentialDebug() { return getFlag(WLI_MANAGEMENT_CREDENTIAL_DEBUG$); }
    public XmlBoolean xgetWliManagementCredentialDebug() { return xgetFlag(WLI_MANAGEMENT_CREDENTIAL_DEBUG$); }
    public boolean isSetWliManagementCredentialDebug() { return isSetFlag(WLI_MANAGEMENT_CREDENTIAL_DEBUG$); }
    public void setWliManagementCredentialDebug(boolean value) { setFlag(WLI_MANAGEMENT_CREDENTIAL_DEBUG$, value); }
    public void xsetWliManagementCredentialDebug(XmlBoolean value) { xsetFlag(WLI_MANAGEMENT_CREDENTIAL_DEBUG$, value); }
    public void unsetWliManagementCredentialDebug() { unsetFlag(WLI_MANAGEMENT_CREDENTIAL_DEBUG$); }

    /**
     * On a tree without a wli-management-user-mgt-debug element, xget returns null while get
     * returns false for the same tree.
     */
    public boolean getWliManagementUserMgtDebug() { return getFlag(WLI_MANAGEMENT_USER_MGT_DEBUG$); }
    public XmlBoolean xgetWliManagementUserMgtDebug() { return xgetFlag(WLI_MANAGEMENT_USER_MGT_DEBUG$); }
    public boolean isSetWliManagementUserMgtDebug() { return isSetFlag(WLI_MANAGEMENT_USER_MGT_DEBUG$); }
    public void setWliManagementUserMgtDebug(boolean value) { setFlag(WLI_MANAGEMENT_USER_MGT_DEBUG$, value); }
    public void xsetWliManagementUserMgtDebug(XmlBoolean value) { xsetFlag(WLI_MANAGEMENT_USER_MGT_DEBUG$, value); }
    public void unsetWliManagementUserMgtDebug() { unsetFlag(WLI_MANAGEMENT_USER_MGT_DEBUG$); }

    /**
     * Calling set(true) then set(false) leaves a single wli-security-module-debug element holding
     * false, because the second call finds and reuses the element the first one added.
     */
    public boolean getWliSecurityModuleDebug() { return getFlag(WLI_SECURITY_MODULE_DEBUG$); }
    public XmlBoolean xgetWliSecurityModuleDebug() { return xgetFlag(WLI_SECURITY_MODULE_DEBUG$); }
    public boolean isSetWliSecurityModuleDebug() { return isSetFlag(WLI_SECURITY_MODULE_DEBUG$); }
    public void setWliSecurityModuleDebug(boolean value) { setFlag(WLI_SECURITY_MODULE_DEBUG$, value); }
    public void xsetWliSecurityModuleDebug(XmlBoolean value) { xsetFlag(WLI_SECURITY_MODULE_DEBUG$, value); }
    public void unsetWliSecurityModuleDebug() { unsetFlag(WLI_SECURITY_MODULE_DEBUG$); }

    /**
     * Calling unset on a tree holding one wli-security-encryption-debug element removes it;
     * afterwards get falls back to false and isSet to false.
     */
    public boolean getWliSecurityEncryptionDebug() { return getFlag(WLI_SECURITY_ENCRYPTION_DEBUG$); }
    public XmlBoolean xgetWliSecurityEncryptionDebug() { return xgetFlag(WLI_SECURITY_ENCRYPTION_DEBUG$); }
    public boolean isSetWliSecurityEncryptionDebug() { return isSetFlag(WLI_SECURITY_ENCRYPTION_DEBUG$); }
    public void setWliSecurityEncryptionDebug(boolean value) { setFlag(WLI_SECURITY_ENCRYPTION_DEBUG$, value); }
    public void xsetWliSecurityEncryptionDebug(XmlBoolean value) { xsetFlag(WLI_SECURITY_ENCRYPTION_DEBUG$, value); }
    public void unsetWliSecurityEncryptionDebug() { unsetFlag(WLI_SECURITY_ENCRYPTION_DEBUG$); }

    /**
     * Like set, xset adds the wli-module-debug element only when none is found; otherwise it
     * overwrites the existing element.
     */
    public boolean getWliModuleDebug() { return getFlag(WLI_MODULE_DEBUG$); }
    public XmlBoolean xgetWliModuleDebug() { return xgetFlag(WLI_MODULE_DEBUG$); }
    public boolean isSetWliModuleDebug() { return isSetFlag(WLI_MODULE_DEBUG$); }
    public void setWliModuleDebug(boolean value) { setFlag(WLI_MODULE_DEBUG$, value); }
    public void xsetWliModuleDebug(XmlBoolean value) { xsetFlag(WLI_MODULE_DEBUG$, value); }
    public void unsetWliModuleDebug() { unsetFlag(WLI_MODULE_DEBUG$); }

    /**
     * All six methods lock the same monitor, so a get running alongside a set on another thread
     * sees either the old or the new wli-management-debug value, never a partly written element.
     */
    public boolean getWliManagementDebug() { return getFlag(WLI_MANAGEMENT_DEBUG$); }
    public XmlBoolean xgetWliManagementDebug() { return xgetFlag(WLI_MANAGEMENT_DEBUG$); }
    public boolean isSetWliManagementDebug() { return isSetFlag(WLI_MANAGEMENT_DEBUG$); }
    public void setWliManagementDebug(boolean value) { setFlag(WLI_MANAGEMENT_DEBUG$, value); }
    public void xsetWliManagementDebug(XmlBoolean value) { xsetFlag(WLI_MANAGEMENT_DEBUG$, value); }
    public void unsetWliManagementDebug() { unsetFlag(WLI_MANAGEMENT_DEBUG$); }

    /**
     * Looks up wli-management-dashboard-debug by namespace and local name only; its position
     * relative to the other flags does not affect the lookup.
     */
    public boolean getWliManagementDashboardDebug() { return getFlag(WLI_MANAGEMENT_DASHBOARD_DEBUG$); }
    public XmlBoolean xgetWliManagementDashboardDebug() { return xgetFlag(WLI_MANAGEMENT_DASHBOARD_DEBUG$); }
    public boolean isSetWliManagementDashboardDebug() { return isSetFlag(WLI_MANAGEMENT_DASHBOARD_DEBUG$); }
    public void setWliManagementDashboardDebug(boolean value) { setFlag(WLI_MANAGEMENT_DASHBOARD_DEBUG$, value); }
    public void xsetWliManagementDashboardDebug(XmlBoolean value) { xsetFlag(WLI_MANAGEMENT_DASHBOARD_DEBUG$, value); }
    public void unsetWliManagementDashboardDebug() { unsetFlag(WLI_MANAGEMENT_DASHBOARD_DEBUG$); }

    /**
     * The sequence set(true), unset(), get() on wli-sb-transports-debug ends at false, the same
     * result as a tree that never held the element.
     */
    public boolean getWliSbTransportsDebug() { return getFlag(WLI_SB_TRANSPORTS_DEBUG$); }
    public XmlBoolean xgetWliSbTransportsDebug() { return xgetFlag(WLI_SB_TRANSPORTS_DEBUG$); }
    public boolean isSetWliSbTransportsDebug() { return isSetFlag(WLI_SB_TRANSPORTS_DEBUG$); }
    public void setWliSbTransportsDebug(boolean value) { setFlag(WLI_SB_TRANSPORTS_DEBUG$, value); }
    public void xsetWliSbTransportsDebug(XmlBoolean value) { xsetFlag(WLI_SB_TRANSPORTS_DEBUG$, value); }
    public void unsetWliSbTransportsDebug() { unsetFlag(WLI_SB_TRANSPORTS_DEBUG$); }

    /**
     * isSet is the only way here to learn whether wli-sb-pipeline-debug was written explicitly,
     * since get maps both an absent element and false to false.
     */
    public boolean getWliSbPipelineDebug() { return getFlag(WLI_SB_PIPELINE_DEBUG$); }
    public XmlBoolean xgetWliSbPipelineDebug() { return xgetFlag(WLI_SB_PIPELINE_DEBUG$); }
    public boolean isSetWliSbPipelineDebug() { return isSetFlag(WLI_SB_PIPELINE_DEBUG$); }
    public void setWliSbPipelineDebug(boolean value) { setFlag(WLI_SB_PIPELINE_DEBUG$, value); }
    public void xsetWliSbPipelineDebug(XmlBoolean value) { xsetFlag(WLI_SB_PIPELINE_DEBUG$, value); }
    public void unsetWliSbPipelineDebug() { unsetFlag(WLI_SB_PIPELINE_DEBUG$); }

    /**
     * Setting wli-alert-manager-debug to true on a tree that already holds false changes only that
     * element's content; the element count for the name stays at one.
     */
    public boolean getWliAlertManagerDebug() { return getFlag(WLI_ALERT_MANAGER_DEBUG$); }
    public XmlBoolean xgetWliAlertManagerDebug() { return xgetFlag(WLI_ALERT_MANAGER_DEBUG$); }
    public boolean isSetWliAlertManagerDebug() { return isSetFlag(WLI_ALERT_MANAGER_DEBUG$); }
    public void setWliAlertManagerDebug(boolean value) { setFlag(WLI_ALERT_MANAGER_DEBUG$, value); }
    public void xsetWliAlertManagerDebug(XmlBoolean value) { xsetFlag(WLI_ALERT_MANAGER_DEBUG$, value); }
    public void unsetWliAlertManagerDebug() { unsetFlag(WLI_ALERT_MANAGER_DEBUG$); }

    /**
     * Calling xset followed by get on wli-jms-reporting-provider-debug returns the boolean held by
     * the XmlBoolean that was passed in.
     */
    public boolean getWliJmsReportingProviderDebug() { return getFlag(WLI_JMS_REPORTING_PROVIDER_DEBUG$); }
    public XmlBoolean xgetWliJmsReportingProviderDebug() { return xgetFlag(WLI_JMS_REPORTING_PROVIDER_DEBUG$); }
    public boolean isSetWliJmsReportingProviderDebug() { return isSetFlag(WLI_JMS_REPORTING_PROVIDER_DEBUG$); }
    public void setWliJmsReportingProviderDebug(boolean value) { setFlag(WLI_JMS_REPORTING_PROVIDER_DEBUG$, value); }
    public void xsetWliJmsReportingProviderDebug(XmlBoolean value) { xsetFlag(WLI_JMS_REPORTING_PROVIDER_DEBUG$, value); }
    public void unsetWliJmsReportingProviderDebug() { unsetFlag(WLI_JMS_REPORTING_PROVIDER_DEBUG$); }

    /**
     * unset on wli-monitoring-debug takes the same lock as the getters, so a concurrent isSet sees
     * the count either before or after the removal.
     */
    public boolean getWliMonitoringDebug() { return getFlag(WLI_MONITORING_DEBUG$); }
    public XmlBoolean xgetWliMonitoringDebug() { return xgetFlag(WLI_MONITORING_DEBUG$); }
    public boolean isSetWliMonitoringDebug() { return isSetFlag(WLI_MONITORING_DEBUG$); }
    public void setWliMonitoringDebug(boolean value) { setFlag(WLI_MONITORING_DEBUG$, value); }
    public void xsetWliMonitoringDebug(XmlBoolean value) { xsetFlag(WLI_MONITORING_DEBUG$, value); }
    public void unsetWliMonitoringDebug() { unsetFlag(WLI_MONITORING_DEBUG$); }

    /**
     * If two threads both call set on wli-monitoring-aggregator-debug while it is absent, the tree
     * ends with one element, because whichever runs second finds the element the first added.
     */
    public boolean getWliMonitoringAggregatorDebug() { return getFlag(WLI_MONITORING_AGGREGATOR_DEBUG$); }
    public XmlBoolean xgetWliMonitoringAggregatorDebug() { return xgetFlag(WLI_MONITORING_AGGREGATOR_DEBUG$); }
    public boolean isSetWliMonitoringAggregatorDebug() { return isSetFlag(WLI_MONITORING_AGGREGATOR_DEBUG$); }
    public void setWliMonitoringAggregatorDebug(boolean value) { setFlag(WLI_MONITORING_AGGREGATOR_DEBUG$, value); }
    public void xsetWliMonitoringAggregatorDebug(XmlBoolean value) { xsetFlag(WLI_MONITORING_AGGREGATOR_DEBUG$, value); }
    public void unsetWliMonitoringAggregatorDebug() { unsetFlag(WLI_MONITORING_AGGREGATOR_DEBUG$); }

    /**
     * get on wli-sb-proxy-server-manager-debug returns true only when the first element of that
     * name exists and holds true; every other state reads as false.
     */
    public boolean getWliSbProxyServerManagerDebug() { return getFlag(WLI_SB_PROXY_SERVER_MANAGER_DEBUG$); }
    public XmlBoolean xgetWliSbProxyServerManagerDebug() { return xgetFlag(WLI_SB_PROXY_SERVER_MANAGER_DEBUG$); }
    public boolean isSetWliSbProxyServerManagerDebug() { return isSetFlag(WLI_SB_PROXY_SERVER_MANAGER_DEBUG$); }
    public void setWliSbProxyServerManagerDebug(boolean value) { setFlag(WLI_SB_PROXY_SERVER_MANAGER_DEBUG$, value); }
    public void xsetWliSbProxyServerManagerDebug(XmlBoolean value) { xsetFlag(WLI_SB_PROXY_SERVER_MANAGER_DEBUG$, value); }
    public void unsetWliSbProxyServerManagerDebug() { unsetFlag(WLI_SB_PROXY_SERVER_MANAGER_DEBUG$); }

    /**
     * These accessors touch only wli-sb-service-repository-debug, and changing it leaves every
     * other flag's element untouched.
     */
    public boolean getWliSbServiceRepositoryDebug() { return getFlag(WLI_SB_SERVICE_REPOSITORY_DEBUG$); }
    public XmlBoolean xgetWliSbServiceRepositoryDebug() { return xgetFlag(WLI_SB_SERVICE_REPOSITORY_DEBUG$); }
    public boolean isSetWliSbServiceRepositoryDebug() { return isSetFlag(WLI_SB_SERVICE_REPOSITORY_DEBUG$); }
    public void setWliSbServiceRepositoryDebug(boolean value) { setFlag(WLI_SB_SERVICE_REPOSITORY_DEBUG$, value); }
    public void xsetWliSbServiceRepositoryDebug(XmlBoolean value) { xsetFlag(WLI_SB_SERVICE_REPOSITORY_DEBUG$, value); }
    public void unsetWliSbServiceRepositoryDebug() { unsetFlag(WLI_SB_SERVICE_REPOSITORY_DEBUG$); }

    /**
     * set(false) on wli-sb-service-validation-debug is not the same as unset, because set keeps an
     * element present and so isSet stays true.
     */
    public boolean getWliSbServiceValidationDebug() { return getFlag(WLI_SB_SERVICE_VALIDATION_DEBUG$); }
    public XmlBoolean xgetWliSbServiceValidationDebug() { return xgetFlag(WLI_SB_SERVICE_VALIDATION_DEBUG$); }
    public boolean isSetWliSbServiceValidationDebug() { return isSetFlag(WLI_SB_SERVICE_VALIDATION_DEBUG$); }
    public void setWliSbServiceValidationDebug(boolean value) { setFlag(WLI_SB_SERVICE_VALIDATION_DEBUG$, value); }
    public void xsetWliSbServiceValidationDebug(XmlBoolean value) { xsetFlag(WLI_SB_SERVICE_VALIDATION_DEBUG$, value); }
    public void unsetWliSbServiceValidationDebug() { unsetFlag(WLI_SB_SERVICE_VALIDATION_DEBUG$); }

    /**
     * Starting from a tree without the element, calling xset and then isSet on
     * wli-sb-service-security-manager-debug yields true, because xset adds the element when none
     * exists.
     */
    public boolean getWliSbServiceSecurityManagerDebug() { return getFlag(WLI_SB_SERVICE_SECURITY_MANAGER_DEBUG$); }
    public XmlBoolean xgetWliSbServiceSecurityManagerDebug() { return xgetFlag(WLI_SB_SERVICE_SECURITY_MANAGER_DEBUG$); }
    public boolean isSetWliSbServiceSecurityManagerDebug() { return isSetFlag(WLI_SB_SERVICE_SECURITY_MANAGER_DEBUG$); }
    public void setWliSbServiceSecurityManagerDebug(boolean value) { setFlag(WLI_SB_SERVICE_SECURITY_MANAGER_DEBUG$, value); }
    public void xsetWliSbServiceSecurityManagerDebug(XmlBoolean value) { xsetFlag(WLI_SB_SERVICE_SECURITY_MANAGER_DEBUG$, value); }
    public void unsetWliSbServiceSecurityManagerDebug() { unsetFlag(WLI_SB_SERVICE_SECURITY_MANAGER_DEBUG$); }

    /**
     * Because isSet counts, a tree with three wli-sb-wsdl-repository-debug elements reports true,
     * though get and set only ever see the first of them.
     */
    public boolean getWliSbWsdlRepositoryDebug() { return getFlag(WLI_SB_WSDL_REPOSITORY_DEBUG$); }
    public XmlBoolean xgetWliSbWsdlRepositoryDebug() { return xgetFlag(WLI_SB_WSDL_REPOSITORY_DEBUG$); }
    public boolean isSetWliSbWsdlRepositoryDebug() { return isSetFlag(WLI_SB_WSDL_REPOSITORY_DEBUG$); }
    public void setWliSbWsdlRepositoryDebug(boolean value) { setFlag(WLI_SB_WSDL_REPOSITORY_DEBUG$, value); }
    public void xsetWliSbWsdlRepositoryDebug(XmlBoolean value) { xsetFlag(WLI_SB_WSDL_REPOSITORY_DEBUG$, value); }
    public void unsetWliSbWsdlRepositoryDebug() { unsetFlag(WLI_SB_WSDL_REPOSITORY_DEBUG$); }

    /**
     * Each call locks, checks and runs one store operation for wli-sb-wspolicy-repository-debug,
     * so reading several flags in turn is not one atomic snapshot.
     */
    public boolean getWliSbWspolicyRepositoryDebug() { return getFlag(WLI_SB_WSPOLICY_REPOSITORY_DEBUG$); }
    public XmlBoolean xgetWliSbWspolicyRepositoryDebug() { return xgetFlag(WLI_SB_WSPOLICY_REPOSITORY_DEBUG$); }
    public boolean isSetWliSbWspolicyRepositoryDebug() { return isSetFlag(WLI_SB_WSPOLICY_REPOSITORY_DEBUG$); }
    public void setWliSbWspolicyRepositoryDebug(boolean value) { setFlag(WLI_SB_WSPOLICY_REPOSITORY_DEBUG$, value); }
    public void xsetWliSbWspolicyRepositoryDebug(XmlBoolean value) { xsetFlag(WLI_SB_WSPOLICY_REPOSITORY_DEBUG$, value); }
    public void unsetWliSbWspolicyRepositoryDebug() { unsetFlag(WLI_SB_WSPOLICY_REPOSITORY_DEBUG$); }

    /**
     * Returning wli-sb-security-wss-debug to its absent state needs unset, since neither set nor
     * xset ever removes the element.
     */
    public boolean getWliSbSecurityWssDebug() { return getFlag(WLI_SB_SECURITY_WSS_DEBUG$); }
    public XmlBoolean xgetWliSbSecurityWssDebug() { return xgetFlag(WLI_SB_SECURITY_WSS_DEBUG$); }
    public boolean isSetWliSbSecurityWssDebug() { return isSetFlag(WLI_SB_SECURITY_WSS_DEBUG$); }
    public void setWliSbSecurityWssDebug(boolean value) { setFlag(WLI_SB_SECURITY_WSS_DEBUG$, value); }
    public void xsetWliSbSecurityWssDebug(XmlBoolean value) { xsetFlag(WLI_SB_SECURITY_WSS_DEBUG$, value); }
    public void unsetWliSbSecurityWssDebug() { unsetFlag(WLI_SB_SECURITY_WSS_DEBUG$); }

    /**
     * After set(true) on wli-sb-service-provider-manager-debug, get returns true and xget returns
     * a non-null XmlBoolean for the same element.
     */
    public boolean getWliSbServiceProviderManagerDebug() { return getFlag(WLI_SB_SERVICE_PROVIDER_MANAGER_DEBUG$); }
    public XmlBoolean xgetWliSbServiceProviderManagerDebug() { return xgetFlag(WLI_SB_SERVICE_PROVIDER_MANAGER_DEBUG$); }
    public boolean isSetWliSbServiceProviderManagerDebug() { return isSetFlag(WLI_SB_SERVICE_PROVIDER_MANAGER_DEBUG$); }
    public void setWliSbServiceProviderManagerDebug(boolean value) { setFlag(WLI_SB_SERVICE_PROVIDER_MANAGER_DEBUG$, value); }
    public void xsetWliSbServiceProviderManagerDebug(XmlBoolean value) { xsetFlag(WLI_SB_SERVICE_PROVIDER_MANAGER_DEBUG$, value); }
    public void unsetWliSbServiceProviderManagerDebug() { unsetFlag(WLI_SB_SERVICE_PROVIDER_MANAGER_DEBUG$); }

    /**
     * Calling unset on wli-sb-service-account-manager-debug and then set(true) adds a new element
     * through add_element_user, because the lookup finds nothing.
     */
    public boolean getWliSbServiceAccountManagerDebug() { return getFlag(WLI_SB_SERVICE_ACCOUNT_MANAGER_DEBUG$); }
    public XmlBoolean xgetWliSbServiceAccountManagerDebug() { return xgetFlag(WLI_SB_SERVICE_ACCOUNT_MANAGER_DEBUG$); }
    public boolean isSetWliSbServiceAccountManagerDebug() { return isSetFlag(WLI_SB_SERVICE_ACCOUNT_MANAGER_DEBUG$); }
    public void setWliSbServiceAccountManagerDebug(boolean value) { setFlag(WLI_SB_SERVICE_ACCOUNT_MANAGER_DEBUG$, value); }
    public void xsetWliSbServiceAccountManagerDebug(XmlBoolean value) { xsetFlag(WLI_SB_SERVICE_ACCOUNT_MANAGER_DEBUG$, value); }
    public void unsetWliSbServiceAccountManagerDebug() { unsetFlag(WLI_SB_SERVICE_ACCOUNT_MANAGER_DEBUG$); }

    /**
     * The local name stages-transform-runtime-debug lacks the wli prefix the others share, yet it
     * lives in the same namespace and uses the same helpers.
     */
    public boolean getStagesTransformRuntimeDebug() { return getFlag(STAGES_TRANSFORM_RUNTIME_DEBUG$); }
    public XmlBoolean xgetStagesTransformRuntimeDebug() { return xgetFlag(STAGES_TRANSFORM_RUNTIME_DEBUG$); }
    public boolean isSetStagesTransformRuntimeDebug() { return isSetFlag(STAGES_TRANSFORM_RUNTIME_DEBUG$); }
    public void setStagesTransformRuntimeDebug(boolean value) { setFlag(STAGES_TRANSFORM_RUNTIME_DEBUG$, value); }
    public void xsetStagesTransformRuntimeDebug(XmlBoolean value) { xsetFlag(STAGES_TRANSFORM_RUNTIME_DEBUG$, value); }
    public void unsetStagesTransformRuntimeDebug() { unsetFlag(STAGES_TRANSFORM_RUNTIME_DEBUG$); }

    /**
     * isSet followed by get on wli-sb-uddi-debug runs as two separately locked steps, so another
     * thread may change the element between them.
     */
    public boolean getWliSbUddiDebug() { return getFlag(WLI_SB_UDDI_DEBUG$); }
    public XmlBoolean xgetWliSbUddiDebug() { return xgetFlag(WLI_SB_UDDI_DEBUG$); }
    public boolean isSetWliSbUddiDebug() { return isSetFlag(WLI_SB_UDDI_DEBUG$); }
    public void setWliSbUddiDebug(boolean value) { setFlag(WLI_SB_UDDI_DEBUG$, value); }
    public void xsetWliSbUddiDebug(XmlBoolean value) { xsetFlag(WLI_SB_UDDI_DEBUG$, value); }
    public void unsetWliSbUddiDebug() { unsetFlag(WLI_SB_UDDI_DEBUG$); }

    /**
     * A false result from get on wli-sb-test-console-debug never shows on its own that the element
     * is absent; only isSet can tell that.
     */
    public boolean getWliSbTestConsoleDebug() { return getFlag(WLI_SB_TEST_CONSOLE_DEBUG$); }
    public XmlBoolean xgetWliSbTestConsoleDebug() { return xgetFlag(WLI_SB_TEST_CONSOLE_DEBUG$); }
    public boolean isSetWliSbTestConsoleDebug() { return isSetFlag(WLI_SB_TEST_CONSOLE_DEBUG$); }
    public void setWliSbTestConsoleDebug(boolean value) { setFlag(WLI_SB_TEST_CONSOLE_DEBUG$, value); }
    public void xsetWliSbTestConsoleDebug(XmlBoolean value) { xsetFlag(WLI_SB_TEST_CONSOLE_DEBUG$, value); }
    public void unsetWliSbTestConsoleDebug() { unsetFlag(WLI_SB_TEST_CONSOLE_DEBUG$); }

    /**
     * Adding another flag means declaring a QName field in the same namespace above and writing
     * six delegates like these, each passing that field to the matching helper.
     */
    public boolean getWliSbSourcesDebug() { return getFlag(WLI_SB_SOURCES_DEBUG$); }
    public XmlBoolean xgetWliSbSourcesDebug() { return xgetFlag(WLI_SB_SOURCES_DEBUG$); }
    public boolean isSetWliSbSourcesDebug() { return isSetFlag(WLI_SB_SOURCES_DEBUG$); }
    public void setWliSbSourcesDebug(boolean value) { setFlag(WLI_SB_SOURCES_DEBUG$, value); }
    public void xsetWliSbSourcesDebug(XmlBoolean value) { xsetFlag(WLI_SB_SOURCES_DEBUG$, value); }
    public void unsetWliSbSourcesDebug() { unsetFlag(WLI_SB_SOURCES_DEBUG$); }
}
