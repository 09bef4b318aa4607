/*
 * Supplies exactly one ArchiveResourceConfiguration for each requested session, wrapped in an
 * immutable single-element list.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.spi.SessionedData;
import com.bea.wli.config.spi.SessionedDataProvider;

import java.util.Collections;
import java.util.List;

/**
 * The SessionedDataProvider for the Archive Resource MBean.
 */
public class ArchiveResourceMBeanProvider implements SessionedDataProvider {
    public String getProviderId() {
        return "ServiceBus Sessioned Archive MBean Provider";
    }

    public List<SessionedData> getSessionedData(String session) throws Exception {
        // A new bean is built on every call; nothing is cached.
        return Collections.<SessionedData>singletonList(new ArchiveResourceConfiguration(session));
    }
}
