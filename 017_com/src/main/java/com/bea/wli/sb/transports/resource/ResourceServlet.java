/*
 * Serves stored resources over HTTP. The first token of a GET's query string names the resource
 * type and may be followed by WSP and WSSP parameters, and the ServiceManager fetched in init
 * streams the matching resource to the response. A HEAD request only sets the XML content type.
 * Any failure becomes a 500 page while the response is still uncommitted, and is then rethrown.
 */
package com.bea.wli.sb.transports.resource;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.BrokerManagerFactory;
import com.bea.wli.sb.resources.url.SBResourceUriRewriter;
import com.bea.wli.sb.services.ServiceManager;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.servlet.FutureResponseServlet;
import weblogic.servlet.FutureServletResponse;
import weblogic.servlet.internal.ErrorMessages;

public class ResourceServlet extends FutureResponseServlet{

	public static final long  serialVersionUID = 1L;

	/**
	 * Set once in init and used by every GET that has a query, so service relies on init having
	 * run first.
	 */
	private ServiceManager _sm;

    /**
     * Upper-case type prefixes; parseQuery compares them with the upper-cased query, so a request
     * like ?wsdl also matches.
     */
    private static final String WSDL      = "WSDL";
    private static final String SCHEMA    = "SCHEMA";
    private static final String POLICY    = "POLICY";
    private static final String MFL       = "MFL";
    private static final String PROXY     = "PROXY";
    private static final String BUSINESS  = "BIZ";
    private static final String JAR       = "JAR";
    private static final String ORAPROXY  = "ORAPROXY";
    private static final String ORABIZ    = "ORABIZ";
    private static final String WSP       = "WSP";
    private static final String WSSP      = "WSSP";
    
    /**
     * @see javax.servlet.GenericServlet#init(javax.servlet.ServletConfig)
     */
    public void init(ServletConfig config) throws ServletException {
        super.init(config);

        synchronized (ResourceServlet.class) {
        	try {
				// A failed lookup fails servlet initialization, with the cause wrapped in a
				// ServletException.
				_sm = BrokerManagerFactory.getServiceManager();
			} catch (Exception e) {
				throw new ServletException(e);
			}
        }    
    }

    public void service(HttpServletRequest req, FutureServletResponse res)
      throws ServletException, IOException{

        try {

      		if ("GET".equalsIgnoreCase(req.getMethod())) {

      			String query = req.getQueryString();

      			if (query != null) {

      				// An empty or unknown type throws URISyntaxException here, and the catch below
      				// turns it into a 500 response.
      				String type = parseQuery(query);
      				Map<String,String> queryParams = parseQueryParams(query);
                    
                    // if we have query params, strip them.
                    int paramsIndex = query.indexOf('&');

                    // Keeps only the type token, so ?WSDL&WSP=MyPolicy resolves the reference from
                    // ...?WSDL while the parameters travel separately in queryParams.
                    if (paramsIndex != -1) {
                      query = query.substring(0, paramsIndex);
                    }
      				
      				SBResourceUriRewriter rewriter = new SBResourceUriRewriter(req.getRequestURL().toString());             
      				
                    Ref ref = rewriter.getReference(req.getRequestURL().toString() + "?" + query);
                    
        			// A null ref falls through to the XML branch and is still passed to
        			// writeResource; archives are sent as a download named after the local name
        			// plus .jar.
        			if (ref != null && ref.getTypeId().equals("Archive")) {
        				res.setContentType("application/x-download");
        				res.setHeader("Content-Disposition", "attachment; filename=" + ref.getLocalName() + ".jar");
        			} else 
        				res.setContentType("text/xml; charset=utf-8");

      				_sm.writeResource(type, rewriter, ref, res.getOutputStream(), queryParams);
      			}
      			else{
      				// With no query string, the response carries only a content type and an empty
      				// body.
      				res.setContentType("text/xml");
      			}

      			res.flushBuffer();
                // send() completes the deferred FutureServletResponse once the buffer has been
                // flushed.
                res.send();      			
      		}
      		else if ("HEAD".equalsIgnoreCase(req.getMethod())) {
      			res.setContentType("text/xml; charset=utf-8");
      			res.flushBuffer();
                res.send();      
      		} 
      		
          } catch (Exception e) {

        	  // An error page can only be sent while the headers are uncommitted; the exception is
        	  // rethrown in either case.
        	  if (!res.isCommitted()) {
        		  res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, 
        				  ErrorMessages.getErrorPage(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage()));
        		  res.send();
        	  }
          	    
  			throw new ServletException(e);
  		}
    }

	/**
	 * Optional query parameters supported in the format of
	 * 	key-value pairs. e.g. ...?WSDL&WSP=MyPolicy&WSSP=MyPolicy.xml
	 */
	protected Map<String, String> parseQueryParams(String query) throws URISyntaxException {
		// Keys are stored as lower-case wsp and wssp, but values come from the upper-cased query,
		// so ?WSDL&WSP=MyPolicy yields wsp=MYPOLICY. A repeated key keeps its last value, and a
		// parameter without '=' is ignored.
		Map<String, String> props = new HashMap<String, String>();

		if (query.length() > 0) {			
			String ucQry = query.toUpperCase();
			String[] params = ucQry.split("&");
			for (String param : params) {
				if (param.startsWith("WSP")) {
					int paramIndex = param.indexOf('=');
					if (paramIndex != -1) {
						String paramVal = param.substring(paramIndex + 1);
						props.put("wsp", paramVal);
					}
				} else if (param.startsWith("WSSP")) {
					int paramIndex = param.indexOf('=');
					if (paramIndex != -1) {
						String paramVal = param.substring(paramIndex + 1);
						props.put("wssp", paramVal);
					}
				}
			}
		}
		return props;
	}

	protected String parseQuery(String query) throws URISyntaxException {

		String type = null;
		
		if (query.length() > 0) {
			
			String ucQry = query.toUpperCase();
			
			// Prefixes are tested in this order, and the first token only has to start with one of
			// them, so ?WSDLfoo also gives WSDL.
			if (ucQry.startsWith(SCHEMA))
				type = "XMLSchema";
			else if (ucQry.startsWith(WSDL))
				type = "WSDL";
			else if (ucQry.startsWith(MFL))
				type = "MFL";
			else if (ucQry.startsWith(POLICY))
				type = "Policy";
			else if (ucQry.startsWith(PROXY))
				type = "ProxyService";
			else if (ucQry.startsWith(BUSINESS))
				type = "BusinessService";
			else if (ucQry.startsWith(JAR))
				type = "Archive";
			else if (ucQry.startsWith(ORAPROXY))
				type = "ORAPROXY";
			else if (ucQry.startsWith(ORABIZ))
				type = "ORABIZ";
		}
		
	
		if (type == null) {
			throw new URISyntaxException(query, "Resource type not recognized");
		}
		return type;    	
	}	
}
