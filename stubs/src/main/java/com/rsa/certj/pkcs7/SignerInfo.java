// Stand-in for RSA Cert-J's PKCS #7 signer description com.rsa.certj.pkcs7.SignerInfo: the
// signer's issuer and serial number and the digest and signature algorithms.
package com.rsa.certj.pkcs7;

import com.rsa.certj.cert.X500Name;
import java.io.IOException;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.operator.DefaultDigestAlgorithmIdentifierFinder;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public class SignerInfo {
  private X500Name issuer;
  private byte[] serial;
  private String encryptionAlgorithm;
  private String digestAlgorithm;

  public SignerInfo() {
  }

  public void setIssuerAndSerialNumber(X500Name issuer, byte[] serial, int offset, int len)
      throws PKCS7Exception {
    if (issuer == null || serial == null) {
      throw new PKCS7Exception("issuer or serial number is null");
    }
    this.issuer = issuer;
    this.serial = new byte[len];
    System.arraycopy(serial, offset, this.serial, 0, len);
  }

  public X500Name getIssuerName() {
    return issuer;
  }

  public byte[] getSerialNumber() {
    return serial;
  }

  public void setEncryptionAlgorithm(String name) {
    this.encryptionAlgorithm = name;
  }

  public String getEncryptionAlgorithmName() {
    return encryptionAlgorithm;
  }

  /** Digest names in Cert-J's spelling: SHA1, MD5, SHA256, ... */
  public void setDigestAlgorithm(String name) throws PKCS7Exception {
    if (oid(name) == null) {
      throw new PKCS7Exception("unknown digest algorithm " + name);
    }
    this.digestAlgorithm = name;
  }

  public String getDigestAlgorithmName() {
    return digestAlgorithm;
  }

  /** The DER encoding of the digest algorithm's object identifier. */
  public byte[] getDigestAlgorithmOID() throws PKCS7Exception {
    try {
      return oid(digestAlgorithm).getEncoded();
    } catch (IOException e) {
      throw new PKCS7Exception("cannot encode the digest algorithm", e);
    }
  }

  /** JCA name of the signature algorithm: digest "with" encryption, e.g. SHA1withRSA. */
  String getSignatureAlgorithm() {
    return jcaDigest(digestAlgorithm).replace("-", "") + "with" + encryptionAlgorithm;
  }

  static String jcaDigest(String name) {
    if (name == null) {
      return null;
    }
    String n = name.toUpperCase();
    if (n.startsWith("SHA") && !n.startsWith("SHA-")) {
      n = "SHA-" + n.substring(3);
    }
    return n;
  }

  static ASN1ObjectIdentifier oid(String name) {
    if (name == null) {
      return null;
    }
    AlgorithmIdentifier id = new DefaultDigestAlgorithmIdentifierFinder().find(jcaDigest(name));
    return id == null ? null : id.getAlgorithm();
  }
}
