/*
 * Declares the proxy-service MBean operations on top of ProxyServiceConfigurationMBean and the
 * WebLogic Service interface. It adds pipeline alerting, service enablement, monitoring and SLA
 * alerting switches, each as a query plus an enable and a disable method. Each of these methods
 * takes a service Ref and declares plain Exception.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;

import weblogic.management.mbeanservers.Service;

public interface DelegatedProxyServiceConfigurationMBean extends ProxyServiceConfigurationMBean, Service {

    boolean isPipelineAlertingEnabled(Ref serviceref) throws Exception;
    void enablePipelineAlerting(Ref serviceref) throws Exception;
    void disablePipelineAlerting(Ref serviceref) throws Exception;

    boolean isEnabled(Ref serviceref) throws Exception;
    void enableService(Ref serviceref) throws Exception;
    void disableService(Ref serviceref) throws Exception;

    boolean isMonitoringEnabled(Ref serviceref) throws Exception;
    void enableMonitoring(Ref serviceref) throws Exception;
    void disableMonitoring(Ref serviceref) throws Exception;

    boolean isSLAAlertingEnabled(Ref serviceRef) throws Exception;
    void enableSLAAlerting(Ref serviceRef) throws Exception;
    void disableSLAAlerting(Ref serviceRef) throws Exception;
}
