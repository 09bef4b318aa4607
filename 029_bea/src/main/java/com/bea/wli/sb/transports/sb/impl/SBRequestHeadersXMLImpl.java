/*
 * Binds the transport's request-headers interface to the shared request headers XmlBeans
 * implementation, adding only the schema-type constructor.
 */
package com.bea.wli.sb.transports.sb.impl;

import com.bea.wli.sb.transports.impl.RequestHeadersXMLImpl;
import com.bea.wli.sb.transports.sb.SBRequestHeadersXML;

import org.apache.xmlbeans.SchemaType;

public class SBRequestHeadersXMLImpl extends RequestHeadersXMLImpl implements SBRequestHeadersXML {

	private static final long serialVersionUID = 1L;

	public SBRequestHeadersXMLImpl(SchemaType sType) {
		super(sType);
	}

}
