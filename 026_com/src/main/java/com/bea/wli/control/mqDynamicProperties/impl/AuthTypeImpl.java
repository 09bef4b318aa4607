/*
 * Holds an enumerated XML string value, restricted by whatever SchemaType the caller supplies.
 */
package com.bea.wli.control.mqDynamicProperties.impl;

/**
 * An XML AuthType.
 *
 * This is a restricted string type.
 */
public class AuthTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.wli.control.mqDynamicProperties.AuthType
{
    
    public AuthTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets subclasses choose the base-class flag that the public constructor always fixes to
     * false.
     */
    protected AuthTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
