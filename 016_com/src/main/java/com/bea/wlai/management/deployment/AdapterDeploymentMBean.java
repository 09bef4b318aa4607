package com.bea.wlai.management.deployment;

import com.bea.wlai.common.IAdapterDescriptor;
import com.bea.wlai.common.PrincipalMap;

import java.util.Properties;

import javax.management.InvalidAttributeValueException;

import weblogic.management.configuration.ConfigurationMBean;

public interface AdapterDeploymentMBean extends ConfigurationMBean
{
    /**
     * Get the deployment state of this application.
     *
     * @return deploy state value for this configuration/application method
     */
    public Integer getDeployState();

    /**
     * Get the reason for the current deployment state of the application.
     *
     * @return reason for current state
     */
    public Object getCauseOfCurrentState();

    /**
     * Get the time elapsed in this application's current deployment state.
     *
     * @return time in current state
     */
    public Long getTimeInCurrentState();

    /**
     * Get the adapter ID of this application
     *
     * @return adapter ID
     */
    public String getAdapterID();

    /**
     * Get the name of the application this adapter is running under.
     *
     * @return application name
     */
    public String getAppName();

    /**
     * Get the comprehensive, strongly-typed, descriptor from the application.
     *
     * @return AdapterDescriptor structure.
     */
    public IAdapterDescriptor getDescriptor();

    /*
     * Get the list of servers targeted by this app
     */
    public String[] getServerList();

    /*
    * Check to see if this application is suspended automatically.
    */
    public boolean isAutoSuspended();

    /*
     * Get the user-readable, description of the applications purpose.
     */
    public String getDescription();

    /**
     * Get the WLS to EIS principal map specific to the given server
     * for this adapter.
     */
    public PrincipalMap getWLSToEISPrincipalMap(String serverName);

    /**
     * Set the WLS to EIS principal map.
     *
     * @param target       the particular server to set the map for
     * @param principalMap the principal map used by the application at that server.
     */
    public void setWLSToEISPrincipalMap(String target, PrincipalMap principalMap);


    /**
     * Gets the properties.
     *
     * @return the default properties for all targeted servers
     */
    public Properties getProperties();

    /**
     * Sets the properties.
     *
     * @param props the default properties for all targeted servers
     */
    public void setProperties(Properties props);

    /**
     * Gets the min pool size used at the specific target.
     *
     * @param target for the particular application at a particular server.
     */
    public Integer getMinPoolSize(String target);

    /**
     * Sets the min pool size used at the specific target.
     *
     * @param target for the particular application at a particular server.
     */
    public void setMinPoolSize(String target, Integer i);


    /**
     * Gets the max pool size used at the specific target.
     *
     * @param target for the particular application at a particular server.
     */
    public Integer getMaxPoolSize(String target);

    /**
     * Sets the max pool size used at the specific target.
     *
     * @param target for the particular application at a particular server.
     */
    public void setMaxPoolSize(String target, Integer i);


    /**
     * Whether the pool is allowed to shrink at the specific target.
     *
     * @param target for the particular application at a particular server.
     */
    public Boolean getAllowPoolToShrink(String target);

    /**
     * Sets if the pool can be shrunk for the particular target
     *
     * @param target for the particular application at a particular server.
     */
    public void setAllowPoolToShrink(String target, Boolean b);

    /**
     * Gets the connection factory properties used at the specific target.
     *
     * @param target for the particular application at a particular server.
     */
    public Properties getConnectionFactoryProperties(String target);

    /**
     * Sets the connection factory properties used at the specific target.
     *
     * @param target for the particular application at a particular server.
     */
    public void setConnectionFactoryProperties(String target, Properties p);


    /**
     * Get the list of server targets where inbound messaging is used.
     */
    public String[] getInboundMessagingTargets();

    /**
     * Set the list of server targets where inbound messaging is used.
     */
    public void setInboundMessagingTargets(String[] servers) throws InvalidAttributeValueException;

    /**
     * Getter for the flag that enables auto-suspend.
     */
    public Boolean getAutoSuspendEnabled();

    /**
     * Setter for the flag that enables auto-suspend.
     */
    public void setAutoSuspendEnabled(Boolean enabled);

    /**
     * Determines the amount of time to wait before auto-suspending.
     */
    public Integer getAutoSuspendTimeout();

    /**
     * Sets the amount of time to wait before auto-suspending.
     */
    public void setAutoSuspendTimeout(Integer timeout);

    /*
     * Suspend the adapters for this deployment.
     */
    public void suspend();

    /*
     * Suspend the adapters for this deployment automatically.
     */
    public void autoSuspend();

    /*
     * Resume the adapters for this deployment.
     */
    public void resume();

    /*
     * Redeploy the application
     */
    public void redeploy();

    /**
     * Get desired ConnectionFactoryPolicy bindings.
     *
     * @param target
     * @return array of policy uris that have been bound to the connectionfactory
     */
    public String[] getConnectionFactoryPolicy(String target);

    /**
     * Set desired ConnectionFactoryPolicy bindings.
     * <p/>
     * NOTE - policy is Weblogic specific
     *
     * @param target
     * @param policies array of policy uris to bind to the connectionfactory
     */
    public void setConnectionFactoryPolicy(String target, String[] policies);

    /**
     * Check to see if there is an inherited policy binding.
     *
     * @param target
     * @return policy that should be passed down to the connectionfactory(ies).
     */
    public String getInheritedConnectionFactoryPolicy(String target);

    /*
     * return a list of application views that are deployed on this adapter.
     */
    public String[] listDependentApplicationViews();

};
