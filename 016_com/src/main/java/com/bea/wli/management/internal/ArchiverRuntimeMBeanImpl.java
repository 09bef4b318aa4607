/*
 * Exposes the archiver as a runtime MBean named "Archiver" and forwards stop, start, row-count and
 * data-source lookups to ArchUtil. Failures from stopping, starting and the lookup are rethrown as
 * WLIArchiverException carrying the cause, while the row count is returned without wrapping. The
 * last run's start and end times are plain fields that stay 0 until a caller sets them.
 */
package com.bea.wli.management.internal;

import com.bea.wli.core.i18n.CoreMgmtTrArLogger;
import com.bea.wli.management.archiving.ArchUtil;
import com.bea.wli.management.archiving.WLIArchiverException;
import com.bea.wli.management.runtime.ArchiverRuntimeMBean;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;

/**
 * ArchiverRuntimeMBean implementation.
 */
public class ArchiverRuntimeMBeanImpl extends RuntimeMBeanDelegate implements ArchiverRuntimeMBean {
  private static final Logger _log = new InternalLogger(ArchiverRuntimeMBeanImpl.class.getName());

  public static final String NAME = "Archiver";

  private long _lastProcessStart;
  private long _lastProcessEnd;
  
  public ArchiverRuntimeMBeanImpl() throws ManagementException {
    super(NAME);
    _lastProcessStart = 0; 
    _lastProcessEnd = 0; 
  }
  
  public void stopCurrentRun() throws WLIArchiverException {
    try {
      ArchUtil.stopPurge();
    }
    catch (Exception ex) {
      final String text = "Failed to stop current purge run: " + ex.getMessage();
      throw new WLIArchiverException(text, ex);
    }
  }
  
  public void runWLIArchiver() throws WLIArchiverException {
    try {
      // Requests an immediate purge run through ArchUtil; the message prefix tells a start failure
      // apart from a stop failure.
      ArchUtil.schedulePurgeImmediate();
    }
    catch (Exception ex) {
      final String text = "Failed to start purge process: " + ex.getMessage();
      throw new WLIArchiverException(text, ex);
    }
  }
  
  public long getEventRowCount() throws WLIArchiverException {
    return ArchUtil.getEventRowCountTxnSafe();
  }
  
  public String[] getDataSouceJNDINames() throws WLIArchiverException {
    try {
      return ArchUtil.getDataSourceJNDINames();
    }
    catch (Exception ex) {
      // The full stack trace goes to the internal log only when debug is on. The catalog message
      // is logged every time, and the same text becomes the thrown exception's message.
      if (_log.isDebugEnabled()) {
        _log.error(CoreMgmtTrArLogger.logLookupDataSourceNamesLoggable(ex).getMessage(), ex);
      }
      CoreMgmtTrArLogger.logLookupDataSourceNames(ex);
      throw new WLIArchiverException(CoreMgmtTrArLogger.logLookupDataSourceNamesLoggable(ex).getMessage(), ex);
    }
  }

  public long getLastProcessStartTime() throws WLIArchiverException {
    return _lastProcessStart;
  }

  public long getLastProcessEndTime() throws WLIArchiverException {
    return _lastProcessEnd;
  }

  /**
   * Times are stored as given with no check, so callers choose the unit and must keep start and
   * end consistent.
   */
  public void setLastProcessStartTime(long time) {
    _lastProcessStart = time;
  }
  
  public void setLastProcessEndTime(long time) {
    _lastProcessEnd = time;
  }
}
