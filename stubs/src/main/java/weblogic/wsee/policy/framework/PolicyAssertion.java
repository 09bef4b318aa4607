// Stand-in for the application server's policy assertion (weblogic.wsee.policy.framework.PolicyAssertion):
// one assertion element of a policy alternative, kept as its DOM element.
package weblogic.wsee.policy.framework;

import javax.xml.namespace.QName;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class PolicyAssertion {
  private final Element element;

  protected PolicyAssertion(Element element) {
    this.element = element;
  }

  /** The assertion's element name. */
  public QName getName() {
    return new QName(element.getNamespaceURI() == null ? "" : element.getNamespaceURI(), element.getLocalName());
  }

  /** The assertion's element, as written in the policy. */
  public Element getElement() {
    return element;
  }

  /** A copy of the assertion's element in the document. */
  public Element serialize(Document doc) throws PolicyException {
    return (Element) doc.importNode(element, true);
  }

  public String toString() {
    return getName().toString();
  }
}
