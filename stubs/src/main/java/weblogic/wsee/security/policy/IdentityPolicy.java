// Stand-in for the application server's reading of an identity assertion
// (weblogic.wsee.security.policy.IdentityPolicy): the tokens its wssp:SupportedTokens lists.
package weblogic.wsee.security.policy;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import weblogic.wsee.security.policy.assertions.IdentityAssertion;

public class IdentityPolicy {
  private final List<SecurityToken> tokens = new ArrayList<SecurityToken>();

  public IdentityPolicy(IdentityAssertion assertion) {
    for (Element supported : SecurityPolicyCustomizer.children(assertion.getElement(), "SupportedTokens")) {
      for (Element t : SecurityPolicyCustomizer.children(supported, "SecurityToken")) {
        tokens.add(new SecurityToken(t, null, t.getAttribute("TokenType"),
            Boolean.valueOf(t.getAttribute("IncludeInMessage").trim())));
      }
    }
  }

  public List<SecurityToken> getValidIdentityTokens() {
    return tokens;
  }
}
