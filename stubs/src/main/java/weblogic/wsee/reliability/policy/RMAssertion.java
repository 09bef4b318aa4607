// Stand-in for the application server's WS-ReliableMessaging policy assertion
// (weblogic.wsee.reliability.policy.RMAssertion): the wsrm:RMAssertion element.
package weblogic.wsee.reliability.policy;

import org.w3c.dom.Element;

import weblogic.wsee.policy.framework.PolicyAssertion;

public class RMAssertion extends PolicyAssertion {
  public RMAssertion(Element element) {
    super(element);
  }
}
