/*
 * Wraps an optional WebLogic encryption service for 3DES strings. With a service, encryption and
 * decryption go through ClearOrEncryptedService. Without one, the strict methods throw
 * IllegalStateException, while the OrClear methods return the input unchanged after a null check.
 */
package com.bea.wli.sb.security;

import weblogic.security.internal.encryption.ClearOrEncryptedService;

final class EncryptionServiceImpl implements EncryptionService {
  private static final String DEFAULT_ENCRYPTION_SERVICE_ALGORITHM = "3DES";
  private final ClearOrEncryptedService _coes;
  private final String _algorithm;
  private final String _prefix;

  /**
   * A supplied service has to report the same algorithm name, or construction fails; a null
   * service is accepted and disables encryption. The {3DES} prefix is used only to recognise
   * encrypted text when no service exists.
   */
  EncryptionServiceImpl(weblogic.security.internal.encryption.EncryptionService es)
  {
    this._algorithm = "3DES";
    if ((es != null) && (!this._algorithm.equals(es.getAlgorithm()))) {
      throw new IllegalArgumentException("algorithms don't match: " + this._algorithm + ", " + es.getAlgorithm());
    }

    this._coes = (es != null ? new weblogic.security.internal.encryption.ClearOrEncryptedService(es) : null);
    this._prefix = ("{" + this._algorithm + "}");
  }

  public String getAlgorithm()
  {
    return this._algorithm;
  }

  /**
   * The assertion helpers reject only null, so encrypt and encryptIfCleartext differ only in the
   * null check on the input.
   */
  public String encrypt(String s)
  {
    ensureEncryptionServiceAvailable();
    asssertClearText(s);
    s = this._coes.encrypt(s);
    assertEncrypted(s);
    return s;
  }

  public String encryptIfCleartext(String s)
  {
    ensureEncryptionServiceAvailable();
    s = this._coes.encrypt(s);
    assertEncrypted(s);
    return s;
  }

  public String decrypt(String s)
  {
    ensureEncryptionServiceAvailable();
    assertEncrypted(s);
    s = this._coes.decrypt(s);
    asssertClearText(s);
    return s;
  }

  /**
   * Unlike decrypt, a null input reaches the service before any check.
   */
  public String decryptIfEncrypted(String s) {
    ensureEncryptionServiceAvailable();
    s = this._coes.decrypt(s);
    asssertClearText(s);
    return s;
  }

  public String decryptOrClear(String s) {
    if (this._coes != null)
      s = decrypt(s);
    else {
      asssertClearText(s);
    }

    return s;
  }

  public String encryptOrClear(String s) {
    if (this._coes != null)
      s = encrypt(s);
    else {
      asssertClearText(s);
    }

    return s;
  }

  public boolean encryptionServiceAvailable() {
    return this._coes != null;
  }

  /**
   * Null input is rejected. With no service, "{3DES}abc" counts as encrypted and "abc" does not.
   */
  public boolean isEncrypted(String s) {
    if (s == null) {
      throw new IllegalArgumentException();
    }

    return this._coes != null ? this._coes.isEncrypted(s) : s.startsWith(this._prefix);
  }

  private void assertEncrypted(String s)
  {
    if (s == null)
      throw new IllegalArgumentException("null string");
  }

  private void asssertClearText(String s)
  {
    if (s == null)
      throw new IllegalArgumentException("null string");
  }

  private void ensureEncryptionServiceAvailable()
  {
    if (this._coes == null)
      throw new IllegalStateException("the encryption service is not available"); 
  }
}
