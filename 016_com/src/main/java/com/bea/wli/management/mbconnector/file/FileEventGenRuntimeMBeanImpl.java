/*
 * Runtime MBean exposing the file and error counters of one event generator. Each getter and reset
 * looks up the FileEventGenRuntimeState stored under this MBean's name in
 * FileEventGenRuntimeManager and delegates to it.
 */
package com.bea.wli.management.mbconnector.file;

import com.bea.wli.management.runtime.FileEventGenRuntimeMBean;

import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;

public class FileEventGenRuntimeMBeanImpl extends RuntimeMBeanDelegate
  implements FileEventGenRuntimeMBean
{
  public FileEventGenRuntimeMBeanImpl(String name)
    throws ManagementException
  {
    super(name);
  }

  public String getEventGeneratorName()
  {
    return getName();
  }

  /**
   * The state exists only after registerRuntimeMBean has stored it under this name; otherwise the
   * lookup returns null and these calls throw NullPointerException.
   */
  public long getFileCount()
  {
    return FileEventGenRuntimeManager.getFileEventGenRuntimeState(getName()).getFileCount();
  }

  public long getResetTime()
  {
    return FileEventGenRuntimeManager.getFileEventGenRuntimeState(getName()).getFileCountResetTimestamp();
  }

  public void resetFileCount()
  {
    FileEventGenRuntimeManager.getFileEventGenRuntimeState(getName()).resetFileCount();
  }

  public long getErrorCount()
  {
    return FileEventGenRuntimeManager.getFileEventGenRuntimeState(getName()).getErrorCount();
  }

  public long getErrorResetTime()
  {
    return FileEventGenRuntimeManager.getFileEventGenRuntimeState(getName()).getErrorCountResetTimestamp();
  }

  public void resetErrorCount()
  {
    FileEventGenRuntimeManager.getFileEventGenRuntimeState(getName()).resetErrorCount();
  }
}
