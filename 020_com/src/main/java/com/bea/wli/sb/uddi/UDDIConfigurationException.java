package com.bea.wli.sb.uddi;

/**
 * The exception thrown when there is a UDDI settings configuration error.
 */
public class UDDIConfigurationException
	extends Exception
{
	public UDDIConfigurationException(final String msg) {
		super(msg);
	}
	public UDDIConfigurationException(final Throwable cause) {
		super(cause);
	}
	public UDDIConfigurationException(final String msg, final Throwable cause) {
		super(msg, cause);
	}
	/**
	 * A fixed serial version keeps serialized instances compatible while the fields stay the same.
	 */
	public static final long serialVersionUID = 1L;
}
