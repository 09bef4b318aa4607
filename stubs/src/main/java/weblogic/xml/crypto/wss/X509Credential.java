// Stand-in for the application server's X.509 credential (weblogic.xml.crypto.wss.X509Credential):
// a certificate and, for the owner's own credentials, its private key.
package weblogic.xml.crypto.wss;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public class X509Credential {
  private final X509Certificate certificate;
  private final PrivateKey privateKey;

  public X509Credential(X509Certificate certificate, PrivateKey privateKey) {
    this.certificate = certificate;
    this.privateKey = privateKey;
  }

  public X509Certificate getCertificate() {
    return certificate;
  }

  public PrivateKey getPrivateKey() {
    return privateKey;
  }
}
