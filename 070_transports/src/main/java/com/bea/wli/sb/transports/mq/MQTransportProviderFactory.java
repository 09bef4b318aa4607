/*
 * Registers the singleton from MQTransportProvider.getInstance with a transport manager, passing
 * null as the second argument, and keeps a static flag that registration sets to true.
 */
package com.bea.wli.sb.transports.mq;

import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportProviderFactory;

/**  Create the MQ Transport Provider and register with the TransportManager.
 */
public class MQTransportProviderFactory implements TransportProviderFactory
{
    /**
     * Static, so one value is shared by all factory instances; once any registerProvider call has
     * run it stays true.
     */
    private static boolean isOffline = false;

    public MQTransportProviderFactory()
    {
    }

    public static boolean isOffline()
    {
        return isOffline;
    }


    public void registerProvider(TransportManager tm) throws TransportException
    {
        isOffline = true;
        TransportProvider theProvider = MQTransportProvider.getInstance();
        tm.registerProvider(theProvider, null);
    }


    public String getId()
    {
        return MQTransportProvider.ID;
    }
}
