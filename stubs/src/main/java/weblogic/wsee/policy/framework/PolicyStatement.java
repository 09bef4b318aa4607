// Stand-in for the application server's web service policy (weblogic.wsee.policy.framework.PolicyStatement):
// a wsp:Policy element, its id (wsu:Id, else its Name attribute) and its XML text.
package weblogic.wsee.policy.framework;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class PolicyStatement {

    private final Element element;

    public PolicyStatement(Element element) {
        this.element = element;
    }

    public String getId() {
        NamedNodeMap attrs = element.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            String local = a.getLocalName() != null ? a.getLocalName() : a.getName();
            if ("Id".equals(local)) {
                return a.getValue();
            }
        }
        return element.hasAttribute("Name") ? element.getAttribute("Name") : null;
    }

    /** the policy's XML text */
    public String toString() {
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter w = new StringWriter();
            t.transform(new DOMSource(element), new StreamResult(w));
            return w.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
