package com.bea.connector;

import javax.transaction.xa.XAResource;

/**
 * Factory for Message Endpoints. This interface is implemented by the
 * container
 */
public interface MessageEndpointFactory
{

	/**
	 * A createEndpoint method, called by a resource adapter to create a message
	 * endpoint.
	 * 
	 * The MessageEndpointFactory (i.e. the container) creates an endpoint
	 * instance and enlists the message endpoint for transaction if this
	 * message endpoint is to be delivered in a transaction context. The message
	 * endpoint enlistment for transaction is by means of a common XA resource
	 * that is passed as an argument to the createEndpoint method.
	 * 
	 * The lifetime of the created message endpoint instance is managed by the
	 * container.
	 */
	public MessageEndpoint createEndpoint(XAResource xaResource) throws UnavailableException;

}
