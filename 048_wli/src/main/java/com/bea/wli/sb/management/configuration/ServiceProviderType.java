package com.bea.wli.sb.management.configuration;

/**
 * Service provider types.
 */
public enum ServiceProviderType {

    /**
     * proxy service provider
     */
    PROXY_SERVICE_PROVIDER
}
