/*
 * Wraps an EncryptionService and rejects null at construction, so each forwarding method always
 * has a service to call.
 */
package com.bea.wli.sb.resources.proxyserver;

import com.bea.wli.sb.security.EncryptionService;

final class EncryptionHelper
{
  EncryptionHelper(EncryptionService es)
  {
    if (es==null) throw new IllegalArgumentException();
    this._es = es;
  }

  String decrypt(String s) { return _es.decrypt(s); }
  String encrypt(String s) { return _es.encrypt(s); }
  boolean isEncrypted(String s) { return _es.isEncrypted(s); }

  private final EncryptionService _es;
}
