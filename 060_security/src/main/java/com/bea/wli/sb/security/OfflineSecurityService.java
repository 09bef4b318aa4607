/*
 * Exposes the offline security module as the platform security service: start builds it,
 * getSecurityService returns it and shutdown stops its WSS module. Each entry point rejects any
 * principal that is not an AuthenticatedSubject before the module makes its own kernel identity
 * check. Proxy security contexts and subjects come from the shared factory and subject service.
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

public class OfflineSecurityService
  implements SecurityService, SecurityServiceInitializer {

  public synchronized SecurityModule getSecurityService(Principal kernel) {
    if(!(kernel instanceof AuthenticatedSubject)) {
      throw new IllegalStateException("Invalid system user");
    }
    // getInstance does not wait for start, so this can return the module before its managers
    // exist; their getters block until start completes.
    return OfflineSecurityModuleImpl.getInstance((AuthenticatedSubject)kernel);
  }

  public ProxySecurityContext getServiceSecurityContext(
    SecurableInboundService service, InboundTransportMessageContext transportContext,
    ProxyServiceContextOptions options
  ) {
    return ProxySecurityContextFactory.create(service, transportContext, options);
  }

  public SubjectService getSubjectService() {
    return WLSSubjectServiceImpl.getInstance();
  }


  public SecurityModule start(
    Principal kernel, 
    ConfigService cs, 
    boolean isConfigMgmtEnabled, 
    boolean isRuntimeEnabled
  ) {
    if(!(kernel instanceof AuthenticatedSubject)) {
      throw new IllegalStateException("Invalid system user");
    }
    // The config management and runtime flags are passed straight through to the module's setup.
    return OfflineSecurityModuleImpl.initialize((AuthenticatedSubject)kernel, cs, isConfigMgmtEnabled, isRuntimeEnabled);
  }
  
  public void shutdown(Principal kernel) {
    if(!(kernel instanceof AuthenticatedSubject)) {
      throw new IllegalStateException("Invalid system user");
    }
    ((OfflineSecurityModuleImpl)OfflineSecurityModuleImpl.getInstance((AuthenticatedSubject)kernel)).shutdown();
  }
  
}
