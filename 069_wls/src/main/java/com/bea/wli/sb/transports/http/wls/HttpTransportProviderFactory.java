/*
 * Registers the HTTP provider with a transport manager. registerProvider passes the manager the
 * provider instance bound to it, with no extra registration argument, and getId reports the HTTP
 * provider identifier shared with the base class.
 */
package com.bea.wli.sb.transports.http.wls;

import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportProviderFactory;
import com.bea.wli.sb.transports.http.HttpTransportProviderBase;

/**
 * Registers the server's HTTP transport provider, whose inbound endpoints are web applications of
 * the server's web creator module, with the transport manager.
 */
public class HttpTransportProviderFactory implements TransportProviderFactory {

  public void registerProvider(TransportManager tm) throws TransportException {
    tm.registerProvider(HttpTransportProvider.getInstance(tm), null);
  }

  public String getId() {
    return HttpTransportProviderBase.ID;
  }
}
