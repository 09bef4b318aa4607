/*
 * Restricted-string holder behind GlobalBusinessIdentifierType: the public constructor passes the
 * schema type to the XMLBeans string holder with a false flag, and the protected one lets a
 * subclass choose that flag.
 */
package com.bea.wli.rosettanet20.deliveryHeader.impl;

import com.bea.wli.rosettanet20.deliveryHeader.GlobalBusinessIdentifierType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.SchemaType;

/**
 * An XML GlobalBusinessIdentifierType(@http://www.bea.com/wli/rosettanet20/DeliveryHeader).
 * 
 * This is a restricted string.
 */
public class GlobalBusinessIdentifierTypeImpl extends JavaStringHolderEx
		implements GlobalBusinessIdentifierType {

	public GlobalBusinessIdentifierTypeImpl(SchemaType sType) {
		super(sType, false);
	}

	protected GlobalBusinessIdentifierTypeImpl(SchemaType sType, boolean b) {
		super(sType, b);
	}
}
