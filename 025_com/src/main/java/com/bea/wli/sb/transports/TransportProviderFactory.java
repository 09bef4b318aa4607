package com.bea.wli.sb.transports;

/**
 * One factory per transport provider type. registerProvider hands the provider to the given
 * manager and may fail with TransportException.
 */
public interface TransportProviderFactory {
    /**
     * registerProvider - registers this factory's transport provider
     *                    with the given TransportManager.
     *
     * @param manager the transport manager to register with
     * @throws com.bea.wli.sb.transports.TransportException
     */
    void registerProvider(TransportManager manager)
            throws TransportException;

    /**
     * The unique id for this type of transport provider.
     *
     * @return the provider id
     */
    String getId();
}
