package com.bea.wli.sb.uddi;

/**
 * The exception thrown when a UDDI service account is invalid.
 */
public class UDDIInvalidServiceAccountException
	extends Exception
{
	public UDDIInvalidServiceAccountException(final String msg) {
		super(msg);
	}
	public UDDIInvalidServiceAccountException(final Throwable cause) {
		super(cause);
	}
	public UDDIInvalidServiceAccountException(final String msg, final Throwable cause) {
		super(msg, cause);
	}
	public static final long serialVersionUID = 1L;
}
