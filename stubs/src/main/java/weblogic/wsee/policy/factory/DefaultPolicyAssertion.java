// Stand-in for the application server's assertion of a kind it does not know
// (weblogic.wsee.policy.factory.DefaultPolicyAssertion): kept as its element.
package weblogic.wsee.policy.factory;

import org.w3c.dom.Element;

import weblogic.wsee.policy.framework.PolicyAssertion;

public class DefaultPolicyAssertion extends PolicyAssertion {
  public DefaultPolicyAssertion(Element element) {
    super(element);
  }
}
