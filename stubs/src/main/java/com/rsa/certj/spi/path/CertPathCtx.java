// Stand-in for RSA Cert-J's path validation context com.rsa.certj.spi.path.CertPathCtx: the
// trusted CA certificates, policies, validation time and database for checking a certificate
// path. validate() hands on to the JDK's PKIX CertPathBuilder.
package com.rsa.certj.spi.path;

import com.rsa.certj.DatabaseService;
import com.rsa.certj.cert.Certificate;
import com.rsa.certj.cert.X509Certificate;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertStore;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CertSelector;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class CertPathCtx {
  private final int pathOptions;
  private final Certificate[] trustedCerts;
  private final byte[][] policies;
  private final Date validationTime;
  private final DatabaseService database;

  public CertPathCtx(int pathOptions, Certificate[] trustedCerts, byte[][] policies,
      Date validationTime, DatabaseService database) {
    this.pathOptions = pathOptions;
    this.trustedCerts = trustedCerts;
    this.policies = policies;
    this.validationTime = validationTime;
    this.database = database;
  }

  public Certificate[] getTrustedCerts() {
    return trustedCerts;
  }

  public Date getValidationTime() {
    return validationTime;
  }

  public DatabaseService getDatabase() {
    return database;
  }

  /**
   * Checks that a path from the certificate chain[0], through the other certificates of chain,
   * leads to one of the trusted certificates at the validation time (JDK PKIX CertPathBuilder,
   * revocation checking off). A chain[0] that is itself trusted passes.
   */
  public void validate(java.security.cert.X509Certificate[] chain)
      throws java.security.GeneralSecurityException {
    // pathOptions, policies and database are never read here, so option flags and policy
    // identifiers have no effect in this stub, unlike Cert-J, which applies them during path
    // validation.
    Set anchors = new HashSet();
    for (int i = 0; trustedCerts != null && i < trustedCerts.length; i++) {
      if (trustedCerts[i] == null) {
        continue;
      }
      java.security.cert.X509Certificate ca = ((X509Certificate) trustedCerts[i]).toJava();
      if (ca.equals(chain[0])) {
        return;
      }
      anchors.add(new TrustAnchor(ca, null));
    }
    if (anchors.isEmpty()) {
      throw new java.security.cert.CertPathValidatorException("no trusted certificates");
    }
    X509CertSelector target = new X509CertSelector();
    target.setCertificate(chain[0]);
    PKIXBuilderParameters params = new PKIXBuilderParameters(anchors, target);
    params.setRevocationEnabled(false);
    params.setDate(validationTime);
    params.addCertStore(CertStore.getInstance("Collection",
        new CollectionCertStoreParameters(Arrays.asList(chain))));
    CertPathBuilder.getInstance("PKIX").build(params);
  }
}
