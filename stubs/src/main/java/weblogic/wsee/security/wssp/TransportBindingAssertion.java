// Part of the stand-in for the application server's WS-SecurityPolicy 1.2 support
// (weblogic.wsee.security.wssp): the sp:TransportBinding assertion of a policy alternative.
package weblogic.wsee.security.wssp;

import org.w3c.dom.Element;

import weblogic.wsee.policy.framework.PolicyAssertion;

public class TransportBindingAssertion extends PolicyAssertion {
  public TransportBindingAssertion(Element element) {
    super(element);
  }
}
