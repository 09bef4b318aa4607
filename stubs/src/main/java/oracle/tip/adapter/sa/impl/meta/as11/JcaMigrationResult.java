/* Stand-in for the JCA adapter framework (a framework that cannot be had): a plain stand-in that lets the
 * transport code run. Holds a migrated .jca file (and abstract WSDL) and writes the file as text, declaring the
 * namespace prefixes it is given on its root element. */
package oracle.tip.adapter.sa.impl.meta.as11;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import oracle.integration.platform.blocks.adapter.fw.metadata.AdapterConfigDocument;
import oracle.tip.adapter.sa.api.JCABindingMigrationResult;
import org.w3c.dom.Element;

public class JcaMigrationResult implements JCABindingMigrationResult {
    private AdapterConfigDocument jcaBinding;
    private Map<String, String> namespaceMap = new HashMap<String, String>();
    private String definition;

    public void setJcaBinding(AdapterConfigDocument jcaBinding) { this.jcaBinding = jcaBinding; }
    public void setNamespaceMap(Map<String, String> namespaceMap) { this.namespaceMap = namespaceMap; }
    public void setSerializedDefinition(String definition) { this.definition = definition; }
    public String getSerializedDefinition() { return definition; }

    public String getSerializedJcaBinding() {
        Element root = jcaBinding.getDomNode();
        for (Map.Entry<String, String> ns : namespaceMap.entrySet()) {
            root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:" + ns.getKey(), ns.getValue());
        }
        return serialize(root);
    }

    public static String serialize(org.w3c.dom.Node node) {
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            StringWriter out = new StringWriter();
            t.transform(new DOMSource(node), new StreamResult(out));
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
