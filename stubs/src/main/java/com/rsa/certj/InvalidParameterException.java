// Stand-in for RSA Cert-J's com.rsa.certj.InvalidParameterException: a bad argument to a
// Cert-J call (for instance a provider list that is empty).
package com.rsa.certj;

public class InvalidParameterException extends CertJException {
  public InvalidParameterException(String message) {
    super(message);
  }
}
