/*
 * XML Type:  calendarType
 * Namespace: http://www.bea.com/wli/worklist/xml
 * Java type: com.bea.wli.worklist.xml.CalendarType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.worklist.xml.impl;
/**
 * An XML calendarType(@http://www.bea.com/wli/worklist/xml).
 *
 * This is a complex type.
 */
public class CalendarTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.worklist.xml.CalendarType
{
    private static final long serialVersionUID = 1L;
    
    public CalendarTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Binds to the given schema type; the accessors below share the base-class store and lock.
        super(sType);
    }
    
    /**
     * Both children are string-valued elements in the same namespace, looked up by these names in
     * every accessor below.
     */
    private static final javax.xml.namespace.QName NAME$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "name");
    private static final javax.xml.namespace.QName USERORGROUP$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "userOrGroup");
    
    
    /**
     * Gets the "name" element
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                // Null here means the name element is missing, so callers can detect absence
                // without calling isSetName.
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
            // Returns the element object itself, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "name" element
     */
    public boolean isSetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while at least one name element exists.
            return get_store().count_elements(NAME$0) != 0;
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
            // Find-or-create keeps a single name element: the first call adds it, later calls
            // overwrite its text.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NAME$0);
            }
            // setStringValue replaces the element's text with the given string.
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
            // Writes the given XmlString's value onto the found or added name element.
            target.set(name);
        }
    }
    
    /**
     * Unsets the "name" element
     */
    public void unsetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first name element; getName then returns null if none remains.
            get_store().remove_element(NAME$0, 0);
        }
    }
    
    /**
     * Gets the "userOrGroup" element
     */
    public java.lang.String getUserOrGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERORGROUP$2, 0);
            if (target == null)
            {
                // A missing userOrGroup yields null, the same convention as getName.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "userOrGroup" element
     */
    public org.apache.xmlbeans.XmlString xgetUserOrGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERORGROUP$2, 0);
            // Returns the element object, or null when no userOrGroup element exists.
            return target;
        }
    }
    
    /**
     * True if has "userOrGroup" element
     */
    public boolean isSetUserOrGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while at least one userOrGroup element exists.
            return get_store().count_elements(USERORGROUP$2) != 0;
        }
    }
    
    /**
     * Sets the "userOrGroup" element
     */
    public void setUserOrGroup(java.lang.String userOrGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERORGROUP$2, 0);
            if (target == null)
            {
                // Adds the element only when none exists, so later calls overwrite the same
                // userOrGroup element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERORGROUP$2);
            }
            // setStringValue replaces the element's text with the given string.
            target.setStringValue(userOrGroup);
        }
    }
    
    /**
     * Sets (as xml) the "userOrGroup" element
     */
    public void xsetUserOrGroup(org.apache.xmlbeans.XmlString userOrGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERORGROUP$2, 0);
            if (target == null)
            {
                // Same find-or-create step as the string setter, fed from an XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(USERORGROUP$2);
            }
            target.set(userOrGroup);
        }
    }
    
    /**
     * Unsets the "userOrGroup" element
     */
    public void unsetUserOrGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first userOrGroup element; getUserOrGroup then returns null if none
            // remains.
            get_store().remove_element(USERORGROUP$2, 0);
        }
    }
}
