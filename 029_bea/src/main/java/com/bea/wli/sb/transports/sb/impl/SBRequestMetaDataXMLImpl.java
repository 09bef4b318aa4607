/*
 * Binds the transport's request metadata interface to the shared request metadata XmlBeans
 * implementation, adding only the schema-type constructor.
 */
package com.bea.wli.sb.transports.sb.impl;

import com.bea.wli.sb.transports.impl.RequestMetaDataXMLImpl;
import com.bea.wli.sb.transports.sb.SBRequestMetaDataXML;

import org.apache.xmlbeans.SchemaType;

public class SBRequestMetaDataXMLImpl extends RequestMetaDataXMLImpl implements SBRequestMetaDataXML {

	private static final long serialVersionUID = 1L;

	public SBRequestMetaDataXMLImpl(SchemaType sType) {
		super(sType);
	}

}
