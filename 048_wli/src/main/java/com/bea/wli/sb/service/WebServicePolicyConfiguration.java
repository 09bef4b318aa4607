/*
 * Holds a service's policy bindings keyed by PolicyScope, either the endpoint-wide singleton or an
 * operation and direction. The bindings are tagged with a binding mode and a provider type.
 */
package com.bea.wli.sb.service;

import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.wss.provider.WSSProvider;

import java.io.Serializable;
import java.util.Map;

public interface WebServicePolicyConfiguration extends Serializable {
	long serialVersionUID = 1L;

	PolicyBindingMode getMode();

	WSSProvider.Type getType();

	Map<PolicyScope, PolicyBinding> getServicePolicyBindings();

	void reset();

	PolicyBinding getPolicyBinding(PolicyScope policyScope);

	PolicyBinding createBinding();

	void addPolicyBinding(PolicyScope policyScope, PolicyBinding binding);

	void addAllPolicyBindings(Map<PolicyScope, PolicyBinding> policyBindings);
}
