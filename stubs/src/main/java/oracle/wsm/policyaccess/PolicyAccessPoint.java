// Stand-in for the web services manager's policy access point (oracle.wsm.policyaccess.PolicyAccessPoint):
// where a policy subject (a resource pattern) registers for the policy set attached to it. This program has
// no policy manager that attaches sets, so a registration finds none.
package oracle.wsm.policyaccess;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.wsm.policy.model.IPolicySet;
import oracle.wsm.policy.util.ResourcePattern;

public class PolicyAccessPoint {
  private static final PolicyAccessPoint INSTANCE = new PolicyAccessPoint();

  private final Map<String, IEventListener> listeners = new ConcurrentHashMap<String, IEventListener>();

  public static PolicyAccessPoint getInstance(ResourcePattern pattern) {
    return INSTANCE;
  }

  public IPolicySet registerListener(ResourcePattern pattern, IEventListener listener) {
    listeners.put(pattern.getAbsolutePortableExpression(), listener);
    return null; // no set is attached to any subject here
  }

  public void unregisterListener(ResourcePattern pattern) {
    listeners.remove(pattern.getAbsolutePortableExpression());
  }
}
