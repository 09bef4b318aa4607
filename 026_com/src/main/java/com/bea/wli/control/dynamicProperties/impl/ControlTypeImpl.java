/*
 * XML Type:  control-type
 * Namespace: http://www.bea.com/wli/control/dynamicProperties
 * Java type: com.bea.wli.control.dynamicProperties.ControlType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.control.dynamicProperties.impl;
/**
 * An XML control-type(@http://www.bea.com/wli/control/dynamicProperties).
 *
 * This is an atomic type that is a restriction of com.bea.wli.control.dynamicProperties.ControlType.
 */
public class ControlTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.wli.control.dynamicProperties.ControlType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates the enumeration holder for control-type, always passing false as the base class's
     * flag.
     */
    public ControlTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected, so a subclass can pass its own value for that flag instead of false.
     */
    protected ControlTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
