/*
 * Defines the callbacks a lifecycle participant receives: a Context bundling the platform, config,
 * security and transport services, a name, and init and start steps that may throw. The interface
 * itself imposes no call order, while ALSBLifecycleAdapter's helpers expect setContext to come
 * before they are used.
 */
package com.bea.wli.sb;

import com.bea.alsb.platform.Platform;
import com.bea.wli.config.ConfigService;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.transports.TransportService;

public interface ALSBLifecycleListener {

    /**
     * The four accessors are the whole set of services handed to a listener through setContext.
     */
    public interface Context {
        Platform getPlatform();
        ConfigService getConfigService();
        SecurityModule getSecurityModule();
        TransportService getTransportService();
    }

    ////////////////////////////////////////////////////////////////////////////
    // CONTEXT
    ////////////////////////////////////////////////////////////////////////////

    public void setContext(Context context);

    ////////////////////////////////////////////////////////////////////////////
    // LIFECYCLE
    ////////////////////////////////////////////////////////////////////////////

    public String getName();

    public void init() throws Exception;

    public void start() throws Exception;
}
