package com.bea.wli.management.configuration;

import weblogic.management.configuration.ConfigurationMBean;

/**
 * Sample config MBean
 * 
 */
public interface SampleConfigurationMBean extends ConfigurationMBean {
  
  /**
   * Simple Foo string attribute with a getter and a setter.
   */
  public void setFoo(String foo);
  public String getFoo();
  
} //end of class
