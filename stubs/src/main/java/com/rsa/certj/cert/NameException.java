// Stand-in for RSA Cert-J's com.rsa.certj.cert.NameException: an X.500 name, RDN or attribute
// that cannot be read.
package com.rsa.certj.cert;

import com.rsa.certj.CertJException;

public class NameException extends CertJException {
  public NameException(String message) {
    super(message);
  }
}
