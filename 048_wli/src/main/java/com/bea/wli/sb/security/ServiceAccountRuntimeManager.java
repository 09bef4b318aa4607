package com.bea.wli.sb.security;

import com.bea.wli.config.Ref;

import javax.security.auth.Subject;

/**
 * Bean that manages access to runtime service account credentials.
 */
public interface ServiceAccountRuntimeManager {


  /**
   * Gets the UsernamePassword for the given ref.
   * @return the UsernamePassword
   * @throws CredentialNotFoundException
   */
  UsernamePassword getUsernamePasswordCredential(Ref ref)
      throws CredentialNotFoundException;

  /**
   * Gets the UsernamePassword for the given ref.
   * @return the UsernamePassword
   * @throws CredentialNotFoundException
   */
  UsernamePassword getUsernamePasswordCredential(Ref ref, RequestSecurityContext req)
      throws CredentialNotFoundException;

  /**
   * Returns the JAAS Subject associated with the given service account.
   * @param ref the ServiceAccount ref to map to a Subject
   * @return a Subject
   * @throws CredentialNotFoundException 
   */
  Subject getSubject(Ref ref, RequestSecurityContext req) throws CredentialNotFoundException;
  
  /**
   * Lookup by Ref alone; like the other lookups here, a missing credential is reported as
   * CredentialNotFoundException.
   */
  public UsernamePassword _21_service_account_to_username_password(Ref ref) throws CredentialNotFoundException;

  /**
   * Overload that takes a boolean flag in place of a RequestSecurityContext.
   */
  public UsernamePassword getUsernamePasswordCredential(Ref ref, boolean userProvidedCredOnly)
			throws CredentialNotFoundException;

}
