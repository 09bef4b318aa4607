/*
 * Supplies the configuration framework with the delegated configuration MBeans for a session. Each
 * call to getSessionedData builds a new list of five MBean objects bound to that session name.
 * Only the main configuration MBean also receives the bulk resource registry held by this
 * provider.
 */
package com.bea.wli.sb.management;

import com.bea.wli.config.spi.SessionedData;
import com.bea.wli.config.spi.SessionedDataProvider;
import com.bea.wli.sb.management.configuration.DelegatedALSBConfigurationMBeanImpl;
import com.bea.wli.sb.management.configuration.DelegatedBusinessServiceConfigurationMBeanImpl;
import com.bea.wli.sb.management.configuration.DelegatedFlowServiceConfigurationMBeanImpl;
import com.bea.wli.sb.management.configuration.DelegatedPipelineServiceConfigurationMBeanImpl;
import com.bea.wli.sb.management.configuration.DelegatedProxyServiceConfigurationMBeanImpl;
import com.bea.wli.sb.resources.bulk.BulkResourceRegistry;

import java.util.ArrayList;
import java.util.List;

public class WeblogicMBeanCreator implements SessionedDataProvider {
	
	/**
	 * Set once in the constructor and passed to every configuration MBean this provider creates.
	 */
	private BulkResourceRegistry _registry;
	
	public WeblogicMBeanCreator(BulkResourceRegistry registry) {
		_registry = registry;
	}

	/**
	 * Returns the same fixed identifier on every call.
	 */
	public String getProviderId() {
		return "ServiceBus Sessioned MBean Creator";
	}

	public List<SessionedData> getSessionedData(String session) throws Exception {
		// A fresh list and fresh MBean objects are made on each call, so nothing is shared between
		// sessions.
		List<SessionedData> mbeans = new ArrayList<SessionedData>();

		mbeans.add(new DelegatedALSBConfigurationMBeanImpl(session, _registry));
		mbeans.add(new DelegatedProxyServiceConfigurationMBeanImpl(session));
		mbeans.add(new DelegatedBusinessServiceConfigurationMBeanImpl(session));
		mbeans.add(new DelegatedFlowServiceConfigurationMBeanImpl(session));
		mbeans.add(new DelegatedPipelineServiceConfigurationMBeanImpl(session));
		return mbeans;
	}

}
