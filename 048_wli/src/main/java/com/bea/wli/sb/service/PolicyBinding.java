/*
 * Declares a serializable holder of policy attachments in three groups: predefined policy names,
 * policy references keyed by Ref, and policies keyed by string id. Refs and ids each carry their
 * own set of PolicyBindingProperty entries, and createPolicyProperty builds entries for the add
 * and set methods.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.wspolicy.PolicyInfo;
import com.bea.wli.sb.wspolicy.PolicyProperty;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public interface PolicyBinding extends Serializable {
	long serialVersionUID = 1L;

	Set<String> getPredefinedPolicies();

	void setPredefinedPolicies(Set<String> predefinedPolicies);

	void addPredefinedPolicy(String predefinedPolicy);

	Set<Ref> getPolicyReferences();

	void setPolicyReferences(Set<Ref> policyReferences);

	void addPolicyReferences(Ref policyReference);

	/**
	 * These are the properties of a Ref-based policy; the all-refs variant returns them keyed by
	 * String rather than by Ref.
	 */
	Set<PolicyBindingProperty> getPolicyProperties(Ref ref);

	Map<String, Set<PolicyBindingProperty>> getPolicyPropertiesForAllRefs();

	PolicyBindingProperty getPolicyProperties(Ref ref, String key);

	void setPolicyProperties(Ref ref, Set<PolicyBindingProperty> policyProperties);

	void addPolicyProperty(Ref ref, PolicyBindingProperty policyProperty);

	Set<String> getPolicies();

	void setPolicies(Set<String> policies);

	void addPolicy(String policy);

	Set<PolicyBindingProperty> getPolicyProperties(String policy);

	Map<String, Set<PolicyBindingProperty>> getPolicyPropertiesForAllIds();

	PolicyBindingProperty getPolicyProperty(String policy, String key);

	void setPolicyProperties(String policy, Set<PolicyBindingProperty> policyProperties);

	void addPolicyProperty(String policy, PolicyBindingProperty policyProperty);

	PolicyBindingProperty createPolicyProperty(PolicyProperty property, Object value);

	PolicyBindingProperty createPolicyProperty(String propertyName, Object value);

	void addPolicy(PolicyInfo policyInfo);

	/**
	 * Names the WSSProvider type the binding belongs to, the same Type key that WSSProviderFactory
	 * registers providers under.
	 */
	WSSProvider.Type getType();
}
