/*
 * Management interface for the set of JMS event generator configurations, registered as
 * "JMSEventGenerators". It lists child MBeans, creates one by generator name and deletes a given
 * one, and also exposes the same queue, topic and foreign destination name lists as the
 * per-generator interface.
 */
package com.bea.wli.management.configuration;

import javax.management.MBeanException;

import weblogic.management.configuration.ConfigurationMBean;

/**
 * JMS Event Generators configuration MBean
 * 
 */
public interface JMSEventGeneratorsMBean extends ConfigurationMBean{

  public static final String TYPE = "JMSEventGenerators";
  public static final long CACHING_STUB_SVUID = -2597547486571826962L;

  public JMSEventGenConfigurationMBean[] getJMSEventGenConfigurationMBeans() throws MBeanException;

  public void deleteJMSEventGenConfigurationMBean(JMSEventGenConfigurationMBean eventGen)
  throws MBeanException;

  public JMSEventGenConfigurationMBean newJMSEventGenConfigurationMBean(String eventGenName)
  throws MBeanException;

  public String[] getJmsQueueNames();

  public String[] getJmsTopicNames();
  
  public String[] getForeignJmsDestinationNames();

} //end of class
