/*
 * Holds an OWSM service's policy configuration in memory as a map from policy scope to policy
 * binding. Its binding mode is fixed at WSM_CUSTOM_POLICY_BINDINGS and its provider type is fixed
 * at OWSM. Equality and hash code depend only on the map contents, and new bindings are
 * OWSMPolicyReferences.
 */
package com.bea.wli.sb.security.wss.wsm.resource;

import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.service.PolicyBinding;
import com.bea.wli.sb.service.PolicyScope;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory representation of OWSM binding mode.
 *
 */
public final class OWSMPolicyBinding implements WebServicePolicyConfiguration {
    protected static final long serialVersionUID = 1L;
	private Map<PolicyScope,PolicyBinding> _bindings;	

	/**
	 * Package-private, so instances come from the converter in this package, starting with an
	 * empty map.
	 */
	OWSMPolicyBinding() {
		_bindings = new HashMap<PolicyScope, PolicyBinding>();
	}

	/**
	 * Keeps the caller's map itself rather than a copy, so later changes through either reference
	 * are shared; null is rejected.
	 */
	OWSMPolicyBinding(Map<PolicyScope, PolicyBinding> bindings) {
		if (bindings == null)
			throw new IllegalArgumentException("null policy bindings");
		_bindings = bindings;
	}

	@Override
	public Map<PolicyScope, PolicyBinding> getServicePolicyBindings() {
		return _bindings;
	}

	@Override
	public void reset() {
		// Swaps in a new map rather than clearing the old one, so a map returned earlier by
		// getServicePolicyBindings keeps its entries.
		_bindings = new HashMap<PolicyScope, PolicyBinding>();
	}

	@Override
	public PolicyBinding getPolicyBinding(PolicyScope scope) {
		return _bindings.get(scope);
	}

	@Override
	public PolicyBinding createBinding() {
		// The new binding is not stored; the caller must pass it to addPolicyBinding under a
		// scope.
		return new OWSMPolicyReferences();
	}

	@Override
	public void addPolicyBinding(PolicyScope scope, PolicyBinding policyBinding) {
		// A binding added under a scope that is already present replaces the earlier binding.
		_bindings.put(scope, policyBinding);
	}

	@Override
	public void addAllPolicyBindings(Map<PolicyScope, PolicyBinding> map) {
		// A null map is ignored, and entries in the argument overwrite existing bindings for the
		// same scopes.
		if (map != null) {
			for (Map.Entry<PolicyScope, PolicyBinding> entry : map.entrySet()) {
				_bindings.put(entry.getKey(), entry.getValue());
			}
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// The exact-class check means only another OWSMPolicyBinding can compare equal, never some
		// other configuration type with the same map.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		OWSMPolicyBinding that = (OWSMPolicyBinding) o;
		return _bindings.equals(that._bindings);
	}

	@Override
	public int hashCode() {
		return _bindings.hashCode();
	}

	@Override
	public String toString() {
		return "[OWSMServicePolicyBinding]";
	}

	@Override
	public PolicyBindingMode getMode() {
		return PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS;
	}

	@Override
	public WSSProvider.Type getType() {
		return WSSProvider.Type.OWSM;
	}

}
