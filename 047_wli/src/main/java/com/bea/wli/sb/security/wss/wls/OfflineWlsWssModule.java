/*
 * Offline WSS module held as one static instance. Its first initialize call creates an offline
 * WLS92 provider and an offline OWSM provider, passes each the same four services, records each in
 * a static list and registers it with WSSProviderFactory. The inherited _initialized flag makes
 * later initialize calls return early, and shutdown calls shutdown on each recorded provider. Both
 * lifecycle methods are synchronized on the module instance, and no runtime handler is offered.
 */
package com.bea.wli.sb.security.wss.wls;

import com.bea.wli.sb.security.AuditorService;
import com.bea.wli.sb.security.AuthenticationService;
import com.bea.wli.sb.security.AuthorizationService;
import com.bea.wli.sb.security.SecurityContextService;
import com.bea.wli.sb.security.wss.WssHandler;
import com.bea.wli.sb.security.wss.WssModule;
import com.bea.wli.sb.security.wss.WssModuleImpl;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.security.wss.provider.WSSProviderFactory;
import com.bea.wli.sb.security.wss.wsm.OfflineOWSMWSSProvider;

import java.util.ArrayList;
import java.util.List;

import weblogic.diagnostics.debug.DebugLogger;

/**
 * Offline WSS module that registers the offline WLS and OWSM providers.
 *
 */
public final class OfflineWlsWssModule extends WssModuleImpl implements WssModule {

  private static final WssModule _singleton = new OfflineWlsWssModule();
  /**
   * Providers in creation order, WLS first and then OWSM; filled only by initialize and read by
   * shutdown.
   */
  private static List<WSSProvider> _activeProviders = new ArrayList<WSSProvider>();

  private OfflineWlsWssModule() {

  }

  public static DebugLogger getDebugLogger() {
    return WssModuleImpl._debugLogger;
  }

  /**
   * Check whether verbose debugging is on.
   */
  public static boolean isVerbose() {
    return WssModuleImpl._verbose;
  }

  public static WssModule getInstance() {
    WssModuleImpl._debugLogger.debug("OfflineWlsWssModule.getInstance");
    return OfflineWlsWssModule._singleton;
  }

  @Override
  public synchronized final void initialize(final AuthenticationService atn,
      final AuthorizationService atz, final AuditorService auditor,
      final SecurityContextService scs) {
    WssModuleImpl._debugLogger.debug("OfflineWlsWssModule.initialize");
    // Keeps a repeated initialize call from creating and registering the two providers a second
    // time.
    if (this._initialized) {
      WssModuleImpl._debugLogger.debug("OfflineWlsWssModule was already initialized");
      return;
    }

    // initialize WLS Provider
    OfflineWLS92WSSProvider wlsWssProvider = new OfflineWLS92WSSProvider();
    wlsWssProvider.initialize(atn, atz, auditor, scs);
    OfflineWlsWssModule._activeProviders.add(wlsWssProvider);
    // Each provider is initialized and recorded in the list before it is registered with the
    // factory.
    WSSProviderFactory.register(wlsWssProvider);

    // Next initialize OWSM provider
    OfflineOWSMWSSProvider owsmWssProvider = new OfflineOWSMWSSProvider();
    owsmWssProvider.initialize(atn, atz, auditor, scs);
    OfflineWlsWssModule._activeProviders.add(owsmWssProvider);
    WSSProviderFactory.register(owsmWssProvider);

    WssModuleImpl._debugLogger.debug("OfflineWlsWssModule was successfully initialized");
    // Set only after both registrations, so if any earlier step throws, the flag stays false.
    this._initialized = true;
  }

  /**
   * Shutdown all the active providers.
   */
  public synchronized final void shutdown() {
    WssModuleImpl._debugLogger.debug("OfflineWlsWssModule.shutdown");
    if (!this._initialized) {
      // Only logged; the loop still runs, and if initialize never ran, the list is empty and
      // nothing happens.
      WssModuleImpl._debugLogger.debug("called OfflineWlsWssModule.shutdown but the module has not been initialized");
    }
    // The list is not cleared and _initialized is not reset, so a later initialize call still
    // returns early.
    for (final WSSProvider wssProvider : OfflineWlsWssModule._activeProviders) {
      wssProvider.shutdown();
    }
  }

  public WssHandler getHandler() {
    throw new UnsupportedOperationException("Handler not available in offline mode.");
  }
}
