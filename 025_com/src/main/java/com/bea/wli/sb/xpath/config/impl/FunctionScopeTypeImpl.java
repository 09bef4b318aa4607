/*
 * XML Type:  FunctionScopeType
 * Namespace: http://www.bea.com/wli/sb/xpath/config
 * Java type: com.bea.wli.sb.xpath.config.FunctionScopeType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.xpath.config.impl;
/**
 * An XML FunctionScopeType(@http://www.bea.com/wli/sb/xpath/config).
 *
 * This is an atomic type that is a restriction of com.bea.wli.sb.xpath.config.FunctionScopeType.
 */
public class FunctionScopeTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.wli.sb.xpath.config.FunctionScopeType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The public constructor always passes false as the second base argument; the protected one
     * lets a subclass choose that flag. Both leave the holding of the enumerated string value to
     * JavaStringEnumerationHolderEx.
     */
    public FunctionScopeTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected FunctionScopeTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
