/*
 * Passes a map of policy override values to the OWSMPolicyManager from getInstance and returns the
 * validation errors it reports; the class keeps no state.
 */
package com.bea.wli.sb.security.wss.wsm.service.validation;

import com.bea.alsb.security.owsm.sdkadapter.OWSMPolicyManager;
import com.bea.wli.sb.security.wss.PolicyManager;

import java.util.List;
import java.util.Map;

public class OwsmCredentialsValidator {
	
	public static List<PolicyManager.ValidationError> validateOverrides(Map<String, Object> overrides) {
		OWSMPolicyManager policyManager = OWSMPolicyManager.getInstance();
		return policyManager.validatePolicyOverrides(overrides);
	}
	
}
