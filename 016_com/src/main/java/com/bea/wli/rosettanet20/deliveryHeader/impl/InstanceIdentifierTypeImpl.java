/*
 * String holder for InstanceIdentifierType that forwards the schema type and a flag to the
 * XMLBeans base; the public constructor fixes the flag to false, and subclasses can pass their
 * own.
 */
package com.bea.wli.rosettanet20.deliveryHeader.impl;

import com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.SchemaType;

/**
 * An XML InstanceIdentifierType(@http://www.bea.com/wli/rosettanet20/DeliveryHeader).
 * 
 * This is a restricted string.
 */
public class InstanceIdentifierTypeImpl extends JavaStringHolderEx
		implements InstanceIdentifierType {

	public InstanceIdentifierTypeImpl(SchemaType sType) {
		super(sType, false);
	}

	protected InstanceIdentifierTypeImpl(SchemaType sType, boolean b) {
		super(sType, b);
	}
}
