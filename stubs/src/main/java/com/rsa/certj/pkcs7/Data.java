// Stand-in for RSA Cert-J's PKCS #7 plain data content com.rsa.certj.pkcs7.Data.
package com.rsa.certj.pkcs7;

public class Data extends ContentInfo {
  private byte[] data;

  Data() {
    super(null, null);
  }

  public int getContentType() {
    return DATA;
  }

  public void setContent(byte[] content, int offset, int len) {
    data = new byte[len];
    System.arraycopy(content, offset, data, 0, len);
  }

  public byte[] getData() {
    return data;
  }
}
