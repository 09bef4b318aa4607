/*
 * Management interface for one JMS event generator. It exposes the generator's name and its
 * channel settings, read or replaced as a whole array, along with lists of JMS queue, topic and
 * foreign destination names.
 */
package com.bea.wli.management.configuration;

import weblogic.management.configuration.ConfigurationMBean;

/**
 * JMS Event Generator configuration MBean
 * 
 */
public interface JMSEventGenConfigurationMBean extends ConfigurationMBean{

  public static final String TYPE = "JMSEventGenConfiguration";
  public static final long CACHING_STUB_SVUID = 6267861638409827776L;

  public String getEventGeneratorName();

  public void setChannels( JMSEventGenChannelConfiguration[] channels)
  throws javax.management.MBeanException;

  public JMSEventGenChannelConfiguration[] getChannels();

  public String[] getJmsQueueNames();

  public String[] getJmsTopicNames();
  
  public String[] getForeignJmsDestinationNames();

} //end of class
