/*
 * XMLBeans-backed implementation of the local transport's request headers; the constructor only
 * passes the schema type to the generic request-headers base.
 */
package com.bea.wli.sb.transports.local.impl;

import com.bea.wli.sb.transports.impl.RequestHeadersXMLImpl;
import com.bea.wli.sb.transports.local.LocalRequestHeaders;

import org.apache.xmlbeans.SchemaType;

public class LocalRequestHeadersImpl extends RequestHeadersXMLImpl implements LocalRequestHeaders {
	private static final long serialVersionUID = 1L;

	public LocalRequestHeadersImpl(SchemaType sType) {
		super(sType);
	}

}
