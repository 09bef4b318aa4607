// Stand-in for the application server's WSDL reader helpers (weblogic.wsee.wsdl.WsdlReader):
// reads the attributes of a WSDL element for the extensions that parse themselves.
package weblogic.wsee.wsdl;

import org.w3c.dom.Element;

public class WsdlReader {

    /** the attribute's value, null when the element has no such attribute; ns null for an attribute in no namespace */
    public static String getAttribute(Element e, String ns, String name) {
        if (ns == null || ns.length() == 0) {
            return e.hasAttribute(name) ? e.getAttribute(name) : null;
        }
        return e.hasAttributeNS(ns, name) ? e.getAttributeNS(ns, name) : null;
    }

    /** the attribute's value; WsdlException when the element has no such attribute */
    public static String getMustAttribute(Element e, String ns, String name) throws WsdlException {
        String value = getAttribute(e, ns, name);
        if (value == null) {
            throw new WsdlException("The attribute '" + name + "' of element '" + e.getTagName() + "' is required");
        }
        return value;
    }
}
