// Stand-in for the application server's older security policy assertion
// (weblogic.wsee.security.policy.assertions.IntegrityAssertion): the wssp:Integrity element (what
// must be signed, with which tokens), read as its XML bean.
package weblogic.wsee.security.policy.assertions;

import java.util.Map;

import org.w3c.dom.Element;

import weblogic.wsee.policy.framework.DOMUtils;
import weblogic.wsee.policy.framework.PolicyAssertion;
import weblogic.wsee.security.policy.assertions.xbeans.IntegrityDocument;
import weblogic.wsee.security.policy.assertions.xbeans.XbeanReader;

public class IntegrityAssertion extends PolicyAssertion {
  public IntegrityAssertion(Element element) {
    super(element);
  }

  public IntegrityDocument getXbean() {
    return XbeanReader.read(IntegrityDocument.class, getElement());
  }

  /** The namespace declarations in scope at the assertion, by prefix. */
  public Map getNamespaceMap() {
    return DOMUtils.getNamespaceMapping(getElement());
  }
}
