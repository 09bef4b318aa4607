/*
 * Wraps the platform's subject utilities for the module's security context service. The kernel
 * identity given at construction authorizes looking up the current subject and running actions as
 * another subject. Anonymous-subject creation, anonymous checks and display strings go straight to
 * SubjectUtils and do not use that identity.
 */
package com.bea.wli.sb.security;

import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.SecurityServiceManager;

/**
 * Wrapper for WLS security context service.
 */
final class WLSSecurityContextService implements SecurityContextService
{
  private final AuthenticatedSubject _kernelId;
  
  WLSSecurityContextService (AuthenticatedSubject kernelId) 
  {
    // Stored unchecked; the platform calls below need it to read or switch the thread's subject.
    _kernelId = kernelId;
  }
  
  public AuthenticatedSubject getAnonymousSubject () {
    return SubjectUtils.getAnonymousSubject ();
  }
  
  
  public AuthenticatedSubject getCurrentSubject () 
  {
    return SecurityServiceManager.getCurrentSubject (_kernelId);
  }

    
  public <T> T runAs (
    AuthenticatedSubject  subject,
    PrivilegedAction<T>   action
 )
  {
    // The action runs with the given subject as the current subject, and its result is cast to T
    // without a check.
    return (T) SecurityServiceManager.runAs (_kernelId, subject, action);
  }
  
  
  public <T> T runAs (
    AuthenticatedSubject        subject,
    PrivilegedExceptionAction<T> action
  ) throws PrivilegedActionException 
  {
    // A checked exception thrown by the action comes back wrapped in PrivilegedActionException,
    // which is passed on to the caller.
    return (T) SecurityServiceManager.runAs (_kernelId, subject, action);
  }

  
  public String displaySubject (AuthenticatedSubject subject) {
    return SubjectUtils.displaySubject (subject);
  }

  
  public boolean isAnonymousSubject (AuthenticatedSubject subject) {
    return SubjectUtils.isUserAnonymous (subject);
  }    
}
