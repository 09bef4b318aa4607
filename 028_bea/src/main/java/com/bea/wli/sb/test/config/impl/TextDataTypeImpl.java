/*
 * XML Type:  TextDataType
 * Namespace: http://www.bea.com/wli/sb/test/config
 * Java type: com.bea.wli.sb.test.config.TextDataType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.test.config.impl;
/**
 * An XML TextDataType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is an atomic type that is a restriction of com.bea.wli.sb.test.config.TextDataType.
 */
public class TextDataTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.bea.wli.sb.test.config.TextDataType
{
    /**
     * Serialization version for this string holder class.
     */
    private static final long serialVersionUID = 1L;
    
    public TextDataTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // false tells the JavaStringHolderEx base that this type has only simple text content, as
        // an atomic string restriction does.
        super(sType, false);
    }
    
    protected TextDataTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        // Lets subclasses pass the content flag themselves instead of the fixed false used above.
        super(sType, b);
    }
}
