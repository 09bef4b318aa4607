/*
 * Singleton WS-Security module whose first initialize stores the four security services and builds
 * the shared WssHandlerImpl. It also creates and initializes a WLS92WSSProvider and registers it
 * with WSSProviderFactory. Providers added by initialize or registerWssProvider go into a static
 * list that shutdown walks. _initialized, _debugLogger and _verbose come from WssModuleImpl.
 */
package com.bea.wli.sb.security.wss.wls;

import com.bea.wli.sb.security.AuditorService;
import com.bea.wli.sb.security.AuthenticationService;
import com.bea.wli.sb.security.AuthorizationService;
import com.bea.wli.sb.security.SecurityContextService;
import com.bea.wli.sb.security.wss.WssHandler;
import com.bea.wli.sb.security.wss.WssHandlerImpl;
import com.bea.wli.sb.security.wss.WssModule;
import com.bea.wli.sb.security.wss.WssModuleImpl;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.security.wss.provider.WSSProviderFactory;

import java.util.ArrayList;
import java.util.List;

import weblogic.diagnostics.debug.DebugLogger;

public final class WlsWssModule extends WssModuleImpl implements WssModule {
    private static final WssModule _singleton = new WlsWssModule();
    /**
     * Providers initialized by this module, in the order added; shutdown calls shutdown on each
     * entry.
     */
    private static List<WSSProvider> _activeProviders = new ArrayList<WSSProvider>();
    private AuthenticationService _atn;
    private AuthorizationService _atz;
    private SecurityContextService _scs;
    private AuditorService _auditor;
    private WssHandler _handler;

    private WlsWssModule() {
        super();
    }

    public static DebugLogger getDebugLogger() {
        return _debugLogger;
    }

    public static boolean isVerbose() {
        return _verbose;
    }

    public static WssModule getInstance() {
        _debugLogger.debug("WlsWssModule.getInstance");

        return _singleton;
    }

    /**
     * synchronized plus the _initialized check make repeat calls no-ops, so services passed by
     * later calls are ignored. The flag is set last, so a throw during provider setup leaves the
     * module uninitialized.
     */
    public final synchronized void initialize(AuthenticationService atn,
        AuthorizationService atz, AuditorService auditor,
        SecurityContextService scs) {
        _debugLogger.debug("WlsWssModule.initialize");

        if (_initialized) {
            _debugLogger.debug("WlsWssModule was already initialized");

            return;
        }

        _atn = atn;
        _atz = atz;
        _auditor = auditor;
        _scs = scs;

        _handler = new WssHandlerImpl(atn, atz, auditor, scs);

        final WLS92WSSProvider wlsWssProvider = new WLS92WSSProvider();

        wlsWssProvider.initialize(atn, atz, auditor, scs);
        _activeProviders.add(wlsWssProvider);
        WSSProviderFactory.register(wlsWssProvider);

        _debugLogger.debug("WlsWssModule was successfully initialized");

        _initialized = true;
    }

    /**
     * Runs the provider shutdowns even when not initialized. It leaves _initialized and the list
     * unchanged, so a later initialize returns early.
     */
    public final synchronized void shutdown() {
        _debugLogger.debug("WlsWssModule.shutdown");

        if (!_initialized) {
            _debugLogger.debug(
                "called WlsWssModule.shutdown but the module has not been initialized");
        }

        for (WSSProvider wssProvider : _activeProviders) {
            wssProvider.shutdown();
        }
    }

    /**
     * Null until initialize has run.
     */
    public WssHandler getHandler() {
        return _handler;
    }

    /**
     * Uses the module's stored services, which are null if initialize has not run yet. The
     * provider is registered with the factory before it is initialized.
     */
    public void registerWssProvider(WSSProvider wssProvider) {
        WSSProviderFactory.register(wssProvider);
        wssProvider.initialize(_atn, _atz, _auditor, _scs);
        _activeProviders.add(wssProvider);
    }
}
