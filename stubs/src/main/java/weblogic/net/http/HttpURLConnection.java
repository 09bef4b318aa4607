// Stand-in for the application server's own HTTP client connection: hands on to the JDK's
// HTTP connection for the URL.
package weblogic.net.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class HttpURLConnection extends java.net.HttpURLConnection {
  private final java.net.HttpURLConnection delegate;

  public HttpURLConnection(URL url) throws IOException {
    super(url);
    this.delegate = (java.net.HttpURLConnection) url.openConnection();
  }

  public void connect() throws IOException {
    delegate.connect();
    connected = true;
  }

  public int getResponseCode() throws IOException {
    return delegate.getResponseCode();
  }

  public InputStream getInputStream() throws IOException {
    return delegate.getInputStream();
  }

  public void disconnect() {
    delegate.disconnect();
  }

  public boolean usingProxy() {
    return delegate.usingProxy();
  }

  /** Sends the header with an empty value (the JDK's connection drops a header set to ""). */
  public void setEmptyRequestProperty(String key) {
    delegate.setRequestProperty(key, "");
  }

  /** The connection this one hands on to. */
  java.net.HttpURLConnection delegate() {
    return delegate;
  }
}
