/*
 * Contract for a service provider's stored configuration: validation, conversion to an editing
 * handle and back through applyChanges, persisted and exported forms (export takes a PBE
 * encryption service), environment values, and key lookup by purpose. Methods that change the
 * configuration return a ServiceProviderConfig, so callers must use the returned object.
 */
package com.bea.wli.sb.svcprov;

import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.management.configuration.ServiceProviderType;
import com.bea.wli.sb.services.ServiceProviderEntry;
import com.bea.wli.security.encryption.PBE_EncryptionService;
import com.bea.wli.security.encryption.PBE_Exception;

import java.util.Collection;
import java.util.Locale;

abstract class ServiceProviderConfig {
  abstract Ref getRef();
  abstract ServiceProviderType getType();
  abstract void validate(Diagnostics chain, Locale loc);
  /**
   * Declared to signal invalid state with IllegalStateException; the runtime's constructor relies
   * on this.
   */
  abstract void assertValid() throws IllegalStateException;
  abstract ServiceProviderHandle toHandle(boolean readOnly);
  /**
   * ServiceProviderManagerImpl uses this only when the handle's type matches the stored type.
   */
  abstract ServiceProviderConfig applyChanges(ServiceProviderHandle handle);
  abstract ServiceProviderConfig copy();
  abstract ServiceProviderConfig changeIdentity(Ref newRef);
  abstract ServiceProviderEntry toPersistedForm();
  abstract ServiceProviderEntry toExportedForm(PBE_EncryptionService es) throws PBE_Exception;
  abstract Collection<NonQualifiedEnvValue> getEnvValues();
  abstract ServiceProviderConfig setEnvValues(Collection<NonQualifiedEnvValue> qualifiedEnvValue);
  abstract boolean hasSensitiveInformation();
  abstract boolean hasKeyPairCredential(ProxyServiceProvider.CredentialPurpose p);
}
