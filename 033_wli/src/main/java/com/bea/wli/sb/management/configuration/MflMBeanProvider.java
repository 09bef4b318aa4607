/*
 * For each session name the sessioned-data framework asks about, hands back a one-element list
 * holding a new MflConfiguration bound to that session, under a fixed provider id.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.spi.SessionedData;
import com.bea.wli.config.spi.SessionedDataProvider;

import java.util.Collections;
import java.util.List;

/**
 * Provides instance for {@link MflConfiguration}
 */
public class MflMBeanProvider implements SessionedDataProvider {

	@Override
	public String getProviderId() {
		return "ServiceBus Sessioned MFL MBean Provider";
	}

	@Override
	public List<SessionedData> getSessionedData(String sessionName) throws Exception {
		return Collections.<SessionedData> singletonList(new MflConfiguration(sessionName));
	}
}
