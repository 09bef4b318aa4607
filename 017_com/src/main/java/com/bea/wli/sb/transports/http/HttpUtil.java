/*
 * Static helpers for the HTTP transport. They parse Basic credentials, choose a request charset,
 * turn endpoint configuration XML into typed configuration and metadata objects, build a proxy
 * service's public URI and percent-encode strings in query style. Authentication methods move
 * between four forms through paired converters: configuration XML, UI field maps, UDDI property
 * maps and short strings, where the converters share the same constant values.
 * validateAuthenticationMethod checks a configured method against the platform security module.
 * Class initialization fills the shared tables: the characters left unencoded, and
 * case-insensitive maps of standard request and response header names read from the header schema
 * types; the shown code only reads them afterwards.
 */
package com.bea.wli.sb.transports.http;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.reference.ProxyServerRef;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.UsernamePasswordImpl;
import com.bea.wli.sb.security.WLSSecurityConfigHelper;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.HttpTransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportValidationContext;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.ui.TransportUIFactory;
import com.bea.wli.sb.util.XBeanUtils;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.config.encoders.BASE64Decoder;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;
import java.security.AccessController;
import java.util.BitSet;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaParticle;
import org.apache.xmlbeans.XmlObject;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * Holds utility methods for HTTP transport layer.
 */
public final class HttpUtil {

    /**
     * Kernel identity obtained inside a privileged action; validateAuthenticationMethod and
     * getEnabledAuthenticationTokenTypes pass it to the security service factory to get the
     * SecurityModule.
     */
    private static final AuthenticatedSubject _kernelId = (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

    /**
     * Target namespace of the schema type behind HttpEndPointConfiguration, taken from the
     * generated type rather than written out as a literal.
     */
    public static final String NAMESPACE_URI = HttpEndPointConfiguration.type.getName().getNamespaceURI();

    /**
     * Read once at class load; Boolean.getBoolean yields true only when the system property exists
     * and equals "true" ignoring case, so an absent property means false.
     */
    public static boolean cookieAsNoComplexElement =
        Boolean.getBoolean("com.bea.osb.http.cookieAsNoComplexElement");

    public static String COOKIE = "Cookie";
    public static String SETCOOKIE = "Set-Cookie";

    /**
     * Keys of the transport UI field map read by fieldsToAuthenticationMethod.
     */
    static final String FIELD_AUTH_METHOD = "authentication-method";
    static final String FIELD_TOKEN_TYPE = "token-type";
    static final String FIELD_TOKEN_HEADER = "token-header";

    /**
     * Values of the authentication-method UI field; fieldsToAuthenticationMethod parses them and
     * authMethodToString produces them, so the two stay inverse.
     */
    static final String AUTH_METHOD_NONE = "NONE";
    static final String AUTH_METHOD_BASIC = "BASIC";
    static final String AUTH_METHOD_SSL_CLIENT = "CLIENT-CERT";
    static final String AUTH_METHOD_CUSTOM_TOKEN = "CUSTOM-TOKEN";

    /* constants for UDDI integration */
    public static final String UDDI_CLIENT_AUTH = "client-auth";
    /**
     * The client-auth values hold the same strings as the AUTH_METHOD constants, so UDDI property
     * values and UI field values coincide.
     */
    public static final String UDDI_CLIENT_AUTH_BASIC = "BASIC";
    public static final String UDDI_CLIENT_AUTH_CLIENT_CERT = "CLIENT-CERT";
    public static final String UDDI_CLIENT_AUTH_CUSTOM_TOKEN = "CUSTOM-TOKEN";
    public static final String UDDI_CUSTOM_TOKEN_TYPE = "token-type";
    public static final String UDDI_CUSTOM_TOKEN_HEADER = "token-header";

    /**
     * Legacy UDDI key holding a boolean; uddiPropertiesToAuthenticationMethod rejects a map that
     * has both this key and client-auth.
     */
    public static final String COMPATIBILITY_BASIC_AUTH_REQUIRED = "basic-auth-required";
    public static final String COMPATIBILITY_CLIENT_AUTH_NONE = "NONE";

    /**
     * Filled in the static block with a case-insensitive comparator, so a lookup with any
     * capitalization finds the entry, and the value gives the spelling used in the header schema.
     */
    private static final SortedMap<String, String> _setReqStandardHeaderMap;
    private static final SortedMap<String, String> _setRespStandardHeaderMap;
    private static final Set<String> _setReqStandardHeaders;
    private static final Set<String> _setRespStandardHeaders;


    public static final String AUTHORIZATION = "Authorization";

    private static DebugLogger _debugLogger = ALSBDebug.getTransportDebugLogger();
    public static final String HTTP_TRANSPORT_APP_NAME = "XBus Kernel";
    public static final String HTTP_TRANSPORT_MODULE_NAME = "httpTransport.war";

    /**
     * 32, the distance between a lowercase and an uppercase ASCII letter; encodeToAscii subtracts
     * it to turn the hex digits a-f from Character.forDigit into A-F.
     */
    static final int caseDiff = ('a' - 'A');
    /**
     * Characters that encodeToAscii copies through unchanged; indices above 255 are never set, so
     * BitSet.get returns false for them and every non-Latin-1 character is percent-encoded.
     */
    static BitSet dontNeedEncoding;



    static {
		// Letters, digits and the marks below are always passed through; '%' is included, so
		// escapes already in the input are not encoded a second time, and '=', '&', '?' and '#'
		// keep query structure intact.
		dontNeedEncoding = new BitSet(256);
	    int i;
	    for (i = 'a'; i <= 'z'; i++)
	    {
		dontNeedEncoding.set(i);
	    }
	    for (i = 'A'; i <= 'Z'; i++)
	    {
		dontNeedEncoding.set(i);
	    }
	    for (i = '0'; i <= '9'; i++)
	    {
		dontNeedEncoding.set(i);
	    }
	    dontNeedEncoding.set(' '); /*
					     * encoding a space to a + is done
					     * in the encode() method
					     */
	    dontNeedEncoding.set('-');
	    dontNeedEncoding.set('_');
	    dontNeedEncoding.set('.');
	    dontNeedEncoding.set('*');
		dontNeedEncoding.set('=');
		dontNeedEncoding.set('&');
		dontNeedEncoding.set('?');
		dontNeedEncoding.set('#');
		dontNeedEncoding.set('%');
		// Unless the KeepOldEncoding system property is "true", further reserved characters such
		// as ':', '/' and '@' are also left as they are; setting the property makes encodeToAscii
		// escape them, e.g. '/' becomes "%2F".
		if(!Boolean.getBoolean("com.bea.wli.sb.transports.http.KeepOldEncoding")) {
			dontNeedEncoding.set('+');
			dontNeedEncoding.set(':');
			dontNeedEncoding.set('/');
			dontNeedEncoding.set('@');
			dontNeedEncoding.set('[');
			dontNeedEncoding.set(']');
			dontNeedEncoding.set('!');
			dontNeedEncoding.set('$');
			dontNeedEncoding.set('\'');
			dontNeedEncoding.set('(');
			dontNeedEncoding.set(')');
			dontNeedEncoding.set(',');
			dontNeedEncoding.set(';');
		}

        // Built once per header type from the element children of the schema content model; the
        // local name of each child is used as both key and value.
        final Comparator<String> cmp = String.CASE_INSENSITIVE_ORDER;
        SortedMap<String,String> map = new TreeMap<String,String>(cmp);

        SchemaParticle[] children =
            HttpRequestHeaders.type.getContentModel().getParticleChildren();
        for (SchemaParticle child : children) {
            QName qname = child.getName();
            String headerName = qname.getLocalPart();
            map.put(headerName,headerName);
        }
        // The key set is taken from the unmodifiable map, so the set getters also return a view
        // that cannot be changed and keeps the case-insensitive order.
        _setReqStandardHeaderMap = Collections.unmodifiableSortedMap(map);
        _setReqStandardHeaders = _setReqStandardHeaderMap.keySet();


        map = new TreeMap<String,String>(cmp);
        children =
            HttpResponseHeaders.type.getContentModel().getParticleChildren();
        for (SchemaParticle child : children) {
            QName qname = child.getName();
            String headerName = qname.getLocalPart();
            map.put(headerName,headerName);
        }
        _setRespStandardHeaderMap = Collections.unmodifiableSortedMap(map);
        _setRespStandardHeaders = _setRespStandardHeaderMap.keySet();
    }

    /**
     * Only static members; no instances.
     */
    private HttpUtil() { }

    /**
     *
     * @return SortedMap<String,String>
     * Keys are standard HTTP header names; values are same Strings.
     * The map sort order is a case-insensitive string sort.
     * The map returned is unmodifiable.
     */
    public static SortedMap<String,String> getRequestStandardHeaderNameMap() {
        return _setReqStandardHeaderMap;
    }

    /**
     *
     * @return SortedMap<String,String>
     * Keys are standard HTTP header names; values are same Strings.
     * The map sort order is a case-insensitive string sort.
     * The map returned is unmodifiable.
     */
    public static SortedMap<String,String> getResponseStandardHeaderNameMap() {
        return _setRespStandardHeaderMap;
    }

    /**
     *
     * @return Set<String>
     * Contains standard HTTP header names.
     * The set is sorted by a case-insensitive string sort.
     * The set returned is unmodifiable.
     */
    public static Set<String> getRequestStandardHeaderNames() {
        return _setReqStandardHeaders;
    }

    /**
     *
     * @return Set<String>
     * Contains standard HTTP header names.
     * The set is sorted by a case-insensitive string sort.
     * The set returned is unmodifiable.
     */
    public static Set<String> getResponseStandardHeaderNames() {
        return _setRespStandardHeaders;
    }


    /**
     * helper to parse "Authorization" HTTP-header value and return
     * a UsernamePassword object if encoding is "Basic".
     * @param auth
     * @return UsernamePassword
     */
    public static UsernamePassword getAuthenticationToken(String auth) {
        // Accepts only the exact, case-sensitive scheme "Basic"; "basic xyz", a value with no
        // space or a decoder IOException all give null instead of an exception.
        if (auth == null) { return null; }
        // Split at the first space only, so the second element holds the whole encoded remainder.
        String[] parts = auth.split(" ", 2);
        if (parts != null && parts.length == 2) {
            if (parts[0] != null && parts[1] != null) {
                if (!"Basic".equals(parts[0])) { return null; }

                BASE64Decoder base64 = new BASE64Decoder();
                byte[] mydata = null;
                try { mydata = base64.decodeBuffer(parts[1]); }
                catch (IOException ex) { return null; }
                // The decoded bytes are turned into text with the platform default charset; the
                // overload that takes an encoding lets the caller choose it.
                return toUsernameAndPassword(new String(mydata));
            }
        }
        return null;
    }

    /**
     * As getAuthenticationToken(String), with the decoded credentials read in the given encoding
     * (the platform default when null).
     */
    public static UsernamePassword getAuthenticationToken(String auth, String enc) {
        // Same checks as the one-argument version. For example, getRequestEncoding can supply enc
        // so that non-ASCII user names decode with the request's charset; an unknown enc name
        // throws UnsupportedEncodingException, which is an IOException and so gives null.
        if (auth == null) { return null; }
        String[] parts = auth.split(" ", 2);
        if (parts.length == 2 && "Basic".equals(parts[0])) {
            try {
                byte[] mydata = new BASE64Decoder().decodeBuffer(parts[1]);
                return toUsernameAndPassword(enc != null ? new String(mydata, enc) : new String(mydata));
            }
            catch (IOException ex) { return null; }
        }
        return null;
    }

    /**
     * The request's encoding: the charset of its Content-Type, else the endpoint's configured
     * request encoding, else iso-8859-1.
     */
    public static String getRequestEncoding(javax.servlet.http.HttpServletRequest req, com.bea.wli.sb.transports.TransportEndPoint tep) {
        // Content-Type wins. With "text/xml; charset=UTF-8" the result is "UTF-8". With no
        // Content-Type and no configured encoding the result is "iso-8859-1".
        String reqContentType = req.getContentType();
        if (reqContentType != null) {
            String charset = getCharSetEncoding(reqContentType);
            if (charset != null)
                return charset;
        }
        // The endpoint must be an HttpEndPoint; any other TransportEndPoint type fails this cast
        // with ClassCastException.
        String enc = ((HttpEndPoint) tep).getRequestEncoding();
        return enc != null ? enc : "iso-8859-1";
    }

    /**
     * Whether the endpoint compresses its messages. This version's HTTP endpoint configuration
     * holds no compression settings, so no endpoint does.
     */
    public static boolean isCompressionSupport(HttpEndPointConfiguration config) {
        // Null is still rejected, so callers get the same argument check they would get from a
        // method that read the configuration.
        if (config == null) { throw new IllegalArgumentException(); }
        return false;
    }

    /** Whether compressed messages are buffered; the configuration holds no such setting either. */
    public static boolean isBufferedCompression(HttpEndPointConfiguration config) {
        if (config == null) { throw new IllegalArgumentException(); }
        return false;
    }

    /**
     * @param auth "[username]:[password]"
     * @return UsernamePassword or null if auth has bad format.
     */
    private static UsernamePassword toUsernameAndPassword(String auth) {
        if (auth == null) { return null; }
        // Split at the first colon only, so passwords may contain colons. "user:pa:ss" gives user
        // "user" and password "pa:ss", "user:" gives an empty password, and text with no colon
        // gives null.
        String[] parts = auth.split(":", 2);
        if (parts != null && parts.length == 2) {
            if (parts[0] != null && parts[1] != null) {
                String username = parts[0];
                String password = parts[1];
                return new UsernamePasswordImpl(username, password);
            }
        }
        return null;
    }


    /**
     * Helper
     * @param bytes
     * @return String
     */
    public static String base64encode(byte[] bytes) {
        // Standard Base64 alphabet with '=' padding and no line breaks.
        return java.util.Base64.getEncoder().encodeToString(bytes);
    }

    /**
     * Gets HttpEndPointConfiguration associated with 
     * given EndPointConfiguration. Never returns null.
     * @param config
     * @return HttpEndPointConfiguration
     * @throws IllegalArgumentException if config is null
     * @throws TransportException on marshalling errors
     */
    public static HttpEndPointConfiguration getHttpConfig(EndPointConfiguration config)
                                                    throws TransportException {
        // When the provider-specific XML is already the typed bean, that same object is returned;
        // otherwise it is re-parsed from its stream. A null provider-specific object fails inside
        // the try and is reported through TransportException.newInstance.
        if (config == null) { throw new IllegalArgumentException(); }
        XmlObject xbean = config.getProviderSpecific();
        if (xbean instanceof HttpEndPointConfiguration) {
            return (HttpEndPointConfiguration)xbean;
        }

        // never return null
        try {
            return HttpEndPointConfiguration.Factory.parse(xbean.newInputStream());
        }
		catch (Exception e) { throw TransportException.newInstance(e); }
    }

    /**
     * Gets HTTP request's metadata object.
     * @param xbean can be null
     * @return HttpRequestMetaData can be null (if params is null)
     * @throws TransportException on marshalling errors
     */
    public static HttpRequestMetaData getHttpRequestMetaData(XmlObject xbean)
        throws TransportException {

        // Null passes through as null. Any parse failure becomes a TransportException whose
        // message names the expected schema type; the original exception is not attached.
        if (xbean == null) { return null; }
        if (xbean instanceof HttpRequestMetaData) {
            return (HttpRequestMetaData)xbean;
        }
        try {
            return (HttpRequestMetaData)XBeanUtils.parse(xbean, 
                                                     HttpRequestMetaData.type);
        }
        catch (Exception e) { 
            throw new TransportException("Request metadata XML must be " +
                                         "an instance of " + 
                                         HttpRequestMetaData.type); 
        }
    }

    /**
     * Gets HTTP response's metadata object.
     * @param xbean can be null
     * @return HttpResponseMetaData can be null (if params is null)
     * @throws TransportException on marshalling errors
     */
    public static HttpResponseMetaData getHttpResponseMetaData(XmlObject xbean) 
        throws TransportException {

        // Same contract as getHttpRequestMetaData, for the response metadata type.
        if (xbean == null) { return null; }
        if (xbean instanceof HttpResponseMetaData) {
            return (HttpResponseMetaData)xbean;
        }
        try {
            return (HttpResponseMetaData)XBeanUtils.parse(xbean, 
                                                     HttpResponseMetaData.type);
        }
        catch (Exception e) { 
            throw new TransportException("Response metadata XML must be " +
                                         "an instance of " + 
                                         HttpResponseMetaData.type); 
        }
    }

    /**
     * @param endpoint EndPointConfiguration for inbound http service
     * @return URI
     */
    public static URI toPublicServiceURI(EndPointConfiguration endpoint) throws TransportException {
        // Accepts only inbound endpoints of provider "http" with exactly one non-blank URI; every
        // other shape throws IllegalArgumentException before any configuration is parsed.
        if (endpoint == null) { throw new IllegalArgumentException(); }
        if (!endpoint.getInbound()) { throw new IllegalArgumentException(); }
        if (!"http".equals(endpoint.getProviderId())) { throw new IllegalArgumentException(); }
        URIType[] uriArray = endpoint.getURIArray();

        if (uriArray == null ||
            uriArray.length != 1 || uriArray[0]==null) {
            throw new IllegalArgumentException();
        }
        String uri = uriArray[0].getValue();
        if (uri.trim().equals("")) {
            throw new IllegalArgumentException("The URI cannot be empty" );
        }
        HttpEndPointConfiguration config = getHttpConfig(endpoint);
        // The https flag chooses which protocol's runtime address becomes the base of the public
        // URI.
        return toPublicServiceURI(uri, isHttpsEndpoint(config));        
    }

    // resolves a relative proxy URI against the runtime address of the http or https protocol
    private static URI toPublicServiceURI(String proxyUri, boolean useHttps) throws TransportException {
        // The base address comes from the platform transport service for the chosen protocol, so
        // the result follows the server's current listen address.
        String baseAddress = PlatformFactory.get().getTransportService()
                .getProtocol(useHttps ? "https" : "http").getRuntimeAddress();
        try {
            // A relative proxy URI gets a leading slash so that it joins the base address cleanly.
            // For example, "orders/svc" becomes "/orders/svc", which is then appended to the base.
            if (!(new URI(proxyUri)).isAbsolute()) {
                if (proxyUri.charAt(0) != '/') { proxyUri = '/' + proxyUri; }
            }
            URI uri = new URI(baseAddress + proxyUri);
            return uri;
        }
        catch (URISyntaxException ex) { throw new TransportException(ex); }
    }


    /**
     * @param endpoint EndPointConfiguration
     * @return AuthenticationMethod
     */
    static AuthenticationMethod getAuthenticationMethod(HttpEndPointConfiguration endpoint)
                                                           throws TransportException {
        // A configuration may carry inbound or outbound properties but not both. Inbound reads
        // client-authentication, outbound reads outbound-authentication, and with neither the
        // result is null.
        if (endpoint == null) { throw new IllegalArgumentException(); }
        if (endpoint.isSetInboundProperties() && endpoint.isSetOutboundProperties()) {
            throw new IllegalArgumentException();
        }

        AuthenticationConfigurationType clientAuthentication = null;

        HttpInboundPropertiesType inboundProperties = endpoint.getInboundProperties();
        if (inboundProperties != null) {
            clientAuthentication = inboundProperties.getClientAuthentication();
        }

        HttpOutboundPropertiesType outboundProperties = endpoint.getOutboundProperties();
        if (outboundProperties != null) {
            clientAuthentication = outboundProperties.getOutboundAuthentication();
        }

        return getAuthenticationMethod(clientAuthentication);
    }


    /**
     * Maps each configuration XML subtype to its runtime method. Basic and SSL client use the
     * shared getInstance objects; a custom token gets a new object holding the token type and
     * header name. Null gives null, and an unknown subtype throws IllegalStateException.
     */
    static AuthenticationMethod getAuthenticationMethod(AuthenticationConfigurationType config)
        throws TransportException
    {
        if (config == null) { return null; }
        if (config instanceof HttpBasicAuthenticationType) {
            return HttpBasicAuthentication.getInstance();
        }
        else if (config instanceof SSLClientAuthenticationType) {
            return SSLClientAuthentication.getInstance();
        }
        else if (config instanceof CustomTokenAuthenticationType) {
            CustomTokenAuthenticationType customToken = (CustomTokenAuthenticationType)config;
            String tokenType = customToken.getTokenType();
            String headerName = customToken.getHeaderName();
            return new HttpCustomAuthenticationToken(tokenType, headerName);
        }
        else {
            throw new IllegalStateException("unexpected authentication type: " 
                    + config.getClass().getName());
        }

    }


    /**
     * @param auth AuthenticationMethod can be null
     * @return AuthenticationConfigurationType can be null
     */
    public static AuthenticationConfigurationType authMethodToXML(AuthenticationMethod auth)
    {
        // Inverse of getAuthenticationMethod(AuthenticationConfigurationType): builds a fresh XML
        // bean for each call, copying token type and header name for custom tokens, and rejects
        // unknown method classes.
        if (auth == null) { return null; }
        if (auth instanceof HttpBasicAuthentication) {
            return HttpBasicAuthenticationType.Factory.newInstance();
        }
        else if (auth instanceof SSLClientAuthentication) {
            return SSLClientAuthenticationType.Factory.newInstance();
        }
        else if (auth instanceof HttpCustomAuthenticationToken) {
            HttpCustomAuthenticationToken customAuth = 
                    (HttpCustomAuthenticationToken)auth;
            CustomTokenAuthenticationType ct = 
                CustomTokenAuthenticationType.Factory.newInstance();
            ct.setTokenType(customAuth.getTokenType());
            ct.setHeaderName(customAuth.getHeaderName());
            return ct;
        }
        else {
            throw new IllegalArgumentException("unexpected authentication method: " 
                    + auth.getClass().getName());
        }
    }




    /**
     * Validates the authentication method of the endpoint configuration
     * and adds any problems found to the diagnostics of the context.
     * @param config EndPointConfiguration holding an HttpEndPointConfiguration
     * @param context (method checks context, which can not be null)
     * @return AuthenticationMethod can be null
     * @throws TransportException
     */
    static AuthenticationMethod validateAuthenticationMethod(
            EndPointConfiguration config, TransportValidationContext context)
         throws TransportException {
		
		// The context must carry a ServiceInfo with a Ref as well, since its local name is used in
		// the diagnostic messages.
		if (context == null) {
			throw new IllegalArgumentException("null context");
		}
		Diagnostics diags = context.getDiagnostics();
		Locale locale = context.getLocale();
		ServiceInfo serviceInfo = context.getServiceInfo();
		String name = serviceInfo.getRef().getLocalName();
		
        // Parsing the configuration comes first, so a null or malformed configuration fails before
        // the security module is looked up.
        HttpEndPointConfiguration httpConfig = getHttpConfig(config);
        boolean isHttps = isHttpsEndpoint(httpConfig);
        boolean isInbound = config.getInbound();

        SecurityModule sm = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(_kernelId);
        WLSSecurityConfigHelper h = sm.getWLSSecurityConfigHelper();
        AuthenticationMethod authMethod = getAuthenticationMethod(httpConfig);

        // Problems are collected as diagnostics rather than thrown, so a single call can report
        // several problems for one configuration; the method is returned either way.
        if (authMethod instanceof HttpBasicAuthentication) {
            // basic authentication needs no further checks
        }
        else if (authMethod instanceof SSLClientAuthentication) {
            // SSL client authentication is only checked for inbound endpoints. It is blocked when
            // the endpoint does not use HTTPS, and the identity asserter checks run only when the
            // security module provides a configuration helper.
            if (isInbound) {
                if (!isHttps) {
                    diags.add(Diagnostic.mkCannotCommit(0, null, HttpTransportLogger
                            .sslClientAuthenticationNotAllowedOverHttpLoggable()
                            .getMessage(locale), null));
                }
                if (h != null) {
                    // The username-mapper check is reached only when an X.509-capable identity
                    // asserter exists, so at most one of the two asserter diagnostics is added.
                    if (!h.doesIdentityAsserterSupportX509()) {
                    	diags.add(Diagnostic.mkCannotCommit(0, null, HttpTransportLogger
                        		.noIdentityAsserterWithX509SupportLoggable(name)
                        		.getMessage(locale), null));
                    }
                    else if (h.isIAUserNameMapperConfigurationMissing()) {
                    	diags.add(Diagnostic.mkCannotCommit(0, null, HttpTransportLogger
                        		.missingIAUsernameMapperConfigurationLoggable(name)
                        		.getMessage(locale), null));
                    }

                }
            }
        }
        else if (authMethod instanceof HttpCustomAuthenticationToken) {
            // Custom token authentication is refused on outbound endpoints, but the token type and
            // header checks below still run so that all problems are reported.
            if (!isInbound) {
                diags.add(Diagnostic.mkCannotCommit(0, null, HttpTransportLogger
                        .customTokenAuthenticationNotAllowedOnOutboundLoggable()
                        .getMessage(locale), null));
            }

            String tokenType = ((HttpCustomAuthenticationToken)authMethod).getTokenType();
            Set<String> validTokenTypes = sm.getActiveIdentityAssertionTokenTypes();
            // An unknown token type gives only a warning. It is added when the security module
            // reports no token types at all, or when the type is missing while the server is
            // online; offline, only the first case applies.
            if (validTokenTypes == null || (!validTokenTypes.contains(tokenType) && !TransportManagerHelper.isOffline())) {
            	diags.add(Diagnostic.mkValid(
                    Diagnostic.UserSeverity.Warning, 0, null,
                    HttpTransportLogger.invalidIdentityAssertionTokenTypeLoggable(tokenType)
                            .getMessage(locale)));
            }

            String header = ((HttpCustomAuthenticationToken)authMethod).getHeaderName();
            // A missing or empty header name blocks commit, because the inbound request carries
            // the custom token in that header.
            if (header == null || header.length() == 0) {
                diags.add(Diagnostic.mkCannotCommit(0, null, HttpTransportLogger
                    .missingHeaderNameInCustomTokenAuthenticationConfigurationLoggable()
                    .getMessage(locale), null));
            }

        }
        return authMethod;
    }

    /**
     * Helper for UDDI transport layer integration.
     * @param authMethod AuthenticationMethod (can be null)
     * @param props User-defined properties are set into this map
     */
    static void authenticationMethodToUDDIBusinessServiceProperties(
            AuthenticationMethod authMethod, Map<String,String> props) {
        // Null props throws, but a null method leaves the map untouched, which
        // uddiPropertiesToAuthenticationMethod reads back as no authentication.
        if (props == null) { throw new IllegalArgumentException(); }
        if (authMethod == null) {
            return;
        }
        else {
            if (authMethod instanceof HttpBasicAuthentication) {
                props.put(UDDI_CLIENT_AUTH, UDDI_CLIENT_AUTH_BASIC);
            }
            else if (authMethod instanceof SSLClientAuthentication) {
                props.put(UDDI_CLIENT_AUTH, UDDI_CLIENT_AUTH_CLIENT_CERT);
            }
            else if (authMethod instanceof HttpCustomAuthenticationToken) {
                String tokenType = ((HttpCustomAuthenticationToken)authMethod).getTokenType();
                String tokenHeader = ((HttpCustomAuthenticationToken)authMethod).getHeaderName();
                // Both custom-token values must be present, since the map cannot record a missing
                // one.
                if (tokenType == null || tokenHeader == null) {
                    throw new IllegalArgumentException();
                }
                props.put(UDDI_CLIENT_AUTH, UDDI_CLIENT_AUTH_CUSTOM_TOKEN);
                props.put(UDDI_CUSTOM_TOKEN_TYPE, tokenType);
                props.put(UDDI_CUSTOM_TOKEN_HEADER, tokenHeader);
            }
            else {
                throw new IllegalArgumentException("unexpected authentication method type: " 
                        + authMethod.getClass().getName());
            }
        }
    }

    /**
     * Helper for UDDI transport layer integration.
     * @param props Map<String,String> can not be null.
     * @return AuthenticationMethod can be null
     */
    static AuthenticationMethod uddiPropertiesToAuthenticationMethod(Map<String, String> props) throws TransportException {
        // Both keys present at once is an error. Otherwise the legacy key is checked first, then
        // client-auth, and a map with neither gives null.
        if (props == null) { throw new IllegalArgumentException(); }
        if (props.containsKey(COMPATIBILITY_BASIC_AUTH_REQUIRED) &&
            props.containsKey(UDDI_CLIENT_AUTH)) {
            throw new TransportException("invalid properties: '" + COMPATIBILITY_BASIC_AUTH_REQUIRED + "' and '" +
                    UDDI_CLIENT_AUTH + "' are mutually exclusive");
        }

        String val = null;
        // branch 1
        if ((val = props.get(COMPATIBILITY_BASIC_AUTH_REQUIRED)) != null) {
            // Boolean.valueOf is true only for "true" ignoring case, so "yes" or "1" mean no
            // authentication rather than an error.
            boolean basicAuthReq = Boolean.valueOf(val);
            return basicAuthReq? HttpBasicAuthentication.getInstance() : null;
        }
        // branch 2
        if ((val = props.get(UDDI_CLIENT_AUTH)) != null) {
            // Values compare case-sensitively, so "basic" falls through to the TransportException
            // below.
            if (val.equals(COMPATIBILITY_CLIENT_AUTH_NONE)) {
                return null;
            }
            else if (val.equals(UDDI_CLIENT_AUTH_BASIC)) {
                    return HttpBasicAuthentication.getInstance();
            }
            else if (val.equals(UDDI_CLIENT_AUTH_CLIENT_CERT)) {
                return SSLClientAuthentication.getInstance();
            }
            else if (val.equals(UDDI_CLIENT_AUTH_CUSTOM_TOKEN)) {
                // Token type and header are taken as they are and may be null here;
                // validateAuthenticationMethod is where a missing header is reported.
                String tokenType = props.get(UDDI_CUSTOM_TOKEN_TYPE);
                String headerName = props.get(UDDI_CUSTOM_TOKEN_HEADER);
                return new HttpCustomAuthenticationToken(tokenType, headerName);
            }
            else {
                throw new TransportException("unexpected authentication method: " + val);
            }
        }
        return null;
    }

    /**
     * @param map Map<String,TransportUIObject> (can not be null)
     * @return AuthenticationMethod (can be null)
     */
    static AuthenticationMethod fieldsToAuthenticationMethod(Map<String,TransportUIFactory.TransportUIObject> map) throws TransportException
    {
        // Same mapping as uddiPropertiesToAuthenticationMethod over UI fields. An absent field or
        // "NONE" gives null, and an unknown value throws IllegalArgumentException rather than
        // TransportException.
        String value = TransportUIFactory.getStringValue(map, FIELD_AUTH_METHOD);
        if (value == null || value.equals(AUTH_METHOD_NONE)) {
            return null;
        }
        if (value.equals(AUTH_METHOD_BASIC)) {
            return HttpBasicAuthentication.getInstance();
        }
        if (value.equals(AUTH_METHOD_SSL_CLIENT)) {
            return SSLClientAuthentication.getInstance();
        }
        if (value.equals(AUTH_METHOD_CUSTOM_TOKEN)) {
            String tokenType = TransportUIFactory.getStringValue(map, FIELD_TOKEN_TYPE);
            String tokenHeader = TransportUIFactory.getStringValue(map, FIELD_TOKEN_HEADER);
            return new HttpCustomAuthenticationToken(tokenType, tokenHeader);
        }
        else {
            throw new IllegalArgumentException("unexpected authentication method: " + value);
        }
    }

    /**
     * Inverse of fieldsToAuthenticationMethod: null maps to "NONE", and each known class maps to
     * its UI value.
     */
    static String authMethodToString(AuthenticationMethod auth) {
       if (auth == null) { return AUTH_METHOD_NONE; }
       if (auth instanceof HttpBasicAuthentication) { return AUTH_METHOD_BASIC; }
       if (auth instanceof SSLClientAuthentication) { return AUTH_METHOD_SSL_CLIENT; }
       if (auth instanceof HttpCustomAuthenticationToken) { return AUTH_METHOD_CUSTOM_TOKEN; }
       throw new IllegalArgumentException("unexpected authentication method: " + auth.getClass().getName());
    }

    /**
     * Copies the security module's active identity-assertion token types into an array for the UI.
     * A null set gives null and an empty set gives an empty array.
     */
    static String[] getEnabledAuthenticationTokenTypes() {
        SecurityModule sm = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(_kernelId);
        Set<String> tokenTypes = sm.getActiveIdentityAssertionTokenTypes();
        if (tokenTypes == null) {
            return null;
        }
        return tokenTypes.toArray(new String[tokenTypes.size()]);
    }

   /**
    * Finds the first "charset", takes the text between the next '=' and the following ';' (or the
    * end), removes double quotes and trims. For example, "text/xml; charset=\"UTF-8\"; a=b" gives
    * "UTF-8". The literal value "null" gives null.
    */
   public static String getCharSetEncoding(String contentType) {
        int index = contentType.indexOf("charset");
        if (index == -1) return null;
        int indexOfEq = contentType.indexOf('=', index);
        int indexOfSemiColon = contentType.indexOf(';', indexOfEq);
        String value;
        if (indexOfSemiColon > 0)
               value = contentType.substring(indexOfEq+1, indexOfSemiColon);
        else
               value = contentType.substring(indexOfEq+1, contentType.length()).trim();
        value = value.replaceAll("\"", "");
        if ("null".equalsIgnoreCase(value))
            value = null;
        else
            value = value.trim();
        return value;
    }

    /**
     * @param config HttpEndPointConfiguration can not be null
     * @return boolean
     */
    public static boolean isHttpsEndpoint(HttpEndPointConfiguration config) {
        // True only for inbound configurations that explicitly set use-https to true;
        // outbound-only configurations, or an unset flag, give false.
        if (config == null) { throw new IllegalArgumentException(); }
        HttpInboundPropertiesType props = config.getInboundProperties();
        return (props != null && props.isSetUseHttps() && props.getUseHttps());
    }

    /**
     * @param config HttpEndPointConfiguration can not be null
     * @return Ref of the proxy server, or null if none is configured
     */
    static Ref getProxyServerRef(HttpEndPointConfiguration config) {
        // Only outbound properties can name a proxy server; with no outbound properties or no
        // proxy server the result is null.
        if (config == null) { throw new IllegalArgumentException(); }
        HttpOutboundPropertiesType props = config.getOutboundProperties();
        return (props != null? getProxyServer(props.getProxyServer()) : null);
    }

    static Ref getProxyServer(ProxyServerRef ps) {
        return (ps != null? XmlRefHelper.toRef(ps) : null);
    }


    /*
     * Outputs debug string to debug logger.
     */
    public static void debug(String msg) {
        // All three debug helpers delegate to the transport debug logger obtained at class load;
        // check isDebugEnabled before building costly messages.
        _debugLogger.debug(msg);
    }

    /*
     * Outputs debug string to debug logger with Throwable.
     */
    public static void debug(String msg, Throwable t) {
        _debugLogger.debug(msg, t);
    }

    /*
     * Tells whether debug logging is enabled.
     */
    public static boolean isDebugEnabled() {
        return _debugLogger.isDebugEnabled();
    }

    public static String encodeToAscii(String s, String enc) throws UnsupportedEncodingException{
        boolean needToChange = false;
        StringBuffer out = new StringBuffer(s.length());
        CharArrayWriter charArrayWriter = new CharArrayWriter();

        // The charset name is checked before the loop; an illegal or unsupported name is rethrown
        // as UnsupportedEncodingException.
        if (enc == null)
            throw new NullPointerException("charsetName");

        Charset charset;
        try {
            charset = Charset.forName(enc);
        } catch (IllegalCharsetNameException e) {
            throw new UnsupportedEncodingException(enc);
        } catch (UnsupportedCharsetException e) {
            throw new UnsupportedEncodingException(enc);
        }
        int i = 0;

        while (i < s.length()){
            int c = (int) s.charAt(i);
            // Only this branch can leave a character unchanged; a space sets needToChange, because
            // the output then differs from the input.
            if (dontNeedEncoding.get(c)){
                if (c == ' '){
                    c = '+';
                    needToChange = true;
                }
                out.append((char)c);
                i++;
            }else {
                // convert to external encoding before hex conversion
                do {
                    charArrayWriter.write(c);
                    /*
                     * If this character represents the start of a Unicode
                     * surrogate pair, then pass in two characters. It's not
                     * clear what should be done if a bytes reserved in the
                     * surrogate pairs range occurs outside of a legal
                     * surrogate pair. For now, just treat it as if it were
                     * any other character.
                     */
                    if (c >= 0xD800 && c <= 0xDBFF) {
                        // A high surrogate followed by a low surrogate is written as a pair and
                        // the index skips both, so the charset sees one code point; an unpaired
                        // surrogate is written alone.
                        if ( (i+1) < s.length()) {
                            int d = (int) s.charAt(i+1);
                            if (d >= 0xDC00 && d <= 0xDFFF) {
                                charArrayWriter.write(d);
                                i++;
                            }
                        }
                    }
                    i++;
                } while (i < s.length() && !dontNeedEncoding.get((c = (int) s.charAt(i))));

                // The collected run is converted to bytes with the chosen charset; the writer is
                // reset after each run so the next run starts empty.
                charArrayWriter.flush();
                String str = new String(charArrayWriter.toCharArray());
                byte[] ba = str.getBytes(charset);
                for (int j = 0; j < ba.length; j++) {
                    out.append('%');
                    // The high nibble comes first: a byte of 0xC3 gives 'c' then '3', and
                    // subtracting caseDiff turns 'c' into 'C', giving "%C3".
                    char ch = Character.forDigit((ba[j] >> 4) & 0xF, 16);
                    // converting to use uppercase letter as part of
                    // the hex value if ch is a letter.
                    if (Character.isLetter(ch)) {
                        ch -= caseDiff;
                    }
                    out.append(ch);
                    ch = Character.forDigit(ba[j] & 0xF, 16);
                    if (Character.isLetter(ch)) {
                        ch -= caseDiff;
                    }
                    out.append(ch);
                }
                charArrayWriter.reset();
                needToChange = true;
            }
        }
        // When no character was changed, the original string is returned instead of the copy built
        // in the buffer.
        return (needToChange? out.toString() : s);
    }
}
