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
}
