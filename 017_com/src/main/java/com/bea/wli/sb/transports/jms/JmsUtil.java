package com.bea.wli.sb.transports.jms;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.alsb.platform.Protocol;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.JmsTransportLogger;
import com.bea.wli.sb.transports.RefValueStoreTypeDef;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportsUtil;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.util.DeploymentUtils;
import com.bea.wli.sb.util.XBeanUtils;
import com.bea.wli.sb.util.server.AppUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URI;
import java.net.UnknownHostException;
import java.rmi.server.UID;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.StringTokenizer;

import javax.jms.Destination;
import javax.jms.QueueConnectionFactory;
import javax.jms.XAConnectionFactory;
import javax.naming.NamingException;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaParticle;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

import weblogic.deployment.jms.PooledConnectionFactory;
import weblogic.logging.Loggable;
import weblogic.protocol.ProtocolManager;
import weblogic.protocol.URLManager;

/**
 * Holds only static members; the private constructor blocks instances. Shared state lives in
 * static fields filled by the static initializer or lazily by the lookup methods.
 */
final public class JmsUtil {

    /**
     * Namespace of the endpoint configuration schema type, read from its schema name when the
     * class loads.
     */
    public static final String NAMESPACE_URI = JmsEndPointConfiguration.type.getName().getNamespaceURI();

    /**
     * Address returned by InetAddress.getLocalHost when the class loads; the offline locality
     * check and getCanonicalURI use it.
     */
    static InetAddress _localhost;
    /**
     * Address that the literal host name localhost resolves to, kept beside _localhost so the
     * offline check accepts either form of the local machine.
     */
    static InetAddress _localhost2;
    /**
     * Every address of the single runtime server's canonical host name, filled by
     * initOsbRuntimeInfo; it stays empty when that step is skipped or fails.
     */
    private static Set<InetAddress> osbHosts;
    /**
     * Host name cached by getOsbHostName once computed; it stays null in a cluster or when there
     * is not exactly one runtime server, so those calls recompute each time.
     */
    private static String osbSaHostName;
    /**
     * t3 listen port of the runtime server; it defaults to 7001 and is replaced when
     * initOsbRuntimeInfo finds exactly one runtime server.
     */
    private static int _listenPort;
    /**
     * t3s listen port of the runtime server; it defaults to 7002 and is replaced in the same step
     * as _listenPort.
     */
    private static int _sslListenPort;
    /**
     * Request header names a user may set: names not starting with JMS, plus those starting with
     * JMSX or JMS_, kept in schema order.
     */
    private static LinkedHashSet<String> _setOptionalReqHeaders;
    private static LinkedHashSet<String> _setOptionalRespHeaders;
    /**
     * Every element name of the request header schema, in schema order; the response set below
     * holds the same for the response schema.
     */
    private static LinkedHashSet<String> _setStandardReqHeaders;
    private static LinkedHashSet<String> _setStandardRespHeaders;

    /**
     * Directory that getFilePath puts in front of generated archive names; when set it ends with a
     * separator.
     */
    private static String _stagingDir;
    private static final String LOCALHOST = "localhost";

    /**
     * Set when the single runtime server is the admin server; isLocalJMSProvider and
     * getOsbHostName then treat localhost as the runtime host.
     */
    private static boolean isOsbOnAdmin;
    /**
     * True once the runtime info is settled, either by a full run or because the domain is
     * offline, clustered or this is not the admin server. It is left false when the server count
     * is not one or resolution fails, so getOsbHosts retries.
     */
    private static boolean isOsbRuntimeInfoInitialized;
    /**
     * t3 or t3s URL of the admin server, built once by getAdminServerAddress and then reused.
     */
    private static String ADMIN_SERVER_ADDRESS;
    /**
     * Application name passed to AppUtils.getClusterAddress when checking locality in a cluster.
     */
    public static final String JMS_TRANSPORT_APP_NAME = "XBus Kernel";

    static {
        // The host set and default ports are assigned before init runs, so they hold usable values
        // even if init or initOsbRuntimeInfo throws part way.
        osbHosts = new HashSet<InetAddress>();
        _listenPort = 7001;
        _sslListenPort = 7002;
        try {
            // init must finish before initOsbRuntimeInfo. An exception from either is only logged,
            // so fields not yet reached keep their earlier values or stay null.
            init();
            initOsbRuntimeInfo();
        } catch (Exception e) {
            JmsTransportLogger.exception("JmsUtil.<static init>", e);
        }
    }

    /**
     * Resolves the two local addresses, fills the four header-name sets from the request and
     * response header schemas, and sets the staging directory. An exception from address
     * resolution ends it early, leaving the sets and the staging directory null.
     */
    @SuppressWarnings("unchecked")
    private static void init() throws Exception {

        _localhost = InetAddress.getLocalHost();
        _localhost2 = InetAddress.getByName(LOCALHOST);

        // LinkedHashSet keeps the schema's element order, so the collections returned by the
        // header-name getters list names in that order.
        _setOptionalReqHeaders = new LinkedHashSet<String>();
        _setStandardReqHeaders = new LinkedHashSet<String>();

        // Each particle child of the header content model is one header element. For example, a
        // child named JMSPriority would land in the standard set only, while one named JMSXGroupID
        // would land in both sets.
        for (SchemaParticle child : JmsRequestHeaders.type.getContentModel().getParticleChildren()) {
            String name = child.getName().getLocalPart();
            _setStandardReqHeaders.add(name);
            // Optional headers are only those whose name does not
            // start with "JMS". The exception is that any
            // user-defined property name cannot start with "JMSX"
            // or "JMS_", so those are safe to include in the
            // optional list
            if (!name.startsWith("JMS") || name.startsWith("JMSX") || name.startsWith("JMS_")) {
                _setOptionalReqHeaders.add(name);
            }
        }

        _setStandardRespHeaders = new LinkedHashSet<String>();
        _setOptionalRespHeaders = new LinkedHashSet<String>();

        // Same split for the response header schema, filling the two response sets.
        for (SchemaParticle child : JmsResponseHeaders.type.getContentModel().getParticleChildren()) {
            String name = child.getName().getLocalPart();
            _setStandardRespHeaders.add(name);
            // Optional headers are only those whose name does not
            // start with "JMS". The exception is that any
            // user-defined property name cannot start with "JMSX"
            // or "JMS_", so those are safe to include in the
            // optional list
            if (!name.startsWith("JMS") || name.startsWith("JMSX") || name.startsWith("JMS_")) {
                _setOptionalRespHeaders.add(name);
            }
        }

        // Only a server JVM has a domain root. The staging path becomes the root plus sbgen, e.g.
        // a root of /d gives /d/sbgen/ with a slash separator, and the directory is created if
        // missing.
        if (ALSBConfigService.isServerJVM()) {
            String domainDir = PlatformFactory.get().getDomainConfiguration().getRootDirectory();
            if (domainDir != null && !domainDir.endsWith(File.separator)) {
                domainDir += File.separatorChar;
            }
            _stagingDir = domainDir + "sbgen" + File.separatorChar;
            File dir = new File(_stagingDir);
            // A failure to create the directory is logged without stopping initialization;
            // _stagingDir keeps the path either way.
            if (!dir.exists() && !dir.mkdirs()) {
                JmsTransportLogger.exception("Could not create staging dir:" + _stagingDir, null);
            }
        } else {
            // Outside a server JVM, archives are staged relative to the working directory.
            _stagingDir = "." + File.separatorChar;
        }
    }

    /**
     * Caches the listen ports and all addresses of the runtime server when this online,
     * non-clustered admin server manages exactly one runtime server. After it has settled, later
     * calls return at once.
     */
    private static void initOsbRuntimeInfo() {
        if (isOsbRuntimeInfoInitialized) {
            return;
        }
        // Offline, clustered or non-admin servers mark the info as settled without filling
        // osbHosts, so getOsbHosts returns an empty set for them.
        if (TransportManagerHelper.isOffline() || TransportManagerHelper.clusterExists() ||
            !TransportManagerHelper.isAdmin()) {

            isOsbRuntimeInfoInitialized = true;
            return;
        }

        Set<String> serverNames = TransportManagerHelper.getRuntimeServerNames();
        // With zero or several runtime servers nothing is cached and the flag stays false, so the
        // next getOsbHosts call tries again.
        if (serverNames.size() != 1) {
            return;
        }

        String serverName = serverNames.iterator().next();
        // Ports come from the t3 and t3s protocol settings of that one server and replace the 7001
        // and 7002 defaults used by isLocalJMSProvider.
        _listenPort = PlatformFactory.get().getTransportService().getProtocol("t3").getPort(serverName);
        _sslListenPort = PlatformFactory.get().getTransportService().getProtocol("t3s").getPort(serverName);

        try {
            String serverUrl = null;
            // When the runtime server is the admin server, its URL is built by
            // getAdminServerAddress; otherwise the platform URL manager finds it for the default
            // protocol.
            if (PlatformFactory.get().getDomainConfiguration().getAdminServer().getName().equals(serverName)) {
                serverUrl = getAdminServerAddress();
                isOsbOnAdmin = true;
            } else {
                serverUrl = URLManager.findURL(serverName, ProtocolManager.getDefaultProtocol());
            }

            // The URL host is resolved to its canonical name and then to all its addresses, so a
            // multi-homed host adds every address to osbHosts.
            String osbRuntimeHostName = InetAddress.getByName(new URI(serverUrl).getHost()).getCanonicalHostName();
            InetAddress[] addresses = InetAddress.getAllByName(osbRuntimeHostName);
            for (InetAddress address : addresses) {
                osbHosts.add(address);
            }
            if (JmsTransportProvider.isDebugEnabled()) {
                JmsTransportProvider.debug("OSB Hosts: " + osbHosts);
            }
            // Set only after success; an exception above leaves it false so a later call retries.
            isOsbRuntimeInfoInitialized = true;
        }
        catch (Exception e) {
            if (JmsTransportProvider.isDebugEnabled()) {
                JmsTransportProvider.debug("<initOsbRuntimeInfo>", e);
            }
        }
    }

    /**
     * Retries initOsbRuntimeInfo until it settles, then returns the shared set itself rather than
     * a copy.
     */
    private static Set<InetAddress> getOsbHosts() throws Exception {
        initOsbRuntimeInfo();
        return osbHosts;
    }

    /**
     * Returns the host of the single runtime server, with localhost standing for the admin
     * machine. It gives null in a cluster, and localhost offline or when the runtime server is, or
     * shares the host of, the admin server; otherwise it gives the managed server URL's host. The
     * result is cached except in a cluster, with a server count other than one, or when resolution
     * throws.
     */
    public static String getOsbHostName() {
        if (TransportManagerHelper.clusterExists()) {
            return null;
        }

        if (osbSaHostName == null) {
            if (TransportManagerHelper.isOffline()) {

                // Doesn't make sense in OffLine mode
                osbSaHostName = LOCALHOST;
            } else {

                Set<String> servers = TransportManagerHelper.getRuntimeServerNames();
                // With zero or several runtime servers osbSaHostName stays null, and null is
                // returned.
                if (servers.size() == 1) {
                    String mgdServer = servers.iterator().next();
                    String adminServer = PlatformFactory.get().getDomainConfiguration().getAdminServer().getName();
                    if (adminServer.equals(mgdServer)) {
                        osbSaHostName = LOCALHOST;
                    } else {
                        try {
                            String mgdServerUri = URLManager.findURL(mgdServer, ProtocolManager.getDefaultProtocol());

                            // check to handle deployment in AdminServer
                            String adminServerUri = getAdminServerAddress();

                            if (JmsTransportProvider.isDebugEnabled()) {
                                JmsTransportProvider.debug("AdminServer URI: " + adminServerUri);
                                JmsTransportProvider.debug("Managed Server URI: " + mgdServerUri);
                            }

                            // Only the managed host is canonicalized; it is compared with the
                            // admin URL's host as written, so an admin URL naming the same machine
                            // by a short alias does not match.
                            String mgdServerHost = resolveHostName(new URI(mgdServerUri).getHost());
                            if (isOsbOnAdmin || mgdServerHost.equals(new URI(adminServerUri).getHost())) {

                                // Admin Server
                                osbSaHostName = LOCALHOST;
                            } else {
                                osbSaHostName = new URI(mgdServerUri).getHost();
                            }

                        } catch (Exception e) {
                            // On failure localhost is returned without being cached, so the next
                            // call tries again.
                            if (JmsTransportProvider.isDebugEnabled()) {
                                JmsTransportProvider.debug("getOsbHostName", e);
                            }

                            // defaulting to localhost
                            return LOCALHOST;
                        }
                    }
                }
            }
        }

        return osbSaHostName;
    }

    /**
     * Returns the canonical name of the host, treating localhost, in any case, as the local
     * machine. A name that does not resolve is returned unchanged, and a null argument throws
     * NullPointerException.
     */
    public static String resolveHostName(String hostName) {
        if (hostName.equalsIgnoreCase(LOCALHOST)) {
            try {
                hostName = InetAddress.getLocalHost().getCanonicalHostName();
            } catch (UnknownHostException e) {
                //ignore
            }
        } else {
            try {
                hostName = InetAddress.getByName(hostName).getCanonicalHostName();
            } catch (UnknownHostException e) {
                //ignore
            }
        }
        return hostName;
    }

    private static synchronized String getAdminServerAddress() throws Exception {

        if (ADMIN_SERVER_ADDRESS != null) {
            return ADMIN_SERVER_ADDRESS;
        }

        String adminServerName = PlatformFactory.get().getDomainConfiguration().getAdminServer().getName();
        Protocol protocol = PlatformFactory.get().getTransportService().getProtocol("t3");
        String hostName = protocol.getHostName(adminServerName);
        StringBuilder sb = new StringBuilder();
        int port = protocol.getPort(adminServerName);
        if (port < 0) {
            protocol = PlatformFactory.get().getTransportService().getProtocol("t3s");
            port = protocol.getPort(adminServerName);
            if (port < 0) {
                throw new Exception("Invalid port configured for admin server.");
            }
            sb.append("t3s://").append(hostName).append(":").append(port);
        } else {
            sb.append("t3://").append(hostName).append(":").append(port);
        }
        ADMIN_SERVER_ADDRESS = sb.toString();
        return ADMIN_SERVER_ADDRESS;
    }

    /**
     * Returns the t3 port found for the single runtime server, or the 7001 default when none was
     * found.
     */
    public static int getListenPort() {
        return _listenPort;
    }

    private JmsUtil() {
    }

    /**
     * Decides whether the provider named in a jms URI is the local server. Outside a cluster it
     * compares the URI host's addresses and port with the runtime server's addresses and listen
     * ports. In a cluster it compares the URI's host list with the configured cluster address. A
     * host that cannot be resolved gives false.
     */
    public static boolean isLocalJMSProvider(URI uri) throws Exception {

        if (!TransportManagerHelper.clusterExists()) {

            String host = uri.getHost();
            // A URI whose authority does not parse as a single host, or that has none, gives a
            // null host and counts as not local.
            if (host == null) {
                return false;
            }

            int port = uri.getPort();

            try {

                /**
                 * Two cases: 1. Embedded weblogic jndi. 2. External weblogic jndi
                 */
                if (!TransportManagerHelper.isOffline()) {

                    // OnLine mode
                    Set<InetAddress> osbRtHosts = JmsUtil.getOsbHosts();
                    // A literal localhost is local when the runtime server is the admin server, or
                    // when getLocalHost or any address on this machine's network interfaces
                    // belongs to the runtime host; in that case only the port decides.
                    if (LOCALHOST.equals(host)) {

                        if (JmsTransportProvider.isDebugEnabled()) {
                            JmsTransportProvider.debug("localhost: " + InetAddress.getLocalHost());
                            JmsTransportProvider.debug("osbHosts: " + osbRtHosts);
                        }

                        boolean sameHost = isOsbOnAdmin || osbRtHosts.contains(InetAddress.getLocalHost());
                        if (!sameHost) {
                            sameHost = anyHostBelongsToOsb(osbRtHosts);
                        }

                        if (sameHost) {
                            return (port == _listenPort || port == _sslListenPort);
                        }
                    }

                    // For other hosts, and for a localhost that did not match above, each address
                    // of the host is checked against the runtime addresses. The first hit decides
                    // by port, e.g. port 7002 matches when the t3s listen port is 7002.
                    for (InetAddress addr : InetAddress.getAllByName(host)) {
                        if (osbRtHosts.contains(addr)) {
                            return (port == _listenPort || port == _sslListenPort);
                        }
                    }

                } else {

                    // OffLine mode
                    for (InetAddress addr : InetAddress.getAllByName(host)) {
                        // Offline there are no runtime addresses, so the host must be this
                        // machine; the t3s port counts only when it is positive.
                        if (_localhost.equals(addr) || _localhost2.equals(addr)) {
                            return (port == _listenPort || (_sslListenPort > 0
                                    && port == _sslListenPort));
                        }
                    }
                }

                return false;

            } catch (UnknownHostException e) {
                return false;
            }

        } else {

            // In a cluster, locality is judged only by text: the URI's host list must hold the
            // same entries as the cluster address, in any order. A blank cluster address means
            // false.
            String clusterAddress = AppUtils.getClusterAddress(JMS_TRANSPORT_APP_NAME);

            if (clusterAddress == null || clusterAddress.trim().length() == 0) {
                if (JmsTransportProvider.isDebugEnabled()) {
                    JmsTransportProvider.debug("Cannot determine whether destination " + uri.toString()
                            + " is local since cluster address is not set");
                }
                return false;
            }

            StringTokenizer tokenizer = null;
            tokenizer = new StringTokenizer(uri.getSchemeSpecificPart(), "/");
            String hostPort = tokenizer.nextToken();

            ArrayList<String> hosts1 = new ArrayList<String>();
            ArrayList<String> hosts2 = new ArrayList<String>();
            tokenizer = new StringTokenizer(clusterAddress, ",");
            while (tokenizer.hasMoreTokens()) {
                hosts1.add(tokenizer.nextToken());
            }

            tokenizer = new StringTokenizer(hostPort, ",");
            while (tokenizer.hasMoreTokens()) {
                hosts2.add(tokenizer.nextToken());
            }

            // Equal sizes plus containsAll make the check order-insensitive: cluster address
            // h1:7001,h2:7001 matches URI hosts h2:7001,h1:7001, while h1:7001 alone does not.
            if (hosts1.size() == hosts2.size() && hosts1.containsAll(hosts2)) {
                return true;
            }

            return false;
        }
    }

    /**
     * Returns true if any address bound to any local network interface is one of the runtime
     * server addresses. It is used when localhost is given but getLocalHost alone did not match.
     */
    private static boolean anyHostBelongsToOsb(Set<InetAddress> osbRtHosts) throws SocketException {
        for (Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
             networkInterfaces.hasMoreElements(); ) {
            NetworkInterface networkInterface = networkInterfaces.nextElement();
            for (Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                 addresses.hasMoreElements(); ) {
                if (osbRtHosts.contains(addresses.nextElement())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The path /cf/dest splits into an empty string, cf and dest. The limit of three keeps any
     * further slashes in the destination, e.g. /cf/a/b yields a/b. A path without a second segment
     * makes the index throw.
     */
    public static String getDestinationJndiName(URI uri) {
        String path = uri.getPath();
        String[] strings = path.split("/", 3);
        return strings[2];
    }

    /**
     * For the message ID pattern with a single entry, returns the destination JNDI name of the
     * response URI whose target is the given server; a null serverName means the current server.
     * It returns null when there are no message ID response properties, when multiple entries are
     * configured, or when no target matches.
     */
    public static String getDestinationJndiName(JmsOutboundPropertiesType outProps, String serverName) throws Exception {

        if (serverName == null) {
            serverName = getServerName();
        }

        if (outProps.getResponseProperties() == null || outProps.getResponseProperties().getMessageIdProperties() == null) {
            return null;
        }

        JmsOutboundMsgIDPatternPropertiesType messageIdProperties = outProps.getResponseProperties()
                .getMessageIdProperties();

        if (messageIdProperties.isSetSingleEntry()) {
            JmsTargetResponseURITableEntryType[] entryArray = messageIdProperties.getSingleEntry().getTargetResponseTable()
                    .getEntryArray();
            for (JmsTargetResponseURITableEntryType entry : entryArray) {
                if (serverName.equals(entry.getTarget())) {
                    // return destination jndi name of matching server
                    return getDestinationJndiName(new URI(entry.getResponseURI()));
                }
            }
        }

        return null;
    }

    /**
     * Same split as getDestinationJndiName, returning the first path segment, e.g. cf from
     * /cf/dest.
     */
    public static String getFactoryJndiName(URI uri) {
        String path = uri.getPath();
        String[] strings = path.split("/", 3);
        return strings[1];
    }

    /**
     * Look up and return the {@link javax.jms.QueueConnectionFactory} specified using the provided URI and connection
     * factory name.
     *
     * @param uri               - The destination URI
     * @param factoryName       - The factory name
     * @param sa                - The service account for locating the CF
     * @param isSecure          - The destination security
     * @param jndiReadTimeoutMs - JNDI read timeout in milliseconds
     *
     * @return - A QueueConnectionFactory, if it's present; otherwise, return null
     */
    public static QueueConnectionFactory lookupQueueConnectionFactory(URI uri, String factoryName,
            ServiceAccountRef sa, boolean isSecure, int jndiReadTimeoutMs) {
        // The cast is inside the try, so a factory of another type is reported through the
        // ClassCastException branch; every failure ends in null rather than an exception.
        try {
            return (QueueConnectionFactory) jndiLookup(uri, factoryName, sa, isSecure, jndiReadTimeoutMs);
        }
        catch(NamingException ne) {
            if(JmsTransportProvider.isDebugEnabled()) {
                JmsTransportProvider.debug("Queue Connection Factory " + factoryName + " not found");
            }
            return null;
        }
        catch(ClassCastException ccex) {
            if(JmsTransportProvider.isDebugEnabled()) {
                JmsTransportProvider.debug("Connection Factory " + factoryName + " already exists and is not a QueueConnectionFactory");
            }
        }
        catch(Exception ex) {
            // Any other failure is written to the debug log and also ends in null.
            JmsTransportProvider.debug("Failure to look up Queue Connection Factory " + factoryName + " due to " + ex);
        }

        return null;
    }

    /**
     * Checks whether the connection factory of the URI is XA. When inbound properties are given, the
     * 'XA-Required' setting is used if the factory cannot be found and is validated against the factory otherwise.
     */
    public static boolean isXA(URI uri, boolean isSecure, ServiceAccountRef sa, int jndiTimeout,
            JmsInboundPropertiesType inboundProperties) throws TransportException {
        // A lookup failure yields null here rather than an exception, so a missing factory is told
        // apart from a non-XA one only by this null.
        Object cf = getConnectionFactory(uri, sa, isSecure, jndiTimeout);
        if (inboundProperties != null) {
            boolean xaRequired = inboundProperties.getXARequired();
            // If the factory cannot be found, the configured XA-Required flag is taken as the
            // answer.
            if (cf == null) {
                return xaRequired;
            }

            if (xaRequired && !(cf instanceof XAConnectionFactory)) {
                throw new TransportException("Invalid configuration: Connection factory is Non-XA and 'XA-Required' property is true.");
            } else {
                return cf instanceof XAConnectionFactory;
            }
        }
        // Without inbound properties, a missing factory counts as non-XA.
        return (cf != null) ? (cf instanceof XAConnectionFactory) : false;
    }

    /**
     * Looks up the factory named by the URI's first path segment; any failure is logged through
     * noXA and turns into null.
     */
    private static Object getConnectionFactory(URI uri, ServiceAccountRef sa, boolean secure, int jndiTimeout) {
        String factory = getFactoryJndiName(uri);
        Object cf = null;
        try {
            cf = jndiLookup(uri, factory, sa, secure, jndiTimeout);
        }
        catch (Exception e) {
            JmsTransportLogger.noXA(factory, e);
        }
        return cf;
    }

    /**
     * True only when the factory is found and implements XAConnectionFactory; there is no
     * XA-Required fallback here.
     */
    public static boolean isXA(URI uri, ServiceAccountRef sa, boolean isSecure, int jndiTimeout) {
        Object cf = getConnectionFactory(uri, sa, isSecure, jndiTimeout);
        return (cf != null) ? (cf instanceof XAConnectionFactory) : false;
    }

    public static String getCanonicalURI(String uristr) throws TransportException {

        try {

            URI uri = new URI(uristr);

            String factoryName = getFactoryJndiName(uri);

            String destName = getDestinationJndiName(uri);

            if (factoryName == null || destName == null) {
                Loggable l = JmsTransportLogger.invalidURILoggable(uristr);
                throw new TransportException(l);
            }
            StringTokenizer tokenizer = null;
            tokenizer = new StringTokenizer(uri.getSchemeSpecificPart(), "/");
            // As in isLocalJMSProvider, the first non-empty token is the comma-separated host
            // list.
            String hostPort = tokenizer.nextToken();

            // hostPort may contain 1 or 2 hosts:port tuples
            StringBuilder canonicalHostPort = new StringBuilder(100);
            String[] split = hostPort.split(",");
            for (int i = 0; i < split.length; ++i) {

                // Each entry must be host or host:port; an entry with more colons, such as a bare
                // IPv6 address, makes the URI invalid.
                String[] hp2 = split[i].split(":");
                if (hp2.length == 1) {

                    // just host
                    // replace localhost with our canonical hostname
                    if (hp2[0].equalsIgnoreCase(LOCALHOST)) {
                        canonicalHostPort.append(_localhost.getCanonicalHostName());

                    } else {

                        canonicalHostPort.append(split[i]);
                    }

                } else if (hp2.length == 2) {

                    // host port
                    // replace localhost with our canonical hostname
                    if (hp2[0].equalsIgnoreCase(LOCALHOST)) {
                        canonicalHostPort.append(_localhost.getCanonicalHostName());
                        canonicalHostPort.append(':');
                        canonicalHostPort.append(hp2[1]);
                    } else {
                        canonicalHostPort.append(split[i]);
                    }

                } else {
                    Loggable l = JmsTransportLogger.invalidURILoggable(uristr);
                    throw new TransportException(l);
                }

                // Commas go only between entries, so two entries give h1:7001,h2:7001 without a
                // trailing comma.
                if (i < split.length - 1) {
                    canonicalHostPort.append(',');
                }
            }

            // The factory and destination names from the path are appended unchanged; any query or
            // fragment of the input is not carried over.
            return "jms://" + canonicalHostPort + "/" + factoryName + "/" + destName;

        } catch (Exception e) {
            throw TransportException.newInstance(e);
        }
    }

    /**
     * The four header-name getters return read-only views over the sets built by init, so callers
     * cannot change them. If init failed before filling a set, the call throws
     * NullPointerException.
     */
    static Collection<String> getOptionalRequestHeaderNames() {
        return Collections.unmodifiableCollection(_setOptionalReqHeaders);
    }

    static Collection<String> getOptionalResponseHeaderNames() {
        return Collections.unmodifiableCollection(_setOptionalRespHeaders);
    }

    static Collection<String> getStandardRequestHeaderNames() {
        return Collections.unmodifiableCollection(_setStandardReqHeaders);
    }

    static Collection<String> getStandardResponseHeaderNames() {
        return Collections.unmodifiableCollection(_setStandardRespHeaders);
    }

    /**
     * Returns the endpoint's provider-specific part as a typed JMS configuration. A missing part
     * is an error, and an already typed one is returned as is. Any other XmlObject is serialized
     * and parsed again, with parse failures wrapped in a TransportException.
     */
    public static JmsEndPointConfiguration getJmsConfig(EndPointConfiguration config) throws TransportException {
        XmlObject xbean = config.getProviderSpecific();
        if (xbean == null) {
            // null config
            Loggable l = JmsTransportLogger.noJmsConfigLoggable();
            throw new TransportException(l);
        } else if (xbean instanceof JmsEndPointConfiguration) {
            return (JmsEndPointConfiguration) xbean;
        }
        // string reconstruction
        try {
            return JmsEndPointConfiguration.Factory.parse(xbean.newInputStream());
        } catch (Exception e) {
            throw TransportException.newInstance(e);
        }
    }

    /**
     * Same conversion for request metadata, except that null input returns null. A failed
     * conversion throws a TransportException naming the expected schema type and does not attach
     * the cause.
     */
    public static JmsRequestMetaData getJmsRequestMetaData(XmlObject xbean) throws TransportException {
        if (xbean == null) {
            return null;
        } else if (xbean instanceof JmsRequestMetaData) {
            return (JmsRequestMetaData) xbean;
        } else {
            try {
                return (JmsRequestMetaData) XBeanUtils.parse(xbean, JmsRequestMetaData.type);
            }
            catch (Exception e) {
                Loggable l = JmsTransportLogger.invalidRequestMetaDataLoggable(JmsRequestMetaData.type.toString());
                throw new TransportException(l);
            }
        }
    }

    /**
     * Response-metadata counterpart of getJmsRequestMetaData, with the same null and failure
     * handling.
     */
    public static JmsResponseMetaData getJmsResponseMetaData(XmlObject xbean) throws TransportException {
        if (xbean == null) {
            return null;
        } else if (xbean instanceof JmsResponseMetaData) {
            return (JmsResponseMetaData) xbean;
        } else {
            try {
                return (JmsResponseMetaData) XBeanUtils.parse(xbean, JmsResponseMetaData.type);
            }
            catch (Exception e) {
                Loggable l = JmsTransportLogger.invalidResponseMetaDataLoggable(JmsResponseMetaData.type.toString());
                throw new TransportException(l);
            }
        }
    }

    /**
     * Uses the factory name from the URI's first path segment.
     */
    public static PooledConnectionFactory newPooledFactory(URI uri, EndPointConfiguration config) throws Exception {
        return newPooledFactory(uri, null, config);
    }

    /**
     * Return a connection factory to be used with the provided uri and end point configuration
     *
     * @param uri        - Destination URI
     * @param factoryJNDI - JNDI name of the connection factory
     * @param config     - End point configuration
     *
     * @return - A PooledConnectionFactory for the URI
     */
    public static PooledConnectionFactory newPooledFactory(URI uri, String factoryJNDI, EndPointConfiguration config)
            throws Exception {
        JmsEndPointConfiguration jmsConfig = getJmsConfig(config);
        // The JNDI environment always carries the endpoint's own service account, security flag
        // and timeout, whichever account is passed for the pool below.
        Hashtable props = TransportsUtil.getJNDIEnvironment(uri, null,
                jmsConfig.getIsSecure(),
                jmsConfig.getJmsServiceAccount(),
                JmsTransportProvider._theProvider, jmsConfig.getJndiTimeout());
        if (factoryJNDI == null) {
            factoryJNDI = getFactoryJndiName(uri);
        }
        ServiceAccountRef sa = null;
        // When an outbound endpoint passes the caller's subject, the pool is created with a null
        // service account; otherwise it gets the endpoint's account.
        if (!isValidPassCallersSubject(config, jmsConfig)) {
            sa = jmsConfig.getJmsServiceAccount();
        }
        return TransportsUtil.getPooledCF(props, factoryJNDI, sa,
                JmsTransportProvider._theProvider);
    }

    /**
     * True only for outbound endpoints whose PassCallerSubject flag is both set and true; inbound
     * endpoints always give false.
     */
    private static boolean isValidPassCallersSubject(EndPointConfiguration config,
            JmsEndPointConfiguration jmsConfig) {
        if (!config.getInbound()) {
            JmsOutboundPropertiesType outboundProperties = jmsConfig.getOutboundProperties();
            return outboundProperties.isSetPassCallerSubject() && outboundProperties.getPassCallerSubject();
        }
        return false;
    }

    /**
     * Return the {@link javax.jms.Destination} specified by the provided URI and end point configuration.
     *
     * @param uri    - The destination URI
     * @param config - The end point configuration
     *
     * @return - The destination found by JNDI lookup
     *
     * @throws Exception - If there is failure to locate the destination JNDI name
     */
    public static Destination getDestination(URI uri, EndPointConfiguration config) throws Exception {

        JmsEndPointConfiguration jmsConfig = getJmsConfig(config);
        // The service account depends on the request URI, so with several request entries the
        // matching entry's account is used for the lookup.
        return (Destination) jndiLookup(uri, getDestinationJndiName(uri), getServiceAccountForReqUri(uri, jmsConfig),
                jmsConfig.getIsSecure(), jmsConfig.getJndiTimeout());
    }

    /**
     * Finds the destination replies go to and looks it up over JNDI, or returns null when none
     * applies. Inbound, a response URI is used only when a response is required and the
     * correlation ID pattern applies. Outbound, it comes from the correlation ID or message ID
     * response properties, and the matched entry's service account replaces the endpoint's
     * default.
     */
    public static Destination getReplyToDestination(EndPointConfiguration config, URI requestUri)
            throws Exception {

        Destination replyTo = null;
        URI responseUri = null;
        JmsEndPointConfiguration jmsCfg = getJmsConfig(config);
        ServiceAccountRef sa = jmsCfg.getJmsServiceAccount();;

        if (config.getInbound()) {
            JmsInboundPropertiesType inProps = jmsCfg.getInboundProperties();
            // The message ID pattern on an inbound endpoint leaves responseUri null, so no
            // reply-to destination is returned.
            if (inProps.getResponseRequired() && JmsUtil.isJMSCorrelationIDPattern(inProps)) {
                responseUri = new URI(inProps.getResponseURI());
            }
        } else {
            JmsOutboundPropertiesType outProps = jmsCfg.getOutboundProperties();
            JmsOutboundResponsePropertiesType responseProperties = outProps.getResponseProperties();
            if (responseProperties != null) {
                boolean messageIdPattern = isJMSMessageIDPattern(outProps);
                // Correlation ID pattern: a single entry applies to every request. Otherwise the
                // first entry whose request URI equals requestUri, compared as URIs, supplies both
                // the response URI and the account.
                if (!messageIdPattern) {
                    JmsOutboundCorrIDPatternPropertiesType correlationIdProperties = responseProperties.getCorrelationIdProperties();
                    JmsOutboundCorrIdResponsePropsEntryType singleEntry = correlationIdProperties.getSingleEntry();
                    if (singleEntry == null) {
                        // look through array of entries to see which one matches us
                        JmsOutboundCorrIdResponsePropsEntryType[] entryArray = correlationIdProperties.
                                getMultipleEntries().getEntryArray();
                        for (JmsOutboundCorrIdResponsePropsEntryType entry : entryArray) {
                            if (new URI(entry.getRequestURI()).equals(requestUri)) {
                                responseUri = new URI(entry.getResponseURI());
                                sa = entry.getServiceAccount();
                                break;
                            }
                        }
                    } else {
                        sa = singleEntry.getServiceAccount();
                        responseUri = new URI(singleEntry.getResponseURI());
                    }
                } else {
                    JmsOutboundMsgIDPatternPropertiesType messageIdProperties = responseProperties.
                            getMessageIdProperties();
                    // Message ID pattern with one entry: the account comes from the entry, and the
                    // response URI from the first table row whose target is the current server
                    // name.
                    if (messageIdProperties.isSetSingleEntry()) {
                        JmsOutboundMsgIdResponsePropsEntryType singleEntry = messageIdProperties.getSingleEntry();
                        sa = singleEntry.getServiceAccount();
                        JmsTargetResponseURITableEntryType[] entryArray = singleEntry.getTargetResponseTable()
                                .getEntryArray();
                        // loop to find current server
                        for (JmsTargetResponseURITableEntryType entry : entryArray) {
                            if (entry.getTarget().equals(getServerName())) {
                                responseUri = new URI(entry.getResponseURI());
                                break;
                            }
                        }
                    } else {
                        // Several entries: neither loop stops at a match. If more than one entry
                        // or row matches, the last matching row's response URI and the last
                        // matching entry's account are kept.
                        JmsOutboundMsgIdResponsePropsEntryType[] entryArray = messageIdProperties.
                                getMultipleEntries().getEntryArray();
                        // 1st loop for all matching request uris
                        for (JmsOutboundMsgIdResponsePropsEntryType entry : entryArray) {
                            if (new URI(entry.getRequestURI()).equals(requestUri)) {
                                sa = entry.getServiceAccount();
                                // 2nd loop for matching server
                                JmsTargetResponseURITableEntryType[] tdArray = entry.getTargetResponseTable().getEntryArray();
                                for (JmsTargetResponseURITableEntryType td : tdArray) {
                                    if (td.getTarget().equals(getServerName())) {
                                        responseUri = new URI(td.getResponseURI());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Without a response URI no lookup happens and null is returned; otherwise the JNDI name
        // is the response URI's destination segment.
        if (responseUri != null) {
            replyTo = (Destination) jndiLookup(responseUri, getDestinationJndiName(responseUri), sa,
                    jmsCfg.getIsSecure(), jmsCfg.getJndiTimeout());
        }

        return replyTo;
    }

    /**
     * Delegate JNDI lookup to the specific JMS provider handler.
     *
     * @param uri         - The destination URI
     * @param jndiName    - The name used for lookup
     * @param sa          - The service account to perform the lookup
     * @param isSecure    - Whether the URI specifies a secure connection or not
     * @param jndiTimeout - JNDI lookup timeout.
     *
     * @return The object specified by <code>jndiName</code>
     *
     * @throws NamingException     - If there is failure to perform JNDI lookup.
     * @throws TransportException  - If there is failure to get connection parameters
     * @throws CredentialNotFoundException - if failure is due to missing credentials
     */
    static Object jndiLookup(URI uri, String jndiName, ServiceAccountRef sa, boolean isSecure,
                             int jndiTimeout)
            throws NamingException, TransportException, CredentialNotFoundException {

        // Builds the JNDI environment from the URI, security flag, account and timeout, then
        // performs the lookup through TransportsUtil.
        try {
            Hashtable env = TransportsUtil.getJNDIEnvironment(uri, null, isSecure, sa, JmsTransportProvider._theProvider, jndiTimeout);
            return TransportsUtil.jndiLookup(env, jndiName);

        } catch (CredentialNotFoundException e) {
            // Credential and transport failures are logged at debug level and rethrown. Naming
            // failures pass through without logging, which lets lookupQueueConnectionFactory treat
            // them as not found.
            if (JmsTransportProvider.isDebugEnabled()) {
                JmsTransportProvider.debug("error during JNDI lookup of '" + jndiName + "'", e);
            }
            throw e;

        } catch (TransportException e) {
            if (JmsTransportProvider.isDebugEnabled()) {
                JmsTransportProvider.debug("error during JNDI lookup of '" + jndiName + "'", e);
            }
            throw e;

        } catch (NamingException e) {
            throw e;
        }
    }

    /**
     * Encodes a fresh RMI UID as the 32-character hex string that getCorrelationID appends.
     */
    public static String newMessageId() {
        return toUnsignedHexUIDString(new UID());
    }

    /**
     * Builds a 51-character ID from ID:, the four prefix characters as two hex digits each (8),
     * the server name hash padded to 8 hex digits, then the 32-character message ID from
     * newMessageId: 3 + 8 + 8 + 32 = 51. A message ID of any other length makes the length check
     * throw.
     */
    public static String getCorrelationID(String messageId) {

        StringBuilder buf = new StringBuilder(100);

        // Correlation IDs start with ID:BEAS,
        // these chars are encoded as hex
        buf.append("ID:");
        // Every character of the literal is an uppercase ASCII letter, so each yields exactly two
        // hex digits.
        for (int i=0;i<"BEAS".length();i++) {
            buf.append(Integer.toHexString("BEAS".charAt(i)));
        }

        // Embed the server name as well to ensure uniqueness across servers.
        // This id is unique for server name + uid.
        String serverHash = Integer.toHexString(getServerName().hashCode());
        // Left-pads the hash to 8 digits, e.g. a hash of 0x1a2b becomes 00001a2b; a negative hash
        // already prints as 8 digits.
        for (int i = serverHash.length(); i < 8; i++) {
            buf.append('0');
        }
        buf.append(serverHash);

        // this is the uid which is turned into the message id
        buf.append(messageId);

        // sanity check to ensure we generated a valid correlation ID
        if (buf.length() != 51) {
            throw new RuntimeException("Generated invalid correllation ID : " + buf.toString());
        }

        return buf.toString();
    }


    /*
     * Generate the message selector to be used while listening on the response destination.
     *
     * Advanced note: Since the correlation ID is embedded with the serverName the same
     * method is invoked always to ensure that the server names match. Also, the rest of the correlationID
     * is a unique ID and we do not care what that is while generating the selector.
     */
    public static String getSelectorForCorrelation(String serverName) {

        StringBuilder buf = new StringBuilder(100);

        // Correlation IDs start with ID:BEAS,
        // these chars are encoded as hex
        buf.append("ID:");
        for (int i=0;i<"BEAS".length();i++) {
            buf.append(Integer.toHexString("BEAS".charAt(i)));
        }

        if (serverName == null) {
            serverName = getServerName();
        }

        String serverHash = Integer.toHexString(serverName.hashCode());
        for (int i=serverHash.length();i<8;i++) {
            buf.append('0');
        }
        buf.append(serverHash);

        return buf.toString();
    }


    /**
     * Verify if the correlationID came from XBus or not.
     * Returns true if the correlationID is valid false otherwise
     */
    public static boolean isValidXbusCorrelationID(String correlationID) {

        if (correlationID == null) {
            // not a valid ID
            return false;
        }

        if (correlationID.length() != 51) {
            return false;
        }

        if (!correlationID.startsWith("ID:")) {
            return false;
        }

        // let's take the hex chars and try to compare for "BEAS"
        try {
            StringBuilder buf = new StringBuilder(100);
            for (int i=0;i<4;i++) {
                // Each pair of hex digits from index 3 on is decoded to one character, e.g. 42
                // becomes B.
                int c = Integer.parseInt(correlationID.substring(3 + i*2, 3 + (i+1)*2),16);
                buf.append(String.valueOf((char)c));
            }

            if (!buf.toString().equals("BEAS")) {
                return false;
            }

            //now compare the hash code
            int hash = Integer.parseInt(correlationID.substring(11,15),16);
            hash <<= 16;
            hash |= Integer.parseInt(correlationID.substring(15,19),16);
            if (hash != getServerName().hashCode()) {
                return false;
            } else {
                return true;
            }

        } catch(Throwable t) {
            // ubable to parse server char
            return false;
        }
    }


    /**
     * If the correlationID is a valid xbus signature then return the messageID.
     * If it's not then throw an illegal argument exception.
     */
    public static String getMessageIDFromCorrelationID(String correlationID) {
        // The message ID starts at index 19, after ID: (3), the hex prefix (8) and the hash (8).
        // An ID that fails validation, including one from another server, throws
        // IllegalArgumentException.
        if (isValidXbusCorrelationID(correlationID)) {
            // id looks good
            // return the non-xbus part
            // and because the correlationID is always "ID:" + BEAS hex + server hash + uid
            // the uid should always start at this position.
            String msgId = correlationID.substring(19);
            return msgId;
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Chooses the archives to deploy for an endpoint. An inbound endpoint without responses gets
     * one archive, while an inbound endpoint expecting responses and every outbound endpoint get
     * one per runtime server. Any exception is logged and null is returned.
     */
    public static DeploymentUtils.JarDeployment[] getJarDeployments(Ref ref,
                                                                    EndPointConfiguration config) {
        try {
            if (config.getInbound()) {
                JmsEndPointConfiguration jmsConfig = getJmsConfig(config);
                JmsInboundPropertiesType inProps = jmsConfig.getInboundProperties();
                if(!inProps.getResponseRequired()) {
                    return getJarDeploymentsForProxy(ref, config);
                }
                else {
                    return getJarDeploymentsForProxyWithResponse(ref, config);
                }
            } else {
                return getJarDeploymentsForBusinessService(ref, config);
            }
        }
        catch (Exception e) {
            JmsTransportLogger.exception("JmsUtil.getJarDeployments", e);
        }
        return null;
    }

    /**
     * Builds a single archive with a generated unique name. It is targeted only in a cluster, for
     * a non-queue destination whose inbound properties set a target; otherwise it has no target.
     */
    private static DeploymentUtils.JarDeployment[] getJarDeploymentsForProxy(Ref ref,
                                                                             EndPointConfiguration config)
            throws Exception {
        // create a single deployment, without a target
        String deployName = RefValueStoreTypeDef.getUniqueName();
        String full = getFilePath(deployName);
        String target = null;

        if (TransportManagerHelper.clusterExists()) {
            JmsEndPointConfiguration jmsConfig = getJmsConfig(config);
            JmsInboundPropertiesType inProps = jmsConfig.getInboundProperties();
            if(!jmsConfig.getIsQueue() && inProps.isSetTarget()) {
                target = inProps.getTarget();
            }
        }

        return new DeploymentUtils.JarDeployment[] {
            new DeploymentUtils.JarDeployment(full, deployName, target) };
    }

    /**
     * Responding proxies are deployed like business services, with one archive per runtime server.
     */
    private static DeploymentUtils.JarDeployment[] getJarDeploymentsForProxyWithResponse(Ref ref,
                                                                                         EndPointConfiguration config)
            throws Exception {

        return getJarDeploymentsForBusinessService(ref, config);
    }

    private static DeploymentUtils.JarDeployment[] getJarDeploymentsForBusinessService(Ref ref,
                                                                                       EndPointConfiguration config)
            throws Exception {

        // Returns null, not an empty array, when there are no runtime servers.
        Set<String> runtimeServerNames = TransportManagerHelper.getRuntimeServerNames();
        if (runtimeServerNames == null || runtimeServerNames.isEmpty()) {
          return null;
        }

        // for each managed server create a deployment
        DeploymentUtils.JarDeployment[] jd = new DeploymentUtils.JarDeployment[runtimeServerNames.size()];
        int i=0;
        // Each server gets its own unique name and file, so two servers give two archives, each
        // targeted at one of them.
        for(String managedServer : runtimeServerNames) {
          String deployName = RefValueStoreTypeDef.getUniqueName();
          String filePath = getFilePath(deployName);
          jd[i++] = new DeploymentUtils.JarDeployment(filePath, deployName, managedServer);
        }
        return jd;
    }

    /**
     * Appends .ear and puts the staging directory in front when it is known, e.g. name abc with
     * staging ./ gives ./abc.ear; with no staging directory the bare file name is returned.
     */
    static String getFilePath(String deploymentName) {
        String full = deploymentName + ".ear";
        if (_stagingDir != null) {
            full = _stagingDir + full;
        }
        return full;
    }

    /**
     * Folds an element tree into an int using the 31-multiplier scheme of String.hashCode, so
     * equal names, text and attributes give equal sums. Starting from 1, each child element adds
     * its name, then its text if it has no child elements or else the recursive checksum of its
     * subtree, then each attribute's name and value. A null object gives 1.
     */
    public static int getChecksum(XmlObject xmlConfig) throws Exception {
        int checksum = 1;
        if (xmlConfig != null) {
            XmlCursor cursor = xmlConfig.newCursor();
            try {
                if (cursor.toFirstChild()) {
                    do {
                        if (cursor.isStart()) {
                            QName qname = cursor.getName();
                            checksum = 31 * checksum + (qname == null ? 1 : qname.hashCode());
                            // push and pop restore the cursor after probing for a first child, so
                            // the sibling walk continues from the same element.
                            cursor.push();
                            boolean hasChildren = cursor.toFirstChild();
                            cursor.pop();
                            if (!hasChildren) {
                                String text = cursor.getTextValue();
                                checksum = 31 * checksum + (text == null ? 1 : text.hashCode());
                            } else {
                                checksum = 31 * checksum + getChecksum(cursor.getObject());
                            }
                            // After the attributes, toParent moves from the last attribute back to
                            // the element, so toNextSibling then moves to the next element.
                            if (cursor.toFirstAttribute()) {
                                do {
                                    qname = cursor.getName();
                                    checksum = 31 * checksum + (qname == null ? 1 : qname.hashCode());
                                    String text = cursor.getTextValue();
                                    checksum = 31 * checksum + (text == null ? 1 : text.hashCode());
                                } while (cursor.toNextAttribute());
                                // back to real parent
                                cursor.toParent();
                            }
                        }
                    } while (cursor.toNextSibling());
                }
            } finally {
                cursor.dispose();
            }
        }
        return checksum;
    }

    /**
     * Inbound uses the message ID pattern only when the pattern is explicitly set to
     * JMS_MESSAGE_ID.
     */
    public static boolean isJMSMessageIDPattern(JmsInboundPropertiesType inProps) {
        return (inProps.isSetResponsePattern()
                && inProps.getResponsePattern().equals(JmsResponsePatternEnum.JMS_MESSAGE_ID));
    }

    /**
     * Correlation ID is the inbound default: an unset pattern counts as correlation ID.
     */
    public static boolean isJMSCorrelationIDPattern(JmsInboundPropertiesType inProps) {
        return (!inProps.isSetResponsePattern()
                || inProps.getResponsePattern().equals(JmsResponsePatternEnum.JMS_CORRELATION_ID));
    }

    /**
     * Outbound, the pattern follows which block the response properties contain rather than a
     * separate flag.
     */
    public static boolean isJMSMessageIDPattern(JmsOutboundPropertiesType outProps) {
        return (outProps.isSetResponseProperties() && outProps.getResponseProperties()
                .getMessageIdProperties() != null);
    }

    public static boolean isJMSCorrelationIDPattern(JmsOutboundPropertiesType outProps) {
        return (outProps.isSetResponseProperties() && outProps.getResponseProperties()
                .getCorrelationIdProperties() != null);
    }

    /**
     * Chooses the service account for a request URI. With outbound response properties it takes
     * the single response entry's account, or that of the first of multiple entries whose request
     * URI text equals the URI's string form. Without them it takes the endpoint's own account.
     * Multiple entries with no match give null.
     */
    public static ServiceAccountRef getServiceAccountForReqUri(URI uri, JmsEndPointConfiguration jmsConfig) {
        ServiceAccountRef saRef = null;

        if (jmsConfig.getOutboundProperties() != null) {
            JmsOutboundResponsePropertiesType responseProps = jmsConfig.getOutboundProperties()
                    .getResponseProperties();
            if (responseProps != null) {
                // getResponsePattern reports message ID only when that block exists, so every
                // other case takes the correlation ID branch.
                if (JmsResponsePatternEnum.JMS_MESSAGE_ID.equals(getResponsePattern(jmsConfig.getOutboundProperties()))) {
                    // Message ID scenario
                    JmsOutboundMsgIDPatternPropertiesType msgIdProps = responseProps.getMessageIdProperties();
                    if (msgIdProps.getSingleEntry() == null) {
                        JmsOutboundMsgIdResponsePropsEntryType[] entries = msgIdProps.getMultipleEntries().
                                getEntryArray();
                        for (JmsOutboundMsgIdResponsePropsEntryType entry : entries) {
                            // Matching compares the URI's string form with the entry text exactly,
                            // unlike getReplyToDestination, which compares parsed URIs.
                            if (uri.toString().equals(entry.getRequestURI())) {
                                saRef = entry.getServiceAccount();
                                break;
                            }
                        }
                    } else {
                        saRef = msgIdProps.getSingleEntry().getServiceAccount();
                    }
                } else {
                    // correlation ID scenario
                    JmsOutboundCorrIDPatternPropertiesType corrIdProps = responseProps.getCorrelationIdProperties();
                    if (corrIdProps.getSingleEntry() == null) {
                        JmsOutboundCorrIdResponsePropsEntryType[] entries = corrIdProps.getMultipleEntries()
                                .getEntryArray();
                        for (JmsOutboundCorrIdResponsePropsEntryType entry : entries) {
                            if (uri.toString().equals(entry.getRequestURI())) {
                                saRef = entry.getServiceAccount();
                                break;
                            }
                        }
                    } else {
                        saRef = corrIdProps.getSingleEntry().getServiceAccount();
                    }
                }
            } else {
                saRef = jmsConfig.getJmsServiceAccount();
            }
        } else {
            saRef = jmsConfig.getJmsServiceAccount();
        }

        return saRef;
    }

    /**
     * How many response-queue entries the outbound response properties define: none, a single
     * entry or multiple entries.
     */
    enum ResponseQueues { NONE, SINGLE, MULTIPLE }

    /**
     * Message ID properties take precedence when present; otherwise the correlation ID properties
     * decide, by whether a single entry is set.
     */
    public static ResponseQueues getResponseQueues(JmsOutboundPropertiesType outProps) {
        if (outProps.isSetResponseProperties()) {
            JmsOutboundMsgIDPatternPropertiesType messageIdProperties;
            if ((messageIdProperties = outProps.getResponseProperties().getMessageIdProperties()) != null) {
                // Message ID pattern
                return messageIdProperties.isSetSingleEntry() ? ResponseQueues.SINGLE : ResponseQueues.MULTIPLE;
            } else {
                JmsOutboundCorrIDPatternPropertiesType corrIdProperties = outProps.getResponseProperties()
                        .getCorrelationIdProperties();

                return corrIdProperties.isSetSingleEntry() ? ResponseQueues.SINGLE : ResponseQueues.MULTIPLE;
            }
        }
        return ResponseQueues.NONE;
    }

    /**
     * Returns null when there are no response properties; otherwise message ID when its block
     * exists and correlation ID when it does not.
     */
    public static JmsResponsePatternEnum.Enum getResponsePattern(JmsOutboundPropertiesType outProps) {
        if (outProps.isSetResponseProperties()) {
            return outProps.getResponseProperties().getMessageIdProperties() != null ?
                    JmsResponsePatternEnum.JMS_MESSAGE_ID : JmsResponsePatternEnum.JMS_CORRELATION_ID;
        }
        return null;
    }

    /**
     * Serializes the UID with its own write method, reads back its int, long and short fields, and
     * writes each as zero-padded hex: 8 + 16 + 8 = 32 characters.
     */
    public static String toUnsignedHexUIDString(UID uid) {

        int unique;
        long time;
        int count;

        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bos);
            uid.write(dos);

            DataInputStream dis = new DataInputStream(new ByteArrayInputStream(bos.toByteArray()));
            unique = dis.readInt();
            time = dis.readLong();
            // The count is read as a signed short and widened, so a negative count becomes an int
            // such as 0xffff8000 and prints as 8 digits; fromUnsignedHexString keeps only its low
            // 16 bits.
            count = dis.readShort();
        } catch (IOException e) {
            // shouldn't ever happen since all from ByteArrayOutputStream only
            throw new IllegalArgumentException();
        }

        StringBuilder sb = new StringBuilder(64);
        String s = Integer.toHexString(unique);
        // Padding fixes each field's width, e.g. unique 0x1f becomes 0000001f, so the fields can
        // be cut back out by position.
        for (int i = s.length(); i < 8; ++i) {
            sb.append("0");
        }
        sb.append(s);

        s = Long.toHexString(time);
        for (int i = s.length(); i < 16; ++i) {
            sb.append("0");
        }
        sb.append(s);

        s = Integer.toHexString(count);
        for (int i = s.length(); i < 8; ++i) {
            sb.append("0");
        }
        sb.append(s);

        return sb.toString();
    }

    /**
     * Reverses toUnsignedHexUIDString: it cuts the 32 characters at fixed offsets into the unique
     * int, time long and count, writes them in the UID's field order and reads a UID back. Any
     * length other than 32 throws IllegalArgumentException, and non-hex text throws
     * NumberFormatException.
     */
    public static UID fromUnsignedHexString(String str) {
        if (str.length() != 32) {
            throw new IllegalArgumentException("Invalid UID unsigned hex string:" +
                    str + ", It should be of length 32.");
        }
        // Each field is parsed in halves and joined with shift and OR, because parseInt and
        // parseLong reject hex values with the top bit set. For example, ffffffff becomes ffff <<
        // 16 | ffff, which is -1.
        int unique = Integer.parseInt(str.substring(0, 4), 16);
        unique <<= 16;
        unique |= (Integer.parseInt(str.substring(4, 8), 16));
        long time = Long.parseLong(str.substring(8, 16), 16);
        time <<= 32;
        time |= (Long.parseLong(str.substring(16, 24), 16));
        int ct = Integer.parseInt(str.substring(24, 28), 16);
        ct <<= 16;
        ct |= (Integer.parseInt(str.substring(28), 16));

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try {
            dos.writeInt(unique);
            dos.writeLong(time);
            // writeShort keeps only the low 16 bits, so a count printed as ffff8000 is written
            // back as the short 0x8000.
            dos.writeShort(ct);
            return UID.read(new DataInputStream(new ByteArrayInputStream(bos.toByteArray())));
        } catch (IOException e) {
            // shouldn't ever happen since all from ByteArrayOutputStream only
            throw new IllegalArgumentException("Invalid UID unsigned hex string:" + str);
        }
    }

    /**
     * Name of the running server instance; correlation IDs embed its hash, and response target
     * tables are matched against it.
     */
    public static String getServerName() {
        return PlatformFactory.get().getInstanceConfiguration().getInstanceName();
    }

    // Replace "localhost:" in the host part of the URI with the canonical local host name
    public static String toProxyServiceURI(EndPointConfiguration endPointConfig)  throws Exception {
        // The endpoint must be a non-null inbound jms endpoint with exactly one non-null URI; each
        // violation throws IllegalArgumentException without a message.
        if ((endPointConfig == null)) {
            throw new IllegalArgumentException();
        }

        if (!endPointConfig.getInbound()) {
            throw new IllegalArgumentException();
        }

        if (!"jms".equals(endPointConfig.getProviderId())) {
            throw new IllegalArgumentException();
        }

        // JMS does not support multiple endpoint URIs
        URIType[] uriArray = endPointConfig.getURIArray();

        if (uriArray == null || uriArray.length != 1 || uriArray[0]== null) {
            throw new IllegalArgumentException();
        }

        String uriStr = uriArray[0].getValue();

        // A blank URI is rejected with a message.
        if (uriStr.trim().equals("")) {
            throw new IllegalArgumentException("The URI cannot be empty");
        }

        final int index = "jms://".length();
        final int cfIndex = uriStr.indexOf("/", index);
        final String hostPort = uriStr.substring(index, cfIndex);

        String uri = null;
        if (hostPort.indexOf("localhost:") != -1) {
            String rtHost = InetAddress.getLocalHost().getCanonicalHostName();
            String cfDest = uriStr.substring(cfIndex);
            uri = "jms://" + hostPort.replaceAll("localhost:", rtHost + ":") + cfDest;
        } else {
            uri = uriStr;
        }

        return uri;
    }
}
