package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.AlreadyExistsException;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;

import java.util.Set;

/** ServiceAccount configuration MBean interface. */
public interface ServiceAccountConfigurationMBean {
  /**
   * Name passed with TYPE to the ResourceMBean constructor by the implementing class.
   */
  String NAME = "ServiceAccountConfiguration";
  /**
   * Fully qualified interface name, so moving or renaming the interface changes this value and
   * anything keyed on it.
   */
  String TYPE = ServiceAccountConfigurationMBean.class.getName();

  /**
   * Gets existing service accounts.
   * @return Set<Ref> the set of existing service accounts.
   */
  Set<Ref> getServiceAccounts();

  /**
   * Checks existence of service account.
   * @param serviceAccount
   * @return boolean true if service account exists.
   */
  boolean serviceAccountExists(Ref serviceAccount);

  /**
   * Gets service account handle.
   * @param serviceAccount
   * @return ServiceAccount
   * @throws NotFoundException
   */
  ServiceAccount getServiceAccount(Ref serviceAccount) throws NotFoundException;

  /**
   * Creates a new service account handle.
   * @param projectOrFolder
   * @param serviceAccountName
   * @param type
   * @param description
   * @return ServiceAccount
   * @throws AlreadyExistsException
   */
  ServiceAccount makeNewServiceAccountHandle(Ref projectOrFolder, String serviceAccountName, ServiceAccountType type, String description)
    throws AlreadyExistsException;

  /**
   * Changes handle type.
   * @param serviceAccountHandle
   * @param newType
   */
  ServiceAccount changeType(ServiceAccount serviceAccountHandle, ServiceAccountType newType);

  /**
   * Saves service account.
   * @param serviceAccountHandle
   */
  void saveServiceAccount(ServiceAccount serviceAccountHandle) throws NotFoundException, CreateException, UpdateException;
}
