// Stand-in for RSA Cert-J's PKCS #7 content base class com.rsa.certj.pkcs7.ContentInfo:
// getInstance makes the content of a type (1 data, 2 signed data, 3 enveloped data) bound to a
// Cert-J context (its database) and a path validation context.
package com.rsa.certj.pkcs7;

import com.rsa.certj.CertJ;
import com.rsa.certj.spi.path.CertPathCtx;

public abstract class ContentInfo {
  public static final int DATA = 1;
  public static final int SIGNED_DATA = 2;
  public static final int ENVELOPED_DATA = 3;

  protected final CertJ certJ;
  protected final CertPathCtx pathCtx;

  protected ContentInfo(CertJ certJ, CertPathCtx pathCtx) {
    this.certJ = certJ;
    this.pathCtx = pathCtx;
  }

  public static ContentInfo getInstance(int type, CertJ certJ, CertPathCtx pathCtx)
      throws PKCS7Exception {
    switch (type) {
      case DATA:
        return new Data();
      case SIGNED_DATA:
        return new SignedData(certJ, pathCtx);
      case ENVELOPED_DATA:
        return new EnvelopedData(certJ, pathCtx);
      default:
        throw new PKCS7Exception("unsupported content type " + type);
    }
  }

  public abstract int getContentType();
}
