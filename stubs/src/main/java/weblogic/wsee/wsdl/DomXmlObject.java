// Part of the WSDL stand-in: an XML object of the application server's XML beans (com.bea.xml)
// over a DOM node; paths and cursors hand on to Apache XMLBeans over the same node.
package weblogic.wsee.wsdl;

import org.apache.xmlbeans.XmlException;
import org.w3c.dom.Node;

class DomXmlObject implements com.bea.xml.XmlObject {

    private final Node node;

    DomXmlObject(Node node) {
        this.node = node;
    }

    public Node getDomNode() {
        return node;
    }

    private org.apache.xmlbeans.XmlObject apache() {
        try {
            return org.apache.xmlbeans.XmlObject.Factory.parse(node);
        } catch (XmlException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public com.bea.xml.XmlObject[] selectPath(String path) {
        org.apache.xmlbeans.XmlObject[] found = apache().selectPath(path);
        com.bea.xml.XmlObject[] result = new com.bea.xml.XmlObject[found.length];
        for (int i = 0; i < found.length; i++) {
            result[i] = new DomXmlObject(found[i].getDomNode());
        }
        return result;
    }

    public com.bea.xml.XmlCursor newCursor() {
        final org.apache.xmlbeans.XmlCursor cursor = apache().newCursor();
        return new com.bea.xml.XmlCursor() {
            public boolean toFirstChild() {
                return cursor.toFirstChild();
            }

            public String getTextValue() {
                return cursor.getTextValue();
            }

            public void dispose() {
                cursor.dispose();
            }
        };
    }
}
