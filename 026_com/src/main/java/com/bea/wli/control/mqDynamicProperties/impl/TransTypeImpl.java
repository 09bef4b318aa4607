/*
 * Holds an enumerated XML string value, restricted by whatever SchemaType the caller supplies.
 */
package com.bea.wli.control.mqDynamicProperties.impl;

/**
 * An XML TransType.
 *
 * This is a restricted string type.
 */
public class TransTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.wli.control.mqDynamicProperties.TransType
{
    
    public TransTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets subclasses choose the base-class flag that the public constructor always fixes to
     * false.
     */
    protected TransTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
