// Stand-in for the application server's certificate helper (weblogic.xml.crypto.utils.CertUtils):
// whether a certificate's key usage allows signing or key encipherment (a certificate with no key
// usage extension allows both).
package weblogic.xml.crypto.utils;

import java.security.cert.X509Certificate;

public final class CertUtils {
  private CertUtils() {
  }

  public static boolean supportsSign(X509Certificate cert) {
    boolean[] ku = cert.getKeyUsage();
    return ku == null || ku[0];
  }

  public static boolean supportsKeyEncrypt(X509Certificate cert) {
    boolean[] ku = cert.getKeyUsage();
    return ku == null || ku[2];
  }
}
