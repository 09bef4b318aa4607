/*
 * Registers the local transport provider with a manager and reports its id. Registration goes
 * through getInstance, so repeated registrations reuse the same provider.
 */
package com.bea.wli.sb.transports.local;

import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportProviderFactory;

public class LocalTransportProviderFactory implements TransportProviderFactory {


    public void registerProvider(TransportManager tm)
            throws TransportException
    {
        LocalTransportProvider provider = LocalTransportProvider.getInstance(tm);
        tm.registerProvider(provider,null);
    }
    public String getId(){return LocalTransportProvider.ID;}
}
