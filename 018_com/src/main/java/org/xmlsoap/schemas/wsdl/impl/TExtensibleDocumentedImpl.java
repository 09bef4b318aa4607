/*
 * XML Type:  tExtensibleDocumented
 * Namespace: http://schemas.xmlsoap.org/wsdl/
 * Java type: org.xmlsoap.schemas.wsdl.TExtensibleDocumented
 *
 * Automatically generated - do not modify.
 */
package org.xmlsoap.schemas.wsdl.impl;
/**
 * An XML tExtensibleDocumented(@http://schemas.xmlsoap.org/wsdl/).
 *
 * This is a complex type.
 */
public class TExtensibleDocumentedImpl extends org.xmlsoap.schemas.wsdl.impl.TDocumentedImpl implements org.xmlsoap.schemas.wsdl.TExtensibleDocumented
{
    /**
     * Fixed serialization version for this type.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Adds no members; all behavior, including the documentation element accessors, is inherited
     * from TDocumentedImpl.
     */
    public TExtensibleDocumentedImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Passes the schema type up the chain unchanged.
        super(sType);
    }
    
    
}
