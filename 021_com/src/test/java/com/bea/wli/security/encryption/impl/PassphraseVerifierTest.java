/*
 * There is no assertion: the test passes only if verify returns without throwing for the
 * passphrase the verifier was made from.
 */
package com.bea.wli.security.encryption.impl;

import org.junit.Test;

/**
 * A verifier made for a passphrase accepts that same passphrase.
 */
public class PassphraseVerifierTest {

  @Test
  public void verifierAcceptsItsOwnPassphrase() throws Exception {
    String verifier = PassphraseVerifier.createVerifier("my passphrase".toCharArray());
    PassphraseVerifier.verify(verifier, "my passphrase".toCharArray());
  }
}
