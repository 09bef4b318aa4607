/*
 * XML Type:  PrimitiveDataType
 * Namespace: http://www.bea.com/wli/sb/test/config
 * Java type: com.bea.wli.sb.test.config.PrimitiveDataType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.test.config.impl;
/**
 * An XML PrimitiveDataType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is an atomic type that is a restriction of com.bea.wli.sb.test.config.PrimitiveDataType.
 */
public class PrimitiveDataTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.bea.wli.sb.test.config.PrimitiveDataType
{
    /**
     * Fixed serialization version for this string holder.
     */
    private static final long serialVersionUID = 1L;
    
    public PrimitiveDataTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Always passes false for the base JavaStringHolderEx flag; callers needing true must
        // subclass and use the protected constructor below, which forwards its flag unchanged.
        super(sType, false);
    }
    
    protected PrimitiveDataTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
