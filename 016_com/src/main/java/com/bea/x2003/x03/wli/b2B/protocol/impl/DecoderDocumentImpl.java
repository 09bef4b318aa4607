/*
 * Maps an XML document whose root is a decoder element holding text onto Java. It reads and writes
 * that element through the XmlBeans store under the store's monitor. The first decoder element is
 * always the one used. Setters append it only when it is missing.
 */
package com.bea.x2003.x03.wli.b2B.protocol.impl;

/**
 * An XML decoder(@http://www.bea.com/2003/03/wli/b2b/protocol).
 *
 * This is a complex type.
 */
public class DecoderDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.x2003.x03.wli.b2B.protocol.DecoderDocument
{
    /**
     * The schema type goes to the XmlComplexContentImpl base; no store work happens here.
     */
    public DecoderDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root decoder element, in the protocol namespace.
     */
    private static final javax.xml.namespace.QName DECODER$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/b2b/protocol", "decoder");
    
    
    /**
     * Gets the "decoder" element
     */
    public java.lang.String getDecoder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Takes the first decoder element, index 0; null from the store becomes a null result.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DECODER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "decoder" element
     */
    public org.apache.xmlbeans.XmlString xgetDecoder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // No null branch: an absent element yields null as the XmlString.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DECODER$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "decoder" element
     */
    public void setDecoder(java.lang.String decoder)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrites the existing decoder if present, otherwise appends one, so repeated calls
            // never duplicate it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DECODER$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DECODER$0);
            }
            target.setStringValue(decoder);
        }
    }
    
    /**
     * Sets (as xml) the "decoder" element
     */
    public void xsetDecoder(org.apache.xmlbeans.XmlString decoder)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-append step, then copies the XmlString's value into the element.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DECODER$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DECODER$0);
            }
            target.set(decoder);
        }
    }
}
