// Stand-in for the application server's X.509 certificate class weblogic.security.X509 (its older
// security API); reading hands on to the JDK's CertificateFactory, the fingerprint is the MD5
// digest of the DER encoding.
package weblogic.security;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class X509 extends Certificate {
  private byte[] der;

  public X509() {
  }

  /** Reads one DER certificate (a PEMInputStream gives the DER of a PEM file). */
  public void input(InputStream in) throws IOException {
    try {
      X509Certificate cert = (X509Certificate)
          CertificateFactory.getInstance("X.509").generateCertificate(in);
      der = cert.getEncoded();
    } catch (java.security.cert.CertificateException e) {
      throw new IOException("cannot read the certificate: " + e.getMessage(), e);
    }
  }

  public void output(OutputStream out) throws IOException {
    if (der == null) {
      throw new IOException("no certificate was read");
    }
    out.write(der);
  }

  public byte[] getFingerprint() {
    if (der == null) {
      return null;
    }
    try {
      return MessageDigest.getInstance("MD5").digest(der);
    } catch (java.security.NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
