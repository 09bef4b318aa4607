package com.bea.wli.sb.service.security;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.service.SecurityPolicyConfigConverter;
import com.bea.wli.sb.security.service.SecurityPolicyConfigUpgrader;
import com.bea.wli.sb.security.service.SecurityPolicyConfigValidator;
import com.bea.wli.sb.security.wss.provider.WSSProviderFactory;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;
import com.bea.wli.sb.services.PolicyBindingModeType;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.WSPolicyType;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;

/**
 * This facade provides sets of APIs to manage the proxy service security policy runtime configuration
 * for WSS provider. It provides converting/reading/update/resource health checking of runtime
 * configuration hosted inside ServiceEntry/ServiceDefinition, as well as policyCheck result
 * to service security runtime configuration.
 */
public class ServicePolicyConfigManager {
    /**
     * Reads, writes and resets the runtime security policy configuration kept in a service
     * definition or entry, for one binding mode.
     */
    public static interface Converter extends SecurityPolicyConfigConverter {
        public WebServicePolicyConfiguration convert(ServiceDefinition def);
        public WebServicePolicyConfiguration convert(ServiceEntry attachTo);
        public WebServicePolicyConfiguration createEmptyConfig();
        public void update(ServiceDefinition def, WebServicePolicyConfiguration config);
        public void update(ServiceEntry attachTo, WebServicePolicyConfiguration config);

        /**
         * Find the external policy references in the service definition's core. It may contain
         * external security policy files.
         * @param service
         * @return
         */
        public Set<Ref> getPolicyExternalReferences(ServiceDefinition service);

        /**
         * Modifies the external policy references.
         * @param service
         * @param refRewrite
         */
        public void modifyPolicyExternalReferences(ServiceDefinition service, Map<Ref, Ref> refRewrite);

        public void reset(ServiceDefinition def);
        public void reset(ServiceEntry attachTo);
    }

    /**
     * Returned by getUpgrader for the service's binding mode.
     */
    public static interface Upgrader extends SecurityPolicyConfigUpgrader {
        /**
         * @param def
         * @return true if upgrade took place, return false if upgrade was not needed
         */
        boolean upgrade(ServiceDefinition def);
    }

    /**
     * Checks policy configuration for one binding mode; results go to the given Diagnostics or the
     * returned list.
     */
    public static interface Validator extends SecurityPolicyConfigValidator {
        boolean validatePolicyXML(ServiceDefinition def, Diagnostics diagnostics);

        /**
         * @param xml
         * @param diagnostics
         * @return true, if check reports no error, and updated diagnostics (if non null),
         *         false if check fails, and updated diagnostics (if non null)
         */
        boolean validatePolicyXML(WSPolicyType xml, Diagnostics diagnostics);

        boolean validateOutbound(SecurityModule securityModule, Ref endpointRef, ServiceEntry endpointService,
                                 Ref targetRef, ServiceEntry targetService, String targetProtocol,
                                 Locale locale, Diagnostics diagnostics);

        /**
         * Returns its findings as a list, unlike the boolean overloads that write into a
         * Diagnostics.
         */
        List<Diagnostic> validatePolicy(Ref proxyRef, ServiceDefinition proxyDef,
                                         ServiceEffectivePolicy sep, Map<String, WsdlBindingOperation> operations,  Locale locale);

        boolean validatePolicy(Ref proxyRef, ServiceDefinition proxyDef, boolean isTransportTyped,
                WsdlDefinitions transportServiceWsdl, WsdlBinding providerWsdl,
                Map<String, WsdlBindingOperation> transportServicePorts,
                WebServicePolicyConfiguration policyConfig, String effectivePolicyId,
                Diagnostics diagnostics, Locale locale);
    }

    /**
     * All getters resolve the same way: core entry binding type, then PolicyBindingMode, then that
     * mode's provider. A null definition or core entry throws IllegalArgumentException. A
     * definition without a ws-policy element gets the WSDL attachment provider.
     */
    public static Converter getConverter(ServiceDefinition def) {
        PolicyBindingModeType.Enum mode = PolicyBindingModeHelper.getPolicyBindingType(def);
        return getConverter(mode);
    }

    /**
     * A null type resolves to WLS_WSDL_POLICY_ATTACHMENTS.
     */
    public static Converter getConverter(PolicyBindingModeType.Enum type) {
        return getConverter(PolicyBindingModeHelper.toPolicyBindingMode(type));
    }

    public static Converter getConverter(PolicyBindingMode mode) {
        // The cast requires the provider's converter to implement this Converter; otherwise
        // ClassCastException is thrown. The same holds for the validator and upgrader getters.
        return (Converter) WSSProviderFactory.getProvider(mode).getSecurityPolicyConfigConverter(mode);
    }

    public static Validator getValidator(ServiceDefinition def) {
        PolicyBindingModeType.Enum mode = PolicyBindingModeHelper.getPolicyBindingType(def);
        return getValidator(mode);
    }

    public static Validator getValidator(PolicyBindingModeType.Enum type) {
        return getValidator(PolicyBindingModeHelper.toPolicyBindingMode(type));
    }

    public static Validator getValidator(PolicyBindingMode mode) {
        return (Validator) WSSProviderFactory.getProvider(mode).getSecurityPolicyConfigValidator(mode);
    }

    public static Upgrader getUpgrader(ServiceDefinition def) {
        PolicyBindingModeType.Enum mode = PolicyBindingModeHelper.getPolicyBindingType(def);
        return getUpgrader(mode);
    }

    public static Upgrader getUpgrader(PolicyBindingModeType.Enum type) {
        return getUpgrader(PolicyBindingModeHelper.toPolicyBindingMode(type));
    }

    public static Upgrader getUpgrader(PolicyBindingMode mode) {
        return (Upgrader) WSSProviderFactory.getProvider(mode).getSecurityPolicyConfigUpgrader(mode);
    }

}
