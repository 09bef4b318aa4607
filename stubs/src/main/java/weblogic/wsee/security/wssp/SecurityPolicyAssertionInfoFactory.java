// Stand-in for the application server's reader of WS-SecurityPolicy 1.2 assertions
// (weblogic.wsee.security.wssp.SecurityPolicyAssertionInfoFactory). An assertion of a
// WS-SecurityPolicy namespace is a security policy; sp:TransportBinding makes it a transport one,
// sp:SymmetricBinding, sp:AsymmetricBinding or signed/encrypted parts and elements a message one.
package weblogic.wsee.security.wssp;

import java.util.Arrays;
import java.util.List;

import weblogic.wsee.policy.framework.NormalizedExpression;
import weblogic.wsee.policy.framework.PolicyAlternative;
import weblogic.wsee.policy.framework.PolicyAssertion;

public final class SecurityPolicyAssertionInfoFactory {
  private static final List<String> MESSAGE = Arrays.asList("SymmetricBinding", "AsymmetricBinding", "SignedParts",
      "EncryptedParts", "SignedElements", "EncryptedElements");

  private SecurityPolicyAssertionInfoFactory() {
  }

  /** The alternative's WS-SecurityPolicy 1.2 view, or null when it has no such assertion. */
  public static SecurityPolicyAssertionInfo getSecurityPolicyAssertionInfo(PolicyAlternative alternative) {
    TransportBindingInfo tb = null;
    boolean any = false;
    for (PolicyAssertion a : alternative.<PolicyAssertion>getAssertions()) {
      if (isSp(a)) {
        any = true;
        if (a instanceof TransportBindingAssertion) {
          tb = new TransportBindingInfo(a.getElement());
        }
      }
    }
    return any ? new SecurityPolicyAssertionInfo(tb) : null;
  }

  public static boolean hasSecurityPolicy(NormalizedExpression ne) {
    return has(ne, null);
  }

  public static boolean hasMessageSecurityPolicy(NormalizedExpression ne) {
    return has(ne, MESSAGE);
  }

  public static boolean hasTransportSecurityPolicy(NormalizedExpression ne) {
    return has(ne, Arrays.asList("TransportBinding"));
  }

  private static boolean has(NormalizedExpression ne, List<String> names) {
    if (ne == null) {
      return false;
    }
    for (PolicyAlternative alt : ne.getPolicyAlternatives()) {
      for (PolicyAssertion a : alt.<PolicyAssertion>getAssertions()) {
        if (isSp(a) && (names == null || names.contains(a.getName().getLocalPart()))) {
          return true;
        }
      }
    }
    return false;
  }

  private static boolean isSp(PolicyAssertion a) {
    return a.getName().getNamespaceURI().startsWith("http://docs.oasis-open.org/ws-sx/ws-securitypolicy/");
  }
}
