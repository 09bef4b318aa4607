/*
 * Carries one servlet request and its response through an inbound HTTP exchange for a transport
 * endpoint. Callers read the request through lazily built metadata and a stream payload, and hand
 * back the reply with setResponseMetaData and setResponsePayload. They then call close, which
 * writes headers, status and body in that order, flushes, and releases the semaphore so a thread
 * waiting on the reply can continue. close clears the response in its finally block, so a second
 * close does nothing and the semaphore is released at most once per context.
 */
package com.bea.wli.sb.transports.http;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.StreamSource;
import com.bea.wli.sb.transports.HttpTransportLogger;
import com.bea.wli.sb.transports.InboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseHeaders;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.util.Guid;

import java.io.OutputStream;
import java.net.URI;
import java.util.Iterator;
import java.util.concurrent.Semaphore;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.xmlbeans.XmlObject;

import weblogic.logging.Loggable;

public class HttpInboundMessageContext implements InboundTransportMessageContext {
    private TransportEndPoint _tep;
    /**
     * Built on the first getRequestMetaData call and reused after that.
     */
    private RequestMetaDataImpl _reqMetaData;
    /**
     * Null until setResponseMetaData is called; close then falls back to a bare 200 status.
     */
    private ResponseMetaDataImpl _respMetaData;
    private HttpServletRequest _req;
    /**
     * Protected so that subclasses overriding sendResponse or the error handler can reach it;
     * close sets it to null once finished.
     */
    protected HttpServletResponse _resp;
    private String _msgId;
    private Source _respSrc;
    private Semaphore _responseWaiter;


    /**
     * The response must be non-null because its XML content type is set at once; a Content-Type
     * header written later in close can replace it. Each context gets a new GUID as its message
     * id.
     */
    public HttpInboundMessageContext(TransportEndPoint tep, HttpServletRequest req, HttpServletResponse resp, Semaphore responseWaiter) {
        this._req = req;
        this._tep = tep;
        this._responseWaiter = responseWaiter;
        this._msgId = Guid.generateGuid();
        this._resp = resp;
        this._resp.setContentType("text/xml; charset=utf-8");
    }

    public URI getURI() {
        // Uses only the first of the endpoint's URIs, so the endpoint must have at least one.
        return this._tep.getURI()[0];
    }

    public TransportEndPoint getEndPoint() {
        return this._tep;
    }

    public String getMessageId() {
        return this._msgId;
    }

    public RequestMetaData getRequestMetaData() throws TransportException {
        if(this._reqMetaData == null) {
            this._reqMetaData = new InboundRequestMetaDataImpl(this._req, this._tep);
            if(HttpUtil.isDebugEnabled()) {
                HttpUtil.debug("HttpInboundMessageContext: Request MetaData: = " + this._reqMetaData.toXML().toString());
            }
        }

        return this._reqMetaData;
    }

    public Source getRequestPayload() throws TransportException {
        try {
            if(!this._req.getMethod().equals("POST")) {
                // Other methods are only noted in the debug log; their body stream is still handed
                // out.
                HttpUtil.debug("An attempt to get the request payload on a non-POST HTTP request will probably time out");
            }

            ServletInputStream inputStream = this._req.getInputStream();
            // A null stream gives a null payload rather than an empty source.
            return inputStream == null?null:new StreamSource(inputStream);
        } catch (Exception e) {
            // Any failure from the request, such as getInputStream after getReader was used, is
            // rethrown wrapped in a TransportException.
            throw TransportException.newInstance(e);
        }
    }

    public ResponseMetaData createResponseMetaData() throws TransportException {
        // The encoding comes from the endpoint, which must be an HttpEndPoint or the cast in
        // getResponseEncoding throws ClassCastException.
        ResponseMetaDataImpl rmd = new ResponseMetaDataImpl(this._tep.getProvider());
        rmd.setCharacterEncoding(this.getResponseEncoding());
        return rmd;
    }

    public ResponseMetaData createResponseMetaData(XmlObject rmdXML) throws TransportException {
        HttpResponseMetaData httpXML = HttpUtil.getHttpResponseMetaData(rmdXML);
        // Returns null, not an exception, when the XML yields no HTTP response metadata.
        return httpXML != null?new ResponseMetaDataImpl(this._tep.getProvider(), httpXML):null;
    }

    public void setResponseMetaData(ResponseMetaData rmd) throws TransportException {
        // Only ResponseMetaDataImpl is accepted because close needs its HTTP code and headers;
        // null also fails this check and throws IllegalArgumentException.
        if(!(rmd instanceof ResponseMetaDataImpl)) {
            throw new IllegalArgumentException();
        } else {
            this._respMetaData = (ResponseMetaDataImpl)rmd;
        }
    }

    public void setResponsePayload(Source src) throws TransportException {
        this._respSrc = src;
    }

    public void close(TransportOptions options) {
        OutputStream os = null;

        try {
            // A null response means close already ran, so nothing is written twice.
            if(this._resp != null) {
                if(this._respMetaData == null) {
                    HttpTransportLogger.noResponseMetaData();
                    this._resp.setStatus(HttpServletResponse.SC_OK);
                } else {
                    if(HttpUtil.isDebugEnabled()) {
                        HttpUtil.debug("HttpInboundMessageContext: Response MetaData: = " + this._respMetaData.toXML().toString());
                    }

                    // Headers and status come before the body because, once the servlet response
                    // is committed, later changes to them are ignored.
                    ResponseHeaders headers = this._respMetaData.getHeaders();
                    if(headers != null) {
                        Iterator<String> headerNames = headers.getHeaderNames();

                        while(headerNames.hasNext()) {
                            String headerName = headerNames.next();
                            Object value = headers.getHeader(headerName);

                            try {
                                if(value != null) {
                                    // Set-Cookie values come as a cookie-values document; each value becomes its own header
                                    if(HttpUtil.SETCOOKIE.equalsIgnoreCase(headerName) && !HttpUtil.cookieAsNoComplexElement) {
                                        if(value != null) {
                                            // A malformed cookie document throws XmlException
                                            // here, which skips the ClassCastException handler and
                                            // sends close into its error path.
                                            CookieValuesDocument cookieValuesDocument = CookieValuesDocument.Factory.parse(value.toString());
                                            CookieValuesType values = cookieValuesDocument.getCookieValues();
                                            String[] cookieValues = values.getValueArray();

                                            for(String cookieValue: cookieValues) {
                                                // addHeader rather than setHeader, so each cookie
                                                // goes out as its own Set-Cookie header; a document
                                                // with two values yields two headers.
                                                this._resp.addHeader(headerName, cookieValue);
                                            }
                                        }
                                    } else {
                                        // Any other header replaces an earlier value of the same
                                        // name. A non-String value throws ClassCastException,
                                        // which the catch turns into a TransportException naming
                                        // the header and the value's class.
                                        this._resp.setHeader(headerName, (String)value);
                                    }
                                }
                            } catch (ClassCastException e) {
                                Loggable l = HttpTransportLogger.illegalHeaderTypeLoggable(headerName, value.getClass().getName());
                                throw new TransportException(l);
                            }
                        }
                    }

                    // An explicit HTTP code wins. Otherwise a transport OK maps to 200 and any
                    // other code to 500, with a matching default message filled into the metadata
                    // when none was set.
                    if(this._respMetaData.isSetHttpResponseCode()) {
                        this._resp.setStatus(this._respMetaData.getHttpResponseCode());
                    } else {
                        switch(this._respMetaData.getResponseCode()) {
                            case TransportManager.TRANSPORT_STATUS_OK:
                                this._resp.setStatus(HttpServletResponse.SC_OK);
                                if(!this._respMetaData.isSetResponseMessage()) {
                                    this._respMetaData.setResponseMessage("OK");
                                }
                                break;
                            default:
                                this._resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                                if(!this._respMetaData.isSetResponseMessage()) {
                                    this._respMetaData.setResponseMessage("Internal Server Error");
                                }
                        }
                    }
                }

                // The body is written only when a payload was supplied; writing it may commit the
                // response, so it comes last.
                if(this._respSrc != null) {
                    os = this._resp.getOutputStream();
                    if(os != null) {
                        this._respSrc.writeTo(os, null);
                    }
                }

                this.sendResponse();
            }
        } catch (Exception e) {
            // A failure anywhere above is logged and becomes a 500 if the response is still
            // uncommitted.
            HttpTransportLogger.exception("HttpInboundMessageContext.close", e);
            this.handleErrorInSendRespponse(e);
        } finally {
            if(os != null) {
                try {
                    os.close();
                } catch (Exception e) {
                    HttpTransportLogger.exception("HttpInboundMessageContext.close", e);
                }
            }

            // Released once per response, whether or not writing it succeeded.
            if(this._resp != null && this._responseWaiter != null) {
                this._responseWaiter.release();
            }

            // Clearing these turns any further close into a no-op.
            this._resp = null;
            this._respSrc = null;
        }

    }

    /**
     * Once the response is committed its status can no longer change, so nothing more is sent.
     * Failures inside sendError are only logged, so close does not throw from here.
     */
    protected void handleErrorInSendRespponse(Exception e) {
        try {
            if(!this._resp.isCommitted()) {
                this._resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
            }
        } catch (Exception e1) {
            HttpTransportLogger.exception("HttpInboundMessageContext.handleErrorInSendRespponse", e1);
        }

    }

    /**
     * Subclasses may override this; by default flushBuffer commits status and headers and pushes
     * any buffered body to the client.
     */
    protected void sendResponse() throws Exception {
        this._resp.flushBuffer();
    }

    private String getResponseEncoding() {
        return ((HttpEndPoint)this._tep).getResponseEncoding();
    }
}
