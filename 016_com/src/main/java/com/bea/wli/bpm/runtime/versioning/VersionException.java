/*
 * A checked versioning error that, when given a cause, prints the cause's stack trace on
 * construction and appends its message in getMessage.
 */
package com.bea.wli.bpm.runtime.versioning;

public class VersionException extends Exception {

	private Throwable cause;
	
	public VersionException(String message) {
		super(message);
		cause = null;
	}

	public VersionException(String message, Throwable t) {
		super(message);
		cause = t;
		cause.printStackTrace();
	}
	
	public String getMessage() {
		return super.getMessage() + ((cause == null) ? "" : " : " + cause.getMessage());
	}
}
