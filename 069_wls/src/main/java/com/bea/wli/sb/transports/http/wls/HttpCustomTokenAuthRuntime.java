/*
 * Performs inbound identity assertion from a custom token carried in a named request header. The
 * token type and header name are fixed at construction. Each request's header value goes, with
 * that type, to the security module's assertIdentity under a context handler built for the
 * request. A missing token or any assertion failure ends in a 401 result. Outbound use always
 * throws. The static block obtains the kernel identity and the security module before any instance
 * is used.
 */
package com.bea.wli.sb.transports.http.wls;

import java.net.HttpURLConnection;
import javax.servlet.ServletConfig;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.sb.security.AuthenticationService;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.security.spi.SecurityProviderContextHandler;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.HttpTransportLogger;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.http.AuthenticationRuntime;
import com.bea.wli.sb.transports.http.HttpUrlConnectionFactory;
import com.bea.wli.sb.transports.http.HttpUtil;
import com.bea.wli.sb.transports.http.wls.rest.JerseyEndPoint;

import java.io.IOException;
import java.security.AccessController;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.servlet.internal.ErrorMessages;

public final class HttpCustomTokenAuthRuntime implements AuthenticationRuntime {

    private final String _tokenType;
    private final String _headerName;
    private static final AuthenticatedSubject _kernelId;
    private static final SecurityModule _sm;

    /**
     * Both values must be non-null; no other check is made on them.
     */
    public HttpCustomTokenAuthRuntime(String tokenType, String headerName) {
        if (tokenType == null) {
            throw new IllegalArgumentException();
        }
        if (headerName == null) {
            throw new IllegalArgumentException();
        }
        _tokenType = tokenType;
        _headerName = headerName;
    }
    
    public String getTokenType() {
    	return _tokenType;
    }

    public String getHeaderName() {
    	return _headerName;
    }

    public AuthResult doInboundAuthentication(ServiceInfo serviceInfo, TransportEndPoint tep, ServletConfig servletConfig,
                                                                   HttpServletRequest request, HttpServletResponse response) throws IOException {
        boolean isREST = (tep instanceof JerseyEndPoint);
        // HttpServletRequest.getHeader matches the name case-insensitively. An absent header
        // yields null, which fails without reaching the security module.
        String token = findCustomToken(request);
        if (token == null) {
            HttpUtil.debug("expected custom token is missing");
            return handleError(response, isREST); 
        }
        SecurityProviderContextHandler h = HttpTransportSecurityHelper.getContextHandler(serviceInfo, tep, request, response);
        AuthenticationService as = _sm.getAuthenticationService();
        AuthenticatedSubject subject;
        try {
        	// Any Exception from the assertion is logged and collapsed into the same 401 result,
        	// so callers cannot tell a bad token from other assertion errors.
        	subject = as.assertIdentity(_tokenType, token, h);
        } catch (Exception e) {
        	HttpTransportLogger.customTokenIdentityAssertionFailed(e);
        	return handleError(response, isREST); 
        }
        return new AuthResult(subject);
    }

    public void doOutboundAuthentication(TransportEndPoint endpoint, TransportSender sender, HttpURLConnection connection) throws TransportException, CredentialNotFoundException {
    	throw new TransportException("outbound custom token authentication is not supported yet");
    }

    private String findCustomToken(HttpServletRequest request) {
		if (request == null) {
			throw new IllegalArgumentException();
		}
		return request.getHeader(_headerName);
	}

    /**
     * Builds a fresh 401 result on each call and sets no WWW-Authenticate challenge. For servlet
     * requests the error is sent here, while for REST only the returned result carries the status.
     */
    private AuthResult handleError(HttpServletResponse response, boolean isREST) throws IOException {
        int errorCode = javax.servlet.http.HttpServletResponse.SC_UNAUTHORIZED;
        String errorMessage = ErrorMessages.getErrorPage(errorCode); 
        if (!isREST) {
            HttpTransportProvider.AuthRuntimeSendError(response, errorCode);
        }
        return new AuthResult(errorCode, errorMessage);
    }

    static {
        // The kernel identity must exist before the next line uses it to obtain the security
        // module.
        _kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
        _sm = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(_kernelId);
    }
}
