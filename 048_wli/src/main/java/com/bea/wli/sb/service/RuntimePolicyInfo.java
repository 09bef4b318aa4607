/*
 * Exposes compiled policy metadata for a service at run time. It covers the whole service and, per
 * operation, the request and the response, with flags for the kinds of assertion those policies
 * hold.
 */
package com.bea.wli.sb.service;

import com.bea.wli.sb.wspolicy.IPolicyServer;
import com.bea.wli.sb.wspolicy.PolicyMetadata;

public interface RuntimePolicyInfo {
	PolicyMetadata getServiceEffectivePolicy();
	
	PolicyMetadata getRequestEffectivePolicy(String operation);

	PolicyMetadata getResponseEffectivePolicy(String operation);

	PolicyMetadata getEmptyPolicy();

	IPolicyServer getPolicyServer();
	
	boolean hasSecurityPolicy();
	
	boolean hasWssp12Assertions();
	boolean hasBeaWsspAssertions();
	boolean hasIdentityAssertions();
	boolean hasConfidentialityAssertions();
	boolean hasIntegrityAssertions();
	boolean hasMessageAgeAssertions();
	
	/**
	 * These narrow the confidentiality and integrity flags to one message direction.
	 */
	boolean hasRequestConfidentialityAssertions();
	boolean hasRequestIntegrityAssertions();
	boolean hasResponseConfidentialityAssertions();
	boolean hasResponseIntegrityAssertions();
	
	boolean hasRMPolicy();
}
