// Stand-in for the application server's SSL context (weblogic.security.SSL.SSLContext): an optional
// local identity (key and certificate chain) for client authentication, trusting the Java runtime's
// default trust store; its socket factory comes from a JDK javax.net.ssl.SSLContext ("TLS").
package weblogic.security.SSL;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;

public class SSLContext {
  private KeyManager[] keyManagers;

  public SSLContext() {
  }

  /** Sets the identity this context presents to servers that ask for a client certificate. */
  public void loadLocalIdentity(Certificate[] certs, PrivateKey key) {
    try {
      char[] pw = new char[0];
      KeyStore ks = KeyStore.getInstance("PKCS12");
      ks.load(null, null);
      ks.setKeyEntry("identity", key, pw, certs);
      KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      kmf.init(ks, pw);
      keyManagers = kmf.getKeyManagers();
    } catch (Exception e) {
      throw new IllegalArgumentException("cannot load the local identity", e);
    }
  }

  public SSLSocketFactory getSocketFactory() {
    try {
      javax.net.ssl.SSLContext ctx = javax.net.ssl.SSLContext.getInstance("TLS");
      ctx.init(keyManagers, null, null);
      return new SSLSocketFactory(ctx.getSocketFactory());
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
