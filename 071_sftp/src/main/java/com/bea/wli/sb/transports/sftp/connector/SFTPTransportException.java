package com.bea.wli.sb.transports.sftp.connector;

import com.bea.wli.sb.transports.TransportException;

/**
 * this class provides the exception class for the SFTP transport
 *
 */
public class SFTPTransportException extends TransportException {
	
	/**
	 * Each constructor passes its arguments to TransportException unchanged.
	 */
	public SFTPTransportException(Exception excep) {
		super(excep);
	}
	
	public SFTPTransportException(String message) {
		super(message);
	}
	
	public SFTPTransportException (String message, Throwable cause)
	{
		super(message, cause);
	}
	
}
