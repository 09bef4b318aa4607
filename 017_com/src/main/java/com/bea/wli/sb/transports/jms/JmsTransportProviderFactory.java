/*
 * Registers the JMS transport provider with a TransportManager under the id "jms", and keeps a
 * static flag, shared by all factory instances, that registration sets and isOffline() reports.
 */
package com.bea.wli.sb.transports.jms;

import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportProviderFactory;

/**
 * JMS provider factory.
 */
public class JmsTransportProviderFactory implements TransportProviderFactory
{
    private static boolean isOffline = false;

    /**
     * Returns true if the JmsTransportProvider is offline.
     * @return Returns the isOffline.
     */
    public static boolean isOffline() {
        return isOffline;
    }

    public void registerProvider(TransportManager tm) throws TransportException {
        // Set first, so it stays true even if getInstance or registerProvider then throws
        // TransportException.
        isOffline = true;
        JmsTransportProvider theProvider = JmsTransportProvider.getInstance(tm);
        tm.registerProvider(theProvider, null);
    }

    public String getId() {
        return "jms";
    }
}
