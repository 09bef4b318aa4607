/*
 * Gives the file transport its own response headers type with no extra fields or behaviour; the
 * constructor hands the schema type straight to ResponseHeadersXMLImpl.
 */
package com.bea.wli.sb.transports.file.impl;

import com.bea.wli.sb.transports.file.FileResponseHeaders;
import com.bea.wli.sb.transports.impl.ResponseHeadersXMLImpl;

import org.apache.xmlbeans.SchemaType;

/**
 * XmlBeans based implementation of FileResponseHeaders
 */
public class FileResponseHeadersImpl extends ResponseHeadersXMLImpl implements FileResponseHeaders 
{
	private static final long serialVersionUID = 1L;

	public FileResponseHeadersImpl(final SchemaType sType) {
		super(sType);
	}

}
