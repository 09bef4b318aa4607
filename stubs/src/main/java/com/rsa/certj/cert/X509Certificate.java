// Stand-in for RSA Cert-J's com.rsa.certj.cert.X509Certificate: an X.509 certificate read from
// its DER encoding; parsing hands on to the JDK's CertificateFactory.
package com.rsa.certj.cert;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;

public class X509Certificate extends Certificate {
  private final java.security.cert.X509Certificate cert;
  private final byte[] der;

  /** Reads the certificate encoded at offset of the bytes; special is Cert-J's encoding flag. */
  public X509Certificate(byte[] cert, int offset, int special) throws CertificateException {
    try {
      ByteArrayInputStream in = new ByteArrayInputStream(cert, offset, cert.length - offset);
      this.cert = (java.security.cert.X509Certificate)
          CertificateFactory.getInstance("X.509").generateCertificate(in);
      this.der = this.cert.getEncoded();
    } catch (java.security.cert.CertificateException e) {
      throw new CertificateException("cannot read the certificate: " + e.getMessage(), e);
    }
  }

  public X500Name getIssuerName() {
    return new X500Name(cert.getIssuerX500Principal().getEncoded());
  }

  public X500Name getSubjectName() {
    return new X500Name(cert.getSubjectX500Principal().getEncoded());
  }

  /** The serial number as a two's-complement big-endian integer. */
  public byte[] getSerialNumber() {
    return cert.getSerialNumber().toByteArray();
  }

  public byte[] getDEREncoding() {
    return (byte[]) der.clone();
  }

  /** The same certificate as a JDK certificate. */
  public java.security.cert.X509Certificate toJava() {
    return cert;
  }

  public boolean equals(Object o) {
    return o instanceof X509Certificate && java.util.Arrays.equals(der, ((X509Certificate) o).der);
  }

  public int hashCode() {
    return java.util.Arrays.hashCode(der);
  }

  public String toString() {
    return "X509Certificate[subject=" + getSubjectName() + ", issuer=" + getIssuerName()
        + ", serial=" + cert.getSerialNumber() + "]";
  }
}
