/*
 * Registers the single Tuxedo transport provider with a transport manager under the id "tuxedo".
 */
package com.bea.wli.sb.transports.tuxedo;

import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportProviderFactory;

public class TuxedoTransportProviderFactory implements TransportProviderFactory {
    
    private static boolean isOffline = false;
    public static boolean isOffline() { return isOffline; }
    
    public TuxedoTransportProviderFactory() {
        
    }
    
    public void registerProvider(TransportManager tm) throws TransportException {
        // The static flag is set on registration and stays set for the whole class, read through
        // isOffline().
        isOffline = true;
        TuxedoTransportProvider theProvider = TuxedoTransportProvider.getInstance();        
        tm.registerProvider(theProvider, null);
    }

    public String getId() {
        return "tuxedo";
    }
}
