// Stand-in for the application server's policy arithmetic (weblogic.wsee.policy.framework.PolicyMath):
// merge gives the policy that both policies apply: each alternative of one joined with each of the
// other. An empty (uninitialized) policy leaves the other unchanged.
package weblogic.wsee.policy.framework;

import java.util.LinkedHashSet;
import java.util.Set;

public final class PolicyMath {
  private PolicyMath() {
  }

  public static NormalizedExpression merge(NormalizedExpression a, NormalizedExpression b) {
    if (a == null || a.isUninitialized()) {
      return b;
    }
    if (b == null || b.isUninitialized()) {
      return a;
    }
    Set<PolicyAlternative> result = new LinkedHashSet<PolicyAlternative>();
    for (PolicyAlternative x : a.getPolicyAlternatives()) {
      for (PolicyAlternative y : b.getPolicyAlternatives()) {
        PolicyAlternative xy = new PolicyAlternative();
        for (PolicyAssertion p : x.<PolicyAssertion>getAssertions()) {
          xy.addAssertion(p);
        }
        for (PolicyAssertion p : y.<PolicyAssertion>getAssertions()) {
          xy.addAssertion(p);
        }
        result.add(xy);
      }
    }
    return NormalizedExpression.of(result);
  }
}
