/*
 * FTP connector's TransportException, which only passes a message, a message with its cause, or a
 * wrapped exception to the superclass.
 */
package com.bea.wli.sb.transports.ftp.connector;

import com.bea.wli.sb.transports.TransportException;

public class FTPTransportException extends TransportException{

	public FTPTransportException(String message) {
		super(message);
	}

	public FTPTransportException(String message, Throwable cause) {
		super(message, cause);
	}

	public FTPTransportException(Exception excep) {
		super(excep);
	}
}
