// Stand-in for the web services manager's oracle.wsm.agent.handler.common.AgentUtils: the agent categories a
// policy set needs.
package oracle.wsm.agent.handler.common;

import java.util.LinkedHashSet;
import java.util.Set;

import oracle.wsm.common.platformsupport.PlatformSupportException;
import oracle.wsm.policy.model.IPolicySet;

public class AgentUtils {
  public static Set<String> getAgentCategoriesFromPolicySet(IPolicySet policySet) throws PlatformSupportException {
    if (policySet == null)
      throw new PlatformSupportException("no policy set");
    return new LinkedHashSet<String>(policySet.getCategories());
  }
}
