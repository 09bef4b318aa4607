/*
 * XML Type:  entry-type
 * Namespace: http://www.bea.com/wli/sb/resources/manifest
 * Java type: com.bea.wli.sb.resources.manifest.EntryType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.resources.manifest.impl;
/**
 * An XML entry-type(@http://www.bea.com/wli/sb/resources/manifest).
 *
 * This is a complex type.
 */
public class EntryTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.resources.manifest.EntryType
{
    private static final long serialVersionUID = 1L;
    
    public EntryTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the resource-type child, held as a nested ResourceTypeType object rather than as
     * text.
     */
    private static final javax.xml.namespace.QName RESOURCETYPE$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/manifest", "resource-type");
    /**
     * Name of the resource-full-name child, held as text. This class gives it no isSet or unset,
     * so absence shows only as null from the getter.
     */
    private static final javax.xml.namespace.QName RESOURCEFULLNAME$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/manifest", "resource-full-name");
    /**
     * Name of the service-full-name child; it is the only text child here with isSet and unset
     * accessors.
     */
    private static final javax.xml.namespace.QName SERVICEFULLNAME$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/manifest", "service-full-name");
    /**
     * Name of the alsb-mapping-ids container, whose own class manages the repeated alsb-mapping-id
     * entries.
     */
    private static final javax.xml.namespace.QName ALSBMAPPINGIDS$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/manifest", "alsb-mapping-ids");
    /**
     * Name of the file child, held as text with get and set accessors only.
     */
    private static final javax.xml.namespace.QName FILE$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/manifest", "file");
    
    
    /**
     * Gets the "resource-type" element
     */
    public com.bea.wli.sb.resources.manifest.ResourceTypeType getResourceType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.manifest.ResourceTypeType target = null;
            // Returns the live nested object at index 0, or null when absent; edits through it
            // change this entry directly.
            target = (com.bea.wli.sb.resources.manifest.ResourceTypeType)get_store().find_element_user(RESOURCETYPE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "resource-type" element
     */
    public void setResourceType(com.bea.wli.sb.resources.manifest.ResourceTypeType resourceType)
    {
        // Singleton setter helper: it writes the given value into index 0 and creates the element
        // when it is missing. It locks internally.
        generatedSetterHelperImpl(resourceType, RESOURCETYPE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "resource-type" element
     */
    public com.bea.wli.sb.resources.manifest.ResourceTypeType addNewResourceType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.manifest.ResourceTypeType target = null;
            // Appends unconditionally, so calling it when a resource-type already exists leaves
            // two, and the getter sees only the first.
            target = (com.bea.wli.sb.resources.manifest.ResourceTypeType)get_store().add_element_user(RESOURCETYPE$0);
            return target;
        }
    }
    
    /**
     * Gets the "resource-full-name" element
     */
    public java.lang.String getResourceFullName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads only the first resource-full-name; a missing element gives null, an empty one
            // gives an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESOURCEFULLNAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "resource-full-name" element
     */
    public org.apache.xmlbeans.XmlString xgetResourceFullName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live XmlString or null, and writes through it go into this entry.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RESOURCEFULLNAME$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "resource-full-name" element
     */
    public void setResourceFullName(java.lang.String resourceFullName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESOURCEFULLNAME$2, 0);
            // Find-or-create keeps one resource-full-name: the first call appends it and later
            // calls overwrite its text.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RESOURCEFULLNAME$2);
            }
            target.setStringValue(resourceFullName);
        }
    }
    
    /**
     * Sets (as xml) the "resource-full-name" element
     */
    public void xsetResourceFullName(org.apache.xmlbeans.XmlString resourceFullName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RESOURCEFULLNAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(RESOURCEFULLNAME$2);
            }
            // Copies the argument's value into the stored element instead of inserting the
            // argument object.
            target.set(resourceFullName);
        }
    }
    
    /**
     * Gets the "service-full-name" element
     */
    public java.lang.String getServiceFullName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same index-0 read as for the other text children; null when service-full-name is
            // absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICEFULLNAME$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "service-full-name" element
     */
    public org.apache.xmlbeans.XmlString xgetServiceFullName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVICEFULLNAME$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "service-full-name" element
     */
    public boolean isSetServiceFullName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count, so an empty service-full-name element still counts as set.
            return get_store().count_elements(SERVICEFULLNAME$4) != 0;
        }
    }
    
    /**
     * Sets the "service-full-name" element
     */
    public void setServiceFullName(java.lang.String serviceFullName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICEFULLNAME$4, 0);
            if (target == null)
            {
                // Created only when absent, so setting twice replaces the text rather than
                // duplicating the element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVICEFULLNAME$4);
            }
            target.setStringValue(serviceFullName);
        }
    }
    
    /**
     * Sets (as xml) the "service-full-name" element
     */
    public void xsetServiceFullName(org.apache.xmlbeans.XmlString serviceFullName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVICEFULLNAME$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SERVICEFULLNAME$4);
            }
            target.set(serviceFullName);
        }
    }
    
    /**
     * Unsets the "service-full-name" element
     */
    public void unsetServiceFullName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first service-full-name; afterwards isSetServiceFullName returns false
            // and the getter returns null.
            get_store().remove_element(SERVICEFULLNAME$4, 0);
        }
    }
    
    /**
     * Gets the "alsb-mapping-ids" element
     */
    public com.bea.wli.sb.resources.manifest.AlsbMappingIdsType getAlsbMappingIds()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.manifest.AlsbMappingIdsType target = null;
            // Returns the live container, so adding or removing ids through it changes this entry;
            // null when the container is absent.
            target = (com.bea.wli.sb.resources.manifest.AlsbMappingIdsType)get_store().find_element_user(ALSBMAPPINGIDS$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "alsb-mapping-ids" element
     */
    public boolean isSetAlsbMappingIds()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as the container exists, even if it holds no alsb-mapping-id entries.
            return get_store().count_elements(ALSBMAPPINGIDS$6) != 0;
        }
    }
    
    /**
     * Sets the "alsb-mapping-ids" element
     */
    public void setAlsbMappingIds(com.bea.wli.sb.resources.manifest.AlsbMappingIdsType alsbMappingIds)
    {
        // Writes the given container into index 0, or creates it, through the locking singleton
        // helper.
        generatedSetterHelperImpl(alsbMappingIds, ALSBMAPPINGIDS$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "alsb-mapping-ids" element
     */
    public com.bea.wli.sb.resources.manifest.AlsbMappingIdsType addNewAlsbMappingIds()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.manifest.AlsbMappingIdsType target = null;
            // Appends a new empty container even if one exists, so check isSetAlsbMappingIds first
            // to keep a single container.
            target = (com.bea.wli.sb.resources.manifest.AlsbMappingIdsType)get_store().add_element_user(ALSBMAPPINGIDS$6);
            return target;
        }
    }
    
    /**
     * Unsets the "alsb-mapping-ids" element
     */
    public void unsetAlsbMappingIds()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the whole container together with every alsb-mapping-id it holds.
            get_store().remove_element(ALSBMAPPINGIDS$6, 0);
        }
    }
    
    /**
     * Gets the "file" element
     */
    public java.lang.String getFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first file element; null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FILE$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "file" element
     */
    public org.apache.xmlbeans.XmlString xgetFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FILE$8, 0);
            return target;
        }
    }
    
    /**
     * Sets the "file" element
     */
    public void setFile(java.lang.String file)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FILE$8, 0);
            if (target == null)
            {
                // Appends file only when none exists yet; later calls overwrite the existing text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FILE$8);
            }
            target.setStringValue(file);
        }
    }
    
    /**
     * Sets (as xml) the "file" element
     */
    public void xsetFile(org.apache.xmlbeans.XmlString file)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FILE$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FILE$8);
            }
            // Copies the given value into the single file element, creating the element first when
            // it is missing.
            target.set(file);
        }
    }
}
