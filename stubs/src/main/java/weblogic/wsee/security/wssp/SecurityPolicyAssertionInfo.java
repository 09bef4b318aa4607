// Stand-in for the application server's view of the WS-SecurityPolicy 1.2 assertions of a policy
// alternative (weblogic.wsee.security.wssp.SecurityPolicyAssertionInfo): its transport binding.
package weblogic.wsee.security.wssp;

public class SecurityPolicyAssertionInfo {
  private final TransportBindingInfo transportBinding;

  public SecurityPolicyAssertionInfo(TransportBindingInfo transportBinding) {
    this.transportBinding = transportBinding;
  }

  /** The alternative's transport binding, or null. */
  public TransportBindingInfo getTransportBindingInfo() {
    return transportBinding;
  }
}
