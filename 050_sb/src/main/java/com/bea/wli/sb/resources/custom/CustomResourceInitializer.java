/*
 * Wires custom resources into the service lifecycle. init registers the sessioned MBean provider
 * only when configuration management is enabled, and always creates the repository singleton.
 * start later initialises ResourceManagerImpl with the same config service.
 */
package com.bea.wli.sb.resources.custom;

import com.bea.wli.sb.ALSBLifecycleAdapter;
import com.bea.wli.sb.management.configuration.CustomResourceMBeanProvider;

/**
 * Startup class for custom resource configuration management and state
 * management.
 * 
 */
public class CustomResourceInitializer extends ALSBLifecycleAdapter {

  @Override
  public String getName() {
    return "Custom Resource SDK";
  }

  @Override
  public void init() throws Exception {
    if (isConfigManagementEnabled()) {
      configService().registerSessionedDataProvider(new CustomResourceMBeanProvider());
    }
    CustomResourceRepository.init(configService());
  }

  @Override
  public void start() throws Exception {
    ResourceManagerImpl.init(configService());
  }
}
