/*
 * XML Type:  LocationRefType
 * Namespace: http://www.bea.com/wli/config/xmltypes
 * Java type: com.bea.wli.config.xmltypes.LocationRefType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.config.xmltypes.impl;
/**
 * An XML LocationRefType(@http://www.bea.com/wli/config/xmltypes).
 *
 * This is a complex type.
 */
public class LocationRefTypeImpl extends com.bea.wli.config.xmltypes.impl.RefTypeImpl implements com.bea.wli.config.xmltypes.LocationRefType
{
    private static final long serialVersionUID = 1L;
    
    public LocationRefTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names of the two child elements this type adds to what RefTypeImpl holds; each group of
     * accessors below uses one of them as its store key.
     */
    private static final javax.xml.namespace.QName TYPE$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/xmltypes", "type");
    private static final javax.xml.namespace.QName PATH$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/xmltypes", "path");
    
    
    /**
     * Gets the "type" element
     */
    public com.bea.wli.config.xmltypes.LocationType.Enum getType()
    {
        synchronized (monitor())
        {
            // Throws if this object is no longer attached to its store, so callers never read
            // through a stale object.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first "type" element as a plain value; when it is missing, null is
            // returned instead of an enum constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPE$0, 0);
            if (target == null)
            {
                return null;
            }
            // The cast relies on the element being typed as LocationType, whose enumeration
            // constants are LocationType.Enum.
            return (com.bea.wli.config.xmltypes.LocationType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" element
     */
    public com.bea.wli.config.xmltypes.LocationType xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.LocationType target = null;
            // Returns the typed XML object for the element rather than its value, or null when the
            // element is absent.
            target = (com.bea.wli.config.xmltypes.LocationType)get_store().find_element_user(TYPE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "type" element
     */
    public void setType(com.bea.wli.config.xmltypes.LocationType.Enum type)
    {
        // Setters take the same monitor as the getters, so a reader never sees the element between
        // lookup and creation.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPE$0, 0);
            // Find-or-create: the first existing element is reused and a new one appended only
            // when none exists, so repeated calls never duplicate the element.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TYPE$0);
            }
            target.setEnumValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" element
     */
    public void xsetType(com.bea.wli.config.xmltypes.LocationType type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.LocationType target = null;
            target = (com.bea.wli.config.xmltypes.LocationType)get_store().find_element_user(TYPE$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.config.xmltypes.LocationType)get_store().add_element_user(TYPE$0);
            }
            // Writes the given object's value into the element found or created above.
            target.set(type);
        }
    }
    
    /**
     * Gets the "path" element
     */
    public java.lang.String getPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as getType but read as text; a missing "path" element gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PATH$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "path" element
     */
    public org.apache.xmlbeans.XmlString xgetPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed XmlString view of the first "path" element, null when it is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PATH$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "path" element
     */
    public void setPath(java.lang.String path)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PATH$2, 0);
            // Same find-or-create rule as setType, so no second "path" element is added.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PATH$2);
            }
            target.setStringValue(path);
        }
    }
    
    /**
     * Sets (as xml) the "path" element
     */
    public void xsetPath(org.apache.xmlbeans.XmlString path)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PATH$2, 0);
            // Creates the element when missing, then copies in the value of the given XmlString.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PATH$2);
            }
            target.set(path);
        }
    }
}
