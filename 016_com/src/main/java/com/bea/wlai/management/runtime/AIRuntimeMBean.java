package com.bea.wlai.management.runtime;

import javax.management.MBeanException;

import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBean;

/**
 * AIRuntimeMBean is the runtime MBean used for a server instance in which 
 * an AI Manager is running. It exposes the AI Manager's JMS connection factory
 * JNDI name, debug and tracing switches, repository root directory and
 * pending app view deployment state.
 */
public interface AIRuntimeMBean extends RuntimeMBean {

    /**
     * Fetches the JNDI name of the AI JMS connection factory for this server
     */
    String getJMSConnectionFactoryJNDIName();

    /**
     * Sets the JNDI name of the JMS connection factory used by the AI Manager
     * 
     * @param aiJMSConnectionFactoryJNDIName
     * The JNDI name of the JMS connection factory
     */
    void setJMSConnectionFactoryJNDIName(
        String aiJMSConnectionFactoryJNDIName);

    /**
     * Used to enable/disable the debug output of the AI Manager.
     * @param debugEnabled
     * New value for whether debugging output is enabled or not
     */
    void setDebugEnabled(boolean debugEnabled);

    /**
     * Gets whether debugging output in AI Manager for this server is enabled.
     */
    boolean isDebugEnabled();

    /**
     * Sets whether async service tracing is enabled for this server.
     */
    void setAsyncServiceTracingEnabled(boolean enabled)
        throws weblogic.management.ManagementException;

    /**
     * Gets whether async service tracing is enabled for this server
     */
    boolean isAsyncServiceTracingEnabled()
        throws weblogic.management.ManagementException;

    /**
     * Sets the directory in which the AI Manager on this server stores the AI Repository.
     */
    void setRepositoryRootDirectory(String directory);

    /**
     * Fetches the directory in which the AI Manager on this server stores the AI Repository.
     */
    String getRepositoryRootDirectory();

    /**
     * Returns whether the given application has pending app view deployments.
     * @return
     * true if pending app view deployments exist for the application,
     * false otherwise
     */
    boolean appHasPendingAppViewDeployments(String applicationName)
        throws MBeanException;

    /**
     * Returns whether the given application has pending app view undeployments.
     * @return
     * true if pending app view undeployments exist for the application,
     * false otherwise
     */
    boolean appHasPendingAppViewUndeployments(String applicationName)
        throws MBeanException;
}
