/* Stand-in for the JCA adapter framework (a framework that cannot be had): a plain stand-in that lets the transport code run.
 * It reads the JCA binding file (adapter-config: connection-factory, endpoint-activation, endpoint-interaction
 * with their property elements) and the WSDL's operations. No adapter is deployed behind it: an outbound
 * reference keeps what it is sent (SENT) and a request gets no reply; an inbound service hands messages given
 * to deliver() to its listener while active. */
package oracle.tip.adapter.sa.impl;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import javax.xml.parsers.DocumentBuilderFactory;
import oracle.tip.adapter.api.log.LogManager;
import oracle.tip.adapter.sa.api.JCABindingEndpointContext;
import oracle.tip.adapter.sa.api.JCABindingException;
import oracle.tip.adapter.sa.api.JCABindingFactory;
import oracle.tip.adapter.sa.api.JCABindingInterface;
import oracle.tip.adapter.sa.api.JCABindingListener;
import oracle.tip.adapter.sa.api.JCABindingReference;
import oracle.tip.adapter.sa.api.JCABindingService;
import oracle.tip.adapter.sa.api.NormalizedMessage;
import oracle.tip.adapter.sa.impl.meta.JCABindingEndpointMetadata;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class JCABindingFactoryImpl implements JCABindingFactory {
    /** Messages the outbound references were sent, in order. */
    public static final List<NormalizedMessage> SENT = Collections.synchronizedList(new ArrayList<NormalizedMessage>());
    private static final List<Service> ACTIVE = Collections.synchronizedList(new ArrayList<Service>());
    private static boolean exalogicOptimizationsEnabled;

    private final String adapterName;
    private final Properties connectionFactoryProperties = new Properties();
    private final Map<String, Properties> activationSpecs = new LinkedHashMap<String, Properties>();
    private final Map<String, Properties> interactionSpecs = new LinkedHashMap<String, Properties>();
    private final Set<String> inputOnly = new HashSet<String>();

    private JCABindingFactoryImpl(String wsdlUrl, String jcaFileUrl) throws JCABindingException {
        String adapter = null;
        if (jcaFileUrl != null) {
            Element config = parse(jcaFileUrl);
            adapter = config.getAttribute("adapter");
            NodeList cfs = config.getElementsByTagNameNS("*", "connection-factory");
            if (cfs.getLength() > 0) {
                connectionFactoryProperties.putAll(properties((Element) cfs.item(0)));
            }
            spec(config, "endpoint-activation", activationSpecs);
            spec(config, "endpoint-interaction", interactionSpecs);
        }
        adapterName = adapter;
        if (wsdlUrl != null) {
            NodeList ops = parse(wsdlUrl).getElementsByTagNameNS("*", "operation");
            for (int i = 0; i < ops.getLength(); i++) {
                Element op = (Element) ops.item(i);
                if (op.getElementsByTagNameNS("*", "input").getLength() > 0
                        && op.getElementsByTagNameNS("*", "output").getLength() == 0) {
                    inputOnly.add(op.getAttribute("name"));
                }
            }
        }
    }

    public static JCABindingFactory newInstance(String wsdlUrl, String jcaFileUrl) throws JCABindingException {
        return new JCABindingFactoryImpl(wsdlUrl, jcaFileUrl);
    }

    public static JCABindingFactory newInstance(String wsdlUrl) throws JCABindingException {
        return new JCABindingFactoryImpl(wsdlUrl, null);
    }

    /** The helper that migrates WSDLs of the older release. */
    public static oracle.tip.adapter.sa.api.JCABindingMigrationHelper getJCABindingMigrationHelper() {
        return new JCABindingMigrationHelperImpl();
    }

    public static void setExalogicOptimizationsEnabled(boolean enabled) {
        exalogicOptimizationsEnabled = enabled;
    }

    /** Stops every active inbound service. */
    public static void shutdown() {
        synchronized (ACTIVE) {
            ACTIVE.clear();
        }
    }

    /** Hands a message to the active inbound service of the operation, as an adapter would. */
    public static NormalizedMessage deliver(String operation, NormalizedMessage message, boolean oneWay) throws JCABindingException {
        Service target = null;
        synchronized (ACTIVE) {
            for (Service s : ACTIVE) {
                if (s.operation.equals(operation)) {
                    target = s;
                }
            }
        }
        if (target == null || target.listener == null) {
            throw new JCABindingException("No active inbound service for operation " + operation);
        }
        if (oneWay) {
            target.listener.post(message);
            return null;
        }
        return target.listener.request(message);
    }

    private static Element parse(String url) throws JCABindingException {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            InputStream in = new URL(url).openStream();
            try {
                return dbf.newDocumentBuilder().parse(in).getDocumentElement();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            throw new JCABindingException("Cannot read " + url, e);
        }
    }

    private static Properties properties(Element parent) {
        Properties p = new Properties();
        NodeList props = parent.getElementsByTagNameNS("*", "property");
        for (int i = 0; i < props.getLength(); i++) {
            Element e = (Element) props.item(i);
            p.setProperty(e.getAttribute("name"), e.getAttribute("value"));
        }
        return p;
    }

    private static void spec(Element config, String tag, Map<String, Properties> into) {
        NodeList eps = config.getElementsByTagNameNS("*", tag);
        for (int i = 0; i < eps.getLength(); i++) {
            Element ep = (Element) eps.item(i);
            into.put(ep.getAttribute("operation"), properties(ep));
        }
    }

    public JCABindingInterface getJCABindingInterface() {
        return new Interface();
    }

    public JCABindingInterface getJCABindingInterface(String name, JCABindingInterface.WsdlElement elementType) {
        return new Interface();
    }

    public JCABindingEndpointMetadata getJCABindingEndpointMetadata() {
        return new JCABindingEndpointMetadata(activationSpecs, interactionSpecs, inputOnly);
    }

    public JCABindingEndpointContext createJCABindingEndpointContext() {
        return new JCABindingEndpointContext();
    }

    public NormalizedMessage createNormalizedMessage() {
        return new Message();
    }

    private final class Interface implements JCABindingInterface {
        private Properties cfProperties = connectionFactoryProperties;

        public String getAdapterName() { return adapterName; }
        /** The first word of the adapter name, upper case ("File Adapter" - FILE). */
        public String getAdapterShortName() {
            return adapterName == null || adapterName.length() == 0 ? null : adapterName.trim().split("\\s+")[0].toUpperCase();
        }
        public String[] getJCABindingOperations() {
            Set<String> ops = new java.util.LinkedHashSet<String>(activationSpecs.keySet());
            ops.addAll(interactionSpecs.keySet());
            return ops.toArray(new String[ops.size()]);
        }
        public Properties getJCAConnectionFactoryProperties() { return cfProperties; }
        public void setConnectionFactoryProperties(Properties properties) { cfProperties = properties; }
        public void setRuntimeMode(JcaRuntimeMode mode) { }
        public void setExternalLogManager(LogManager logManager) { }
        public JCABindingService createJCABindingService(String operation, JCABindingEndpointContext context) throws JCABindingException {
            if (!activationSpecs.containsKey(operation)) {
                throw new JCABindingException("No endpoint-activation for operation " + operation);
            }
            return new Service(operation, activationSpecs.get(operation));
        }
        public JCABindingReference createJCABindingReference(String operation, JCABindingEndpointContext context) throws JCABindingException {
            if (!interactionSpecs.containsKey(operation)) {
                throw new JCABindingException("No endpoint-interaction for operation " + operation);
            }
            return new Reference(operation, interactionSpecs.get(operation));
        }
    }

    private abstract static class Operation {
        final String operation;
        Properties spec;
        Operation(String operation, Properties spec) { this.operation = operation; this.spec = spec; }
        public String getOperationName() { return operation; }
        public Properties getSpecProperties() { return spec; }
        public void validateJCAEndpointProperties() { }
    }

    private static final class Service extends Operation implements JCABindingService {
        JCABindingListener listener;
        Service(String operation, Properties spec) { super(operation, spec); }
        public void registerServiceListener(JCABindingListener listener) { this.listener = listener; }
        public void setJCAActivationSpecProperties(Properties properties) { spec = properties; }
        public void validateJCAActivationSpecProperties(boolean isServer) { }
        public void create() throws oracle.tip.adapter.sa.impl.inbound.JCABindingActivationException {
            if (listener != null) {
                try {
                    listener.onInit();
                } catch (JCABindingException e) {
                    throw new oracle.tip.adapter.sa.impl.inbound.JCABindingActivationException(e.getMessage(), e);
                }
            }
        }
        public void activate() { if (!ACTIVE.contains(this)) ACTIVE.add(this); }
        public void deactivate() { ACTIVE.remove(this); }
        public void close() { ACTIVE.remove(this); }
    }

    private static final class Reference extends Operation implements JCABindingReference {
        Reference(String operation, Properties spec) { super(operation, spec); }
        public void setJCAInteractionSpecProperties(Properties properties) { spec = properties; }
        public void validateJCAInteractionSpecProperties(boolean isServer) { }
        public void post(NormalizedMessage message) { SENT.add(message); }
        public NormalizedMessage request(NormalizedMessage message) throws JCABindingException {
            SENT.add(message);
            throw new JCABindingException("No adapter deployed to answer operation " + operation);
        }
        public void close() { }
    }

    private static final class Message implements NormalizedMessage {
        private Element payload;
        private Element headers;
        private Map properties = new LinkedHashMap();
        private javax.xml.namespace.QName messageType;
        public Element getPayload() { return payload; }
        public void setPayload(Element payload) { this.payload = payload; }
        public Element getHeaders() { return headers; }
        public void setHeaders(Element headers) { this.headers = headers; }
        public Map getProperties() { return properties; }
        public void setProperties(Map properties) { this.properties = properties; }
        public javax.xml.namespace.QName getMessageType() { return messageType; }
        public void setMessageType(javax.xml.namespace.QName messageType) { this.messageType = messageType; }
    }
}
