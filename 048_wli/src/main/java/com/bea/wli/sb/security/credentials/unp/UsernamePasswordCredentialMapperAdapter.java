package com.bea.wli.sb.security.credentials.unp;

import com.bea.wli.sb.security.ProviderNotFoundException;

import weblogic.security.spi.Resource;

/**
 * Each change method reports its outcome through a CredMapperChangeResult instead of declaring
 * checked exceptions, so callers need to check failed() as well as initiated(). Only
 * checkCredentialMapperAvailable reports a missing provider by throwing, as
 * ProviderNotFoundException. Every change method takes the Resource to update. The anonymous
 * mapping methods take no domain user, because there is one anonymous entry per resource.
 */
public interface UsernamePasswordCredentialMapperAdapter {

  /**
   * Checks that a credential mapper is available. Returns normally if it is,
   * otherwise throws ProviderNotFoundException.
   * 
   * @throws ProviderNotFoundException
   *           if no suitable credential mapper is available
   */
  void checkCredentialMapperAvailable() throws ProviderNotFoundException;


  /**
   * Sets given {@code remoteUser} enterprise user ID for the principal
   * {@code domainUser} in the mapping repository used for credential mapping.
   * 
   * @param resource
   *          credential mapping resource to update
   * @param domainUser
   *          domain user name
   * @param remoteUser
   *          remote user name
   * 
   * @return the result of the change
   */
  CredMapperChangeResult setRemoteUser(
      Resource resource,
      String domainUser,
      String remoteUser);

  /**
   * Deletes the remote user mapping for the principal {@code domainUser}.
   * 
   * @param resource
   *          credential mapping resource to update
   * @param domainUser
   *          domain user name
   * 
   * @return the result of the change
   */
  CredMapperChangeResult deleteRemoteUser(
      Resource resource,
      String domainUser);

  /**
   * Sets given {@code mappedUser} mapped user for principal
   * {@code domainUser} against resource {@code resource}.
   * 
   * @param resource
   *          credential mapping resource to update
   * @param domainUser
   *          domain user name
   * @param mappedUser
   *          mapped user name
   * 
   * @return the result of the change
   */
  CredMapperChangeResult setUserMapping(
      Resource resource,
      String domainUser,
      String mappedUser);

  /**
   * Deletes the mapped user for principal {@code domainUser}.
   * 
   * @param resource
   *          credential mapping resource to update
   * @param domainUser
   *          domain user name
   * 
   * @return the result of the change
   */
  CredMapperChangeResult deleteUserMapping(Resource resource, String domainUser);

  /**
   * Sets given {@code mappedUser} mapped user as the anonymous user mapping in credential
   * mapping store.
   * 
   * @param resource
   *          credential mapping resource to update
   * @param mappedUser
   *          mapped user name to set
   * 
   * @return the result of the change
   */
  CredMapperChangeResult setAnonymousUserMapping(Resource resource, String mappedUser);

  /**
   * Deletes the anonymous user mapping in credential mapping store.
   * 
   * @param resource
   *          credential mapping resource to update
   * 
   * @return the result of the change
   */
  CredMapperChangeResult deleteAnonymousUserMapping(Resource resource);

}
