/*
 * Configuration MBean contract for a service broker control: read-only context path, control class
 * and callback flag, plus a properties document kept per selector string that can be added, read,
 * replaced and removed.
 */
package com.bea.wli.management.configuration;

import com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument;

import javax.management.MBeanException;

import weblogic.management.configuration.ConfigurationMBean;

public interface ServiceBrokerControlMBean extends ConfigurationMBean {
   long CACHING_STUB_SVUID = -7939709996246273772L;

   String getContextPath();

   String getControlClass();

   boolean isCallback();

   String[] getSelectorValues();

   void addPropertiesForSelector(String selector, ServiceBrokerControlPropertiesDocument properties) throws MBeanException;

   ServiceBrokerControlPropertiesDocument getProperties(String selector);

   void setProperties(String selector, ServiceBrokerControlPropertiesDocument properties);

   void removeSelector(String selector) throws MBeanException;
}
