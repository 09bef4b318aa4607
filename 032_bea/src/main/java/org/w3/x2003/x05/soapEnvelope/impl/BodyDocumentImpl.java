/*
 * An XML document type.
 * Localname: Body
 * Namespace: http://www.w3.org/2003/05/soap-envelope
 * Java type: org.w3.x2003.x05.soapEnvelope.BodyDocument
 *
 * Automatically generated - do not modify.
 */
package org.w3.x2003.x05.soapEnvelope.impl;
/**
 * A document containing one Body(@http://www.w3.org/2003/05/soap-envelope) element.
 *
 * This is a complex type.
 */
public class BodyDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.x2003.x05.soapEnvelope.BodyDocument
{
    /**
     * Fixed serialization version, so a serialized instance stays readable while the class keeps a
     * compatible shape.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The given schema type goes straight to the complex-content base class, which binds this
     * object to it; no other state is set up.
     */
    public BodyDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name under which the Body child is found, replaced and appended; a child matches
     * only if both its namespace and local name are equal.
     */
    private static final javax.xml.namespace.QName BODY$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2003/05/soap-envelope", "Body");
    
    
    /**
     * Gets the "Body" element
     */
    public org.w3.x2003.x05.soapEnvelope.Body getBody()
    {
        // All store access happens while holding monitor(), so the lookup cannot interleave with
        // another thread changing the same XML tree.
        synchronized (monitor())
        {
            // check_orphaned() stops the call when this object has been cut off from its document,
            // so a stale store is never read.
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.Body target = null;
            // Index 0 selects the first Body child; when there is none the store yields null,
            // which the caller receives unchanged.
            target = (org.w3.x2003.x05.soapEnvelope.Body)get_store().find_element_user(BODY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Body" element
     */
    public void setBody(org.w3.x2003.x05.soapEnvelope.Body body)
    {
        // The singleton setter kind writes into the existing first Body child, or creates it when
        // missing, so this call never adds a second Body.
        generatedSetterHelperImpl(body, BODY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Body" element
     */
    public org.w3.x2003.x05.soapEnvelope.Body addNewBody()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.Body target = null;
            // add_element_user always appends, so calling this while a Body already exists leaves
            // two of them, and getBody keeps returning the first.
            target = (org.w3.x2003.x05.soapEnvelope.Body)get_store().add_element_user(BODY$0);
            return target;
        }
    }
}
