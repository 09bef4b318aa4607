/* Stand-in for the JCA adapter framework (a framework that cannot be had): a plain stand-in that lets the
 * transport code run. Migrates a WSDL of the older release: each binding operation's jca:operation element
 * (InteractionSpec or ActivationSpec class, its other attributes the properties) becomes an endpoint-interaction
 * or endpoint-activation of the .jca file, the port's jca:address the connection-factory; the abstract WSDL is
 * the WSDL without its bindings and services. */
package oracle.tip.adapter.sa.impl;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import oracle.integration.platform.blocks.adapter.fw.metadata.AdapterConfigDocument;
import oracle.tip.adapter.sa.api.JCABindingException;
import oracle.tip.adapter.sa.api.JCABindingMigrationHelper;
import oracle.tip.adapter.sa.api.JCABindingMigrationResult;
import oracle.tip.adapter.sa.impl.meta.as11.JcaMigrationResult;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class JCABindingMigrationHelperImpl implements JCABindingMigrationHelper {
    static final String WSDL_NS = "http://schemas.xmlsoap.org/wsdl/";
    static final String ADAPTER_NS = "http://platform.integration.oracle/blocks/adapter/fw/metadata";

    public JCABindingMigrationResult migrate(String wsdlUrl) throws JCABindingException {
        Document wsdl;
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            InputStream in = new URL(wsdlUrl).openStream();
            try {
                wsdl = dbf.newDocumentBuilder().parse(in);
            } finally {
                in.close();
            }
            Element defs = wsdl.getDocumentElement();
            Document jca = dbf.newDocumentBuilder().newDocument();
            Element config = jca.createElementNS(ADAPTER_NS, "adapter-config");
            jca.appendChild(config);
            config.setAttribute("name", defs.getAttribute("name"));
            String adapter = null;
            for (Element service : children(defs, "service")) {
                for (Element port : children(service, "port")) {
                    for (Element address : jcaChildren(port, "address")) {
                        Element cf = jca.createElementNS(ADAPTER_NS, "connection-factory");
                        cf.setAttribute("location", address.getAttribute("location"));
                        properties(jca, cf, address, "location");
                        config.appendChild(cf);
                    }
                }
            }
            for (Element binding : children(defs, "binding")) {
                String portType = binding.getAttribute("type");
                portType = portType.substring(portType.indexOf(':') + 1);
                for (Element op : children(binding, "operation")) {
                    for (Element jcaOp : jcaChildren(op, "operation")) {
                        boolean inbound = jcaOp.hasAttribute("ActivationSpec");
                        String className = jcaOp.getAttribute(inbound ? "ActivationSpec" : "InteractionSpec");
                        if (adapter == null) {
                            adapter = adapterName(className);
                        }
                        Element ep = jca.createElementNS(ADAPTER_NS, inbound ? "endpoint-activation" : "endpoint-interaction");
                        ep.setAttribute("portType", portType);
                        ep.setAttribute("operation", op.getAttribute("name"));
                        Element spec = jca.createElementNS(ADAPTER_NS, inbound ? "activation-spec" : "interaction-spec");
                        spec.setAttribute("className", className);
                        properties(jca, spec, jcaOp, inbound ? "ActivationSpec" : "InteractionSpec");
                        ep.appendChild(spec);
                        config.appendChild(ep);
                    }
                }
            }
            if (adapter != null) {
                config.setAttribute("adapter", adapter);
            }
            for (Element e : children(defs, "binding")) {
                defs.removeChild(e);
            }
            for (Element e : children(defs, "service")) {
                defs.removeChild(e);
            }
            JcaMigrationResult result = new JcaMigrationResult();
            result.setJcaBinding(AdapterConfigDocument.Factory.parse(JcaMigrationResult.serialize(jca)));
            result.setSerializedDefinition(JcaMigrationResult.serialize(wsdl));
            return result;
        } catch (Exception e) {
            throw new JCABindingException("Cannot migrate " + wsdlUrl + ": " + e.getMessage(), e);
        }
    }

    /** "oracle.tip.adapter.db.DBReadInteractionSpec" gives "Database Adapter". */
    static String adapterName(String className) {
        String[] parts = className.split("\\.");
        String kind = parts.length > 3 && "adapter".equals(parts[2]) ? parts[3] : "";
        if ("db".equals(kind)) return "Database Adapter";
        if ("aq".equals(kind) || "ftp".equals(kind) || "mq".equals(kind)) return kind.toUpperCase() + " Adapter";
        if (kind.length() == 0) return null;
        return Character.toUpperCase(kind.charAt(0)) + kind.substring(1) + " Adapter";
    }

    private static void properties(Document doc, Element into, Element from, String skip) {
        NamedNodeMap attrs = from.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            if (a.getNamespaceURI() != null || a.getName().equals(skip)) {
                continue;
            }
            Element p = doc.createElementNS(ADAPTER_NS, "property");
            p.setAttribute("name", a.getName());
            p.setAttribute("value", a.getValue());
            into.appendChild(p);
        }
    }

    private static List<Element> children(Element parent, String localName) {
        List<Element> result = new ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE && WSDL_NS.equals(n.getNamespaceURI()) && localName.equals(n.getLocalName())) {
                result.add((Element) n);
            }
        }
        return result;
    }

    /** The children of the JCA binding namespace (".../wsdl/jca/"). */
    private static List<Element> jcaChildren(Element parent, String localName) {
        List<Element> result = new ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE && n.getNamespaceURI() != null
                    && n.getNamespaceURI().contains("/wsdl/jca") && localName.equals(n.getLocalName())) {
                result.add((Element) n);
            }
        }
        return result;
    }
}
