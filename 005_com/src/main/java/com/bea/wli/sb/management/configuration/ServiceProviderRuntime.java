/*
 * Gives per-session read access to key-pair aliases and their certificates. Both methods enter the
 * session, delegate to the ServiceProviderRuntimeManagerImpl singleton, and leave the session in
 * finally, so ProviderNotFoundException or NotFoundException passes out only after the session is
 * left.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.security.ProviderNotFoundException;
import com.bea.wli.sb.svcprov.ServiceProviderRuntimeManagerImpl;

import java.security.cert.Certificate;
import java.util.List;

public class ServiceProviderRuntime extends ResourceMBean implements
		ServiceProviderRuntimeMBean
{
	public ServiceProviderRuntime( String session )
	{
		super( NAME, TYPE, session );
	}

	static private ServiceProviderRuntimeManagerImpl _runtime;

	/**
	 * Caches the singleton in a static field on the first call, shared by all instances of this
	 * class.
	 */
	static private ServiceProviderRuntimeManagerImpl runtime()
	{
		if( _runtime == null )
			_runtime = ServiceProviderRuntimeManagerImpl.getInstance();
		return _runtime;
	}

	@Override
	public List<String> listAllKeyPairAliases()
		throws ProviderNotFoundException
	{
		try
		{
			enterSession();
			return runtime().listAllKeypairEntryAliases();
		}
		finally
		{
			leaveSession();
		}
	}

	@Override
	public Certificate getCertificate( String alias )
			throws NotFoundException, ProviderNotFoundException
	{
		try
		{
			enterSession();
			return runtime().getCertificate( alias );
		}
		finally
		{
			leaveSession();
		}
	}

}
