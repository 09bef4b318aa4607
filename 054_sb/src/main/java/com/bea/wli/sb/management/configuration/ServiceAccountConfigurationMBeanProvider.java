/*
 * Plugs the service account configuration MBean into per-session data. For each session name it
 * returns a single-element list holding a new ServiceAccountConfiguration bound to that session.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.spi.SessionedData;
import com.bea.wli.config.spi.SessionedDataProvider;

import java.util.Collections;
import java.util.List;

public class ServiceAccountConfigurationMBeanProvider implements SessionedDataProvider {
  public String getProviderId() {
    return "ServiceBus Sessioned Service Account Configuration MBean Provider";
  }

  public List<SessionedData> getSessionedData(final String session) throws Exception {
    return Collections.singletonList((SessionedData) new ServiceAccountConfiguration(session));
  }
}
