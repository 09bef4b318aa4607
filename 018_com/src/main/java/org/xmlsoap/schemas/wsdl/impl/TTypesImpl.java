/*
 * XML Type:  tTypes
 * Namespace: http://schemas.xmlsoap.org/wsdl/
 * Java type: org.xmlsoap.schemas.wsdl.TTypes
 *
 * Automatically generated - do not modify.
 */
package org.xmlsoap.schemas.wsdl.impl;
/**
 * An XML tTypes(@http://schemas.xmlsoap.org/wsdl/).
 *
 * This is a complex type.
 */
public class TTypesImpl extends org.xmlsoap.schemas.wsdl.impl.TExtensibleDocumentedImpl implements org.xmlsoap.schemas.wsdl.TTypes
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Declares no elements or attributes of its own; every accessor is inherited from
     * TExtensibleDocumentedImpl, and the constructor only hands the schema type to it.
     */
    public TTypesImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
