/*
 * Registers with the config service the upgraders for services, for monitoring settings, and for
 * alert rules and destinations, in that order, through one static call.
 */
package com.bea.wli.sb.resources;

import com.bea.wli.config.ConfigService;
import com.bea.wli.sb.management.internal.AlertUpgraders;
import com.bea.wli.sb.resources.service.MonitoringUpgraders;
import com.bea.wli.sb.resources.service.ServiceUpgraders;

/**
 * Registers with the config service the upgraders of the resources that no resource type
 * registers itself: services, their monitoring settings and alert rules and destinations. Run
 * where configuration is managed, before the config service starts.
 */
public final class ConfigUpgradersInitializer {
  /**
   * Private, so the class is never instantiated and init is called statically.
   */
  private ConfigUpgradersInitializer() {
  }

  public static void init(ConfigService configService) {
    ServiceUpgraders.init(configService);
    MonitoringUpgraders.init(configService);
    AlertUpgraders.init(configService);
  }
}
