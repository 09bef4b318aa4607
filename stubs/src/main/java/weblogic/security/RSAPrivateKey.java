// Stand-in for the application server's RSA private key weblogic.security.RSAPrivateKey (older
// security API): the CRT components, written as a PKCS #1 RSAPrivateKey (DER, through
// BouncyCastle) and usable as a JDK key.
package weblogic.security;

import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.RSAPrivateCrtKeySpec;
import weblogic.math.Bignum;

public class RSAPrivateKey {
  private final Bignum modulus, publicExponent, privateExponent, primeP, primeQ,
      primeExponentP, primeExponentQ, crtCoefficient;

  public RSAPrivateKey(Bignum modulus, Bignum publicExponent, Bignum privateExponent,
      Bignum primeP, Bignum primeQ, Bignum primeExponentP, Bignum primeExponentQ,
      Bignum crtCoefficient) {
    this.modulus = modulus;
    this.publicExponent = publicExponent;
    this.privateExponent = privateExponent;
    this.primeP = primeP;
    this.primeQ = primeQ;
    this.primeExponentP = primeExponentP;
    this.primeExponentQ = primeExponentQ;
    this.crtCoefficient = crtCoefficient;
  }

  public Bignum getModulus() {
    return modulus;
  }

  public Bignum getPublicExponent() {
    return publicExponent;
  }

  /** Writes the PKCS #1 RSAPrivateKey structure (version 0). */
  public void output(OutputStream out) throws IOException {
    out.write(new org.bouncycastle.asn1.pkcs.RSAPrivateKey(modulus.toBigInteger(),
        publicExponent.toBigInteger(), privateExponent.toBigInteger(), primeP.toBigInteger(),
        primeQ.toBigInteger(), primeExponentP.toBigInteger(), primeExponentQ.toBigInteger(),
        crtCoefficient.toBigInteger()).getEncoded("DER"));
  }

  /** The same key as a JDK key. */
  PrivateKey toJava() throws GeneralSecurityException {
    return KeyFactory.getInstance("RSA").generatePrivate(new RSAPrivateCrtKeySpec(
        modulus.toBigInteger(), publicExponent.toBigInteger(), privateExponent.toBigInteger(),
        primeP.toBigInteger(), primeQ.toBigInteger(), primeExponentP.toBigInteger(),
        primeExponentQ.toBigInteger(), crtCoefficient.toBigInteger()));
  }
}
