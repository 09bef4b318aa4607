package com.bea.wlai.common;

import java.io.Serializable;

/**
 * Each direction has its own document descriptor and its own flag recording whether this service
 * owns that schema.
 */
public interface IServiceDescriptor extends IPropertiedDescriptor, Serializable {
	/**
	 * method for setting the 'owns request' flag
	 */
	void setOwnsRequestSchemaFlag(boolean bool);

	/**
	 * method for getting the 'owns request' flag
	 */
	boolean ownsRequestSchema();

	/**
	 * method for setting the 'owns response' flag
	 */
	void setOwnsResponseSchemaFlag(boolean bool);

	/**
	 * method for getting the 'owns response' flag
	 */
	boolean ownsResponseSchema();

	/**
	 * Whether the request message is null.
	 */
	boolean isRequestNull();

	/**
	 * Gets the request document descriptor
	 */
	IDocumentDescriptor getRequestDocumentDescriptor();

	/**
	 * Sets the request document descriptor
	 */
	void setRequestDocumentDescriptor(IDocumentDescriptor descriptor);

	/**
	 * Whether the response message is null.
	 */
	boolean isResponseNull();

	/**
	 * Gets the response document descriptor
	 */
	IDocumentDescriptor getResponseDocumentDescriptor();

	/**
	 * Sets the response document descriptor
	 */
	void setResponseDocumentDescriptor(IDocumentDescriptor descriptor);

    /**
     * Gets the name of the InteractionSpec class.
     */
    String getInteractionSpecClassName();

    /**
     * Sets the name of the InteractionSpec class.
     */
    void setInteractionSpecClassName(String name);	          
}
