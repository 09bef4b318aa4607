/*
 * Checks whether a named user belongs to a named group in the default security realm. It gets the
 * realm's principal authenticator with the kernel identity, builds a subject for the user name
 * without a password, and tests that subject's groups.
 */
package com.bea.wli.sb.stages.functions;

import java.security.AccessController;

import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrincipalAuthenticator;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

/**
 * XPath extension function that tells whether a user belongs to a group
 * of the default security realm.
 */
public class IsUserInGroupFunction {

  /**
   * Subject used only to obtain the principal authenticator.
   */
  private static final AuthenticatedSubject kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  public static boolean isUserInGroup(String userName, String groupName)
    throws Exception
  {
    String realmName = SecurityServiceManager.getDefaultRealmName();
    PrincipalAuthenticator authManager = SecurityServiceManager.getPrincipalAuthenticator(kernelId, realmName);
    AuthenticatedSubject subject = authManager.impersonateIdentity(userName);
    return SubjectUtils.isUserInGroup(subject, groupName);
  }  
}
