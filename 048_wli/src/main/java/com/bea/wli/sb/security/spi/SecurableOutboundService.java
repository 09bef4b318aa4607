package com.bea.wli.sb.security.spi;

import com.bea.wli.sb.security.wss.IPolicyContext;

import java.net.URI;

/**
 * Representing outbound calls, for example a Business Service.
 */
public interface SecurableOutboundService extends SecurableService {

  /**
   * Returns an array of URIs, whereas the inbound side exposes a single URI.
   */
  URI[] getServiceURIs();

  IPolicyContext getWssPolicyCtx();
}
