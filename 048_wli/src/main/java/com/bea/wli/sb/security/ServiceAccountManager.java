package com.bea.wli.sb.security;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.management.configuration.ServiceAccountType;

/**
 * Bean that manages access to ServiceAccount configuration data.
 */
public interface ServiceAccountManager {

  /**
   * Gets the ServiceAccountType for the given ref.
   * @return the ServiceAccountType
   * @throws NotFoundException
   */
  ServiceAccountType getServiceAccountType(Ref ref) throws NotFoundException;

  /**
   * Get the username associated with the given static username/password
   * service account.
   * @param ref the Ref
   * @return the username
   * @throws NotFoundException if the ref does not exist or is not a static
   * username/password service account
   */
  public String getStaticAccountUsername(Ref ref) throws NotFoundException;
}
