/*
 * Per-type builder of service provider configs from an import (decrypted with a PBE service), a
 * persisted entry or a handle, and of editing handles; ServiceProviderManagerImpl.getFactory picks
 * the instance by type.
 */
package com.bea.wli.sb.svcprov;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.services.ServiceProviderEntry;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_Exception;

abstract class ServiceProviderFactory {
  abstract ServiceProviderConfig importServiceProvider(Ref ref, ServiceProviderEntry e, PBE_DecryptionService dec) throws PBE_Exception;
  abstract ServiceProviderConfig load(Ref ref, ServiceProviderEntry e);
  abstract ServiceProviderConfig createFromHandle(ServiceProviderHandle h);
  abstract ServiceProviderHandle createHandle(Ref ref, String description, boolean isNew);
}
