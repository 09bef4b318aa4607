/*
 * Configuration MBean that stores AI settings in a shared configuration document and pushes each
 * change to every AIRuntime MBean found for the domain. Each setter opens an editing session on
 * the AIConfigurationHelper singleton, changes the document, calls the same setter on each runtime
 * MBean, and ends the session in finally. Getters open a browsing session and read from the
 * document instead. The pending-deployment queries ask the runtime MBeans, and the create,
 * activate, deactivate and remove methods delegate straight to the helper.
 */
package com.bea.wlai.management;

import com.bea.wlai.MBeanHelper;
import com.bea.wlai.common.IAdapterDescriptor;
import com.bea.wlai.common.IApplicationViewDescriptor;
import com.bea.wlai.i18n.AILogger;
import com.bea.wlai.management.deployment.AdapterDeploymentMBean;
import com.bea.wlai.management.deployment.AppViewDeploymentMBean;
import com.bea.wlai.management.internal.AIConfigurationDocument;
import com.bea.wlai.management.internal.AIConfigurationHelper;
import com.bea.wlai.management.runtime.AIRuntimeMBean;

import java.util.List;

import javax.management.MBeanException;

import weblogic.management.Admin;
import weblogic.management.ManagementException;
import weblogic.management.internal.ConfigurationMBeanImpl;
import weblogic.management.internal.TypesHelper;

public class AIConfigurationMBeanImpl extends ConfigurationMBeanImpl
{
	static final long serialVersionUID = 1;

	public AIConfigurationMBeanImpl( String beanName ) throws ManagementException
	{
		// Resolves the AIConfigurationMBean interface into the static cache on first use and
		// builds the MBean info from it. A missing class surfaces as NoClassDefFoundError.
		super( beanName, TypesHelper.mbeanType( "AIConfiguration" ), 
				TypesHelper.getMBeanInfo( aiConfigurationMBeanClass == null ? ( aiConfigurationMBeanClass = classForName( "com.bea.wlai.management.deployment.AIConfigurationMBean" )) : aiConfigurationMBeanClass ));    
	}

	public void setJMSConnectionFactoryJNDIName( String jndiName ) throws ManagementException 
	{
		AIConfigurationHelper helper = AIConfigurationHelper.getInstance();
		try
		{
			// The document value is set before any runtime MBean is touched. So if the runtime
			// lookup or an update fails, the ManagementException comes after the document has
			// already been changed in this session.
			AIConfigurationDocument.AIConfiguration config = helper.beginEditingSession();
			config.setJMSConnectionFactoryJNDIName( jndiName );

			// If the lookup yields no beans, the loop does nothing and only the document changes.
			AIRuntimeMBean[] runMBeans = getRuntimeMBeanList();
			for ( int i = 0; i < runMBeans.length; i++ )
			{
				runMBeans[i].setJMSConnectionFactoryJNDIName( jndiName );
			}
		}
		catch ( MBeanException e )
		{
			throw new ManagementException( e );
		}
		finally
		{
			// Errors from ending the session are printed and swallowed, so they never replace an
			// exception from the try block or a normal return.
			try
			{
				helper.endEditingSession();
			}
			catch( Exception e )
			{
				e.printStackTrace();
			}
		}
	}

	public String getJMSConnectionFactoryJNDIName() throws ManagementException 
	{
		AIConfigurationHelper helper = AIConfigurationHelper.getInstance();
		try
		{
			// Any failure, including one from opening the session, is wrapped in
			// ManagementException. The finally block still calls endBrowsingSession in that case.
			AIConfigurationDocument.AIConfiguration config = helper.beginBrowsingSession();
			return config.getJMSConnectionFactoryJNDIName();
		}
		catch ( Exception e )
		{
			throw new ManagementException( e );
		}
		finally
		{
			try
			{
				helper.endBrowsingSession();
			}
			catch( Exception e )
			{
				e.printStackTrace();
			}
		}
	}

	public void setDebugEnabled( boolean enabled ) throws ManagementException
	{
		AIConfigurationHelper helper = AIConfigurationHelper.getInstance();
		try
		{
			AIConfigurationDocument.AIConfiguration config = helper.beginEditingSession();
			config.setDebugEnabled( enabled );

			AIRuntimeMBean[] runMBeans = getRuntimeMBeanList();
			for ( int i = 0; i < runMBeans.length; i++ )
			{
				runMBeans[i].setDebugEnabled( enabled );
			}
		}
		catch ( MBeanException e )
		{
			throw new ManagementException( e );
		}
		finally
		{
			try
			{
				helper.endEditingSession();
			}
			catch( Exception e )
			{
				e.printStackTrace();
			}
		}
	}

	public boolean isDebugEnabled() throws ManagementException
	{
		AIConfigurationHelper helper = AIConfigurationHelper.getInstance();
		try
		{
			AIConfigurationDocument.AIConfiguration config = helper.beginBrowsingSession();
			return config.getDebugEnabled();
		}
		catch ( Exception e )
		{
			throw new ManagementException( e );
		}
		finally
		{
			try
			{
				helper.endBrowsingSession();
			}
			catch( Exception e )
			{
				e.printStackTrace();
			}
		}
	}

	public void setAsyncServiceTracingEnabled( boolean enabled ) throws ManagementException
	{
		AIConfigurationHelper helper = AIConfigurationHelper.getInstance();
		try
		{
			AIConfigurationDocument.AIConfiguration config = helper.beginEditingSession();
			config.setAsyncServiceTracingEnabled( enabled );

			AIRuntimeMBean[] runMBeans = getRuntimeMBeanList();
			for ( int i = 0; i < runMBeans.length; i++ )
			{
				runMBeans[i].setAsyncServiceTracingEnabled( enabled );
			}
		}
		catch ( MBeanException e )
		{
			throw new ManagementException( e );
		}
		finally
		{
			try
			{
				helper.endEditingSession();
			}
			catch( Exception e )
			{
				e.printStackTrace();
			}
		}
	}

	public boolean isAsyncServiceTracingEnabled() throws ManagementException
	{
		AIConfigurationHelper helper = AIConfigurationHelper.getInstance();
		try
		{
			AIConfigurationDocument.AIConfiguration config = helper.beginBrowsingSession();
			return config.getAsyncServiceTracingEnabled();
		}
		catch ( Exception e )
		{
			throw new ManagementException( e );
		}
		finally
		{
			try
			{
				helper.endBrowsingSession();
			}
			catch( Exception e )
			{
				e.printStackTrace();
			}
		}
	}

	public void setRepositoryRootDirectory( String dir ) throws ManagementException
	{
		AIConfigurationHelper helper = AIConfigurationHelper.getInstance();
		try
		{
			AIConfigurationDocument.AIConfiguration config = helper.beginEditingSession();
			config.setRepositoryRootDirectory( dir );

			AIRuntimeMBean[] runMBeans = getRuntimeMBeanList();
			for ( int i = 0; i < runMBeans.length; i++ )
			{
				runMBeans[i].setRepositoryRootDirectory( dir );
			}
		}
		catch ( MBeanException e )
		{
			throw new ManagementException( e );
		}
		finally
		{
			try
			{
				helper.endEditingSession();
			}
			catch( Exception e )
			{
				e.printStackTrace();
			}
		}
	}

	public String getRepositoryRootDirectory() throws ManagementException 
	{
		AIConfigurationHelper helper = AIConfigurationHelper.getInstance();
		try
		{
			AIConfigurationDocument.AIConfiguration config = helper.beginBrowsingSession();
			return config.getRepositoryRootDirectory();
		}
		catch ( Exception e )
		{
			throw new ManagementException( e );
		}
		finally
		{
			try
			{
				helper.endBrowsingSession();
			}
			catch( Exception e )
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns true as soon as any runtime MBean reports a pending deploy task for appName. Returns
	 * false when none does or none are found.
	 */
	public boolean appHasPendingAppViewDeployments( String appName )
		throws MBeanException
	{
		AIRuntimeMBean[] runMBeans = getRuntimeMBeanList();
		for ( int i = 0; i < runMBeans.length; i++ )
		{
			if ( runMBeans[i].appHasPendingAppViewDeployments( appName ) )
				return true;
		}
		return false;
	}

	public boolean appHasPendingAppViewUndeployments( String appName )
		throws MBeanException
	{
		AIRuntimeMBean[] runMBeans = getRuntimeMBeanList();
		for ( int i = 0; i < runMBeans.length; i++ )
		{
			if ( runMBeans[i].appHasPendingAppViewUndeployments( appName ) )
				return true;
		}
		return false;
	}

	private AIRuntimeMBean[] getRuntimeMBeanList()
		throws MBeanException
	{
		AIRuntimeMBean[] returnValue = null;
		try 
		{
			// Asks MBeanHelper for the AIRuntime MBeans registered under the current domain name.
			List runMBeans = MBeanHelper.getLocalMBeansWithLookup( 
				"AIRuntime", Admin.getInstance().getDomainName() );
			returnValue = (AIRuntimeMBean[])runMBeans.toArray( new AIRuntimeMBean[ 0 ] );
		}
		catch ( Exception e )
		{
			// Any lookup or array-conversion failure becomes an MBeanException. Its message text
			// comes from AILogger, built from the cause's string form.
			throw new MBeanException( 
				e, AILogger.msg450208Loggable( String.valueOf( e ) ).getMessageText() );
		}
		return returnValue;
	}

	/**
	 * Delegates to the helper without opening a configuration session here.
	 */
	public AppViewDeploymentMBean createAppViewGlobalMBeans( String id, 
			IApplicationViewDescriptor avd )
		throws MBeanException
	{
		return AIConfigurationHelper.getInstance().createAppViewGlobalMBeans( id, avd );
	}

	public AdapterDeploymentMBean createAdapterGlobalMBeans( String id, 
			IAdapterDescriptor ad )
		throws MBeanException
	{
		return AIConfigurationHelper.getInstance().createAdapterGlobalMBeans( id, ad );
	}

	/**
	 * The returnImmediately flag passes through unchanged to the helper.
	 */
	public void activateConnector( String serverName, String id, String dd, boolean returnImmediately ) throws MBeanException
	{
		AIConfigurationHelper.getInstance().activateConnector( serverName, id, dd, returnImmediately );
	}

	public void deactivateConnector( String serverName,  String id, boolean returnImmediately ) throws MBeanException
	{
		AIConfigurationHelper.getInstance().deactivateConnector( serverName, id, returnImmediately ); 
	}

	public void removeConnector( String serverName,  String id, boolean returnImmediately ) throws MBeanException
	{
		AIConfigurationHelper.getInstance().removeConnector( serverName, id, returnImmediately ); 
	}
	
	/**
	 * Filled on the first construction and reused by later constructions.
	 */
	private static Class aiConfigurationMBeanClass;
	private static Class classForName( String name )
	{
		try
		{
			return Class.forName( name );
		}
		catch ( ClassNotFoundException e )
		{
			// Converted to an Error because the call sits inside the super(...) argument list,
			// where a checked exception cannot be caught.
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}
}
