/*
 * Creates pass-through service account configs and handles through one shared instance. Each entry
 * point narrows the generic XML or handle to the pass-through type and passes it to the matching
 * static method of PassThruServiceAccountConfig. Handles made here are never read-only.
 */
package com.bea.wli.sb.svcacct;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.services.PassThroughServiceAccount;
import com.bea.wli.sb.services.ServiceAccount;
import com.bea.wli.security.encryption.PBE_DecryptionService;

final class PassThruServiceAccountFactory extends ServiceAccountFactory {

  private static final PassThruServiceAccountFactory _singleton = new PassThruServiceAccountFactory();

  /**
   * Return the singleton in-memory instance of this class.
   */
  static PassThruServiceAccountFactory getInstance() {
    return _singleton;
  }

  private PassThruServiceAccountFactory() {
  }

  @Override
  PassThruServiceAccountConfig importServiceAccount(final Ref r, final ServiceAccount xml, final PBE_DecryptionService ds) {
    final PassThroughServiceAccount sa = Utils.narrow(xml, PassThroughServiceAccount.class);
    return PassThruServiceAccountConfig.importServiceAccount(r, sa);
  }

  @Override
  PassThruServiceAccountConfig load(final Ref r, final ServiceAccount xml) {
    final PassThroughServiceAccount sa = Utils.narrow(xml, PassThroughServiceAccount.class);
    return PassThruServiceAccountConfig.load(r, sa);
  }

  @Override
  PassThruServiceAccountConfig createFromHandle(final ServiceAccountHandle h) {
    return PassThruServiceAccountConfig.fromHandle(h);
  }

  @Override
  PassThruServiceAccountHandle createHandle(final Ref ref, final String description, final boolean isNew) {
    // Handles made by the factory are always writable; only PassThruServiceAccountConfig.toHandle
    // can make read-only ones.
    return new PassThruServiceAccountHandle(ref, description, false, isNew);
  }
}
