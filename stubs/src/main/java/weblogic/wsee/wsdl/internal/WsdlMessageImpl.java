// Stand-in for the application server's parsed WSDL message (weblogic.wsee.wsdl.internal.WsdlMessageImpl):
// a view of wsdl4j's (javax.wsdl) Message.
package weblogic.wsee.wsdl.internal;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.wsdl.Message;
import javax.wsdl.Part;
import javax.xml.namespace.QName;

import weblogic.wsee.wsdl.WsdlMessage;

public class WsdlMessageImpl extends WsdlExtensibleImpl implements WsdlMessage {

    private final Message message;
    private final Map<String, WsdlPartImpl> parts = new LinkedHashMap<String, WsdlPartImpl>();

    public WsdlMessageImpl(Message message) {
        super(message.getExtensibilityElements());
        this.message = message;
        for (Object o : message.getOrderedParts(null)) {
            Part p = (Part) o;
            parts.put(p.getName(), new WsdlPartImpl(p));
        }
    }

    public QName getName() {
        return message.getQName();
    }

    public Map<String, WsdlPartImpl> getParts() {
        return parts;
    }
}
