/*
 * Operation that carries one flag, set at construction and never changed, telling whether domain
 * monitoring is enabled.
 */
package com.bea.wli.monitoring.statistics.operation;

public class DomainMonitoringChangeOperation extends Operation {
  
  private final boolean domainMonitoringEnabled;
  
  public DomainMonitoringChangeOperation(boolean domainMonitoringEnabled)
  {
    this.domainMonitoringEnabled = domainMonitoringEnabled;
  }
  
  public boolean isDomainMonitoringEnabled()
  {
    return domainMonitoringEnabled;
  }

}
