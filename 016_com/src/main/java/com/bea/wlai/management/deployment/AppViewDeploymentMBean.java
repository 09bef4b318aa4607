package com.bea.wlai.management.deployment;

import com.bea.connector.IManageableVariableSet;
import com.bea.wlai.common.IApplicationViewDescriptor;

import weblogic.management.configuration.ConfigurationMBean;

/**
 * Management view of one application view deployment. It repeats the adapter deployment lifecycle:
 * deploy state, suspend, autoSuspend, resume, and the auto-suspend flag and timeout. Unlike the
 * adapter view, its attributes take no target argument, so one policy list and one set of retry
 * intervals cover the whole deployment. getTargets lists where the view should be deployed, and
 * getServerList lists where it is currently targeted. The two may differ. The retry intervals
 * apply to requests and to events rejected while the view is suspended, and each is set on its
 * own.
 */
public interface AppViewDeploymentMBean extends ConfigurationMBean {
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
	 * Get the user-readable, description of the applications purpose.
	 */
	public String getDescription();

	/**
	 * Get the ID of this application view
	 */
	public String getAppViewID();

	/**
	 * Get the name of the application containing the application view.
	 */
	public String getAppName();

	/**
	 * Get the comprehensive descriptor from the application view.
	 *
	 * @return IApplicationViewDescriptor structure.
	 */
	public IApplicationViewDescriptor getDescriptor();

	/**
	 * Get the list of targets to deploy this application to
	 */
	public String[] getTargets();

	/*
	 * Get the list of servers which this application is currently targeted to
	 */
	public String[] getServerList();

	/*
	 * Redeploy the application
	 */
	public void redeploy();

	/*
	 * Suspend this deployment.
	 */
	public void suspend();

	/*
	 * Suspend this deployment automatically.
	 */
	public void autoSuspend();

	/*
	 * Resume this deployment.
	 */
	public void resume();

	/*
	 * Check to see if this application is suspended automatically.
	 */
	public boolean isAutoSuspended();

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
	 * Allow override of the Event provider instance from the configuration model.
	 */
	public String getEventAdapterInstanceID();

	/**
	 * Setter paired with getEventAdapterInstanceID: it overrides the event provider instance taken
	 * from the configuration model.
	 */
	public void setEventAdapterInstanceID(String adapterID);

	/*
	 * Allow override of the Service invoking adapter instance
	 */
	public String getServiceAdapterInstanceID();

	/*
	 * Set the service adapter instance ID.
	 *
	 * @param ID
	 *            -ID to set the service adapter to.
	 */
	public void setServiceAdapterInstanceID(String ID);

	/*
	 * Get the name of the service factory.
	 */
	public String getServiceFactoryName();

	/*
	 * Set the name of the service factory.
	 */
	public void setServiceFactoryName(String service);


	/*
	 * Get ContainerManagedSignOnEnabled property for all connectionFactories
	 */
	public Boolean getContainerManagedSignOnEnabled();

	/*
	 * set ContainerManagedSignOnEnabled property for all connectionFactories
	 */
	public void setContainerManagedSignOnEnabled(Boolean enabled);


	/*
	 * Get ApplicationViewClientEnabled property.
	 */
	public Boolean getApplicationViewClientEnabled();

	/*
	 * set ApplicationViewClientEnabled property.
	 */
	public void setApplicationViewClientEnabled(Boolean enabled);

	/*
	 * Apply changes made to the service connection settings.
	 */
	public void applyServiceConnectionChanges();

	/**
	 * The variable set is read and replaced as one object through this pair. The setter's
	 * parameter is named servicePropertySet.
	 */
	public IManageableVariableSet getVariableSet();

	public void setVariableSet(IManageableVariableSet servicePropertySet);


	/*
	 * Get the time elapsed in the current deployment state.
	 */
	public Long getTimeInCurrentState();


	/**
	 * Determines the amount of time to wait between attempts to redeliver
	 * requests that have been rejected due to an application view suspension.
	 */
	public Integer getSuspendedRequestRetryInterval();

	/**
	 * Sets the amount of time between the attempts to redeliver requests
	 * that have been rejected due to an application view suspension.
	 */
	public void setSuspendedRequestRetryInterval(Integer timeout);


	/**
	 * Determines the amount of time to wait between attempts to redeliver
	 * events that have been rejected due to an application view suspension.
	 */
	public Integer getSuspendedEventRetryInterval();

	/**
	 * Sets the amount of time between the attempts to redeliver events
	 * that have been rejected due to an application view suspension.
	 */
	public void setSuspendedEventRetryInterval(Integer timeout);



	/**
	 * Get desired PolicyUri bindings.
	 *
	 * @return array of policy uris that have been bound
	 */
	public String[] getPolicy();

	/**
	 * Set desired PolicyUri bindings.
	 * <p/>
	 * NOTE - policy is Weblogic specific
	 */
	public void setPolicy(String[] policyList);

	/**
	 * Check to see if there is an inherited policy binding.
	 *
	 * @return inherited policy
	 */
	public String getInheritedPolicy();

};
