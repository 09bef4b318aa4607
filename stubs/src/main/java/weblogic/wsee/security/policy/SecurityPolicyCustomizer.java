// Stand-in for the application server's customizer of security policies
// (weblogic.wsee.security.policy.SecurityPolicyCustomizer): tells whether an identity assertion is
// abstract (names no supported token, so the server's configuration fills them in).
package weblogic.wsee.security.policy;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import weblogic.wsee.security.policy.assertions.IdentityAssertion;

public final class SecurityPolicyCustomizer {
  private SecurityPolicyCustomizer() {
  }

  public static boolean isIdentityAbstract(IdentityAssertion assertion) {
    for (Element supported : children(assertion.getElement(), "SupportedTokens")) {
      if (!children(supported, "SecurityToken").isEmpty()) {
        return false;
      }
    }
    return true;
  }

  static List<Element> children(Element e, String localName) {
    List<Element> l = new ArrayList<Element>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && localName.equals(n.getLocalName())) {
        l.add((Element) n);
      }
    }
    return l;
  }
}
