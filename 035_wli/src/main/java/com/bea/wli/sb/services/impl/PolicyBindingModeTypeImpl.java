/*
 * XML Type:  PolicyBindingModeType
 * Namespace: http://www.bea.com/wli/sb/services
 * Java type: com.bea.wli.sb.services.PolicyBindingModeType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.services.impl;
/**
 * An XML PolicyBindingModeType(@http://www.bea.com/wli/sb/services).
 *
 * This is an atomic type that is a restriction of com.bea.wli.sb.services.PolicyBindingModeType.
 */
public class PolicyBindingModeTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.wli.sb.services.PolicyBindingModeType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Builds a string-enumeration holder for the given schema type with the base class's boolean
     * flag fixed to false.
     */
    public PolicyBindingModeTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets subclasses choose the base class's boolean flag themselves; otherwise it matches the
     * public constructor.
     */
    protected PolicyBindingModeTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
