/*
 * XML Type:  ProtocolType
 * Namespace: http://www.bea.com/wli/control/dynamicProperties
 * Java type: com.bea.wli.control.dynamicProperties.ProtocolType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.control.dynamicProperties.impl;
/**
 * An XML ProtocolType(@http://www.bea.com/wli/control/dynamicProperties).
 *
 * This is an atomic type that is a restriction of com.bea.wli.control.dynamicProperties.ProtocolType.
 */
public class ProtocolTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.wli.control.dynamicProperties.ProtocolType
{
    /**
     * An explicit serial version for Java serialization of this value holder.
     */
    private static final long serialVersionUID = 1L;
    
    public ProtocolTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The public constructor fixes the base-class flag to false. The allowed string values
        // come from the schema type handed to JavaStringEnumerationHolderEx.
        super(sType, false);
    }
    
    protected ProtocolTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        // This lets a subclass pass its own flag value through to the base class.
        super(sType, b);
    }
}
