/*
 * Inbound view of a securable service that adds to the shared SecurableService data. It exposes a
 * single service URI, whether inbound WS-Security runs and the custom authentication token
 * settings. It also gives separate inbound and outbound WSS policy contexts and the handler that
 * processes inbound WSS.
 */
package com.bea.wli.sb.security.spi;

import com.bea.wli.sb.security.wss.IPolicyContext;
import com.bea.wli.sb.security.wss.WssException;
import com.bea.wli.sb.security.wss.WssInboundServiceHandler;
import com.bea.wli.sb.services.security.config.CustomAuthenticationTokenConfigurationType;

import java.net.URI;

/**
 * For example: Proxy Service
 */
public interface SecurableInboundService extends SecurableService {

  URI getServiceURI();

  boolean doInboundWss();

  CustomAuthenticationTokenConfigurationType getCustomAuthenticationTokenConfiguration();

  IPolicyContext getInboundWssPolicyCtx();

  IPolicyContext getOutboundWssPolicyCtx();

  WssInboundServiceHandler getWssInboundServiceHandler() throws WssException;

}
