// Stand-in for the application server's PKCS #1 v1.5 RSA cipher weblogic.security.RSApkcs1
// (older security API); encrypting with a private key (block type 1, as for a signature) hands
// on to the JDK's "RSA/ECB/PKCS1Padding" cipher.
package weblogic.security;

import javax.crypto.Cipher;

public class RSApkcs1 {
  private RSAPrivateKey key;

  public RSApkcs1() {
  }

  public void setEncryptionKey(RSAPrivateKey key) {
    this.key = key;
  }

  public byte[] encrypt(byte[] data) throws CipherException {
    if (key == null) {
      throw new CipherException("no encryption key set", null);
    }
    try {
      Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
      c.init(Cipher.ENCRYPT_MODE, key.toJava());
      return c.doFinal(data);
    } catch (Exception e) {
      throw new CipherException("RSA encryption failed: " + e.getMessage(), e);
    }
  }
}
