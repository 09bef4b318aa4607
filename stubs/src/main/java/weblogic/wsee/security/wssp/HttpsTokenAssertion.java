// Stand-in for the application server's WS-SecurityPolicy 1.2 sp:HttpsToken assertion
// (weblogic.wsee.security.wssp.HttpsTokenAssertion): whether the transport must carry HTTP basic
// authentication and whether the client must present a certificate (from its nested policy, or
// the WS-SecurityPolicy 1.1 RequireClientCertificate attribute).
package weblogic.wsee.security.wssp;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class HttpsTokenAssertion {
  private final Element element;

  public HttpsTokenAssertion(Element element) {
    this.element = element;
  }

  public boolean isHttpBasicAuthenticationRequired() {
    return has(element, "HttpBasicAuthentication");
  }

  public boolean isClientCertificateRequired() {
    return has(element, "RequireClientCertificate") || "true".equals(element.getAttribute("RequireClientCertificate"));
  }

  /** Whether the element holds a descendant element of the local name. */
  static boolean has(Element e, String localName) {
    return find(e, localName) != null;
  }

  static Element find(Element e, String localName) {
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element) {
        if (localName.equals(n.getLocalName())) {
          return (Element) n;
        }
        Element inner = find((Element) n, localName);
        if (inner != null) {
          return inner;
        }
      }
    }
    return null;
  }
}
