/*
 * Declares the configuration bean contract: list service-provider references, open a handle for
 * one, create a new handle in a project or folder, and save a handle back.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.AlreadyExistsException;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;

import java.util.Set;

public interface ServiceProviderConfigurationMBean
{
	/**
	 * NAME and TYPE are handed to the ResourceMBean constructor by ServiceProviderConfiguration;
	 * TYPE is this interface's fully qualified class name.
	 */
	public final static String NAME = "ServiceProviderConfiguration";
	public final static String TYPE = ServiceProviderConfigurationMBean.class
			.getName();

	Set<Ref> getServiceProviders();

	ServiceProvider getServiceProvider( Ref folder )
			throws NotFoundException;

	ServiceProvider makeNewServiceProviderHandle( Ref projectOrFolder,
			String name, ServiceProviderType type, String description )
			throws AlreadyExistsException;

	void saveServiceProvider( ServiceProvider handle )
			throws NotFoundException, CreateException, UpdateException;
}
