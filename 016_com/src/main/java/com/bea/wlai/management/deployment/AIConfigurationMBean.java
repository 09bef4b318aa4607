package com.bea.wlai.management.deployment;

import com.bea.wlai.common.IAdapterDescriptor;
import com.bea.wlai.common.IApplicationViewDescriptor;

import javax.management.MBeanException;

import weblogic.management.ManagementException;
import weblogic.management.configuration.ConfigurationMBean;

/**
 * Management interface for the integration settings: the JMS connection factory JNDI name, the
 * debug and async tracing flags, and the repository root. It also has operations that create
 * per-application-view and per-adapter deployment MBeans and that activate, deactivate or remove
 * connectors. The attribute accessors throw ManagementException, but the deployment and connector
 * operations throw javax.management MBeanException, so callers must be ready for both.
 */
public interface AIConfigurationMBean extends ConfigurationMBean
{
    /**
     * Get the JMS connection factory.
     *
     * @return The string JNDI name of the JMS connection factory.
     * @throws ManagementException If unable to retrieve values
     */
    public String getJMSConnectionFactoryJNDIName() throws ManagementException;

    /**
     * Set the JMS connection factory.
     *
     * @param jndiName The JNDI name of the JMS connection factory.
     * @throws ManagementException If unable to set values
     */
    public void setJMSConnectionFactoryJNDIName(String jndiName)
        throws ManagementException;

    /**
     * Enable or disable debug information.
     *
     * @param enabled Indicates whether debug information is enabled or disabled.
     * @throws ManagementException If unable to set values
     */
    public void setDebugEnabled(boolean enabled) throws ManagementException;

    /**
     * Get the debug enabled flag.
     *
     * @return Boolean indicating whether debug information is enabled.
     * @throws ManagementException If unable to retrieve values
     */
    public boolean isDebugEnabled() throws ManagementException;

    /**
     * Enable or disable asynchronous service tracing.
     *
     * @param enabled Indicates whether asynchronous service tracing is enabled or disabled.
     * @throws ManagementException If unable to set values
     */
    public void setAsyncServiceTracingEnabled(boolean enabled) throws ManagementException;

    /**
     * Get the async trace enabled flag.
     *
     * @return Boolean indicating whether asynchronous service tracing is enabled.
     * @throws ManagementException If unable to retrieve values
     */
    public boolean isAsyncServiceTracingEnabled() throws ManagementException;

    /**
     * Set the repository root directory.
     *
     * @param directory The name of the repository root directory.
     * @throws ManagementException If unable to set values
     */
    public void setRepositoryRootDirectory(String directory)
        throws ManagementException;

    /**
     * Get the repository root directory.
     *
     * @return string representation of the repository root directory.
     * @throws ManagementException If unable to retrieve values
     */
    public String getRepositoryRootDirectory() throws ManagementException;


    /**
     * Answers per application name whether application view deployments are still pending for it.
     * Like the other operations, it throws MBeanException rather than ManagementException.
     */
    public boolean appHasPendingAppViewDeployments(String appName)
        throws MBeanException;

    /**
     * Counterpart of the check above, for pending application view undeployments of the named
     * application.
     */
    public boolean appHasPendingAppViewUndeployments(String appName)
        throws MBeanException;

    /**
     * Create the AppViewDeploymentMBean for an application view of the application.
     *
     * @param appName The name of the application to deploy.
     * @param descriptor Description of the application view.
     * @return The AppViewDeploymentMBean for the application view
     */
    public AppViewDeploymentMBean createAppViewGlobalMBeans(String appName, IApplicationViewDescriptor descriptor)
        throws MBeanException;

    /*
     * Create the adapter deployment mbean for an adapter in a resource adapter.
     */
    public AdapterDeploymentMBean createAdapterGlobalMBeans(String rarFileName, IAdapterDescriptor descriptor)
        throws MBeanException;


    /**
     * ********************************************************************
     * Connector methods
     * *********************************************************************
     */
    /**
     * Activate an Adapter implemented as a resource adapter.
     *
     * @param appName  -- The name of the connector module to activate.
     */
    public void activateConnector(String appName, String moduleName, String target, boolean stateful)
        throws MBeanException;

    /*
     * Deactivate a resource adapter.
     */
    public void deactivateConnector(String appName, String moduleName, boolean stateful)
        throws MBeanException;


    /* remove the Connector */
    public void removeConnector(String appName, String moduleName, boolean stateful)
        throws MBeanException;

}
