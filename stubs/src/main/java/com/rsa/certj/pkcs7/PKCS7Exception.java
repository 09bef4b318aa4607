// Stand-in for RSA Cert-J's com.rsa.certj.pkcs7.PKCS7Exception: a PKCS #7 message that cannot be
// built, read, verified or decrypted.
package com.rsa.certj.pkcs7;

import com.rsa.certj.CertJException;

public class PKCS7Exception extends CertJException {
  public PKCS7Exception(String message) {
    super(message);
  }

  public PKCS7Exception(String message, Throwable cause) {
    super(message, cause);
  }
}
