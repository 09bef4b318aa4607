/*
 * Declares the management operations for a console event generator configuration: a
 * locale-specific type name and its web application URI. Either read can fail with MBeanException.
 */
package com.bea.wli.management.configuration;

import java.util.Locale;

import javax.management.MBeanException;

import weblogic.management.configuration.ConfigurationMBean;

/**
 * The WLIConsoleEventGenConfigurationMBean interface provides management operations
 * for WLI Console Event Generator configurations.
 */

public interface WLIConsoleEventGenConfigurationMBean extends ConfigurationMBean {
    public static final String TYPE = "WLIConsoleEventGenConfiguration";

    public static final long CACHING_STUB_SVUID = 1L;

    public String getEventGeneratorTypeName(Locale locale) throws MBeanException;

    public String getWebAppURI() throws MBeanException;

}
