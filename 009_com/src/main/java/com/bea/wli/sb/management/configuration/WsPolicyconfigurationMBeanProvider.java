/*
 * Supplies sessioned data to the config framework: each call to getSessionedData builds one new
 * WsPolicyConfiguration bound to the given session and returns it in an immutable one-element
 * list.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.spi.SessionedData;
import com.bea.wli.config.spi.SessionedDataProvider;

import java.util.Collections;
import java.util.List;

public class WsPolicyconfigurationMBeanProvider implements SessionedDataProvider
{

  public String getProviderId()
  {
    return "ServiceBus Sessioned WS-Policy MBean Provider";
  }

  public List<SessionedData> getSessionedData(String session) throws Exception
  {
    return Collections.<SessionedData>singletonList(new WsPolicyConfiguration(session));
  }

}
