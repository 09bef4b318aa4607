/*
 * Checks whether a named user holds a named role. It asks the role manager of the security module,
 * reached with the kernel identity, for the user's roles on the top-level proxy service resource,
 * then tests whether the role is among them.
 */
package com.bea.wli.sb.stages.functions;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.sb.security.ALSBProxyServiceResource;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;

import java.security.AccessController;
import java.util.Set;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * XPath extension function that tells whether a user has a role on the
 * top-level proxy service resource.
 */
public class IsUserInRoleFunction {


  private static final AuthenticatedSubject kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  public static boolean isUserInRole(String userName, String roleName)
    throws Exception
  {
    SecurityModule securityModule = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(kernelId);
    Set<String> roles = securityModule.getRoleManagerService().getRoles(userName, 
      ALSBProxyServiceResource.getTopALSBProxyServiceResource(), null);
    
    // A null role set counts as holding no roles, so the result is false rather than an exception.
    return (roles != null && roles.contains(roleName));
  }
  

}
