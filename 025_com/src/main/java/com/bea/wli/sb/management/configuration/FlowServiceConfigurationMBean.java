package com.bea.wli.sb.management.configuration;

/**
 * A Flow Service Configuration MBean captures all the configurable aspects of the flow
 * service associated with it.
 * 
 */
public interface FlowServiceConfigurationMBean extends MonitoringConfigurationMBean {
	/**
	 * The name that this MBean instance gets assigned during registration
	 */
	public static final String NAME = "FlowServiceConfiguration";

	/**
	 * The type-name of this MBean, which together with its target-domain and
	 * target-server determines the MBean "name" attribute.
	 */
	public static final String TYPE = FlowServiceConfigurationMBean.class
			.getName();

}
