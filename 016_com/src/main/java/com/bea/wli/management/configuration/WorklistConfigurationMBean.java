/*
 * Declares a configuration MBean with a task tracking level, a task creation role and an array of
 * admin roles, whose setters may throw MBeanException.
 */
package com.bea.wli.management.configuration;

import javax.management.MBeanException;

import weblogic.management.configuration.ConfigurationMBean;

public interface WorklistConfigurationMBean extends ConfigurationMBean {
  long CACHING_STUB_SVUID = 3121118961062589699L;

	String getTaskTrackingLevel();

	void  setTaskTrackingLevel(String args) throws MBeanException ;
	
	String getTaskCreationRole();

	void setTaskCreationRole(String args) throws MBeanException;

	String[] getAdminRole();

	void setAdminRole(String[] args) throws MBeanException;
}
