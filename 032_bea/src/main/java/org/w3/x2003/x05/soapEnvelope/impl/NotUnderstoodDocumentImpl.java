/*
 * An XML document type.
 * Localname: NotUnderstood
 * Namespace: http://www.w3.org/2003/05/soap-envelope
 * Java type: org.w3.x2003.x05.soapEnvelope.NotUnderstoodDocument
 *
 * Automatically generated - do not modify.
 */
package org.w3.x2003.x05.soapEnvelope.impl;
/**
 * A document containing one NotUnderstood(@http://www.w3.org/2003/05/soap-envelope) element.
 *
 * This is a complex type.
 */
public class NotUnderstoodDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.x2003.x05.soapEnvelope.NotUnderstoodDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the base class, which keeps it as this object's type and uses it
     * when the NotUnderstood child is looked up in the store.
     */
    public NotUnderstoodDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the NotUnderstood element in the SOAP envelope namespace; lookups and
     * additions below all match on this exact name.
     */
    private static final javax.xml.namespace.QName NOTUNDERSTOOD$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2003/05/soap-envelope", "NotUnderstood");
    
    
    /**
     * Gets the "NotUnderstood" element
     */
    public org.w3.x2003.x05.soapEnvelope.NotUnderstoodType getNotUnderstood()
    {
        // The lock on monitor() is shared with every object over the same store, and
        // check_orphaned rejects use of an object already detached from its document.
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.NotUnderstoodType target = null;
            // Only the first matching child is considered; null means the document has no
            // NotUnderstood element yet.
            target = (org.w3.x2003.x05.soapEnvelope.NotUnderstoodType)get_store().find_element_user(NOTUNDERSTOOD$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "NotUnderstood" element
     */
    public void setNotUnderstood(org.w3.x2003.x05.soapEnvelope.NotUnderstoodType notUnderstood)
    {
        // Singleton mode makes the base helper work on the child at index 0, creating it when
        // missing, so this replaces the content of that element rather than adding another.
        generatedSetterHelperImpl(notUnderstood, NOTUNDERSTOOD$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "NotUnderstood" element
     */
    public org.w3.x2003.x05.soapEnvelope.NotUnderstoodType addNewNotUnderstood()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.NotUnderstoodType target = null;
            // Appends unconditionally, so calling it when a NotUnderstood element already exists
            // leaves two, and getNotUnderstood still returns the first.
            target = (org.w3.x2003.x05.soapEnvelope.NotUnderstoodType)get_store().add_element_user(NOTUNDERSTOOD$0);
            return target;
        }
    }
}
