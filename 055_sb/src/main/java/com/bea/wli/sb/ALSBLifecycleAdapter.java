/*
 * Gives ALSBLifecycleListener implementations a base in which init and start do nothing, leaving
 * getName to implement. setContext stores the context, and the protected helpers read the
 * platform, config service, security module and transport service from it. The resource managers
 * instead come from the ALSBConfigService singleton. Helpers that use the context need setContext
 * called first, and resManager and derivedResManager need ALSBConfigService initialized.
 */
package com.bea.wli.sb;

import com.bea.alsb.platform.Platform;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.derivedcache.DerivedResourceManager;
import com.bea.wli.sb.resources.ResourceManager;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.transports.TransportService;

/**
 * Adapts the ALSBLifecycleListener interface with no-op lifecycle defaults.
 */
public abstract class ALSBLifecycleAdapter implements ALSBLifecycleListener
{
    protected ALSBLifecycleListener.Context _context;

    ////////////////////////////////////////////////////////////////////////////
    // LIFECYCLE INTERFACE TO ADAPT
    ////////////////////////////////////////////////////////////////////////////

    public void setContext(ALSBLifecycleListener.Context context)
    {
        this._context = context;
    }

    public void init()
        throws Exception
    {
        // NO-OP
    }

    public void start()
        throws Exception
    {
        // NO-OP
    }

    ////////////////////////////////////////////////////////////////////////////
    // HELPER
    ////////////////////////////////////////////////////////////////////////////

    protected ALSBLifecycleListener.Context context()
    {
        return _context;
    }

    protected Platform platform()
    {
        // Dereferences the stored context, so calling this before setContext throws a
        // NullPointerException.
        return this.context().getPlatform();
    }

    protected ConfigService configService()
    {
        return this.context().getConfigService();
    }

    protected SecurityModule securityModule()
    {
        return this.context().getSecurityModule();
    }

    protected ResourceManager resManager()
    {
        // Goes through the global singleton rather than the context; ALSBConfigService.get returns
        // null before initialize, so this call fails until then.
        return ALSBConfigService.get().getResourceManager();
    }

    protected DerivedResourceManager derivedResManager()
    {
        return ALSBConfigService.get().getDerivedResourceManager();
    }

    protected TransportService transportService()
    {
        return this.context().getTransportService();
    }

    protected boolean isConfigManagementEnabled()
    {
        // Reads the platform's instance configuration, which is a different source from
        // ALSBConfigParams.isConfigManagementEnabled.
        return this.platform().getInstanceConfiguration().isConfigManagementEnabled();
    }

    protected boolean isRuntimeEnabled()
    {
        return this.platform().getInstanceConfiguration().isRuntimeEnabled();
    }


}
