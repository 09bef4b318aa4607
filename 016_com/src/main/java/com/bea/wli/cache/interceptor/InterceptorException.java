package com.bea.wli.cache.interceptor;

/**
 * Exception class to handle the exceptions related to the interceptors
 * <p>
 */
@SuppressWarnings("serial")
public class InterceptorException extends Exception {

	/**
	 * The exception constructor with message
	 */
	public InterceptorException(String message) {
		super(message);
	}

	/**
	 * The exception constructor with message and exception
	 */
	public InterceptorException(String message, Throwable t) {
		// Keeps t as the cause, so an underlying SQLException stays reachable through getCause.
		super(message, t);
	}

}
