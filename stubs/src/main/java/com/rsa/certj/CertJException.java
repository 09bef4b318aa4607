// Stand-in for RSA Cert-J's base exception (com.rsa.certj.CertJException), an outside crypto
// toolkit no registry serves: the checked exception every Cert-J stand-in throws.
package com.rsa.certj;

public class CertJException extends Exception {
  public CertJException(String message) {
    super(message);
  }

  public CertJException(String message, Throwable cause) {
    super(message, cause);
  }
}
