/*
 * Static factory that builds the package-private ProxySecurityContextImpl from a service, a
 * transport context and options, so callers see only the ProxySecurityContext interface.
 */
package com.bea.wli.sb.pipeline;

import com.bea.wli.sb.security.spi.SecurableInboundService;
import com.bea.wli.sb.transports.InboundTransportMessageContext;

public class ProxySecurityContextFactory {
  public static ProxySecurityContext create(SecurableInboundService service, InboundTransportMessageContext transportContext, ProxyServiceContextOptions options) {
    return new ProxySecurityContextImpl(service, transportContext, options);
  }
}
