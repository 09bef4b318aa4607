// Stand-in for the application server's own copy of the Xerces serializer's DOMSerializer: writes
// a DOM document, element or fragment as XML.
package weblogic.apache.xml.serialize;

import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

public interface DOMSerializer {
    void serialize(Document doc) throws IOException;

    void serialize(Element elem) throws IOException;

    void serialize(DocumentFragment frag) throws IOException;
}
