package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;

/**
 * Shared by proxy and business services. Every method takes one ref, declares plain Exception, and
 * comes as an is/enable/disable triple for one setting.
 */
public interface CommonServiceConfigurationMBean {
	/**
	 * Gets the enabled status of the given proxy service or business service 
	 * @param ref The reference to a proxy or business service
	 * @return The enabled status of the service
	 */
	boolean isEnabled(Ref ref) throws Exception;

	/**
	 * Enables the given proxy service or business service 
	 * @param ref The reference to the service to be enabled
	 */
	void enableService(Ref ref) throws Exception;

	/**
	 * Disables the given proxy service or business service 
	 * @param ref The reference to the service to be disabled
	 */
	void disableService(Ref ref) throws Exception;

	/**
	 * Gets the monitor enabled status of the given proxy service or 
	 * business service 
	 * @param ref The reference to a proxy or business service
	 * @return The monitor enabled status of the service
	 */
	boolean isMonitoringEnabled(Ref ref) throws Exception;

	/**
	 * Enables the monitoring of the given proxy service or business service 
	 * @param ref The reference to the service whose monitoring is to be enabled
	 */
	void enableMonitoring(Ref ref) throws Exception;

	/**
	 * Disables the monitoring of the given proxy service or business service 
	 * @param ref The reference to the service whose monitoring is to be disabled
	 */
	void disableMonitoring(Ref ref) throws Exception;

	/**
	 * Gets the alerting enabled status of the given proxy service or 
	 * business service 
	 * @param ref The reference to a proxy or business service
	 * @return The alerting enabled status
	 */
	boolean isSLAAlertingEnabled(Ref ref) throws Exception;

	/**
	 * Enables alerting for the given proxy service or business service 
	 * @param ref The reference to a proxy or business service 
	 */
	void enableSLAAlerting(Ref ref) throws Exception;

	/**
	 * Disables alerting for the given proxy service or business service
	 * @param ref The reference to a proxy or business service 
	 */
	void disableSLAAlerting(Ref ref) throws Exception;
}
