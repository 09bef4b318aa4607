/*
 * XML Type:  detail
 * Namespace: http://www.w3.org/2003/05/soap-envelope
 * Java type: org.w3.x2003.x05.soapEnvelope.Detail
 *
 * Automatically generated - do not modify.
 */
package org.w3.x2003.x05.soapEnvelope.impl;
/**
 * An XML detail(@http://www.w3.org/2003/05/soap-envelope).
 *
 * This is a complex type.
 */
public class DetailImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.x2003.x05.soapEnvelope.Detail
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Like the Body wrapper, this adds no accessors of its own, so any children of the detail
     * element are read and written through the inherited generic XmlObject methods.
     */
    public DetailImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
