/*
 * Registers the service-provider beans with the sessioned-data framework; each call of
 * getSessionedData builds a new configuration bean and a new runtime bean bound to the given
 * session name.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.spi.SessionedData;
import com.bea.wli.config.spi.SessionedDataProvider;

import java.util.ArrayList;
import java.util.List;

public class ServiceProviderMBeanProvider implements SessionedDataProvider
{
	public ServiceProviderMBeanProvider()
	{

	}
	
	public String getProviderId()
	{
		// Returns the same fixed identifier string on every call and for every instance.
		return "ServiceBus Sessioned Service Provider Configuration MBean Provider";
	}

	public List<SessionedData> getSessionedData( String session )
			throws Exception
	{
		List<SessionedData> mbeans = new ArrayList<SessionedData>();
		mbeans.add( new ServiceProviderConfiguration( session ) );
		mbeans.add( new ServiceProviderRuntime( session ) );
		return mbeans;
	}
}
