/*
 * MBean for one named file event generator. Creating it registers the name with
 * FileEventGenConfigManager, and its channel getter and setter pass the MBean's name to that
 * manager.
 */
package com.bea.wli.management.mbconnector.file;

import com.bea.wli.management.configuration.FileEventGenChannelConfiguration;
import com.bea.wli.management.internal.WLIConfigurationMBeanImpl;
import com.bea.wli.management.internal.WLIManagementException;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import javax.management.MBeanException;

import weblogic.management.ManagementException;

public class FileEventGenConfigurationMBeanImpl extends WLIConfigurationMBeanImpl {
  private static final Logger _log = new InternalLogger(FileEventGenConfigurationMBeanImpl.class.getName());

  /**
   * Adding an existing name changes nothing, so recreating the MBean keeps its stored channels;
   * any failure is wrapped in ManagementException.
   */
  public FileEventGenConfigurationMBeanImpl(String name)
    throws ManagementException, WLIManagementException
  {
    super(name, FileEventGenConfigurationMBeanImpl.class);
    try {
      FileEventGenConfigManager.addFileEventGenConfiguration(name);
    } catch (Exception e) {
      throw new ManagementException(e);
    }
  }

  public String getEventGeneratorName()
  {
    return getName();
  }

  /**
   * Validation errors from the manager, such as a null channel name, reach the caller as
   * MBeanException.
   */
  public void setChannels(FileEventGenChannelConfiguration[] channelsData)
    throws MBeanException
  {
    try
    {
      FileEventGenConfigManager.setChannels(getName(), channelsData);
    } catch (Exception e) {
      throw new MBeanException(e);
    }
  }

  /**
   * Errors are logged, not thrown, and the empty array is returned instead.
   */
  public FileEventGenChannelConfiguration[] getChannels()
  {
    FileEventGenChannelConfiguration[] cDatas = new FileEventGenChannelConfiguration[0];
    try
    {
      cDatas = FileEventGenConfigManager.getChannels(getName());
    } catch (Exception e) {
      _log.error("Unexpected exception when getting channels for File Event Generator", e);
    }
    return cDatas;
  }
}
