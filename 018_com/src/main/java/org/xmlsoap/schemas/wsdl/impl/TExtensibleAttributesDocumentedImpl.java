/*
 * XML Type:  tExtensibleAttributesDocumented
 * Namespace: http://schemas.xmlsoap.org/wsdl/
 * Java type: org.xmlsoap.schemas.wsdl.TExtensibleAttributesDocumented
 *
 * Automatically generated - do not modify.
 */
package org.xmlsoap.schemas.wsdl.impl;
/**
 * An XML tExtensibleAttributesDocumented(@http://schemas.xmlsoap.org/wsdl/).
 *
 * This is a complex type.
 */
public class TExtensibleAttributesDocumentedImpl extends org.xmlsoap.schemas.wsdl.impl.TDocumentedImpl implements org.xmlsoap.schemas.wsdl.TExtensibleAttributesDocumented
{
    /**
     * Fixed serialization version for this type.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Adds no members of its own; the documentation accessors come from TDocumentedImpl, and the
     * schema type passed here is what binds the instance to its own XML type.
     */
    public TExtensibleAttributesDocumentedImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Passes the schema type up the chain unchanged.
        super(sType);
    }
    
    
}
