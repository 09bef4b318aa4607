/*
 * Registers the UDDI registry resource type at startup, then sets up the registry repository with
 * the config, encryption and transport services.
 */
package com.bea.wli.sb.uddi.registry;

import com.bea.wli.sb.ALSBLifecycleAdapter;

/**
 * ALSB lifecycle callback for UDDI Registry Resources.
 */
public class UDDIRegistryInitializer extends ALSBLifecycleAdapter {

  public String getName() {
    return "UDDI Registry Resource";
  }

  public void init() throws Exception {
    resManager().registerResource(new UDDIRegistryDescriptor(securityModule().getEncryptionService()));
    UDDIRegistryRepository.init(configService(), securityModule().getEncryptionService(), transportService());
  }
}
