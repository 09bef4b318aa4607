/*
 * Singleton that keeps versioning configuration MBeans in step with deployments through the
 * manager returned by VersionContext.get(). On deployment, each web application's wlw-config is
 * merged into the manager and saved, then MBeans are registered for the groups whose URIs belong
 * to that application. On undeployment, an empty config is merged instead. Every operation does
 * nothing while the manager is absent or disabled. Instance methods synchronize on the singleton,
 * while the static shutdown locks the class.
 */
package com.bea.wli.bpm.runtime.versioning;

import com.bea.wli.core.i18n.CoreBpmLogger;
import com.bea.wli.management.BPMComponent;
import com.bea.wli.management.BPMComponentException;
import com.bea.wli.management.MBeanHelper;
import com.bea.wli.management.configuration.VersioningConfigurationMBean;
import com.bea.wlw.runtime.core.config.WlwConfigDocument;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class VersioningConfigurationHelper
{
  public static VersioningConfigurationHelper get()
  {
    return _instance;
  }

  public synchronized void registerMBeans(Map configMap) throws VersionException {
    VersionManagerImpl mgrImpl = (VersionManagerImpl)VersionContext.get();
    if ((null == mgrImpl) || (!(mgrImpl.isEnabled()))) {
      return;
    }

    Iterator it = configMap.keySet().iterator();

    while (it.hasNext()) {
      String webAppName = (String)it.next();
      // Merging and saving come before the MBean update so that getGroupURIs there already
      // reflects this application's new config.
      mgrImpl.mergeWlwConfig(webAppName, (WlwConfigDocument.WlwConfig)configMap.get(webAppName));

      mgrImpl.saveToDisk();

      udpateVersioningMBeans(webAppName, true);
    }
  }

  public synchronized void unregisterMBeans(Map configMap) throws VersionException {
    VersionManagerImpl mgrImpl = (VersionManagerImpl)VersionContext.get();
    if ((null == mgrImpl) || (!(mgrImpl.isEnabled()))) {
      return;
    }

    Iterator it = configMap.keySet().iterator();

    while (it.hasNext()) {
      String webAppName = (String)it.next();
      // Passing null removes the application's config, so its groups are missing from the group
      // set and their MBeans are unregistered below.
      mgrImpl.mergeWlwConfig(webAppName, null);

      mgrImpl.saveToDisk();

      udpateVersioningMBeans(webAppName, false);
    }
  }

  /**
   * Registers an MBean for every group the manager currently knows, regardless of web application.
   */
  public synchronized void registerMBeans() throws BPMComponentException {
    VersionManager mgr = VersionContext.get();
    if ((null == mgr) || (!(mgr.isEnabled()))) {
      return;
    }

    String[] groupUris = mgr.getGroupURIs();
    if (null == groupUris) {
      return;
    }

    for (int i = 0; i < groupUris.length; ++i)
      BPMComponent.registerVersioningConfigurationMBean(groupUris[i]);
  }

  public static synchronized void shutdown()
  {
    VersionManagerImpl mgrImpl = (VersionManagerImpl)VersionContext.get();
    if ((null == mgrImpl) || (!(mgrImpl.isEnabled()))) {
      return;
    }

    // Disabling the manager turns every other method of this class into a no-op.
    mgrImpl.setEnabled(false);
  }

  /**
   * A group belongs to the web application when its URI has the application name right after the
   * leading slash, for example "/shop/proc/A.jpd" for "shop". Registration happens only on
   * deployment, but the stale-MBean sweep runs in both directions.
   */
  private void udpateVersioningMBeans(String webAppName, boolean isDeployment)
  {
    VersionManager mgr = VersionContext.get();
    if ((null == mgr) || (!(mgr.isEnabled()))) {
      return;
    }

    String[] groups = mgr.getGroupURIs();
    Set groupSet = new HashSet();

    for (int i = 0; (null != groups) && (i < groups.length); ++i) {
      String groupURI = groups[i];

      // The offset of 1 skips the leading '/' of the group URI.
      if (groupURI.startsWith(webAppName, 1)) {
        groupSet.add(groupURI);
      }
    }

    String[] uris = null;

    if (isDeployment) {
      uris = (String[])groupSet.toArray(new String[groupSet.size()]);
      for (int i = 0; i < uris.length; ++i) {
        String groupURI = uris[i];
        try {
          BPMComponent.registerVersioningConfigurationMBean(groupURI);
        }
        catch (BPMComponentException e) {
          // Failures are logged per group so that one failure does not stop the remaining
          // registrations.
          CoreBpmLogger.logMBeanUpdateVersionError(groupURI, e.getMessage());
        }
      }
    }

    VersioningConfigurationMBean[] mbeans = MBeanHelper.getVersioningConfigurationMBeans();

    String groupURI = null;

    // drop MBeans of this web application whose groups no longer exist
    for (int i = 0; i < mbeans.length; ++i) {
      groupURI = mbeans[i].getGroup();
      if ((groupURI.startsWith(webAppName, 1)) && (!(groupSet.contains(groupURI))))
        try {
          BPMComponent.unregisterVersioningConfigurationMBean(groupURI);
        }
        catch (BPMComponentException e) {
          CoreBpmLogger.logMBeanUnregisterVersionError(groupURI, e.getMessage());
        }
    }
  }

  public void validateUpdate(String serviceURI, boolean enabled, long activationTime, long deactivationTime)
    throws VersionException
  {
  }

  private VersioningConfigurationHelper()
  {
  }

  /**
   * Created eagerly when the class loads and returned by get().
   */
  private static VersioningConfigurationHelper _instance = new VersioningConfigurationHelper();
}
