/*
 * An XML document type.
 * Localname: Envelope
 * Namespace: http://www.w3.org/2003/05/soap-envelope
 * Java type: org.w3.x2003.x05.soapEnvelope.EnvelopeDocument
 *
 * Automatically generated - do not modify.
 */
package org.w3.x2003.x05.soapEnvelope.impl;
/**
 * A document containing one Envelope(@http://www.w3.org/2003/05/soap-envelope) element.
 *
 * This is a complex type.
 */
public class EnvelopeDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.x2003.x05.soapEnvelope.EnvelopeDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The given schema type goes to the base class unchanged; no other state is prepared.
     */
    public EnvelopeDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the single root Envelope child that every accessor here looks up or adds.
     */
    private static final javax.xml.namespace.QName ENVELOPE$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2003/05/soap-envelope", "Envelope");
    
    
    /**
     * Gets the "Envelope" element
     */
    public org.w3.x2003.x05.soapEnvelope.Envelope getEnvelope()
    {
        // Holding monitor() keeps the find and the return in step with other threads that share
        // this XML tree.
        synchronized (monitor())
        {
            // Fails fast when this object has been detached from its document.
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.Envelope target = null;
            // The first Envelope child, at index 0, is returned; a missing child gives null.
            target = (org.w3.x2003.x05.soapEnvelope.Envelope)get_store().find_element_user(ENVELOPE$0, 0);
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
    public void setEnvelope(org.w3.x2003.x05.soapEnvelope.Envelope envelope)
    {
        // Singleton kind: overwrites the first Envelope child if one exists, otherwise creates it,
        // so the document keeps a single Envelope through this call.
        generatedSetterHelperImpl(envelope, ENVELOPE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Envelope" element
     */
    public org.w3.x2003.x05.soapEnvelope.Envelope addNewEnvelope()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.Envelope target = null;
            // Unlike setEnvelope, this appends unconditionally; on a document that already has an
            // Envelope it produces a second one, while getEnvelope still reports the first.
            target = (org.w3.x2003.x05.soapEnvelope.Envelope)get_store().add_element_user(ENVELOPE$0);
            return target;
        }
    }
}
