package com.bea.wlai.client;

import com.bea.util.AbstractExceptionContainer;

/**
 * This exception is thrown by the AdapterManager interface.
 */
public class AdapterException extends AbstractExceptionContainer
{
	/**
	 * Creates an instance of the AdapterException class
	 * @param msg a message describing this exception
	 */
	public AdapterException(String msg)
	{
		this(msg, null);
	}

	/**
	 * Creates an instance of the AdapterException class
	 * @param msg a message describing this exception
	 * @param e an Exception if this object is a container
	 */
	public AdapterException(String msg, Exception e)
	{
		super(msg);
		// A null cause is skipped, so the one-argument constructor creates an exception holding no
		// nested exceptions.
		if(e != null)
			addException(e);
	}
}
