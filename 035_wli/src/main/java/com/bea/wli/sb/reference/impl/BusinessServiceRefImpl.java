/*
 * Marks a ServiceRefImpl as a BusinessServiceRef, adding no state and passing the schema type
 * straight to ServiceRefImpl.
 */
package com.bea.wli.sb.reference.impl;

import com.bea.wli.sb.reference.BusinessServiceRef;

import org.apache.xmlbeans.SchemaType;

public class BusinessServiceRefImpl extends ServiceRefImpl implements BusinessServiceRef { 

	private static final long serialVersionUID = 1L;
	
	public BusinessServiceRefImpl(SchemaType sType) {
		super(sType);
	}
}
