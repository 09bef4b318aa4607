/*
 * Checks whether a caller may invoke a proxy service, and passes client credentials on to
 * colocated or flow-transport targets. A single instance per JVM holds the authorization service.
 * It must be created through the package-level getInstance(AuthorizationService) before the public
 * no-argument getInstance can be used. Access control turns a router context into a subject and a
 * context handler, then builds a proxy resource with the action "invoke" from the service
 * reference. When the authorization service refuses, it logs and then throws.
 * setSecurityProperties is static and works only on the transport options it is given.
 */
package com.bea.wli.sb.pipeline;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.ALSBProxyServiceResource;
import com.bea.wli.sb.security.AccessNotAllowedException;
import com.bea.wli.sb.security.AuthorizationService;
import com.bea.wli.sb.security.SealedObject;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.spi.SecurityProviderMessageContextHandler;
import com.bea.wli.sb.service.ProxyService;
import com.bea.wli.sb.service.Service;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;

import java.util.HashMap;
import java.util.Map;

import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.spi.Resource;

/**
 * A central place to perform proxy access control and set up security context.
 */
public final class RouterSecurity {
  // singleton overall within JVM
  static private RouterSecurity _singleton = null;

  /**
   * The first call fixes the authorization service; later calls return the existing instance and
   * ignore their argument.
   */
  static synchronized RouterSecurity getInstance(AuthorizationService atzService) {
    if (_singleton == null) {
      _singleton = new RouterSecurity(atzService);
    }
    return _singleton;
  }

  /**
   * Throws instead of creating an instance, so callers without an authorization service depend on
   * the package-level overload having run first.
   */
  public static synchronized RouterSecurity getInstance() {
    if (_singleton == null) {
      throw new IllegalStateException("RouterSecurity has not been initialized yet");
    }
    return _singleton;
  }
  
  private final AuthorizationService _atzService;
 
  private RouterSecurity(final AuthorizationService atzService) {
    _atzService = atzService;
  }

  static void setSecurityProperties (ProxyService proxy, ProxySecurityContext securityContext, Service service, TransportOptions options)
      throws TransportException {
    if (proxy == null) {
      throw new IllegalArgumentException();
    }
    if (service == null) {
      throw new IllegalArgumentException();
    }
    if (options == null) {
      throw new IllegalArgumentException();
    }

    // Credentials are forwarded only when the target is itself a proxy or its endpoint's provider
    // id is "flow"; any other business service gets nothing added.
    boolean colocated = service.isProxy();
    
    // Check to see if the business service uses the flow transport.
    boolean isFlowBizSvc = false;
    if ((service.getTransportEndPoint()) != null && ("flow".equals(service.getTransportEndPoint().getProvider().getId()))) {
        isFlowBizSvc = true;
    }

    if ( (colocated||isFlowBizSvc) && /* If we are talking to a colocated target or flow */
         securityContext != null) { 
      
      UsernamePassword unp = securityContext.getClientUsernameAndPassword();
      if (unp != null) {
        // The options' opaque data map is created and attached when absent, and an existing
        // "Authorization" entry is replaced by the new one. The credentials are stored wrapped in
        // a SealedObject rather than as the raw UsernamePassword.
        Map<String, Object> transportOpaqueData = options.getOpaqueData();
        if (transportOpaqueData == null) {
          transportOpaqueData = new HashMap<String, Object>();
          options.setOpaqueData(transportOpaqueData);
        }
        transportOpaqueData.put("Authorization", new SealedObject(unp));
      }
    }
  }
  
  void doAccessControl(RouterContext context) throws AccessNotAllowedException {
    if (context == null) {
      throw new IllegalArgumentException();
    }
    Ref ref = context.getServiceRef();
    final SecurityProviderMessageContextHandler handler;
    final AuthenticatedSubject subject;
    ProxySecurityContext secCtx = context.getSecurityContext();
    // Without a security context the check still runs, with a null subject and null handler, and
    // the authorization service decides.
    if (secCtx != null) {
      subject = secCtx.getInboundTransportSubject();
      handler = secCtx.getRouterContextHandler();
    } else {
      subject  = null;
      handler = null;
    }
    doAccessControl(ref, subject, handler);
  }
  
  public void doAccessControl(Ref ref, AuthenticatedSubject subject, SecurityProviderMessageContextHandler handler) throws AccessNotAllowedException {
    if (ref == null) {
      throw new IllegalArgumentException("null service reference");
    }

    // For a reference whose parent full name is P and local name is X, the resource is (P, X,
    // "invoke"); getParentRef must not return null here.
    final String path = ref.getParentRef().getFullName();
    final String proxy = ref.getLocalName();
    final String action =  "invoke";
    Resource res = new ALSBProxyServiceResource(path, proxy, action);
    boolean accessAllowed = _atzService.isAccessAllowed(subject, res, handler);
    if (!accessAllowed) {
      String fullName = ref.getFullName();
      // The log gets a displayable subject only when one exists; null is passed otherwise.
      String subjectDetails = subject != null ? SubjectUtils.displaySubject(subject) : null;
      SecurityLogger.inboundProxyAccessDenied(fullName, subjectDetails);
      throw new AccessNotAllowedException();
    }
  }
}
