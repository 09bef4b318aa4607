/*
 * XMLBeans-backed implementation of the local transport's response metadata; the constructor only
 * passes the schema type to the generic response-metadata base.
 */
package com.bea.wli.sb.transports.local.impl;

import com.bea.wli.sb.transports.impl.ResponseMetaDataXMLImpl;
import com.bea.wli.sb.transports.local.LocalResponseMetaData;

import org.apache.xmlbeans.SchemaType;

public class LocalResponseMetaDataImpl extends ResponseMetaDataXMLImpl implements LocalResponseMetaData {
	private static final long serialVersionUID = 1L;

	public LocalResponseMetaDataImpl(SchemaType sType) {
		super(sType);
	}
}
