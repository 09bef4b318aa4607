/*
 * Management interface for one generic event generator. It exposes the generator's name and the
 * name of its configuration type, and reads or replaces its whole array of channel settings at
 * once.
 */
package com.bea.wli.management.configuration;

import weblogic.management.configuration.ConfigurationMBean;

/**
 * Generic Event Generator configuration MBean
 * 
 */
public interface GenericEventGenConfigurationMBean extends ConfigurationMBean{

  public static final String TYPE = "GenericEventGenConfiguration";
  public static final long CACHING_STUB_SVUID = 1L;
  public String getEventGeneratorName();

  public void setChannels( GenericEventGenChannelConfiguration[] channels)
  throws javax.management.MBeanException;

  public GenericEventGenChannelConfiguration[] getChannels();

  public String getEventGenConfigTypeName();

} //end of class
