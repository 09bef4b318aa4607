/*
 * For each session string, getSessionedData returns an unmodifiable one-element list holding a new
 * XmlConfiguration bound to that session, built fresh on every call.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.spi.SessionedData;
import com.bea.wli.config.spi.SessionedDataProvider;

import java.util.Collections;
import java.util.List;

public class XmlMBeanProvider implements SessionedDataProvider {
    public String getProviderId() {
        return "ServiceBus Sessioned XML MBean Provider";
    }

    public List<SessionedData> getSessionedData(String session) throws Exception {
        return Collections.singletonList((SessionedData)new XmlConfiguration(session));
    }
}
