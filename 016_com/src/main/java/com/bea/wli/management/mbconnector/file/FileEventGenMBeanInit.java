/*
 * Startup entry points: both load the file event generator configuration, and only initAdmin also
 * creates the FileEventGeneratorsMBeanImpl.
 */
package com.bea.wli.management.mbconnector.file;

import com.bea.wli.management.internal.WLIManagementException;

import weblogic.management.ManagementException;

public class FileEventGenMBeanInit
{
  public static void initAdmin()
    throws ManagementException, WLIManagementException
  {
    FileEventGenConfigManager.init();
    new FileEventGeneratorsMBeanImpl();
  }

  public static void initManaged()
    throws ManagementException, WLIManagementException
  {
    FileEventGenConfigManager.init();
  }
}
