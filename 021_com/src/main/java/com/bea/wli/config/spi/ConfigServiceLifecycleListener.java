package com.bea.wli.config.spi;

import com.bea.wli.config.ConfigService;

/**
 * Listener on the start and shutdown of a {@link ConfigService}. Listeners are
 * called in registration order at the beginning and end of start(), and in the
 * reverse order at shutdown().
 */
public interface ConfigServiceLifecycleListener {

    /** Called before the service starts; an exception stops the start. */
    void beginOfStart(ConfigService cs) throws Exception;

    /** Called once the service has started; an exception fails the start. */
    void endOfStart(ConfigService cs) throws Exception;

    /** Called before the service shuts down. */
    void beginOfShutdown(ConfigService cs);

    /** Called after the service has shut down. */
    void endOfShutdown(ConfigService cs);
}
