// Stand-in for the application server's own HTTP client connection: hands on to the JDK's
// HTTP connection for the URL (made on the JDK's own http/https handlers, which the server's
// URL handlers, weblogic.Server's, stand in front of).
package weblogic.net.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Proxy;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Settings this stub does not override, such as setIfModifiedSince or setAllowUserInteraction,
 * change only this object's own fields and never reach the delegate, so the request that is sent
 * ignores them, unlike a real connection, which uses them.
 */
public class HttpURLConnection extends java.net.HttpURLConnection {
  /** URLs on the JDK's own handlers, made before the server puts its handlers in place: URLs made in their context use the JDK's. */
  private static final URL JDK_HTTP = jdkContext("http"), JDK_HTTPS = jdkContext("https");

  private final java.net.HttpURLConnection delegate;

  public HttpURLConnection(URL url) throws IOException {
    this(url, null);
  }

  public HttpURLConnection(URL url, Proxy proxy) throws IOException {
    super(url);
    URL jdkUrl = new URL("https".equalsIgnoreCase(url.getProtocol()) ? JDK_HTTPS : JDK_HTTP, url.toExternalForm());
    this.delegate = (java.net.HttpURLConnection) (proxy == null ? jdkUrl.openConnection() : jdkUrl.openConnection(proxy));
  }

  private static URL jdkContext(String protocol) {
    try {
      return new URL(protocol + "://localhost/");
    } catch (java.net.MalformedURLException e) {
      throw new IllegalStateException(e);
    }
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

  // the rest of the connection, handed on as it is

  public OutputStream getOutputStream() throws IOException {
    return delegate.getOutputStream();
  }

  public InputStream getErrorStream() {
    return delegate.getErrorStream();
  }

  public String getResponseMessage() throws IOException {
    return delegate.getResponseMessage();
  }

  public void setRequestMethod(String method) throws java.net.ProtocolException {
    delegate.setRequestMethod(method);
  }

  public String getRequestMethod() {
    return delegate.getRequestMethod();
  }

  public void setRequestProperty(String key, String value) {
    delegate.setRequestProperty(key, value);
  }

  public void addRequestProperty(String key, String value) {
    delegate.addRequestProperty(key, value);
  }

  public String getRequestProperty(String key) {
    return delegate.getRequestProperty(key);
  }

  public Map<String, List<String>> getRequestProperties() {
    return delegate.getRequestProperties();
  }

  public void setDoOutput(boolean doOutput) {
    delegate.setDoOutput(doOutput);
  }

  public boolean getDoOutput() {
    return delegate.getDoOutput();
  }

  public void setDoInput(boolean doInput) {
    delegate.setDoInput(doInput);
  }

  public boolean getDoInput() {
    return delegate.getDoInput();
  }

  public void setUseCaches(boolean useCaches) {
    delegate.setUseCaches(useCaches);
  }

  public boolean getUseCaches() {
    return delegate.getUseCaches();
  }

  public void setConnectTimeout(int timeout) {
    delegate.setConnectTimeout(timeout);
  }

  public int getConnectTimeout() {
    return delegate.getConnectTimeout();
  }

  public void setReadTimeout(int timeout) {
    delegate.setReadTimeout(timeout);
  }

  public int getReadTimeout() {
    return delegate.getReadTimeout();
  }

  public void setInstanceFollowRedirects(boolean followRedirects) {
    delegate.setInstanceFollowRedirects(followRedirects);
  }

  public boolean getInstanceFollowRedirects() {
    return delegate.getInstanceFollowRedirects();
  }

  public void setChunkedStreamingMode(int chunklen) {
    delegate.setChunkedStreamingMode(chunklen);
  }

  public void setFixedLengthStreamingMode(int contentLength) {
    delegate.setFixedLengthStreamingMode(contentLength);
  }

  public void setFixedLengthStreamingMode(long contentLength) {
    delegate.setFixedLengthStreamingMode(contentLength);
  }

  public String getHeaderField(String name) {
    return delegate.getHeaderField(name);
  }

  public String getHeaderField(int n) {
    return delegate.getHeaderField(n);
  }

  public String getHeaderFieldKey(int n) {
    return delegate.getHeaderFieldKey(n);
  }

  public Map<String, List<String>> getHeaderFields() {
    return delegate.getHeaderFields();
  }

  public String getContentType() {
    return delegate.getContentType();
  }

  public String getContentEncoding() {
    return delegate.getContentEncoding();
  }

  public int getContentLength() {
    return delegate.getContentLength();
  }

  public long getContentLengthLong() {
    return delegate.getContentLengthLong();
  }

  public URL getURL() {
    return delegate.getURL();
  }
}
