/*
 * Creates and checks self-describing passphrase verifier strings for the factory. One constructor
 * salts and hashes a new passphrase, and the other parses an existing verifier string. The static
 * createVerifier and verify entry points each build a throwaway instance and call encode or verify
 * on it. The salt and digest fields are the only per-instance state, and the regex pattern is
 * compiled lazily once and then shared.
 */
package com.bea.wli.security.encryption.impl;

import com.bea.security.utils.random.SecureRandomData;
import com.bea.wli.config.encoders.BASE64Decoder;
import com.bea.wli.config.encoders.BASE64Encoder;
import com.bea.wli.security.encryption.PBE_Exception;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <code>PassphraseVerifier</code> is a utility to create, encode and verify
 * passphrases. Each time a passphrase verifier is created, a new random
 * salt is generated and an SHA1 digest of the passphrase is computed and 
 * encoded with the salt into an String. When verifying the passphrase, this
 * string is decoded into the salt and digest values along with the version
 * used to create the verifier and the algorithm. If the version and
 * algorithm match the expected values, the digest of the given passphrase
 * is computed and compared against the digest contained in the verifier.
 */
final class PassphraseVerifier {
  /**
   * This must equal the version found in a verifier, or decode rejects it; a different value would
   * make every stored verifier fail.
   */
  private static final String VERSION = "1.0";
  private static final String DIGEST_ALGORITHM = "SHA-1";

  private static final String VERSION_TOKEN = "{Version}";
  private static final String ALGORITHM_TOKEN = "{Algorithm}";
  private static final String SALT_TOKEN = "{Salt}";
  private static final String DIGEST_TOKEN = "{Digest}";

  private static final int SALT_LENGTH = 8; // bytes

  /**
   * Groups 1 to 4 receive the version, algorithm, salt and digest text, in the order encode writes
   * them.
   */
  private static final String REGEX =
    "\\{Version}(.*)\\{Algorithm}(.*)\\{Salt}(.*)\\{Digest}(.*)";

  /**
   * Creates a PassphraseVerifier.
   */
  public static String createVerifier(char[] passphrase)
    throws PBE_Exception {
    return (new PassphraseVerifier(passphrase)).encode();
  }


  /**
   * Verifies a passphrase.
   */
  public static void verify(String verifier, char[] passphrase)
    throws PBE_Exception {
    (new PassphraseVerifier(verifier)).verify(passphrase);
  }


  /**
   * Each new instance draws a fresh salt, so two verifiers for the same passphrase produce
   * different strings.
   */
  private PassphraseVerifier(char[] passphrase)
    throws PBE_Exception {

    // create the salt

    _salt = SecureRandomData.getInstance().getRandomBytes(SALT_LENGTH);

    // digest the passphrase and salt

    _digest = digest(passphrase, _salt);
  }


  private PassphraseVerifier(String verifier)
    throws PBE_Exception {
    // Decoding fills _salt and _digest; any malformed part throws before an instance is returned.
    decode(verifier);
  }


  private void decode(String verifier)
    throws PBE_Exception {

    if (verifier == null) {
      throw new IllegalArgumentException("null string");
    }

    debug("matching against pattern: " + REGEX);

    // DOTALL lets the groups span line breaks, so Base64 text that contains newlines still
    // matches.
    Matcher matcher = getRegexPattern().matcher(verifier);
    if (matcher.matches() == false) {
      throw new PBE_Exception("string does not match pattern: " + verifier);
    }

    String v = matcher.group(1);
    if (VERSION.equals(v) == false) {
      throw new PBE_Exception(
        "version mismatch; got: '" + v + "'; expected: '" + VERSION + "'");
    }

    String a = matcher.group(2);
    if (DIGEST_ALGORITHM.equals(a) == false) {
      throw new PBE_Exception(
        "algorithm mismatch; got: '" + a + "'; expected: '" +
        DIGEST_ALGORITHM + "'");
    }

    BASE64Decoder decoder = new BASE64Decoder();

    String saltStr = matcher.group(3);
    try {
      // The stored salt is reused unchanged, so a correct passphrase reproduces the stored digest.
      _salt = decoder.decodeBuffer(saltStr);
    }
    catch (IOException e) {
      throw new PBE_Exception("invalid salt", e);
    }

    String digestStr = matcher.group(4);
    try {
      _digest = decoder.decodeBuffer(digestStr);
    }
    catch (IOException e) {
      throw new PBE_Exception("invalid digest", e);
    }
  }


  private String encode() {
    String saltStr = (new BASE64Encoder()).encodeBuffer(_salt);
    String digestStr = (new BASE64Encoder()).encodeBuffer(_digest);

    StringBuffer buf = new StringBuffer();

    buf.append(VERSION_TOKEN).append(VERSION);
    buf.append(ALGORITHM_TOKEN).append(DIGEST_ALGORITHM);
    buf.append(SALT_TOKEN).append(saltStr);
    buf.append(DIGEST_TOKEN).append(digestStr);

    return buf.toString();
  }


  private static byte[] digest(char[] passphrase, byte[] salt)
    throws PBE_Exception {

    try {
      MessageDigest digest = MessageDigest.getInstance(DIGEST_ALGORITHM);

      // The salt is fed first and the UTF-8 passphrase bytes second, so the hash covers salt
      // followed by passphrase; verify relies on this same order.
      byte[] passbytes = (new String(passphrase)).getBytes("UTF-8");

      digest.update(salt);

      return digest.digest(passbytes);
    }
    catch (NoSuchAlgorithmException e) {
      throw new PBE_Exception(
        "Cannot initialize the digest, algorithm: " + DIGEST_ALGORITHM, e);
    }
    catch (UnsupportedEncodingException e) {
      throw new PBE_Exception(
        "Invalid passphrase, the passphrase cannot be encoded in UTF-8 format",
        e);
    }
  }


  private void verify(char[] passphrase)
    throws PBE_Exception {

    byte[] checkDigest = digest(passphrase, _salt);

    // A mismatch, including digests of different lengths, throws PBE_Exception; returning normally
    // is the only signal of success.
    if (Arrays.equals(_digest, checkDigest) == false) {
      throw new PBE_Exception("invalid passphrase");
    }
  }


  /**
   * synchronized so that concurrent first calls compile the pattern once. The same Pattern is then
   * shared, which Pattern instances allow across threads.
   */
  private static synchronized Pattern getRegexPattern() {
    if (_pattern == null) {
      _pattern = Pattern.compile(REGEX, Pattern.DOTALL);
    }
    return _pattern;
  }

  private static void debug(String message) {
    PBE_ServiceFactoryImpl.debug(message);
  }


  private static Pattern _pattern;
  /**
   * Set by either constructor and read by encode and verify.
   */
  private byte[] _salt;
  private byte[] _digest;
}
