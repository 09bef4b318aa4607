/*
 * A checked B2BException raised by Service.execute, with an optional message passed to the
 * superclass.
 */
package com.bea.b2b.server;

import com.bea.b2b.B2BException;

/**
 * ExecuteException is thrown by the Service.execute() method to 
 * signal an error during execution.
 */
public class ExecuteException extends B2BException {

	/**
	 * Constructor for ExecuteException.
	 */
	public ExecuteException() {
		super();
	}

	/**
	 * Constructor for ExecuteException.
	 * @param what
	 */
	public ExecuteException(String what) {
		super(what);
	}

}
