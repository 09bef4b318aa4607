// Stand-in for the application server's WSDL writer (weblogic.wsee.wsdl.WsdlWriter): the DOM document a
// WsdlDefinitionsBuilder writes, to which each extension adds its element; endpoint locations may be mapped to other URLs.
package weblogic.wsee.wsdl;

import java.util.HashMap;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class WsdlWriter {

    private final Document document;
    private final Map<String, String> endpointURLs = new HashMap<String, String>();

    public WsdlWriter(Document document) {
        this.document = document;
    }

    public Document getDocument() {
        return document;
    }

    /** adds an element of the given name and namespace at the end of parent's children */
    public Element addChild(Element parent, String name, String ns) {
        String prefix = prefix(parent, ns);
        Element child = document.createElementNS(ns, prefix == null ? name : prefix + ":" + name);
        parent.appendChild(child);
        return child;
    }

    /** sets an attribute (ns null for one in no namespace); a null value sets none */
    public void setAttribute(Element e, String name, String ns, String value) {
        if (value == null) {
            return;
        }
        if (ns == null || ns.length() == 0) {
            e.setAttribute(name, value);
        } else {
            String prefix = prefix(e, ns);
            if (prefix == null) {
                prefix = declare(ns);
            }
            e.setAttributeNS(ns, prefix + ":" + name, value);
        }
    }

    /** the value "prefix:local" of a QName-valued attribute of e, declaring the prefix when it is not in scope */
    public String qnameValue(Element e, QName name) {
        String prefix = prefix(e, name.getNamespaceURI());
        return prefix == null ? name.getLocalPart() : prefix + ":" + name.getLocalPart();
    }

    /** adds a copy of element (of another document) at the end of parent's children */
    public Element importChild(Element parent, Element element) {
        Node copy = document.importNode(element, true);
        parent.appendChild(copy);
        return (Element) copy;
    }

    /** the URL to write instead of the endpoint location, null when it is written as it is */
    public String getEndpointURL(String location) {
        return location == null ? null : endpointURLs.get(location);
    }

    public void setEndpointURL(String location, String url) {
        endpointURLs.put(location, url);
    }

    /** the prefix of ns in scope at e: null when ns is the default namespace there, else declared on the root when none is */
    private String prefix(Element e, String ns) {
        if (ns == null || ns.length() == 0) {
            return null;
        }
        if (ns.equals(e.lookupNamespaceURI(null))) {
            return null;
        }
        String prefix = e.lookupPrefix(ns);
        return prefix != null ? prefix : declare(ns);
    }

    private String declare(String ns) {
        Element root = document.getDocumentElement();
        String prefix = root.lookupPrefix(ns);
        if (prefix != null) {
            return prefix;
        }
        int i = 0;
        while (root.hasAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "ns" + i)) {
            i++;
        }
        prefix = "ns" + i;
        root.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:" + prefix, ns);
        return prefix;
    }
}
