/*
 * Builds, once at construction, a per-operation cache of request and response effective policies
 * and a set of boolean flags that summarise which assertion kinds those policies hold. For each
 * operation, each non-null policy is reduced to compact form from its normalized expression and,
 * if requested, run through the policy server's processAssertions. It is then normalized again,
 * wrapped in new metadata, introspected and cached. Flags are OR-ed across every policy, so one
 * operation is enough to set a flag. After construction the object is only read: getters return
 * cached policies and flags, and the PolicyServer is exposed through a small IPolicyServer
 * wrapper.
 */
package com.bea.wli.sb.service;

import com.bea.wli.sb.wspolicy.IPolicyServer;
import com.bea.wli.sb.wspolicy.PolicyMetadata;
import com.bea.wli.sb.wspolicy.WLSPolicyMetadataImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import weblogic.wsee.policy.framework.NormalizedExpression;
import weblogic.wsee.policy.framework.PolicyException;
import weblogic.wsee.policy.framework.PolicyStatement;
import weblogic.wsee.policy.runtime.PolicyServer;

public final class RuntimePolicyInfoImpl implements RuntimePolicyInfo {

  /**
   * Stored as obtained, not processed or introspected, so the assertion flags describe only
   * operation-level policies.
   */
  private final PolicyMetadata _endpointPolicy; 
  /**
   * Keyed by operation name; an operation with no request policy gets no entry, so its lookup
   * returns null.
   */
  private final Map<String,PolicyMetadata> _requestPolicyCache = new HashMap<String,PolicyMetadata>();
  private final Map<String,PolicyMetadata> _responsePolicyCache = new HashMap<String,PolicyMetadata>();
  private final WLSPolicyServer _ps;
  /**
   * Every flag starts false and is only ever set with |=, so once true it stays true.
   */
  private boolean _hasWssp12Assertions = false;
  private boolean _hasIdentityAssertions = false;
  private boolean _hasConfidentialityAssertions = false;
  private boolean _hasIntegrityAssertions = false;
  private boolean _hasMessageAgeAssertions = false;
  private boolean _hasRequestConfidentialityAssertions = false;
  private boolean _hasRequestIntegrityAssertions = false;
  private boolean _hasResponseConfidentialityAssertions = false;
  private boolean _hasResponseIntegrityAssertions = false;
  private boolean _hasRMAssertions = false;  
  
  /**
   * internal constructor
   * @param effectiveWSPolicy
   * @param operationNames
   * @param ps
   * @param customizePolicies
   * @throws PolicyException
   */
  public RuntimePolicyInfoImpl(ServiceEffectivePolicy effectiveWSPolicy,Set<String> operationNames,PolicyServer ps,boolean customizePolicies) 
      throws PolicyException 
  {
    // Both checks run before any field is assigned.
    if (effectiveWSPolicy == null) throw new IllegalArgumentException();
    if (ps == null) throw new IllegalArgumentException();
    _endpointPolicy = effectiveWSPolicy.getServiceEffectivePolicy();
    _ps = new WLSPolicyServer(ps);
    // With null operationNames both caches stay empty and only the endpoint policy is available.
    if (operationNames != null) {
      for (String operation : operationNames) {
        // One null name aborts the whole construction, even after earlier operations were cached.
        if (operation == null) throw new IllegalArgumentException("null operation");
        
        // get request policy if any
        PolicyMetadata requestPolicy = effectiveWSPolicy.getRequestEffectivePolicy(operation);
        if (requestPolicy != null) {
          // customize the policy if customizePolicies is true;
          // the calling code determines whether the policy needs to be customized
          PolicyMetadata reqpm = processPolicy(requestPolicy,customizePolicies);
          // The processed result is introspected, not the raw policy, so the flags reflect any
          // customization.
          introspectPolicy(reqpm,true);
          _requestPolicyCache.put(operation,reqpm);
        }
        
        // get response policy if any
        PolicyMetadata responsePolicy = effectiveWSPolicy.getResponseEffectivePolicy(operation);
        if (responsePolicy != null) {
          // customize the policy if customizePolicies is true;
          // the calling code determines whether the policy needs to be customized
          PolicyMetadata respm = processPolicy(responsePolicy,customizePolicies);
          introspectPolicy(respm,false);
          _responsePolicyCache.put(operation,respm);
        }
      }
    }
  }
  
  /**
   * converts the policy to its compact form, customizes it if requested
   * and returns the normalized result
   * 
   * @param policy
   * @param customizePolicy
   * @return the updated policy metadata
   * @throws PolicyException
   */
  private PolicyMetadata processPolicy(PolicyMetadata policy,boolean customizePolicy) throws PolicyException {
    if (policy == null) throw new IllegalArgumentException("null policy");
    if (!(policy instanceof WLSPolicyMetadataImpl)) throw new IllegalArgumentException("unsupported policy metadata"); 
    WLSPolicyMetadataImpl wlsPolicy = (WLSPolicyMetadataImpl)policy;
    WLSPolicyMetadataImpl.WLSPolicyImpl pol = wlsPolicy.getPolicy();
    // the compact form is built from the normalized expression of the policy
    NormalizedExpression ne = pol.getNormalizedExpression();
    if (ne == null) throw new IllegalArgumentException("null policy");
    // call toCompactForm with null Method (i.e. it is not useful in this context)
    PolicyStatement stmt = ne.toCompactForm(null);
    // Customization runs on the compact form, before the final normalize.
    if (customizePolicy) stmt = customizePolicy(stmt);
    // Catches a null statement, whether it came from toCompactForm or from processAssertions.
    if (stmt == null) throw new IllegalStateException("null PolicyStatement");
    return new WLSPolicyMetadataImpl(stmt.normalize());
    
  }
  
  /**
   * calls PolicyServer#processAssertions on the policy
   * 
   * @param policy
   * @return customized PolicyStatement
   * @throws PolicyException
   */
  private PolicyStatement customizePolicy(PolicyStatement policy) throws PolicyException {
    if (policy == null) throw new IllegalArgumentException("null policy");
    return _ps.getPolicyServer().processAssertions(policy.getId(),policy);
  }
  
  /**
   * Skips null policies and any for which hasPolicy reports false. General flags are set for both
   * directions, but directional flags only for the side given. Example: a request policy with
   * integrity only and a response policy with confidentiality only give integrity and
   * confidentiality both true, request-integrity true, request-confidentiality false, and
   * response-confidentiality true.
   */
  private void introspectPolicy(PolicyMetadata policy,boolean isRequest) throws PolicyException {
    if (policy == null || !policy.hasPolicy(policy)) return;
    _hasWssp12Assertions |= policy.hasWssp12Assertions();
    _hasIdentityAssertions |= policy.hasIdentityAssertions();
    _hasConfidentialityAssertions |= policy.hasConfidentialityAssertions();
    _hasIntegrityAssertions |= policy.hasIntegrityAssertions();
    _hasMessageAgeAssertions |= policy.hasMessageAgeAssertions();
    // The reliable-messaging flag is tracked here but is not part of hasSecurityPolicy.
    _hasRMAssertions |= policy.hasRMPolicy();
    if (isRequest) {
      _hasRequestConfidentialityAssertions |= policy.hasConfidentialityAssertions();
      _hasRequestIntegrityAssertions |= policy.hasIntegrityAssertions(); 
    } else {
      _hasResponseConfidentialityAssertions |= policy.hasConfidentialityAssertions();
      _hasResponseIntegrityAssertions |= policy.hasIntegrityAssertions(); 
    }
  }
  
  public PolicyMetadata getServiceEffectivePolicy() {
    return _endpointPolicy;
  }

  public PolicyMetadata getRequestEffectivePolicy(String operation) {
    if (operation == null) throw new IllegalArgumentException();
    return _requestPolicyCache.get(operation);
  }

  public PolicyMetadata getResponseEffectivePolicy(String operation) {
    if (operation == null) throw new IllegalArgumentException();
    return _responsePolicyCache.get(operation);
  }

  /**
   * Builds a new instance from an empty expression on every call.
   */
  public PolicyMetadata getEmptyPolicy() {
    return new WLSPolicyMetadataImpl(NormalizedExpression.createEmptyExpression());
  }

  public IPolicyServer getPolicyServer() {
    return _ps;
  }

  /**
   * True if the WSSP 1.2 flag or any of the four flags in hasBeaWsspAssertions is set; the
   * reliable-messaging flag is not counted.
   */
  public boolean hasSecurityPolicy() {
    return hasBeaWsspAssertions() || hasWssp12Assertions();
  }

  public boolean hasWssp12Assertions() {
    return _hasWssp12Assertions;
  }

  /**
   * The directional flags are not needed here because introspectPolicy only sets them together
   * with the matching general flag.
   */
  public boolean hasBeaWsspAssertions() {
    return _hasConfidentialityAssertions ||
           _hasIdentityAssertions ||
           _hasIntegrityAssertions ||
           _hasMessageAgeAssertions;
  }

  public boolean hasIdentityAssertions() {
    return _hasIdentityAssertions;
  }

  public boolean hasConfidentialityAssertions() {
    return _hasConfidentialityAssertions;
  }

  public boolean hasIntegrityAssertions() {
    return _hasIntegrityAssertions;
  }

  public boolean hasMessageAgeAssertions() {
    return _hasMessageAgeAssertions;
  }

  public boolean hasRequestConfidentialityAssertions() {
    return _hasRequestConfidentialityAssertions;
  }

  public boolean hasRequestIntegrityAssertions() {
    return _hasRequestIntegrityAssertions;
  }

  public boolean hasResponseConfidentialityAssertions() {
    return _hasResponseConfidentialityAssertions;
  }

  public boolean hasResponseIntegrityAssertions() {
    return _hasResponseIntegrityAssertions;
  }

  public boolean hasRMPolicy() {
    return _hasRMAssertions;
  }

  /**
   * Adapter that lets callers reach the wrapped PolicyServer through IPolicyServer;
   * customizePolicy goes through it as well.
   */
  public static class WLSPolicyServer implements IPolicyServer {
    private PolicyServer _ps;
    public WLSPolicyServer(PolicyServer ps) {
      _ps = ps;
    }
    public PolicyServer getPolicyServer() {
      return _ps;
    }
  }
  
}
