/*
 * Registers the singleton JCA transport provider with a transport manager and reports its id.
 * Registration also sets the static isOffline flag to true, and nothing here resets it.
 */
package com.bea.wli.sb.transports.jca;

import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportProviderFactory;

public class JCATransportProviderFactory implements TransportProviderFactory {
  private static boolean isOffline = false;

  public static boolean isOffline() {
    return isOffline;
  }

  public void registerProvider(TransportManager tm) throws TransportException {
    isOffline = true;
    JCATransportProvider instance = JCATransportProvider.getInstance();
    tm.registerProvider(instance, null);
  }

  public String getId() {
    return JCATransportProvider.getID();
  }
}
