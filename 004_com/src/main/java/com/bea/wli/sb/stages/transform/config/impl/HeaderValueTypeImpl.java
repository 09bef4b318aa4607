/*
 * Holds one value of the header-value string enumeration as an XMLBeans simple value. The public
 * constructor passes false, and the protected one lets subclasses choose the flag.
 */
package com.bea.wli.sb.stages.transform.config.impl;

import com.bea.wli.sb.stages.transform.config.HeaderValueType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class HeaderValueTypeImpl extends JavaStringEnumerationHolderEx implements
		HeaderValueType {
	
	private static final long serialVersionUID = 1L;

	public HeaderValueTypeImpl(SchemaType sType) {
		super(sType, false);
	}

	protected HeaderValueTypeImpl(SchemaType sType, boolean b) {
		super(sType, b);
	}
}
