// Stand-in for the application server's web service policy repository
// (weblogic.wsee.policy.runtime.PolicyServer): the named policies a server knows, looked up by id
// (the part of a "policy:" URI after the scheme).
package weblogic.wsee.policy.runtime;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import weblogic.wsee.policy.framework.PolicyException;
import weblogic.wsee.policy.framework.PolicyStatement;

public class PolicyServer {

  private final Map<String, PolicyStatement> policies = new ConcurrentHashMap<String, PolicyStatement>();

  public void addPolicy(String id, PolicyStatement policy) {
    policies.put(id, policy);
  }

  /** The policy of the id; PolicyException when the server has none of that id. */
  public PolicyStatement getPolicy(String id) throws PolicyException {
    PolicyStatement policy = id == null ? null : policies.get(id);
    if (policy == null) {
      throw new PolicyException("Policy " + id + " not found");
    }
    return policy;
  }

  private final java.util.List<PolicyFinder> finders = new java.util.concurrent.CopyOnWriteArrayList<PolicyFinder>();

  /** Adds a finder asked for policies the server does not hold. */
  public void addPolicyFinder(PolicyFinder finder) {
    finders.add(finder);
  }

  /** Adds policies by id (a map of id to PolicyStatement). */
  public void addPolicies(Map policyMap) {
    if (policyMap != null) {
      for (Object o : policyMap.entrySet()) {
        Map.Entry e = (Map.Entry) o;
        if (e.getValue() instanceof PolicyStatement) {
          policies.put(String.valueOf(e.getKey()), (PolicyStatement) e.getValue());
        }
      }
    }
  }

  /** The policies the server holds, by id (a copy). */
  public Map getCachedPolicies() {
    return new java.util.HashMap<String, PolicyStatement>(policies);
  }

  /**
   * The policy of the id: held by the server, else from its finders (then kept); null when none has
   * it. A "policy:" prefix is dropped.
   */
  public PolicyStatement findPolicy(String id) throws PolicyException {
    String name = id != null && id.startsWith("policy:") ? id.substring("policy:".length()) : id;
    if (name == null) {
      return null;
    }
    PolicyStatement p = policies.get(name);
    for (int i = 0; p == null && i < finders.size(); i++) {
      p = finders.get(i).findPolicy(name, id);
      if (p != null) {
        policies.put(name, p);
      }
    }
    return p;
  }

  /**
   * Fits the policy's assertions to this server's security configuration. The stand-in server has
   * no configuration to fill in, so the policy is returned as it is.
   */
  public PolicyStatement processAssertions(String id, PolicyStatement policy) throws PolicyException {
    return policy;
  }
}
