/*
 * Handles X.509 SSL client authentication for the HTTP transport on both sides. Inbound, it reads
 * client certificates from the servlet request and asserts an identity from them through the
 * platform security module. Outbound, it loads the sender's key pair onto a WebLogic HTTPS
 * connection. A static initializer obtains the kernel identity and security module and creates the
 * single instance returned by getInstance. Failed inbound authentication yields a 401 result, and
 * the 401 is written to the response only for non-Jersey endpoints.
 */
package com.bea.wli.sb.transports.http.wls;

import javax.servlet.ServletConfig;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.sb.security.AuthenticationService;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.WLSSubjectServiceImpl;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.security.spi.SecurityProviderContextHandler;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.CredentialCallback;
import com.bea.wli.sb.transports.HttpTransportLogger;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.http.AuthenticationRuntime;
import com.bea.wli.sb.transports.http.HttpUrlConnectionFactory;
import com.bea.wli.sb.transports.http.wls.rest.JerseyEndPoint;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.security.AccessController;
import java.security.Key;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.security.auth.login.LoginException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.net.http.HttpsURLConnection;
import weblogic.security.KeyPairCredential;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.servlet.internal.ErrorMessages;
import weblogic.servlet.internal.ServletRequestImpl;

/**
 * WLS implementation of the HTTP transport server-side & client-side
 * X.509 SSL client authentication.
 */
public final class SSLClientAuthRuntime
  implements AuthenticationRuntime {
  private static final AuthenticatedSubject _kernelId;
  private static final SecurityModule _sm;
  private static final SSLClientAuthRuntime _singleton;

  static {
    // The kernel identity is obtained in a privileged action and used to fetch the security
    // module. The order matters: _sm needs _kernelId, and the singleton is created last.
    _kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
    _sm = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(_kernelId);
    _singleton = new SSLClientAuthRuntime();
  }

  public static SSLClientAuthRuntime getInstance()
  {
    return _singleton;
    
  }



  private SSLClientAuthRuntime() {
    // singleton
  }

  public AuthResult tryAuthentication(ServiceInfo serviceInfo, TransportEndPoint tep, HttpServletRequest request, HttpServletResponse response)
      throws IOException {
    // The servlet spec exposes the client certificate chain under this request attribute.
    final X509Certificate[] certs = (X509Certificate[]) request.getAttribute("javax.servlet.request.X509Certificate");
    
    if (certs == null || certs.length == 0)
    {
      // Null means certificate authentication was not attempted, so the caller can try another
      // method. doInboundAuthentication instead treats missing certificates as a 401.
      return null;
    }

    return assertClientCertificate(serviceInfo, tep, request, response, certs);
  }



  @Override
  public AuthResult doInboundAuthentication(ServiceInfo serviceInfo, TransportEndPoint tep, ServletConfig servletConfig, HttpServletRequest request, HttpServletResponse response)
      throws IOException {
    // Endpoints served through Jersey count as REST, and for them handleError does not write to
    // the response.
    boolean isREST = (tep instanceof JerseyEndPoint);
    /**
     * Client certificates as exposed by the Servlet Spec request attribute.
     */
    final X509Certificate[] certs = (X509Certificate[]) request.getAttribute("javax.servlet.request.X509Certificate");
    
    if (certs == null || certs.length == 0)
    {
      return handleError (response, isREST);
    }

    AuthResult auth = assertClientCertificate(serviceInfo, tep, request, response, certs);
    if (!isREST) {
      // For non-REST endpoints, when the result carries a subject, its username is recorded as the
      // remote user in the accounting info of the unwrapped WebLogic request.
      if (auth != null && auth.getSubject() != null)
        ServletRequestImpl.getOriginalRequest(request).getHttpAccountingInfo().setRemoteUser(
            WLSSubjectServiceImpl.getInstance().getUsername(auth.getSubject()));
    }
    return auth;
  }

  private AuthResult assertClientCertificate(ServiceInfo serviceInfo, TransportEndPoint tep,
      HttpServletRequest request, HttpServletResponse response, X509Certificate[] certs)
      throws IOException {
    boolean isREST = (tep instanceof JerseyEndPoint);
    SecurityProviderContextHandler ctxHandler = HttpTransportSecurityHelper.getContextHandler(serviceInfo, tep, request, response);
    AuthenticationService as = _sm.getAuthenticationService();

    AuthenticatedSubject subject;
    try {
      // Identity is asserted with the "X.509" token type against the full certificate array. Only
      // LoginException becomes a 401 here, and other exceptions propagate.
      subject = as.assertIdentity("X.509", certs, ctxHandler);
    } catch (LoginException e) {
      // Send error code. We have to send an error code here because we've
      // already taken over the response.
      HttpTransportLogger.httpSSLClientCertAuthenticationFailed(e);
      return handleError(response, isREST);
    }

    return new AuthResult(subject);
  }

  @Override
  public void doOutboundAuthentication(TransportEndPoint endpoint, TransportSender sender, HttpURLConnection connection)
      throws TransportException, CredentialNotFoundException {
    // Null arguments are rejected with IllegalArgumentException before the connection type is
    // checked.
    if (endpoint == null) {
      throw new IllegalArgumentException();
    }

    if (sender == null) {
      throw new IllegalArgumentException();
    }

    if (connection == null) {
      throw new IllegalArgumentException();
    }

    // Only WebLogic's HttpsURLConnection can load a local identity, so any other connection type,
    // including plain HTTP, is rejected.
    if (! ((Object) connection instanceof HttpsURLConnection)) {
      throw new TransportException("SSL client authentication only works over HTTPS connections");
    }

    CredentialCallback credentialCallback = sender.getCredentialCallback();

    // A missing callback and a missing key pair both fail with the same "No SSL certificates
    // present" message.
    if (credentialCallback == null) {
      throw new TransportException("No SSL certificates present");
    }

    KeyPairCredential keyPair = credentialCallback.getKeyPair();

    if (keyPair == null) {
      throw new TransportException("No SSL certificates present");
    }

    Certificate[] chain = keyPair.getCertificateChain();
    Key key = keyPair.getKey();

    // Both the certificate chain and a PrivateKey are required, and only then is the identity
    // loaded onto the connection for the TLS handshake.
    if (chain == null || key == null || !(key instanceof PrivateKey)) {
      throw new TransportException("unable to get key/pair from credential callback");
    }

    ((HttpsURLConnection) (Object) connection).loadLocalIdentity(chain, (PrivateKey) key);
  }

  /**
   * Always produces a 401 whose message is WebLogic's standard error page text. Only non-REST
   * endpoints have the error sent on the response, while REST callers get just the returned
   * result.
   */
  private AuthResult handleError (HttpServletResponse response, boolean isREST)
      throws IOException {
    final int errorCode = HttpServletResponse.SC_UNAUTHORIZED;
    final String errorMessage = ErrorMessages.getErrorPage(errorCode); 
    if (!isREST) {
      HttpTransportProvider.AuthRuntimeSendError(response, errorCode);
    }
    return new AuthResult(errorCode, errorMessage);
  }


}
