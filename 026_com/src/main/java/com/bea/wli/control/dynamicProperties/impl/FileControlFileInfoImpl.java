/*
 * XML Type:  FileControlFileInfo
 * Namespace: http://www.bea.com/wli/control/dynamicProperties
 * Java type: com.bea.wli.control.dynamicProperties.FileControlFileInfo
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.control.dynamicProperties.impl;
/**
 * An XML FileControlFileInfo(@http://www.bea.com/wli/control/dynamicProperties).
 *
 * This is a complex type.
 */
public class FileControlFileInfoImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.dynamicProperties.FileControlFileInfo
{
    /**
     * Fixed at 1 so that serialized instances keep the same stream version when this class is
     * rebuilt.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes straight to the base class, which keeps it as this value's type; no
     * FileMask or DirectoryName element exists until a setter adds one.
     */
    public FileControlFileInfoImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both element names sit in one namespace, and every accessor looks elements up by this full
     * name, so an element with the same local name in another namespace is never matched.
     */
    private static final javax.xml.namespace.QName FILEMASK$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "FileMask");
    private static final javax.xml.namespace.QName DIRECTORYNAME$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "DirectoryName");
    
    
    /**
     * Gets the "FileMask" element
     */
    public java.lang.String getFileMask()
    {
        // Every accessor locks the shared monitor before touching the store, so a reader never
        // sees an element that a concurrent setter is still creating.
        synchronized (monitor())
        {
            // Runs before any lookup so that a value already detached from its store fails here
            // instead of partway through the access.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 means only the first FileMask child is read; if parsed input holds two, the
            // second is ignored.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FILEMASK$0, 0);
            // An absent element yields null rather than an empty string, which lets callers tell a
            // missing mask from an empty one.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "FileMask" element
     */
    public org.apache.xmlbeans.XmlString xgetFileMask()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Hands back the store-backed element object itself, or null when FileMask is missing,
            // so callers must check for null before using it.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FILEMASK$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "FileMask" element
     */
    public boolean isSetFileMask()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts all FileMask children, so this is true for one or more and false only when
            // there are none.
            return get_store().count_elements(FILEMASK$0) != 0;
        }
    }
    
    /**
     * Sets the "FileMask" element
     */
    public void setFileMask(java.lang.String fileMask)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FILEMASK$0, 0);
            // The element is added only when none exists, so repeated calls rewrite the first
            // FileMask instead of appending; setting "*.txt" and then "*.csv" leaves one element
            // holding "*.csv".
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FILEMASK$0);
            }
            target.setStringValue(fileMask);
        }
    }
    
    /**
     * Sets (as xml) the "FileMask" element
     */
    public void xsetFileMask(org.apache.xmlbeans.XmlString fileMask)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-then-add order as setFileMask, but the new value comes from another
            // XmlString through set instead of from a plain string.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FILEMASK$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FILEMASK$0);
            }
            target.set(fileMask);
        }
    }
    
    /**
     * Unsets the "FileMask" element
     */
    public void unsetFileMask()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first FileMask only; isSetFileMask tells whether there is one to remove.
            get_store().remove_element(FILEMASK$0, 0);
        }
    }
    
    /**
     * Gets the "DirectoryName" element
     */
    public java.lang.String getDirectoryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // DirectoryName follows the FileMask pattern: only the first occurrence is read, and
            // null means the element is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DIRECTORYNAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DirectoryName" element
     */
    public org.apache.xmlbeans.XmlString xgetDirectoryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Null when DirectoryName is absent, otherwise the element held in the store.
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DIRECTORYNAME$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "DirectoryName" element
     */
    public boolean isSetDirectoryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count above zero, including an element with empty text.
            return get_store().count_elements(DIRECTORYNAME$2) != 0;
        }
    }
    
    /**
     * Sets the "DirectoryName" element
     */
    public void setDirectoryName(java.lang.String directoryName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Lookup before add keeps this setter from ever creating a second DirectoryName.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DIRECTORYNAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DIRECTORYNAME$2);
            }
            target.setStringValue(directoryName);
        }
    }
    
    /**
     * Sets (as xml) the "DirectoryName" element
     */
    public void xsetDirectoryName(org.apache.xmlbeans.XmlString directoryName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Creates the element only if missing, then takes its value from the given XmlString.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DIRECTORYNAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DIRECTORYNAME$2);
            }
            target.set(directoryName);
        }
    }
    
    /**
     * Unsets the "DirectoryName" element
     */
    public void unsetDirectoryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getDirectoryName returns null until a setter adds the element again.
            get_store().remove_element(DIRECTORYNAME$2, 0);
        }
    }
}
