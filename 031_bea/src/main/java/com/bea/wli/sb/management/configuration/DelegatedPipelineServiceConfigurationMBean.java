/*
 * Declares nine Ref-keyed management operations for a pipeline service: query, enable and disable
 * triples for monitoring, SLA alerting and pipeline alerting. They are added on top of
 * PipelineServiceConfigurationMBean and Service, and
 * DelegatedPipelineServiceConfigurationMBeanImpl implements them by delegation.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;

import weblogic.management.mbeanservers.Service;

public interface DelegatedPipelineServiceConfigurationMBean extends PipelineServiceConfigurationMBean, Service {
    boolean isMonitoringEnabled(Ref serviceref) throws Exception;

    void enableMonitoring(Ref serviceref) throws Exception;

    void disableMonitoring(Ref serviceref) throws Exception;

    boolean isSLAAlertingEnabled(Ref serviceRef) throws Exception;

    void enableSLAAlerting(Ref serviceRef) throws Exception;

    void disableSLAAlerting(Ref serviceRef) throws Exception;

    boolean isPipelineAlertingEnabled(Ref serviceRef) throws Exception;

    void enablePipelineAlerting(Ref serviceRef) throws Exception;

    void disablePipelineAlerting(Ref serviceRef) throws Exception;
}
