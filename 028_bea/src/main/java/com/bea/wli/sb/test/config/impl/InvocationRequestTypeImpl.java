/*
 * XML Type:  InvocationRequestType
 * Namespace: http://www.bea.com/wli/sb/test/config
 * Java type: com.bea.wli.sb.test.config.InvocationRequestType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.test.config.impl;
/**
 * An XML InvocationRequestType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class InvocationRequestTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.test.config.InvocationRequestType
{
    /**
     * Serialization version; changing it breaks reading instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to the XmlBeans base class. This type adds no typed accessors, so its
     * content is handled only through generic XmlObject methods.
     */
    public InvocationRequestTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
