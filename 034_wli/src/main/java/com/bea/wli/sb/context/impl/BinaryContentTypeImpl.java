/*
 * XML Type:  BinaryContentType
 * Namespace: http://www.bea.com/wli/sb/context
 * Java type: com.bea.wli.sb.context.BinaryContentType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.context.impl;
/**
 * An XML BinaryContentType(@http://www.bea.com/wli/sb/context).
 *
 * This is a complex type.
 */
public class BinaryContentTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.context.BinaryContentType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Called by the type loader with the BinaryContentType schema type; application code obtains
     * instances through the type system.
     */
    public BinaryContentTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The name is unqualified, so ref is matched as an attribute with no namespace. Every accessor
     * below looks the attribute up by this QName.
     */
    private static final javax.xml.namespace.QName REF$0 = 
        new javax.xml.namespace.QName("", "ref");
    
    
    /**
     * Gets the "ref" attribute
     */
    public java.lang.String getRef()
    {
        // Locks the monitor shared by the whole XML document, so reads and writes on any of its
        // nodes from other threads are serialized.
        synchronized (monitor())
        {
            // Throws if this object has been removed from its document, so a stale reference fails
            // at once instead of reading detached data.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REF$0);
            // A missing ref gives null, not an empty string. This class has no isSet or unset
            // method for ref, so a null result is the only way to tell the attribute is absent.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ref" attribute
     */
    public org.apache.xmlbeans.XmlAnyURI xgetRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Returns the live attribute object, or null when ref is absent; changes made through
            // it change the document.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(REF$0);
            return target;
        }
    }
    
    /**
     * Sets the "ref" attribute
     */
    public void setRef(java.lang.String ref)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REF$0);
            // The attribute is created only on the first set, so repeated calls update the one ref
            // attribute and never add a duplicate.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(REF$0);
            }
            target.setStringValue(ref);
        }
    }
    
    /**
     * Sets (as xml) the "ref" attribute
     */
    public void xsetRef(org.apache.xmlbeans.XmlAnyURI ref)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(REF$0);
            if (target == null)
            {
                // Uses the same find-or-create order as setRef, but takes a typed XmlAnyURI
                // instead of a string.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(REF$0);
            }
            target.set(ref);
        }
    }
}
