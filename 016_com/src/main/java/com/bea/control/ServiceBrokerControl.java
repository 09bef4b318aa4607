/*
 * Extends ServiceControl with reading and replacing its dynamic properties as an XMLBean document.
 */
package com.bea.control;

import com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument;

public interface ServiceBrokerControl
  extends ServiceControl
{
  public void setProperties(ServiceBrokerControlPropertiesDocument propsDoc)
    throws Exception;

  public ServiceBrokerControlPropertiesDocument getProperties();
}
