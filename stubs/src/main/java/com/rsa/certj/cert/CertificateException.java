// Stand-in for RSA Cert-J's com.rsa.certj.cert.CertificateException: a certificate encoding that
// cannot be read.
package com.rsa.certj.cert;

import com.rsa.certj.CertJException;

public class CertificateException extends CertJException {
  public CertificateException(String message, Throwable cause) {
    super(message, cause);
  }
}
