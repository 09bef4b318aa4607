/*
 * Joins ReferenceImpl behaviour to the ServiceRef interface; the constructor only passes the
 * schema type up, and BusinessServiceRefImpl and ProxyRefImpl extend it.
 */
package com.bea.wli.sb.reference.impl;

import com.bea.wli.config.reference.impl.ReferenceImpl;
import com.bea.wli.sb.reference.ServiceRef;

import org.apache.xmlbeans.SchemaType;

public class ServiceRefImpl extends ReferenceImpl implements ServiceRef { 

	private static final long serialVersionUID = 1L;
	
	public ServiceRefImpl(SchemaType sType) {
		super(sType);
	}	

}
