package com.bea.connector;

import java.lang.reflect.Method;

/**
 * Each delivery is bracketed by beforeDelivery and afterDelivery; release gives up the instance.
 */
public interface MessageEndpoint
{

	/**
	 * Inform the container prior to the delivery of a message.
	 * @param method message listener method
	 */
	public void beforeDelivery(Method method);

	/**
	 * Inform the container after the delivery of a message.
	 */
	public void afterDelivery();

	/**
	 * Release the endpoint instance.
	 */
	public void release();
}
