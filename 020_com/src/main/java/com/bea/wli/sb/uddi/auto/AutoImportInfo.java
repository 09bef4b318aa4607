/*
 * Keeps import bookkeeping for one registry as a Serializable mutable bean. It holds two arrays of
 * subscription keys (one for async), the time updates were last received, and the latest session
 * commit error and warning text.
 */
package com.bea.wli.sb.uddi.auto;

import java.io.Serializable;

public class AutoImportInfo implements Serializable {
  private String registryId;
  private String[] subscriptionKeys;
  private String[] asyncSubscriptionKeys;
  private long lastUpdatesReceivedTime;
  private String sessionCommitErrorMessage;
  private String warningMessage;

  /**
   * Only four fields are set here. sessionCommitErrorMessage and warningMessage stay null until
   * their setters are called, and the lastUpdatesReceived argument is stored in
   * lastUpdatesReceivedTime.
   */
  public AutoImportInfo(String registryId, String[] subscriptionKeys, String[] asyncSubscriptionKeys,
                        long lastUpdatesReceived) {
    this.registryId = registryId;
    this.subscriptionKeys = subscriptionKeys;
    this.asyncSubscriptionKeys = asyncSubscriptionKeys;
    this.lastUpdatesReceivedTime = lastUpdatesReceived;
  }

  public String getRegistryId() {
    return this.registryId;
  }

  public void setRegistryId(String registryId) {
    this.registryId = registryId;
  }
  
  /**
   * Returns the stored array itself, not a copy, so a caller that changes its elements also
   * changes this object. The setters keep the caller's array in the same way.
   */
  public String[] getSubscriptionKeys() {
    return this.subscriptionKeys;
  }

  public void setSubscriptionKeys(String[] subscriptionKeys) {
    this.subscriptionKeys = subscriptionKeys;
  }

  public String[] getAsyncSubscriptionKeys() {
    return this.asyncSubscriptionKeys;
  }

  public void setAsyncSubscriptionKeys(String[] asyncSubscriptionKeys) {
    this.asyncSubscriptionKeys = asyncSubscriptionKeys;
  }

  public long getLastUpdatesReceivedTime() {
    return this.lastUpdatesReceivedTime;
  }

  public void setLastUpdatesReceivedTime(long lastUpdatesReceivedTime) {
    this.lastUpdatesReceivedTime = lastUpdatesReceivedTime;
  }

  public String getSessionCommitErrorMessage() {
    return this.sessionCommitErrorMessage;
  }

  public void setSessionCommitErrorMessage(String errorMessage) {
    this.sessionCommitErrorMessage = errorMessage;
  }

  public String getWarningMessage() {
    return this.warningMessage;
  }

  public void setWarningMessage(String warningMessage) {
    this.warningMessage = warningMessage;
  }
}
