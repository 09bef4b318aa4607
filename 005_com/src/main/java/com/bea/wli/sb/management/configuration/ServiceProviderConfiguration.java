/*
 * Exposes service-provider configuration for one session as a management bean. Each public method
 * enters the session, delegates to the shared ServiceProviderManagerImpl singleton, and leaves the
 * session in a finally block, so the session is left even when the manager throws. Handles come
 * from getServiceProvider or makeNewServiceProviderHandle and go back through saveServiceProvider.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.AlreadyExistsException;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.svcprov.ServiceProviderManagerImpl;

import java.util.Set;

public class ServiceProviderConfiguration extends ResourceMBean implements
		ServiceProviderConfigurationMBean
{
	public ServiceProviderConfiguration( String session )
	{
		// NAME and TYPE come from ServiceProviderConfigurationMBean, so only the session name
		// varies between instances.
		super( NAME, TYPE, session );
	}

	/**
	 * Fetched lazily on the first mgr() call and then reused by every instance of this class,
	 * because the field is static.
	 */
	static private ServiceProviderManagerImpl _mgr;

	static private ServiceProviderManagerImpl mgr()
	{
		if( _mgr == null )
			_mgr = ServiceProviderManagerImpl.getInstance();
		return _mgr;
	}

	@Override
	public Set<Ref> getServiceProviders()
	{
		try
		{
			enterSession();
			return mgr().getServiceProviders();
		}
		finally
		{
			leaveSession();
		}
	}

	@Override
	public ServiceProvider getServiceProvider( Ref ref )
			throws NotFoundException
	{
		try
		{
			enterSession();
			return mgr().getServiceProviderHandle( ref );
		}
		finally
		{
			leaveSession();
		}
	}

	@Override
	public ServiceProvider makeNewServiceProviderHandle( Ref projectOrFolder,
			String name, ServiceProviderType type, String description )
			throws AlreadyExistsException
	{
		try
		{
			enterSession();
			return mgr().makeNewServiceProviderHandle( projectOrFolder, name,
					type, description );
		}
		finally
		{
			leaveSession();
		}
	}

	@Override
	public void saveServiceProvider( ServiceProvider handle )
			throws CreateException, UpdateException
	{
		try
		{
			enterSession();
			mgr().saveServiceProvider( handle );
		}
		finally
		{
			leaveSession();
		}
	}
}
