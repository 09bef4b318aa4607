package com.bea.b2b.transport;

/**
 * ProviderFactory is the interface for the factories that create
 * Providers
 */
public interface ProviderFactory {

    /**
     * Returns the scheme of the URLs that this provider can
     * handle.
     */
    public String getScheme();

    /**
     * Returns a provider instance that can handle the
     * scheme for this provider.
     */
    public TransportProvider get() throws TransportException;
}
