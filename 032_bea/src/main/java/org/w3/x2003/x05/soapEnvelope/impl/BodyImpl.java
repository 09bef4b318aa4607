/*
 * XML Type:  Body
 * Namespace: http://www.w3.org/2003/05/soap-envelope
 * Java type: org.w3.x2003.x05.soapEnvelope.Body
 *
 * Automatically generated - do not modify.
 */
package org.w3.x2003.x05.soapEnvelope.impl;
/**
 * An XML Body(@http://www.w3.org/2003/05/soap-envelope).
 *
 * This is a complex type.
 */
public class BodyImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.x2003.x05.soapEnvelope.Body
{
    private static final long serialVersionUID = 1L;
    
    /**
     * No element-specific accessors exist here; the content of this element is reached only
     * through the generic XmlObject methods inherited from the base class, bound to the schema
     * type passed in.
     */
    public BodyImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
