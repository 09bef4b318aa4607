/*
 * A checked B2BException for initialization failures, built with no arguments, a message or a
 * wrapped cause.
 */
package com.bea.b2b.server;

import com.bea.b2b.B2BException;

/**
 * This exception is thrown when there is a problem during initialization.
 * 
 */
public class InitException extends B2BException {

	public InitException() {
		super();
	}

	public InitException(String what) {
		super(what);
	}

	public InitException(Throwable nested) {
		super(nested);
	}

}
