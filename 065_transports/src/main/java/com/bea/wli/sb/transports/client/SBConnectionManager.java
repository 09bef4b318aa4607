package com.bea.wli.sb.transports.client;

import java.util.Collection;

/**
 * Used to list the SB proxy services and retrieve their WSDL.
 *
 */
public interface SBConnectionManager {

  Collection<String> getProxies() throws SBTransportException, SBConnectionException;

  /**
   * Takes a proxy URI and returns that proxy's WSDL as a string.
   */
  String getWsdl(String aProxyUri) throws SBTransportException, SBConnectionException;
}
