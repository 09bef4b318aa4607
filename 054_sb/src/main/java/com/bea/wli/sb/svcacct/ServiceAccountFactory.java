/*
 * Abstract factory through which the manager builds service account configurations and handles,
 * with one subclass per account type, chosen by ServiceAccountManagerImpl.getFactory.
 */
package com.bea.wli.sb.svcacct;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.sb.services.ServiceAccount;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_Exception;

/**
 *  Implementations must be threadsafe.
 */
abstract class ServiceAccountFactory {

  abstract ServiceAccountConfig importServiceAccount(Ref ref, ServiceAccount h,
                                                     PBE_DecryptionService dec)
    throws ValidationException, PBE_Exception;

  abstract ServiceAccountConfig load(Ref ref, ServiceAccount from)
    throws ValidationException;

  /**
   * Called both when saving a new handle and when an update changes the account type, so it must
   * build a complete configuration from the handle alone.
   */
  abstract ServiceAccountConfig createFromHandle(ServiceAccountHandle handle);

  abstract ServiceAccountHandle createHandle(Ref ref, String description,
                                             boolean isNew);
}
