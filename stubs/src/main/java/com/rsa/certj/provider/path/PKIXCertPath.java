// Stand-in for RSA Cert-J's PKIX certificate path provider
// com.rsa.certj.provider.path.PKIXCertPath. Registering it lets a CertPathCtx validate signer
// paths; the validation itself hands on to the JDK's PKIX CertPathBuilder (see CertPathCtx).
package com.rsa.certj.provider.path;

import com.rsa.certj.InvalidParameterException;
import com.rsa.certj.Provider;

public class PKIXCertPath extends Provider {
  public PKIXCertPath(String name) throws InvalidParameterException {
    super(name);
  }
}
