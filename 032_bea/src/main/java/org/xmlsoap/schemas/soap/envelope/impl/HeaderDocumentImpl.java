/*
 * An XML document type.
 * Localname: Header
 * Namespace: http://schemas.xmlsoap.org/soap/envelope/
 * Java type: org.xmlsoap.schemas.soap.envelope.HeaderDocument
 *
 * Automatically generated - do not modify.
 */
package org.xmlsoap.schemas.soap.envelope.impl;
/**
 * A document containing one Header(@http://schemas.xmlsoap.org/soap/envelope/) element.
 *
 * This is a complex type.
 */
public class HeaderDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.xmlsoap.schemas.soap.envelope.HeaderDocument
{
    /**
     * Declared explicitly so Java serialization uses this fixed value instead of deriving one from
     * the class shape.
     */
    private static final long serialVersionUID = 1L;
    
    public HeaderDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the one child element; every accessor below looks the element up under
     * this name, so a Header in any other namespace is not found.
     */
    private static final javax.xml.namespace.QName HEADER$0 = 
        new javax.xml.namespace.QName("http://schemas.xmlsoap.org/soap/envelope/", "Header");
    
    
    /**
     * Gets the "Header" element
     */
    public org.xmlsoap.schemas.soap.envelope.Header getHeader()
    {
        // Holds the monitor for the whole orphan check and lookup, so another thread cannot change
        // the store between the two steps.
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.soap.envelope.Header target = null;
            // Index 0 selects the first Header child; with no such child the store gives null,
            // which the branch below returns unchanged.
            target = (org.xmlsoap.schemas.soap.envelope.Header)get_store().find_element_user(HEADER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Header" element
     */
    public void setHeader(org.xmlsoap.schemas.soap.envelope.Header header)
    {
        // Locking and storage are left to the superclass helper, called with the singleton kind
        // for the one Header this document holds.
        generatedSetterHelperImpl(header, HEADER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Header" element
     */
    public org.xmlsoap.schemas.soap.envelope.Header addNewHeader()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.soap.envelope.Header target = null;
            // Appends even when a Header already exists, so calling this twice leaves two children
            // while getHeader still returns the first.
            target = (org.xmlsoap.schemas.soap.envelope.Header)get_store().add_element_user(HEADER$0);
            return target;
        }
    }
}
