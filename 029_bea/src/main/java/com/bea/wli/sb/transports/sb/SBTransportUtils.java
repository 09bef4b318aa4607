package com.bea.wli.sb.transports.sb;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.config.JndiProviderEntry;
import com.bea.wli.sb.resources.jndi.JndiProviderManager;
import com.bea.wli.sb.resources.jndi.JndiProviderRepository;
import com.bea.wli.sb.security.WLSSecurityConfigHelper;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.sources.ByteArraySource;
import com.bea.wli.sb.sources.MimeSource;
import com.bea.wli.sb.sources.PassThruSource;
import com.bea.wli.sb.sources.SAAJSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.StringSource;
import com.bea.wli.sb.sources.TransformException;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.sources.XmlObjectSource;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.SBTransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.util.XBeanUtils;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.AccessController;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPMessage;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlObject;

import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.provider.ManagementService;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * Utility functions for the sb transport
 */
public class SBTransportUtils {

    /**
     * Kernel identity obtained once under a privileged action; it is passed to the management
     * runtime lookup in getSBTransportHomePath and to the security service lookup in isSslEnabled.
     */
    private static final AuthenticatedSubject kernelId = (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
    private static final String SOAP11_NAMESPACE = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String SOAP12_NAMESPACE = "http://www.w3.org/2003/05/soap-envelope";
    /**
     * Envelope and Fault names for both SOAP versions; isSoapFault only accepts a Fault whose
     * namespace matches the envelope it found first.
     */
    private static final QName SOAP12_ENVELOPE_QNAME = new QName(SOAP12_NAMESPACE, "Envelope");
    private static final QName SOAP11_ENVELOPE_QNAME = new QName(SOAP11_NAMESPACE, "Envelope");
    private static final QName SOAP12_FAULT_QNAME = new QName(SOAP12_NAMESPACE, "Fault");
    private static final QName SOAP11_FAULT_QNAME = new QName(SOAP11_NAMESPACE, "Fault");
    /**
     * One factory is shared by every isSoapFault call, while each call creates and closes its own
     * reader.
     */
    private static XMLInputFactory STAX_FACTORY = XMLInputFactory.newInstance();
    static {
        // payloads are untrusted; never resolve external entities while inspecting them
        STAX_FACTORY.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
    }
    /**
     * Cache for getSBTransportHomePath; null until the first call fills it from the domain's
     * deployment of the transport application.
     */
    private static String sBTransportHomePath = null;

    /**
     * Returns null when the endpoint has no provider-specific XML and returns it directly when it
     * is already the typed bean. Otherwise the generic XmlObject is re-parsed as
     * SBEndPointConfiguration, and any parse failure is wrapped in a TransportException that keeps
     * the cause.
     */
    public static SBEndPointConfiguration getConfig(EndPointConfiguration config) throws TransportException {
        XmlObject xbean = config.getProviderSpecific();
        if (xbean == null) {
            return null;
        }

        if (xbean instanceof SBEndPointConfiguration) {
            return (SBEndPointConfiguration) xbean;
        }

        try {
            return (SBEndPointConfiguration)XBeanUtils.parse(xbean, SBEndPointConfiguration.type);
        } catch (Exception e) {
            throw new TransportException(e.getMessage(), e);
        }
    }

    /**
     * Same lookup-or-parse pattern as getConfig but for response metadata; a parse failure becomes
     * a TransportException whose message names the expected schema type.
     */
    public static SBResponseMetaDataXML getSBResponseMetaDataXML(XmlObject xbean) throws TransportException {
        if (xbean == null) {
            return null;
        }

        if (xbean instanceof SBResponseMetaDataXML) {
            return (SBResponseMetaDataXML) xbean;
        }

        try {
            return (SBResponseMetaDataXML)XBeanUtils.parse(xbean, SBResponseMetaDataXML.type);
        } catch (Exception e) {
            throw new TransportException("Response metadata XML must be an instance of "+SBResponseMetaDataXML.type);
        }
    }

    public static String getDefaultAddress(String protocol) {
        return PlatformFactory.get().getTransportService().getProtocol(protocol).getRuntimeAddress();
    }

    /**
     * Each precondition fails with IllegalArgumentException: the endpoint must be non-null,
     * inbound and owned by the sb transport provider, and must have exactly one URI whose value is
     * not blank. That value is the proxy name, which becomes the public address using the SSL flag
     * from the inbound properties.
     */
    public static URI toPublicServiceURI(EndPointConfiguration endpoint) throws IllegalArgumentException, URISyntaxException, TransportException {
        if (endpoint == null) throw new IllegalArgumentException();
        if (!endpoint.getInbound()) throw new IllegalArgumentException();
        if (!(SBTransportProvider.getInstance().getId().equals(endpoint.getProviderId()))) throw new IllegalArgumentException();

        String uri;
        URIType[] uriArray =  endpoint.getURIArray();
        if (uriArray != null && uriArray.length == 1 && uriArray[0] != null) {
            uri = uriArray[0].getValue();
            if (uri.trim().equals("")) {
                throw new IllegalArgumentException("The URI cannot be empty");
            }
        } else {
            throw new IllegalArgumentException();
        }

        // isSslEndpoint rejects a null config, so an inbound endpoint with no provider-specific
        // XML also ends in IllegalArgumentException here.
        SBEndPointConfiguration config = getConfig(endpoint);
        return toPublicServiceURI(uri, isSslEndpoint(config));
    }

    public static String getJndiProviderName(URI uri) {
        String auth = uri.getAuthority();
        String path = uri.getPath();
        if (null == path || path.length() == 0 || path.equals("/"))
            return null;
        return auth;
    }

    public static String getJndiProviderName(URIType uriType) throws URISyntaxException {
        String uriStr = uriType.getValue();
        URI uri = new URI(uriStr);
        return getJndiProviderName(uri);
    }

    public static void replaceJndiProviderInUri(URIType uri, String provider) throws URISyntaxException
    {
      URI u = new URI("sb", provider, '/'+ getProxyName(uri.getValue()), null, null);
      uri.setValue(u.toString());
    }

    /**
     * Resolves the authority name to a config Ref through JndiProviderManager;
     * getPublicUriForBusinessService treats a null result as having no foreign provider.
     */
    public static Ref getJndiProviderRef(URI uri) {
        String provider = getJndiProviderName(uri);
        return JndiProviderManager.getRef(provider);
    }

    public static Ref getJndiProviderRef(URIType uri) throws URISyntaxException {
        String provider = getJndiProviderName(uri);
        return JndiProviderManager.getRef(provider);
    }

    /**
     * The proxy name becomes the path "/"+name, which the URI constructor and toASCIIString
     * percent-encode, and that path is appended to the runtime address for sb or sbs. A proxy
     * named "my proxy" with SSL off gives the sb runtime address followed by "/my%20proxy".
     */
    private static URI toPublicServiceURI(String proxyUri, boolean useSsl) throws URISyntaxException {
        if (isDebugEnabled()) {
            debug("+SBTransportUtils.toPublicServiceURI - "+proxyUri+", usessl : "+useSsl);
        }

        //this encodes any string in the proxy uri
        String encodedUri = new URI(null, null, "/"+proxyUri, null, null).toASCIIString();
        return new URI(getDefaultAddress((useSsl)? "sbs" : "sb") + encodedUri);
    }

    public static String getProxyName(String uri) throws URISyntaxException {
        int idx = uri.lastIndexOf('/');
        if (-1 == idx) return uri;

        //returns the decoded last path segment
        return new URI(uri.substring(idx+1)).getPath();
    }

    private static void debug(String s) {
        SBTransportProvider.debug(s);
    }

    private static boolean isDebugEnabled() {
        return SBTransportProvider.isDebugEnabled();
    }

    /**
     * Unlike isUseSsl, this rejects a null config instead of treating it as non-SSL; SSL is on
     * only when useSsl is explicitly set and true.
     */
    private static boolean isSslEndpoint(SBEndPointConfiguration config) {
        if (config == null) throw new IllegalArgumentException();

        SBInboundProperties props = config.getInboundProperties();
        return (props != null) ? (props.isSetUseSsl() && props.getUseSsl()) : false;
    }

    /**
     * Each dispatch policy yields a distinct EJB name, just as getPlan yields a distinct plan file
     * per policy.
     */
    public static String getEjbName(String policy) {
        return "SB Transport EJB - " + policy;
    }

    /**
     * The result is the transport home directory plus "/sbtransport_ejb.jar" with the platform
     * separator; the first call triggers the management lookup in getSBTransportHomePath.
     */
    public static String getEjbPath() {
        //ejb jar is in the same location as the transport jar
        return getSBTransportHomePath() + 
               "/sbtransport_ejb.jar".replace('/', File.separatorChar);
    }

    /**
     * Outbound endpoints return null; for inbound ones the policy is read from the sb-specific
     * configuration obtained through getConfig.
     */
    public static String getDispatchPolicy(EndPointConfiguration epc) throws TransportException {
        if (!epc.getInbound()) {
            return null;
        }
        SBEndPointConfiguration sbEpc = getConfig(epc);
        return sbEpc.getDispatchPolicy();
    }

    /**
     * Plans live at <domain config dir>/plan/SBTransportEJB-<policy>-plan.xml, one file per
     * dispatch policy. An existing file is returned untouched whatever it contains, so template
     * changes only reach policies whose plan file is absent. Missing parent directories are
     * created first, and a failure to create them or to write the file becomes a plain Exception
     * carrying the logged plan-generation message.
     */
    public static File getPlan(String policy) throws Exception {
        if (isDebugEnabled()) {
            debug("+SBTransportUtils.getPlan");
        }

        /*
         * Don't regenerate the plan if it already exists
         */
        String planPath =
                SBTransportConstants.SB_DOMAIN_CONFIG_DIR.getAbsolutePath() +
                ("/plan/SBTransportEJB-" + policy + "-plan.xml").replace('/', File.separatorChar);
        File planFile = new File(planPath);
        if (planFile.exists()) {
            return planFile;
        }

        if (isDebugEnabled()) {
            debug("SBTransportUtils.getPlan - Saving Plan to: " + planPath);
        }

        File planDir = planFile.getParentFile();
        if (!planDir.exists()) {
            if (!planDir.mkdirs()) {
                throw new Exception(SBTransportLogger.planGenerationErrorLoggable(
                        planFile.toString(), planDir.getAbsolutePath()).getMessageText());
            }
        }

        try {
            planFile = generatePlanIn(planFile, policy);
        } catch (IOException ioe) {
            throw new Exception(SBTransportLogger.planGenerationErrorLoggable(
                        planFile.toString(), ioe.getLocalizedMessage()).getMessageText());
        }

        if (isDebugEnabled()) {
            debug("-SBTransportUtils.getPlan");
        }

        return planFile;
    }

    /**
     * Copies the classpath template line by line into planFile, replacing every %WORK_MANAGER%
     * with the policy, and returns the same File. Lines are rejoined with '\n', and both reader
     * and writer use the platform default charset. Both streams are closed in finally with close
     * failures ignored, and the asserts check the arguments only when assertions are enabled.
     */
    public static File generatePlanIn(File planFile, String policy)
            throws IOException {
        assert (null != planFile) : "Cannot write plan to null file";
        assert (null != policy) : "Cannot generate plan with null policy";

        InputStream in = SBTransportUtils.class.getClassLoader().getResourceAsStream(
                "com/bea/wli/sb/transports/sb/ejbgen/SBPlanTemplate.xml");

        StringBuilder sb = new StringBuilder();
        String line;
        BufferedWriter out = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(in));
            while (null != (line = reader.readLine())) {
                sb.append(line.replaceAll("%WORK_MANAGER%", policy))
                        .append('\n');
            }

            out = new BufferedWriter(new FileWriter(planFile));
            out.write(sb.toString());
        } finally {
            if (null != reader) {
                try {
                    reader.close();
                } catch (IOException ignore) {
                }
            }
            if (null != out) {
                try {
                    out.close();
                } catch (IOException ignore) {
                }
            }
        }

        return planFile;
    }

    /**
     * Zero stands for no configured timeout and is returned both for null properties and for an
     * unset timeout element.
     */
    public static long getTimeout(SBOutboundProperties outProps) {
        if (null != outProps)
            return outProps.isSetTimeout() ? outProps.getTimeout() : 0;
        return 0;
    }

    /**
     * Null when there are no outbound properties or no security element; otherwise the configured
     * service account is converted to a config Ref.
     */
    public static Ref getServiceAccount(SBOutboundProperties outProps) {
        if (null != outProps)
            return outProps.isSetSecurity() ?
                    XmlRefHelper.toRef(outProps.getSecurity().getServiceAccount()) : null;
        return null;
    }

    /**
     * Null-tolerant counterpart of isSslEndpoint: null properties and an unset flag both mean no
     * SSL.
     */
    public static boolean isUseSsl(SBInboundProperties inProps) {
        if (null != inProps)
            return inProps.isSetUseSsl() ? inProps.getUseSsl() : false;
        return false;
    }

    /**
     * In offline mode no server security configuration is consulted and SSL is reported as
     * enabled; online, a missing WLS security helper counts as disabled.
     */
    public static boolean isSslEnabled() {
        if (SBTransportProviderFactory.isOffline()) {
            return true;
        }
        WLSSecurityConfigHelper configHelper = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).
                getSecurityService(kernelId).getWLSSecurityConfigHelper();
        return (configHelper != null) && configHelper.isSSLEnabled();
    }

    /**
     * Rewrites a public URI "sb(s)://host:port/proxy" into a business-service URI whose authority
     * is the name of a matching foreign JNDI provider. Only an authority containing ':' triggers
     * this; any other URI, including one with no authority or no proxy path, is returned
     * unchanged.
     */
    public static URI getBusinessServiceForPublicUri(URI uri) throws TransportException, URISyntaxException {
        if (isDebugEnabled()) {
            debug("+SBTransportUtils.getBusinessServiceForPublicUri" + uri);
            
        }

        String authority = getJndiProviderName(uri);

        //weird uri like sb:///proxyName or sb:///proxyName/messagetype/operation should be returned as it is.
        if ((null != authority && authority.contains(":"))) {
            if (isDebugEnabled()) {
                debug("SBTransportUtils.getBusinessServiceForPublicUri - finding JNDI provider for" + uri);
            }

            String scheme = uri.getScheme(); //should be either sb or sbs

            //list of possible jndi providers.
            List<String> urls = new LinkedList<String>();

            if (scheme.equals("sb")) {
                urls.add("t3://" + authority);
                urls.add("http://" + authority);
                urls.add("iiop://" + authority);
            }
            urls.add("t3s://" + authority);
            urls.add("https://" + authority);
            urls.add("iiops://" + authority);

            Ref provider = null;
            // Candidates are searched in list order, and the first instance returned for the first
            // URL with any result becomes the provider.
            for (String url : urls) {
                List<Ref> others = TransportManagerHelper.searchInstanceIds("ForeignJNDIProvider",
                        "providerUrl",
                        url);
                if (others == null || others.isEmpty())
                    continue;
                provider = others.get(0);
                if (isDebugEnabled()) {
                    debug("SBTransportUtils.getBusinessServiceForPublicUri- found JNDI provider for" +
                            uri + " : " +
                            provider.getLocalName() + " url= " + url);
                }
                break;
            }

            //if JNDI provider may be itself, then the provider should match the current server address.
            if (null == provider) {
                // With no foreign provider, the host:port must be this server's own, which is
                // accepted only when it equals, ignoring case, the host:port of the local runtime
                // address for the same scheme.
                String url = getDefaultAddress(scheme);
                //skip the scheme and "://"
                String t3HostPort = url.substring(scheme.length() + 3);

                if (!t3HostPort.equalsIgnoreCase(authority)) {
                    // The error text lists every candidate URL, each preceded by ", " except the
                    // last, which is preceded by " or ".
                    StringBuilder buf = new StringBuilder();
                    Iterator<String> urlIterator = urls.iterator();
                    for (boolean hasNext = urlIterator.hasNext(); hasNext; ) {
                        String next = urlIterator.next();
                        hasNext = urlIterator.hasNext();
                        buf.append((hasNext) ? ", " :
                                " or ");
                        buf.append(next);
                    }
                    throw new TransportException(buf.toString());
                }
            }

            String bsUri = uri.toString();
            // Business-service URIs always use sb; only the first occurrence, the scheme, is
            // replaced.
            if (scheme.equals("sbs"))
                bsUri = bsUri.replaceFirst("sbs", "sb");

            //need to add host:port combo to the uri unless the provider is itself.
            String hostPort = (null == provider) ? "" : provider.getLocalName();

            // replace returns a new object instead of a reference  
            bsUri = bsUri.replace(authority, hostPort);

            //could have produced "sb:///..."
            bsUri = bsUri.replace("///", "//");

            if (isDebugEnabled()) {
                debug("-SBTransportUtils.getBusinessServiceForPublicUri" + bsUri);
            }

            return new URI(bsUri);
        }

        return uri;
    }

    /**
     * The URIType value is overwritten with the rewritten URI; a value that fails to parse, or a
     * host:port matching neither a provider nor this server, leaves it unchanged and the exception
     * propagates.
     */
    public static void updateImportedUri(URIType ut) throws URISyntaxException, TransportException {
        if (isDebugEnabled()) {
            debug("+SBTransportUtils.updateImportedUri - " + ut.getValue());
        }
        URI updatedUri = getBusinessServiceForPublicUri(new URI(ut.getValue()));
        ut.setValue(updatedUri.toString());
        if (isDebugEnabled()) {
            debug("SBTransportUtils.updateImportedUri - new url : " + ut.getValue());
        }
    }

    public static URI getPublicUriForBusinessService(URI uri) throws NotFoundException, TransportException {
        if (isDebugEnabled()) {
            debug("SBTransportUtils.getPublicUriForBusinessService - bs uri :" + uri);
        }
        URI pubUri = null;

        Ref ref = getJndiProviderRef(uri);

        try {
            if (null == ref) {
                String u = uri.toString();
                return new URI(getDefaultAddress("sb") + u.substring(u.lastIndexOf('/')));
            }

            JndiProviderEntry entry = JndiProviderRepository.getInstance().
                    getEntry(ref, false);
            String urlStr = entry.getProviderUrl();
            URI url = new URI(urlStr);

            String rmiProto = url.getScheme();
            String hostPort = url.getAuthority();

            // A provider URL lacking a scheme or a host:port cannot yield a public address, so it
            // is rejected.
            if (null == rmiProto || null == hostPort)
                throw new TransportException("Invalid JNDI provider URL: " + url);

            StringBuffer buf = new StringBuffer();

            if (rmiProto.equalsIgnoreCase("https") || rmiProto.equalsIgnoreCase("t3s") ||
                    rmiProto.equalsIgnoreCase("iiops")) {
                buf.append("sbs://");
            } else {
                buf.append("sb://");
            }

            buf.append(hostPort);
            String uriStr = uri.toString();

            // Only the text from the last '/' onward, the proxy name, is kept from the
            // business-service URI; any earlier path segments are dropped.
            buf.append(uriStr.substring(uriStr.lastIndexOf('/')));

            pubUri = new URI(buf.toString());
        }
        catch (URISyntaxException urie) {
            throw TransportException.newInstance(urie);
        }

        if (isDebugEnabled()) {
            debug("-SBTransportUtils.getPublicURIForBusinessService - new uri :" + pubUri);
        }

        return pubUri;
    }

    /**
     * Content-Type takes precedence over SB_CONTENT_TYPE, and header values are cast to String, so
     * a non-String value throws ClassCastException. Null headers, or neither header present, give
     * null.
     */
    public static String getCharSetEncoding(Map<String, Object> headers) {
        if (null == headers) {
            return null;
        }
        String ct = (String) headers.get("Content-Type");
        if (null == ct) {
            ct = (String) headers.get("SB_CONTENT_TYPE");
        }
        if (null == ct) {
            return null;
        }
        return getCharSetEncoding(ct);
    }

    /**
     * The search for "charset" is case-sensitive, and the value runs from the following '=' to the
     * next ';' or the end. "text/xml; charset=\"UTF-8\"; action=x" gives "UTF-8" once quotes are
     * removed and whitespace trimmed, and a literal value of null in any case gives null.
     */
    public static String getCharSetEncoding(String ct) {
        int index = ct.indexOf("charset");
        if (index == -1) {
            return null;
        }
        int indexOfEq = ct.indexOf('=', index);
        int indexOfSemiColon = ct.indexOf(';', indexOfEq);
        String value;
        if (indexOfSemiColon > 0) {
            value = ct.substring(indexOfEq + 1, indexOfSemiColon);
        } else {
            value = ct.substring(indexOfEq + 1, ct.length()).trim();
        }
        value = value.replaceAll("\"", "");
        if ("null".equalsIgnoreCase(value)) {
            return null;
        }
        return value.trim();
    }

    /**
     * Turns a pipeline Source into the object the transport sends, unwrapping a PassThruSource
     * once first. String, XmlObject, SOAPMessage and byte[] are taken straight from their source
     * types, a MimeSource is transformed into a SAAJSource and any other source into bytes. The
     * encoding only affects these transformations, and a null source gives null.
     */
    public static Object getTransportSupportedSource(Source source, String encoding) throws TransportException, TransformException {
        debug("+SBTransportUtils.getTransportSupportedSource - enc = " + encoding);

        if (null == source) {
            return source;
        }

        Class targetClass = ByteArraySource.class;
        if (source instanceof PassThruSource) {
            source = ((PassThruSource) source).getSource();
        }

        if (source instanceof StringSource) {
            return ((StringSource) source).getString();
        } else if (source instanceof XmlObjectSource) {
            return ((XmlObjectSource) source).getXmlObject();
        } else if (source instanceof SAAJSource) {
            return ((SAAJSource) source).getSOAPMessage();
        } else if (source instanceof MimeSource) {
            targetClass = SAAJSource.class;
        } else if (source instanceof ByteArraySource) {
            return ((ByteArraySource) source).getBytes();
        }

        TransformOptions tfo = null;
        if (null != encoding) {
            tfo = new TransformOptions();
            tfo.setCharacterEncoding(encoding);
        }
        debug("SBTransportUtils.getTransportSupportedSource - transforming source " + source.getClass() + " into " + targetClass);
        Source result = TransportManagerHelper.getTransportManager().getTransformer().transform(source,
                targetClass,
                tfo);
        // The result type follows targetClass: only the MIME case asked for SAAJSource, every
        // other case for ByteArraySource.
        if (result instanceof ByteArraySource) {
            return ((ByteArraySource) result).getBytes();
        } else {
            return ((SAAJSource) result).getSOAPMessage();
        }
    }


    /**
     * Converts a source into the given Source class through the transport manager's transformer,
     * unwrapping a PassThruSource first. A MimeSource target becomes SAAJSource when the source is
     * already XmlObject or SAAJ; other combinations go to the transformer as asked, with no
     * options when enc is null.
     */
    public static Source getSameSourceType(Source src, Class clazz, String enc)
            throws TransportException, TransformException {
        Source source = src;
        if (null == source) {
            return null;
        }

        if (source instanceof PassThruSource) {
            source = ((PassThruSource) source).getSource();
        }

        if (clazz.equals(MimeSource.class) &&
                (source instanceof XmlObjectSource || source instanceof SAAJSource)) {
            clazz = SAAJSource.class;
        }

        if (isDebugEnabled()) {
            debug("SBTransportUtils.getSourceForClient - Converting source of type " + source.getClass() + " into " + clazz +
                    "with encoding (if any) " + enc);
        }

        TransformOptions tfo = null;
        if (null != enc) {
            tfo = new TransformOptions().setCharacterEncoding(enc);
        }

        return TransportManagerHelper.getTransportManager().getTransformer().transform(source,
                clazz,
                tfo);
    }

    /**
     * Reverses getTransportSupportedSource: String, XmlObject and byte[] payloads are wrapped in
     * their matching Source. A SOAPMessage without attachments is wrapped as a SAAJSource, while
     * one with attachments is transformed into a MimeSource using the given encoding. Any other
     * payload type raises a TransportException with the logged unsupported-payload message, and
     * null gives null.
     */
    public static Source getPipelineSupportedSource(Object payload, String encoding)
            throws TransportException, TransformException {
        debug("+SBTransportUtils.getPipelineSupportedSource - enc = " + encoding);
        if (null == payload) {
            return null;
        }

        Class targetClass = ByteArraySource.class;

        if (payload instanceof String) {
            return new StringSource((String) payload);
        } else if (payload instanceof XmlObject) {
            return new XmlObjectSource((XmlObject) payload);
        } else if (payload instanceof SOAPMessage) {
            if (0 == ((SOAPMessage)payload).countAttachments()) {
                return new SAAJSource((SOAPMessage) payload);
            } else {
                TransformOptions tfo = null;
                if (null != encoding) {
                    tfo = new TransformOptions();
                    tfo.setCharacterEncoding(encoding);
                }
                debug("SBTransportUtils.getPipelineSupportedSource - transforming payload " + payload.getClass() + " into " +
                        targetClass);
                return TransportManagerHelper.getTransportManager().getTransformer().transform(new SAAJSource((SOAPMessage) payload),
                        com.bea.wli.sb.sources.MimeSource.class,
                        tfo);
            }
        } else if (payload instanceof byte[]) {
            return new ByteArraySource((byte[]) payload);
        } else {
            throw new TransportException(SBTransportLogger.unsupportedPayloadErrorLoggable(payload.getClass().toString()).getMessageText());
        }
    }

    /**
     * Computes the directory of the deployed "SB Transport Provider" application once and stores
     * it in the static field. The absolute source path has '/' turned into the platform separator
     * and its last segment cut off, so "/x/y/app.jar" becomes "/x/y".
     */
    public static String getSBTransportHomePath() {
        if (null == sBTransportHomePath) {
            DomainMBean dm = ManagementService.getRuntimeAccess(kernelId).getDomain();
            AppDeploymentMBean appMb = dm.lookupAppDeployment("SB Transport Provider");
            String sourcePath = appMb.getAbsoluteSourcePath().replace('/', File.separatorChar);
            sourcePath = sourcePath.substring(0, sourcePath.lastIndexOf(File.separatorChar));
            sBTransportHomePath = sourcePath;
        }
        return sBTransportHomePath;
    }

    /**
     * TRANSPORT_STATUS_OK is not an error and is rejected with IllegalArgumentException, and any
     * unrecognized status falls back to the generic "BEA-380000".
     */
    public static String getErrorCodeString(int error) {
        String errCode;

        switch (error) {
            case TransportManager.TRANSPORT_STATUS_OK:
                throw new IllegalArgumentException(Integer.toString(error));
            case TransportManager.TRANSPORT_STATUS_ERROR:
                errCode = "BEA-380000";
                break;
            case TransportManager.TRANSPORT_STATUS_APPLICATION_ERROR:
                errCode = "BEA-380001";
                break;
            case TransportManager.TRANSPORT_STATUS_CONNECTION_ERROR:
                errCode = "BEA-380002";
                break;
            default:
                errCode = "BEA-380000";
        }

        return errCode;
    }

    /**
     * Reverses getErrorCodeString; null or an unknown code maps to TRANSPORT_STATUS_ERROR.
     */
    public static int getErrorCodeInt(String error) {
        if (null == error) {
            return TransportManager.TRANSPORT_STATUS_ERROR;
        } else if (error.equals("BEA-380000")) {
            return TransportManager.TRANSPORT_STATUS_ERROR;
        } else if (error.equals("BEA-380002")) {
            return TransportManager.TRANSPORT_STATUS_CONNECTION_ERROR;
        } else if (error.equals("BEA-380001")) {
            return TransportManager.TRANSPORT_STATUS_APPLICATION_ERROR;
        } else if (error.equals("BEA-380000")) {
            return TransportManager.TRANSPORT_STATUS_ERROR;
        }
        return TransportManager.TRANSPORT_STATUS_ERROR;
    }

    /**
     * Streams the payload: the first element must be a SOAP 1.1 or 1.2 Envelope, and then any
     * later element named Fault in that same namespace counts, at any depth, with reading stopping
     * at the first match. A null source, a non-SOAP root, a Fault of the other SOAP version or any
     * read or parse error gives false, and reader and stream are closed in finally with close
     * errors ignored.
     */
    public static boolean isSoapFault(Source source, String encoding) {
        if (null == source) { 
            return false;
        }
        TransformOptions options = new TransformOptions().setCharacterEncoding(encoding);
        InputStream is = null;
        XMLStreamReader reader = null;
        try {
            is = source.getInputStream(options);
            // Without an explicit encoding the StAX reader works the encoding out from the stream
            // itself.
            if (encoding == null) {
                reader = STAX_FACTORY.createXMLStreamReader(is);
            } else {
                reader = STAX_FACTORY.createXMLStreamReader(is, encoding);
            }
            QName qname = getNextQName(reader);
            if (qname == null) {
                return false;
            }
            boolean isSoap12 = SOAP12_ENVELOPE_QNAME.equals(qname);
            boolean isSoap11 = SOAP11_ENVELOPE_QNAME.equals(qname);
            if (isSoap12 || isSoap11) {
                QName faultName = (isSoap12) ? SOAP12_FAULT_QNAME : SOAP11_FAULT_QNAME;
                qname = getNextQName(reader);
                while (null != qname) {
                    if (qname.equals(faultName)) {
                        return true;
                    }
                    qname = getNextQName(reader);
                }
            }
            return false;
        } catch (Exception e) {
            if (isDebugEnabled()) {
                debug("SBTransportUtils.isSoapFault - " + e.getMessage());
            }
            return false;
        }
        finally {
            if (reader != null) {                try {                    reader.close();                } catch(Exception ce) {}            }
            if (is != null) {                try {                    is.close();                } catch(Exception ce) {}            }
        }
    }

    /**
     * Skips every event that is not a start element and returns the next element's name, or null
     * at the end of the document; each call consumes events, so isSoapFault sees elements in
     * document order.
     */
    private static QName getNextQName(XMLStreamReader reader) throws XMLStreamException {
        while (reader.hasNext()) {
            reader.next();
            if (reader.getEventType() == XMLStreamReader.START_ELEMENT) {
                return reader.getName();
            }
        }
        return null;
    }

    /**
     * The default proxy URI is just the Ref's local name, or null for a null Ref.
     */
    public static String getDefaultProxyUri(Ref ref) {
        if (null == ref) {
            return null;
        }

        return ref.getLocalName();
    }
}
