// Stand-in for the certificate helper utils.CertGen that ships with RSA Cert-J's samples:
// convert turns a Cert-J certificate into a JDK certificate (from its DER encoding).
package utils;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

public class CertGen {
  public static Certificate convert(com.rsa.certj.cert.X509Certificate cert)
      throws CertificateException {
    return CertificateFactory.getInstance("X.509")
        .generateCertificate(new ByteArrayInputStream(cert.getDEREncoding()));
  }
}
