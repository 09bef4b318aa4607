/*
 * Receives HTTP and HTTPS requests through WebLogic's future-response servlet and hands each one
 * to a request helper bound to one configured service. init resolves the transport manager, the
 * HTTP provider and the service reference from the "service-ref" init parameter, and keeps them in
 * fields that every later request reads. service wraps the response so that error replies are sent
 * at once, builds a RequestHelperWLS from the stored state, and runs it. The helper sends replies
 * by flushing and then calling send on the underlying future response, and may send an interim 100
 * Continue before the pipeline runs.
 */
package com.bea.wli.sb.transports.http.wls;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.HttpTransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.http.HttpEndPoint;
import com.bea.wli.sb.transports.http.HttpInboundMessageContext;
import com.bea.wli.sb.transports.http.HttpUtil;
import com.bea.wli.sb.transports.http.ResourceRequestProcessor;
import com.bea.wli.sb.transports.http.generic.RequestHelperBase;

import java.io.IOException;
import java.util.concurrent.Semaphore;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

import weblogic.servlet.FutureResponseServlet;
import weblogic.servlet.FutureServletResponse;
import weblogic.servlet.internal.ErrorMessages;
import weblogic.servlet.internal.ServletRequestImpl;

/**
 * A servlet which is used for receiveing HTTP/HTTPs requests.
 */
public class HttpTransportServlet
        extends FutureResponseServlet {
    /**
     * Built once in init from the service reference and shared by every request helper; it stays
     * null if init fails first.
     */
    private ResourceRequestProcessor _requestProcessor = null;

    /**
     * These fields are assigned only in init and are then only read by every call to service.
     */
    private ServletConfig _config;
    private TransportManager _tm;
    private HttpTransportProvider _theProvider;
    private Ref _serviceRef;

    /**
     * The provider needs the transport manager fetched first, and the request processor needs the
     * parsed reference. A missing parameter, or one that parseGlobalName turns into null, stops
     * init before any processor exists. ServletExceptions are logged and rethrown as they are; any
     * other exception is logged and wrapped, so the container only sees ServletException.
     */
    @Override
    public void init(ServletConfig config)
            throws ServletException {
        super.init(config);
        HttpUtil.debug("+HttpTransportServlet.init");

        try {
            _config = config;
            _tm = TransportManagerHelper.getTransportManager();
            _theProvider = HttpTransportProvider.getInstance(_tm);

            String refStr = config.getInitParameter("service-ref");
            if (refStr == null) {
                throw new ServletException("Invalid configuration for HTTP/HTTPs proxy");
            }

            _serviceRef = Ref.parseGlobalName(refStr);
            if (_serviceRef == null) {
                throw new ServletException("Invalid configuration for HTTP/HTTPs proxy");
            }

            _requestProcessor = new ResourceRequestProcessor(_serviceRef);


            ServletContext webAppCtx = config.getServletContext();
            // The guard skips the string building and the getRealPath lookup when debug output is
            // off.
            if (HttpUtil.isDebugEnabled()) {
                HttpUtil.debug(
                        "Http Servlet Initialization for endpoint " + refStr +
                                ",  context: " + webAppCtx.getServletContextName() +
                                ",  real-path: " + webAppCtx.getRealPath("xbus"));
            }
        } catch (ServletException e) {
            HttpTransportLogger.exception("HttpTransportServlet.init", e);
            throw e;
        } catch (Exception e) {
            HttpTransportLogger.exception("HttpTransportServlet.init", e);
            throw new ServletException(e);
        } finally {
            HttpUtil.debug("-HttpTransportServlet.init");
        }
    }

    /**
     * The reply goes out when send is called on the future response. In this class that happens
     * through the wrapper's sendError, the helper's closeResponse, or the finally block on
     * failure.
     */
    public void service(HttpServletRequest request, FutureServletResponse response)
            throws java.io.IOException, ServletException {
        HttpUtil.debug("+HttpTransportServlet.service");
        printRequest(request);

        try {
            // Both sendError variants are overridden so that, right after an error is written,
            // send is called on the wrapped future response.
            HttpServletResponseWrapper responseWrapper =
                    new HttpServletResponseWrapper(response) {
                        @Override
                        public void sendError(int sc)
                                throws IOException {
                            super.sendError(sc);
                            ( (FutureServletResponse) getResponse() ).send();
                        }

                        @Override
                        public void sendError(int sc, String msg)
                                throws java.io.IOException {
                            super.sendError(sc, msg);
                            ( (FutureServletResponse) getResponse() ).send();
                        }
                    };

            // The helper gets the wrapper rather than the raw response, which is why closeResponse
            // can cast _response back to HttpServletResponseWrapper.
            final RequestHelperWLS rh =
                    new RequestHelperWLS(_config, _tm, _theProvider,
                            _requestProcessor, _serviceRef, request, responseWrapper);

            rh.service();
        } catch (Exception e) {
            HttpTransportLogger.exception("HttpTransportServlet.service", e);
            // The 500 error page is written only if nothing is committed yet. The exception is
            // then rethrown as a ServletException, and the finally sends the response either way.
            try {
                if (!response.isCommitted()) {
                    HttpUtil.debug("calling sendError");
                    response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
                            ErrorMessages.getErrorPage(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage())
                    );
                }

                if (e instanceof ServletException) {
                    throw (ServletException) e;
                } else {
                    throw new ServletException(e);
                }
            } finally {
                response.send();
            }
        } finally {
            HttpUtil.debug("-HttpTransportServlet.service");
        }
    }

    private static final class RequestHelperWLS extends RequestHelperBase {
        /**
         * Boolean.getBoolean reads a system property, so this is true only when
         * doNotSendContinueHeader is set to "true". It is fixed once, when the class loads.
         */
        private static final boolean SEND_100_CONTINUE;
        static {
            SEND_100_CONTINUE = Boolean.getBoolean("doNotSendContinueHeader");
        }

        RequestHelperWLS(ServletConfig config, TransportManager tm, TransportProvider theProvider,
                ResourceRequestProcessor requestProcessor, Ref serviceRef, HttpServletRequest request, HttpServletResponse response) {
            super(config, tm, theProvider, requestProcessor, serviceRef, request, response, false);
        }

        /**
         * The flush comes first so buffered content is written before the underlying
         * FutureServletResponse is unwrapped and sent.
         */
        protected void closeResponse()
                throws java.io.IOException {
            _response.flushBuffer();
            ( (FutureServletResponse) ( (HttpServletResponseWrapper) _response ).getResponse() ).send();
        }

        protected HttpInboundMessageContext createMessageContext(Semaphore responseWaiter)
                throws TransportException {
            // The endpoint registered for this servlet's service reference is looked up for each
            // new message context and cast to HttpEndPoint. The semaphore passes unchanged into
            // the WebLogic message context.
            HttpEndPoint _tep = (HttpEndPoint) _theProvider.getEndPoint(_serviceRef);
            return new HttpInboundMessageContextWls(_tep, _request, _response, responseWaiter);
        }

        @Override
        protected void invokePipeline(HttpInboundMessageContext ctx, TransportOptions options)
                throws TransportException {
            // An interim 100 Continue is sent only when the flag is set, the request parser
            // reports HTTP/1.1, and an Expect header equals "100-continue" ignoring case. For
            // example, an HTTP/1.0 request, or one with no Expect header, goes straight to the
            // pipeline.
            if (SEND_100_CONTINUE) {
                // getOriginalRequest reaches the container's own request object, which offers the
                // parser and send100ContinueResponse that the servlet API lacks.
                ServletRequestImpl servletReq = ServletRequestImpl.getOriginalRequest(_request);
                if ( servletReq.getInputHelper().getRequestParser().isProtocolVersion_1_1() ) {
                    String expect = servletReq.getHeader("Expect");
                    if (expect != null && "100-continue".equalsIgnoreCase(expect)) {
                        try {
                            servletReq.send100ContinueResponse();
                        } catch (IOException ioe) {
                            throw new TransportException(ioe);
                        }
                    }
                }
            }
            super.invokePipeline(ctx, options);
        }
    }

    /**
     * The values are read only when debug is enabled. Nulls, such as a missing query string or
     * path info, print as "null" through string concatenation.
     */
    private static void printRequest(HttpServletRequest req) {
        if ( HttpUtil.isDebugEnabled() ) {
            HttpUtil.debug(
                    "HttpTransportServlet Request" + "\n" +
                            "Request method:" + req.getMethod() + "\n" +
                            "Request URI:" + req.getRequestURI() + "\n" +
                            "Request URL:" + req.getRequestURL().toString() + "\n" +
                            "Request protocol:" + req.getProtocol() + "\n" +
                            "Servlet path:" + req.getServletPath() + "\n" +
                            "Path info:" + req.getPathInfo() + "\n" +
                            "Path translated:" + req.getPathTranslated() + "\n" +
                            "Query string:" + req.getQueryString()+ "\n" +
                            "Content length:" + req.getContentLength() + "\n" +
                            "Content type:" + req.getContentType() + "\n" +
                            "Server name:" + req.getServerName() + "\n" +
                            "Server port:" + req.getServerPort() + "\n" +
                            "Remote user:" + req.getRemoteUser() + "\n" +
                            "Remote address:" + req.getRemoteAddr() + "\n" +
                            "Remote host:" + req.getRemoteHost() + "\n" +
                            "Scheme:" + req.getScheme() + "\n" +
                            "Authorization scheme:" + req.getAuthType() + "\n"
            );
        }
    }
}
