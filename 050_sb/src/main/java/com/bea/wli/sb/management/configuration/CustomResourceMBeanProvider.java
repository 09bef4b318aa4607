/*
 * Supplies the configuration service with a per-session management bean: each getSessionedData
 * call builds a new CustomResourceConfiguration for that session and returns it as a one-element
 * list.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.spi.SessionedData;
import com.bea.wli.config.spi.SessionedDataProvider;

import java.util.Collections;
import java.util.List;

public class CustomResourceMBeanProvider implements SessionedDataProvider {

  public String getProviderId() {
    return "ServiceBus Sessioned Custom Resource MBean Provider";
  }

  public List<SessionedData> getSessionedData(String session) throws Exception {
    return Collections.<SessionedData> singletonList(new CustomResourceConfiguration(session));
  }

}
