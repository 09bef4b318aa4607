// Stand-in for the application server's older security policy assertion
// (weblogic.wsee.security.policy.assertions.IdentityAssertion): the wssp:Identity (the tokens that may prove the sender's identity) element.
package weblogic.wsee.security.policy.assertions;

import org.w3c.dom.Element;

import weblogic.wsee.policy.framework.PolicyAssertion;

public class IdentityAssertion extends PolicyAssertion {
  public IdentityAssertion(Element element) {
    super(element);
  }
}
