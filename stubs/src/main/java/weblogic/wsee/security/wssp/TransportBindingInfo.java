// Stand-in for the application server's reading of a WS-SecurityPolicy 1.2 sp:TransportBinding
// (weblogic.wsee.security.wssp.TransportBindingInfo): its transport token, if an sp:HttpsToken.
package weblogic.wsee.security.wssp;

import org.w3c.dom.Element;

public class TransportBindingInfo {
  private final Element binding;

  public TransportBindingInfo(Element binding) {
    this.binding = binding;
  }

  /** The binding's HTTPS token, or null. */
  public HttpsTokenAssertion getHttpsTokenAssertion() {
    Element token = HttpsTokenAssertion.find(binding, "HttpsToken");
    return token == null ? null : new HttpsTokenAssertion(token);
  }
}
