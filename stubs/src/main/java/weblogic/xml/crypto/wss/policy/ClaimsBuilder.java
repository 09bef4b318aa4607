// Stand-in for the application server's reader of the claims of a token in a WS-Policy
// (weblogic.xml.crypto.wss.policy.ClaimsBuilder): finds a claim element among the claims' children
// and reads an attribute of it.
package weblogic.xml.crypto.wss.policy;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class ClaimsBuilder {
  private ClaimsBuilder() {
  }

  /** The first descendant element of the claims of that name, or null. */
  public static Element getClaimFromElt(Node claims, QName name) {
    for (Node n = claims.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element) {
        Element e = (Element) n;
        if (name.getLocalPart().equals(e.getLocalName())
            && name.getNamespaceURI().equals(e.getNamespaceURI() == null ? "" : e.getNamespaceURI())) {
          return e;
        }
        Element inner = getClaimFromElt(e, name);
        if (inner != null) {
          return inner;
        }
      }
    }
    return null;
  }

  /** The attribute of the claim element, or null when there is no such claim or attribute. */
  public static String getClaimFromAttr(Node claims, QName element, QName attribute) {
    Element e = getClaimFromElt(claims, element);
    if (e == null) {
      return null;
    }
    String ns = attribute.getNamespaceURI();
    String v = ns.length() == 0 ? e.getAttribute(attribute.getLocalPart()) : e.getAttributeNS(ns, attribute.getLocalPart());
    return v.length() == 0 ? null : v;
  }
}
