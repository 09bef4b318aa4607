/*
 * XML Type:  encodingStyle
 * Namespace: http://schemas.xmlsoap.org/soap/envelope/
 * Java type: org.xmlsoap.schemas.soap.envelope.EncodingStyle
 *
 * Automatically generated - do not modify.
 */
package org.xmlsoap.schemas.soap.envelope.impl;
/**
 * An XML encodingStyle(@http://schemas.xmlsoap.org/soap/envelope/).
 *
 * This is a list type whose items are org.apache.xmlbeans.XmlAnyURI.
 */
public class EncodingStyleImpl extends org.apache.xmlbeans.impl.values.XmlListImpl implements org.xmlsoap.schemas.soap.envelope.EncodingStyle
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The public constructor always passes false as the second base-class argument.
     */
    public EncodingStyleImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected EncodingStyleImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        // The protected form forwards the caller's flag unchanged, so subclasses can choose it;
        // what the flag does is decided in XmlListImpl.
        super(sType, b);
    }
}
