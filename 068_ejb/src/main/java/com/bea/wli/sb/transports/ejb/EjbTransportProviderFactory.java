/*
 * Registers the shared EJB transport provider with the transport manager under the id "ejb".
 * Registration also sets the static isOffline flag, which is false until registerProvider first
 * runs and stays true afterwards.
 */
package com.bea.wli.sb.transports.ejb;

import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportProviderFactory;

public class EjbTransportProviderFactory implements TransportProviderFactory {
    private static boolean isOffline = false;
    
    public static boolean isOffline() {
        return isOffline;
    }
    
    public void registerProvider(TransportManager tm) throws TransportException {
        isOffline = true;
        TransportProvider theProvider = EjbTransportProvider.getInstance();
        tm.registerProvider(theProvider, null);
    }
    
    public String getId() {
        return "ejb";
    }
    
}
