/*
 * Holder for a restricted string type that has enumeration support; both constructors pass the
 * schema type and a flag through to the XMLBeans base, and the public one fixes the flag to false.
 */
package com.bea.wli.rosettanet20.deliveryHeader.impl;

import com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.SchemaType;

/**
 * An XML FreeFormTextType(@http://www.bea.com/wli/rosettanet20/DeliveryHeader).
 * 
 * This is a restricted string.
 */
public class FreeFormTextTypeImpl extends JavaStringEnumerationHolderEx
		implements FreeFormTextType {

	public FreeFormTextTypeImpl(SchemaType sType) {
		super(sType, false);
	}

	protected FreeFormTextTypeImpl(SchemaType sType, boolean b) {
		super(sType, b);
	}
}
