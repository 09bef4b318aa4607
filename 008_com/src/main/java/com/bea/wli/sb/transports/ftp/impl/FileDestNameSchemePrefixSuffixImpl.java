/*
 * XML Type:  FileDestNameSchemePrefixSuffix
 * Namespace: http://www.bea.com/wli/sb/transports/ftp
 * Java type: com.bea.wli.sb.transports.ftp.FileDestNameSchemePrefixSuffix
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.ftp.impl;
/**
 * An XML FileDestNameSchemePrefixSuffix(@http://www.bea.com/wli/sb/transports/ftp).
 *
 * This is a complex type.
 */
public class FileDestNameSchemePrefixSuffixImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.ftp.FileDestNameSchemePrefixSuffix
{
    private static final long serialVersionUID = 1L;
    
    /**
     * XmlBeans calls this with the compiled schema type whenever it binds a prefix-suffix element.
     */
    public FileDestNameSchemePrefixSuffixImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both names are in the ftp namespace, so a prefix or suffix element in any other namespace is
     * invisible to these accessors.
     */
    private static final javax.xml.namespace.QName PREFIX$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/ftp", "prefix");
    private static final javax.xml.namespace.QName SUFFIX$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/ftp", "suffix");
    
    
    /**
     * Gets the "prefix" element
     */
    public java.lang.String getPrefix()
    {
        // Takes the document-wide monitor, so this read does not interleave with writes made
        // through other objects of the same document.
        synchronized (monitor())
        {
            // Throws if this object is no longer attached to a document, before any store access.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PREFIX$0, 0);
            if (target == null)
            {
                // Through the String getter, null is the only sign that no prefix element exists.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "prefix" element
     */
    public org.apache.xmlbeans.XmlString xgetPrefix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PREFIX$0, 0);
            // Returns the live typed child, or null; edits made to it change the stored prefix.
            return target;
        }
    }
    
    /**
     * Sets the "prefix" element
     */
    public void setPrefix(java.lang.String prefix)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PREFIX$0, 0);
            // Only the first prefix child is read or written. When none exists, the first set
            // appends it, and later sets reuse it.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PREFIX$0);
            }
            target.setStringValue(prefix);
        }
    }
    
    /**
     * Sets (as xml) the "prefix" element
     */
    public void xsetPrefix(org.apache.xmlbeans.XmlString prefix)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PREFIX$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PREFIX$0);
            }
            target.set(prefix);
        }
    }
    
    /**
     * Gets the "suffix" element
     */
    public java.lang.String getSuffix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The suffix is looked up independently of the prefix, so either one may be present
            // without the other.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUFFIX$2, 0);
            if (target == null)
            {
                // An absent suffix reads as null, just like an absent prefix.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "suffix" element
     */
    public org.apache.xmlbeans.XmlString xgetSuffix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUFFIX$2, 0);
            // Null when no suffix child exists; otherwise the live child, whose edits reach this
            // document.
            return target;
        }
    }
    
    /**
     * Sets the "suffix" element
     */
    public void setSuffix(java.lang.String suffix)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUFFIX$2, 0);
            // Creates the suffix child on the first set and overwrites it afterwards, so writes
            // through this class keep at most one suffix.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUFFIX$2);
            }
            target.setStringValue(suffix);
        }
    }
    
    /**
     * Sets (as xml) the "suffix" element
     */
    public void xsetSuffix(org.apache.xmlbeans.XmlString suffix)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUFFIX$2, 0);
            if (target == null)
            {
                // The XmlString form also adds the child when it is absent, so it works on a fresh
                // prefix-suffix element as well.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SUFFIX$2);
            }
            target.set(suffix);
        }
    }
}
