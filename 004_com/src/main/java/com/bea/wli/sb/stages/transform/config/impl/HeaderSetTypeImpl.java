/*
 * Holds one value of the header-set string enumeration as an XMLBeans simple value. Both
 * constructors only forward the schema type and a flag to the base holder.
 */
package com.bea.wli.sb.stages.transform.config.impl;

import com.bea.wli.sb.stages.transform.config.HeaderSetType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class HeaderSetTypeImpl extends JavaStringEnumerationHolderEx implements
		HeaderSetType {
	
	private static final long serialVersionUID = 1L;

	public HeaderSetTypeImpl(SchemaType sType) {
		super(sType, false);
	}

	protected HeaderSetTypeImpl(SchemaType sType, boolean b) {
		super(sType, b);
	}
}
