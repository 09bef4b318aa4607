/*
 * Per-server runtime MBean that holds the current AI settings. The JNDI name and repository
 * directory live in fields, while the debug and async tracing flags are kept in LogManager. The
 * constructor seeds all four from the shared configuration document, and AIConfigurationMBeanImpl
 * pushes later changes through these setters. The pending-task queries delegate to the
 * ApplicationViewDeployer singleton.
 */
package com.bea.wlai.management;

import com.bea.wlai.ApplicationViewDeployer;
import com.bea.wlai.common.LogManager;
import com.bea.wlai.i18n.AILogger;
import com.bea.wlai.management.internal.AIConfigurationDocument;
import com.bea.wlai.management.internal.AIConfigurationHelper;
import com.bea.wlai.management.runtime.AIRuntimeMBean;

import javax.management.MBeanException;

import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;

public class AIRuntimeMBeanImpl extends RuntimeMBeanDelegate implements AIRuntimeMBean
{
	static final long serialVersionUID = 1;

	private String m_jmsConnectionFactoryJNDIName;
	private String m_repositoryRootDirectory;

	public AIRuntimeMBeanImpl( String name ) throws ManagementException
	{
		super( name );

		AIConfigurationDocument.AIConfiguration config = null;
		try
		{
			// The session is ended in finally only if this call returned a document, so a failed
			// begin is not followed by an end call.
			config = AIConfigurationHelper.getInstance().beginBrowsingSession();
			setJMSConnectionFactoryJNDIName( config.getJMSConnectionFactoryJNDIName() );
			setDebugEnabled( config.getDebugEnabled() );
			setRepositoryRootDirectory( config.getRepositoryRootDirectory() );
			setAsyncServiceTracingEnabled( config.getAsyncServiceTracingEnabled() );
		}
		catch( Exception e )
		{
			// Keeps both the original message and the cause.
			throw new ManagementException( e.getMessage(), e );
		}
		finally
		{
			if ( config != null )
				AIConfigurationHelper.getInstance().endBrowsingSession();
		}
	}

	public String getJMSConnectionFactoryJNDIName()
	{
		return m_jmsConnectionFactoryJNDIName;
	}

	public void setJMSConnectionFactoryJNDIName( String jndiName )
	{
		m_jmsConnectionFactoryJNDIName = jndiName;
	}

	public void setDebugEnabled( boolean enabled )
	{
		// Stored in LogManager rather than in this bean; isDebugEnabled reads it back from there.
		// The async tracing flag works the same way.
		LogManager.setDebugEnabled( enabled );
	}

	public boolean isDebugEnabled()
	{
		return LogManager.isDebugEnabled();
	}

	public void setAsyncServiceTracingEnabled( boolean enabled )
	{
		LogManager.setAsyncServiceTracingEnabled( enabled );
	}

	public boolean isAsyncServiceTracingEnabled()
	{
		return LogManager.isAsyncServiceTracingEnabled();
	}

	public void setRepositoryRootDirectory( String dir )
	{
		m_repositoryRootDirectory = dir;
	}

	public String getRepositoryRootDirectory()
	{
		return m_repositoryRootDirectory;
	}

	public boolean appHasPendingAppViewDeployments( String appName )
		throws MBeanException
	{
		boolean returnValue = false;
		try 
		{
			ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();
			// Asks the deployer whether it has a deploy task for appName. Any failure is wrapped
			// in an MBeanException carrying the localized message text.
			returnValue = avd.hasDeployTaskForApp( appName );
		}
		catch ( Exception e )
		{
			throw new MBeanException( 
				e, AILogger.msg450208Loggable( String.valueOf( e ) ).getMessageText() );
		}
		return returnValue;
	}


	public boolean appHasPendingAppViewUndeployments( String appName )
		throws MBeanException
	{
		boolean returnValue = false;
		try 
		{
			ApplicationViewDeployer avd = ApplicationViewDeployer.getInstance();
			returnValue = avd.hasUndeployTaskForApp( appName );
		}
		catch ( Exception e )
		{
			throw new MBeanException( 
				e, AILogger.msg450208Loggable( String.valueOf( e ) ).getMessageText() );
		}
		return returnValue;
	}
}
