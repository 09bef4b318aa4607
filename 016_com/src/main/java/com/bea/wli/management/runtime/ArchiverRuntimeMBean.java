/*
 * Declares the management operations of an archiver runtime MBean: starting and stopping a run,
 * reading an event row count and data source JNDI names, and reading or setting the last process
 * start and end times in milliseconds.
 */
package com.bea.wli.management.runtime;

import com.bea.wli.management.archiving.WLIArchiverException;

import weblogic.management.runtime.RuntimeMBean;

public interface ArchiverRuntimeMBean extends RuntimeMBean {
  
  public void runWLIArchiver() throws WLIArchiverException;
  
  public void stopCurrentRun() throws WLIArchiverException;
  
  public long getEventRowCount() throws WLIArchiverException;
  
  public String[] getDataSouceJNDINames() throws WLIArchiverException;
  
  public long getLastProcessStartTime() throws WLIArchiverException;
  
  public long getLastProcessEndTime() throws WLIArchiverException;
  
  public void setLastProcessStartTime(long millis);
  
  public void setLastProcessEndTime(long millis);
  
  /**
   * The same number is the serialVersionUID of ArchiverRuntimeMBean_Stub, so this constant and the
   * stub's serialized form agree.
   */
  static final long CACHING_STUB_SVUID = 5536859911319074891L;
}
