/*
 * Tracks publishing state for one service reference: the ref and service definition, the version
 * being published, and what the last sync attempt reported. Callers update the sync fields through
 * setters, then take an AutoPublishStatusData snapshot through getAutoPublishStatusData, which
 * AutoPublishStatus wraps for reading.
 */
package com.bea.wli.sb.uddi;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.services.ServiceDefinition;

import java.io.Serializable;

public class AutoPublishRefInfo {
  private Ref ref;
  private ServiceDefinition serviceDefinition;
  private long version;
  private String serviceName;
  /**
   * -1 is the starting value, meaning no successful sync has been recorded yet.
   */
  private long lastSyncedVersion = -1L;
  private String action;
  private long lastSyncedTime;
  private long nextRetryTime;
  private String errorMsg;

  public static final String NO_ERROR = "_com.bea.wli.sb.uddi.autopublish_NoError_";
  public static final long ERROR_VERSION = -2l;

  public AutoPublishRefInfo(Ref ref, ServiceDefinition serviceDefinition, long version) {
    this.ref = ref;
    this.serviceDefinition = serviceDefinition;
    // The display name starts as the ref's full name; a null ref throws NullPointerException here.
    // setServiceName can replace it later.
    this.serviceName = ref.getFullName();
    this.version = version;
    // A new entry reports "In-Process" until setErrorMsg records an outcome.
    this.errorMsg = "In-Process";
  }

  public Ref getRef() {
    return ref;
  }

  public ServiceDefinition getServiceDefinition() {
    return serviceDefinition;
  }

  public long getVersion() {
    return version;
  }

  public void setServiceName(String serviceName) {
    this.serviceName = serviceName;
  }

  public void setLastSyncedVersion(long lastSyncedVersion) {
    this.lastSyncedVersion = lastSyncedVersion;
  }

  public void setLastSyncedTime(long lastSyncedTime) {
    this.lastSyncedTime = lastSyncedTime;
  }

  public void setNextRetryTime(long nextRetryTime) {
    this.nextRetryTime = nextRetryTime;
  }

  public void setErrorMsg(String errorMsg) {
    this.errorMsg = errorMsg;
  }

  public void setAction(String action) {
    this.action = action;
  }

  /**
   * Copies the current field values into a new object, so setter calls made later on this info do
   * not change a snapshot already handed out.
   */
  AutoPublishStatusData getAutoPublishStatusData() {
    return new AutoPublishStatusData(serviceName, lastSyncedVersion, lastSyncedTime, nextRetryTime,
        errorMsg, action);
  }

  /**
   * A serializable holder of the status fields; the fields have package access so
   * AutoPublishStatus can read them directly.
   */
  static class AutoPublishStatusData implements Serializable {
    String serviceName;
    long lastSyncedVersion = -1L;
    long lastSyncedTime;
    long nextRetryTime;
    String errorMsg;
    String action;
    
    /**
     * Only the name is set here; lastSyncedVersion stays -1 and the other fields take Java
     * defaults (0 or null).
     */
    public AutoPublishStatusData(String serviceName) {
      this.serviceName = serviceName;
    }

    public AutoPublishStatusData(String serviceName, long lastSyncedVersion, long lastSyncedDate,
        long nextRetryTime, String errorMsg, String action) {
      // The lastSyncedDate parameter is stored as lastSyncedTime.
      this.lastSyncedTime = lastSyncedDate;
      this.nextRetryTime = nextRetryTime;
      this.errorMsg = errorMsg;
      this.lastSyncedVersion = lastSyncedVersion;
      this.serviceName = serviceName;
      this.action = action;
    }
  }
}
