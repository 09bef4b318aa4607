package com.bea.wli.sb.transports.jejb;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.AlreadyExistsException;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.resource.ResourceQuery;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.resources.archive.ArchiveData;
import com.bea.wli.sb.resources.archive.ArchiveManager;
import com.bea.wli.sb.resources.archive.ArchiveType;
import com.bea.wli.sb.resources.archive.classloader.HookedJarClassLoader;
import com.bea.wli.sb.resources.config.JndiProviderEntry;
import com.bea.wli.sb.resources.jndi.JndiProviderManager;
import com.bea.wli.sb.resources.jndi.JndiProviderRepository;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.jejb.model.EjbClassloader;
import com.bea.wli.sb.util.Refs;
import com.bea.wli.sb.util.XBeanUtils;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.xmlbeans.XmlObject;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.net.http.HttpURLConnection;

/**
 * Common utils for JEJB transport
 */

public class JEJBTransportUtils {

    /**
     * Shared by the debug helpers below; callers check isDebugEnabled before concatenating
     * messages so no strings are built when debugging is off.
     */
    private final static DebugLogger debugLogger = ALSBDebug.getTransportDebugLogger();

    /**
     * Returns null when the endpoint has no provider-specific XML. An already-typed bean is
     * returned unchanged; any other bean is reparsed against the JEJB schema type, and a parse
     * failure is wrapped with its cause.
     */
    public static JEJBEndPointConfiguration getConfig(EndPointConfiguration config) throws TransportException {
        XmlObject xbean = config.getProviderSpecific();
        if (xbean == null) {
            return null;
        }

        // Check if already of the correct type
        if (xbean instanceof JEJBEndPointConfiguration) {
            return (JEJBEndPointConfiguration) xbean;
        }

        // Try to parse as correct type
        try {
            return (JEJBEndPointConfiguration) XBeanUtils
                    .parse(xbean, JEJBEndPointConfiguration.type);
        }
        catch (Exception e) {
            throw new TransportException(e.getMessage(), e);
        }
    }

    /**
     * Same pattern as getConfig, but a parse failure raises a message naming the expected schema
     * type and drops the original exception.
     */
    public static JEJBResponseMetaDataXML getJEJBResponseMetaDataXML(XmlObject xbean)
    throws TransportException
    {
        if (xbean == null) {
            return null;
        }

        // Check if already of the correct type
        if (xbean instanceof JEJBResponseMetaDataXML) {
            return (JEJBResponseMetaDataXML) xbean;
        }

        // Try to parse as correct type
        try {
            return (JEJBResponseMetaDataXML) XBeanUtils
                    .parse(xbean, JEJBResponseMetaDataXML.type);
        }
        catch (Exception e) {
            throw new TransportException(
                    "Response metadata XML must be an instance of "
                            + JEJBResponseMetaDataXML.type);
        }
    }

    /**
     * Return the runtime address (host:port) of the specified protocol.
     *
     * @param protocol protocol name, e.g. 't3'
     * @return host:port
     */
    public static String getDefaultAddress(String protocol) {
        return PlatformFactory.get().getTransportService().getProtocol(protocol).getRuntimeAddress();
    }

    /**
     * Takes the text between the five-character "jejb:" prefix and the next colon; for example
     * "jejb:MyProv:ejb/Cat" gives "MyProv". If no colon follows the prefix, indexOf returns -1 and
     * substring throws StringIndexOutOfBoundsException.
     */
    private static String getJndiProviderName(String uriStr){
        int index = uriStr.indexOf(':',"jejb:".length());
        return uriStr.substring("jejb:".length(),index);
    }

    /**
     * replaces the jndi provider part in the uri jejb:jndiProviderName:jndi-name
     * @param uri the uri to update in place
     * @param provider new jndi provider name; if null the provider part is left empty
     * @throws URISyntaxException
     */
    public static void replaceJndiProviderInUri(URIType uri, String provider) throws URISyntaxException {
        // The JNDI name is recovered with getProxyName (the text after the last colon), so any
        // previous provider segment is discarded; a null provider yields "jejb::name".
        StringBuilder strbuf = new StringBuilder();
        strbuf.append("jejb:");
        if (provider != null){
           strbuf.append(encodeJNDIProviderName(provider));
        }
        strbuf.append(':');
        strbuf.append(getProxyName(uri.getValue()));
        uri.setValue(strbuf.toString());
    }

    /**
     * The five-argument URI constructor quotes characters that are illegal in an authority, and
     * getRawAuthority returns that quoted form; for example "My Prov" becomes "My%20Prov".
     */
    private static String encodeJNDIProviderName(String provider) throws URISyntaxException {
        /**
         * Encode the URI here,so that even special characters (like space,@ ) can be converted into a URI
         */
        URI uri = new URI("jejb",provider,null,null,null);

        return uri.getRawAuthority();
    }

       private static String decodeJNDIProviderName(String provider) throws URISyntaxException {
        try{
            // Reverses encodeJNDIProviderName by turning %XX sequences back into characters; note
            // that URLDecoder also turns '+' into a space. UTF-8 support is required of every Java
            // platform, so the catch is not expected to run.
            return URLDecoder.decode(provider,"UTF-8");
        }catch(UnsupportedEncodingException e){
            throw new URISyntaxException("Could not decode the URI correctly",e.getMessage());
        }
    }


    /**
     *
     * @param uri :jejb:jndi-provider-name:jndi-name
     * @return
     * @throws URISyntaxException
     */
    public static Ref getJndiProviderRef(URIType uri) throws URISyntaxException {
        // The provider segment is decoded before lookup because URIs store it in encoded form.
        // Callers such as getPublicUriForBusinessService treat a null Ref as meaning no provider.
        String uriStr = uri.getValue();
        String provider = getJndiProviderName(uriStr);
        return JndiProviderManager.getRef(decodeJNDIProviderName(provider));
    }

    public static Ref getJndiProviderRef(URI uri) throws URISyntaxException {
        // toString keeps the raw, still-encoded provider segment, which is then decoded as in the
        // URIType overload.
        String provider = getJndiProviderName(uri.toString());
        return JndiProviderManager.getRef(decodeJNDIProviderName(provider));
    }
    /**
     *
     * @param uri :jejb:jndi-provider-name:jndi-name
     * @return proxyName  eg. jndi-name
     */
    public static String getProxyName(String uri){
        // Because only the text after the last colon is kept, a JNDI name that itself contains a
        // colon would be truncated; a string with no colon is returned whole.
        int idx = uri.lastIndexOf(':');
        if(-1 == idx){
            return uri;
        }
        return uri.substring(idx+1);
    }

    public static Ref getServiceAccount(JEJBOutboundProperties outProps) {
        if (null != outProps) {
            // A null properties object or one without a security element gives null.
            return outProps.isSetSecurity() ? XmlRefHelper.toRef(outProps.getSecurity().getServiceAccount()) : null;
        }
        return null;
    }

    public static boolean isPassClientIdentity(JEJBOutboundProperties outProps) {
        if (null != outProps) {
            // Defaults to false when the properties or their security element are absent.
            return outProps.isSetSecurity() ? outProps.getSecurity().getPassClientIdentity() : false;
        }
        return false;
    }

    /**
     * convert uri of the service selected on the proxy or business service to the the respective uri
     * @param uri
     * jejb://sb.example:2222/ejb/pdtCatalog << Proxy , business service
     * or iiop://sb.example:2222/<<jndi-name>> << EJB service
     * @return
     * jejb:P&PCatalog:ejb/pdtCatalog
     * @throws TransportException
     * @throws URISyntaxException
     */
    public static URI getBusinessServiceForPublicUri(URI uri) throws TransportException, URISyntaxException {
        if (isDebugEnabled()) {
            debug("+JEJBTransportUtils.getBusinessServiceForPublicUri" + uri);
        }

        String authority = uri.getAuthority();
        Ref provider = null;
        if (isDebugEnabled()) {
            debug("JEJBTransportUtils.getBusinessServiceForPublicUri - finding JNDI provider for" + uri);
        }
        String scheme = uri.getScheme();

        // Candidate provider URLs are built from the public URI's authority in a fixed preference
        // order; the first scheme whose exact URL matches the providerUrl key of any
        // ForeignJNDIProvider resource decides the provider.
        List<String> urls = new LinkedList<String>();


        //This is the order in which authority should be matched
        urls.add("t3" + "://" + authority);
         urls.add("http" + "://" + authority);
        urls.add("iiop" + "://" + authority);
        urls.add("t3s" + "://" + authority);
        urls.add("https" + "://" + authority);
        urls.add("iiops" + "://" + authority);

        //Check against each JNDI provider resources urls
        for(String url : urls){
            ResourceQuery resourceQuery = new ResourceQuery("ForeignJNDIProvider");
            resourceQuery.addKeySearch("providerUrl",url);
            Set<Ref> others = JndiProviderRepository.getInstance().getRefs(resourceQuery);
            if ((others == null) || (others.isEmpty())) {
                continue;
            }
            // When several providers share the same URL, the first one returned by the set's
            // iterator is taken, so the choice among them depends on the set's iteration order.
            for (Iterator<Ref> iterator = others.iterator(); iterator.hasNext();) {
                Ref ref = iterator.next();
                provider = ref;
                break;
            }
            if (isDebugEnabled()) {
                debug("JEJBTransportUtils.getBusinessServiceForPublicUri- found JNDI provider for "
                        + uri + ": "
                        + (provider == null ? "NULL"
                        : provider.getLocalName())+ " url= "+url);
            }
            // Stops after the first scheme that matched, so later schemes are never queried.
            break;
        }

        // With no matching provider, a "jejb" URI is accepted only if its authority equals this
        // server's own t3 host:port (compared case-insensitively); otherwise lookup fails. URIs
        // with other schemes fall through with an empty provider segment.
        if (null == provider) {
            if (scheme.equals("jejb")) {
                String t3AuthorityStr = getDefaultAddress("t3");
                String t3HostPort = t3AuthorityStr.substring("t3".length() + 3);
                if (!t3HostPort.equalsIgnoreCase(authority)) {
                    StringBuilder buf = new StringBuilder();

                    //this is the order in which authority is matched
                    Iterator<String> us = urls.iterator();
                    boolean hasNext = us.hasNext();
                    String next;
                    while(hasNext){
                        next = us.next();
                        hasNext = us.hasNext();
                        buf.append(hasNext ? ", " : " or ");
                        buf.append(next);
                    }
                    String msg = buf.substring(1);
                    String errMsg = JEJBTransportLogger.couldNotMatchURIWithJNDIProviderLoggable(msg).getMessage();
                    throw new TransportException(errMsg);
                }
            }
        }

        // The provider name is encoded the same way replaceJndiProviderInUri does it. For example,
        // provider "Cat" with path "/ejb/pdtCatalog" gives "jejb:Cat:ejb/pdtCatalog", and no
        // provider gives "jejb::ejb/pdtCatalog".
        String hostPort = (provider == null) ? "" : encodeJNDIProviderName(provider.getLocalName());
        String jndiName = uri.getPath();
        if(jndiName.startsWith("/")) {
            jndiName = jndiName.substring(1, jndiName.length());
        }
        String bsUri = "jejb" + ":" + hostPort + ":"
                + jndiName;
        String fragment = uri.getFragment();
        // A non-empty fragment is carried over unchanged, such as the bean class name that
        // toPublicServiceURI appends for EJB 3.0.
        if ((fragment != null) && (!fragment.equals(""))) {
            bsUri = bsUri + "#" + fragment;
        }
        if (isDebugEnabled()) {
            debug("-JEJBTransportUtils.getBusinessServiceForPublicUri" + bsUri);
        }
        return new URI(bsUri);
    }

    /**
     * Returns the public uri to the respective EJB service defined on records in JNDI
     *
     * @param uri : example: jejb:jndi-account-name-res:Ejb3
     * @return : example: jejb://127.0.0.1:8201/Ejb3
     * @throws com.bea.wli.config.component.NotFoundException
     *                      when JndiProviderEntry is not found in the registry
     */
    public static URI getPublicUriForBusinessService(URI uri)
            throws NotFoundException, TransportException {
        if (isDebugEnabled()) {
            debug("JEJBTransportUtils.getPublicUriForBusinessService - bs uri :"
                    + uri);
        }
        URI pubUri = null;
        try {
            Ref ref = getJndiProviderRef(uri);

            if (null == ref) {
                String u = uri.toString();
                String protocol = "t3";
                String defaultAddress = getDefaultAddress(protocol);
                String scheme = "jejb";

                String defaultURI = defaultAddress.replaceFirst(protocol, scheme);

                return new URI(defaultURI + "/" + u.substring(u.lastIndexOf(':') + 1));
            }
            JndiProviderEntry entry = JndiProviderRepository.getInstance().getEntry(ref, false);
            String urlStr = entry.getProviderUrl();

            // Only the scheme and host:port of the provider URL are used; a URL lacking either is
            // rejected rather than producing a partial URI.
            URI url = new URI(urlStr);
            String rmiProto = url.getScheme();
            String hostPort = url.getAuthority();
            if (null == rmiProto || null == hostPort) {
                throw new TransportException("Invalid JNDI provider URL: "
                        + url);
            }
            StringBuffer buf = new StringBuffer();
            buf.append("jejb").append("://");
                buf.append(hostPort + '/');
                String uriStr = uri.toString();
                buf.append(uriStr.substring(uriStr.lastIndexOf(':') + 1));
            pubUri = new URI(buf.toString());
        } catch (URISyntaxException urie) {
            // Both the provider-segment decode and the URI construction can fail here; either way
            // the failure is reported as a TransportException carrying the cause.
            throw new TransportException(urie.getMessage(), urie);
        }
        if (isDebugEnabled()) {
            debug("-JEJBTransportUtils.getPublicURIForBusinessService - new uri :"
                    + pubUri);
        }
        return pubUri;
    }

	/**
	 * Convert an inbound endpoint configuration to a public service URI that can be
	 * used to call a JEJB service
	 *
	 * @param config
	 *            Endpoint configuration
	 * @return URI to call the local service
	 * @throws IllegalArgumentException
	 *             Invalid configuration type - or null value
	 * @throws URISyntaxException
	 *             internal error on URI creation from an existing URI
	 * @throws TransportException
	 */
	public static URI toPublicServiceURI(EndPointConfiguration config)
	throws IllegalArgumentException, URISyntaxException, TransportException
	{
		// Each structural check rejects with IllegalArgumentException; only the blank-URI case
		// gives a message. Exactly one non-null URI is required.
		if (config == null) {
			throw new IllegalArgumentException();
		}

		// Ensure that this is an inbound configuration
		if (config.getInbound() == false) {
			throw new IllegalArgumentException();
		}

		// Ensure that this belongs to us
		if (!JEJBTransportProvider.getInstance().getId().equals(config.getProviderId())) {
			throw new IllegalArgumentException();
		}

		// Get and parse uri
		URIType[] uriArray = config.getURIArray();
		if( uriArray == null || uriArray.length != 1 || uriArray[0] == null ) {
			throw new IllegalArgumentException();
		}


		String uri = uriArray[0].getValue();

		if (uri.trim().equals("")) {
			throw new IllegalArgumentException("The URI cannot be empty");
		}

		JEJBEndPointConfiguration jejbConfig = getConfig(config);

		if (isDebugEnabled()) {
			debug("+JEJBTransportUtils.toPublicServiceURI - " + uri);
		}

		String protocol = "t3";
			String jndiProvider = getDefaultAddress(protocol);
			String scheme = "jejb";
			String publicUri = jndiProvider.replaceFirst(protocol, scheme) + '/'   + uri;

		// EJB 3.0 endpoints also carry the bean class name as a fragment, giving
		// "…/ejb/Cat#com.x.Cat"; other versions get no fragment.
		boolean isEJB30 = (jejbConfig.getEjbVersion() == JEJBEndPointConfiguration.EjbVersion.X_3_0);
		if(isEJB30) {
			// Add classname for EJB30 beans when creating the service uri
			publicUri +=  "#" + jejbConfig.getService().getEjbObject().getClassname();
		}
		return new URI(publicUri);
	}

    public static String nullify(String str) {
        // Returns the trimmed string, or null for null or whitespace-only input; for example "  a
        // " gives "a" and "   " gives null.
        return str == null ? null : str.trim().length() == 0 ? null : str.trim();
    }

    public static EjbClassloader getClientClassLoader(String fullName, Locale locale, boolean isEJB30)
    throws TransportException {


        // fullName is split into a parent path and a local name to address the archive resource.
        // Each failure below is turned into a localized TransportException in the caller's locale:
        // a bad name, a missing archive, a missing or invalid jar, or a failure building the
        // loader.
        Ref ref;
        try {
            ref = Refs.makeArchiveResourceRef(Refs.makeParentRef(fullName),
                    Ref.getLocalNamePart(fullName));
        } catch(Exception e) {
            String msg = JEJBTransportText.ERROR_INVALID_REF
                    .get(locale);
            throw new TransportException(msg);
        }
        ArchiveData archive = null;
        try {
            archive = ArchiveManager.get().getArchiveData(ref);
        } catch(NotFoundException nfe) {
            String msg = JEJBTransportText.ERROR_JAR_NOT_EXIST
            .get(locale, new Object[] {ref.getFullName()});
            throw new TransportException(msg);
        }
        ClassLoader loader = null;
        try {
            loader = ArchiveManager.get().getClassLoader(ref);
        } catch(NotFoundException nfe) {
            String msg = JEJBTransportText.ERROR_JAR_NOT_EXIST
            .get(locale, new Object[] {ref.getFullName()});
            throw new TransportException(msg);
        } catch(UserException e) {
            String msg = JEJBTransportText.ERROR_ENTRY_INVALID_JAR
            .get(locale, new Object[] {e.getMessage()});
            throw new TransportException(msg, e);
        }

        try {
            // The archive bytes and the archive's class loader are combined into the EJB client
            // loader, with the EJB 3.0 flag passed through.
            return new EjbClassloader(archive.getContents(), loader, isEJB30);
        }
        catch (Exception e) {
            String msg = JEJBTransportText.ERROR_ENTRY_INVALID_JAR
            .get(locale, new Object[] {e.getMessage()});
            throw new TransportException(msg, e);
        }
    }

    public static String getJavaName(Class c, boolean full) {
        // Arrays recurse on the component type, adding "[]" once per dimension; for example
        // String[][] with full=false gives "String[][]".
        if(c.isArray()) {
            c = c.getComponentType();
            return getJavaName(c, full) + "[]";
        }

        String name = c.getCanonicalName();
        // Cutting at the last dot of the canonical name also drops the outer class name of nested
        // types; for example "a.Outer.Inner" becomes "Inner".
        if(!full) {
            int index = name.lastIndexOf('.');
            if(index != -1)  {
                name = name.substring(index + 1);
            }
        }
        return name;
    }

    public static Ref getJndiRef(URI uri) throws URISyntaxException {
            // Behaves the same as getJndiProviderRef(URI).
            String provider = getJndiProviderName(uri.toString());

            return JndiProviderManager.getRef(decodeJNDIProviderName(provider));
    }

    public static String getJndiName(String uri) {
        // With no colon, index is -1, so the whole string is returned.
        int index = uri.lastIndexOf(':');
        return uri.substring(index + 1);
    }

    public static void debug(String msg) {
        debugLogger.debug(msg);
    }

    public static void debug(String msg, Throwable e) {
        debugLogger.debug(msg, e);
    }

    public static boolean isDebugEnabled() {
        return debugLogger.isDebugEnabled();
    }

    /**
     * ensures that the name of ref contains only word characters and is at most 40 chars long;
     * if not, truncates the name and appends a hashcode.
     *
     * @return
     */
    public static final String encodeName(Ref serviceRef) {
        // Each letter, digit or underscore is kept, and each run of other characters collapses
        // into one '_'. Replacing a lone '/' needs no hash; replacing any other character, or
        // dropping a further character of a run, does. For example "a/b" gives "a_b", while "a b"
        // and "a//b" give "a_b" plus a hash.
        String name = serviceRef.getFullName();
        StringBuilder strbuf = new StringBuilder(name.length());
        boolean hasSub = false;
        boolean needHash = false;
        for (int i = 0; i < name.length(); i++) {

            char c = name.charAt(i);
            if ((c >= 'a' && c <= 'z')
                    || (c >= 'A' && c <= 'Z')
                    || (c >= '0' && c <= '9')
                    || c == '_'
                    ) {

                strbuf.append(c);
                hasSub = false;
            } else if (hasSub)
                needHash = true;
            else {
                strbuf.append('_');
                hasSub = true;
                needHash |= (c != '_' && c != '/');
            }
        }
        // When a hash is needed or the name exceeds 40 characters, it is cut to 35 and up to four
        // digits are appended, so the result is at most 39 characters. The hash comes from the
        // full original name. Taking the remainder before Math.abs keeps the value in 0..9999 even
        // for Integer.MIN_VALUE.
        if(needHash || strbuf.length() > 40 ) {
            if (strbuf.length() > 40 - 5) {
                strbuf.setLength(40 - 5);
            }
            strbuf.append(Math.abs(name.hashCode() % 10000));
        }

        return strbuf.toString();
    }

    public static boolean isInstanceOfPrimitiveType(Object obj, String className) {

        // "java.lang.Number" always gives false whatever the object is; any other className does
        // not affect the result. A null object gives false, since instanceof fails.
        if ("java.lang.Number".equals(className)) {
            return false;
        }
        if ((obj instanceof Integer) || (obj instanceof Long)
                || (obj instanceof Short) || (obj instanceof Double)
                || (obj instanceof Float) || (obj instanceof Byte)
                || (obj instanceof BigDecimal)
                || (obj instanceof BigInteger) || (obj instanceof Boolean)
                || (obj instanceof Character) || (obj instanceof String))
            return true;
        else
            return false;
    }


    public static Object reloadObjectWithCorrectCL(final Object obj, final ClassLoader cl)
        throws IOException, ClassNotFoundException
    {

        // Serializes the object to memory and reads it back, resolving every class through cl, so
        // the copy's classes come from that loader. The object graph must be Serializable, or
        // writeObject throws.
        ByteArrayOutputStream fos = new ByteArrayOutputStream();
        ObjectOutputStream ois = new ObjectOutputStream(fos);
        ois.writeObject(obj);
        ois.flush();

        ByteArrayInputStream fis = new ByteArrayInputStream(fos.toByteArray());
        CustomObjectInputStream oc = new CustomObjectInputStream(fis, cl);

        return oc.readObject();
    }

    private static class CustomObjectInputStream extends ObjectInputStream
    {
    	/**
    	 * Loader that every class descriptor in the stream is resolved against.
    	 */
    	private ClassLoader classLoader;

    	public CustomObjectInputStream(InputStream in, ClassLoader cl)
    	    throws IOException
    	{
    		super(in);
    		classLoader = cl;
    	}

    	protected Class resolveClass(ObjectStreamClass desc)
    	    throws ClassNotFoundException
    	{
    		// Passing false means static initializers do not run at resolution time.
    		return Class.forName(desc.getName(), false, classLoader);
    	}
    }

    /**
     * Collects the transitive closure of the archive's class-path dependencies depth-first, adding
     * each dependency after its own dependencies; the root ref itself is not added. The set is not
     * checked before recursing, so the dependency graph must be acyclic. A missing archive raises
     * NotFoundException.
     */
    public static void initJarDependencies(Ref ref, Set<Ref> jarDependencies) throws NotFoundException {
        ArchiveData archive = ArchiveManager.get().getArchiveData(ref);
        Set<Ref> refs = archive.getArchiveRefToClassPathMap().keySet();
        for(Ref r : refs){
            initJarDependencies(r,jarDependencies);
            jarDependencies.add(r);
        }
    }


    public static void createArchiveResources(List<String> uriList)
        throws IOException, URISyntaxException, ValidationException, CreateException, UpdateException
    {
        Iterator<String> iterator = uriList.iterator();
        while (iterator.hasNext())
        {
            // For each URI, the archive ref comes from the query and the bytes are downloaded
            // before any configuration change, so a failed download leaves that entry untouched.
            // Entries already processed stay applied.
            String jarURI = iterator.next();

            Ref archiveRef = JEJBTransportUtils.getArchiveReference(jarURI);

            byte[] bytes = JEJBTransportUtils.downloadJar(jarURI);

            ConfigService configService = ALSBConfigService.get().getConfigService();

            boolean refExists = configService.getConfigContext().exists(archiveRef);

            Ref folderRef = archiveRef.getParentRef();

            JEJBTransportUtils.ensurePath(configService, folderRef);

            // An existing archive keeps its description and class-path entries and only gets the
            // new bytes; a new archive is created with neither. Both changes use the session bound
            // to the current thread.
            if(refExists) {
                ArchiveData data = ArchiveManager.get().getArchiveData(archiveRef);
                ArchiveData modifiedData = new ArchiveData(ArchiveType.jar, data.getDescription(), bytes, data.getArchiveClassPathEntryList());
                UpdateResourceTask.updateResource(configService, CallContext.getCurrentThreadSession(), archiveRef, modifiedData);
            } else {
                ArchiveData data = new ArchiveData(ArchiveType.jar, null, bytes, null);
                CreateResourceTask.createResource(configService, CallContext.getCurrentThreadSession(), archiveRef, data);
            }
        }
    }

    private static void ensurePath(ConfigService configService, Ref ref) throws NotFoundException, AlreadyExistsException, CreateException {
        // Missing folder refs have their parent chain created first, recursively, so locations are
        // created top-down; a ref that already exists stops the recursion.
        if(!configService.getConfigContext().exists(ref)) {
            if(ref.isFolderRef()){
                Ref parent = ref.getParentRef();
                ensurePath(configService, parent);
            }
            CreateLocationTask.createLocation(configService, CallContext.getCurrentThreadSession(), ref, LocationProperties.DEFAULT_PROPS);
        }
    }

    private static byte[] downloadJar(final String uriStr) throws MalformedURLException, IOException {

        HttpURLConnection httpURLConnection = new HttpURLConnection(new URL(uriStr));
        int responseCode = httpURLConnection.getResponseCode();

        // Only HTTP 200 is accepted, and the whole body is buffered in memory; any other status
        // raises an IOException naming the URI.
        if(responseCode == HttpURLConnection.HTTP_OK) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream(4096);
            copyCompletely(httpURLConnection.getInputStream(), baos);
            httpURLConnection.disconnect();
            return baos.toByteArray();
        } else {
            throw new IOException("Could not retrieve the jar from  " + uriStr);
        }
    }

    private static void copyCompletely(InputStream input, OutputStream output) throws IOException
    {
        byte[] buf = new byte[8192];

        // Copies in 8 KB chunks until read returns -1, then closes both streams and ignores close
        // errors, so the caller's streams are closed afterwards.
        while (true)
        {
            int length = input.read(buf);
            if (length < 0)
            {
                break;
            }

            output.write(buf, 0, length);
        }

        try
        {
            input.close();

        }
        catch (IOException ignore)
        {
        }
        try
        {
            output.close();

        }
        catch (IOException ignore)
        {
        }
    }

    public static Ref getArchiveReference(String stringUri)
    throws URISyntaxException
{
        Ref ref = null;

        URI uri = new URI(stringUri);

        String query = uri.getQuery();

        String decodedQuery;
        try
        {
            // The query is URL-decoded as UTF-8 before matching; a URI without a query gives a
            // null result.
            decodedQuery = (query != null) ? URLDecoder.decode(query, "UTF-8") : null;
        }
        catch (UnsupportedEncodingException e)
        {
            throw new URISyntaxException("Could not decode the URI correctly", e.getMessage());
        }

        String ucQry = (decodedQuery != null) ? decodedQuery.toUpperCase() : null;

        // A query starting with "JAR" in any letter case names the archive path after one
        // separator character, whatever that character is. For example "jar=proj/lib/my.jar" gives
        // local name "my.jar". A query of exactly "JAR" makes substring throw.
        if (null != ucQry && ucQry.startsWith("JAR"))
        {
            final String location = decodedQuery.substring("JAR".length() + 1);

            if (null != location)
            {
                int index = location.lastIndexOf("/");

                ref = Refs.makeArchiveResourceRef(Refs.makeParentRef(location), location.substring(index + 1));
            }
        }
        return ref;
    }

    public static void cleanDir(File file) {

        // Deletes depth-first so that directories are emptied before their own delete; the results
        // of delete are not checked.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for(File file1 : files){
               cleanDir(file1);
            }
        }
        file.delete();
    }

    public static boolean compareCLs(ClassLoader objCL, ClassLoader archiveCL) {
        // A null or system loader is accepted because its classes are visible to any loader; the
        // same loader also matches.
        if(objCL == null || objCL == ClassLoader.getSystemClassLoader()) return true;
        if(objCL == archiveCL) return true;


        // Beyond the two shortcuts, archiveCL must be a HookedJarClassLoader or the cast throws.
        // Its parent loaders are searched depth-first, and the search stops at the first match.
        Collection<? extends HookedJarClassLoader> parentColl = ((HookedJarClassLoader)archiveCL).getParentColl();
        //now to find the parents of this class loader
        if(parentColl == null) return false;

        for(HookedJarClassLoader hookedJarClassLoader : parentColl) {
            boolean b = compareCLs(objCL, hookedJarClassLoader);
            if(b) return b;
        }
        return false;
    }
}
