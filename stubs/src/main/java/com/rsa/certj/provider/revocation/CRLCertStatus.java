// Stand-in for RSA Cert-J's CRL certificate status provider
// com.rsa.certj.provider.revocation.CRLCertStatus. The stand-in holds no CRLs, so it revokes
// nothing; path checks run with the JDK's revocation checking off.
package com.rsa.certj.provider.revocation;

import com.rsa.certj.InvalidParameterException;
import com.rsa.certj.Provider;

public class CRLCertStatus extends Provider {
  public CRLCertStatus(String name) throws InvalidParameterException {
    super(name);
  }
}
