/*
 * XMLBeans-backed implementation of the local transport's response headers; the constructor only
 * passes the schema type to the generic response-headers base.
 */
package com.bea.wli.sb.transports.local.impl;

import com.bea.wli.sb.transports.impl.ResponseHeadersXMLImpl;
import com.bea.wli.sb.transports.local.LocalResponseHeaders;

import org.apache.xmlbeans.SchemaType;

public class LocalResponseHeadersImpl extends ResponseHeadersXMLImpl implements LocalResponseHeaders {
	private static final long serialVersionUID = 1L;

	public LocalResponseHeadersImpl(SchemaType sType) {
		super(sType);
	}

}
