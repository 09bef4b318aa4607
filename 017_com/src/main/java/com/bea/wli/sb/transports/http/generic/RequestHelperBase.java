/*
 * Serves one incoming HTTP request for the proxy endpoint registered under _serviceRef. service()
 * runs the steps in a fixed order: it looks up the endpoint, checks the scheme and authentication,
 * checks the WS-I POST rule, builds the message context, and lets the resource request processor
 * answer metadata requests. Otherwise it passes any Authorization credentials as opaque transport
 * options and runs the pipeline as the authenticated subject. Later steps read the _tep, _subject
 * and _serviceInfo fields that earlier steps set, so the order matters. In blocking mode,
 * service() waits on a semaphore after the pipeline call returns.
 */
package com.bea.wli.sb.transports.http.generic;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.AccessNotAllowedException;
import com.bea.wli.sb.security.SealedObject;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.HttpTransportLogger;
import com.bea.wli.sb.transports.InboundTransportMessageContext;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.http.AuthenticationRuntime;
import com.bea.wli.sb.transports.http.HttpEndPoint;
import com.bea.wli.sb.transports.http.HttpInboundMessageContext;
import com.bea.wli.sb.transports.http.HttpUtil;
import com.bea.wli.sb.transports.http.ResourceRequestProcessor;

import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

/**
 * Servicing incoming HTTP requests for a particular HTTP web service (or
 * inbound HTTP transport proxy)
 */
public abstract class RequestHelperBase {
	
	/**
	 * The servlet, transport and request objects are fixed at construction, so each instance
	 * serves exactly one request and response pair.
	 */
	protected final ServletConfig			_config;
	protected final TransportManager 		_tm;	
	protected final TransportProvider		_theProvider;
	protected final ResourceRequestProcessor _requestProcessor;
	protected final Ref						_serviceRef;
	protected final HttpServletRequest		_request;
	protected final HttpServletResponse		_response;
	/**
	 * When true, service() does not return until something releases the semaphore handed to the
	 * message context.
	 */
	private boolean 						_isBlocking;	
	/**
	 * Set at the start of service(); enforceSecurity, wsiCompliant and createMessageContext all
	 * read it, so they must run after that assignment.
	 */
	private HttpEndPoint					_tep;	
	private ServiceInfo						_serviceInfo;
	/**
	 * Filled by enforceSecurity with either the authenticated subject or the anonymous one, then
	 * used for metadata processing and as the identity the pipeline runs under.
	 */
	private AuthenticatedSubject 			_subject;
	
	public RequestHelperBase(
			ServletConfig			config,
			TransportManager 		tm,
			TransportProvider		theProvider,
			ResourceRequestProcessor requestProcessor,
			Ref						serviceRef,
			HttpServletRequest		request,
			HttpServletResponse		response,
			boolean 				isBlocking)
	{
		_config = config;
		_tm = tm;
		_theProvider = theProvider;
		_requestProcessor = requestProcessor;
		_serviceRef = serviceRef;
		_request = request;
		_response = response;
		_isBlocking = isBlocking;
	}
	
	/**
	 * The main method for handling a given incoming HTTP request.
	 * 
	 * @throws ServletException
	 */
	public void service()
	throws ServletException, IOException
	{
		try {
			// The endpoint is resolved per request, so the lookup reflects the provider's current
			// registration for this reference.
			_tep = (HttpEndPoint)_theProvider.getEndPoint(_serviceRef);
			
			if (_tep == null) {
				throw new ServletException("No service endpoint registered with the reference " + _serviceRef);
			}
			// First enforce security, then WSI-compliance
			if (!enforceSecurity()) {
				return;
			}
			// wsiCompliant has already sent a 405 response when it returns false.
			if (!wsiCompliant()) {
				return;
			}

			// get the response from the backend service
			Semaphore responseWaiter = null;
			// A semaphore with zero permits makes acquire() block until some release(); in
			// non-blocking mode the context gets null and service() does not wait.
			if (_isBlocking) {
				// enter blocking mode
				responseWaiter = new Semaphore(0);
			}

			// Created before the metadata check because the resource request processor takes the
			// context as an argument.
			HttpInboundMessageContext ctx = createMessageContext(responseWaiter);
						
			// check for metadata request and process it
			if ( handleMetadataRequest(ctx) ) {
				return;
			}
			
			TransportOptions options = new TransportOptions();
			
			// Credentials are taken from the raw Authorization header; when no token results, the
			// options carry no opaque data at all.
			UsernamePassword auth = HttpUtil.getAuthenticationToken(_request.getHeader("Authorization"));			
			if (auth != null) {
				Map<String, Object> opaqueData = new HashMap<String, Object>();
				// The credentials travel in a SealedObject under the "Authorization" key, not as a
				// plain UsernamePassword.
				opaqueData.put("Authorization", new SealedObject(auth));
				options.setOpaqueData(opaqueData);
			}
						
			securedInvoke(ctx, options);

			try {
				// responseWaiter is non-null only in blocking mode, so non-blocking requests
				// return right after the pipeline call.
				if (responseWaiter != null) {
					// Block until we've sent the response
					responseWaiter.acquire();
				}
			} catch (InterruptedException e) {
				// An interrupted wait surfaces to the container as a ServletException rather than
				// a silent return.
				throw new ServletException(e);				
			}
		} catch (IllegalArgumentException illArg) {
			if (HttpUtil.isDebugEnabled()) {
				HttpUtil.debug(
						"got an IllegalArgumentException: " + illArg.getMessage() + 
						", returning a " + HttpServletResponse.SC_BAD_REQUEST +
						" response");
							
			}
			String errorPage = "BAD_REQUEST-400";
			_response.sendError(HttpServletResponse.SC_BAD_REQUEST, errorPage);
		} catch (AccessNotAllowedException e) {
			if (HttpUtil.isDebugEnabled()) {
				HttpUtil.debug(
						"got an AccessNotAllowedException, returning a " + HttpServletResponse.SC_FORBIDDEN +
						" response");
							
			}
			String errorPage = "FORBIDDEN-403";
			_response.sendError(HttpServletResponse.SC_FORBIDDEN, errorPage);
		} catch (TransportException e) {
			// Any other transport failure goes to the container as a ServletException.
			throw new ServletException(e);
		}
		
	}

	/**
	 * Subclasses may override this hook to supply their own context type; it depends on _tep, so
	 * it is only valid during service().
	 */
	protected HttpInboundMessageContext createMessageContext(Semaphore responseWaiter)
	throws TransportException
	{
		return new HttpInboundMessageContext(_tep, _request, _response, responseWaiter);				
	}

	
	/**
	 * Computed once when the class loads and passed to runAs as the kernel identity that
	 * authorizes switching to the request's subject.
	 */
	private static final AuthenticatedSubject kernelId = (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
	
	/**
	 * Runs invokePipeline as _subject and reduces its failures to a TransportException or an
	 * AccessNotAllowedException.
	 */
	private void securedInvoke(final HttpInboundMessageContext ctx, final TransportOptions options)
	throws TransportException, AccessNotAllowedException
	{
		try {
			// Falls back to the anonymous subject if nothing set one, so runAs never receives a
			// null subject from this method.
			if (_subject == null) {
				_subject = SubjectUtils.getAnonymousSubject();
			}
			try
			{
				SecurityServiceManager.runAs(kernelId, _subject, new PrivilegedExceptionAction<Void>() {
					public Void run() throws TransportException {
						invokePipeline(ctx, options);
						return null;
					}
				});
			}
			catch(PrivilegedActionException e)
			{
				// runAs reports checked exceptions through PrivilegedActionException; a
				// TransportException is rethrown unchanged and any other cause is wrapped in one.
				Exception cause = e.getException();
				if (cause instanceof TransportException) {
					throw (TransportException)cause;
				}
				throw new TransportException(cause);
			}
		} catch (TransportException e) {
			// Example: the pipeline throws TransportException(cause = AccessNotAllowedException);
			// this block rethrows the inner exception, so service() answers 403 instead of raising
			// a ServletException.
			Throwable t = e.getCause();
			if (t instanceof AccessNotAllowedException) {
				throw (AccessNotAllowedException)t;
			}
			throw e;
		}
	}

	/**
	 * Subclasses may override this to change how the message is handed off; the default passes the
	 * context and options to the transport manager.
	 */
	protected void invokePipeline(HttpInboundMessageContext ctx,
			TransportOptions options) throws TransportException
	{
		_tm.receiveMessage(ctx, options);
	}

	/**
	 * Returns true only when the resource request processor handled the request, meaning the
	 * response is already written.
	 */
	private boolean handleMetadataRequest(InboundTransportMessageContext ctx) throws AccessNotAllowedException, IOException
	{
		if ( _requestProcessor.process(_request, _response, _subject, ctx) ) {
			// response already handled - just need to truly close the connection	
			_response.setContentType("text/xml");
			// Closing is delegated to the subclass so that the connection is actually finished.
			closeResponse();
			
			return true;
		}
		
		return false;
	}
	
	/**
	 * Closes the response after a metadata request has been answered.
	 *
	 * @throws IOException
	 */
	protected abstract void closeResponse()
	throws IOException;

	/**
	 * Generates an error and sends it using the response if the service represented
	 * by this helper is required to be WS-I compliant and there are protocol violations
	 * in the request being processed.
         *
	 * @return false if the request was rejected, true otherwise
	 * @throws TransportException
	 * @throws ServletException
	 */
	private boolean wsiCompliant()
	throws TransportException, ServletException, IOException
	{
		// The non-POST test comes first, so service info is only looked up for non-POST requests.
		// Example: a GET to a WS-I compliant proxy gets a 405 with "Allow: POST".
		if (!_request.getMethod().equals("POST") && getServiceInfo().getBindingTypeInfo().isWSICompliant()) {
			HttpUtil.debug("Proxy " + _serviceRef + " rejecting a non HTTP POST request due to WS-I compliance rules" );
			_response.addHeader("Allow", "POST");
			// The message names the endpoint's first URI and is localized to the request's locale.
			String errMsg = HttpTransportLogger.rejectNonPostForWSIComplianceLoggable(_tep.getURI()[0].toString()).getMessage(_request.getLocale());
			_response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, errMsg);
         
			return false;
		}
      
		return true;
	}
	   
	private boolean enforceSecurity()
	throws ServletException, TransportException, IOException
	{
		// validate the transport security
		final String reqScheme = _request.getScheme();
		// An endpoint configured for HTTPS refuses a request that arrived over plain http by
		// throwing a ServletException, not by sending a 4xx status.
		if (_tep.isHttps() && !reqScheme.equals("https")) {
			throw new ServletException("Cannot process inbound request to endpoint "
									+ _serviceRef + " over " + reqScheme);
		}
		
		// check authentication
		AuthenticationRuntime authMethod = _tep.getAuthenticationMethod();

		// With no authentication method configured, every request proceeds as the anonymous
		// subject.
		if (authMethod != null) {
			AuthenticationRuntime.AuthResult result = authMethod.doInboundAuthentication(getServiceInfo(), _tep, _config, _request, _response);
			if (!result.isSuccess()) {
				return false;
			}	
			_subject = result.getSubject();
		} else {
			_subject = SubjectUtils.getAnonymousSubject();
		}
		
		return true;
	}

	private ServiceInfo getServiceInfo() throws TransportException, ServletException
	{
		// Cached after the first lookup; a missing registration is reported as a ServletException,
		// the same as a missing endpoint.
		if (_serviceInfo == null) {
			_serviceInfo = TransportManagerHelper.getServiceInfo(_serviceRef);
			if (_serviceInfo == null) {
				throw new ServletException("No service endpoint registered with the reference " + _serviceRef);
			}
		}

		return _serviceInfo;
	}



}
