/*
 * Servlet that the provider's web.xml maps to every URL of an inbound HTTP or HTTPS service. init
 * reads the service-ref parameter and parses it back into a Ref. It also obtains the transport
 * manager and the provider singleton, and builds a ResourceRequestProcessor for that ref. service
 * hands each request to a new RequestHelperBase built from these fields, so it depends on init
 * having succeeded.
 */
package com.bea.wli.sb.transports.http.generic;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.http.ResourceRequestProcessor;

import java.io.IOException;
import java.util.Date;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.diagnostics.debug.DebugLogger;

public class HttpTransportServletBase extends HttpServlet {

    private static final long serialVersionUID = 1L;
	private ServletConfig _config;
	private TransportManager _tm;
	private Ref _serviceRef = null;
	private TransportProvider _theProvider = null;
	private ResourceRequestProcessor _requestProcessor;
	
    private static DebugLogger _debugLogger = ALSBDebug.getTransportDebugLogger();
		
	public void init(ServletConfig config) throws ServletException {
        debug("+HttpTransportServlet.init");
		try {
			_config = config;
			_tm = TransportManagerHelper.getTransportManager();
			_theProvider = HttpTransportProvider.getInstance(_tm);
			String refStr = config.getInitParameter("service-ref");
			// A missing service-ref parameter, or one that parses to null, fails init with the
			// same ServletException.
			if (refStr == null) {
				throw new ServletException("Invalid configuration for HTTP/HTTPs proxy");
			}
			_serviceRef = Ref.parseGlobalName(refStr);
            if(_serviceRef==null){
                throw new ServletException("Invalid configuration for HTTP/HTTPs proxy");
            }
            _requestProcessor = new ResourceRequestProcessor(_serviceRef);
			        
            ServletContext webAppCtx = config.getServletContext();

            if (isDebugEnabled()) {
            	debug("Http Servlet Initialization for endpoint " + refStr +  
                		",  context: " + webAppCtx.getServletContextName()  + 
                        ",  real-path: " + webAppCtx.getRealPath("xbus")); 
            }			
		} catch (ServletException e) {
			throw e;
		} catch (Exception e) {
			throw new ServletException(e);
		} finally {
			debug("-HttpTransportServlet.init");
		}
	}

	@Override
	public void service(final HttpServletRequest request, final HttpServletResponse response) throws IOException, ServletException {
		debug("+HttpTransportServlet.service");
		try {			
			// Each request gets its own helper. Its closeResponse only flushes the buffer, which
			// commits the response without closing it.
			RequestHelperBase rh= new RequestHelperBase(_config, 
					_tm, 
					_theProvider,  
					_requestProcessor,
					_serviceRef,
					request,
					response,
                    true){
                protected void closeResponse() throws IOException {
                    _response.flushBuffer();
                }
            };
            rh.service();
		} catch (ServletException e) {
            // An error status is sent only while the response is uncommitted, because sendError on
            // a committed response throws IllegalStateException. The exception is rethrown either
            // way.
            if(!response.isCommitted()){
                response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,e.getMessage()); 
            }
            throw e;
		} catch (Exception e) {
            if(!response.isCommitted()){
                response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
            }
			throw new ServletException(e);
		} finally {
			debug("-HttpTransportServlet.service");
		}
	}
	
	public void destroy() {
		debug("Destroying HttpTransportServlet");
	}
	
	private void debug(String message) {
		_debugLogger.debug("HTTP-Servlet-Genric-<" + new Date() + ">" + message);
		
	}

	private boolean isDebugEnabled() {
		return _debugLogger.isDebugEnabled();
	}
	
}
