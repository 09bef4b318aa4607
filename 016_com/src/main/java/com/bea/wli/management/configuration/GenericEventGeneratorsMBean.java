/*
 * Management interface for the set of generic event generator configurations, registered under the
 * type name "GenericEventGenerators". It lists the child MBeans, creates one for a given generator
 * name, and deletes a given one.
 */
package com.bea.wli.management.configuration;

import weblogic.management.configuration.ConfigurationMBean;

/**
 * Generic Event Generators configuration MBean
 * 
 */
public interface GenericEventGeneratorsMBean extends ConfigurationMBean{

  public static final String TYPE = "GenericEventGenerators";
  public static final long CACHING_STUB_SVUID = 1L;

  public GenericEventGenConfigurationMBean[] getEventGenConfigurationMBeans() throws javax.management.MBeanException;

  public void deleteEventGenConfigurationMBean(GenericEventGenConfigurationMBean eventGen)
  throws javax.management.MBeanException;

  public GenericEventGenConfigurationMBean newEventGenConfigurationMBean(String eventGenName)
  throws javax.management.MBeanException;

} //end of class
