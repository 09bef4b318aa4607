/* Stand-in for the JCA adapter framework (a framework that cannot be had): a plain stand-in that lets the transport code run.
 * It reads the JCA binding file (adapter-config: connection-factory, endpoint-activation, endpoint-interaction
 * with their property elements) and the WSDL's operations. Each operation reaches the resource adapter deployed
 * at its connection factory's JNDI location (the URI's "jndi.location", else the file's connection-factory
 * location; the server's connector service binds the domain's adapters there), and fails where none is. The
 * adapters stand in for a file adapter: an outbound request is answered with the request back; a one-way
 * message is written as a file into the interaction's PhysicalDirectory (FileNamingConvention, %SEQ% numbered);
 * an active inbound service polls its activation's PhysicalDirectory (every PollingFrequency seconds, 1 by
 * default) and hands each file dropped there, read as XML, to its listener, then deletes the file. */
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
    private static final List<Service> ACTIVE = Collections.synchronizedList(new ArrayList<Service>());
    private static boolean exalogicOptimizationsEnabled;

    private final String adapterName;
    private String connectionFactoryLocation;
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
                connectionFactoryLocation = ((Element) cfs.item(0)).getAttribute("location");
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
            for (Service s : new ArrayList<Service>(ACTIVE)) {
                s.deactivate();
            }
        }
    }

    /** The connection factory properties of the resource adapter deployed at the location the properties give. */
    private Properties adapter(Properties cf) throws JCABindingException {
        String location = cf.getProperty("jndi.location", connectionFactoryLocation);
        try {
            return (Properties) new javax.naming.InitialContext().lookup(location);
        } catch (Exception e) {
            throw new JCABindingException("No resource adapter deployed at " + location, e);
        }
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
            return new Service(this, operation, activationSpecs.get(operation));
        }
        public JCABindingReference createJCABindingReference(String operation, JCABindingEndpointContext context) throws JCABindingException {
            if (!interactionSpecs.containsKey(operation)) {
                throw new JCABindingException("No endpoint-interaction for operation " + operation);
            }
            return new Reference(this, operation, interactionSpecs.get(operation));
        }
    }

    private abstract class Operation {
        final Interface binding;
        final String operation;
        Properties spec;
        Operation(Interface binding, String operation, Properties spec) { this.binding = binding; this.operation = operation; this.spec = spec; }
        public String getOperationName() { return operation; }
        public Properties getSpecProperties() { return spec; }
        public void validateJCAEndpointProperties() { }
        /** The folder the spec's PhysicalDirectory names. */
        java.io.File directory() throws JCABindingException {
            String dir = spec.getProperty("PhysicalDirectory");
            if (dir == null) {
                throw new JCABindingException("Operation " + operation + " names no PhysicalDirectory");
            }
            return new java.io.File(dir);
        }
    }

    private final class Service extends Operation implements JCABindingService {
        JCABindingListener listener;
        private java.util.concurrent.ScheduledExecutorService poller;
        Service(Interface binding, String operation, Properties spec) { super(binding, operation, spec); }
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
        public synchronized void activate() throws oracle.tip.adapter.sa.impl.inbound.JCABindingActivationException {
            if (poller != null) {
                return;
            }
            final java.io.File dir;
            try {
                adapter(binding.cfProperties);
                dir = directory();
            } catch (JCABindingException e) {
                throw new oracle.tip.adapter.sa.impl.inbound.JCABindingActivationException(e.getMessage(), e);
            }
            dir.mkdirs();
            poller = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "JCA inbound " + operation + " on " + dir);
                t.setDaemon(true);
                return t;
            });
            poller.scheduleWithFixedDelay(() -> poll(dir), 0, Long.parseLong(spec.getProperty("PollingFrequency", "1")),
                    java.util.concurrent.TimeUnit.SECONDS);
            ACTIVE.add(this);
        }
        /** Hands each file of the folder to the listener, then deletes it. */
        private void poll(java.io.File dir) {
            java.io.File[] files = dir.listFiles(java.io.File::isFile);
            for (java.io.File f : files == null ? new java.io.File[0] : files) {
                try {
                    Message message = new Message();
                    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                    dbf.setNamespaceAware(true);
                    message.setPayload(dbf.newDocumentBuilder().parse(f).getDocumentElement());
                    f.delete();
                    if (inputOnly.contains(operation)) {
                        listener.post(message);
                    } else {
                        listener.request(message);
                    }
                } catch (Exception e) {
                    listener.onReject(new Message(), e);
                    f.delete();
                }
            }
        }
        public synchronized void deactivate() {
            if (poller != null) {
                poller.shutdownNow();
                poller = null;
            }
            ACTIVE.remove(this);
        }
        public void close() { deactivate(); }
    }

    private final class Reference extends Operation implements JCABindingReference {
        private final java.util.concurrent.atomic.AtomicInteger seq = new java.util.concurrent.atomic.AtomicInteger();
        Reference(Interface binding, String operation, Properties spec) { super(binding, operation, spec); }
        public void setJCAInteractionSpecProperties(Properties properties) { spec = properties; }
        public void validateJCAInteractionSpecProperties(boolean isServer) { }
        /** Writes the message's payload as a file into the interaction's folder. */
        public void post(NormalizedMessage message) throws JCABindingException {
            adapter(binding.cfProperties);
            java.io.File dir = directory();
            dir.mkdirs();
            java.io.File file;
            do {
                file = new java.io.File(dir, spec.getProperty("FileNamingConvention", "message_%SEQ%.xml")
                        .replace("%SEQ%", Integer.toString(seq.incrementAndGet())));
            } while (file.exists());
            try {
                javax.xml.transform.TransformerFactory.newInstance().newTransformer().transform(
                        new javax.xml.transform.dom.DOMSource(message.getPayload()), new javax.xml.transform.stream.StreamResult(file));
            } catch (Exception e) {
                throw new JCABindingException("Cannot write " + file, e);
            }
        }
        /** Answers with the request back. */
        public NormalizedMessage request(NormalizedMessage message) throws JCABindingException {
            adapter(binding.cfProperties);
            Message reply = new Message();
            reply.setPayload(message.getPayload());
            reply.setHeaders(message.getHeaders());
            return reply;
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
