// Stand-in for the application server's weblogic.net.http.HttpsURLConnection: the server's HTTPS client connection,
// which can present a client identity (certificate chain and private key) for two-way SSL.
package weblogic.net.http;

import java.io.IOException;
import java.net.URL;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class HttpsURLConnection extends HttpURLConnection {

  public HttpsURLConnection(URL url) throws IOException {
    super(url);
  }

  public HttpsURLConnection(URL url, java.net.Proxy proxy) throws IOException {
    super(url, proxy);
  }

  /** Presents that key and chain as the client's identity on the TLS handshake. */
  public void loadLocalIdentity(Certificate[] chain, PrivateKey key) {
    try {
      char[] pw = new char[0];
      KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
      ks.load(null, null);
      ks.setKeyEntry("client", key, pw, chain);
      KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      kmf.init(ks, pw);
      SSLContext ctx = SSLContext.getInstance("TLS");
      ctx.init(kmf.getKeyManagers(), null, null);
      java.net.HttpURLConnection d = delegate();
      // Only a JDK javax.net.ssl.HttpsURLConnection delegate receives the identity; with any other
      // delegate this stub ignores the call.
      if (d instanceof javax.net.ssl.HttpsURLConnection)
        ((javax.net.ssl.HttpsURLConnection) d).setSSLSocketFactory(ctx.getSocketFactory());
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
