/*
 * Works out which runtime PolicyBindingMode a service uses. getPolicyBindingType reads the
 * configured mode from a service definition's core entry, and toPolicyBindingMode translates it,
 * falling back to WSDL policy attachments when no mode is found.
 */
package com.bea.wli.sb.service.security;

import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.services.PolicyBindingModeType;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.WSPolicyType;

/**
 * Helper class to convert between PolicyBindingMode and PolicyBindingModeType.
 */
public class PolicyBindingModeHelper {

    static public PolicyBindingMode toPolicyBindingMode(ServiceDefinition def) {
        PolicyBindingModeType.Enum modeType = getPolicyBindingModeType(def);
        return toPolicyBindingMode(modeType);
    }

    /**
     * Starts from WLS_WSDL_POLICY_ATTACHMENTS, so a null type (a service with no ws-policy
     * element) or any value not listed keeps that default. For example, OWSM_POLICY_BINDINGS gives
     * WSM_CUSTOM_POLICY_BINDINGS.
     */
    static public PolicyBindingMode toPolicyBindingMode(PolicyBindingModeType.Enum type) {
        PolicyBindingMode mode = PolicyBindingMode.WLS_WSDL_POLICY_ATTACHMENTS;
        if (type == PolicyBindingModeType.SERVICE_POLICY_BINDINGS) {
            mode = PolicyBindingMode.WLS_CUSTOM_POLICY_BINDINGS;
        } else if ( type == PolicyBindingModeType.WSDL_POLICY_ATTACHMENTS) {
            mode = PolicyBindingMode.WLS_WSDL_POLICY_ATTACHMENTS;
        } else if ( type == PolicyBindingModeType.OWSM_POLICY_BINDINGS) {
            mode = PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS;
        }
        return mode;
    }

    static public PolicyBindingModeType.Enum getPolicyBindingModeType(ServiceDefinition def) {
        return getPolicyBindingType(def);
    }

    static public PolicyBindingModeType.Enum getPolicyBindingModeType(ServiceEntry svcEntry) {
        return getPolicyBindingType(svcEntry);
    }

    static PolicyBindingModeType.Enum getPolicyBindingType(ServiceDefinition service) {
        if (service == null) {
            throw new IllegalArgumentException("null service");
        }
        ServiceEntry coreEntry = service.getCoreEntry();
        return getPolicyBindingType(coreEntry);
    }

    /**
     * A null entry, or a policy element without a binding mode, raises IllegalArgumentException. A
     * missing policy element is not an error: it yields null, which toPolicyBindingMode turns into
     * the default mode.
     */
    static PolicyBindingModeType.Enum getPolicyBindingType(ServiceEntry svcEntry) {
        if (svcEntry == null) {
            throw new IllegalArgumentException("null core entry");
        }
        WSPolicyType p = svcEntry.getWsPolicy();
        if (p == null) {
            return null;
        }
        PolicyBindingModeType.Enum mode = p.getBindingMode();
        if (mode == null) {
            throw new IllegalArgumentException("null binding mode");
        }
        return mode;
    }

}
