// Stand-in for the web services manager's oracle.wsm.policyaccess.PolicySetChangedEvent: the new policy set of
// a subject.
package oracle.wsm.policyaccess;

import oracle.wsm.policy.model.IPolicySet;

public class PolicySetChangedEvent extends Event {
  private final IPolicySet policySet;

  public PolicySetChangedEvent(IPolicySet policySet) {
    this.policySet = policySet;
  }

  public IPolicySet getPolicySet() {
    return policySet;
  }
}
