/*
 * Public entry point that creates the access-control init manager.
 */
package com.bea.wli.sb.svcacl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.sb.security.AccessControlInitManager;

import weblogic.security.acl.internal.AuthenticatedSubject;

public class AccessControlManagerFactory {



  public static AccessControlInitManager getInstance(ConfigService           cs,
                                                     AuthenticatedSubject    kernelId, 
                                                     boolean                 isAdminServer,
                                                     boolean                 isConfigManagementEnabled) 
  throws Exception {
    // Delegates to createInstance. A second call therefore throws IllegalStateException rather
    // than returning the existing manager.
    return AccessControlInitManagerImpl.createInstance(cs, kernelId, isAdminServer, isConfigManagementEnabled);
  }
  


}
