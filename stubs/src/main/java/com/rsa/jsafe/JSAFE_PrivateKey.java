// Stand-in for RSA JSAFE's com.rsa.jsafe.JSAFE_PrivateKey: an RSA private key read from its
// PKCS#8 encoding, whose components can be read back; hands on to the JDK's KeyFactory.
package com.rsa.jsafe;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;

public class JSAFE_PrivateKey {
  private final RSAPrivateCrtKey key;

  JSAFE_PrivateKey(RSAPrivateCrtKey key) {
    this.key = key;
  }

  /** Reads the PKCS#8 (BER) key that starts at offset; device names the JSAFE engine. */
  public static JSAFE_PrivateKey getInstance(byte[] keyBER, int offset, String device)
      throws java.security.GeneralSecurityException {
    // device is ignored and the JDK's RSA KeyFactory decodes the bytes, whereas JSAFE chooses the
    // engine from device.
    byte[] enc = Arrays.copyOfRange(keyBER, offset, keyBER.length);
    PrivateKey k = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(enc));
    if (!(k instanceof RSAPrivateCrtKey)) {
      throw new java.security.InvalidKeyException("not an RSA CRT private key");
    }
    return new JSAFE_PrivateKey((RSAPrivateCrtKey) k);
  }

  /**
   * The key's components in the given format. "RSAPrivateKeyCRT": modulus, public exponent,
   * private exponent, p, q, d mod (p-1), d mod (q-1), q^-1 mod p, each unsigned big-endian.
   */
  public byte[][] getKeyData(String format) throws java.security.InvalidKeyException {
    if (!"RSAPrivateKeyCRT".equals(format)) {
      throw new java.security.InvalidKeyException("unsupported key data format " + format);
    }
    BigInteger[] v = {
      key.getModulus(), key.getPublicExponent(), key.getPrivateExponent(), key.getPrimeP(),
      key.getPrimeQ(), key.getPrimeExponentP(), key.getPrimeExponentQ(), key.getCrtCoefficient()
    };
    byte[][] data = new byte[v.length][];
    for (int i = 0; i < v.length; i++) {
      byte[] b = v[i].toByteArray();
      data[i] = (b.length > 1 && b[0] == 0) ? Arrays.copyOfRange(b, 1, b.length) : b;
    }
    return data;
  }

  /** The same key as a JDK key. */
  public PrivateKey toJava() {
    return key;
  }

  public String toString() {
    return "JSAFE_PrivateKey[RSA, " + key.getModulus().bitLength() + " bits]";
  }
}
