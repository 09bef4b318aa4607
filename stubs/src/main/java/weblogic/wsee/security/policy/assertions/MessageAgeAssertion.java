// Stand-in for the application server's older security policy assertion
// (weblogic.wsee.security.policy.assertions.MessageAgeAssertion): the wssp:MessageAge (how old a message may be) element.
package weblogic.wsee.security.policy.assertions;

import org.w3c.dom.Element;

import weblogic.wsee.policy.framework.PolicyAssertion;

public class MessageAgeAssertion extends PolicyAssertion {
  public MessageAgeAssertion(Element element) {
    super(element);
  }
}
