/*
 * Adapts the platform AuthorizationManager to AuthorizationService. Access checks without an
 * explicit subject first resolve the thread's current subject using the stored kernel identity,
 * then take the same path as checks with an explicit subject. There the context handler is cast to
 * the platform ContextHandler before the manager decides.
 */
package com.bea.wli.sb.security;

import com.bea.wli.sb.security.spi.SecurityProviderContextHandler;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.AuthorizationManager;
import weblogic.security.service.ContextHandler;
import weblogic.security.service.SecurityServiceManager;
import weblogic.security.spi.Resource;

/**
 * Wrapper for WLS authorizer service.
 */
final class WLSAuthorizationServiceImpl implements AuthorizationService
{
  private final AuthorizationManager _am;
  private final AuthenticatedSubject _kernelId;

  
  
  /**
   * Cstor
   * @param am must not be null
   * @param kernelId the kernel identity
   * @throws IllegalArgumentException on <code>am</code> is <code>null</code>*/
  WLSAuthorizationServiceImpl (
    AuthorizationManager am,
    AuthenticatedSubject kernelId
  )
  {
    if (am == null)
    {
      throw new IllegalArgumentException ();
    }
    _am = am;    
    // Only the manager is null-checked; the kernel identity is stored as given and used solely to
    // look up the current subject.
    _kernelId = kernelId;
  }
  
  
  public boolean isAccessAllowed (
    Resource                       res,
    SecurityProviderContextHandler ch
  )
  {
    // Reading the current subject requires the kernel identity, which is why it is kept as a
    // field.
    AuthenticatedSubject subject = SecurityServiceManager.getCurrentSubject (_kernelId);
    return isAccessAllowed (subject, res, ch);
  }
  
  public boolean isAccessAllowed (
    AuthenticatedSubject           subj,
    Resource                       res,
    SecurityProviderContextHandler ch
  )
  {       
    // The cast throws ClassCastException for a handler that is not also a platform ContextHandler;
    // a null handler passes through.
    return _am.isAccessAllowed (subj, res, (ContextHandler) ch);
  }
}
