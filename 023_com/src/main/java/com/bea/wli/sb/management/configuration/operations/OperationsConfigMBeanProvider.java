/*
 * Supplies the session-scoped management bean for global operational settings: each call to
 * getSessionedData returns a one-element list holding a new OperationsConfig bound to the given
 * session.
 */
package com.bea.wli.sb.management.configuration.operations;

import com.bea.wli.config.spi.SessionedData;
import com.bea.wli.config.spi.SessionedDataProvider;

import java.util.Collections;
import java.util.List;

public class OperationsConfigMBeanProvider implements SessionedDataProvider {
    public String getProviderId() {
        return "ServiceBus Sessioned Global Operations MBean Provider";
    }

    public List<SessionedData> getSessionedData(String session) throws Exception {
        return Collections.<SessionedData>singletonList(new OperationsConfig(session));
    }
}
