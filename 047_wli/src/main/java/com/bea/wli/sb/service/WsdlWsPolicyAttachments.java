/*
 * Represents the binding mode in which policies come from the WSDL's own attachments, so it
 * carries no per-scope bindings: lookups and creation return null, mutators do nothing and the
 * binding map is empty. A single shared instance is used, and equality, hashing and
 * deserialization all resolve to it.
 */
package com.bea.wli.sb.service;

import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.wss.provider.WSSProvider;

import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.Map;

public class WsdlWsPolicyAttachments implements WebServicePolicyConfiguration
{
  protected static final long serialVersionUID = 1L;

  private static final WsdlWsPolicyAttachments _singleton = new WsdlWsPolicyAttachments();

  private WsdlWsPolicyAttachments() {}

  static WsdlWsPolicyAttachments getInstance() { return _singleton; }

  public int hashCode()
  {
    // Hashing on the class keeps hashCode consistent with equals, which treats every instance of
    // this class as equal.
    return WsdlWsPolicyAttachments.class.hashCode();
  }

  public boolean equals(Object obj)
  {
    return (obj instanceof WsdlWsPolicyAttachments);
  }

  protected Object readResolve() throws ObjectStreamException {
    // Deserialization returns the shared instance, so an object read back is the same one that
    // getInstance returns.
    return _singleton;
  }

  public String toString()
  {
    return "[WsdlWsPolicyAttachments]";
  }

  public PolicyBindingMode getMode()
  {
      return PolicyBindingMode.WLS_WSDL_POLICY_ATTACHMENTS;
  }

  @Override
  public WSSProvider.Type getType() {
    return WSSProvider.Type.WLS92;
  }

  public Map<PolicyScope, PolicyBinding> getServicePolicyBindings() {
    // Returns an empty map rather than null, so callers that iterate over bindings simply find
    // none.
    return Collections.emptyMap();
  }

  @Override
  public void reset() {
  }

  @Override
  public PolicyBinding getPolicyBinding(PolicyScope scope) {
    return null;
  }

  @Override
  public PolicyBinding createBinding() {
    return null;
  }

  @Override
  public void addPolicyBinding(PolicyScope scope, PolicyBinding policyBinding) {
  }

  @Override
  public void addAllPolicyBindings(Map<PolicyScope, PolicyBinding> map) {
  }

}
