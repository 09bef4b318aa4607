/*
 * XML Type:  Body
 * Namespace: http://schemas.xmlsoap.org/soap/envelope/
 * Java type: org.xmlsoap.schemas.soap.envelope.Body
 *
 * Automatically generated - do not modify.
 */
package org.xmlsoap.schemas.soap.envelope.impl;
/**
 * An XML Body(@http://schemas.xmlsoap.org/soap/envelope/).
 *
 * This is a complex type.
 */
public class BodyImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.xmlsoap.schemas.soap.envelope.Body
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Only hands the schema type to the base class. Body declares no accessors of its own, so its
     * content is reached through the generic XmlObject API, such as an XmlCursor.
     */
    public BodyImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
