/*
 * Exposes an AutoPublishStatusData snapshot through read-only getters for error, name, sync time,
 * retry time and action.
 */
package com.bea.wli.sb.uddi;

import java.io.Serializable;

public class AutoPublishStatus implements Serializable {
  AutoPublishRefInfo.AutoPublishStatusData _data;

  /**
   * The data is held by reference, and a null one makes every getter throw NullPointerException.
   */
  public AutoPublishStatus(AutoPublishRefInfo.AutoPublishStatusData data) {
    this._data = data;
  }

  public String getErrorMessage() {
    return _data.errorMsg;
  }

  public String getServiceName() {
    return _data.serviceName;
  }

  public long getLastSync() {
    return _data.lastSyncedTime;
  }

  public long getNextRetry() {
    return _data.nextRetryTime;
  }

  public String getAction() {
    return _data.action;
  }
}
