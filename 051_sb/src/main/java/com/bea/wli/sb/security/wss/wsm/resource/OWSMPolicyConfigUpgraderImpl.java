/*
 * Upgrading an OWSM policy configuration leaves the service definition unchanged and always
 * reports success.
 */
package com.bea.wli.sb.security.wss.wsm.resource;

import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.service.SecurityPolicyConfigUpgrader;
import com.bea.wli.sb.service.security.ServicePolicyConfigManager;
import com.bea.wli.sb.services.ServiceDefinition;

/**
 * Default implementation of OWSM-specific ServiceDefinition - Policy configuration Upgrader.
 * 
 */
public final class OWSMPolicyConfigUpgraderImpl 
		implements ServicePolicyConfigManager.Upgrader, SecurityPolicyConfigUpgrader {
	
    @SuppressWarnings("unused")
    private PolicyBindingMode _mode;

    public OWSMPolicyConfigUpgraderImpl(PolicyBindingMode mode) {
        _mode = mode;
    }

    @Override
	public boolean upgrade(ServiceDefinition def) {
    	// True is returned for every definition, so callers never treat OWSM policy configuration
    	// as failing to upgrade.
    	return true;
	}
}
