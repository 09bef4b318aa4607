/*
 * Holds a schema-typed integer value for CountableAmount. The public constructor fixes the
 * base-class flag to false, and the protected one lets subclasses pass their own.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

/**
 * An XML CountableAmountType.
 *
 * This is an atomic integer type.
 */
public class CountableAmountTypeImpl extends org.apache.xmlbeans.impl.values.JavaIntegerHolderEx implements com.bea.wli.rosettanet20.serviceHeader.CountableAmountType
{
    
    public CountableAmountTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected CountableAmountTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
