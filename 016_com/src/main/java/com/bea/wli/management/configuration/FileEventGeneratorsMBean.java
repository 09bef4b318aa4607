/*
 * Management interface for the collection of file event generator configurations, registered under
 * the type name "FileEventGenerators". It lists the current child MBeans, creates one for a given
 * generator name, or deletes a given one, and each call can fail with MBeanException.
 */
package com.bea.wli.management.configuration;

import javax.management.MBeanException;

import weblogic.management.configuration.ConfigurationMBean;

/**
 * File Event Generators configuration MBean
 * 
 */
public interface FileEventGeneratorsMBean extends ConfigurationMBean{

  public static final String TYPE = "FileEventGenerators";
  public static final long CACHING_STUB_SVUID = 8913448446490883246L;

  public FileEventGenConfigurationMBean[] getFileEventGenConfigurationMBeans() throws MBeanException;

  public void deleteFileEventGenConfigurationMBean(FileEventGenConfigurationMBean eventGen)
    throws MBeanException;

  public FileEventGenConfigurationMBean newFileEventGenConfigurationMBean(String eventGenName)
    throws MBeanException;

} //end of class
