/*
 * Adapts the WebLogic security layer to the SecurityService and SecurityServiceInitializer
 * contracts. start hands the kernel subject and configuration to SecurityModuleImpl.initialize,
 * and getSecurityService and shutdown look the module up by that same subject. Subject operations
 * are handed to WLSSubjectServiceImpl and per-proxy security contexts to
 * ProxySecurityContextFactory. Every method that takes a Principal accepts only an
 * AuthenticatedSubject and throws IllegalStateException for anything else, null included, since
 * instanceof is false for null.
 */
package com.bea.wli.sb.security;

import com.bea.wli.config.ConfigService;
import com.bea.wli.sb.pipeline.ProxySecurityContext;
import com.bea.wli.sb.pipeline.ProxySecurityContextFactory;
import com.bea.wli.sb.pipeline.ProxyServiceContextOptions;
import com.bea.wli.sb.security.platform.SecurityService;
import com.bea.wli.sb.security.platform.SecurityServiceInitializer;
import com.bea.wli.sb.security.spi.SecurableInboundService;
import com.bea.wli.sb.security.spi.SubjectService;
import com.bea.wli.sb.transports.InboundTransportMessageContext;

import java.security.Principal;

import weblogic.security.acl.internal.AuthenticatedSubject;

/**
 * WebLogic Security Service
 */
public class WLSSecurityService implements SecurityService, SecurityServiceInitializer {

  /**
   * Synchronized on this instance, unlike start and shutdown, so concurrent lookups through one
   * service object run one at a time.
   */
  public synchronized SecurityModule getSecurityService(Principal kernel) {

    // 'kernel' should really be an AuthenticatedSubject
    // (with kernel priv and kernel id)
    final AuthenticatedSubject kernelId;
    if (kernel instanceof AuthenticatedSubject) {
      kernelId = (AuthenticatedSubject) kernel;
    } else {
      throw new IllegalStateException( "Invalid system user" );
    }

    return SecurityModuleImpl.getInstance( kernelId );
  }

  public ProxySecurityContext getServiceSecurityContext(
          SecurableInboundService service, InboundTransportMessageContext transportContext,
          ProxyServiceContextOptions options) {
    // No state of this class is involved; the factory builds the context from the inbound service,
    // the transport message and the options.
    return ProxySecurityContextFactory.create( service, transportContext, options );
  }

  public SubjectService getSubjectService() {
    return WLSSubjectServiceImpl.getInstance();
  }

  public SecurityModule start(Principal kernel, ConfigService cs, boolean isConfigMgmtEnabled, boolean isRuntimeEnabled) {

    // 'kernel' should really be an AuthenticatedSubject
    // (with kernel priv and kernel id)
    final AuthenticatedSubject kernelId;
    if (kernel instanceof AuthenticatedSubject) {
      kernelId = (AuthenticatedSubject) kernel;
    } else {
      throw new IllegalStateException( "Invalid system user" );
    }

    // Both flags are passed unchanged to SecurityModuleImpl.initialize, whose module is returned
    // to the caller.
    return SecurityModuleImpl.initialize( kernelId, cs, isConfigMgmtEnabled, isRuntimeEnabled );
  }

  public void shutdown(Principal kernel)  {

    // 'kernel' should really be an AuthenticatedSubject
    // (with kernel priv and kernel id)
    final AuthenticatedSubject kernelId;
    if (kernel instanceof AuthenticatedSubject) {
      kernelId = (AuthenticatedSubject) kernel;
    } else {
      throw new IllegalStateException( "Invalid system user" );
    }

    ((SecurityModuleImpl)SecurityModuleImpl.getInstance(kernelId)).shutdown();
  }
}
