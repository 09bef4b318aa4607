/*
 * XML Type:  LocalizedTextType
 * Namespace: http://www.bea.com/wli/sb/resources/custom
 * Java type: com.bea.wli.sb.resources.custom.LocalizedTextType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.resources.custom.impl;
/**
 * An XML LocalizedTextType(@http://www.bea.com/wli/sb/resources/custom).
 *
 * This is a complex type.
 */
public class LocalizedTextTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.resources.custom.LocalizedTextType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Keeps the schema type this value is created with; the base class consults it for the content
     * model that holds the localizer-class and message-id children.
     */
    public LocalizedTextTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the localizer-class child. Every localizer-class accessor looks the
     * element up by this name in the same namespace as message-id, so an element with the same
     * local name in another namespace is never matched.
     */
    private static final javax.xml.namespace.QName LOCALIZERCLASS$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/custom", "localizer-class");
    private static final javax.xml.namespace.QName MESSAGEID$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/custom", "message-id");
    
    
    /**
     * Gets the "localizer-class" element
     */
    public java.lang.String getLocalizerClass()
    {
        // Locks on the store's monitor so the lookup and the read see one consistent tree while
        // other threads may touch the same document.
        synchronized (monitor())
        {
            // Refuses to work on an object that has been detached from its store, for example
            // after its element was removed, instead of reading stale data.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first localizer-class occurrence (index 0) is consulted, and null here
            // means the element is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCALIZERCLASS$0, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element's text as a plain string, so an empty element gives an empty
            // string, while a missing one gives null above.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "localizer-class" element
     */
    public org.apache.xmlbeans.XmlString xgetLocalizerClass()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The typed XmlString is returned live: writes made through it land in this document.
            // Null comes back when the element is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LOCALIZERCLASS$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "localizer-class" element
     */
    public boolean isSetLocalizerClass()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence by count, so an element that exists but has empty text still counts
            // as set.
            return get_store().count_elements(LOCALIZERCLASS$0) != 0;
        }
    }
    
    /**
     * Sets the "localizer-class" element
     */
    public void setLocalizerClass(java.lang.String localizerClass)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCALIZERCLASS$0, 0);
            // Find-or-create keeps the element single. On the first call nothing is found and
            // add_element_user appends one; later calls reuse index 0 and overwrite its text
            // instead of adding a duplicate.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOCALIZERCLASS$0);
            }
            target.setStringValue(localizerClass);
        }
    }
    
    /**
     * Sets (as xml) the "localizer-class" element
     */
    public void xsetLocalizerClass(org.apache.xmlbeans.XmlString localizerClass)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LOCALIZERCLASS$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(LOCALIZERCLASS$0);
            }
            // Copies the given XmlString's value into the stored element; the argument object
            // itself is not placed into the tree.
            target.set(localizerClass);
        }
    }
    
    /**
     * Unsets the "localizer-class" element
     */
    public void unsetLocalizerClass()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the first localizer-class element, after which getLocalizerClass returns
            // null and isSetLocalizerClass returns false.
            get_store().remove_element(LOCALIZERCLASS$0, 0);
        }
    }
    
    /**
     * Gets the "message-id" element
     */
    public java.lang.String getMessageId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // message-id reads follow the same index-0 rule as localizer-class. No isSet or unset
            // exists for it here, so callers test getMessageId for null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGEID$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "message-id" element
     */
    public org.apache.xmlbeans.XmlString xgetMessageId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGEID$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "message-id" element
     */
    public void setMessageId(java.lang.String messageId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGEID$2, 0);
            if (target == null)
            {
                // Uses the same find-or-create step as localizer-class, so repeated calls keep a
                // single message-id element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGEID$2);
            }
            target.setStringValue(messageId);
        }
    }
    
    /**
     * Sets (as xml) the "message-id" element
     */
    public void xsetMessageId(org.apache.xmlbeans.XmlString messageId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGEID$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MESSAGEID$2);
            }
            target.set(messageId);
        }
    }
}
