// Stand-in for the web services manager's oracle.wsm.security.policy.scenario.policycompliance.PolicyComplianceException:
// a request that does not comply with a policy.
package oracle.wsm.security.policy.scenario.policycompliance;

public class PolicyComplianceException extends Exception {
  public PolicyComplianceException(String message) {
    super(message);
  }
}
