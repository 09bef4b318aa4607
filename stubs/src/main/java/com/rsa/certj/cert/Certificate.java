// Stand-in for RSA Cert-J's certificate base class com.rsa.certj.cert.Certificate (X509Certificate
// is the only kind the project uses).
package com.rsa.certj.cert;

public abstract class Certificate {
  /** The DER encoding of the certificate. */
  public abstract byte[] getDEREncoding();
}
