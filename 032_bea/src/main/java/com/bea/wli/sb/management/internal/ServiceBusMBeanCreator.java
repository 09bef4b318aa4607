/*
 * Builds the set of Service Bus configuration MBeans for each configuration session. init
 * registers a single creator with the ConfigService as a sessioned data provider. After that,
 * getSessionedData is called with a session name and returns a new list holding one instance of
 * each MBean type bound to that session.
 */
package com.bea.wli.sb.management.internal;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.spi.SessionedData;
import com.bea.wli.config.spi.SessionedDataProvider;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.management.configuration.AlertRuleConfiguration;
import com.bea.wli.sb.management.configuration.DelegatedALSBConfigurationMBeanImpl;
import com.bea.wli.sb.management.configuration.DelegatedBusinessServiceConfigurationMBeanImpl;
import com.bea.wli.sb.management.configuration.DelegatedProxyServiceConfigurationMBeanImpl;
import com.bea.wli.sb.management.configuration.PolicyBrowser;
import com.bea.wli.sb.management.configuration.RouterConfiguration;
import com.bea.wli.sb.management.configuration.ServiceConfiguration;
import com.bea.wli.sb.management.configuration.StageConfiguration;
import com.bea.wli.sb.security.management.configuration.ServiceSecurityConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers a sessioned data provider that creates the Service Bus configuration MBeans for a session.
 */
public class ServiceBusMBeanCreator implements SessionedDataProvider
{
  static private ServiceBusMBeanCreator instance = null;

  /**
   * Only the first successful call creates and registers a creator; later calls do nothing, even
   * when given a different ConfigService.
   */
  static public void init(ConfigService configService) throws Exception
  {
    if (instance == null)
    {
      instance = new ServiceBusMBeanCreator(configService);
    }
  }

  private ServiceBusMBeanCreator(ConfigService cs) throws Exception
  {
    // Registration happens inside the constructor, so the provider is live as soon as init creates
    // it. If registration throws, the assignment in init never happens, instance stays null, and a
    // later init call tries again.
    cs.registerSessionedDataProvider(this);
  }

  public String getProviderId()
  {
    return "ServiceBus Sessioned MBean Creator";
  }

  public List<SessionedData> getSessionedData(String sessionName) throws Exception
  {
    ALSBConfigService alsbConfigServiceImpl = ALSBConfigService.get();
    
    List<SessionedData> mbeans = new ArrayList<SessionedData>();

    // Each call builds fresh objects: three delegated MBeans first, of which only this one also
    // receives the ALSBConfigService. Six session-named configuration MBeans follow, added through
    // a raw List cast, for ten entries in all.
    mbeans.add(new DelegatedALSBConfigurationMBeanImpl(alsbConfigServiceImpl, sessionName));
    mbeans.add(new DelegatedProxyServiceConfigurationMBeanImpl(sessionName));
    mbeans.add(new DelegatedBusinessServiceConfigurationMBeanImpl(sessionName));
    ((List) mbeans).add(new ServiceConfiguration(sessionName));
    ((List) mbeans).add(new ServiceSecurityConfiguration(sessionName));
    ((List) mbeans).add(new com.bea.wli.sb.management.configuration.RouterConfiguration(sessionName));
    ((List) mbeans).add(new AlertRuleConfiguration(sessionName));
    ((List) mbeans).add(new StageConfiguration(sessionName));
    ((List) mbeans).add(new PolicyBrowser(sessionName));

    return mbeans;
  }
}
