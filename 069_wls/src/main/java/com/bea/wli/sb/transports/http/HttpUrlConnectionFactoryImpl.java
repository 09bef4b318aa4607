/*
 * Opens HTTP connections for one fixed URL and remembers the last one opened. newConnection
 * resolves the proxy server on every call and opens the connection directly or through that proxy.
 * It then lets the HTTPS hook adjust the connection, applies any timeouts and stores it, while
 * getHttpUrlConnection reuses the stored connection or opens the first one. Timeouts must be set
 * before a connection is opened to take effect on it.
 */
package com.bea.wli.sb.transports.http;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.proxyserver.ProxyServerManager;
import com.bea.wli.sb.resources.proxyserver.ProxyServerRuntime;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.transports.TransportException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

/**
 * Opens connections to one URL, directly or through the proxy server resource named by
 * proxyServerRef (whose user and password, if any, go in the Proxy-Authorization header). The
 * timeouts set here are set on each connection opened.
 */
public class HttpUrlConnectionFactoryImpl implements HttpUrlConnectionFactory {
  private final URL _url;
  private final Ref _proxyServerRef;
  /**
   * Null means not set, so the connection keeps its own default instead of zero, which
   * HttpURLConnection treats as no timeout.
   */
  private Integer _readTimeout;
  private Integer _connectTimeout;
  private HttpURLConnection _connection;

  public HttpUrlConnectionFactoryImpl(String url, Ref proxyServerRef) throws TransportException {
    try {
      // A malformed URL fails here at construction, wrapped as a TransportException, not at the
      // first connection.
      _url = new URL(url);
    } catch (IOException e) {
      throw TransportException.newInstance(e);
    }
    _proxyServerRef = proxyServerRef;
  }

  public void setReadTimeout(int millis) {
    _readTimeout = millis;
  }

  public void setConnectTimeout(int millis) {
    _connectTimeout = millis;
  }

  public HttpURLConnection newConnection() throws TransportException {
    try {
      ProxyServerRuntime ps = null;
      if (_proxyServerRef != null) {
        try {
          // The proxy server is looked up on every call rather than cached. One that is not found
          // fails the connection as a TransportException.
          ps = ProxyServerManager.getInstance().getProxyServerRuntime(_proxyServerRef);
        } catch (NotFoundException e) {
          throw TransportException.newInstance(e);
        }
      }
      HttpURLConnection connection;
      if (ps == null) {
        connection = (HttpURLConnection) _url.openConnection();
      } else {
        Proxy proxy = ps.getProxy(_url);
        connection = (HttpURLConnection) _url.openConnection(proxy);
        UsernamePassword unp = ps.getUsernamePassword();
        if (unp != null) {
          // Sets Basic proxy credentials: for user u and password p, the header is "Basic "
          // followed by the encoded bytes of "u:p". getBytes without an argument uses the platform
          // default charset.
          String encoding = HttpUtil.base64encode((unp.getUsername() + ":" + unp.getPasswordString()).getBytes());
          connection.setRequestProperty("Proxy-Authorization", "Basic " + encoding);
        }
      }
      handleHttpsConn(connection, _url);
      if (_readTimeout != null)
        connection.setReadTimeout(_readTimeout);
      if (_connectTimeout != null)
        connection.setConnectTimeout(_connectTimeout);
      // The connection is stored before returning so getHttpUrlConnection hands back this same
      // one; each newConnection call replaces it.
      _connection = connection;
      return connection;
    } catch (IOException e) {
      throw TransportException.newInstance(e);
    }
  }

  public HttpURLConnection getHttpUrlConnection() throws TransportException {
    return _connection != null ? _connection : newConnection();
  }

  /** Override point for the platform's HTTPS connections; the base leaves the connection unchanged. */
  protected void handleHttpsConn(HttpURLConnection connection, URL url) {
  }
}
