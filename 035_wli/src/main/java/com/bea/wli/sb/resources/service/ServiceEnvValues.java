/*
 * Builds, once at class load, a fixed read-only list of metadata entries for the environment
 * values a service resource carries. A static initializer creates one ResourceEnvValueMetadata per
 * value. Each entry gets a display label, a Category, a boolean flag and a pair of description and
 * name texts. The initializer then adds the entries to a list in a set order and publishes it as
 * ENV_VALUE_MD. The class has no instance state or methods, and callers only read the list.
 */
package com.bea.wli.sb.resources.service;

import com.bea.wli.config.env.EnvValueMetadata;
import com.bea.wli.sb.resources.ResourceEnvValueMetadata;
import com.bea.wli.sb.resources.ResourceEnvValueMetadata.Category;
import com.bea.wli.sb.resources.ResourceText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Service environment values. Contains only static metadata.
 */
public class ServiceEnvValues {
    /**
     * Holds 22 entries in the order they are added below: 8 in Category.environment, 2 in
     * operational, 11 in security and 1 in access_control_policy. It is assigned once, at the end
     * of the static block, and cannot be modified, so calling add() or remove() on it throws
     * UnsupportedOperationException.
     */
    public static final List<EnvValueMetadata> ENV_VALUE_MD;

    static {
        // Every entry follows the same argument pattern: a label string, its Category, a boolean
        // flag, a description text, a name text, and a trailing null. Every entry in this block
        // passes null as the last argument.
        ResourceEnvValueMetadata serviceUri = new ResourceEnvValueMetadata(
                "Service URI",
                Category.environment, true,
                ResourceText.SERVICE_URI_DESC, ResourceText.SERVICE_URI_NAME, null);
        
        ResourceEnvValueMetadata serviceRetryCount = new ResourceEnvValueMetadata(
                "Service Retry Count",
                Category.environment, true,
                ResourceText.SERVICE_RETRY_COUNT_DESC, ResourceText.SERVICE_RETRY_COUNT_NAME, null);
        
        ResourceEnvValueMetadata serviceRetryInterval = new ResourceEnvValueMetadata(
                "Service Retry Iteration Interval",
                Category.environment, true,
                ResourceText.SERVICE_RETRY_INTERVAL_DESC, ResourceText.SERVICE_RETRY_INTERVAL_NAME, null);
        
        // Unlike the entries before it, this one passes false for the flag. Eight of the 22
        // entries pass false: URI table, operational settings, SLA alerts, WS-Policy bindings,
        // access control policies, HTTP authentication method, message-level custom authentication
        // and proxy service provider reference. The other 14 pass true.
        ResourceEnvValueMetadata serviceUriTable = new ResourceEnvValueMetadata(
                "Service URI Table",
                Category.environment, false,
                ResourceText.SERVICE_URI_TABLE_DESC, ResourceText.SERVICE_URI_TABLE_NAME, null);

        ResourceEnvValueMetadata pollerManagedServer = new ResourceEnvValueMetadata(
                "Managed Server for Polling",
                Category.environment, true,
                ResourceText.POLLER_MANAGED_SERVER_DESC, ResourceText.POLLER_MANAGED_SERVER_NAME, null);

        ResourceEnvValueMetadata workManager = new ResourceEnvValueMetadata(
                "Work Manager",
                Category.environment, true,
                ResourceText.WORK_MANAGER_DESC, ResourceText.WORK_MANAGER_NAME, null);

        ResourceEnvValueMetadata serviceUriWeight = new ResourceEnvValueMetadata(
                "Service URI Weight",
                Category.environment, true,
                ResourceText.SERVICE_URI_WEIGHT_DESC, ResourceText.SERVICE_URI_WEIGHT_NAME, null);

        // The operational entries begin here. The list is grouped mostly by category, but the
        // final UDDI entry returns to Category.environment after all the security entries.
        ResourceEnvValueMetadata serviceOperationalSettings = new ResourceEnvValueMetadata(
                "Service Operational Settings",
                Category.operational, false,
                ResourceText.SERVICE_OPERATIONAL_VALUE_DESC, ResourceText.SERVICE_OPERATIONAL_VALUE_NAME, null);

        ResourceEnvValueMetadata serviceSlaAlerts = new ResourceEnvValueMetadata(
                "Service SLA Alerts",
                Category.operational, false,
                ResourceText.SERVICE_SLA_ALERTS_OPERATIONAL_VALUE_DESC, ResourceText.SERVICE_SLA_ALERTS_OPERATIONAL_VALUE_NAME, null);

        ResourceEnvValueMetadata serviceWsPolicyBindings = new ResourceEnvValueMetadata(
                "Service WS-Policy Bindings",
                Category.security, false,
                ResourceText.SERVICE_WS_POLICY_BINDINGS_DESC, ResourceText.SERVICE_WS_POLICY_BINDINGS_NAME, null);

        ResourceEnvValueMetadata wsSecurityIntermediaryFlag = new ResourceEnvValueMetadata(
                "Web Service Security Intermediary Flag",
                Category.security, true,
                ResourceText.WS_SECURITY_INTERMEDIARY_FLAG_DESC, ResourceText.WS_SECURITY_INTERMEDIARY_FLAG_NAME, null);

        ResourceEnvValueMetadata serviceAccountOutboundWsSecurity = new ResourceEnvValueMetadata(
                "Service Account for Outbound Web Service Security Authentication",
                Category.security, true,
                ResourceText.SERVICE_ACCOUNT_FOR_OUTBOUND_WS_SECURITY_AUTH_DESC,
                ResourceText.SERVICE_ACCOUNT_FOR_OUTBOUND_WS_SECURITY_AUTH_NAME, null);

        // This is the only entry in Category.access_control_policy, and it sits between two
        // security entries, so entries of one category are not always adjacent in the list.
        ResourceEnvValueMetadata accessControlPolicies = new ResourceEnvValueMetadata(
                "Access Control Policies",
                Category.access_control_policy, false,
                ResourceText.ACCESS_CONTROL_POLICIES_DESC, ResourceText.ACCESS_CONTROL_POLICIES_NAME, null);

        ResourceEnvValueMetadata useHttps = new ResourceEnvValueMetadata(
                "Use HTTPS",
                Category.security, true,
                ResourceText.USE_HTTPS_DESC, ResourceText.USE_HTTPS_NAME, null);

        ResourceEnvValueMetadata httpAuthenticationMethod = new ResourceEnvValueMetadata(
                "HTTP Authentication Method",
                Category.security, false,
                ResourceText.HTTP_AUTHENTICATION_METHOD_DESC, ResourceText.HTTP_AUTHENTICATION_METHOD_NAME, null);

        ResourceEnvValueMetadata outboundHttpBasicServiceAccount = new ResourceEnvValueMetadata(
                "Service Account Reference for Outbound HTTP BASIC Authentication",
                Category.security, true,
                ResourceText.OUTBOUND_HTTP_BASIC_SERVICE_ACCOUNT_DESC,
                ResourceText.OUTBOUND_HTTP_BASIC_SERVICE_ACCOUNT_NAME, null);

        ResourceEnvValueMetadata outboundHttpProxyServerRef = new ResourceEnvValueMetadata(
                "Proxy Server Reference for Outbound HTTP Proxy Routing",
                Category.security, true,
                ResourceText.OUTBOUND_HTTP_PROXY_SERVER_REF,
                ResourceText.OUTBOUND_HTTP_PROXY_SERVER_REF, null);

        ResourceEnvValueMetadata messageLevelCustomAuthentication = new ResourceEnvValueMetadata(
                "Message-Level Custom Authentication",
                Category.security, false,
                ResourceText.MESSAGE_LEVEL_CUSTOM_AUTHENTICATION_DESC,
                ResourceText.MESSAGE_LEVEL_CUSTOM_AUTHENTICATION_NAME, null);

        ResourceEnvValueMetadata proxyServiceProviderReference = new ResourceEnvValueMetadata(
                "Proxy Service Provider Reference",
                Category.security, false,
                ResourceText.PROXY_SERVICE_PROVIDER_REFERENCE_DESC,
                ResourceText.PROXY_SERVICE_PROVIDER_REFERENCE_NAME, null);

        // This entry passes plain string literals for both its description and name instead of
        // ResourceText constants, so its texts do not come from ResourceText like the others do.
        ResourceEnvValueMetadata ejbServiceAccount = new ResourceEnvValueMetadata(
                "Service Account Reference in EJB Business Services",
                Category.security, true,
                "EJB Service Account", "EJB Service Account", null);

        ResourceEnvValueMetadata passCallerSubject = new ResourceEnvValueMetadata(
                "Pass Caller's Subject",
                Category.security, true,
                ResourceText.PASS_CALLER_SUBJECT_DESC, ResourceText.PASS_CALLER_SUBJECT_NAME, null);

        ResourceEnvValueMetadata uddiAutoPublish = new ResourceEnvValueMetadata(
                "UDDI Auto Publish",
                Category.environment, true,
                ResourceText.UDDI_AUTO_PUBLISH_DESC, ResourceText.UDDI_AUTO_PUBLISH_NAME, null);

        // This local list is filled in declaration order and wrapped before it is published, so
        // the public field never refers to a modifiable list.
        final List<EnvValueMetadata> result = new ArrayList<EnvValueMetadata>();

        // The order of these add calls fixes the iteration order of ENV_VALUE_MD. Moving, adding
        // or dropping a line changes the order in which callers see the entries.
        result.add(serviceUri);
        result.add(serviceRetryCount);
        result.add(serviceRetryInterval);
        result.add(serviceUriTable);
        result.add(pollerManagedServer);
        result.add(workManager);
        result.add(serviceUriWeight);
        result.add(serviceOperationalSettings);
        result.add(serviceSlaAlerts);
        result.add(serviceWsPolicyBindings);
        result.add(wsSecurityIntermediaryFlag);
        result.add(serviceAccountOutboundWsSecurity);
        result.add(accessControlPolicies);
        result.add(useHttps);
        result.add(httpAuthenticationMethod);
        result.add(outboundHttpBasicServiceAccount);
        result.add(outboundHttpProxyServerRef);
        result.add(messageLevelCustomAuthentication);
        result.add(proxyServiceProviderReference);
        result.add(ejbServiceAccount);
        result.add(passCallerSubject);
        result.add(uddiAutoPublish);

        // Collections.unmodifiableList wraps result without copying it. Because no other reference
        // to result leaves the static block, the list's contents cannot change after this line.
        ENV_VALUE_MD = Collections.unmodifiableList(result);
    }

}
