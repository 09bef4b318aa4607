/*
 * Describes the combined policy applying to a service, as PolicyMetadata for the whole service and
 * per operation and direction. It adds boolean queries on which assertion families are present,
 * and returns the WebServicePolicyConfiguration and PolicyBindingMode behind it.
 */
package com.bea.wli.sb.service;

import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.wspolicy.PolicyMetadata;

/**
 * Effective policy is the sum of all policies that apply to a service.
 * This includes policies on other services, and on the service implementation.
 */
public interface ServiceEffectivePolicy {
	
	PolicyMetadata getServiceEffectivePolicy();   
	PolicyMetadata getRequestEffectivePolicy(String operation);
	PolicyMetadata getResponseEffectivePolicy(String operation);
	boolean hasSecurityPolicy();
	
	boolean hasWssp12Assertions();
	/**
	 * The WS-SecurityPolicy 1.2 queries split into message-level and transport-level forms, with
	 * HTTPS basic-auth and client-certificate variants.
	 */
	boolean hasWssp12MessageSecurityAssertions();
	boolean hasWssp12TransportSecurityAssertions();
	boolean hasWssp12HttpsAssertion();
	boolean hasWssp12HttpsBasicAuthAssertion();
	boolean hasWssp12HttpsClientCertificateAssertion();
	boolean hasWsmTransportTokenAssertion();
	boolean hasWsmATZAssertions();
	
	boolean hasAssertionSupportingOnlySOAPMsg();
	
	boolean hasBeaWsspAssertions();
	boolean hasIdentityAssertions();
	boolean hasConfidentialityAssertions();
	boolean hasAbstractConfidentialityAssertions();
	boolean hasIntegrityAssertions();
	boolean hasMessageAgeAssertions();
	
	/**
	 * These narrow the confidentiality and integrity flags to the request or the response
	 * direction.
	 */
	boolean hasRequestConfidentialityAssertions();
	boolean hasRequestIntegrityAssertions();
	boolean hasResponseConfidentialityAssertions();
	boolean hasResponseIntegrityAssertions();
	
	boolean hasRMPolicy();
	boolean hasMTOMPolicy();
	
	WebServicePolicyConfiguration getPolicyConfiguration();
	PolicyBindingMode getPolicyBindingMode();
}
