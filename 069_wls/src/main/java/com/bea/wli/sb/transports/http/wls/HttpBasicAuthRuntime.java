/*
 * Provides HTTP Basic authentication for both directions of the transport. Inbound, it decodes the
 * Authorization header into a username and password and checks them through the security module's
 * authentication service. For non-REST requests it also records the user on the WebLogic request.
 * Any failure answers with a realm challenge and a shared 401 result. Outbound, it resolves the
 * configured service account when constructed, fetches its credentials from the sender's callback
 * on each send, and writes a Basic header. The static block must finish first, because it obtains
 * the kernel identity, the security module and the prebuilt 401 result.
 */
package com.bea.wli.sb.transports.http.wls;

import javax.servlet.ServletConfig;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.security.AuthenticationService;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.security.spi.SecurityProviderContextHandler;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.CredentialCallback;
import com.bea.wli.sb.transports.HttpTransportLogger;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.http.AuthenticationRuntime;
import com.bea.wli.sb.transports.http.HttpEndPointConfiguration;
import com.bea.wli.sb.transports.http.HttpOutboundPropertiesType;
import com.bea.wli.sb.transports.http.HttpUrlConnectionFactory;
import com.bea.wli.sb.transports.http.HttpUtil;
import com.bea.wli.sb.transports.http.wls.rest.JerseyEndPoint;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.security.AccessController;

import javax.security.auth.login.LoginException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.servlet.internal.ErrorMessages;
import weblogic.servlet.internal.ServletRequestImpl;
import weblogic.servlet.internal.ServletResponseImpl;
import weblogic.servlet.internal.WebAppServletContext;

public final class HttpBasicAuthRuntime implements AuthenticationRuntime {
    /**
     * Kernel identity, obtained once under a privileged action; it is used only to look up the
     * security module.
     */
    private static final AuthenticatedSubject _kernelId;
    private static final SecurityModule _sm;
    private Ref _serviceAccount;
    /**
     * A single 401 result shared by every failed inbound attempt, so each failure returns the same
     * instance and the same error page text.
     */
    private static final AuthResult _authenticationError;
    
    /**
     * Inbound instances keep no service account and never read config; outbound instances resolve
     * the account reference from the outbound properties here, once.
     */
    public HttpBasicAuthRuntime(boolean isInbound, HttpEndPointConfiguration config) {
    	if (!isInbound) {
    		HttpOutboundPropertiesType properties = config.getOutboundProperties();
    		_serviceAccount = getServiceAccount(properties.getServiceAccount());
    	} else {
    		_serviceAccount = null;
    	}
    }

	public AuthResult doInboundAuthentication(ServiceInfo serviceInfo, TransportEndPoint tep, ServletConfig servletConfig, HttpServletRequest request, HttpServletResponse response) throws IOException { 
		boolean isREST = (tep instanceof JerseyEndPoint);
	    // A null token goes straight to the challenge without calling the authentication service.
	    UsernamePassword auth = HttpUtil.getAuthenticationToken(request.getHeader("Authorization"), HttpUtil.getRequestEncoding(request, tep));
	    if (auth == null)
	      return handleError(request, response, isREST);
	    SecurityProviderContextHandler contextHandler = HttpTransportSecurityHelper.getContextHandler(serviceInfo, tep, request, response);

	    AuthenticationService as = _sm.getAuthenticationService();
	    AuthenticatedSubject subject;
	    try {
	      // Only LoginException is turned into a challenge; other exceptions from authenticate
	      // propagate to the caller.
	      subject = as.authenticate(auth.getUsername(), auth.getPasswordString(), contextHandler);
	    } catch (LoginException e) {
	      HttpTransportLogger.httpBasicAuthenticationFailed(e);

	      return handleError(request, response, isREST);
	    }
	    if (!isREST) {
	      // REST endpoints skip this accounting step; the servlet path writes the username into
	      // the underlying WebLogic request.
	      ServletRequestImpl.getOriginalRequest(request).getHttpAccountingInfo().setRemoteUser(auth.getUsername());
	    }
	    return new AuthResult(subject);
	  }


	/**
	 * All three arguments are required and a null raises IllegalArgumentException. A missing
	 * callback, an unconfigured service account, or null credentials all raise the same
	 * TransportException.
	 */
	public void doOutboundAuthentication(TransportEndPoint endpoint, TransportSender sender, HttpURLConnection connection)
			throws TransportException, CredentialNotFoundException {
		if (endpoint == null) {
			throw new IllegalArgumentException();
		}
		if (sender == null) {
			throw new IllegalArgumentException();
		}
		if (connection == null) {
			throw new IllegalArgumentException();
		}
		CredentialCallback credentialCallback = sender.getCredentialCallback();
		if (credentialCallback == null) {
			throw new TransportException("No basic authentication information present");
		}
		UsernamePassword unp = null;
		if (_serviceAccount != null) {
			unp = credentialCallback.getUsernamePassword(_serviceAccount);
		}

		if (unp == null) {
			throw new TransportException("No basic authentication information present");
		}

		String username = unp.getUsername();
		char[] password = unp.getPassword();

		if (username == null || password == null) {
			throw new TransportException("No basic authentication information present");
		}
		// Builds user:password and Base64-encodes it, for example "user" and "pass" give
		// "user:pass", which encodes to "dXNlcjpwYXNz" and is sent as "Basic dXNlcjpwYXNz".
		StringBuilder userPassword = new StringBuilder(100);
		userPassword.append(username);
		userPassword.append(':');
		userPassword.append(new String(password));
		String encoding = java.util.Base64.getEncoder().encodeToString(userPassword.toString().getBytes());
		connection.setRequestProperty("Authorization", 
				"Basic " + encoding);
	}

	  /**
	   * The banner uses the web app's configured realm, so a realm named default gives Basic
	   * realm="default". For servlet requests the header goes on the original WebLogic response
	   * and the 401 is sent here. For REST only the header is set, and the status travels back in
	   * the returned result.
	   */
	  private AuthResult handleError(HttpServletRequest request, HttpServletResponse response, boolean isREST)
	    throws IOException
	  {
	    WebAppServletContext webAppCtx = (WebAppServletContext)request.getServletContext();
	    String authRealm = webAppCtx.getConfigManager().getAuthRealmName();
	    String authRealmBanner = "Basic realm=\"" + authRealm + "\"";
	    if (!isREST) {
	      ServletResponseImpl res = ServletRequestImpl.getOriginalRequest(request).getResponse();
	      res.setHeaderInternal("WWW-Authenticate", authRealmBanner);
	      HttpTransportProvider.AuthRuntimeSendError(response, _authenticationError.getErrorCode());
	    }
	    else {
	      response.setHeader("WWW-Authenticate", authRealmBanner);
	    }

	    return _authenticationError;
	  }

	  /**
	   * A null reference stays null, which later makes doOutboundAuthentication throw because no
	   * credentials can be fetched.
	   */
	  private Ref getServiceAccount(ServiceAccountRef accountRef) {
		    return accountRef != null?XmlRefHelper.toRef(accountRef):null;
		  }
	  	  
	static {
		// The kernel identity must be set before the next line, which uses it to obtain the
		// security module.
		_kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
		_sm = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(_kernelId);
	    int errorCode = javax.servlet.http.HttpServletResponse.SC_UNAUTHORIZED;
	    String errorMessage = ErrorMessages.getErrorPage(errorCode);
	    _authenticationError = new AuthResult(errorCode, errorMessage);
	}
}
