// Stand-in for the application server's parsed WSDL message part (weblogic.wsee.wsdl.internal.WsdlPartImpl):
// a view of wsdl4j's (javax.wsdl) Part.
package weblogic.wsee.wsdl.internal;

import javax.wsdl.Part;
import javax.xml.namespace.QName;

import weblogic.wsee.wsdl.WsdlPart;

public class WsdlPartImpl implements WsdlPart {

    private final Part part;

    public WsdlPartImpl(Part part) {
        this.part = part;
    }

    public String getName() {
        return part.getName();
    }

    public QName getElement() {
        return part.getElementName();
    }

    public QName getType() {
        return part.getTypeName();
    }
}
