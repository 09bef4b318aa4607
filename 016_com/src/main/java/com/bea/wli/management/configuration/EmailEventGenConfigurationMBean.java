package com.bea.wli.management.configuration;

import javax.management.MBeanException;

import weblogic.management.configuration.ConfigurationMBean;

/**
 * <p>Configuration parameters specific to the email event generator go here.
 * </p>
 */
public interface EmailEventGenConfigurationMBean extends ConfigurationMBean {

    /**
     * Type name of this configuration MBean.
     */
    public static final String TYPE = "EmailEventGenConfiguration";

    /**
     * SV UID used to determine if this
     * interface is compatible with generated stubs
     */
    public static final long CACHING_STUB_SVUID = -6008001606892382248L;


    /**
     * Gets this MBean's "EventGeneratorName" attribute value.
     * 
     * @return a <code>String</code> value identifying the event generator.
     */
    public String getEventGeneratorName();



    /**
     * Sets the channel configurations on this MBean.
     */
    public void setChannels(EmailEventGenChannelConfiguration[] ch) throws MBeanException;
    
    /**
     * Gets the channel configurations.
     * 
     * @return the channel configurations
     */
    public EmailEventGenChannelConfiguration[] getChannels(); 

    
}
