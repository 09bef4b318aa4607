/*
 * Marks a ServiceRefImpl as a ProxyRef, adding no state and forwarding the schema type upward.
 */
package com.bea.wli.sb.reference.impl;

import com.bea.wli.sb.reference.ProxyRef;

import org.apache.xmlbeans.SchemaType;

public class ProxyRefImpl extends ServiceRefImpl implements ProxyRef { 

	private static final long serialVersionUID = 1L;
	
	public ProxyRefImpl(SchemaType sType) {
		super(sType);
	}

	

}
