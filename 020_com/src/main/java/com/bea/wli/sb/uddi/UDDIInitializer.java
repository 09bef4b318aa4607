/*
 * Registers a config service listener at init and does all its work in endOfStart, leaving the
 * other three callbacks empty. UDDIService.init must run first, because the auto-import call after
 * it reaches the service through UDDIService.getInstance().
 */
package com.bea.wli.sb.uddi;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.spi.ConfigServiceLifecycleListener;
import com.bea.wli.sb.ALSBLifecycleAdapter;

/**
 * Lifecycle callback for UDDI import and publishing. Once the config service has started (the
 * UDDI state tables live in its config context), it makes the UDDI service and, where configuration
 * is managed, the session's UDDI configuration MBeans, the auto-publish run after each activation and
 * the auto-import check.
 */
public class UDDIInitializer extends ALSBLifecycleAdapter {

  public String getName() {
    return "UDDI";
  }

  public void init() throws Exception {
    configService().registerConfigServiceLifecycleListener(new ConfigServiceLifecycleListener() {
      public void beginOfStart(ConfigService cs) {
      }

      public void endOfStart(ConfigService cs) throws Exception {
        UDDIService.init(cs, securityModule().getEncryptionService(), transportService());
        // When configuration management is off, only the UDDI service itself is made, with no
        // MBeans, no session listener and no auto-import.
        if (isConfigManagementEnabled()) {
          new UDDIMBeanCreator(cs);
          // The listener runs after each session commit and hands auto-publish work to the
          // scheduler.
          cs.registerSessionListener(new UDDISessionCommitListener(new AutoPublishWorkScheduler()));
          UDDIService.getInstance().getUddiAutoImportListener().initAutoImport();
        }
      }

      public void beginOfShutdown(ConfigService cs) {
      }

      public void endOfShutdown(ConfigService cs) {
      }
    });
  }
}
