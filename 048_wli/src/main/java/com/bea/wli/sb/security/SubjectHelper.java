package com.bea.wli.sb.security;

import com.bea.wli.config.Ref;

import javax.security.auth.Subject;

/**
 * Helper for creating JAAS Subjects to represent
 * principals for outbound service calls.
 */
public interface SubjectHelper {

  /**
   * Returns the JAAS Subject associated with the given service account.
   */
  public Subject getSubject(Ref serviceAccountRef) throws CredentialNotFoundException;

}
