package com.bea.wli.sb.transports.jca;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.config.JcaDependenciesType;
import com.bea.wli.sb.resources.config.JcaEntryDocument;
import com.bea.wli.sb.resources.config.JcaXsltDependencyType;
import com.bea.wli.sb.resources.config.XmlEntryDocument;
import com.bea.wli.sb.resources.config.XsltEntryDocument;
import com.bea.wli.sb.resources.jca.JcaRepository;
import com.bea.wli.sb.resources.xml.XmlRepository;
import com.bea.wli.sb.resources.xslt.XsltRepository;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.ServiceAccountRuntimeManager;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.jca.binding.FileLocationResolver;
import com.bea.wli.sb.util.XBeanUtils;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.AccessController;
import java.util.Iterator;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginException;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlObject;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.wsee.wsdl.UnknownExtension;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlFactory;

/**
 * Utilities class.
 */
public class JCATransportUtils {

    private static final String SOAP11_NAMESPACE        = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final QName SOAP11_ENVELOPE_QNAME    = new QName(SOAP11_NAMESPACE, "Envelope");
    private static final QName SOAP11_FAULT_QNAME       = new QName(SOAP11_NAMESPACE, "Fault");
    /**
     * Built once at class load, so every reader that isSoapFault creates inherits the DTD and
     * external-entity settings applied in createStaxFactory.
     */
    private static XMLInputFactory STAX_FACTORY = createStaxFactory();

    /**
     * Kernel identity obtained through a privileged action at class load; getSubject passes it
     * when asking for the security service.
     */
    private static AuthenticatedSubject _kernelId =  (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());


    /**
     * The two namespace/local-name pairs below are matched against a binding's extension element:
     * 65 with 66 for inbound, 64 with 67 for outbound.
     */
    public static final String JCA_BINDING_NS_OUTBOUND = "http://xmlns.oracle.com/pcbpel/wsdl/jca/";
    public static final String JCA_BINDING_NS_INBOUND = "http://xmlns.oracle.com/pcbpel/";
    public static final String JCA_BINDING_INBOUND = "inbound_binding";
    public static final String JCA_BINDING_OUTBOUND = "binding";

    /**
     * Creates the StAX factory used for inspecting messages; DTDs and external entities are not processed.
     */
    private static XMLInputFactory createStaxFactory() {
        XMLInputFactory factory = XMLInputFactory.newInstance();
        // Both properties are set before any reader exists; without them, readers would expand
        // entities and process DTDs found in message content.
        factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
        factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
        return factory;
    }

    /**
     * @param config endpoint configuration in question
     * @return An instance of JCA-specific endpoint configuration; <code>null</code> if
     * no configuration has been provided.
     */
    public static  JCAEndPointConfiguration getConfig(EndPointConfiguration config)
            throws TransportException
    {
        final XmlObject xbean = config.getProviderSpecific();
        // A missing provider-specific section yields null rather than an exception, so callers
        // must check for null.
        if (xbean == null)
            return null;

        // An object that is already typed is returned as is, without re-parsing.
        if (xbean instanceof JCAEndPointConfiguration)
            return (JCAEndPointConfiguration) xbean;

        // Otherwise the generic XmlObject is re-parsed against the schema type, and any failure is
        // wrapped with its message and cause kept.
        try {
            return (JCAEndPointConfiguration) XBeanUtils.parse(xbean,
                    JCAEndPointConfiguration.type);
        } catch (Exception e) {
            throw new TransportException(e.getMessage(), e);
        }
    }

    public static JCAResponseMetaDataXML getJCAResponseMetaDataXML(XmlObject xbean)
        throws TransportException
    {
        if (xbean == null)
            return null;

        if (xbean instanceof JCAResponseMetaDataXML) {
            return (JCAResponseMetaDataXML)xbean;
        }
        else {
            try {
                return (JCAResponseMetaDataXML) XBeanUtils.parse(xbean, JCAResponseMetaDataXML.type);
            }
            catch (Exception e) {
                // Unlike getConfig, the cause is not attached; the message only names the expected
                // schema type.
                throw new TransportException("Response metadata XML must be an instance of " + JCAResponseMetaDataXML.type);
            }
        }
    }

    /**
     * Debugging helper.
     */
    private static void debug(String s) {
        JCATransportProvider.debug(s);
    }

    /**
     * @return <code>true</code> if debugging is enabled.
     */
    private static boolean isDebugEnabled() {
        return JCATransportProvider.isDebugEnabled();
    }

    /**
     * Returns string representation of the canonical error code
     *
     * @param error canonical error code
     * @return string representation of given error code:<br/>
     * <b>BEA-380000</b> for 1 and any unknown code<br/>
     * <b>BEA-380001</b> for 2<br/>
     * <b>BEA-380002</b> for 3
     */
    public static String getErrorCodeString(int error)
    {
        String errCode;
        // Example: TRANSPORT_STATUS_CONNECTION_ERROR gives "BEA-380002". TRANSPORT_STATUS_ERROR
        // falls through to default and shares "BEA-380000" with every unrecognised value.
        switch(error) {
            case TransportManager.TRANSPORT_STATUS_APPLICATION_ERROR: errCode = "BEA-380001"; break;
            case TransportManager.TRANSPORT_STATUS_CONNECTION_ERROR: errCode = "BEA-380002"; break;
            // A success status is not an error, so it is rejected with its numeric value as the
            // exception message.
            case TransportManager.TRANSPORT_STATUS_OK:
                // this is an illegal error code value
                throw new IllegalArgumentException(Integer.toString(error));
            case TransportManager.TRANSPORT_STATUS_ERROR:
            default: errCode = "BEA-380000";
        }
        return errCode;
    }

    /**
     * Determines if given Source contains SOAP fault.
     *
     * @param source source to analyze
     * @param encoding XML source encoding; if <code>null</code>, the encoding defined in the XML declaration
     *     will be used
     * @return <code>true</code> if the XML contains soap:Fault element, <code>false</code> otherwise
     *
     */
    public static boolean isSoapFault(Source source, String encoding) {
        if (null == source)
            return false;

        // The encoding, possibly null, is passed to the source so the bytes it produces match what
        // the reader expects.
        final TransformOptions options = new TransformOptions().setCharacterEncoding(encoding);
        InputStream is = null;
        XMLStreamReader reader = null;
        try {
            is = source.getInputStream(options);
            // With no encoding, the reader detects it from the XML declaration or byte order.
            if (encoding == null)
                reader = STAX_FACTORY.createXMLStreamReader(is);
            else
                reader = STAX_FACTORY.createXMLStreamReader(is, encoding);

            // The first start element must be the SOAP 1.1 Envelope. A SOAP 1.2 envelope, another
            // root, or an empty document all give false.
            QName qname = getNextQName(reader);
            if (qname == null) return false;

            boolean isSoap11 = SOAP11_ENVELOPE_QNAME.equals(qname);
            if (!isSoap11)
                return false;

            final QName faultName = SOAP11_FAULT_QNAME;
            // Every later start element is checked at any depth until the first match. Example:
            // Envelope, Header, Body, Fault returns true at Fault; Envelope, Body, Response
            // reaches the end and returns false.
            for (qname = getNextQName(reader);
                    null != qname;
                    qname = getNextQName(reader))
            {
                if (qname.equals(faultName))
                    return true;
            }
            return false;
        }
        catch (Exception e) {
            if (isDebugEnabled()) {
                JCATransportUtils.debug("SBTransportUtils.isSoapFault - " + e.getMessage());
            }
            return false;
        }
        finally {
            // The reader is closed before the stream, and close failures are swallowed so they
            // cannot replace the result already chosen.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {}
            }
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {}
            }
        }
    }

    /**
     * Helper for the {@link #isSoapFault(Source, String)} method.
     */
    private static QName getNextQName(XMLStreamReader reader)
            throws XMLStreamException
    {
        // Skips text, comments and end tags until the next start element; returns null once the
        // document is exhausted.
        while (reader.hasNext()) {
            reader.next();
            if (reader.getEventType() == XMLStreamReader.START_ELEMENT)
                return reader.getName();
        }
        return null;
    }

    public static boolean isJCAUriValid(final String uriStr)
    {
        URI uri;
        try {
            // A null argument is not caught here; the URI constructor throws NullPointerException
            // for it.
            uri = new URI(uriStr);
        } catch (URISyntaxException e) {
            return false;
        }
        return "jca".equals(uri.getScheme()) && uriStr.startsWith("jca://");
    }

    public static boolean is10gWsdl(final Ref wsdlRef) throws Exception {
        String wsdlUrl;
        try {
            // Turns the resource reference into a URL the WSDL parser can load; a syntax error
            // becomes a TransportException, while parse errors propagate unchanged.
            wsdlUrl = new com.bea.wli.sb.resources.url.servicebus.ServiceBusUriRewriter().getUri(wsdlRef);
        } catch (URISyntaxException e) {
            throw new TransportException(JCATransportText.ERROR_INVALID_URI.toString(), e);
        }

        WsdlFactory wsdlFactory = WsdlFactory.getInstance();
        WsdlDefinitions wsdlDef = wsdlFactory.parse(wsdlUrl);
        return JCATransportUtils.is10gWsdl(wsdlDef);
    }

    public static boolean is10gWsdl(final WsdlDefinitions wsdlDef) {
        // Only the first binding in the map's iteration order is inspected; a WSDL with no
        // bindings gives false.
        Iterator iterator = wsdlDef.getBindings().values().iterator();
        if (iterator.hasNext()) {
            WsdlBinding wsdlBinding = (WsdlBinding) iterator.next();
            // The "unknown" extension holds the raw element the parser does not model; a binding
            // without one is not classified as a JCA binding.
            WsdlExtension extension = wsdlBinding.getExtension("unknown");
            if (extension == null)
               return false;
            UnknownExtension unknown = (UnknownExtension) extension;
            org.w3c.dom.Node extensionElem = unknown.getExtensionElement();

            // True when the element matches either the inbound or the outbound namespace/name
            // pair.
            return JCATransportUtils.isInboundBindingExtension(extensionElem) ||
                    JCATransportUtils.isOutboundBindingExtension(extensionElem);
        }
        return false;
    }

    private static boolean isInboundBindingExtension(final org.w3c.dom.Node elem) {
        return JCA_BINDING_NS_INBOUND.equals(elem.getNamespaceURI()) &&
                JCA_BINDING_INBOUND.equals(elem.getLocalName());
    }

    private static boolean isOutboundBindingExtension(final org.w3c.dom.Node elem) {
        return JCA_BINDING_NS_OUTBOUND.equals(elem.getNamespaceURI()) &&
                JCA_BINDING_OUTBOUND.equals(elem.getLocalName());
    }

    static public FileLocationResolver getLocationResolverFromResource(JCAEndPointConfiguration config) {
        // Tracks whether at least one file was registered, which decides between returning the
        // resolver and returning null.
        boolean hasLocationResolver = false;
        FileLocationResolver locationResolver = new FileLocationResolver();
        try {
            // Resolves the endpoint's JCA file reference and loads that entry from the JCA
            // repository.
            Ref jcaRef = XmlRefHelper.toRef(config.getJcaFile());
            JcaEntryDocument jcaEntryDoc = (JcaEntryDocument)JcaRepository.get().getEntry(jcaRef);
            JcaEntryDocument.JcaEntry jcaEntry = jcaEntryDoc.getJcaEntry();
            JcaDependenciesType jcaDependency = jcaEntry.getJcaDependency();
            // With no dependency section, nothing is registered and the method returns null.
            if (jcaDependency != null) {
                // set TopLink mapping file
                if (jcaDependency.getToplinkRef() != null) {
                    // The TopLink mapping content is stored under the file name given in the
                    // reference, so it can later be resolved by that name.
                    XmlEntryDocument toplinkEntryDoc=XmlRepository.get().getEntry(XmlRefHelper.toRef(jcaDependency.getToplinkRef()));
                    hasLocationResolver = true;
                    locationResolver.setFileEntry(jcaDependency.getToplinkRef().getToplinkFile(),
                                                  toplinkEntryDoc.getXmlEntry().getXmlContent());
                }
                // set XSLT file
                if (jcaDependency.sizeOfXsltRefArray() > 0) {
                    // Each XSLT dependency is loaded from the XSLT repository and registered under
                    // its own file name.
                    for (JcaXsltDependencyType xsltDep: jcaDependency.getXsltRefArray()) {
                        XsltEntryDocument xsltEntryDoc = XsltRepository.get().getEntry(XmlRefHelper.toRef(xsltDep));
                        hasLocationResolver = true;
                        locationResolver.setFileEntry(xsltDep.getXsltFile(),xsltEntryDoc.getXsltEntry().getXslt());
                    }
                }
            }
        } catch (Exception e) {
            // Do nothing; the entries collected so far are kept
        }

        // If a failure occurs partway, the resolver holds only the entries added before it and is
        // still returned when at least one exists.
        return hasLocationResolver? locationResolver : null;
    }


    public static Subject getSubject(final Ref serviceAccountRef)
            throws CredentialNotFoundException, LoginException {

        // The security service is obtained under the kernel identity rather than the caller's
        // identity.
        SecurityModule sm = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(_kernelId);
        ServiceAccountRuntimeManager sarm = sm.getServiceAccountRuntimeManager();

        UsernamePassword unp = sarm.getUsernamePasswordCredential(serviceAccountRef, true);
        // Authenticates with the service account's stored username and password and returns the
        // resulting Subject; nothing is cached, so every call authenticates again.
        return sm.getAuthenticationService().authenticate(unp.getUsername(), unp.getPasswordString(), null).getSubject();

    }
}
