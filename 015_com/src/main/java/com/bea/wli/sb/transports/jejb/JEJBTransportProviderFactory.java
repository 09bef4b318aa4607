/*
 * Registers the JEJB provider singleton with a transport manager and records, in a static flag
 * that isOffline reports, that registration went through this factory.
 */
package com.bea.wli.sb.transports.jejb;

import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportProviderFactory;

public class JEJBTransportProviderFactory
  implements TransportProviderFactory
{
  public static boolean isOffline() {
    return isOffline;
  }
  private static boolean isOffline = false;
  
  public void registerProvider(TransportManager tm) throws TransportException {
    // Set before the provider is fetched; nothing in this class clears it.
    isOffline = true;
    JEJBTransportProvider instance = JEJBTransportProvider.getInstance();
    tm.registerProvider(instance, null);
  }
  
  public String getId() {
    return JEJBTransportProvider.getID();
  }
}
