/*
 * Registers the ProxyServer resource type's metadata: its type definition, reference class, MBean
 * provider, four environment values and a system folder created out of the box.
 * ProxyServerInitializer.init passes an instance to the resource manager before it initializes
 * ProxyServerManager.
 */
package com.bea.wli.sb.resources.proxyserver;

import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.sb.management.configuration.ProxyServerMBeanProvider;
import com.bea.wli.sb.reference.ProxyServerRef;
import com.bea.wli.sb.resources.DefaultResourceDescriptor;
import com.bea.wli.sb.util.Refs;

public class ProxyServerDescriptor extends DefaultResourceDescriptor {
    public ProxyServerDescriptor() {
        super( "ProxyServer" );
        setTypeDef( new ProxyServerTypeDef() );
        setReferenceType( ProxyServerRef.class );
        setMBeanProvider( new ProxyServerMBeanProvider() );
        // Each metadata object comes from ProxyServerEnvValueTypes, where HOST and PORT are the
        // two given true.
        addEnvValueMetadata( ProxyServerEnvValueTypes.HOST );
        addEnvValueMetadata( ProxyServerEnvValueTypes.PORT );
        addEnvValueMetadata( ProxyServerEnvValueTypes.USERNAME_PASSWORD );
        addEnvValueMetadata( ProxyServerEnvValueTypes.TABLE );
        addOOTBLocation( Refs.SYSTEM_PROXY_SERVER_FOLDER, new LocationProperties( "This folder contains Proxy Server configuration", true ) );
    }
}
