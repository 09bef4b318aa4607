/*
 * Checked exception carrying a message and an optional cause, declared by every query in
 * MessageTrackingRuntimeMBean.
 */
package com.bea.wli.management.runtime;

public class MessageTrackingRuntimeException extends Exception {
	public MessageTrackingRuntimeException ( java.lang.String s ) {
		super( s );
	}

	public MessageTrackingRuntimeException ( java.lang.String s, java.lang.Throwable cause ) {
		super( s, cause );
	}

}
