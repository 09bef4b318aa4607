// Stand-in for the application server's client SSL settings weblogic.security.SSL.SSLClientInfo:
// the local identity (certificate chain and private key) a client presents; none by default.
package weblogic.security.SSL;

import java.security.PrivateKey;
import java.security.cert.Certificate;

public class SSLClientInfo {
  private Certificate[] certs;
  private PrivateKey key;

  public SSLClientInfo() {
  }

  public void loadLocalIdentity(Certificate[] certs, PrivateKey key) {
    this.certs = certs;
    this.key = key;
  }

  public Certificate[] getClientLocalIdentityCert() {
    return certs;
  }

  public PrivateKey getClientPrivateKey() {
    return key;
  }
}
