/*
 * Supplies the session-scoped schema management object: for each session name it asked about, it
 * returns a one-element list holding a new SchemaConfiguration bound to that session.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.spi.SessionedData;
import com.bea.wli.config.spi.SessionedDataProvider;

import java.util.Collections;
import java.util.List;

public class SchemaMBeanProvider implements SessionedDataProvider {
    public String getProviderId() {
        return "ServiceBus Sessioned XML Schema MBean Provider";
    }

    public List<SessionedData> getSessionedData(String sessionName) throws Exception {
        // A new instance is built on every call, so no state is shared between calls for the same
        // session.
        return Collections.<SessionedData>singletonList(new SchemaConfiguration(sessionName));
    }

}
