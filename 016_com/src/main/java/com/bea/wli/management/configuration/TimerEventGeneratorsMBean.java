package com.bea.wli.management.configuration;

import javax.management.MBeanException;

import weblogic.management.configuration.ConfigurationMBean;

/**
 * The TimerEventGeneratorsMBean interface provides management operations for Timer Event Generator configurations.
 */

public interface TimerEventGeneratorsMBean extends ConfigurationMBean {

    /**
     * Equals the interface name without its MBean suffix.
     */
    public static final String TYPE = "TimerEventGenerators";
    /**
     * Fixed identifier published on the interface; implementations see this exact value.
     */
    public static final long CACHING_STUB_SVUID =  1816698164626579280L;


    /**
     * Returns all the existing configuration MBeans for Timer Event Generators.
     *
     * @return Array of Timer Event Generators configuration MBeans.
     * @throws MBeanException If an error occurred while reading the configuration.
     */
    TimerEventGenConfigurationMBean[] getTimerEventGenConfigurationMBeans()
        throws MBeanException;


    /**
     * Deletes the given TimerEventGenConfiguration.
     *
     * @param eventGeneratorConfig
     *            The TimerEventGenConfiguration to be deleted.
     * @throws MBeanException
     *             If an error occurred while deleting the {@link TimerEventGenConfigurationMBean
     *             TimerEventGenConfiguration}.
     */
    void deleteTimerEventGenConfigurationMBean(TimerEventGenConfigurationMBean eventGeneratorConfig)
        throws MBeanException;

    /**
     * Creates a new TimerEventGenConfiguration.
     *
     * @return A newly created {@link TimerEventGenConfigurationMBean TimerEventGenConfigurationMBean}.
     * @throws MBeanException
     *             If an error occurred while creating TimerEventGenConfiguration.
     */
    TimerEventGenConfigurationMBean newTimerEventGenConfigurationMBean(String scheduleTypeName)
        throws MBeanException;

}
