/*
 * An XML document type.
 * Localname: Header
 * Namespace: http://www.w3.org/2003/05/soap-envelope
 * Java type: org.w3.x2003.x05.soapEnvelope.HeaderDocument
 *
 * Automatically generated - do not modify.
 */
package org.w3.x2003.x05.soapEnvelope.impl;
/**
 * A document containing one Header(@http://www.w3.org/2003/05/soap-envelope) element.
 *
 * This is a complex type.
 */
public class HeaderDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.x2003.x05.soapEnvelope.HeaderDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the base class, which keeps it as this object's type and uses it
     * when children are looked up in the underlying store.
     */
    public HeaderDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the SOAP envelope Header element; every accessor below matches children by
     * this exact namespace and local name, so a Header element in any other namespace is never
     * found.
     */
    private static final javax.xml.namespace.QName HEADER$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2003/05/soap-envelope", "Header");
    
    
    /**
     * Gets the "Header" element
     */
    public org.w3.x2003.x05.soapEnvelope.Header getHeader()
    {
        // Locking on monitor() serializes access with every other object that shares the same
        // store, and check_orphaned fails before the store is touched if this object has been
        // detached from its document.
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.Header target = null;
            // Index 0 selects the first matching child element, so when several Header children
            // exist only the first is returned; null comes back when there is none yet.
            target = (org.w3.x2003.x05.soapEnvelope.Header)get_store().find_element_user(HEADER$0, 0);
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
    public void setHeader(org.w3.x2003.x05.soapEnvelope.Header header)
    {
        // Delegates to the base class helper in singleton mode, which targets the child at index 0
        // and creates it when absent, so repeated calls keep a single Header instead of appending
        // more.
        generatedSetterHelperImpl(header, HEADER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Header" element
     */
    public org.w3.x2003.x05.soapEnvelope.Header addNewHeader()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.Header target = null;
            // Always appends, even when a Header already exists; getHeader keeps returning the
            // first one, so two calls leave two Header children.
            target = (org.w3.x2003.x05.soapEnvelope.Header)get_store().add_element_user(HEADER$0);
            return target;
        }
    }
}
