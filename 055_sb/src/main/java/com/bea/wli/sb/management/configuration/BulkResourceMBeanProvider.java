/*
 * Supplies, for each config session, one BulkResourceConfiguration bound to that session, so the
 * bulk import operations are available per session. getProviderId returns a fixed descriptive id.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.spi.SessionedData;
import com.bea.wli.config.spi.SessionedDataProvider;

import java.util.Collections;
import java.util.List;

public class BulkResourceMBeanProvider implements SessionedDataProvider {

    public String getProviderId()
    {
        return "ServiceBus Sessioned Bulk Resource MBean Provider";
    }

    public List<SessionedData> getSessionedData(String session) throws Exception {
        // Each call builds a new bean, and the returned list is an immutable single-element list.
        return Collections.<SessionedData>singletonList(new BulkResourceConfiguration(session));
    }
    
}
