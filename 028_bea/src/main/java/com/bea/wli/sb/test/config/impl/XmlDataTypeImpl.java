/*
 * XML Type:  XmlDataType
 * Namespace: http://www.bea.com/wli/sb/test/config
 * Java type: com.bea.wli.sb.test.config.XmlDataType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.test.config.impl;
/**
 * An XML XmlDataType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is an atomic type that is a restriction of com.bea.wli.sb.test.config.XmlDataType.
 */
public class XmlDataTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.bea.wli.sb.test.config.XmlDataType
{
    /**
     * The serialVersionUID is pinned at 1 for serialization compatibility.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The public constructor always passes false as the holder's second argument; the protected
     * one lets subclasses pass either value.
     */
    public XmlDataTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected XmlDataTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
