/*
 * Supplies the sessioned proxy server bean: for each requested session name it returns a
 * one-element list holding a new ProxyServerConfiguration bound to that session.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.spi.SessionedData;
import com.bea.wli.config.spi.SessionedDataProvider;

import java.util.Collections;
import java.util.List;

public class ProxyServerMBeanProvider implements SessionedDataProvider
{
  public String getProviderId() {
    return "ServiceBus Sessioned Proxy Server MBean Provider";
  }

  public List<SessionedData> getSessionedData(String sessionName) throws Exception {
    return Collections.<SessionedData>singletonList(new ProxyServerConfiguration(sessionName));
  }
}
