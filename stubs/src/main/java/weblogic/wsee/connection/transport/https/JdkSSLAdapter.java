// Stand-in for the application server's JDK-based HTTPS connection opener
// (weblogic.wsee.connection.transport.https.JdkSSLAdapter): opens the connection with the JDK's
// HttpsURLConnection, using the key/trust managers and host name verifier of the transport info.
package weblogic.wsee.connection.transport.https;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.security.GeneralSecurityException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import weblogic.wsee.connection.transport.TransportInfo;

public class JdkSSLAdapter implements SSLAdapter {
  public HttpURLConnection openConnection(URL url, Proxy proxy, TransportInfo transportInfo) throws IOException {
    HttpURLConnection conn = (HttpURLConnection) (proxy == null ? url.openConnection() : url.openConnection(proxy));
    if (conn instanceof HttpsURLConnection && transportInfo instanceof HttpsTransportInfo) {
      HttpsTransportInfo info = (HttpsTransportInfo) transportInfo;
      HttpsURLConnection https = (HttpsURLConnection) conn;
      if (info.getKeyManagers() != null || info.getTrustManagers() != null) {
        try {
          SSLContext ctx = SSLContext.getInstance("TLS");
          ctx.init(info.getKeyManagers(), info.getTrustManagers(), null);
          https.setSSLSocketFactory(ctx.getSocketFactory());
        } catch (GeneralSecurityException e) {
          throw new IOException(e);
        }
      }
      if (info.getHostnameVerifier() != null) {
        https.setHostnameVerifier(info.getHostnameVerifier());
      }
    }
    return conn;
  }
}
