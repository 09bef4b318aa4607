// Stand-in for the application server's WSDL extension element of no known kind (weblogic.wsee.wsdl.UnknownExtension):
// the element as read (from wsdl4j's UnknownExtensibilityElement), filed under the key "unknown" and written back as it is.
package weblogic.wsee.wsdl;

import org.w3c.dom.Element;

public class UnknownExtension implements WsdlExtension {

    public static final String KEY = "unknown";

    private final Element element;

    public UnknownExtension(Element element) {
        this.element = element;
    }

    public String getKey() {
        return KEY;
    }

    public Element getExtensionElement() {
        return element;
    }

    public void write(Element parent, WsdlWriter writer) {
        writer.importChild(parent, element);
    }
}
