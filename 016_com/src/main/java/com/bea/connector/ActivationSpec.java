package com.bea.connector;

import javax.resource.ResourceException;

/**
 * validate reports a bad configuration through the checked InvalidPropertyException.
 */
public interface ActivationSpec 
{
	/**
	 * Returns the ResourceAdapter JavaBean associated with
	 * this ActivationSpec instance
	 * @return ResourceAdapter JavaBean instance
	 */
	public ResourceAdapter getResourceAdapter();

	/**
	 * Sets the ResourceAdapter Javabean associated with
	 * this ActivationSpec instance. 
	 * @param adapter the ResourceAdapter JavaBean associated with this instance
	 */
	public void setResourceAdapter(ResourceAdapter adapter) throws ResourceException;

	/** 
	 * Ensures that an <code>ActivationSpec</code> JavaBean instance is properly configured.
	 * For example, this method may verify that the values of the configured properties
	 * are valid.
	 * 
	 * @throws InvalidPropertyException
	 */
	public void validate() throws InvalidPropertyException;
}
