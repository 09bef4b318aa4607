/*
 * Hooks the proxy server resource type into the server lifecycle. init registers the descriptor
 * and then creates the ProxyServerManager singleton with the security module's encryption service.
 * start later registers a lifecycle listener built around the shared runtime cache.
 */
package com.bea.wli.sb.resources.proxyserver;

import com.bea.wli.sb.ALSBLifecycleAdapter;

/**
 * Wires in this resource type with the platform when the server JVM initializes.
 */
public class ProxyServerInitializer extends ALSBLifecycleAdapter {
    public String getName() {
        return "Proxy Server Resource";
    }

    public void init() throws Exception {
        resManager().registerResource(new ProxyServerDescriptor());

        ProxyServerManager.debug( "registered ProxyServerTypeDef with ConfigService" );

        // ProxyServerManager.init throws IllegalStateException if it is run a second time.
        ProxyServerManager.init( configService(), securityModule().getEncryptionService() );
    }

    public void start() throws Exception {
        ProxyServerRuntimeCache runtimeCache = ProxyServerRuntimeCache.getInstance();
        configService().registerResourceLifecycleListener( new ProxyServerResourceLifecycleListener( runtimeCache ));
        ProxyServerManager.debug( "registered ProxyServerChangeListener" );
    }
}
