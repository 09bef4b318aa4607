/*
 * Singleton factory that adapts the generic service-account factory calls to the static kind. Each
 * XML method narrows the generic ServiceAccount to StaticServiceAccount, throwing
 * IllegalArgumentException for another kind, and delegates to StaticServiceAccountConfig.
 * createHandle builds a blank editing handle.
 */
package com.bea.wli.sb.svcacct;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.services.ServiceAccount;
import com.bea.wli.sb.services.StaticServiceAccount;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_Exception;

final class StaticServiceAccountFactory extends ServiceAccountFactory {
  /**
   * Created eagerly, and the private constructor keeps it the only instance.
   */
  private static final StaticServiceAccountFactory _singleton = new StaticServiceAccountFactory();

  static StaticServiceAccountFactory getInstance() {
    return _singleton;
  }
  
  private StaticServiceAccountFactory() {
    // empty
  }
  
  @Override
  StaticServiceAccountConfig importServiceAccount(final Ref r,
                                                  final ServiceAccount xml,
                                                  final PBE_DecryptionService ds)
                                                  throws PBE_Exception {
    final StaticServiceAccount sa = Utils.narrow(xml, StaticServiceAccount.class);
    return StaticServiceAccountConfig.importServiceAccount(r, sa, ds);
  }

  @Override
  StaticServiceAccountConfig load(final Ref r, final ServiceAccount xml) {
    final StaticServiceAccount sa = Utils.narrow(xml, StaticServiceAccount.class);
    return StaticServiceAccountConfig.load(r, sa);
  }

  @Override
  StaticServiceAccountConfig createFromHandle(final ServiceAccountHandle h) {
    return StaticServiceAccountConfig.fromHandle(h);
  }

  @Override
  StaticServiceAccountHandle createHandle(final Ref ref,
                                          final String description,
                                          final boolean isNew) {
    // The username is passed as null because the handle constructor rejects a username when isNew
    // is true. The handle is editable (readOnly false).
    return new StaticServiceAccountHandle(ref, description, null, false, isNew);
  }
}
