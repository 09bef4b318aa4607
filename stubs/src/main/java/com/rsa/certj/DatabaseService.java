// Stand-in for RSA Cert-J's com.rsa.certj.DatabaseService: inserts, selects and deletes
// certificates (by issuer and serial number) and private keys (by certificate) in the bound
// database provider.
package com.rsa.certj;

import com.rsa.certj.cert.X500Name;
import com.rsa.certj.cert.X509Certificate;
import com.rsa.certj.provider.db.MemoryDB;
import com.rsa.jsafe.JSAFE_PrivateKey;
import java.util.Vector;

public class DatabaseService {
  private final MemoryDB db;

  DatabaseService(MemoryDB db) {
    this.db = db;
  }

  public void insertCertificate(X509Certificate cert) throws CertJException {
    if (cert == null) {
      throw new InvalidParameterException("certificate is null");
    }
    db.insertCertificate(cert);
  }

  public void insertPrivateKeyByCertificate(X509Certificate cert, JSAFE_PrivateKey key)
      throws CertJException {
    if (cert == null || key == null) {
      throw new InvalidParameterException("certificate or key is null");
    }
    db.insertPrivateKey(cert, key);
  }

  /** Adds the certificates with that issuer and serial number to the vector; returns how many. */
  public int selectCertificateByIssuerAndSerialNumber(X500Name issuer, byte[] serial, Vector certs)
      throws CertJException {
    if (issuer == null || serial == null || certs == null) {
      throw new InvalidParameterException("issuer, serial number or result vector is null");
    }
    return db.selectCertificates(issuer, serial, certs);
  }

  /** The private key stored for the certificate, or null. */
  public JSAFE_PrivateKey selectPrivateKeyByCertificate(X509Certificate cert) throws CertJException {
    if (cert == null) {
      throw new InvalidParameterException("certificate is null");
    }
    return db.selectPrivateKey(cert);
  }

  public void deleteCertificate(X500Name issuer, byte[] serial) throws CertJException {
    if (issuer == null || serial == null) {
      throw new InvalidParameterException("issuer or serial number is null");
    }
    if (!db.deleteCertificate(issuer, serial)) {
      throw new CertJException("no certificate of issuer " + issuer + " with that serial number");
    }
  }

  public void deletePrivateKeyByCertificate(X509Certificate cert) throws CertJException {
    if (cert == null) {
      throw new InvalidParameterException("certificate is null");
    }
    if (!db.deletePrivateKey(cert)) {
      throw new CertJException("no private key for " + cert.getSubjectName());
    }
  }
}
