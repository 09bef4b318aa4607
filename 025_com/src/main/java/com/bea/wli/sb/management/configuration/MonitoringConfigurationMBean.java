package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;

/**
 * A Monitoring Configuration MBean captures the monitoring configuration
 * aspects of the components with which it is associated.
 * 
 */

public interface MonitoringConfigurationMBean {

	/**
	 * True if monitoring is enabled for the service reference
	 */
	public boolean isMonitoringEnabled(Ref ref) throws Exception;

	/**
	 * Enable monitoring for the service reference
	 */
	public void enableMonitoring(Ref ref) throws Exception;

	/**
	 * Disable monitoring for the service reference
	 */
	public void disableMonitoring(Ref ref) throws Exception;

	/**
	 * True if alerting is enabled in SLA configuration for the service reference
	 */
	public boolean isSLAAlertingEnabled(Ref ref) throws Exception;

	/**
	 * Enable SLA Alerting for the service reference
	 */
	public void enableSLAAlerting(Ref ref) throws Exception;

	/**
	 * Disable SLA Alerting for the service reference
	 */
	public void disableSLAAlerting(Ref ref) throws Exception;
}
