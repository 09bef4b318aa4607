/*
 * An XML document type.
 * Localname: Envelope
 * Namespace: http://schemas.xmlsoap.org/soap/envelope/
 * Java type: org.xmlsoap.schemas.soap.envelope.EnvelopeDocument
 *
 * Automatically generated - do not modify.
 */
package org.xmlsoap.schemas.soap.envelope.impl;
/**
 * A document containing one Envelope(@http://schemas.xmlsoap.org/soap/envelope/) element.
 *
 * This is a complex type.
 */
public class EnvelopeDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.xmlsoap.schemas.soap.envelope.EnvelopeDocument
{
    private static final long serialVersionUID = 1L;
    
    public EnvelopeDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup name for the root element; Envelope is qualified with the SOAP envelope namespace.
     */
    private static final javax.xml.namespace.QName ENVELOPE$0 = 
        new javax.xml.namespace.QName("http://schemas.xmlsoap.org/soap/envelope/", "Envelope");
    
    
    /**
     * Gets the "Envelope" element
     */
    public org.xmlsoap.schemas.soap.envelope.Envelope getEnvelope()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.soap.envelope.Envelope target = null;
            // Index 0 selects the first Envelope child. The store yields null when there is none,
            // and that null is returned.
            target = (org.xmlsoap.schemas.soap.envelope.Envelope)get_store().find_element_user(ENVELOPE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Envelope" element
     */
    public void setEnvelope(org.xmlsoap.schemas.soap.envelope.Envelope envelope)
    {
        // The singleton helper replaces the Envelope at index 0, or creates one when none exists,
        // so repeated calls never add a second.
        generatedSetterHelperImpl(envelope, ENVELOPE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Envelope" element
     */
    public org.xmlsoap.schemas.soap.envelope.Envelope addNewEnvelope()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.soap.envelope.Envelope target = null;
            // Always appends: if an Envelope already exists, the document ends up with two and
            // getEnvelope still returns the first.
            target = (org.xmlsoap.schemas.soap.envelope.Envelope)get_store().add_element_user(ENVELOPE$0);
            return target;
        }
    }
}
