package com.bea.wli.sb.resources.jndi.factories;

import com.bea.wli.sb.resources.jndi.JndiProviderInitializer;

/**
 * Initializer that supplies the factory for WebLogic Server JNDI providers.
 *
 */
public class WlsJndiProviderInitializer extends JndiProviderInitializer
{

    protected IJndiProviderFactory newFactory() throws Exception {
        // The security module's encryption service decrypts JNDI provider usernames and passwords.
        return new WlsJndiProviderFactory( securityModule().getEncryptionService() );
    }

}
