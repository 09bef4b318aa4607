/*
 * Declares operations that each take a service reference and query, enable or disable either
 * monitoring or SLA alerting, on top of FlowServiceConfigurationMBean and Service; every method
 * may throw Exception.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;

import weblogic.management.mbeanservers.Service;

public interface DelegatedFlowServiceConfigurationMBean extends
      FlowServiceConfigurationMBean, Service {
  boolean isMonitoringEnabled(Ref serviceref) throws Exception;
  void enableMonitoring(Ref serviceref) throws Exception;
  void disableMonitoring(Ref serviceref) throws Exception;

  boolean isSLAAlertingEnabled(Ref serviceRef) throws Exception;
  void enableSLAAlerting(Ref serviceRef) throws Exception;
  void disableSLAAlerting(Ref serviceRef) throws Exception;
}
