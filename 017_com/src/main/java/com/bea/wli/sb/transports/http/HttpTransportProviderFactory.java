/*
 * Registers the generic HTTP transport provider with a transport manager, reporting the shared
 * "http" id, and records in a static flag that registration has run.
 */
package com.bea.wli.sb.transports.http;

import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportProviderFactory;
import com.bea.wli.sb.transports.http.generic.HttpTransportProvider;

public class HttpTransportProviderFactory implements TransportProviderFactory {

  private static boolean isOffline = false;

  public static boolean isOffline() {
    return isOffline;
  }

  public void registerProvider(TransportManager tm) throws TransportException {
    // The flag is set before the provider is obtained, so it stays true even if `getInstance` or
    // `registerProvider` throws; nothing here ever resets it.
    isOffline = true;
    HttpTransportProvider theProvider = HttpTransportProvider.getInstance(tm);
    tm.registerProvider(theProvider,null);
  }

  public String getId() {
    return HttpTransportProviderBase.ID;
  }
}
