// Stand-in for the application server's SSL socket factory (weblogic.security.SSL.SSLSocketFactory):
// a javax.net.ssl.SSLSocketFactory that hands every call on to the JDK factory it was made from.
package weblogic.security.SSL;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

public class SSLSocketFactory extends javax.net.ssl.SSLSocketFactory {
  private final javax.net.ssl.SSLSocketFactory jdk;

  SSLSocketFactory(javax.net.ssl.SSLSocketFactory jdk) {
    this.jdk = jdk;
  }

  public String[] getDefaultCipherSuites() {
    return jdk.getDefaultCipherSuites();
  }

  public String[] getSupportedCipherSuites() {
    return jdk.getSupportedCipherSuites();
  }

  public Socket createSocket() throws IOException {
    return jdk.createSocket();
  }

  public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
    return jdk.createSocket(s, host, port, autoClose);
  }

  public Socket createSocket(String host, int port) throws IOException {
    return jdk.createSocket(host, port);
  }

  public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
    return jdk.createSocket(host, port, localHost, localPort);
  }

  public Socket createSocket(InetAddress host, int port) throws IOException {
    return jdk.createSocket(host, port);
  }

  public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
      throws IOException {
    return jdk.createSocket(address, port, localAddress, localPort);
  }
}
