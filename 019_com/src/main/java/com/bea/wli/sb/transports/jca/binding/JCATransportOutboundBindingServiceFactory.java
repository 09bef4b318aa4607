/*
 * Singleton factory for outbound operation bindings. Each call builds a fresh
 * JCATransportOutboundOperationBindingServiceImpl, which talks to nothing until the caller runs
 * init on it.
 */
package com.bea.wli.sb.transports.jca.binding;

import com.bea.wli.sb.transports.jca.JCAEndPointConfiguration;
import com.bea.wli.sb.transports.jca.JCATransportEndpoint;

/**
 *  Factory for outbound operation binding services.
 */
public class JCATransportOutboundBindingServiceFactory {

  private static final JCATransportOutboundBindingServiceFactory _INSTANCE = new JCATransportOutboundBindingServiceFactory();

  public static JCATransportOutboundBindingServiceFactory instance() {
    return _INSTANCE;
  }

  public JCATransportOutboundOperationBindingService createJCATransportOutboundBindingService(
    JCATransportEndpoint ep,
    JCAEndPointConfiguration config,
    String operation,
    JCATransportEndpointBindingService endpointBinding)
  {
    // The argument order differs between here and the constructor's super call.
    return new JCATransportOutboundOperationBindingServiceImpl(ep, config, operation, endpointBinding);
  }
}
