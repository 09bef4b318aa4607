// Stand-in for the web services manager's policy set (oracle.wsm.policy.model.IPolicySet): the policies
// attached to a subject, by the agent category that enforces each.
package oracle.wsm.policy.model;

import java.util.Set;

public interface IPolicySet {
  String getName();

  /** The agent categories (e.g. "security", "management") of the set's policies. */
  Set<String> getCategories();
}
