/*
 * An XML document type.
 * Localname: RetrievalMethod
 * Namespace: http://www.w3.org/2000/09/xmldsig#
 * Java type: org.w3.x2000.x09.xmldsig.RetrievalMethodDocument
 *
 * Automatically generated - do not modify.
 */
package org.w3.x2000.x09.xmldsig.impl;
/**
 * A document containing one RetrievalMethod(@http://www.w3.org/2000/09/xmldsig#) element.
 *
 * This is a complex type.
 */
public class RetrievalMethodDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.x2000.x09.xmldsig.RetrievalMethodDocument
{
    private static final long serialVersionUID = 1L;
    
    public RetrievalMethodDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the one root element this document wraps, in the xmldsig namespace. Every
     * accessor below finds its child by this exact name, so changing it would detach them from the
     * stored content.
     */
    private static final javax.xml.namespace.QName RETRIEVALMETHOD$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2000/09/xmldsig#", "RetrievalMethod");
    
    
    /**
     * Gets the "RetrievalMethod" element
     */
    public org.w3.x2000.x09.xmldsig.RetrievalMethodType getRetrievalMethod()
    {
        // Locks on the monitor shared with the underlying store, so the lookup sees a consistent
        // tree while other threads use the same document.
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been removed from its document, so the
            // store is never read through a detached object.
            check_orphaned();
            org.w3.x2000.x09.xmldsig.RetrievalMethodType target = null;
            // Index 0 asks for the first child with this name, and a document of this type holds
            // only that one root element.
            target = (org.w3.x2000.x09.xmldsig.RetrievalMethodType)get_store().find_element_user(RETRIEVALMETHOD$0, 0);
            // A missing child gives null rather than an exception, so callers must test the result
            // before using it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "RetrievalMethod" element
     */
    public void setRetrievalMethod(org.w3.x2000.x09.xmldsig.RetrievalMethodType retrievalMethod)
    {
        // The singleton setter helper replaces the child at index 0, or creates it when absent,
        // and takes its content from the given value.
        generatedSetterHelperImpl(retrievalMethod, RETRIEVALMETHOD$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RetrievalMethod" element
     */
    public org.w3.x2000.x09.xmldsig.RetrievalMethodType addNewRetrievalMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2000.x09.xmldsig.RetrievalMethodType target = null;
            // add_element_user appends a new empty child rather than replacing one, so it suits
            // only a document that has no RetrievalMethod yet.
            target = (org.w3.x2000.x09.xmldsig.RetrievalMethodType)get_store().add_element_user(RETRIEVALMETHOD$0);
            return target;
        }
    }
}
