/*
 * Supplies the sessioned data for XQuery resource management. Each call returns a one-element list
 * holding a new XqueryConfiguration, built with the given user name as its session name.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.spi.SessionedData;
import com.bea.wli.config.spi.SessionedDataProvider;

import java.util.Collections;
import java.util.List;

/**
 * The SessionedMBean provider for managing xquery resources
 */
public class XqueryMBeanProvider implements SessionedDataProvider 
{
  public String getProviderId()  
  {
    return "ServiceBus Sessioned XQuery MBean Provider";
  }

  public List<SessionedData> getSessionedData(String userName) 
    throws Exception 
  {
    return Collections.singletonList((SessionedData)
      new XqueryConfiguration(userName));
  }
}
