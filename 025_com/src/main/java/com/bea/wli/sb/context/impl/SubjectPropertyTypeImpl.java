/*
 * XML Type:  SubjectPropertyType
 * Namespace: http://www.bea.com/wli/sb/context
 * Java type: com.bea.wli.sb.context.SubjectPropertyType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.context.impl;
/**
 * An XML SubjectPropertyType(@http://www.bea.com/wli/sb/context).
 *
 * This is a complex type.
 */
public class SubjectPropertyTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.context.SubjectPropertyType
{
    /**
     * Serialization version kept constant so an instance written to a stream can be read back as
     * long as the class layout stays compatible.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type passed here fixes the content model the base class uses for this instance,
     * including which child elements it accepts.
     */
    public SubjectPropertyTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup key for the name child; the store matches both namespace and local name, so a
     * mismatch in either makes the getters return null.
     */
    private static final javax.xml.namespace.QName NAME$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/context", "name");
    
    
    /**
     * Gets the "name" element
     */
    public java.lang.String getName()
    {
        // Locks the monitor shared with the rest of the document, so another thread cannot change
        // the children between the find and the read.
        synchronized (monitor())
        {
            // Throws if this object was removed from its document, rather than reading a detached
            // value.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" element
     */
    public org.apache.xmlbeans.XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "name" element
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
            // Reuses the first existing name element and adds one only when none is found, so
            // calling setName twice leaves one element holding the second value.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" element
     */
    public void xsetName(org.apache.xmlbeans.XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAME$0);
            }
            target.set(name);
        }
    }
}
