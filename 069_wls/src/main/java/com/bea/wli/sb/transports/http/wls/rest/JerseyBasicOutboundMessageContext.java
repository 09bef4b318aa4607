/*
 * Sends one outbound HTTP request through a JAX-RS client and turns the reply into transport
 * response metadata and a payload. send builds the effective URI and copies request headers and
 * the payload, compressed if configured, into an Invocation. It then invokes it, under the
 * sender's Subject when that Subject is authenticated. For best-effort quality of service the call
 * is submitted asynchronously, and the callback processes the response and notifies the listener.
 * Otherwise the response is processed on the calling thread, and a Reply task is scheduled on the
 * endpoint's dispatch policy to notify the listener. The response fields are filled by
 * processResponse and cleared by callListenerAndClose, so they can only be read between those two
 * steps.
 */
package com.bea.wli.sb.transports.http.wls.rest;

import com.bea.wli.sb.sources.ByteArraySource;
import com.bea.wli.sb.sources.ContentTypeAwareSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.StreamSource;
import com.bea.wli.sb.transports.HttpTransportLogger;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.http.FullyConsumedInputStream;
import com.bea.wli.sb.transports.http.HttpOutboundMessageContext;
import com.bea.wli.sb.transports.http.HttpUtil;
import com.bea.wli.sb.transports.http.RequestMetaDataImpl;
import com.bea.wli.sb.transports.http.ResponseHeadersImpl;
import com.bea.wli.sb.transports.http.ResponseMetaDataImpl;
import com.bea.wli.sb.transports.http.compression.CompressionSource;
import com.bea.wli.sb.transports.http.compression.CompressionUtil;
import com.bea.wli.sb.util.Guid;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.security.PrivilegedExceptionAction;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.security.auth.Subject;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.InvocationCallback;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Variant;

import oracle.security.jps.util.JpsSubject;
import oracle.security.jps.util.SubjectUtil;

import weblogic.utils.io.UnsyncByteArrayOutputStream;

public class JerseyBasicOutboundMessageContext
        implements OutboundTransportMessageContext {
    protected final JerseyEndPoint _endpoint;
    protected final TransportSender _sender;
    protected final TransportOptions _options;
    protected final String _msgId;
    /**
     * Response state written by processResponse and reset to null by callListenerAndClose after
     * the listener returns; getResponseMetaData and getResponsePayload simply read it.
     */
    protected ResponseMetaDataImpl _respMetaData;
    protected Source _respSrc;
    protected InputStream _respIs;

    /**
     * Fallback charset used by getEncoding when neither the response content type nor the endpoint
     * supplies one.
     */
    private static final String HTTP_DEFAULT_ENC = "iso-8859-1";

    public JerseyBasicOutboundMessageContext(
            final JerseyEndPoint endpoint,
            final TransportSender sender,
            final TransportOptions options)
            throws TransportException {
        _endpoint = endpoint;
        _sender = sender;
        _options = options;
        // Each context gets a fresh id from Guid, which getMessageId returns unchanged.
        _msgId = Guid.generateGuid();
    }

    public URI getURI() {
        return _options.getURI();
    }

    public String getMessageId() {
        return _msgId;
    }

    /**
     * Null metadata passes through as null; a non-null value of any type other than
     * RequestMetaDataImpl is rejected with a TransportException rather than a ClassCastException.
     */
    protected RequestMetaDataImpl getRequestMetaData()
            throws TransportException {
        final RequestMetaData requestMetaData = _sender.getMetaData();
        if (requestMetaData != null &&
                !(requestMetaData instanceof RequestMetaDataImpl)) {
            throw new TransportException(
                    "Unexpected metadata: " + requestMetaData);
        }

        return (RequestMetaDataImpl) requestMetaData;
    }

    protected Source getRequestPayload()
            throws TransportException {
        return _sender.getPayload();
    }

    public ResponseMetaDataImpl getResponseMetaData()
            throws TransportException {
        return _respMetaData;
    }

    public Source getResponsePayload()
            throws TransportException {
        return _respSrc;
    }

    /**
     * Order matters here: the URI and method are resolved before headers and entity are set, and
     * processResponse must run before the Reply is scheduled because callListenerAndClose reads
     * _respMetaData. In best-effort mode invoke returns null and send does nothing more; the
     * asynchronous callback does the rest.
     */
    public void send(final TransportSendListener listener)
            throws TransportException {

        //retrieve the effective URI
        final URI effectiveUri = buildEffectiveUri();

        //create a target based on the effective URI
        WebTarget target = _endpoint.getClient().target(effectiveUri);

        //create the request builder
        final Invocation.Builder builder = target.request();

        // A custom connector can read the sender and options back from these request properties,
        // which are keyed by class name; RestConnector uses the same keys and throws
        // IllegalStateException if either is absent.
        if (_endpoint.useCustomConnector()) {
            builder.property(TransportSender.class.getName(), _sender);
            builder.property(TransportOptions.class.getName(), _options);
        }

        final String method = getHttpMethod();

        final Invocation invocation = setRequestMetadataAndPayload(builder,
                                                                   method);
        if (HttpUtil.isDebugEnabled()) {
            final String url = effectiveUri.toString();
            StringBuilder buf = new StringBuilder(100);
            buf.append("Sending outbound ").append(method)
                    .append(" request to ").append(url);
            HttpUtil.debug(buf.toString());
        }

        final Response response = invoke(invocation, listener);

        if (!isBestEffort()) {
            processResponse(response);
            TransportManagerHelper.schedule(new Reply(response, listener),
                                            _endpoint.getDispatchPolicy());
        }
    }



    /**
     * Failures while looking up the credential Subject are wrapped in a TransportException. With
     * an authenticated Subject the call runs inside JpsSubject.doAs so it carries that identity,
     * and any Throwable from that path, HTTP failures included, comes back as a
     * TransportException. Otherwise the call runs directly under the current identity.
     */
    protected Response invoke(
            final Invocation invocation,
            final TransportSendListener listener) throws TransportException {

        final Subject currentSubject;
        try {
            currentSubject = _sender.getCredentialCallback().getSubject();
        }
        catch (Throwable e) {
            throw new TransportException(e);
        }

        if(currentSubject != null && SubjectUtil.isUserAuthenticated(currentSubject)) {
            try {
                return (Response) JpsSubject.doAs(currentSubject, new PrivilegedExceptionAction<Response>() {
                    public Response run() throws Exception {
                        return invokeHelper(invocation, listener);
                    }
                });
            }
            catch (Throwable x)  {
                throw new TransportException(x);
            }
        }
        else {
            return invokeHelper(invocation, listener);
        }
    }

    /**
     * Best-effort submits the call with a callback and returns null at once, so callers must not
     * expect a Response; all other modes block in invoke until the reply arrives.
     */
    protected Response invokeHelper(
            final Invocation invocation,
            final TransportSendListener listener) {

        if (isBestEffort()) {
            final InvocationCallback<Response> callback =
                    newInvocationCallback(listener);

            invocation.submit(callback);
            return null;
        }

        return invocation.invoke();
    }

    /**
     * URL building is delegated to HttpOutboundMessageContext with the configured URI and the
     * request metadata; a malformed result or any other failure surfaces as a TransportException.
     */
    protected URI buildEffectiveUri()
            throws TransportException {
        try {
            String url = HttpOutboundMessageContext
                    .buildEffectiveUrl(getURI(), getRequestMetaData());
            return new URI(url);
        } catch (final Exception e) {
            throw TransportException.newInstance(e);
        }
    }

    /**
     * An explicitly set method in the metadata wins, otherwise the endpoint's configured method is
     * used; when there is no request metadata at all the result is null.
     */
    protected String getHttpMethod() throws TransportException {
        final RequestMetaDataImpl requestMetaData = getRequestMetaData();

        if (requestMetaData != null) {
            if (requestMetaData.isSetHttpMethod()) {
                return requestMetaData.getHttpMethod();
            } else {
                return _endpoint.getRequestMethod();
            }
        }

        return null;
    }

    /**
     * Hook for subclasses; a null or empty array leaves Accept unset unless the request metadata
     * supplies one.
     */
    protected MediaType[] getDefaultAccept() {
        return null;
    }

    /**
     * Copies each request header onto the builder, with two exceptions. Content-Length and
     * Transfer-Encoding are dropped. Accept, Content-Type, Content-Language and Content-Encoding
     * are collected instead, because they are applied through accept() and the entity Variant.
     */
    protected Invocation setRequestMetadataAndPayload(
            final Invocation.Builder builder,
            final String method)
            throws TransportException {

        String accept = null;
        String language = null;
        String encoding = null;
        final Source payload = getRequestPayload();
        final RequestMetaDataImpl requestMetaData = getRequestMetaData();

        // A content type carried by the payload itself takes precedence over a Content-Type
        // request header, which is used only when the payload has none.
        String contentType = payload instanceof ContentTypeAwareSource ? ((ContentTypeAwareSource) payload).getContentType() : null;
        //set request headers
        if (requestMetaData != null) {
            RequestHeaders requestHeaders = requestMetaData.getHeaders();
            if (requestHeaders != null) {
                Iterator<String> it = requestHeaders.getHeaderNames();
                while (it.hasNext()) {
                    String headerName = it.next();
                    if (!"Content-Length".equals(headerName) &&
                            !"Transfer-Encoding".equals(headerName)) {
                        String value = (String) requestHeaders.getHeader(headerName);
                        switch (headerName) {
                            case "Accept":
                                accept = value;
                                break;

                            case "Content-Type":
                                if (contentType == null) {
                                    contentType = value;
                                }
                                break;

                            case "Content-Language":
                                language = value;
                                break;

                            case "Content-Encoding":
                                encoding = value;
                                break;

                            default:
                                builder.header(headerName, value);
                                break;
                        }
                    }
                }
            }
        }

        if (accept == null) {
            MediaType[] defaultAccepts = getDefaultAccept();
            if (defaultAccepts != null &&
                    defaultAccepts.length > 0) {
                builder.accept(defaultAccepts);
            }
        } else {
            // The Accept header value is passed as one string, so a value such as
            // "application/json, text/xml" is sent as given without being split.
            builder.accept(new String [] { accept });
        }

        Object entity = newRequestEntity(builder, method);
        // The entity is attached only when both a content type and an entity exist. The Variant
        // carries the collected language and encoding, so Content-Language "en" with type
        // application/json yields an entity tagged with both. Without a content type the request
        // is built with no body, and the collected language and encoding are not applied.
        if (contentType != null && entity != null) {
            Variant variant = new Variant(MediaType.valueOf(contentType), language, encoding);
            return builder.build(method, Entity.entity(entity, variant));
        }
        
        return builder.build(method);
    }

    /**
     * GET never carries a body; for other methods a missing payload also means no entity.
     */
    protected Object newRequestEntity(
            final Invocation.Builder builder,
            final String method)
            throws TransportException {
        if ("GET".equals(method)) {
            return null;
        }

        final Source payload = getRequestPayload();

        if (payload != null) {
            return compressIfNeeded(payload, builder);
        } else {
            return null;
        }
    }

    /**
     * if necessary create input stream which will compress the payload
     * and properly set content length
     *
     * @param payload - input source
     * @param builder - request builder
     * @return compression source
     */
    protected Source compressIfNeeded(
            final Source payload,
            final Invocation.Builder builder)
            throws TransportException {

        Source retVal = payload;

        // Compression applies only when support is on and an algorithm is set. The request then
        // declares that algorithm as its Content-Encoding and advertises gzip,deflate as
        // acceptable response encodings.
        if (_endpoint.getCompressionSupport() &&
                _endpoint.getCompressionAlgorithm() != null) {
            retVal = new CompressionSource(payload, _endpoint.getCompressionAlgorithm());
            //ensure we can accept zipped/deflated response
            builder.acceptEncoding(new String [] { "gzip,deflate" });
            builder.header("Content-Encoding", _endpoint.getCompressionAlgorithm());
            // With buffering, the whole compressed body is written to memory first so its exact
            // size can be sent as Content-Length; without it the CompressionSource is returned for
            // streaming and no length is set here.
            if (_endpoint.getCompressionBuffering()) {
                final UnsyncByteArrayOutputStream baos = new UnsyncByteArrayOutputStream();
                try {
                    retVal.writeTo(baos, null);
                } catch (Exception e) {
                    throw TransportException.newInstance(e);
                }

                // Only the first size() bytes of the raw buffer are wrapped, so any unused
                // capacity in the buffer is not sent.
                retVal = new ByteArraySource(baos.toRawBytes(), 0, baos.size());
                builder.header("Content-Length", Long.toString(baos.size()));
            }
        }

        return retVal;
    }

    /**
     * Builds ResponseMetaDataImpl from the HTTP status and the selected headers, stores it in
     * _respMetaData, then prepares the payload stream. In request-only mode it drains the body
     * instead.
     */
    protected void processResponse(final Response response)
            throws TransportException {
        final int responseCode = response.getStatus();
        boolean returnPayload = true;
        if (_options.hasOption(TransportOptions.Option.MODE) &&
                _options.getMode().equals(TransportOptions.ModeEnum.REQUEST_ONLY)) {
            returnPayload = false;
        }

        //retrieve response headers
        final ResponseHeadersImpl headers = new ResponseHeadersImpl(_endpoint.getProvider());

        final MultivaluedMap<String, String> stringHeaders =
                response.getStringHeaders();

        final Collection<String> headerNames;
        // With getAllHeaders every header in the reply is copied. Otherwise only the standard
        // response header names plus the user-configured names are looked up, and names absent
        // from the reply are skipped.
        if (_endpoint.getAllHeaders()) {
            headerNames = stringHeaders.keySet();
        } else {
            headerNames = new HashSet<String>();
            headerNames.addAll(HttpUtil.getResponseStandardHeaderNames());
            headerNames.addAll(_endpoint.getUserHeaderArray());
        }

        for (final String headerName : headerNames) {
            if (headerName == null) {
                continue;
            }

            final List headerValues = stringHeaders.get(headerName);
            if (headerValues == null || headerValues.isEmpty()) {
                continue;
            }

            final Iterator valIter = headerValues.iterator();
            // Set-Cookie is skipped entirely unless cookieAsNoComplexElement is set.
            if (HttpUtil.SETCOOKIE.equalsIgnoreCase(headerName) &&
                    !HttpUtil.cookieAsNoComplexElement) {
                continue;
            }

            // Multiple values of one header are joined with commas, for example values "a" and "b"
            // become "a,b"; an empty joined string is not stored.
            final StringBuilder valBuffer = new StringBuilder();
            while (valIter.hasNext()) {
                String value = (String) valIter.next();
                valBuffer.append(value);
                if (valIter.hasNext()) {
                    valBuffer.append(",");
                }

                if (HttpUtil.SETCOOKIE.equalsIgnoreCase(headerName)) {
                }
            }

            String value = valBuffer.toString();
            if (value != null && value.length() > 0) {
                headers.setHeader(headerName, value);
            }
        }

        final ResponseMetaDataImpl md = new ResponseMetaDataImpl(_endpoint.getProvider(),
                                                                 headers,
                                                                 getEncoding(response));

        // Any code below 300 maps to OK, 404 alone to a connection error, and everything else, 3xx
        // included, to a generic error; the raw HTTP code is kept separately.
        if (responseCode < 300) {
            md.setResponseCode(TransportManager.TRANSPORT_STATUS_OK);
        }
        else if (responseCode == 404) {
            md.setResponseCode(TransportManager.TRANSPORT_STATUS_CONNECTION_ERROR);
        }
        else {
            md.setResponseCode(TransportManager.TRANSPORT_STATUS_ERROR);
        }

        md.setHttpResponseCode(responseCode);

        if (HttpUtil.isDebugEnabled())
        {
            HttpUtil.debug("JerseyOutboundMessageContext: Response MetaData: " + md.toXML().toString());
        }

        _respMetaData = md;

        try {
            if (returnPayload) {
                // The entity stream is decompressed according to the reply's Content-Encoding
                // header only when the endpoint has compression support enabled.
                InputStream is = response.readEntity(InputStream.class);

                if (_endpoint.getCompressionSupport()) {
                    final String contentEncoding = (String) headers.getHeader("Content-Encoding");
                    is = CompressionUtil.getDecompressingInputStream(is, contentEncoding);
                }

                // for 304 and 204 responses, only treat the response as empty
                // when no bytes are actually available on the stream
                if (((responseCode == 304) || (responseCode == 204)) &&
                        (is.available() == 0)) {

                    _respIs = null;
                } else {
                    _respIs = new FullyConsumedInputStream(is);
                }

                // _respSrc stays null for an empty 204 or 304 body, so getResponsePayload then
                // returns null.
                if (_respIs != null) {
                    _respSrc = new StreamSource(_respIs);
                }
            } else {
                // Error replies in this mode are not read here, and a 204 reply is read but not
                // drained since it has no body.
                if (_respMetaData.getResponseCode() == TransportManager.TRANSPORT_STATUS_OK) {
                    // need to read the data from inbound stream and discard it
                    // to ensure no resources are left behind.
                    InputStream is = response.readEntity(InputStream.class);
                    if (is != null && responseCode != 204) {
                        HttpUtil.debug("Business service returned response which will be ignored");
                        new FullyConsumedInputStream(is).close();
                    }
                }
            }
        } catch (IOException e) {
            throw TransportException.newInstance(e);
        }

    }


    /**
     * The charset comes from the response media type first, then from the endpoint's configured
     * response encoding, then iso-8859-1. For example, a text/plain reply with no charset and no
     * endpoint setting yields iso-8859-1.
     */
    protected String getEncoding(final Response response) {
        final MediaType mediaType = response.getMediaType();
        if (mediaType != null) {
            final String respContentType = mediaType.toString();
            if (respContentType != null) {
                final String charset = HttpUtil.getCharSetEncoding(
                        respContentType);
                if (charset != null) {
                    return charset;
                }
            }
        }

        if (_endpoint.getResponseEncoding() != null) {
            return _endpoint.getResponseEncoding();
        } else {
            return HTTP_DEFAULT_ENC;
        }
    }


    /**
     * Without a QOS option the call counts as best-effort, which makes send asynchronous and skips
     * response processing on the calling thread.
     */
    protected boolean isBestEffort() {
        boolean bestEffortOnly = true;
        if (_options.hasOption(TransportOptions.Option.QOS)) {
            bestEffortOnly = _options.getQoS().equals(TransportOptions.QoSEnum.BEST_EFFORT);
        }

        return bestEffortOnly;
    }

    /**
     * completed runs processResponse and then the listener on the client's callback thread. A
     * TransportException there is only logged, and callListenerAndClose is not reached. failed
     * reports a generic error carrying the throwable's message.
     */
    protected InvocationCallback<Response> newInvocationCallback(final TransportSendListener listener) {
        return new InvocationCallback<Response>() {


                    @Override
                    public void completed(final Response response) {
                        try {
                            processResponse(response);
                            callListenerAndClose(listener, response);
                        } catch (final TransportException e) {
                            HttpTransportLogger.exception("InvocationCallback.completed", e);
                        }
                    }

                    @Override
                    public void failed(final Throwable throwable) {
                        HttpTransportLogger.exception("InvocationCallback.failed", throwable);
                        listener.onError(
                                JerseyBasicOutboundMessageContext.this,
                                TransportManager.TRANSPORT_ERROR_GENERIC,
                                throwable.getMessage());
                    }

                };
    }

    /**
     * The transport status picks the listener call: OK calls onReceiveResponse, the application
     * and connection statuses report their matching error codes, and anything else reports a
     * generic error. The finally block closes the stream and the Response and clears the fields
     * even if the listener throws, so the listener must consume the payload before returning.
     */
    protected void callListenerAndClose(
            final TransportSendListener listener,
            final Response response)
            throws TransportException {
        try {
            switch (_respMetaData.getResponseCode()) {
                case TransportManager.TRANSPORT_STATUS_OK:
                    listener.onReceiveResponse(this);
                    break;

                case TransportManager.TRANSPORT_STATUS_APPLICATION_ERROR:
                    listener.onError(this, TransportManager.TRANSPORT_ERROR_APPLICATION, null);
                    break;

                case TransportManager.TRANSPORT_STATUS_CONNECTION_ERROR:
                    listener.onError(this, TransportManager.TRANSPORT_ERROR_CONNECTION, null);
                    break;

                default:
                    listener.onError(this, TransportManager.TRANSPORT_ERROR_GENERIC, null);
                    break;


            }
        } finally {
            //cleanup
            try {
                // Close failures on the stream are swallowed so the Response is still closed and
                // the fields are still cleared.
                if (_respIs != null) {
                    _respIs.close();
                }
            } catch (Exception ignored) {
            }
            if (response != null) {
                response.close();
            }
            _respMetaData = null;
            _respSrc = null;
            _respIs = null;
        }
    }

    /**
     * Runnable that send passes to TransportManagerHelper.schedule with the endpoint's dispatch
     * policy; it notifies the listener through callListenerAndClose and logs any exception,
     * because nothing receives it after scheduling.
     */
    public class Reply implements Runnable {
        private final TransportSendListener _listener;
        private final Response _response;

        Reply(final Response response,
                final TransportSendListener listener) {
            _listener = listener;
            _response = response;
        }

        public void run() {
            try {
                callListenerAndClose(_listener, _response);
            } catch (final Exception e) {
                HttpTransportLogger.exception("JerseyBasicOutboundMessageContext.Reply.run", e);
            }
        }
    }
}
