/*
 * Binds the transport's response-headers interface to the shared response headers XmlBeans
 * implementation, adding only the schema-type constructor.
 */
package com.bea.wli.sb.transports.sb.impl;

import com.bea.wli.sb.transports.impl.ResponseHeadersXMLImpl;
import com.bea.wli.sb.transports.sb.SBResponseHeadersXML;

import org.apache.xmlbeans.SchemaType;

public class SBResponseHeadersXMLImpl extends ResponseHeadersXMLImpl implements SBResponseHeadersXML {

	private static final long serialVersionUID = 1L;

	public SBResponseHeadersXMLImpl(SchemaType sType) {
		super(sType);
	}
}
