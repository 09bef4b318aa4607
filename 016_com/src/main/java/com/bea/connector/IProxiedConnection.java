package com.bea.connector;

import javax.resource.cci.Connection;

/**
 * Allows ProxyFactory users to obtain Connections from their Proxies.
 */
public interface IProxiedConnection
{
  /**
   * Returns the adapter connection that sits behind a proxy.
   */
  public Connection getAdapterConnection();
}
