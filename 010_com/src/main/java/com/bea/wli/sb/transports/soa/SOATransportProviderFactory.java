/*
 * Registers the single SOA direct provider instance with the transport manager and reports that
 * provider's id as its own.
 */
package com.bea.wli.sb.transports.soa;

import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportProviderFactory;

public class SOATransportProviderFactory
        implements TransportProviderFactory {

  /**
   * Static, so it is shared across factory instances; read through isOffline.
   */
  private static boolean isOffline = false;

  public SOATransportProviderFactory() {
  }

  public static boolean isOffline() {
    return isOffline;
  }

  public void registerProvider(TransportManager tm)
          throws TransportException {

    // Set to true on every registration, before the provider instance is created or fetched.
    isOffline = true;

    SOATransportProvider instance = SOATransportProvider.getInstance();

    // The same singleton is registered on every call, with null as the second argument.
    tm.registerProvider(instance, null);
  }

  public String getId() {
    return SOATransportProvider.getID();
  }
}
