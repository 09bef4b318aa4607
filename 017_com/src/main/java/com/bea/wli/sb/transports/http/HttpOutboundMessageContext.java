/*
 * Carries out one outbound HTTP or HTTPS exchange for a transport sender and hands the result to a
 * send listener. The constructor copies endpoint or configuration settings into fields. send()
 * then runs these steps in order: it opens and configures the connection (directly or through a
 * proxy), copies the request headers, writes the payload and connects. For best-effort QoS it
 * schedules work that reads the response later; otherwise it reads the response on the calling
 * thread and schedules only the listener callback. getResponse() maps the HTTP status to a
 * transport status, copies the headers, adds an optional session-stickiness cookie and picks the
 * body stream that getResponsePayload() later wraps. close() releases the streams.
 */
package com.bea.wli.sb.transports.http;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.resources.proxyserver.ProxyServerManager;
import com.bea.wli.sb.resources.proxyserver.ProxyServerRuntime;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.StreamSource;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.HttpTransportLogger;
import com.bea.wli.sb.transports.NoServiceTransportSender;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.util.AbstractTransportEndPoint;
import com.bea.wli.sb.util.Guid;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.mail.internet.ContentType;
import javax.mail.internet.ParseException;
import javax.net.ssl.HttpsURLConnection;
import javax.servlet.http.Cookie;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

import weblogic.logging.Loggable;
import weblogic.servlet.internal.CookieParser;

public class HttpOutboundMessageContext implements OutboundTransportMessageContext
{
    /**
     * Filled only by getResponse(), so getResponseMetaData() returns null until the response has
     * been read.
     */
    protected ResponseMetaDataImpl _respMetaData;
    /**
     * A new GUID is generated per context, so each exchange has its own message id.
     */
    protected final String _msgId;
    /**
     * Created lazily by initConnection() and set back to null by both close methods.
     */
    protected HttpURLConnection _urlConn;
    /**
     * Becomes true only after connect() succeeds; close() reads and releases the streams only when
     * it is set.
     */
    private boolean isConnected;

    /**
     * Body stream (normal or error stream, wrapped in FullyConsumedInputStream), or null when the
     * response has no body to return.
     */
    private InputStream _respIs;
    private OutputStream _reqOs;
    /**
     * Cached so that repeated getResponsePayload() calls return the same source over the single
     * response stream.
     */
    private StreamSource _respPayloadSource;
    protected final TransportEndPoint _endpoint;
    protected final EndPointConfiguration _config;
    protected final TransportSender _sender;
    protected final TransportOptions _options;
    TransportProvider _provider;
    /**
     * When true every response header is copied; otherwise only the standard response headers plus
     * _userHeaderArray.
     */
    protected final boolean _getAllHeaders;
    protected final Collection<String> _userHeaderArray;
    // Provider specific that have to initialized in initProviderSpecific
    protected String _dispatchPolicy;
    protected String _respEncoding;
    protected boolean _followRedirects;
    protected boolean _chunkedStreaming;
    protected int _timeout;
    private int _connTimeout;
    protected String _requestMethod;
    protected AuthenticationRuntime _authMethod;
    protected Ref _proxyServerRef;

    /**
     * Boolean.getBoolean is true only when the system property equals "true", ignoring case, so
     * the default is false.
     */
    private static final boolean RETRY_APPLICATION_ERRORS = Boolean.getBoolean("com.bea.wli.sb.transports.http.RetryApplicationError");
    private static final int DEFAULT_CHUNK_SIZE = 8 * 1024;
    /**
     * Used as the request encoding when the metadata names none, and as the response encoding when
     * neither the Content-Type header nor the configuration gives one.
     */
    private static final String HTTP_DEFAULT_ENC = "iso-8859-1";

    public static final String INBOUND_REQUEST_ENCODING = "INBOUND_REQUEST_ENCODING";

    /**
     * Set either from a SessionStickinessHttpEndPoint or from the configuration's stickiness
     * element; it decides whether getResponse() adds the stickiness cookie.
     */
    private boolean _sessionStickiness;
    private String _sessionIdName; 
    /**
     * When non-null, getResponse() adds the stickiness cookie on the first Set-Cookie value
     * without looking for the session id cookie.
     */
    private URI stickyUri;
    
    public HttpOutboundMessageContext(TransportProvider provider,
                                      TransportSender sender,
                                      TransportOptions options)
        throws TransportException
    {
        _provider = provider;
        _msgId = Guid.generateGuid();
        _sender = sender;
        _options = options;
        // A service sender supplies a live endpoint. A no-service sender supplies only a
        // configuration, so _endpoint stays null and every later check on _endpoint takes its
        // configuration-only branch.
        if (sender instanceof ServiceTransportSender) {
            _endpoint = ((ServiceTransportSender) sender).getEndPoint();
            _config = _endpoint.getConfiguration();
            _getAllHeaders = ((AbstractTransportEndPoint) _endpoint).getAllHeaders();
            _userHeaderArray = ((AbstractTransportEndPoint) _endpoint).getUserHeaderArray();
        }
        else if (sender instanceof NoServiceTransportSender) {
            _endpoint = null;
            _config = ((NoServiceTransportSender) sender).getEndPointConfiguration();
            // Headers are taken in full unless the configuration explicitly sets allHeaders to
            // false: unset gives true, set to false gives false and the listed user headers.
            _getAllHeaders = !_config.isSetAllHeaders() || _config.getAllHeaders();
            if (!_getAllHeaders)
                _userHeaderArray = Arrays.asList(_config.getUserHeaderArray());
            else
                _userHeaderArray = Collections.emptyList();
        }
        else {
            // Any other sender type is rejected before a connection is touched.
            throw new IllegalArgumentException("illegal sender type");
        }
        // Runs last because it reads _endpoint and _config; an override in a subclass runs before
        // that subclass's own field initializers.
        initProviderSpecific();
    }

    /**
     * Initialize the provider specific properties.
     */
    protected void initProviderSpecific() throws TransportException
    {
        // The same settings come from two sources: the endpoint object when there is one,
        // otherwise the raw HTTP configuration of the no-service sender.
        if (_endpoint != null)
        {
            HttpEndPoint httpEP = (HttpEndPoint)_endpoint;
            _dispatchPolicy = httpEP.getDispatchPolicy();
            _respEncoding = httpEP.getResponseEncoding();
            _followRedirects = httpEP.getFollowRedirects();
            _chunkedStreaming = httpEP.getChunkedStreaming();
            _timeout = httpEP.getTimeout();
            _connTimeout = httpEP.getConnTimeout();
            _requestMethod = httpEP.getRequestMethod();
            _authMethod = httpEP.getAuthenticationMethod();
            _proxyServerRef = httpEP.getProxyServerRef();
            if (httpEP instanceof SessionStickinessHttpEndPoint) {
            	_sessionStickiness = true;
            	_sessionIdName = ((SessionStickinessHttpEndPoint) httpEP).getSessionIdName();
            }
        }
        else
        {
            HttpEndPointConfiguration httpConfig = HttpUtil.getHttpConfig(_config);
            _dispatchPolicy = httpConfig.getDispatchPolicy();
            _respEncoding = httpConfig.getResponseEncoding();
            HttpOutboundPropertiesType outProps = httpConfig.getOutboundProperties();
            // In the configuration path both flags default to false when the element is unset.
            _followRedirects = outProps.isSetFollowRedirects() &&
                    outProps.getFollowRedirects();
            _chunkedStreaming = outProps.isSetChunkedStreamingMode() &&
                    outProps.getChunkedStreamingMode();
            _timeout = outProps.getTimeout();
            _connTimeout = outProps.getConnectionTimeout();
            _requestMethod = outProps.getRequestMethod().toString();
            // This path requires the provider to be an HttpTransportProviderBase; the cast fails
            // for any other provider.
            _authMethod = ((HttpTransportProviderBase) _provider).getAuthenticationRuntime(HttpUtil.getAuthenticationMethod(httpConfig), httpConfig, false);
            _proxyServerRef = HttpUtil.getProxyServerRef(httpConfig);
            // Stickiness is changed only when the configuration has the element; otherwise both
            // fields keep their defaults (false and null).
            if (outProps.getSessionSctikiness() != null) {
            	_sessionStickiness = outProps.getSessionSctikiness().getEnabled();
            	_sessionIdName = outProps.getSessionSctikiness().getSessionIdName();
            }
        }
    }
    public URI getURI()
    {
        return _options.getURI();
    }

    public String getMessageId()
    {
        return _msgId;
    }

    /**
     * Only RequestMetaDataImpl is accepted. initConnection() must run first, because each header
     * is set on the connection it creates. Every failure, including a bad header type, leaves here
     * wrapped by TransportException.newInstance.
     */
    private void setRequestMetaData(RequestMetaData rmd)
        throws TransportException
    {
        if (!(rmd instanceof RequestMetaDataImpl)) throw new IllegalArgumentException();

        if (HttpUtil.isDebugEnabled()) {
            HttpUtil.debug(getClass().getName() + ": Request MetaData: " + rmd.toXML().toString());
        }
        try {
            initConnection((RequestMetaDataImpl) rmd);
            RequestHeaders reqHeaders = rmd.getHeaders();
            if (reqHeaders != null)
            {
                Iterator<String> it = reqHeaders.getHeaderNames();
                while (it.hasNext())
                {
                    String headerName = it.next();
                    try {
                        // Each header value must be a String; any other type causes the
                        // ClassCastException handled below.
                        String value = (String) reqHeaders.getHeader(headerName);
                        setRequestProperty(headerName, value);
                        
                        // The check runs only when stickiness is on, stickyUri is already set, and
                        // the header is Set-Cookie. A cookie named _sessionIdName then ties
                        // stickyUri to this endpoint's URI.
                        if (stickyUri != null && _sessionStickiness && headerName.equalsIgnoreCase(HttpUtil.SETCOOKIE))
                        {
                        	// In the complex cookie form the value is an XML cookie-values
                        	// document, and each listed value is parsed separately; otherwise the
                        	// raw value is parsed as cookies.
                        	if (!HttpUtil.cookieAsNoComplexElement) 
                        	{
	                        	if (value != null) {
                        			CookieValuesDocument cookieValuesDocument = CookieValuesDocument.Factory.parse(value);
	                                CookieValuesType values = cookieValuesDocument.getCookieValues();
	                                for (String cookieValue : values.getValueArray()) {
	                                	Iterator iterator = CookieParser.parseCookies(cookieValue);
	                            		while (iterator.hasNext()) {
		                            		Cookie cookie = (Cookie) iterator.next(); 
		                            		if (_sessionIdName.equals(cookie.getName())){
		                        				stickyUri = getURI();
		                        				break;
		                        			}
	                            		}
	                            		// Leaves the outer loop over cookie values once a match
	                            		// has been found.
	                            		if (stickyUri != null)
	                            			break;
	                                }
                        		}
                        	}
                        	else {
                    			Iterator iterator = CookieParser.parseCookies(value);
	                            while (iterator.hasNext()) {
	                        		Cookie cookie = (Cookie) iterator.next();
	                        		if (_sessionIdName.equals(cookie.getName())){
	                        			stickyUri = getURI();
	                        			break;
	                        		}
	                            }
	                        }
                        }

                    }
                    catch (ClassCastException e) {
                        // The logged message names both the header and the class of its actual
                        // value.
                        Loggable l = HttpTransportLogger.illegalHeaderTypeLoggable(headerName,
                                reqHeaders.getHeader(headerName).getClass().getName());
                        throw new TransportException(l);
                    }
                }
            }
        }
        catch (Exception e) {
            // Exceptions already of type TransportException also pass through newInstance here.
            throw TransportException.newInstance(e);
        }
    }
    
    /**
     * In the complex form a Cookie header carries an XML document of values. Each value goes out
     * as its own Cookie request property; every other header replaces any earlier value of the
     * same name.
     */
    protected void setRequestProperty(String headerName, String value) throws XmlException {
    	if (HttpUtil.COOKIE.equalsIgnoreCase(headerName) && !HttpUtil.cookieAsNoComplexElement) {
			setCookieValue(headerName, value);
    	}
    	else {
    		_urlConn.setRequestProperty(headerName, value);
    	}
    }
    
    protected void setCookieValue(String headerName, String value) throws XmlException {
		CookieValuesDocument cookieValuesDocument = CookieValuesDocument.Factory.parse(value);
		CookieValuesType xmlValue = cookieValuesDocument.getCookieValues();
		for (String cookieVal : xmlValue.getValueArray()) {
    		// addRequestProperty keeps earlier values, so a document with two values sends two
    		// Cookie headers.
    		_urlConn.addRequestProperty(headerName, cookieVal);
		}
    }

    private void setRequestPayload(Source src) throws Exception
    {
        // A null source writes nothing.
        if (src != null)
        {
            String method = _urlConn.getRequestMethod();
            // These methods carry no body here, so the payload is dropped with only a debug
            // message and no error.
            if (method.equals("GET") || method.equals("HEAD") ||
                method.equals("DELETE") || method.equals("TRACE") || method.equals("OPTIONS"))
            {
                HttpUtil.debug("Ignoring the payload for " + _urlConn.toString() +
                                ", since the request method is HTTP " +  method);
                return;
            }
            // Getting the output stream opens the connection. The stream is flushed and closed
            // here, so the body is complete before connect() and getResponse().
            _reqOs = _urlConn.getOutputStream();
            if (_reqOs != null)
            {
                src.writeTo(_reqOs, null);
                _reqOs.flush();
                _reqOs.close();
            }
        }
    }

    public ResponseMetaData getResponseMetaData()
        throws TransportException
    {
        return _respMetaData;
    }

    public Source getResponsePayload()
        throws TransportException
    {
        try {
            // The stream is wrapped only once. The result is null when getResponse() set no body
            // stream, for example for request-only OK responses or 204/304 responses with nothing
            // available.
            if (_respPayloadSource == null && _respIs != null)
            {
                _respPayloadSource = new StreamSource(_respIs);
            }
            return _respPayloadSource;
        }
        catch (Exception e)
        {
            throw TransportException.newInstance(e);
        }
    }

    public void send(TransportSendListener listener)
        throws TransportException
    {
        // The order matters: the metadata step creates the connection and sets the headers, the
        // payload is written next, and only then is connect() called.
        try {
            RequestMetaData rmd = _sender.getMetaData();
            setRequestMetaData(rmd);
            setRequestPayload(_sender.getPayload());
            _urlConn.connect();
            isConnected = true;
            // For best-effort QoS a subclass may take over response handling through
            // registerAsynchronousListener; otherwise a worker reads the response later on the
            // dispatch policy.
            if (isBestEffort()) {
                if (!registerAsynchronousListener(listener))
                    TransportManagerHelper.schedule(new AsyncPostHttpResponseWork(listener),
                                                    _dispatchPolicy, "XBus Kernel",
                                                    "httpTransport.war");
            }
            else {
                // Exactly-once QoS reads the response on the caller's thread, so connection and
                // HTTP errors reach the catch below.
                getResponse();
                // With the system property on, any non-OK transport status, including application
                // errors, is thrown and converted by the catch below like any other failure.
                if (RETRY_APPLICATION_ERRORS && _respMetaData != null && _respMetaData.getResponseCode() != TransportManager.TRANSPORT_STATUS_OK)
                {
                    Loggable l = HttpTransportLogger.retryApplicationErrorLoggable(_respMetaData.getResponseCode(), _respMetaData.getResponseMessage());
                    throw new TransportException(l.getMessage());
                }
                scheduleResponseWork(new PostHttpResponseWork(listener));
            }
        }
        catch (Exception e)
        {
            // Releases the connection before the error is rethrown. If connect() never succeeded,
            // close() only clears the fields.
            close();
            // A TransportException is unwrapped to inspect its cause. For example, an
            // UnknownHostException wrapped during setRequestMetaData is recognised and rethrown
            // with the connection-error code.
            Throwable rootcause = e;
            if(e instanceof TransportException)
                rootcause = e.getCause();

            if(rootcause!=null && isConnectionError(rootcause)) {
                String msg = rootcause.getMessage();
                if (msg != null) {
                    // Keeps the cause's message when it has one; otherwise the cause alone is
                    // passed.
                    throw new TransportException(msg, rootcause, "BEA-380002");
                }
                throw new TransportException(rootcause, "BEA-380002");
            }
            throw TransportException.newInstance(e);
        }
    }
    /**
     * Subclasses can override this to dispatch the synchronous response callback differently.
     */
    protected void scheduleResponseWork(PostHttpResponseWork responseWork) throws TransportException
    {
        TransportManagerHelper.schedule(responseWork, _dispatchPolicy,
                                              "XBus Kernel", "httpTransport.war");
    }

    /**
     * Returning false makes send() schedule AsyncPostHttpResponseWork; an override that returns
     * true takes over best-effort response handling.
     */
    protected boolean registerAsynchronousListener(final TransportSendListener listener) throws Exception
    {
        return false;
    }

    /**
     * Only these four exception types count as connection errors; SocketTimeoutException and other
     * IO errors take the generic path.
     */
    private boolean isConnectionError(Throwable ioe) {
        return (ioe instanceof ConnectException ||
                ioe instanceof NoRouteToHostException ||
                ioe instanceof PortUnreachableException ||
                ioe instanceof UnknownHostException);
    }

    /**
     * The URL a request goes to: the endpoint URI with the metadata's relative URI resolved against
     * it, encoded, and its query parameters (or query string) put in front of any query it has.
     */
    public static String buildEffectiveUrl(URI uri, RequestMetaDataImpl rmd) throws Exception
    {
        // With null metadata the URI string is returned unchanged and unencoded.
        String reqEncoding = null;
        String url = uri.toString();
        if (rmd != null)
        {
            reqEncoding = rmd.getCharacterEncoding();
            if (reqEncoding == null) reqEncoding = HTTP_DEFAULT_ENC;
            String relativeURI = rmd.getRelativeURI();
            if (relativeURI != null && relativeURI.length() > 0)
            {
                url = resolve(uri, relativeURI);
            }
            
            // The URL is encoded before the new query is added, because the parameters below are
            // encoded separately with URLEncoder.
            url = encodeURL(url, reqEncoding);
            
            if(rmd.isSetQueryParamaters() && rmd.getQueryParamaters() != null) {
            	StringBuilder qs = new StringBuilder();
            	List<Parameter> paramaters = rmd.getQueryParamaters();
    			Iterator<Parameter> iterator = paramaters.iterator();
    			while (iterator.hasNext()) {
    				Parameter parameter = iterator.next();
    				String name = parameter.getName();
    				String value = parameter.getValue();
    				String encodedName = null;
    				// A parameter with a null name contributes only "=value"; one with a null
    				// value contributes only its name.
    				if (name != null) {
    					qs.append(java.net.URLEncoder.encode(name, reqEncoding));
    				}
    				
    				if (value != null) {
    					qs.append("=").append(java.net.URLEncoder.encode(value, reqEncoding));
    				}
    				
    				if (iterator.hasNext()) {
    					qs.append("&");
    				}
    			}
            	// An empty parameter list yields an empty query, so the URL gains a bare "?".
            	url = prependQueryString(url, qs.toString());
            }
            else if (rmd.isSetQueryString()) {
	            String queryString = encodeQueryString(rmd.getQueryString(), reqEncoding);
	            url = prependQueryString(url, queryString);
            }

        }
        return url;
    }

    protected void initConnection(RequestMetaDataImpl rmd) throws Exception
    {
        // The connection is built once per context; later calls keep the existing one.
        if ( _urlConn != null ) return;
        String url = buildEffectiveUrl(getURI(), rmd);
        String httpMethod = _requestMethod;
        // An HTTP method given in the metadata overrides the configured one.
        if (rmd != null && rmd.isSetHttpMethod())
        {
            httpMethod = rmd.getHttpMethod();
        }
        if (HttpUtil.isDebugEnabled())
        {
            StringBuilder buf = new StringBuilder(100);
            buf.append("Sending outbound request to ");
            buf.append(url).append(" with QOS: ");
            if ( isBestEffort() ) buf.append("best effort only...");
            else buf.append("exactly once...");
            HttpUtil.debug(buf.toString());
        }

        _urlConn =  openConnection(url, _proxyServerRef);
        _urlConn.setDoInput(true);
        _urlConn.setDoOutput(true);
        _urlConn.setInstanceFollowRedirects(_followRedirects);
        if (_chunkedStreaming)
            _urlConn.setChunkedStreamingMode(DEFAULT_CHUNK_SIZE);
        // Timeouts are configured in seconds, so 30 becomes 30000 ms. Best effort without a
        // timeout waits up to Integer.MAX_VALUE ms (about 24.8 days); exactly-once without one
        // keeps the connection's default.
        if (_timeout > 0)
        {
            _urlConn.setReadTimeout(_timeout * 1000); // configured in seconds
        }
        else if ( isBestEffort() )
        {
            _urlConn.setReadTimeout(Integer.MAX_VALUE);
        } 

        // With exactly-once QoS and no configured connect timeout, the connection's default
        // connect timeout is left unchanged.
        if (_connTimeout > 0) {
            _urlConn.setConnectTimeout(_connTimeout * 1000); // configured in seconds
        }
        else if (isBestEffort()) {
            _urlConn.setConnectTimeout(0); // 0 means no connect timeout
        }
        
        // This is only a default: setRequestMetaData() copies the metadata headers after this
        // call, so a Content-Type header there replaces it.
        _urlConn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        _urlConn.setRequestMethod(httpMethod);
        // Authentication is applied last, after the method and headers are set; the base
        // implementation does nothing.
        doOutboundAuthentication(_endpoint, _sender, _urlConn);
    }

   private static String prependQueryString(String uriStr, String queryString) throws URISyntaxException {
		URI uri = new URI(uriStr);
		String query = uri.getRawQuery();
		String fragment = uri.getRawFragment();
		String uriWithOutQueryFragment = uriStr;
		if (query != null) {
			uriWithOutQueryFragment = uriStr.substring(0, uriStr.indexOf('?'));
		}
		else if (fragment != null) {
			uriWithOutQueryFragment = uriStr.substring(0, uriStr.indexOf('#'));
		}

		StringBuilder sb = new StringBuilder(uriWithOutQueryFragment);
		sb.append("?").append(queryString);

		if (query != null) {
			sb.append("&").append(query);
		}

		if (fragment != null) {
			sb.append("#").append(fragment);
		}
		return sb.toString();
	}

    /**
     * Subclass hook for per-request authentication on the opened connection; it is empty here.
     */
    protected void doOutboundAuthentication(TransportEndPoint endpoint, TransportSender sender, HttpURLConnection urlConn) throws Exception
    {
    }

    /**
     * A configured proxy reference is resolved through ProxyServerManager, and a NotFoundException
     * becomes a TransportException. When no proxy runtime is found the URL is opened directly, and
     * only the proxy path calls handleHttpsConn.
     */
    private HttpURLConnection openConnection(String url, Ref proxyServerRef) throws IOException, TransportException
    {
        URL theURL = new URL(url);
        ProxyServerRuntime ps = null;
        if (proxyServerRef != null) {
        	try {
        		 ps = ProxyServerManager.getInstance().getProxyServerRuntime(proxyServerRef);
        	} catch (NotFoundException e) {
				throw TransportException.newInstance(e);
        	}
        }
        if (ps == null) {
            return (HttpURLConnection) theURL.openConnection();
        }
        Proxy proxy = ps.getProxy(theURL);
        if (HttpUtil.isDebugEnabled()) {
            HttpUtil.debug("*** Connecting via proxy *** " + proxy);
        }
        HttpURLConnection connection = (HttpURLConnection) theURL.openConnection(proxy);
        handleHttpsConn(connection, theURL);
        // Proxy credentials go out as Basic Proxy-Authorization: the Base64 of "user:password" in
        // the platform default charset. Only the user name is written to the debug log.
        UsernamePassword unp = ps.getUsernamePassword();
        if (unp != null)
        {
            String proxyUser = unp.getUsername();
            String proxyPassword = unp.getPasswordString();
            StringBuilder userPassword = new StringBuilder(100);
            userPassword.append(proxyUser);
            userPassword.append(':');
            userPassword.append(proxyPassword);
            String encoding = HttpUtil.base64encode(userPassword.toString().getBytes());
            if (HttpUtil.isDebugEnabled()) {
                HttpUtil.debug("Authorizing proxy connection with username "+proxyUser);
            }
            connection.setRequestProperty("Proxy-Authorization", "Basic " + encoding);
        }

        return connection;
    }

    /**
     * Subclass hook for HTTPS connections opened through a proxy.
     */
    protected void handleHttpsConn(HttpURLConnection connection, URL theURL) {
        if (connection instanceof HttpsURLConnection) {
            String host = theURL.getHost();
            HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
        }
    }

    private static String resolve(URI uri, final String relativeURIStr) throws URISyntaxException, MalformedURLException
    {
        String uriStr = uri.toURL().toExternalForm();
        String pathStr = uriStr;

        //now get the static portion of the uri by removing query & fragment 
        //from the uri including separator for easy appending
        final String queryStr = uri.getRawQuery();
        final String fragStr = uri.getRawFragment();

        if (queryStr != null) {
            pathStr = uriStr.substring(0, uriStr.indexOf('?'));
        } else if (fragStr != null) {
            pathStr = uriStr.substring(0, uriStr.indexOf('#'));
        }

        URI relUri = new URI(relativeURIStr);
        String relUriPath = relativeURIStr;
        final String relUriQueryStr = relUri.getRawQuery();
        final String relUriFragStr = relUri.getRawFragment();

        if (relUriQueryStr != null) {
            relUriPath = relativeURIStr.substring(0, relativeURIStr.indexOf('?'));
        } else if (relUriFragStr != null) {
            relUriPath = relativeURIStr.substring(0, relativeURIStr.indexOf('#'));
        }

        // Exactly one '/' joins the parts: a base ending in '/' drops the relative path's leading
        // '/', and a base without one gains it.
        boolean append = pathStr.charAt(pathStr.length() - 1) != '/';
        StringBuilder sb = new StringBuilder(pathStr);
        if (!append)  {
            if (!relativeURIStr.startsWith("/")) {
                sb.append(relUriPath);
            }
            else {
                sb.append(relUriPath.substring(1));
            }
        }
        else {
            if (!relUriPath.startsWith("/"))
                relUriPath = "/" + relUriPath;
            sb.append(relUriPath);
        }

        if (queryStr != null)
            sb.append("?").append(queryStr);

        // The relative query follows the endpoint query after '&', or starts the query after '?'
        // when the endpoint has none.
        if (relUriQueryStr != null) {
            sb = queryStr != null ? sb.append("&") : sb.append("?");
            sb.append(relUriQueryStr);
        }

        // A fragment in the relative URI replaces the endpoint's fragment.
        if (relUriFragStr != null)
            sb.append("#").append(relUriFragStr);
        else if (fragStr != null)
            sb.append("#").append(fragStr);

        return sb.toString();

    }
    
    /**
     * Reads the status, which waits for the response headers. It then builds the response metadata
     * and picks the body stream. In REQUEST_ONLY mode the body is dropped for OK responses, but
     * for status 300 or above isReturnPayload() decides again.
     */
    protected void getResponse() throws Exception
    {
        int responseCode = _urlConn.getResponseCode();
        String responseMessage = _urlConn.getResponseMessage();
        boolean returnPayload = true;
        if (_options.hasOption("MODE"))
        {
            if (_options.getMode().equals(TransportOptions.ModeEnum.REQUEST_ONLY))
                returnPayload = false;
        }
        //collect response headers
        ResponseHeadersImpl headers = new ResponseHeadersImpl(_provider);
        Collection<String> headerNames = null;
        Map mapFields = _urlConn.getHeaderFields();
        // With all headers, every key from the connection is used; otherwise the standard response
        // header names are merged with the user header names, and duplicates are removed by the
        // set.
        if(_getAllHeaders) {
            headerNames = mapFields.keySet();
        } else {
            headerNames = new HashSet<String>();
            headerNames.addAll(HttpUtil.getResponseStandardHeaderNames());
            headerNames.addAll(_userHeaderArray);
        }
        boolean sessionStickinessSet;
        for (String headerName : headerNames)
        {
            // HttpURLConnection puts the status line under a null key, so that entry is skipped.
            if (headerName == null) continue;
            List headerValues =  (List)mapFields.get(headerName);
            if(headerValues == null || headerValues.isEmpty())
                continue;

            Iterator valIter = headerValues.iterator();
            // Reset per header, so the stickiness cookie is added at most once for each Set-Cookie
            // header.
            sessionStickinessSet = false;
            // In the complex form all Set-Cookie values go into one XML cookie-values document. A
            // value whose cookies include the session id cookie, or any value once stickyUri is
            // set, adds the stickiness cookie after it.
            if (HttpUtil.SETCOOKIE.equalsIgnoreCase(headerName) && !HttpUtil.cookieAsNoComplexElement) {
                CookieValuesDocument cookieValuesDocument = CookieValuesDocument.Factory.newInstance(new XmlOptions().setUnsynchronized());
                CookieValuesType cookieValues = cookieValuesDocument.addNewCookieValues();
            	while (valIter.hasNext()) {
            		String value = (String)valIter.next();
            		
            		cookieValues.addValue(value);
            		if(_sessionStickiness && !sessionStickinessSet) {
            		    if (stickyUri != null) {
            		        sessionStickinessSet = setOsbStickinessCookie(cookieValues);
            		    }
            		    else {
		                	@SuppressWarnings("unchecked")
		                	Iterator iterator = CookieParser.parseCookies(value);
		                	while (iterator.hasNext()) {
		                		Cookie cookie = (Cookie) iterator.next();
		                		if (cookie.getName().equals(_sessionIdName)) {
		                		    sessionStickinessSet = setOsbStickinessCookie(cookieValues);
	                			}
		                	}
            		    }
            		}
            	}
            	headers.setHeader(headerName, cookieValuesDocument.toString()); 
            } else {
                // In the plain form the values are joined with commas: "a=1" and "b=2" give
                // "a=1,b=2".
                StringBuilder valBuffer = new StringBuilder();
                String value = null;
                while (valIter.hasNext()) {
                    value = (String)valIter.next();
                    valBuffer.append(value);
                    if (valIter.hasNext())
                        valBuffer.append(",");
					if (HttpUtil.SETCOOKIE.equalsIgnoreCase(headerName) && _sessionStickiness && !sessionStickinessSet) {
						if (stickyUri != null) {
                            sessionStickinessSet = setOsbStickinessCookie(headers, headerName);
                        }
                        else {
                            @SuppressWarnings("unchecked")
    	                	Iterator iterator = CookieParser.parseCookies(value);
                        	while (iterator.hasNext()) {
                            	Cookie cookie = (Cookie) iterator.next();
                            	if (cookie.getName().equals(_sessionIdName)) {
                        		    sessionStickinessSet = setOsbStickinessCookie(headers, headerName);
                        	    }
                            }
                        }
                    }
                }
                // The stickiness cookie, whose value is this URI's index in the configuration (for
                // example "1"), is appended as one more comma-separated entry.
                if (sessionStickinessSet) {
                    valBuffer.append(",").append(CookieParser.formatCookie(new Cookie(SessionStickinessHttpEndPoint.OSB_SESSION_STCIKINESS_COOKIE_NAME, this.getUriIndex()), true));
                }
                value = valBuffer.toString();
                if(value != null && value.length()>0) {
                    headers.setHeader(headerName, value);
                }
            }
        }
        
        
        //update the metadata
        ResponseMetaDataImpl md = new ResponseMetaDataImpl(_provider, headers, getResponseEncoding());
        String ct = _urlConn.getContentType();
        if (ct != null) ct = ct.toLowerCase();
        // Status mapping: below 300 is OK (this includes 1xx), 404 is a connection error, and any
        // other status of 300 or above is an error. For example, a 302 with redirects off gives
        // TRANSPORT_STATUS_ERROR.
        if (responseCode < 300 )
        {
            md.setResponseCode(TransportManager.TRANSPORT_STATUS_OK);
        }
        else if (!(responseCode == HttpURLConnection.HTTP_NOT_FOUND))
        {
        	returnPayload = isReturnPayload(ct);        	
            md.setResponseCode(TransportManager.TRANSPORT_STATUS_ERROR);
        }
        else
        {
            returnPayload = isReturnPayload(ct);
            md.setResponseCode(TransportManager.TRANSPORT_STATUS_CONNECTION_ERROR);
        }
        md.setHttpResponseCode(responseCode);
        md.setResponseMessage(responseMessage);
        if (HttpUtil.isDebugEnabled()) {
            HttpUtil.debug("HttpOutboundMessageContext: Response MetaData: " + md.toXML().toString() );
        }
        _respMetaData = md;
        boolean errorStreamEmpty = true;
        if (returnPayload) {
            // For non-OK statuses below 300 or of 400 and above the body comes from the error
            // stream; a non-OK 3xx reads the normal input stream in the else branch.
            if (_respMetaData.getResponseCode() != TransportManager.TRANSPORT_STATUS_OK &&
            		(responseCode <= 299 || responseCode >= HttpURLConnection.HTTP_BAD_REQUEST)) {
            	InputStream is = _urlConn.getErrorStream();
                if (is != null) {
            	BufferedInputStream bis = new BufferedInputStream(is);
	            	try {
            			// Peeks at one byte and resets, so the body is not consumed. If the peek
            			// throws an IOException, errorStreamEmpty stays true.
            			bis.mark(1);
            			int i = bis.read();
            			if (i!= -1) {
	            			errorStreamEmpty = false;
            			}
	            		bis.reset();
	            	}catch(IOException ie) {
	            		//do nothing
	            	}
	            	_respIs = new FullyConsumedInputStream(bis);
            	}            	
            }
            else{
                InputStream is = _urlConn.getInputStream();
                if (is != null) {
                    // A 304 or 204 with nothing available gets no body stream; any other status
                    // keeps its stream even if it is empty.
                    if ((responseCode != HttpURLConnection.HTTP_NOT_MODIFIED && responseCode != HttpURLConnection.HTTP_NO_CONTENT) || is.available() != 0) {
                        _respIs = new FullyConsumedInputStream(is);
                    }
                    else{
                    	_respIs = null;
                    }
                }
            }
        }
        else {
            if (HttpUtil.isDebugEnabled())
                HttpUtil.debug("Response payload is ignored.");
            if (_respMetaData.getResponseCode() == TransportManager.TRANSPORT_STATUS_OK) {
                InputStream is = _urlConn.getInputStream();
                // If something was posted back then walk over it to recycle the connection
                if (is != null && responseCode != HttpURLConnection.HTTP_NO_CONTENT) {
                    HttpUtil.debug("Business service returned response which will be ignored");
                    new FullyConsumedInputStream(is).close();
                }
            }
        }  
        // a 500 with a non-empty XML (or, for mixed bindings, text) body is reported as an IO error
        if (responseCode == HttpURLConnection.HTTP_INTERNAL_ERROR && ct != null &&  !errorStreamEmpty && _endpoint != null) {
			// Runs only for endpoints, so no-service senders never get the application-error
			// status.
			ServiceInfo serviceInfo = TransportManagerHelper.getServiceInfo(_endpoint.getServiceRef());
            BindingTypeInfo bindingInfo = serviceInfo.getBindingTypeInfo();
            BindingTypeInfo.BindingTypeEnum type = bindingInfo.getType();
            if (type == BindingTypeInfo.BindingTypeEnum.SOAP ||
                    type == BindingTypeInfo.BindingTypeEnum.XML ||  
                    type == BindingTypeInfo.BindingTypeEnum.ABSTRACT_SOAP || 
                    type == BindingTypeInfo.BindingTypeEnum.ABSTRACT_XML) {
                    if (isContentTypeOfXml(ct)) {
	                        md.setResponseCode(TransportManager.TRANSPORT_STATUS_APPLICATION_ERROR);
                    }
            }
            else if (type == BindingTypeInfo.BindingTypeEnum.MIXED) {
                BindingTypeInfo.MessageTypeEnum messageType = bindingInfo.getResponseMessageType();
                if (messageType == BindingTypeInfo.MessageTypeEnum.TEXT && ct.startsWith("text")) {
                	md.setResponseCode(TransportManager.TRANSPORT_STATUS_APPLICATION_ERROR);
                }
            }
        }
    }

    /**
     * Both overloads add a cookie named by the stickiness constant whose value is the URI index,
     * and always return true.
     */
    private boolean setOsbStickinessCookie(CookieValuesType cookieValues) throws Exception {
        Cookie stickinessCookie = new Cookie(SessionStickinessHttpEndPoint.OSB_SESSION_STCIKINESS_COOKIE_NAME, this.getUriIndex());
        cookieValues.addValue(CookieParser.formatCookie(stickinessCookie, true));
        boolean sessionStickinessSet = true;
        return sessionStickinessSet;
        
    }

    private boolean setOsbStickinessCookie(ResponseHeadersImpl headers, String headerName) throws Exception {
        Cookie stickinessCookie = new Cookie(SessionStickinessHttpEndPoint.OSB_SESSION_STCIKINESS_COOKIE_NAME, this.getUriIndex());
        headers.setHeader(headerName, CookieParser.formatCookie(stickinessCookie, true));
        boolean sessionStickinessSet = true;
        return sessionStickinessSet;
    }

    /**
     * Returns this context's URI as a decimal position in the configured URI list: a match on the
     * second entry gives "1". A URI not in the list throws a plain Exception, which propagates out
     * of getResponse().
     */
    private String getUriIndex() throws Exception {
        URI uri = this.getURI();
        URIType[] uriTypes = _config.getURIArray();
        for (int i=0; i<uriTypes.length; i++) {
            if (uri.equals(new URI(uriTypes[i].getValue())))
                return i+"";
        }
        throw new Exception("URI could not be found");
    }

    // this method checks if the response payload needs to be read.
    private boolean isReturnPayload(String ct) throws TransportException {
        // For SOAP- and XML-style bindings, and for mixed bindings with an XML response type, an
        // error body is kept only when its content type is XML. In every other case, including no
        // endpoint or no service reference, it is kept.
        if (_endpoint != null && _endpoint.getServiceRef() != null)
        { // outbound endpoint
            ServiceInfo serviceInfo = TransportManagerHelper.getServiceInfo(_endpoint.getServiceRef());
            BindingTypeInfo bindingTypeInfo = serviceInfo.getBindingTypeInfo();
            BindingTypeInfo.BindingTypeEnum bindingTypeEnum = bindingTypeInfo.getType();
            if (BindingTypeInfo.BindingTypeEnum.ABSTRACT_SOAP.equals(bindingTypeEnum) ||
                    BindingTypeInfo.BindingTypeEnum.ABSTRACT_XML.equals(bindingTypeEnum) ||
                    BindingTypeInfo.BindingTypeEnum.XML.equals(bindingTypeEnum) ||
                    BindingTypeInfo.BindingTypeEnum.SOAP.equals(bindingTypeEnum))
            { // check if the response content type is of xml
                return (ct != null && isContentTypeOfXml(ct));
            }
            else if (BindingTypeInfo.BindingTypeEnum.MIXED.equals(bindingTypeEnum))
            { // check if response message type is of xml
                BindingTypeInfo.MessageTypeEnum responseMessageType = bindingTypeInfo.getResponseMessageType();
                if (BindingTypeInfo.MessageTypeEnum.XML.equals(responseMessageType))
                { // check if the response content type is of xml
                    return (ct != null && isContentTypeOfXml(ct));
                }
            }
        }
        return true;
    }

	/**
	 * Expects the lowercased content type from getResponse(). "application/soap+xml;
	 * charset=utf-8" matches through the +xml check, while "application/xml" does not, because its
	 * subtype "xml" has no "+xml" suffix.
	 */
	private boolean isContentTypeOfXml(String ct) throws TransportException {
		return ct.startsWith("text/xml") || ct.startsWith("multipart/related") || anyApplicationXMl(ct);
	}

	private boolean anyApplicationXMl(String ct) throws TransportException {
		ContentType contentType = null;
        try {
         contentType = new ContentType(ct);
        } catch (ParseException e) {
         // A content type that cannot be parsed raises a TransportException instead of counting as
         // non-XML.
         throw TransportException.newInstance(e);
        }
        return "application".equals(contentType.getPrimaryType()) &&
         contentType.getSubType() != null && contentType.getSubType().endsWith("+xml");
		}

    protected boolean isBestEffort()
    {
        // Best effort is the default when no QOS option is present.
        boolean bestEffortOnly = true;
        if (_options.hasOption("QOS"))
        {
            bestEffortOnly = _options.getQoS().equals(TransportOptions.QoSEnum.BEST_EFFORT);
        }
        return bestEffortOnly;
    }

    protected Ref getServiceAccount(ServiceAccountRef accountRef) {
        // A null account reference gives a null Ref.
        Ref ref = accountRef != null ? XmlRefHelper.toRef(accountRef) : null;
        return ref;
    }

    /**
     * After a connect, a response body that was never taken is fetched and closed, and the request
     * stream is flushed and closed. An IOException from fetching the output stream is ignored, and
     * other errors are only logged. The fields are cleared in every case, so later calls do
     * nothing.
     */
    public void close()
    {
        if (_urlConn != null && isConnected )
        {
            try {
                if (_respIs != null ) {
                    _respIs.close();
                }
                else {
                    _respIs = _urlConn.getInputStream();
                    if (_respIs != null) _respIs.close();
                }
                if (_reqOs != null )
                {
                    _reqOs.flush();
                    _reqOs.close();
                }
                else {
                    try {
                        _reqOs = _urlConn.getOutputStream();
                        if (_reqOs != null) {
                            _reqOs.flush();
                            _reqOs.close();
                        }
                    }
                    catch (IOException e) { /* ignore */ }
                }
            }
            catch (Exception ignore) {HttpUtil.debug("unexpected exception during HttpOutboundMessageContext.close", ignore);}
        }
        _respIs = null;
        _reqOs = null;
        _urlConn = null;
    }

    /**
     * Closes the exchange. After a failed one the connection is dropped rather than its streams
     * read to the end.
     */
    public void close(boolean isError)
    {
        // A normal close goes through close() and releases the streams.
        if (!isError) {
            close();
            return;
        }
        // Disconnects whether or not connect() succeeded.
        if (_urlConn != null) {
            _urlConn.disconnect();
        }
        _respIs = null;
        _reqOs = null;
        _urlConn = null;
    }

    /**
     * Order of preference: the charset in the response Content-Type as HttpUtil extracts it, then
     * the configured response encoding, then iso-8859-1.
     */
    private String getResponseEncoding() throws Exception 
    {
        //get encoding based on known content-type
        String respContentType = _urlConn.getContentType();
        if (respContentType != null)
        {
            String charset = HttpUtil.getCharSetEncoding(respContentType);
            if (charset != null) return charset;
        }
        // From configuration
        if (_respEncoding != null) return _respEncoding;

        return HTTP_DEFAULT_ENC;
    }

    /**
     * The part before '?' goes through URI.toASCIIString, which percent-encodes only non-ASCII
     * characters; characters that URI cannot parse raise URISyntaxException. The query is encoded
     * with the given encoding, and the fragment with UTF-8.
     */
    protected static String encodeURL(String s, String enc) throws URISyntaxException, UnsupportedEncodingException
    {
        int q = s.indexOf('?');
        if (q == -1)
        {
            return new URI(s).toASCIIString();
        }
        StringBuilder sb = new StringBuilder(100);
        sb.append(new URI(s.substring(0, q)).toASCIIString());
        sb.append('?');
        String qs = s.substring(q+1);

        String fragment = null;
        int i = qs.indexOf('#');
        // A '#' at index 0 of the query is not treated as a fragment marker (the test is i > 0),
        // so it stays in the query text.
        if (i > 0)
        {
            fragment = HttpUtil.encodeToAscii(qs.substring(i + 1), "UTF-8");
            qs = qs.substring(0, i);
        }
        sb.append(HttpUtil.encodeToAscii(new String(qs.getBytes(enc), enc), enc));
        if (fragment != null)
            sb.append('#').append(fragment);

        return sb.toString();
    }

    /**
     * Splits on '&', and StringTokenizer skips empty pieces, so "a=1&&b" gives two pairs. Each
     * pair splits at its first '=', and both sides are encoded with URLEncoder: "q=a b&x" gives
     * "q=a+b&x".
     */
    private static String encodeQueryString(String qs, String enc) throws UnsupportedEncodingException
    {
        if (enc == null) enc = HTTP_DEFAULT_ENC;
        StringBuilder sb = new StringBuilder();
        StringTokenizer st = new StringTokenizer(qs, "&");
        while(st.hasMoreTokens())
        {
            String qp = st.nextToken();
            int eq = qp.indexOf('=');
            if (eq >= 0)
            {
                sb.append(URLEncoder.encode(qp.substring(0, eq), enc));
                sb.append('=');
                sb.append(URLEncoder.encode(qp.substring(eq+1), enc));
            }
            else {
                sb.append(URLEncoder.encode(qp, enc));
            }
            if (st.hasMoreTokens())
            {
                sb.append('&');
            }
        }
        return sb.toString();
    }

    /**
     * The best-effort path reads the response on a worker thread, then dispatches it through
     * handleResponse(). A read timeout is reported as "read timed out", and the context is closed
     * in every case.
     */
    class AsyncPostHttpResponseWork implements Runnable
    {
        private final TransportSendListener listener;

        AsyncPostHttpResponseWork(final TransportSendListener listener)
        {
            this.listener = listener;
        }

        public void run()
        {
            try
            {
                getResponse();
                handleResponse(listener);
            }
            catch (Exception e)
            {
                Loggable l = HttpTransportLogger.exceptionLoggable("HttpOutboundMessageContext.PostHttpResponseWork.run",
                                                                   e);
                l.log();
                if ( e instanceof SocketTimeoutException ) {
                    listener.onError(HttpOutboundMessageContext.this, "BEA-380001", "read timed out");
                }
                else {
                    listener.onError(HttpOutboundMessageContext.this, "BEA-380000", l.getMessage());
                }
            }
            finally
            {
                // handleResponse() has already closed the context on the normal path, so this
                // second close only clears fields that are already null.
                HttpOutboundMessageContext.this.close();
            }
        }
    }

    /**
     * Used on the exactly-once path, where send() has already read the response, so run() only
     * dispatches it.
     */
    public class PostHttpResponseWork implements Runnable
    {
        private TransportSendListener _listener;
        PostHttpResponseWork(TransportSendListener listener)
        {
            _listener = listener;
        }

        public void run()
        {
            handleResponse(_listener);
        }
    }
    /**
     * Maps the transport status to one listener callback. OK calls onReceiveResponse, and each
     * error status calls onError with its own code. The finally block closes the response stream,
     * so the listener must read the payload inside the callback.
     */
    private void handleResponse(TransportSendListener _listener)
    {
        try
        {
            if (_respMetaData.getResponseCode() == TransportManager.TRANSPORT_STATUS_OK )
            {
                _listener.onReceiveResponse(this);
            }
            else if (_respMetaData.getResponseCode() == TransportManager.TRANSPORT_STATUS_APPLICATION_ERROR )
            {
                // The response message is read from the connection, which close() has not yet
                // cleared at this point.
                _listener.onError(this, "BEA-380001", _urlConn.getResponseMessage());
            }
            else if (_respMetaData.getResponseCode() == TransportManager.TRANSPORT_STATUS_CONNECTION_ERROR )
            {
                // no such resource
                _listener.onError(this, "BEA-380002", _urlConn.getResponseMessage());
            }
            else
            {
                _listener.onError(this, "BEA-380000", _urlConn.getResponseMessage());
            }
        }
        catch (Exception e)
        {
            // An exception thrown by the listener call itself is logged and reported to the same
            // listener through onError.
            Loggable l = HttpTransportLogger.exceptionLoggable("HttpOutboundMessageContext.PostHttpResponseWork.run",
                                                               e);
            l.log();
            if ( e instanceof SocketTimeoutException ) {
                _listener.onError(HttpOutboundMessageContext.this, "BEA-380001", "read timed out");
            }
            else {
                _listener.onError(HttpOutboundMessageContext.this, "BEA-380000", l.getMessage());
            }
        }
        finally
        {
            HttpOutboundMessageContext.this.close();
        }
    }
}
