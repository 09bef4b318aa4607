/*
 * Gives the configuration framework one WsdlConfiguration per requested session name, built anew
 * on each getSessionedData call and returned as an immutable single-element list.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.spi.SessionedData;
import com.bea.wli.config.spi.SessionedDataProvider;

import java.util.Collections;
import java.util.List;

public class WsdlMBeanProvider
  implements SessionedDataProvider
{
  public String getProviderId()
  {
    return "ServiceBus Sessioned WSDL MBean Provider";
  }
  
  public List<SessionedData> getSessionedData(String sessionName)
    throws Exception
  {
    SessionedData data = new WsdlConfiguration(sessionName);
    return Collections.singletonList(data);
  }
}
