/*
 * Holds the policy bindings configured for a service, mapping each scope to a PolicyReferences
 * that lists predefined and custom policies. ServiceEffectivePolicyImpl.getInstance reads it as
 * its configuration. The constructor drops bindings that list nothing, while the add methods later
 * put entries into the same map as given.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.wss.provider.WSSProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ServicePolicyBinding implements WebServicePolicyConfiguration {

    protected final static long serialVersionUID = 1L;

    private Map<PolicyScope, PolicyBinding> _bindings;

    /**
     * A null scope, or any value that is not a PolicyReferences (null included), is rejected.
     * Bindings whose two sets are both null or empty are dropped, so an empty binding never
     * appears as a scope with policy.
     */
    ServicePolicyBinding(Map<PolicyScope, PolicyBinding> bindings) {
        if (bindings == null) {
            throw new IllegalArgumentException("null policy bindings");
        }
        HashMap<PolicyScope, PolicyBinding> map = new HashMap<PolicyScope, PolicyBinding>();
        for (Map.Entry<PolicyScope, PolicyBinding> e : bindings.entrySet()) {
            PolicyScope scope = e.getKey();
            if (scope == null) {
                throw new IllegalArgumentException();
            }
            PolicyBinding binding = e.getValue();
            if (!(binding instanceof PolicyReferences)) {
                throw new IllegalArgumentException();
            }
            PolicyReferences pr = (PolicyReferences) binding;
            Set<Ref> refs = pr.getPolicyReferences();
            Set<String> ootb = pr.getPredefinedPolicies();
            if ((refs != null && !refs.isEmpty()) || (ootb != null && !ootb.isEmpty())) {
                map.put(scope, binding);
            }
        }
        _bindings = map;
    }

    /**
     * Returns the live internal map, so changes made by callers show up here.
     */
    public Map<PolicyScope, PolicyBinding> getServicePolicyBindings() {
        return _bindings;
    }

    /**
     * Replaces the map rather than clearing it, so a map obtained earlier keeps its old entries.
     */
    public void reset() {
        _bindings = new HashMap<PolicyScope, PolicyBinding>();
    }

    public PolicyBinding getPolicyBinding(PolicyScope scope) {
        return _bindings.get(scope);
    }

    public PolicyBinding createBinding() {
        return new PolicyReferences(null, null);
    }

    /**
     * Entries added here skip the constructor's type check and empty-binding filter; an existing
     * scope is overwritten.
     */
    public void addPolicyBinding(PolicyScope scope, PolicyBinding policyBinding) {
        _bindings.put(scope, policyBinding);
    }

    public void addAllPolicyBindings(Map<PolicyScope, PolicyBinding> map) {
        if (map != null) {
            for (Map.Entry<PolicyScope, PolicyBinding> entry : map.entrySet()) {
                _bindings.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Equality and the hash code depend only on the bindings map.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;

        final ServicePolicyBinding that = (ServicePolicyBinding) o;
        return !(!_bindings.equals(that._bindings));
    }

    @Override
    public int hashCode() {
        return _bindings.hashCode();
    }

    @Override
    public String toString() {
        return "[ServicePolicyBinding]";
    }

    /**
     * Fixed values, whatever bindings are held.
     */
    public PolicyBindingMode getMode() {
        return PolicyBindingMode.WLS_CUSTOM_POLICY_BINDINGS;
    }

    public WSSProvider.Type getType() {
        return WSSProvider.Type.WLS92;
    }

    /**
     * Factory method to obtain an empty ServicePolicyBinding.
     *
     * @return Empty ServicePolicyBinding
     */
    public static ServicePolicyBinding getInstance() {
        return new ServicePolicyBinding(new HashMap<PolicyScope, PolicyBinding>());
    }

}
