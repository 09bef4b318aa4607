/*
 * Declares the domain-level management interface for email event generator configuration MBeans,
 * so callers can list them, create one by name and delete one; all three operations may throw
 * MBeanException.
 */
package com.bea.wli.management.configuration;

import javax.management.MBeanException;

import weblogic.management.configuration.ConfigurationMBean;

/**
 * All EmailEventGeneratorDefinition MBeans configured for the domain.
 */
public interface EmailEventGeneratorsMBean extends ConfigurationMBean {

	/** The MBean Type String. */
	public static final String TYPE = "EmailEventGenerators";
	public static final long CACHING_STUB_SVUID = -5172496219986745181L;

	EmailEventGenConfigurationMBean[] getEmailEventGenConfigurationMBeans()
			throws MBeanException;

	void deleteEmailEventGenConfigurationMBean(EmailEventGenConfigurationMBean config)
			throws MBeanException;

	/**
	 * The only input at creation is a name, and the new configuration MBean is returned to the
	 * caller.
	 */
	EmailEventGenConfigurationMBean newEmailEventGenConfigurationMBean(String name)
			throws MBeanException;
}
