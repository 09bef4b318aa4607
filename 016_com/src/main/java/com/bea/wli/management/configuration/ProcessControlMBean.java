package com.bea.wli.management.configuration;

import com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument;

import javax.management.MBeanException;

import weblogic.management.configuration.ConfigurationMBean;

public interface ProcessControlMBean extends ConfigurationMBean
{
	public static final long CACHING_STUB_SVUID = 1402671541003984245L;

	/**
	 * Get the context-path of this instance of the control.
	 * @return the context-path
	 */
	public String getContextPath();
	
	
	public String getControlClass();
	
	/**
	 * Return the control property selectors 
	 */
	public String[] getSelectorValues();
	
	/**
	 * Simpler method to add the collections of control property values for non-existing selectors
	 *
	 */
	public void addPropertiesForSelector(String selectorValue, String instanceName, String propertyName, String propertyValue) throws MBeanException;
	
	/**
	 * Return the control properties document for the given selector
	 * @return the control properties document
	 */
	public ProcessControlPropertiesDocument getProperties(String selectorValue) throws MBeanException;
	
	/**
	 * Sets the control properties document for the given selector
	 */
	public void setProperties(String selectorValue, ProcessControlPropertiesDocument props) throws MBeanException;

	/**
	 * Drops the selector together with its property document.
	 */
	public void removeSelector(String selectorValue) throws MBeanException;

	
} //end of class
