/*
 * Provides sessioned configuration objects for UDDI. Constructing an instance registers it with
 * the given ConfigService. Each getSessionedData call then returns new configuration, auto-import
 * and auto-publish objects bound to the requested session.
 */
package com.bea.wli.sb.uddi;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.spi.SessionedData;
import com.bea.wli.config.spi.SessionedDataProvider;
import com.bea.wli.sb.uddi.management.configuration.UDDIAutoImportConfiguration;
import com.bea.wli.sb.uddi.management.configuration.UDDIAutoPublishConfiguration;
import com.bea.wli.sb.uddi.management.configuration.UDDIConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as a sessioned data provider and creates the
 * sessioned UDDI configuration MBeans.
 */
public class UDDIMBeanCreator
  implements SessionedDataProvider
{
  public UDDIMBeanCreator(final ConfigService svc) throws Exception
  {
    // Registration happens as part of construction, so creating an instance is enough to attach it
    // to svc.
    svc.registerSessionedDataProvider(this);
  }
  
  public String getProviderId() {
    return "UDDI Sessioned MBean Creator";
  }
  /**
   * Builds three new objects on every call, in a fixed order, each tied to the session argument.
   */
  public List<SessionedData> getSessionedData(String session) throws Exception {
    List<SessionedData> mbeans = new ArrayList<SessionedData>();
    mbeans.add(new UDDIConfiguration(session));
    mbeans.add(new UDDIAutoImportConfiguration(session));
    mbeans.add(new UDDIAutoPublishConfiguration(session));
    return mbeans;
  }
}
