/*
 * XMLBeans-backed implementation of the local transport's request metadata; the constructor only
 * passes the schema type to the generic request-metadata base.
 */
package com.bea.wli.sb.transports.local.impl;

import com.bea.wli.sb.transports.impl.RequestMetaDataXMLImpl;
import com.bea.wli.sb.transports.local.LocalRequestMetaData;

import org.apache.xmlbeans.SchemaType;

public class LocalRequestMetaDataImpl extends RequestMetaDataXMLImpl implements LocalRequestMetaData {
	private static final long serialVersionUID = 1L;

	public LocalRequestMetaDataImpl(SchemaType sType) {
		super(sType);
	}
}
