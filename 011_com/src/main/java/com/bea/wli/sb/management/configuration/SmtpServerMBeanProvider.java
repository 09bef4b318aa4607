/*
 * Supplies, for each session name asked for, a new SmtpServerConfiguration bound to that session,
 * wrapped in an immutable one-element list.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.spi.SessionedData;
import com.bea.wli.config.spi.SessionedDataProvider;

import java.util.Collections;
import java.util.List;

public class SmtpServerMBeanProvider implements SessionedDataProvider {
    public String getProviderId() {
        return "ServiceBus Sessioned SMTP Server MBean Provider";
    }

    public List<SessionedData> getSessionedData(final String session) throws Exception {
        return Collections.singletonList(new SmtpServerConfiguration(session));
    }

}
