// Stand-in for RSA Cert-J's com.rsa.certj.ProviderManagementException: a service that no
// registered provider offers.
package com.rsa.certj;

public class ProviderManagementException extends CertJException {
  public ProviderManagementException(String message) {
    super(message);
  }
}
