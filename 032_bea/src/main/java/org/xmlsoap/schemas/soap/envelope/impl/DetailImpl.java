/*
 * XML Type:  detail
 * Namespace: http://schemas.xmlsoap.org/soap/envelope/
 * Java type: org.xmlsoap.schemas.soap.envelope.Detail
 *
 * Automatically generated - do not modify.
 */
package org.xmlsoap.schemas.soap.envelope.impl;
/**
 * An XML detail(@http://schemas.xmlsoap.org/soap/envelope/).
 *
 * This is a complex type.
 */
public class DetailImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.xmlsoap.schemas.soap.envelope.Detail
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Only passes the schema type to the base class. No accessors are defined for detail content,
     * so callers read and write it through the generic XmlObject API, such as cursors.
     */
    public DetailImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
