/*
 * XML Type:  ValidateType
 * Namespace: http://www.bea.com/wli/sb/context
 * Java type: com.bea.wli.sb.context.ValidateType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.context.impl;
/**
 * An XML ValidateType(@http://www.bea.com/wli/sb/context).
 *
 * This is a complex type.
 */
public class ValidateTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.context.ValidateType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * No child elements are declared for this type, so the instance has no accessors of its own;
     * all reading, writing and validation go through the base class using the schema type given
     * here.
     */
    public ValidateTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
