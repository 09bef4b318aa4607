package com.bea.wli.sb.transports.file;

import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportProviderFactory;

public class FileTransportProviderFactory implements TransportProviderFactory {
  
  /**
   * Static, shared by all factory instances. It is set on registration and never cleared here.
   */
  private static boolean isOffline = false;
  public static boolean isOffline() { return isOffline; }
  
    /**
     * Registers the file transport provider with the given manager.
     *
     * @param tm  The TransportManager used for provider
     *            registration.
     */
    public void registerProvider(TransportManager tm) 
        throws TransportException {

        // Set before the provider is fetched, so it is already true if getInstance or registration
        // throws.
        isOffline = true;
        TransportProvider provider = FileTransportProvider.getInstance();
        tm.registerProvider(provider, null);
    }

    /**
     * @return the id of this transport.
     */
    public String getId() {
        // The identifier this transport is registered under.
        return "file";
    }


}
