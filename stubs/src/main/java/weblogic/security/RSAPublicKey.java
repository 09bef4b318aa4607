// Stand-in for the application server's RSA public key weblogic.security.RSAPublicKey (older
// security API): modulus and public exponent, written as a PKCS #1 RSAPublicKey (DER, through
// BouncyCastle).
package weblogic.security;

import java.io.IOException;
import java.io.OutputStream;
import weblogic.math.Bignum;

public class RSAPublicKey {
  private final Bignum modulus;
  private final Bignum exponent;

  public RSAPublicKey(Bignum modulus, Bignum exponent) {
    this.modulus = modulus;
    this.exponent = exponent;
  }

  public Bignum getModulus() {
    return modulus;
  }

  public Bignum getPublicExponent() {
    return exponent;
  }

  /** Writes SEQUENCE { modulus INTEGER, publicExponent INTEGER }. */
  public void output(OutputStream out) throws IOException {
    out.write(new org.bouncycastle.asn1.pkcs.RSAPublicKey(modulus.toBigInteger(),
        exponent.toBigInteger()).getEncoded("DER"));
  }
}
