/*
 * Holds the import state of one service in one registry as a Serializable value object. The
 * service name and registry id are fixed at construction. The sync flag, last import time, change
 * text and warning can be updated later through setters.
 */
package com.bea.wli.sb.uddi.auto;

import java.io.Serializable;

public class AutoImportEntry implements Serializable {
  /**
   * Final together with registryId and set only by the constructor, so these two identify the
   * entry for its whole life.
   */
  private final String serviceName;
  private final String registryId;
  private boolean isInSync;
  private long lastImportedTime;
  private String change;
  private String warningMessage;
  private String uddiServiceName;

  /**
   * The arguments come in a different order from the fields: uddiServiceName is second, between
   * serviceName and registryId. Callers passing two service names must not swap them.
   */
  public AutoImportEntry(String serviceName, String uddiServiceName, String registryId,
                    boolean isInSync, long lastImportedTime, String change, String warningMessage) {
    this.serviceName = serviceName;
    this.registryId = registryId;
    this.isInSync = isInSync;
    this.lastImportedTime = lastImportedTime;
    this.change = change;
    this.warningMessage = warningMessage;
    this.uddiServiceName = uddiServiceName;
  }

  public String getUddiServiceName() {
    return this.uddiServiceName;
  }

  public String getServiceName() {
    return this.serviceName;
  }

  public String getRegistryId() {
    return this.registryId;
  }

  public boolean getIsInSync() {
    return this.isInSync;
  }

  public void setIsInSync(boolean isInSync) {
    this.isInSync = isInSync;
  }

  public long getLastImportedTime() {
    return this.lastImportedTime;
  }

  public void setLastImportedTime(long lastImportedTime) {
    this.lastImportedTime = lastImportedTime;
  }

  public String getChange() {
    return this.change;
  }

  public void setChange(String update) {
    this.change = update;
  }

  public String getWarningMessage() {
    return this.warningMessage;
  }

  public void setWarningMessage(String error) {
    this.warningMessage = error;
  }
}
