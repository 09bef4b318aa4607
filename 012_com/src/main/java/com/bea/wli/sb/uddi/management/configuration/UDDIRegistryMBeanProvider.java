/*
 * Supplies the session-scoped management object for UDDI registries: it holds one
 * EncryptionService given at construction and, for each session asked for, hands back a new
 * UDDIRegistryConfiguration bound to that session and sharing that service.
 */
package com.bea.wli.sb.uddi.management.configuration;

import com.bea.wli.config.spi.SessionedData;
import com.bea.wli.config.spi.SessionedDataProvider;
import com.bea.wli.sb.security.EncryptionService;

import java.util.Collections;
import java.util.List;

/**
 * @see com.bea.wli.config.spi.SessionedDataProvider
 */
public class UDDIRegistryMBeanProvider implements SessionedDataProvider {
  private final EncryptionService _es;

  
  public UDDIRegistryMBeanProvider(EncryptionService es) {
    _es = es;
  }
  /**
   * @see com.bea.wli.config.spi.SessionedDataProvider#getProviderId()
   */
  @Override
  public String getProviderId() {
    return ("ServiceBus Sessioned UDDIRegistry MBean Provider");
  }

  /**
   * @see com.bea.wli.config.spi.SessionedDataProvider#getSessionedData(java.lang.String)
   */
  @Override
  public List<SessionedData> getSessionedData(
    String session) throws Exception {
    // A new object is built on every call; the list has exactly one element and cannot be
    // modified.
    return Collections.<SessionedData>singletonList(new UDDIRegistryConfiguration(_es, session));
  }

}
