/*
 * Keeps the single access-control init manager for the process and wires the access-control hooks
 * into ConfigService. createInstance builds it once, and getInstance hands it out afterwards.
 * While it is built, the importer is registered only when this is an admin server with config
 * management enabled. The lifecycle listener is registered in every case. The admin flag is kept
 * for later isAdminServer and checkIsAdminServer calls.
 */
package com.bea.wli.sb.svcacl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.sb.security.AccessControlInitManager;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.SecurityServiceManager;

/*  (1) registers AccessControlImporter (with ConfigService) on an admin server with config
 *  management enabled (2) registers AccessControlLifecycleListener (with ConfigService)
 * 
 */
final class AccessControlInitManagerImpl implements AccessControlInitManager {

  private static AccessControlInitManagerImpl _instance;

  private final boolean  _isAdminServer;


  static synchronized  AccessControlInitManagerImpl createInstance(ConfigService cs,
                                                                   AuthenticatedSubject kernelId, 
                                                                   boolean isAdminServer, 
                                                                   boolean isConfigManagementEnabled) throws Exception { 
    // Only one instance may be created. A second createInstance call fails with
    // IllegalStateException instead of registering the hooks twice.
    if (_instance != null) {
      throw new IllegalStateException("internal error: the service account manager was already initialized");
    } 
    try { 
      _instance = new AccessControlInitManagerImpl(cs, kernelId, isAdminServer, isConfigManagementEnabled);
      return _instance;
    } catch (Exception e) {
      // Leaving _instance null after a failed construction keeps getInstance throwing. It also
      // lets a later createInstance call try again.
      _instance = null;
      throw e;
    }
  }


  static synchronized AccessControlInitManagerImpl getInstance()  {
    if (_instance == null) {
      throw new IllegalStateException("internal error: the access control init has not been initialized or has already shutdown");
    }
    return _instance;
  }




  private AccessControlInitManagerImpl(ConfigService cs,
                                       AuthenticatedSubject kernelId, 
                                       boolean isAdminServer, 
                                       boolean isConfigManagementEnabled) { 
    Utils.debug("initializing AccessControlInitManager"); 
    SecurityServiceManager.checkKernelIdentity(kernelId);
    _isAdminServer = isAdminServer;
    SecurityServiceManager.checkKernelIdentity(kernelId);
    // Both flags must be true for the import hook. A managed server, or an admin server without
    // config management, never strips policies during import.
    if ((_isAdminServer && isConfigManagementEnabled) ) {
      cs.registerimportHook(new AccessControlImporter(cs));
      Utils.debug("registered Access Control Importer with ConfigService");
    }
    cs.registerResourceLifecycleListener(AccessControlLifecycleListener.getInstance());      
    Utils.debug("registered Access Control Activation Listener with ConfigService");
    Utils.debug("registered AccessControlInitManager");
  }


  boolean isAdminServer() { 
    return _isAdminServer;
  }


  /**
   * Guard for admin-only operations. It throws IllegalStateException when the instance was created
   * with isAdminServer false.
   */
  void checkIsAdminServer() { 
    if (!_isAdminServer) {
      throw new IllegalStateException("this method should only be called within the admin server");
    }
  }


}
