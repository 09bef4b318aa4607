// Stand-in for the application server's WSDL extension element (weblogic.wsee.wsdl.WsdlExtension):
// an element of another namespace inside a WSDL element, named by its key.
package weblogic.wsee.wsdl;

import org.w3c.dom.Element;

public interface WsdlExtension {

    String getKey();

    /** writes this extension as a child element of parent (an element of the WSDL being written) */
    void write(Element parent, WsdlWriter writer);
}
