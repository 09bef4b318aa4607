package com.bea.wli.sb.transports.http;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.util.AbstractTransportEndPoint;

import org.apache.xmlbeans.XmlObject;

/**
 * EndPoint provider implentation for HTTP Protocol.
 * A read-only end point that encapsulates the http-specific configuration
 * data that describes how a HTTP Inbound or Outbound is hooked up.
 */
public class HttpEndPoint extends AbstractTransportEndPoint {

    private final TransportProvider _provider;

    private final String _reqEncoding;
    private final String _respEncoding;

    /**
     * The http-specific configuration for the endpoint.
     */
    protected final HttpEndPointConfiguration _httpConfig;

    /**
     * The authentication method in effect.
     */
    private final AuthenticationRuntime _authenticationMethod;

    /**
     * Is this endpoint https?
     */
    private final boolean _isHttps;

    /**
     * A reference to the proxy server, if one is used.
     */
    private final Ref _proxyServerRef;

    private final String _dispatchPolicy;

    // meta-data
    private final boolean _followRedirects;
    private final int _timeout;
    private final String _requestMethod;
    private final boolean _chunkedStreaming;
    private int _connTimeout;

    public HttpEndPoint(TransportProvider provider,
                        Ref ref, final EndPointConfiguration config) throws Exception
    {
        // Must run first: the HTTP config read below comes from the inherited _config.
        super(ref, config);
        _provider = provider;

        // extract the http-specific config data from the generic config object.
        _httpConfig = HttpUtil.getHttpConfig(_config);

        // An unset encoding stays null rather than taking a default. Request and response metadata
        // then carry that null.
        if (_httpConfig.isSetRequestEncoding()) {
          _reqEncoding = _httpConfig.getRequestEncoding();
        } else {
          _reqEncoding = null;
        }
        if (_httpConfig.isSetResponseEncoding()) {
          _respEncoding = _httpConfig.getResponseEncoding();
        } else {
          _respEncoding = null;
        }

        // The provider must be an HttpTransportProviderBase, or construction fails with
        // ClassCastException.
        _authenticationMethod = ((HttpTransportProviderBase)provider)
            .getAuthenticationRuntime(HttpUtil.getAuthenticationMethod(_httpConfig), _httpConfig, _config.getInbound());

        _isHttps = HttpUtil.isHttpsEndpoint(_httpConfig);
        _proxyServerRef = HttpUtil.getProxyServerRef(_httpConfig);

        _dispatchPolicy = _httpConfig.getDispatchPolicy();

        // These settings apply only to outbound endpoints. Each optional flag is true only when it
        // is both set and true. The timeout, connection timeout and request method are read
        // without an isSet check.
        if (!isInbound()) {
          HttpOutboundPropertiesType outProps = _httpConfig.getOutboundProperties();
          _followRedirects = outProps.isSetFollowRedirects() && outProps.getFollowRedirects();
          _chunkedStreaming =
            outProps.isSetChunkedStreamingMode() && outProps.getChunkedStreamingMode();
          _timeout = outProps.getTimeout();
          _connTimeout = outProps.getConnectionTimeout();
          _requestMethod = outProps.getRequestMethod().toString();
        } else {
          // Inbound endpoints get neutral values: zero timeouts, no redirects, no chunking and a
          // null request method.
          _timeout = 0;
          _followRedirects = _chunkedStreaming = false;
          _connTimeout = 0;
          _requestMethod = null;
        }
    }

    /**
     * Get the http-specific configuration.
     * @return the configuration.
     */
    public HttpEndPointConfiguration getHttpConfig() throws TransportException
    {
        return _httpConfig;
    }

    public TransportProvider getProvider() {
        return _provider;
    }

    public RequestMetaData createRequestMetaData() throws TransportException
    {
        RequestMetaDataImpl rmd = new RequestMetaDataImpl(_provider);
        rmd.setCharacterEncoding(getRequestEncoding());
        return rmd;
    }

    public RequestMetaData createRequestMetaData(XmlObject xbean)
        throws TransportException
    {
        // A null xbean yields null, not default metadata.
        return xbean != null ? new RequestMetaDataImpl(_provider, HttpUtil.getHttpRequestMetaData(xbean)) : null;
    }


    public boolean isHttps()
    {
        return _isHttps;
    }

    public Ref getProxyServerRef()
    {
        return _proxyServerRef;
    }

    public AuthenticationRuntime getAuthenticationMethod() {
        return _authenticationMethod;
    }

    public boolean isTransactional() throws TransportException {
        // no transactions in http.
        return false;
    }

    public TransportEndPoint.MessagePatternEnum getMessagePattern() throws TransportException {
        // only synchronous.
        return TransportEndPoint.MessagePatternEnum.SYNCHRONOUS;
    }

    /**
     * Null when the configuration sets no request encoding.
     */
    public String getRequestEncoding() {
      return _reqEncoding;
    }

    public String getResponseEncoding() {
      return _respEncoding;
    }

    /**
     * Return the name of the dispatch policy.
     * @return the name of the dispatch policy as configured.
     */
    public String getDispatchPolicy()
    {
        return _dispatchPolicy;
    }



    // meta-data

    public boolean getFollowRedirects() {
        return _followRedirects;
    }

    public boolean getChunkedStreaming() {
        return _chunkedStreaming;
    }

    public String getRequestMethod() {
        return _requestMethod;
    }

    /**
     * Return the timeout value as specified in the outbound-properties.
     * @return the timeout value.
     */
    public int getTimeout() {
        return _timeout;
    }

    public int getConnTimeout() {
        return _connTimeout;
    }

    public boolean getCompressionSupport() {
        return HttpUtil.isCompressionSupport(_httpConfig);
    }

    /** The content coding used on compressed messages; null when the endpoint does not compress. */
    public String getCompressionAlgorithm() {
        return getCompressionSupport() ? "gzip" : null;
    }

    public boolean getCompressionBuffering() {
        return HttpUtil.isBufferedCompression(_httpConfig);
    }
}
