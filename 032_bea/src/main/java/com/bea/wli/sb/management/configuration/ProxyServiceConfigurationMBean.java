/*
 * Every alerting call names its proxy service by Ref and may throw any Exception. NAME is a fixed
 * label, and TYPE is this interface's fully qualified class name, taken when the interface is
 * initialized.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;

/**
 * Adds the pipeline alerting switch of proxy services to the enable, monitoring and SLA alerting
 * switches it inherits.
 */
public interface ProxyServiceConfigurationMBean extends CommonServiceConfigurationMBean {
    String NAME = "ProxyServiceConfiguration";
    String TYPE = ProxyServiceConfigurationMBean.class.getName();

    boolean isPipelineAlertingEnabled(Ref ref) throws Exception;

    void enablePipelineAlerting(Ref ref) throws Exception;

    void disablePipelineAlerting(Ref ref) throws Exception;
}
