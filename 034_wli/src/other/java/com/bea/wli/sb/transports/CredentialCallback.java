package com.bea.wli.sb.transports;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.UsernamePassword;

import javax.security.auth.Subject;

import weblogic.security.KeyPairCredential;
import weblogic.security.UsernameAndPassword;

/**
 * Interface for callback to request credential objects.
 */
public interface CredentialCallback {

  /**
   * Get the username password info for a resource.
   * @param resourceRef A resource reference.
   * @return The username password.
   * @throws CredentialNotFoundException If credentials cannot be found.
   */
  public UsernamePassword getUsernamePassword(Ref resourceRef)
    throws CredentialNotFoundException;

  /**
   * Get the username password for a resource.
   * @param resourceRef The resource reference.
   * @return The username password.
   * @throws CredentialNotFoundException If credentials cannot be found.
   */
  public UsernameAndPassword getUsernamePasswordCredential(Ref resourceRef)
    throws CredentialNotFoundException;

  /**
   * Get an authenticated subject.
   * @return The subject.
   * @throws CredentialNotFoundException If credentials cannot be found.
   */
  public Subject getSubject() throws CredentialNotFoundException;

  /**
   * Get a key pair for SSL.
   * @return The key pair.
   * @throws CredentialNotFoundException If credentials cannot be found.
   */
  public KeyPairCredential getKeyPair() throws CredentialNotFoundException;
}
