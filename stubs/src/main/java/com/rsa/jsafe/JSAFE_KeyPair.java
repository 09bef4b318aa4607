// Stand-in for RSA JSAFE's key pair generator com.rsa.jsafe.JSAFE_KeyPair; hands on to the
// JDK's KeyPairGenerator.
package com.rsa.jsafe;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.RSAKeyGenParameterSpec;

public class JSAFE_KeyPair {
  private final KeyPairGenerator generator;
  private KeyPair pair;

  private JSAFE_KeyPair(KeyPairGenerator generator) {
    this.generator = generator;
  }

  /** A generator of the algorithm ("RSA"); device names the JSAFE engine. */
  public static JSAFE_KeyPair getInstance(String algorithm, String device)
      throws java.security.NoSuchAlgorithmException {
    // device is ignored and the JDK's default KeyPairGenerator for algorithm is used, whereas
    // JSAFE picks its engine by device.
    return new JSAFE_KeyPair(KeyPairGenerator.getInstance(algorithm));
  }

  /**
   * Prepares generation. params (JSAFE parameters) is unused for RSA; keyGenParams holds the
   * modulus size in bits and the public exponent.
   */
  public void generateInit(Object params, int[] keyGenParams, SecureRandom random)
      throws java.security.InvalidAlgorithmParameterException {
    generator.initialize(new RSAKeyGenParameterSpec(keyGenParams[0],
        BigInteger.valueOf(keyGenParams[1])), random);
  }

  public void generate() {
    pair = generator.generateKeyPair();
  }

  public JSAFE_PrivateKey getPrivateKey() {
    if (pair == null) {
      throw new IllegalStateException("generate() was not called");
    }
    return new JSAFE_PrivateKey((RSAPrivateCrtKey) pair.getPrivate());
  }
}
