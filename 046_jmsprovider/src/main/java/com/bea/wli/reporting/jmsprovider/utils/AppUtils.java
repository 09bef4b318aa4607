/*
 * Static helpers over WebLogic management services, each using the kernel identity. The server
 * name and production-mode flag come from a RuntimeAccess and DomainMBean cached by a lazy init.
 * Application targets are read from the domain's deployment entry, and application state from the
 * first AppRuntimeStateRuntimeMBean among the domain's runtime MBeans.
 */
package com.bea.wli.reporting.jmsprovider.utils;

import java.security.AccessController;

import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.provider.ManagementService;
import weblogic.management.provider.RuntimeAccess;
import weblogic.management.runtime.AppRuntimeStateRuntimeMBean;
import weblogic.management.runtime.RuntimeMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public class AppUtils {


  private static final AuthenticatedSubject kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
  public final static String SB_KERNEL_APP_NAME = "XBus Kernel";
  /**
   * Read without locking by the getters; init sets it only after both cached fields are assigned.
   */
  private static boolean initialized = false;
  private static RuntimeAccess raccess;
  private static DomainMBean domain;

  public static String getServerName() {
    if (!initialized)
      init();
    return raccess.getServerName();
  }

  public static boolean isProductionModeEnabled() {
    if (!initialized)
      init();
    return domain.isProductionModeEnabled();
  }

  /**
   * Never returns null: an unknown application or a null target list yields an empty array.
   */
  public static TargetMBean[] getAppTargets(String applicationId) {
    AppDeploymentMBean app = ManagementService.getRuntimeAccess(kernelId).getDomain().lookupAppDeployment(applicationId);
    if (app == null) {
      return new TargetMBean[0];
    }
    TargetMBean[] targets = app.getTargets();
    if (targets != null && targets.length != 0)
      return targets;
    if (targets == null)
      targets = new TargetMBean[0];

    return targets;
  }

  /**
   * Synchronized so that concurrent first calls assign the fields one at a time.
   */
  private static synchronized void init() {
    raccess = ManagementService.getRuntimeAccess(kernelId);
    domain = ManagementService.getRuntimeAccess(kernelId).getDomain();
    initialized = true;
  }

  /**
   * Uses the first AppRuntimeStateRuntimeMBean found and returns null when there is none.
   */
  public static String getAppState(String applicationId, String target)
         throws Exception {
    AppRuntimeStateRuntimeMBean arsrmb = null;
    RuntimeMBean[] srmbs = ManagementService.getDomainAccess(kernelId).getRuntimeMBeans();
    for (RuntimeMBean srmb : srmbs)
      if (srmb instanceof AppRuntimeStateRuntimeMBean) {
        arsrmb = (AppRuntimeStateRuntimeMBean) srmb;
        break;
      }
    return arsrmb != null?arsrmb.getCurrentState(applicationId, target):null;
  }
}
