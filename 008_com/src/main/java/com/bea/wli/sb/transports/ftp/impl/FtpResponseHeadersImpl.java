/*
 * Adds no FTP-specific response headers; it only passes the schema type to the generic XML-backed
 * response headers.
 */
package com.bea.wli.sb.transports.ftp.impl;

import com.bea.wli.sb.transports.ftp.FtpResponseHeaders;
import com.bea.wli.sb.transports.impl.ResponseHeadersXMLImpl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML-Bean implementation of {@link FtpResponseHeaders}
 */
public class FtpResponseHeadersImpl extends ResponseHeadersXMLImpl implements FtpResponseHeaders {
	
	private static final long serialVersionUID = 1L;
	
	public FtpResponseHeadersImpl(final SchemaType sType) {
		super(sType);
	}
}
