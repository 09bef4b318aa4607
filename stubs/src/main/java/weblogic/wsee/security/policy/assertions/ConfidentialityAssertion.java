// Stand-in for the application server's older security policy assertion
// (weblogic.wsee.security.policy.assertions.ConfidentialityAssertion): the wssp:Confidentiality
// element (what must be encrypted, for which key), read as its XML bean.
package weblogic.wsee.security.policy.assertions;

import org.w3c.dom.Element;

import weblogic.wsee.policy.framework.PolicyAssertion;
import weblogic.wsee.security.policy.assertions.xbeans.ConfidentialityDocument;
import weblogic.wsee.security.policy.assertions.xbeans.XbeanReader;

public class ConfidentialityAssertion extends PolicyAssertion {
  public ConfidentialityAssertion(Element element) {
    super(element);
  }

  public ConfidentialityDocument getXbean() {
    return XbeanReader.read(ConfidentialityDocument.class, getElement());
  }
}
