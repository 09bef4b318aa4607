/*
 * Adapts the platform RoleManager to RoleManagerService and returns role names as an unmodifiable
 * set of strings. Roles can be asked for a principal that must be an authenticated subject, or for
 * a user name. A user name is first turned into a subject by impersonation through the default
 * realm's principal authenticator. Both paths end in the same role-map lookup and conversion.
 */
package com.bea.wli.sb.security;

import com.bea.wli.sb.security.spi.SecurityProviderContextHandler;

import java.security.AccessController;
import java.security.Principal;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.login.LoginException;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.ContextHandler;
import weblogic.security.service.PrincipalAuthenticator;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.RoleManager;
import weblogic.security.service.SecurityServiceManager;
import weblogic.security.spi.Resource;

/**
 * Wrapper for WLS role manager.
 */
final class WLSRoleManagerService implements RoleManagerService {
  private final RoleManager _rm;
  /**
   * Resolved once at class load through a privileged action; used only to obtain the principal
   * authenticator.
   */
  private static final 
  AuthenticatedSubject kernelId 
  = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  /**
   * Ctor
   * @param rm the role manager, may be null
   */
  WLSRoleManagerService(RoleManager rm) {
    // A null manager is allowed; role lookups then always return an empty set.
    _rm = rm;
  }


  public Set<String> getRoles(Principal         s,
                              Resource          r,
                              SecurityProviderContextHandler ctx) {
    // Only authenticated subjects can be passed to the role manager, so other principal types are
    // rejected up front rather than failing in a cast.
    if (!(s instanceof AuthenticatedSubject)) {
      throw new IllegalStateException ("Invalid Aunthenticated Subject");
    }
    // A null context is accepted and passed through as null; only a non-null handler of the wrong
    // type is rejected.
    if (ctx != null && !(ctx instanceof ContextHandler)) {
      throw new IllegalStateException ("Invalid Context Handler");      
    }
    Map roleMap = _rm != null ? 
      _rm.getRoles((AuthenticatedSubject) s, r, (ContextHandler) ctx) : null;
    return fromRoleMap(roleMap);      
  }


  public Set<String> getRoles(String username, Resource resource, SecurityProviderContextHandler ctx) throws LoginException {
    String realm = SecurityServiceManager.getDefaultRealmName ();
    // The authenticator for the default realm is obtained under the kernel identity.
    PrincipalAuthenticator authenticator = SecurityServiceManager.getPrincipalAuthenticator(kernelId, realm);
    if(authenticator == null) {
      throw new IllegalStateException("Could not locate a principal authenticator for the default realm; the principal authenticator is null");
    }
    // Impersonation builds a subject for the user without a password.
    AuthenticatedSubject subject = authenticator.impersonateIdentity(username);
    return getRoles(subject, resource, ctx);
  }

  /**
   * Only String keys of the role map are kept, so a map with keys "Admin" and 5 yields {"Admin"}.
   * A null map becomes an empty set, which lets callers iterate without a null check.
   */
  private static Set<String> fromRoleMap(Map roleMap) {
    if (roleMap == null) {
      return Collections.emptySet();
    }
    Set<String> roles = new HashSet<String>(roleMap.keySet().size());
    for (Object o : roleMap.keySet()) {
      if (o instanceof String) {
        roles.add((String) o);
      }
    }
    return Collections.unmodifiableSet(roles);
  }

  // Debug operations.
  static boolean isDebugEnabled() {
    return SecurityModuleDebug.isDebugEnabled();
  }

  static void debug(String msg) {
    SecurityModuleDebug.debug(msg);
  }

  static void debug(String msg, Throwable t) {
    SecurityModuleDebug.debug(msg, t);
  }
}
