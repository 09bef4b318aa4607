/*
 * Registers the email transport provider with a TransportManager, then registers an upgrader for
 * email transport configurations with the config service. getId names this factory "email".
 */
package com.bea.wli.sb.transports.email;

import com.bea.wli.config.ConfigService;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportProviderFactory;
import com.bea.wli.sb.transports.email.util.EmailTransportConfigUpgrader;

public class EmailTransportProviderFactory implements TransportProviderFactory
{
    /**
     * Starts false and is set to true by registerProvider; nothing in this class resets it.
     */
    private static boolean isOffline = false;

    public static boolean isOffline() {
        return isOffline;
    }
    
  public void registerProvider(TransportManager tm) throws TransportException {
    isOffline = true;
    TransportProvider theProvider = EmailTransportProvider.getInstance();
    tm.registerProvider(theProvider, null);

    //
    // register the upgrader for email transport configurations
    //
    ConfigService configService = ALSBConfigService.get().getConfigService();
    // Runs only if the provider registration above succeeded, since a TransportException there
    // ends the method first.
    configService.registerConfigUpgrader(new EmailTransportConfigUpgrader(configService, null));
  }
  
  public String getId() {
    return "email";
  }

}
