/*
 * XML Type:  LocationData
 * Namespace: http://www.bea.com/wli/config/project
 * Java type: com.bea.wli.config.project.LocationData
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.config.project.impl;
/**
 * An XML LocationData(@http://www.bea.com/wli/config/project).
 *
 * This is a complex type.
 */
public class LocationDataImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.config.project.LocationData
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed straight to XmlComplexContentImpl, which keeps it for this
     * instance.
     */
    public LocationDataImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the two child elements. Every accessor below finds, counts, adds or
     * removes elements by these names in the project namespace.
     */
    private static final javax.xml.namespace.QName DESCRIPTION$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/project", "description");
    private static final javax.xml.namespace.QName ISIMMUTABLE$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/project", "isImmutable");
    
    
    /**
     * Gets the "description" element
     */
    public java.lang.String getDescription()
    {
        // Every accessor locks the document's monitor, so access through other objects of the same
        // document is serialized. It then calls check_orphaned, which fails if this object is no
        // longer attached to its document, before touching the store.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 means only the first description element is read. find_element_user returns
            // null when there is none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$0, 0);
            if (target == null)
            {
                // An absent element reads as null, while a present but empty element reads as an
                // empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "description" element
     */
    public org.apache.xmlbeans.XmlString xgetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns null, rather than an empty XmlString, when the element is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "description" element
     */
    public boolean isSetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts as set when at least one description element exists, since count_elements
            // counts all of them.
            return get_store().count_elements(DESCRIPTION$0) != 0;
        }
    }
    
    /**
     * Sets the "description" element
     */
    public void setDescription(java.lang.String description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$0, 0);
            // The element is created only when it is missing, so repeated calls overwrite one
            // element instead of adding more.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DESCRIPTION$0);
            }
            target.setStringValue(description);
        }
    }
    
    /**
     * Sets (as xml) the "description" element
     */
    public void xsetDescription(org.apache.xmlbeans.XmlString description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DESCRIPTION$0);
            }
            // set copies the content of the given value into this document's element, and the
            // argument stays with its own document.
            target.set(description);
        }
    }
    
    /**
     * Unsets the "description" element
     */
    public void unsetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first description element.
            get_store().remove_element(DESCRIPTION$0, 0);
        }
    }
    
    /**
     * Gets the "isImmutable" element
     */
    public boolean getIsImmutable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISIMMUTABLE$2, 0);
            if (target == null)
            {
                // An absent element reads as false, so false from this getter can mean either
                // unset or explicitly false. isSetIsImmutable tells the two apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "isImmutable" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetIsImmutable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISIMMUTABLE$2, 0);
            // Returns null when the element is absent, unlike getIsImmutable, which substitutes
            // false.
            return target;
        }
    }
    
    /**
     * True if has "isImmutable" element
     */
    public boolean isSetIsImmutable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ISIMMUTABLE$2) != 0;
        }
    }
    
    /**
     * Sets the "isImmutable" element
     */
    public void setIsImmutable(boolean isImmutable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISIMMUTABLE$2, 0);
            // Uses the same find-or-create step as setDescription, then stores the boolean as the
            // element's text.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ISIMMUTABLE$2);
            }
            target.setBooleanValue(isImmutable);
        }
    }
    
    /**
     * Sets (as xml) the "isImmutable" element
     */
    public void xsetIsImmutable(org.apache.xmlbeans.XmlBoolean isImmutable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISIMMUTABLE$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ISIMMUTABLE$2);
            }
            target.set(isImmutable);
        }
    }
    
    /**
     * Unsets the "isImmutable" element
     */
    public void unsetIsImmutable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first isImmutable element, after which getIsImmutable reads false.
            get_store().remove_element(ISIMMUTABLE$2, 0);
        }
    }
}
