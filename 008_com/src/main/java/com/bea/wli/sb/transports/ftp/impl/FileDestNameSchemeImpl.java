/*
 * XML Type:  FileDestNameScheme
 * Namespace: http://www.bea.com/wli/sb/transports/ftp
 * Java type: com.bea.wli.sb.transports.ftp.FileDestNameScheme
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.ftp.impl;
/**
 * An XML FileDestNameScheme(@http://www.bea.com/wli/sb/transports/ftp).
 *
 * This is a complex type.
 */
public class FileDestNameSchemeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.ftp.FileDestNameScheme
{
    private static final long serialVersionUID = 1L;
    
    /**
     * XmlBeans calls this with the compiled schema type whenever it binds a FileDestNameScheme
     * element.
     */
    public FileDestNameSchemeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Children are matched by namespace and local name together, so a name or prefix-suffix
     * element outside the ftp namespace is found by none of these accessors.
     */
    private static final javax.xml.namespace.QName NAME$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/ftp", "name");
    private static final javax.xml.namespace.QName PREFIXSUFFIX$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/ftp", "prefix-suffix");
    
    
    /**
     * Gets the "name" element
     */
    public java.lang.String getName()
    {
        // monitor() is the lock of the whole XML document, so accessors on any object of the same
        // document run one at a time.
        synchronized (monitor())
        {
            // Fails fast if this object has been detached from its document, before the store is
            // touched.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first name child, and every accessor here ignores any later
            // duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                // An absent element reads as null, which lets getName tell a missing name apart
                // from stored text.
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
            // Returns the live typed child, or null when it is absent; changes made through it
            // land in this document.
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
            // Counts every name child, so this is true for one or more.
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
            // The first set creates the child; later sets overwrite that same child rather than
            // appending another.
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
    
    /**
     * Unsets the "name" element
     */
    public void unsetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first name child, the one the getters read.
            get_store().remove_element(NAME$0, 0);
        }
    }
    
    /**
     * Gets the "prefix-suffix" element
     */
    public com.bea.wli.sb.transports.ftp.FileDestNameSchemePrefixSuffix getPrefixSuffix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.ftp.FileDestNameSchemePrefixSuffix target = null;
            target = (com.bea.wli.sb.transports.ftp.FileDestNameSchemePrefixSuffix)get_store().find_element_user(PREFIXSUFFIX$2, 0);
            // The returned child is live, so setting its prefix or suffix edits this document.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "prefix-suffix" element
     */
    public boolean isSetPrefixSuffix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PREFIXSUFFIX$2) != 0;
        }
    }
    
    /**
     * Sets the "prefix-suffix" element
     */
    public void setPrefixSuffix(com.bea.wli.sb.transports.ftp.FileDestNameSchemePrefixSuffix prefixSuffix)
    {
        // With index 0 and the singleton kind, the XmlBeans helper makes the first prefix-suffix
        // child hold the given value, adding that child when there is none.
        generatedSetterHelperImpl(prefixSuffix, PREFIXSUFFIX$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "prefix-suffix" element
     */
    public com.bea.wli.sb.transports.ftp.FileDestNameSchemePrefixSuffix addNewPrefixSuffix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.ftp.FileDestNameSchemePrefixSuffix target = null;
            // Always appends, even when a prefix-suffix already exists, and the getters still read
            // the first one. Check isSetPrefixSuffix before calling this to keep a single child.
            target = (com.bea.wli.sb.transports.ftp.FileDestNameSchemePrefixSuffix)get_store().add_element_user(PREFIXSUFFIX$2);
            return target;
        }
    }
    
    /**
     * Unsets the "prefix-suffix" element
     */
    public void unsetPrefixSuffix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first prefix-suffix child, the one getPrefixSuffix returns.
            get_store().remove_element(PREFIXSUFFIX$2, 0);
        }
    }
}
