/*
 * Holds two sets for a policy binding of the WLS92 kind: references to policy resources and ids of
 * predefined policies. The generic policy-id methods (getPolicies, setPolicies, addPolicy) all
 * work on the predefined-policy set, so both views share one set. The property methods keep no
 * state and return fixed results. Null sets given to the constructor are replaced with empty
 * HashSets so the add methods work straight after construction.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.wspolicy.PolicyInfo;
import com.bea.wli.sb.wspolicy.PolicyProperty;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class PolicyReferences implements PolicyBinding {
  public static final long serialVersionUID = 1L;
  private Set<Ref> _policyReferences;
  private Set<String> _predefinedPolicies;

  /**
   * The sets are stored by reference, not copied, so later adds through this object also show up
   * in the caller's set, and any set passed in must accept add.
   */
  public PolicyReferences(Set<Ref> policyReferences, Set<String> predefinedPolicies) {
    if (policyReferences != null) {
      _policyReferences = policyReferences;
    } else {
      _policyReferences = new HashSet<Ref>();
    }
    if (predefinedPolicies != null) {
      _predefinedPolicies = predefinedPolicies;
    } else {
      _predefinedPolicies = new HashSet<String>();
    }
  }

  public Set<Ref> getPolicyReferences() {
    return _policyReferences;
  }

  /**
   * The set is replaced as given, with no null check, so addPolicyReferences afterwards needs a
   * non-null, mutable set.
   */
  public void setPolicyReferences(Set<Ref> policies) {
    _policyReferences = policies;
  }

  public void addPolicyReferences(Ref ref) {
    _policyReferences.add(ref);
  }

  public Set<PolicyBindingProperty> getPolicyProperties(Ref ref) {
    return null;
  }

  public Map<String, Set<PolicyBindingProperty>> getPolicyPropertiesForAllRefs() {
    return Collections.emptyMap();
  }

  public PolicyBindingProperty getPolicyProperties(Ref ref, String key) {
    return null;
  }

  public void setPolicyProperties(Ref ref, Set<PolicyBindingProperty> props) {
  }

  public void addPolicyProperty(Ref ref, PolicyBindingProperty prop) {

  }

  /**
   * getPolicies and getPredefinedPolicies return the same set instance.
   */
  public Set<String> getPolicies() {
    return getPredefinedPolicies();
  }

  public void setPolicies(Set<String> ids) {
    setPredefinedPolicies(ids);
  }

  public void addPolicy(String id) {
    addPredefinedPolicy(id);
  }

  public Set<PolicyBindingProperty> getPolicyProperties(String id) {
    return new HashSet<PolicyBindingProperty>();
  }

  public Map<String, Set<PolicyBindingProperty>> getPolicyPropertiesForAllIds() {
    return Collections.emptyMap();
  }

  public PolicyBindingProperty getPolicyProperty(String id, String key) {
    return new WLS92PolicyProperty();
  }

  public void setPolicyProperties(String id, Set<PolicyBindingProperty> props) {
  }

  public void addPolicyProperty(String id, PolicyBindingProperty prop) {
  }

  public PolicyBindingProperty createPolicyProperty(PolicyProperty prop, Object userValue) {
    return new WLS92PolicyProperty();
  }

  public PolicyBindingProperty createPolicyProperty(String prop, Object userValue) {
    return new WLS92PolicyProperty();
  }

  /**
   * A null info is ignored; otherwise its id goes into the predefined-policy set through
   * addPolicy(String).
   */
  public void addPolicy(PolicyInfo info) {
    if (info != null) {
      addPolicy(info.getID());
    }
  }

  /**
   * Fixed type tag that identifies this binding as the WLS92 kind.
   */
  public WSSProvider.Type getType() {
    return WSSProvider.Type.WLS92;
  }

  public Set<String> getPredefinedPolicies() {
    return _predefinedPolicies;
  }

  public void setPredefinedPolicies(Set<String> policies) {
    _predefinedPolicies = policies;
  }

  /**
   * Under the Set contract, adding an id that is already present leaves the set unchanged.
   */
  public void addPredefinedPolicy(String id) {
    _predefinedPolicies.add(id);
  }

  static class WLS92PolicyProperty implements PolicyBindingProperty {

    public String getKey() {
      return null;
    }

    public Object getValue() {
      return null;
    }

    public void setValue(Object value) {
    }

    public String getStringValue() {
      return null;
    }
  }

}
