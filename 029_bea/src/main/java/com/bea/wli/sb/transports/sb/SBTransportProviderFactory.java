package com.bea.wli.sb.transports.sb;

import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportProviderFactory;

/**
 * SBTransportProviderFactory class is used to create instance of
 * SBTransportProvider class
 */
public class SBTransportProviderFactory implements TransportProviderFactory {

    /**
     * Static, so it applies to the whole class loader. In this class it only ever goes from false
     * to true.
     */
    private static boolean isOffline = false;

    public static boolean isOffline() {
        return isOffline;
    }

    /**
     *  Creates an instance of SBTransportProvider and registers it with the transport manager.
     *  @param tm - TransportManager to register the provider with
     *  @see com.bea.wli.sb.transports.TransportManager#registerProvider
     */
    public void registerProvider(TransportManager tm) throws TransportException {
        // Once registerProvider has run, isOffline reports true for the rest of the process,
        // because nothing here sets it back.
        isOffline = true;   // set offline mode before we obtain the SBTransportProvider instance
        SBTransportProvider instance = SBTransportProvider.getInstance();
        tm.registerProvider(instance, null);
    }

    /**
     * Return the ID of the SBTransportProvider.
     * @return the SBTransportProvider ID
     */
    public String getId() {
        // Reports the same ID as the provider itself, so the factory and the provider cannot
        // disagree.
        return SBTransportProvider.getID();
    }
}
