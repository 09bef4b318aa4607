/*
 * Declares the management operations of a proxy service configuration bean on top of
 * ProxyServiceConfigurationMBean and Service. There are fifteen methods in five query, enable and
 * disable groups: pipeline alerting, the service itself, monitoring, SLA alerting and message
 * tracing. Every method names its target by a Ref and may throw any Exception.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;

import weblogic.management.mbeanservers.Service;

public interface DelegatedProxyServiceConfigurationMBean extends ProxyServiceConfigurationMBean, Service {

    boolean isPipelineAlertingEnabled(Ref ref) throws Exception;

    void enablePipelineAlerting(Ref ref) throws Exception;

    void disablePipelineAlerting(Ref ref) throws Exception;

    boolean isEnabled(Ref ref) throws Exception;

    void enableService(Ref ref) throws Exception;

    void disableService(Ref ref) throws Exception;

    boolean isMonitoringEnabled(Ref serviceref) throws Exception;

    void enableMonitoring(Ref serviceref) throws Exception;

    void disableMonitoring(Ref serviceref) throws Exception;

    boolean isSLAAlertingEnabled(Ref serviceRef) throws Exception;

    void enableSLAAlerting(Ref serviceRef) throws Exception;

    void disableSLAAlerting(Ref serviceRef) throws Exception;
    
    boolean isMessageTracingEnabled(Ref ref) throws Exception;

    void enableMessageTracing(Ref ref) throws Exception;

    void disableMessageTracing(Ref ref) throws Exception;

}
