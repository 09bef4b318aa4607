/*
 * Supplies session-scoped configuration data. For each session name, getSessionedData returns a
 * one-element list holding a JndiProviderConfiguration bound to that session and sharing this
 * provider's EncryptionService.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.spi.SessionedData;
import com.bea.wli.config.spi.SessionedDataProvider;
import com.bea.wli.sb.security.EncryptionService;

import java.util.Collections;
import java.util.List;

public class JndiMBeanProvider implements SessionedDataProvider {

    private final EncryptionService _es;

    public JndiMBeanProvider(EncryptionService es) {
        _es = es;
    }

    public String getProviderId() {
        return "ServiceBus Sessioned JNDI MBean Provider";
    }

    public List<SessionedData> getSessionedData(String session) throws Exception {
        // A new configuration object is built on every call; nothing is cached here.
        return Collections.singletonList(
                (SessionedData)new JndiProviderConfiguration(_es, session));
    }

}
