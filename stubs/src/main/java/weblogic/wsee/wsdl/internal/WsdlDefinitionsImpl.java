// Stand-in for the application server's parsed WSDL document (weblogic.wsee.wsdl.internal.WsdlDefinitionsImpl):
// a view of wsdl4j's (javax.wsdl) Definition, to which services can be added, written out with wsdl4j's writer and
// the extensions of the bindings, services and ports (and of the definitions) as they now are.
package weblogic.wsee.wsdl.internal;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.wsdl.Import;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.schema.Schema;
import javax.wsdl.factory.WSDLFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import javax.wsdl.Binding;
import javax.wsdl.Definition;
import javax.wsdl.Message;
import javax.wsdl.PortType;
import javax.wsdl.Service;
import javax.xml.namespace.QName;

import weblogic.wsee.policy.deployment.PolicyURIs;
import weblogic.wsee.policy.deployment.UsingPolicy;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlImport;
import weblogic.wsee.wsdl.WsdlSchema;
import weblogic.wsee.wsdl.WsdlWriter;
import weblogic.wsee.wsdl.builder.WsdlDefinitionsBuilder;

public class WsdlDefinitionsImpl extends WsdlExtensibleImpl implements WsdlDefinitions, WsdlDefinitionsBuilder {

    private final Definition def;
    private final Map<QName, WsdlMessageImpl> messages = new LinkedHashMap<QName, WsdlMessageImpl>();
    private final Map<QName, WsdlPortTypeImpl> portTypes = new LinkedHashMap<QName, WsdlPortTypeImpl>();
    private final Map<QName, WsdlBindingImpl> bindings = new LinkedHashMap<QName, WsdlBindingImpl>();
    private final Map<QName, WsdlServiceImpl> services = new LinkedHashMap<QName, WsdlServiceImpl>();

    public WsdlDefinitionsImpl(Definition def) {
        super(def.getExtensibilityElements());
        this.def = def;
        for (Object o : def.getMessages().values()) {
            Message m = (Message) o;
            if (!m.isUndefined()) {
                messages.put(m.getQName(), new WsdlMessageImpl(m));
            }
        }
        for (Object o : def.getPortTypes().values()) {
            PortType pt = (PortType) o;
            if (!pt.isUndefined()) {
                portTypes.put(pt.getQName(), new WsdlPortTypeImpl(pt));
            }
        }
        for (Object o : def.getBindings().values()) {
            Binding b = (Binding) o;
            if (!b.isUndefined()) {
                bindings.put(b.getQName(), new WsdlBindingImpl(b));
            }
        }
        for (Object o : def.getServices().values()) {
            Service s = (Service) o;
            services.put(s.getQName(), new WsdlServiceImpl(s, this));
        }
    }

    private static final String WSDL_NS = "http://schemas.xmlsoap.org/wsdl/";

    private final Map<QName, WsdlBindingImpl> otherBindings = new HashMap<QName, WsdlBindingImpl>();
    private String encoding;

    public Definition getWsdl4jDefinition() {
        return def;
    }

    /** the view of a binding that a port names: this document's own, else one of an imported document (made once) */
    WsdlBindingImpl binding(Binding b) {
        if (b == null || b.isUndefined()) {
            return null;
        }
        WsdlBindingImpl binding = bindings.get(b.getQName());
        if (binding == null) {
            binding = otherBindings.get(b.getQName());
            if (binding == null) {
                binding = new WsdlBindingImpl(b);
                otherBindings.put(b.getQName(), binding);
            }
        }
        return binding;
    }

    public String getEncoding() {
        return encoding;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public List<WsdlImport> getImports() {
        List<WsdlImport> imports = new ArrayList<WsdlImport>();
        for (Object list : def.getImports().values()) {
            for (Object imp : (List) list) {
                imports.add(new WsdlImport((Import) imp));
            }
        }
        return imports;
    }

    public WsdlSchema getTheOnlySchema() {
        if (!messages.isEmpty() || !portTypes.isEmpty() || !bindings.isEmpty() || !services.isEmpty()
                || def.getTypes() == null) {
            return null;
        }
        List<Schema> schemas = getTypes().getSchemas();
        return schemas.size() == 1 ? new WsdlSchema(schemas.get(0), def.getDocumentBaseURI()) : null;
    }

    public WsdlDefinitions findAbsoluteImport(String resourceUrl) {
        for (WsdlImport imp : getImports()) {
            WsdlDefinitionsImpl imported = (WsdlDefinitionsImpl) imp.getDefinitions();
            if (imported == null) {
                continue;
            }
            if (resourceUrl.equals(imported.def.getDocumentBaseURI())) {
                return imported;
            }
            WsdlDefinitions found = imported.findAbsoluteImport(resourceUrl);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public WsdlServiceImpl addService(QName name) {
        Service s = def.createService();
        s.setQName(name);
        def.addService(s);
        WsdlServiceImpl service = new WsdlServiceImpl(s, this);
        services.put(name, service);
        return service;
    }

    public void write(OutputStream out, String location, String encoding) throws IOException, WsdlException {
        Document doc;
        try {
            doc = WSDLFactory.newInstance().newWSDLWriter().getDocument(def);
        } catch (WSDLException e) {
            throw new WsdlException(e.getMessage(), e);
        }
        WsdlWriter writer = new WsdlWriter(doc);
        Element root = doc.getDocumentElement();
        writeExtensions(this, root, writer);
        for (WsdlBindingImpl binding : bindings.values()) {
            Element eb = child(root, "binding", binding.getName().getLocalPart());
            if (eb == null) {
                continue;
            }
            writeExtensions(binding, eb, writer);
            for (WsdlBindingOperationImpl op : binding.getOperations().values()) {
                Element eop = child(eb, "operation", op.getName().getLocalPart());
                if (eop == null) {
                    continue;
                }
                writeExtensions(op, eop, writer);
                if (op.getInput() != null) {
                    writeExtensions(op.getInput(), child(eop, "input", null), writer);
                }
                if (op.getOutput() != null) {
                    writeExtensions(op.getOutput(), child(eop, "output", null), writer);
                }
                for (WsdlBindingMessageImpl fault : op.getFaults().values()) {
                    writeExtensions(fault, child(eop, "fault", fault.getName()), writer);
                }
            }
        }
        for (WsdlServiceImpl service : services.values()) {
            Element es = child(root, "service", service.getName().getLocalPart());
            if (es == null) {
                continue;
            }
            writeExtensions(service, es, writer);
            for (WsdlPortImpl port : service.getPorts().values()) {
                writeExtensions(port, child(es, "port", port.getName().getLocalPart()), writer);
            }
        }
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.ENCODING, encoding == null ? "UTF-8" : encoding);
            t.transform(new DOMSource(doc), new StreamResult(out));
        } catch (TransformerException e) {
            throw new WsdlException(e.getMessage(), e);
        }
        out.flush();
    }

    /** the WSDL child of e with that local name (and name attribute, unless name is null) */
    private static Element child(Element e, String local, String name) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && WSDL_NS.equals(n.getNamespaceURI()) && local.equals(n.getLocalName())
                    && (name == null || name.equals(((Element) n).getAttribute("name")))) {
                return (Element) n;
            }
        }
        return null;
    }

    /**
     * replaces the extension elements that wsdl4j wrote into e (its children of other namespaces) with those
     * of the element's extensions, placed before its WSDL children other than wsdl:documentation
     */
    private static void writeExtensions(WsdlExtensible extensible, Element e, WsdlWriter writer) {
        if (e == null) {
            return;
        }
        Node anchor = null;
        for (Node n = e.getFirstChild(); n != null;) {
            Node next = n.getNextSibling();
            if (n instanceof Element) {
                if (!WSDL_NS.equals(n.getNamespaceURI())) {
                    e.removeChild(n);
                } else if (anchor == null && !"documentation".equals(n.getLocalName())) {
                    anchor = n;
                }
            }
            n = next;
        }
        Node last = e.getLastChild();
        for (List<WsdlExtension> list : extensible.getExtensions().values()) {
            for (WsdlExtension ext : list) {
                ext.write(e, writer);
            }
        }
        if (anchor != null) {
            Node n = last == null ? e.getFirstChild() : last.getNextSibling();
            while (n != null) {
                Node next = n.getNextSibling();
                e.insertBefore(n, anchor);
                n = next;
            }
        }
        PolicyURIs uris = extensible.getPolicyUris();
        if (uris != null && uris.getURIs() != null && uris.getURIs().length > 0) {
            StringBuilder sb = new StringBuilder();
            for (java.net.URI uri : uris.getURIs()) {
                sb.append(sb.length() > 0 ? " " : "").append(uri);
            }
            writer.setAttribute(e, "PolicyURIs", UsingPolicy.NS, sb.toString());
        }
    }

    public String getTargetNamespace() {
        return def.getTargetNamespace();
    }

    public String getName() {
        return def.getQName() == null ? null : def.getQName().getLocalPart();
    }

    public Map<QName, WsdlMessageImpl> getMessages() {
        return messages;
    }

    public Map<QName, WsdlPortTypeImpl> getPortTypes() {
        return portTypes;
    }

    public Map<QName, WsdlBindingImpl> getBindings() {
        return bindings;
    }

    public Map<QName, WsdlServiceImpl> getServices() {
        return services;
    }

    public Map<QName, WsdlPortImpl> getPorts() {
        Map<QName, WsdlPortImpl> ports = new LinkedHashMap<QName, WsdlPortImpl>();
        for (WsdlServiceImpl service : services.values()) {
            ports.putAll(service.getPorts());
        }
        return ports;
    }

    public WsdlTypesImpl getTypes() {
        return def.getTypes() == null ? null : new WsdlTypesImpl(def.getTypes(), def.getDocumentBaseURI());
    }
}
