/*
 * Binds the transport's response metadata interface to the shared response metadata XmlBeans
 * implementation, adding only the schema-type constructor.
 */
package com.bea.wli.sb.transports.sb.impl;

import com.bea.wli.sb.transports.impl.ResponseMetaDataXMLImpl;
import com.bea.wli.sb.transports.sb.SBResponseMetaDataXML;

import org.apache.xmlbeans.SchemaType;

public class SBResponseMetaDataXMLImpl extends ResponseMetaDataXMLImpl implements SBResponseMetaDataXML {

	private static final long serialVersionUID = 1L;

	public SBResponseMetaDataXMLImpl(SchemaType sType) {
		super(sType);
	}

}
