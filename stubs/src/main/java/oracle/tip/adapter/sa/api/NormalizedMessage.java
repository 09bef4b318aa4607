/* Stand-in for the JCA adapter framework (a framework that cannot be had): a plain stand-in that lets the transport code run. */
package oracle.tip.adapter.sa.api;

import java.util.Map;
import org.w3c.dom.Element;

/** A message passed between the transport and an adapter: payload, headers and properties. */
public interface NormalizedMessage {
    Element getPayload();
    void setPayload(Element payload);
    Element getHeaders();
    void setHeaders(Element headers);
    Map getProperties();
    void setProperties(Map properties);
    javax.xml.namespace.QName getMessageType();
    void setMessageType(javax.xml.namespace.QName messageType);
}
