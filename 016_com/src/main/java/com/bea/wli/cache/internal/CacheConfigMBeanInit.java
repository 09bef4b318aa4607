package com.bea.wli.cache.internal;

import com.bea.wli.management.internal.WLIManagementException;

import weblogic.management.ManagementException;

/**
 * Startup entry points. Both paths call CacheConfigManager.init(), which returns at once after its
 * first run, so calling either path again does no harm.
 */
public class CacheConfigMBeanInit {

  /**
   * Initialize the WLI CacheConfig MBean and the CacheConfigManager on the AdminServer
   *
   * @throws ManagementException
   * @throws WLIManagementException
   */
  public static void initAdmin() throws ManagementException,
                                        WLIManagementException {
    // Initialize the Config Manager
	  CacheConfigManager.init();
    // Create the configuration mbean
    new CacheConfigMBeanImpl("CacheConfiguration");
  }

  /**
   * Initialize the CacheConfigManager on the Managed Server
   */
  public static void initManaged() {
    // Initalize the config manager
	 CacheConfigManager.init();
  }
}
