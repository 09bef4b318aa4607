/*
 * Builds the text of a concrete WSDL for a JCA resource from the .jca adapter file and an abstract
 * WSDL. The getInstance overload that a caller picks decides where the port types come from and
 * how the import is located. genConcreteWsdl then reads the port type name from the .jca text and
 * finds that port type, either in the abstract WSDL stored in the repository or in a DOM rebuilt
 * from wsdlDef. It then writes the binding out as a string. Every getInstance call returns a new
 * instance that holds the settings for that generation.
 */
package com.bea.wli.sb.resources.jca.wsdl.util;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;
import com.bea.wli.sb.resources.jca.Constants;
import com.bea.wli.sb.resources.url.servicebus.ServiceBusUriRewriter;
import com.bea.wli.sb.resources.wsdl.WsdlRepository;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.integration.platform.blocks.adapter.fw.metadata.AdapterConfigDocument;
import oracle.integration.platform.blocks.adapter.fw.metadata.AdapterConfigType;
import oracle.integration.platform.blocks.adapter.fw.metadata.EndpointActivationType;
import oracle.integration.platform.blocks.adapter.fw.metadata.EndpointInteractionType;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Generates the concrete WSDL of a JCA resource: it imports the abstract WSDL that the adapter's
 * .jca file describes, in that WSDL's own target namespace, and adds a document-literal SOAP 1.1
 * binding of the port type that the .jca file's endpoint interactions (or, inbound, its endpoint
 * activations) name, one binding operation per operation of that port type, with the operation
 * name as SOAP action.
 */
public class WsdlGenerator extends Constants {
    /**
     * WSDL 1.1 namespace; children only matches elements in it, so a portType element in any other
     * namespace is never found.
     */
    private static final String WSDL_NS = "http://schemas.xmlsoap.org/wsdl/";
    private static final String SOAP_NS = "http://schemas.xmlsoap.org/wsdl/soap/";
    private static final String SOAP_HTTP = "http://schemas.xmlsoap.org/soap/http";

    private final String jca;
    private final Ref abstractWsdlRef;
    private final Ref parentLocationRef;
    /**
     * Set only by the wsdlDef overload, together with bindingName and importLocation; when it is
     * non-null it replaces the lookup of the abstract WSDL in the repository.
     */
    private weblogic.wsee.wsdl.WsdlDefinitions wsdlDef;
    private String bindingName;
    private String importLocation;

    private WsdlGenerator(String jca, Ref abstractWsdlRef, Ref parentLocationRef) {
        this.jca = jca;
        this.abstractWsdlRef = abstractWsdlRef;
        this.parentLocationRef = parentLocationRef;
    }

    /**
     * The generated WSDL imports the abstract WSDL by its absolute servicebus: URI.
     */
    public static WsdlGenerator getInstance(String jca, Ref abstractWsdlRef) {
        return new WsdlGenerator(jca, abstractWsdlRef, null);
    }

    /**
     * The generated WSDL is to be created under parentLocationRef: it imports the abstract WSDL by
     * a location relative to there.
     */
    public static WsdlGenerator getInstance(String jca, Ref abstractWsdlRef, Ref parentLocationRef) {
        return new WsdlGenerator(jca, abstractWsdlRef, parentLocationRef);
    }

    /**
     * The generated WSDL takes the place of wsdlDef, a WSDL of the older release that held the
     * abstract and the concrete parts together: its port type is read from wsdlDef (the abstract
     * WSDL is not in the repository yet), its binding keeps the name of wsdlDef's binding, and it
     * imports the abstract WSDL beside it, as "&lt;local name&gt;.wsdl".
     */
    public static WsdlGenerator getInstance(String jca, Ref abstractWsdlRef, weblogic.wsee.wsdl.WsdlDefinitions wsdlDef) {
        WsdlGenerator generator = new WsdlGenerator(jca, abstractWsdlRef, null);
        generator.wsdlDef = wsdlDef;
        // Keeps the local part of the last binding the map yields; with exactly one binding that
        // is its name, and with none bindingName stays null and the default name is used later.
        for (javax.xml.namespace.QName name : wsdlDef.getBindings().keySet()) {
            generator.bindingName = name.getLocalPart();
        }
        // For example, a ref whose local name is Write gives "Write.wsdl", which getImportLocation
        // then returns as it is.
        generator.importLocation = abstractWsdlRef.getLocalName() + ".wsdl";
        return generator;
    }

    public ConcreteWsdlInfo genConcreteWsdl() throws Exception {
        // Checked before anything is parsed, so a JCA resource without a WSDL dependency fails
        // with a localized user error rather than a null dereference.
        if (abstractWsdlRef == null) {
            throw new UserException(NO_WSDL_DEPENDENCY.get(getLocale()));
        }
        // Malformed .jca text makes this parse throw, and the exception propagates out of the
        // method.
        AdapterConfigType config = AdapterConfigDocument.Factory.parse(jca).getAdapterConfig();
        String portType = getPortType(config);
        if (portType == null) {
            throw new UserException(NO_PORT_TYPE.get(getLocale()));
        }

        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required because children matches elements by namespace URI and
        // local name.
        dbf.setNamespaceAware(true);
        Element definitions;
        if (wsdlDef != null) {
            definitions = definitions(dbf.newDocumentBuilder().newDocument());
        } else {
            // Requires WsdlRepository to be initialized and the abstract WSDL to be stored there.
            WsdlEntryDocument abstractEntry = WsdlRepository.get().getEntry(abstractWsdlRef);
            definitions = dbf.newDocumentBuilder()
                .parse(new InputSource(new StringReader(abstractEntry.getWsdlEntry().getWsdl()))).getDocumentElement();
        }
        // The generated WSDL reuses this namespace for its own target, for its tns prefix and for
        // its import, so tns:portType in the binding resolves against the imported document.
        String namespace = definitions.getAttribute("targetNamespace");

        Element portTypeElem = null;
        // Only direct portType children of the definitions are searched; if several share the
        // name, the last one is used.
        for (Element e : children(definitions, "portType")) {
            if (portType.equals(e.getAttribute("name"))) {
                portTypeElem = e;
            }
        }
        if (portTypeElem == null) {
            throw new UserException(PORT_TYPE_NOT_FOUND.get(getLocale(),
                new Object[] { abstractWsdlRef.getFullName(), portType }));
        }

        // For example, port type Write with no binding name taken from wsdlDef gives the binding
        // Write_binding.
        String binding = bindingName != null ? bindingName : portType + "_binding";
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        sb.append("<wsdl:definitions targetNamespace=\"").append(escape(namespace)).append("\"\n");
        sb.append("                  xmlns:tns=\"").append(escape(namespace)).append("\"\n");
        sb.append("                  xmlns:wsdl=\"").append(WSDL_NS).append("\"\n");
        sb.append("                  xmlns:soap=\"").append(SOAP_NS).append("\">\n");
        // Imports the abstract WSDL under its own namespace; the location depends on which
        // getInstance overload built this generator.
        sb.append("    <wsdl:import namespace=\"").append(escape(namespace)).append("\" location=\"")
            .append(escape(getImportLocation())).append("\"/>\n");
        // The type is qualified with tns, which is bound to the abstract WSDL's namespace above,
        // so the import must carry that same namespace.
        sb.append("    <wsdl:binding name=\"").append(binding).append("\" type=\"tns:").append(portType).append("\">\n");
        sb.append("        <soap:binding style=\"document\" transport=\"").append(SOAP_HTTP).append("\"/>\n");
        for (Element op : children(portTypeElem, "operation")) {
            String name = op.getAttribute("name");
            sb.append("        <wsdl:operation name=\"").append(name).append("\">\n");
            // The SOAP action is the bare operation name: for example, operation write gets
            // soapAction="write".
            sb.append("            <soap:operation style=\"document\" soapAction=\"").append(name).append("\"/>\n");
            // Walks every WSDL child of the operation in document order, so input, output and
            // fault appear in the order the port type lists them; other children are skipped.
            for (Element msg : children(op, null)) {
                String kind = msg.getLocalName();
                if ("input".equals(kind) || "output".equals(kind)) {
                    sb.append("            <wsdl:").append(kind).append(">\n");
                    sb.append("                <soap:body use=\"literal\"/>\n");
                    sb.append("            </wsdl:").append(kind).append(">\n");
                } else if ("fault".equals(kind)) {
                    // The soap:fault is given the port type fault's name, so that it matches its
                    // wsdl:fault.
                    String fault = msg.getAttribute("name");
                    sb.append("            <wsdl:fault name=\"").append(fault).append("\">\n");
                    sb.append("                <soap:fault name=\"").append(fault).append("\" use=\"literal\"/>\n");
                    sb.append("            </wsdl:fault>\n");
                }
            }
            sb.append("        </wsdl:operation>\n");
        }
        sb.append("    </wsdl:binding>\n");
        sb.append("</wsdl:definitions>\n");
        // The text is returned and not stored; saving the WSDL is left to the caller.
        return new ConcreteWsdlInfo(sb.toString(), binding, namespace);
    }

    /**
     * The port type of the first endpoint interaction, else of the first endpoint activation,
     * without a prefix; null when the .jca file names none.
     */
    private static String getPortType(AdapterConfigType config) {
        String portType = null;
        for (EndpointInteractionType interaction : config.getEndpointInteractionArray()) {
            // Any interaction's port type wins over every activation's; the first non-null value
            // is kept and later ones are ignored.
            if (portType == null) portType = interaction.getPortType();
        }
        for (EndpointActivationType activation : config.getEndpointActivationArray()) {
            if (portType == null) portType = activation.getPortType();
        }
        // Drops everything up to the first colon, so "tns:Write" becomes "Write"; a name without a
        // colon is kept whole because indexOf returns -1.
        return portType == null ? null : portType.substring(portType.indexOf(':') + 1);
    }

    /**
     * For example, the abstract WSDL "p/adapters/Write" seen from a WSDL in "p/services" is
     * "../adapters/Write".
     */
    private String getImportLocation() throws Exception {
        if (importLocation != null) {
            return importLocation;
        }
        // Absolute servicebus: URI of the abstract WSDL, which is the result when no parent
        // location is given.
        String target = new ServiceBusUriRewriter().getUri(abstractWsdlRef);
        if (parentLocationRef == null) {
            return target;
        }
        String[] to = abstractWsdlRef.getFullName().split("/");
        String[] from = parentLocationRef.getFullName().split("/");
        int common = 0;
        // Stops before the last segment of the target, so the target's own name is always written,
        // even when it equals a folder name on the parent's path.
        while (common < from.length && common < to.length - 1 && from[common].equals(to[common])) {
            common++;
        }
        StringBuilder location = new StringBuilder();
        // For the example, to = [p, adapters, Write] and from = [p, services]; common becomes 1,
        // which gives one "../" followed by adapters/Write.
        for (int i = common; i < from.length; i++) {
            location.append("../");
        }
        for (int i = common; i < to.length; i++) {
            location.append(to[i]).append(i < to.length - 1 ? "/" : "");
        }
        // the path segments as the servicebus: URI of the target quotes them
        return new java.net.URI(null, null, location.toString(), null).toASCIIString();
    }

    /** wsdlDef's target namespace and port types (their operations' input, output and faults), as WSDL elements. */
    private Element definitions(org.w3c.dom.Document doc) {
        // Rebuilds only the parts genConcreteWsdl reads: the target namespace, the names, and
        // whether each operation has input, output and fault children; messages and types are left
        // out.
        Element definitions = doc.createElementNS(WSDL_NS, "wsdl:definitions");
        definitions.setAttribute("targetNamespace", wsdlDef.getTargetNamespace());
        for (weblogic.wsee.wsdl.WsdlPortType pt : wsdlDef.getPortTypes().values()) {
            Element portType = (Element) definitions.appendChild(doc.createElementNS(WSDL_NS, "wsdl:portType"));
            portType.setAttribute("name", pt.getName().getLocalPart());
            for (weblogic.wsee.wsdl.WsdlOperation op : pt.getOperations().values()) {
                Element operation = (Element) portType.appendChild(doc.createElementNS(WSDL_NS, "wsdl:operation"));
                operation.setAttribute("name", op.getName().getLocalPart());
                if (op.getInput() != null) {
                    operation.appendChild(doc.createElementNS(WSDL_NS, "wsdl:input"));
                }
                if (op.getOutput() != null) {
                    operation.appendChild(doc.createElementNS(WSDL_NS, "wsdl:output"));
                }
                // The fault names are the keys of the operation's fault map.
                for (String fault : op.getFaults().keySet()) {
                    ((Element) operation.appendChild(doc.createElementNS(WSDL_NS, "wsdl:fault"))).setAttribute("name", fault);
                }
            }
        }
        return definitions;
    }

    /** The WSDL-namespace children of parent, all of them when localName is null. */
    private static List<Element> children(Element parent, String localName) {
        List<Element> result = new ArrayList<Element>();
        // Only direct children are visited, not deeper descendants.
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE && WSDL_NS.equals(n.getNamespaceURI())
                && (localName == null || localName.equals(n.getLocalName()))) {
                result.add((Element) n);
            }
        }
        return result;
    }

    private static String escape(String s) {
        // Escapes the characters that would break a double-quoted attribute value; the ampersand
        // is replaced first so the entities added afterwards are not escaped again, and a&"b
        // becomes a&amp;&quot;b.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
