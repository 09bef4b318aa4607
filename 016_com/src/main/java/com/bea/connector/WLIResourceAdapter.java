package com.bea.connector;

import java.util.Iterator;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.ConnectionFactory;

/**
 * Adds a name and GUID, a registry of connection factories, inbound messaging control and status
 * reporting to ResourceAdapter. Factories are keyed by JNDI name, and null is a legal key for the
 * default factory, so anything walking listConnectionFactoryNames must expect null entries and
 * pass null back to get, add or remove that factory. Adding under an existing name replaces the
 * old factory. Check supportsSuspendInboundMessaging before calling suspend or resume, since
 * either may throw NotSupportedException. Status changes are pushed to registered
 * AdapterStatusListeners with the old and new Status.
 */
public interface WLIResourceAdapter extends ResourceAdapter
{

	public abstract void setName(String name);

	public abstract String getName();

	public abstract void setGUID(String guid);

	public abstract String getGUID();

	/**
	 * These ids are paired with the inbound messaging controls below.
	 */
	public abstract void setInboundMessagingInstanceIDs(String[] instanceIDs);

	public abstract String[] getInboundMessagingInstanceIDs();

	/**
	 * Method to validate that the resource adapter instance is ready to be
	 * used from the deployment descriptor properties.
	 */
	public abstract void validate() throws ResourceException;

	/**
	 * Returns a connection factory object
	 * @param jndiName of the connection factory or null for the default connection factory
	 * @return the requested connection factory or null if the connection factory was not found
	 */
	public abstract ConnectionFactory getConnectionFactory(String jndiName);

	/**
	 * Adds a new connection factory to this resource adapter instance or replaces an existing connection factory if one with the same jndiName already exists
	 * @param jndiName the jndiName of the connection factory or null if it is the default connection factory
	 * @param connectionFactory the connection factory to be added
	 */
	public abstract void addConnectionFactory(String jndiName, ConnectionFactory connectionFactory);

	/**
	 * Removes a connection factory from a resource adapter instance
	 * @param jndiName of the connection factory to be removed or null for a connection factory that does not have a jndiName
	 * @return the removed connection factory or null if the connection factory could not be found
	 */
	public abstract ConnectionFactory removeConnectionFactory(String jndiName);

	/**
	 * Returns an iterator to iterate over all the jndiNames registered for this
	 * resource adapter. Null may be returned in the iterator if there are
	 * connection factories registered without a jndi Name, so you must always
	 * check for null when querying with the jndiName
	 * @return configured jndi names in an iterator
	 */
	public abstract Iterator listConnectionFactoryNames();

	/**
	 * Returns a boolean indicating whether inbound messaging on this resources
	 * adapter has been enabled
	 * @return true if enabled, false otherwise
	 */
	public abstract boolean isInboundMessagingEnabled();

	/**
	 * Sets the inbound messaging to enabled status
	 */
	public abstract void setInboundMessagingEnabled(boolean isEnabled);

	/**
	 * Reinitializes the inbound messaging of this resource adapter
	 * @throws ResourceException
	 */
	public abstract void refreshInboundMessaging() throws ResourceException;

	/**
	 * Determines whether a channel can be suspended and resumed
	 * @return suspend or resume support status
	 */
	public abstract boolean supportsSuspendInboundMessaging();

	/**
	 * Used to suspend inbound messaging for a channel in situations where the
	 * channel is responsible for providing queues and/or servers
	 * @throws NotSupportedException
	 */
	public abstract void suspendInboundMessaging() throws ResourceException, NotSupportedException;

	/**
	 * Used to resume inbound messaging for a channel in situations where the
	 * channel is responsible for providing queues and/or servers
	 * @throws NotSupportedException
	 */
	public abstract void resumeInboundMessaging() throws ResourceException, NotSupportedException;

	/**
	 * Obtains the inbound messaging status of the resource adapter
	 * @return status of the resource adapter
	 */
	public abstract Status getInboundMessagingStatus();

	/**
	 * Obtains the status of a connection factory of this resource adapter
	 * @param connectionFactoryGUID
	 *           the name of a connection factory or null if the only a resource
	 *           adapter instance can be registered
	 * @return status of the resource adapter instance or connection factory
	 */
	public abstract Status getConnectionFactoryStatus(String connectionFactoryGUID);

	/**
	 * Add a status listener that is called whenever the status of a resources
	 * needs to be broadcasted
	 * @param statusListener
	 *           added to this resource adapter instance
	 */
	public abstract void addAdapterStatusListener(AdapterStatusListener statusListener);

	/**
	 * Removes a status listener from this resource adapter instance
	 * @param statusListener
	 *           the original status listener
	 */
	public abstract void removeAdapterStatusListener(AdapterStatusListener statusListener);

}
