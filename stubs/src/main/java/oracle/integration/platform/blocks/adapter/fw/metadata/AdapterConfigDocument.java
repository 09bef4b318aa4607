// Stand-in for the JCA adapter framework's generated document type of an adapter's .jca file
// (root element adapter-config). The adapter framework is outside code that can't be had: this
// class parses the file with the JDK's DOM parser and hands out DOM-backed views of its elements;
// only the members the project calls.
package oracle.integration.platform.blocks.adapter.fw.metadata;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xmlbeans.XmlException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class AdapterConfigDocument {
    private final Element root;

    private AdapterConfigDocument(Element root) {
        this.root = root;
    }

    /** The document's root element (adapter-config), as a generated type's getDomNode gives its node. */
    public Element getDomNode() {
        return root;
    }

    public AdapterConfigType getAdapterConfig() {
        // Only the root's local name is checked, so an adapter-config root in any namespace, or in
        // none, passes. A generated XMLBeans document type matches the full qualified name, and
        // its Factory.parse throws XmlException for a wrong root instead of returning null here.
        return "adapter-config".equals(root.getLocalName()) ? new AdapterConfigType(root) : null;
    }

    public static final class Factory {
        private Factory() {
        }

        public static AdapterConfigDocument parse(String xml) throws XmlException {
            try {
                return parse(new StringReader(xml));
            } catch (IOException e) {
                throw new XmlException(e.getMessage(), e);
            }
        }

        public static AdapterConfigDocument parse(Reader reader) throws XmlException, IOException {
            try {
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                dbf.setNamespaceAware(true);
                return new AdapterConfigDocument(dbf.newDocumentBuilder().parse(new InputSource(reader)).getDocumentElement());
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new XmlException(e.getMessage(), e);
            }
        }
    }

    /** The child elements of parent with the given local name, in document order. */
    static List<Element> children(Element parent, String localName) {
        List<Element> result = new ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            // Children are matched by local name alone, whatever their namespace; generated
            // XMLBeans getters match the element's qualified name.
            if (n.getNodeType() == Node.ELEMENT_NODE && localName.equals(n.getLocalName())) {
                result.add((Element) n);
            }
        }
        return result;
    }

    static Element child(Element parent, String localName) {
        List<Element> list = children(parent, localName);
        return list.isEmpty() ? null : list.get(0);
    }

    /** An absent attribute reads as null, as in a generated type. */
    static String attribute(Element e, String name) {
        return e.hasAttribute(name) ? e.getAttribute(name) : null;
    }

    static PropertyType[] properties(Element parent) {
        List<Element> list = children(parent, "property");
        PropertyType[] result = new PropertyType[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = new PropertyType(list.get(i));
        }
        return result;
    }
}
