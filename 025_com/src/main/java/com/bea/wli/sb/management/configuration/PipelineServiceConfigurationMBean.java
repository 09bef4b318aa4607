package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;

/**
 * A Pipeline Service Configuration MBean captures all the configurable aspects of the 
 * any pipeline service associated with it.
 * 
 */
public interface PipelineServiceConfigurationMBean extends MonitoringConfigurationMBean {
	/**
	 * The name that this MBean instance gets assigned during registration
	 */
	public static final String NAME = "PipelineServiceConfiguration";

	/**
	 * The type-name of this MBean, which together with its target-domain and
	 * target-server determines the MBean "name" attribute.
	 */
	public static final String TYPE = PipelineServiceConfigurationMBean.class
			.getName();
	
	
	/**
	 *  True if alerting is enabled for the given pipeline service.
	 * 
	 * @param ref
	 *            a pipeline service
	 */
	public boolean isPipelineAlertingEnabled(Ref ref) throws Exception;

	/**
	 * Enable alerting for the given pipeline service.
	 * 
	 * @param ref
	 *            a pipeline service
	 */
	public void enablePipelineAlerting(Ref ref) throws Exception;

	/**
	 * Disable alerting for the given pipeline service.
	 * 
	 * @param ref
	 *            a pipeline service
	 */
	public void disablePipelineAlerting(Ref ref) throws Exception;
	
}
