/*
 * XML Type:  Header
 * Namespace: http://www.w3.org/2003/05/soap-envelope
 * Java type: org.w3.x2003.x05.soapEnvelope.Header
 *
 * Automatically generated - do not modify.
 */
package org.w3.x2003.x05.soapEnvelope.impl;
/**
 * An XML Header(@http://www.w3.org/2003/05/soap-envelope).
 *
 * This is a complex type.
 */
public class HeaderImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.x2003.x05.soapEnvelope.Header
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The class declares no accessors of its own, so any Header content must be read and written
     * through the methods it inherits from the base class.
     */
    public HeaderImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
