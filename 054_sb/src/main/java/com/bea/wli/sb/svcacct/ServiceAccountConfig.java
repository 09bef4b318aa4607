package com.bea.wli.sb.svcacct;

import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.management.configuration.ServiceAccountType;
import com.bea.wli.sb.services.ServiceAccount;
import com.bea.wli.security.encryption.PBE_EncryptionService;
import com.bea.wli.security.encryption.PBE_Exception;

import java.io.Serializable;
import java.util.Collection;
import java.util.Locale;

/**
 * Interface to a service account configuration content type. This supports both the
 * use of XMLBeans types as well as the internal format.
 */
abstract class ServiceAccountConfig implements Serializable {

  static final long serialVersionUID = 1L;

  /**
   * Get the ref to the service account.
   * @return the ref.
   */
  abstract Ref getRef();

  /**
   * Get the type of the service account.
   */
  abstract ServiceAccountType getType();

  /**
   * Validate this instance.
   * @param diags a sink for diagnostics.
   * @param locale a locale.
   */
  abstract void validate(final Diagnostics diags, final Locale locale);

  /**
   * Throws IllegalStateException if this instance is invalid, whereas validate reports problems
   * into a diagnostics sink.
   */
  abstract void assertValid() throws IllegalStateException;

  /**
   * Convert this instance to a handle type that can support the configuration
   * data type service.
   * @param readOnly true iff the handle will be read-only.
   */
  abstract ServiceAccountHandle toHandle(boolean readOnly);

  /**
   * Apply the changes in the handle to a new instance of this class and return
   * it.
   * @param handle the handle with the changes.
   * @return the new instance.
   */

  abstract ServiceAccountConfig applyChanges(final ServiceAccountHandle handle);

  /**
   * Copy this instance.
   * @return the new instance.
   */
  abstract ServiceAccountConfig copy();

  /**
   * Copy this instance, replacing the description with the specified
   * description.
   * @param newDescription the new description.
   * @return the new instance.
   */
  abstract ServiceAccountConfig copy(String newDescription);

  /**
   * Copy this instance, replacing the identity with the specified id.
   * @param newRef the new ref.
   * @return the new instance.
   */
  abstract ServiceAccountConfig changeIdentity(final Ref newRef);

  /**
   * Convert this instance to the XMLBeans type that is persisted.
   * @return the persisted form.
   */
  abstract ServiceAccount toPersistedForm();

  /**
   * Convert this instance to the XMLBeans type that is exported.
   * @param es the encryption service for exported data.
   * @return the exported form.
   * @throws PBE_Exception on encryption failure.
   */
  abstract ServiceAccount toExportedForm(final PBE_EncryptionService es) throws PBE_Exception;
  
  /**
   * Get the environment values of this instance.
   * @return the environment values.
   */
  abstract Collection<NonQualifiedEnvValue> getEnvValues();

  /**
   * Apply the given environment values and return the resulting instance.
   */
  abstract ServiceAccountConfig setEnvValues(Collection<NonQualifiedEnvValue> envValues);

  /**
   * Does this service account type have sensitive information contained in its
   * value?
   */
  abstract boolean hasSensitiveInformation();
}
