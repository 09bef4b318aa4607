/*
 * Holds the four shared metadata descriptors for proxy server environment values.
 * ProxyServerDescriptor adds them to the resource type in the order host, port, username/password,
 * table. Each is built once in a static field and then reused.
 */
package com.bea.wli.sb.resources.proxyserver;

import com.bea.wli.sb.resources.ResourceEnvValueMetadata;

public class ProxyServerEnvValueTypes {
    /**
     * Host and port are in the environment category and are the only two given true as the third
     * argument, while all four pass null as the last argument.
     */
    public static final ResourceEnvValueMetadata HOST = 
        new ResourceEnvValueMetadata( "Proxy Server Host", 
                                      ResourceEnvValueMetadata.Category.environment, 
                                      true, 
                                      Constants.ENV_VALUE_HOST_DESC, 
                                      Constants.ENV_VALUE_HOST_NAME, 
                                      null );
    
    public static final ResourceEnvValueMetadata PORT = 
        new ResourceEnvValueMetadata( "Proxy Server Port", 
                                      ResourceEnvValueMetadata.Category.environment, 
                                      true, 
                                      Constants.ENV_VALUE_PORT_DESC, 
                                      Constants.ENV_VALUE_PORT_NAME, 
                                      null );
    
    /**
     * Table uses the same constant for both its description and its name, unlike the other three.
     */
    public static final ResourceEnvValueMetadata TABLE = 
        new ResourceEnvValueMetadata( "Proxy Server Table", 
                                      ResourceEnvValueMetadata.Category.environment, 
                                      false, 
                                      Constants.ENV_VALUE_TABLE, 
                                      Constants.ENV_VALUE_TABLE, 
                                      null );
    
    /**
     * Username/password is the only descriptor placed in the credential category rather than
     * environment.
     */
    public static final ResourceEnvValueMetadata USERNAME_PASSWORD = 
        new ResourceEnvValueMetadata( "Proxy Server Username/Password", 
                                      ResourceEnvValueMetadata.Category.credential, 
                                      false, 
                                      Constants.ENV_VALUE_USERNAME_PASSWORD_DESC, 
                                      Constants.ENV_VALUE_USERNAME_PASSWORD_NAME, 
                                      null );
}
