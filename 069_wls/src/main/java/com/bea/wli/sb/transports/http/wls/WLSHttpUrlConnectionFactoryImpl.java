/*
 * Subclass of the shared HTTP connection factory that passes the URL and proxy server ref to the
 * superclass constructor and overrides its HTTPS connection hook with a check for WebLogic's
 * HttpsURLConnection type.
 */
package com.bea.wli.sb.transports.http.wls;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.http.HttpUrlConnectionFactoryImpl;

import java.net.HttpURLConnection;
import java.net.URL;

import weblogic.net.http.HttpsURLConnection;

public class WLSHttpUrlConnectionFactoryImpl extends HttpUrlConnectionFactoryImpl {

  public WLSHttpUrlConnectionFactoryImpl(String url, Ref proxyServerRef) throws TransportException {
    super(url, proxyServerRef);
  }

  protected void handleHttpsConn (HttpURLConnection connection, URL url) {
    if ((Object) connection instanceof HttpsURLConnection) {
    }
  }
}
