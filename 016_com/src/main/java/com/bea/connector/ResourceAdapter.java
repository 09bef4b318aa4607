package com.bea.connector;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.spi.ResourceAdapterInternalException;
import javax.transaction.xa.XAResource;

/**
 * Lifecycle: start once with the BootstrapContext when deployed, then endpointActivation and
 * endpointDeactivation for each MessageEndpointFactory and ActivationSpec pair, and stop when
 * removed. getXAResources receives the activation specs so the server can recover message
 * transactions after a crash. endpointActivation may refuse a spec it cannot serve with
 * NotSupportedException.
 */
public interface ResourceAdapter 
{

	/**
	 * Called when the resource adapter is deployed. This method notifies the
	 * resource adapter that it is being brought into service. It may cause the
	 * resource adapter to create threads and perform other operations.
	 * @param bsc the bootstrap context containing references to resources
	 * provided by the application server.
	 * @throws ResourceAdapterInternalException
	 */
	public void start(BootstrapContext bsc) throws ResourceAdapterInternalException;

	/**
	 * This method is called to stop the resource adapter. This method notifies
	 * the resource adapter that it is being removed from service. It may cause
	 * the resource adapter to destroy threads and perform other operations.
	 * @throws ResourceException
	 */
	public void stop() throws ResourceException;

	/**
	 * Informs the resource adapter about the addition of a message endpoint.
	 * From this point, the resource adapter may start delivering messages
	 * to the message endpoint.
	 */
	public void endpointActivation(MessageEndpointFactory oMEF, ActivationSpec oSpec)
			throws NotSupportedException;

	/**
	 * Informs the resource adapter about the removal of a message endpoint.
	 * The resource adapter should stop delivering messages to the message
	 * endpoint beyond what is needed to complete delivery of any in-progress
	 * messages.
	 */
	public void endpointDeactivation(MessageEndpointFactory oMEF, ActivationSpec oSpec);

	/**
	 * <p>
	 * This method is called to get the list of <code>XAResource</code>
	 * objects that the resource adapter makes available to the application
	 * server to perform crash recovery of message processing.
	 * </p>
	 */
	public javax.transaction.xa.XAResource[] getXAResources(ActivationSpec[] oSpecs) 
			throws ResourceException;
}
