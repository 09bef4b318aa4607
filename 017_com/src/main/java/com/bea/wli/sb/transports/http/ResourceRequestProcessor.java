/*
 * Serves schema and WSDL documents for an HTTP endpoint when a GET query asks for one. process
 * checks the method and query, upper-cases the query's keyword prefix and calls securedInvoke.
 * securedInvoke runs invoke as the caller's subject. invoke picks the resource through an
 * HttpServiceUriRewriter and has the ServiceManager write an ORAWSDL view, an effective schema or
 * an effective WSDL to the response.
 */
package com.bea.wli.sb.transports.http;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.BrokerManagerFactory;
import com.bea.wli.sb.resources.url.HttpServiceUriRewriter;
import com.bea.wli.sb.security.AccessNotAllowedException;
import com.bea.wli.sb.services.ServiceException;
import com.bea.wli.sb.services.ServiceManager;
import com.bea.wli.sb.transports.InboundTransportMessageContext;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

public final class ResourceRequestProcessor {

	private ServiceManager serviceManager = null;
	private Ref endpointRef = null;
	/**
	 * The kernel identity is fetched once, when the class loads, and is handed to runAs together
	 * with the caller's subject.
	 */
	private static final AuthenticatedSubject kernelId = (AuthenticatedSubject) AccessController
	                     .doPrivileged(PrivilegedActions.getKernelIdentityAction());

	public ResourceRequestProcessor(Ref endpointRef) {
		super();
		this.serviceManager = BrokerManagerFactory.getServiceManager();
		this.endpointRef = endpointRef;
	}
	
	/**
	 * Returns true when the request was served here and false when the caller should handle it. A
	 * request is served only when it is a GET and its URL-decoded query starts, ignoring case,
	 * with SCHEMA, WSDL or ORAWSDL. Example: for ?wsdl the rewritten query is WSDL, and the URI
	 * passed on is the request URL plus ?WSDL.
	 */
	public boolean process(final HttpServletRequest request,
			final HttpServletResponse response,AuthenticatedSubject subject,InboundTransportMessageContext ctx) throws IllegalArgumentException, IOException, AccessNotAllowedException {
		
		final String method = request.getMethod();

		if ("GET".equalsIgnoreCase(method)) {
			String query = request.getQueryString();
			if (query != null) {
				String updatedQuery = isResourceQuery(query);
				if (updatedQuery != null) {
					StringBuffer buffer = request.getRequestURL();
					buffer.append("?");
					buffer.append(updatedQuery);

		
					final String query1 = updatedQuery;
					final String URI = buffer.toString();

					securedInvoke(request, response, query1, URI, subject,ctx);
					return true;
				}
			}	
		}
		return false;
	}


	private void securedInvoke(final HttpServletRequest request,
			final HttpServletResponse response, final String updatedQuery,
			final String query, AuthenticatedSubject subject,InboundTransportMessageContext ctx)
			throws IOException, AccessNotAllowedException,
			IllegalArgumentException {
		
		try {
			
			try {
				// Checked exceptions from invoke arrive wrapped in PrivilegedActionException, so
				// they are unwrapped here for the catches below to sort.
				SecurityServiceManager.runAs(kernelId, subject, new PrivilegedExceptionAction() {
					public Object run() throws Exception{
						return invoke(request, updatedQuery, query, response,ctx);
					}
				});
			} catch (PrivilegedActionException e) {
				throw e.getException();
			}
		} catch (AccessNotAllowedException e) {
			throw e;
		} catch (IllegalArgumentException illEx) {
		  throw illEx;
    } catch (Exception e) {
			// Any other failure becomes an IOException that carries only the original message.
			throw new IOException(e.getMessage());
		}
	}
	/**
	 * query receives the full request URL with the rewritten query appended, as process builds it,
	 * and updatedQuery is the URL-encoded rewritten query. The method returns null in every case,
	 * because the action only needs an Object.
	 */
	private Object invoke(HttpServletRequest request, String updatedQuery,
			String query, HttpServletResponse response,InboundTransportMessageContext ctx)
			throws URISyntaxException, NotFoundException, ServiceException,
			IOException, AccessNotAllowedException {

		boolean isOraWsdl = updatedQuery != null ? updatedQuery.startsWith("ORAWSDL") : false;
		String decodedQuery = URLDecoder.decode(updatedQuery, "UTF-8");
		int index = decodedQuery.indexOf('&');
		String wsdlPath = updatedQuery;
		if (index != -1)
			wsdlPath = updatedQuery.substring(0, index);
		
		// WSP= and WSSP= parameters are stored under the keys wsp and wssp. Their values are
		// upper-cased along with the rest of the query, and a later duplicate overwrites an
		// earlier one, so WSDL&wsp=a&wsp=b yields wsp=B.
		Map<String,String> props = new HashMap<String,String>();
		if(query.length() > 0){
			String ucQry = decodedQuery.toUpperCase();
			String[] params = ucQry.split("&");
			for(String param : params){
				if(param.startsWith("WSP")){
					int idx = param.indexOf('=');
					if(idx != -1){
					  String paramVal = param.substring(idx+1);
					  props.put("wsp", paramVal);
					}
				} else if(param.startsWith("WSSP")){
					int idx = param.indexOf('=');
					if(idx != -1){
					  String paramVal = param.substring(idx+1);
					  props.put("wssp", paramVal);
					}					
				}
			}
		}

		HttpServiceUriRewriter httpUriRewriter = new HttpServiceUriRewriter(
				request.getRequestURL().toString(), this.endpointRef,
				isOraWsdl);
		Ref resourceRef = null;
		// A bare WSDL or ORAWSDL asks for the endpoint's own document, so no resource is looked up
		// and resourceRef stays null.
		boolean isRootWsdlAsked = "WSDL".equals(wsdlPath)
				|| "ORAWSDL".equals(wsdlPath);
		if (!isRootWsdlAsked)
			resourceRef = httpUriRewriter.getReference(query);
		// The ORAWSDL branch returns before the text/xml content type is set.
		if (isOraWsdl) {
			serviceManager.writeOraWsdl(httpUriRewriter, isRootWsdlAsked,
					resourceRef, this.endpointRef, response.getOutputStream(),props,ctx);
			return null;
		}
		response.setContentType("text/xml");
		// Only a reference of type XMLSchema gets a schema; every other case, the root request
		// included, gets the effective WSDL.
		if ((resourceRef != null)
				&& (resourceRef.getTypeId().equals("XMLSchema"))) {
			serviceManager.writeEffectiveSchema(httpUriRewriter, resourceRef,
					response.getOutputStream());
		} else {

			serviceManager.writeEffectiveWsdl(httpUriRewriter,
					isRootWsdlAsked, resourceRef, this.endpointRef,
					response.getOutputStream(),props,ctx);
		}
		
		return null;
	}


	/**
	 * Returns the query URL-encoded again with its keyword prefix in upper case, or null when no
	 * prefix matches. No keyword starts with another, so at most one branch applies. Example:
	 * schema=a.xsd becomes SCHEMA=a.xsd and is then encoded as SCHEMA%3Da.xsd.
	 */
	private String  isResourceQuery(String query) throws UnsupportedEncodingException {

		if(query == null) {
			return null;
		}
		String returnedQuery = null;
		
		query = URLDecoder.decode(query, "UTF-8");
		
		if ((query.length() >= 6) && ("SCHEMA".equalsIgnoreCase(query.substring(0, 6)))) {
			returnedQuery = "SCHEMA" +  query.substring(6);
		} 
		
		if ((query.length() >= 4) && ("WSDL".equalsIgnoreCase(query.substring(0, 4)))) {
			returnedQuery = "WSDL" + query.substring(4);
		} 
		
		if ((query.length() >= 7) && ("ORAWSDL".equalsIgnoreCase(query.substring(0, 7)))) {
			returnedQuery = "ORAWSDL" + query.substring(7);
		}
		
		if (returnedQuery != null) {
			returnedQuery = URLEncoder.encode(returnedQuery, "UTF-8");
		}		
		
		return returnedQuery;
	}
}
