// Stand-in for RSA Cert-J's PKCS #7 recipient description com.rsa.certj.pkcs7.RecipientInfo: the
// recipient certificate's issuer and serial number and the key transport algorithm.
package com.rsa.certj.pkcs7;

import com.rsa.certj.cert.X500Name;

public class RecipientInfo {
  private X500Name issuer;
  private byte[] serial;
  private String encryptionAlgorithm;

  public RecipientInfo() {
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
}
