/*
 * XML Type:  ParamType
 * Namespace: http://www.bea.com/wli/sb/test/config
 * Java type: com.bea.wli.sb.test.config.ParamType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.test.config.impl;
/**
 * An XML ParamType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is an atomic type that is a restriction of com.bea.wli.sb.test.config.ParamType.
 */
public class ParamTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.wli.sb.test.config.ParamType
{
    /**
     * Fixed serialization version for this enumeration-backed string holder.
     */
    private static final long serialVersionUID = 1L;
    
    public ParamTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Always passes false for the base holder's boolean flag; only subclasses can reach the
        // protected overload below, which forwards whatever flag they give unchanged to
        // JavaStringEnumerationHolderEx.
        super(sType, false);
    }
    
    protected ParamTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
