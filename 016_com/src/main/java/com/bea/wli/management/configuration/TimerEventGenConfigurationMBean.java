/*
 * Management interface for a timer event generator: it gives the generator's name and reads and
 * replaces its array of channel configurations, and replacing them may throw MBeanException.
 */
package com.bea.wli.management.configuration;

import javax.management.MBeanException;

import weblogic.management.configuration.ConfigurationMBean;

public interface TimerEventGenConfigurationMBean extends ConfigurationMBean {
    public static final String TYPE = "TimerEventGenConfiguration";
    public static final long CACHING_STUB_SVUID = -1913583442867005363L;
    public abstract String getEventGeneratorName();
    public abstract void setChannels(TimerEventGenChannelConfiguration[] chans )
        throws MBeanException;
    public abstract TimerEventGenChannelConfiguration[] getChannels();
}
