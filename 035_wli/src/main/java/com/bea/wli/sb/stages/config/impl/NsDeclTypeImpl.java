/*
 * XML Type:  nsDeclType
 * Namespace: http://www.bea.com/wli/sb/stages/config
 * Java type: com.bea.wli.sb.stages.config.NsDeclType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.stages.config.impl;
/**
 * An XML nsDeclType(@http://www.bea.com/wli/sb/stages/config).
 *
 * This is a complex type.
 */
public class NsDeclTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.stages.config.NsDeclType
{
    /**
     * Fixed serialization version; changing it breaks the reading of instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Created by the XmlBeans runtime with the nsDeclType schema type; the base class holds the
     * store behind get_store().
     */
    public NsDeclTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both names use an empty namespace URI, so they match the unqualified prefix and namespace
     * attributes; this class reads no child elements.
     */
    private static final javax.xml.namespace.QName PREFIX$0 = 
        new javax.xml.namespace.QName("", "prefix");
    private static final javax.xml.namespace.QName NAMESPACE$2 = 
        new javax.xml.namespace.QName("", "namespace");
    
    
    /**
     * Gets the "prefix" attribute
     */
    public java.lang.String getPrefix()
    {
        // Takes the store lock from monitor() and calls check_orphaned before touching the
        // attribute, as every accessor here does.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looked up by name alone, since an element carries at most one attribute of a given
            // name; unlike element lookups, it needs no index.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PREFIX$0);
            if (target == null)
            {
                // Null when the prefix attribute is absent, not an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "prefix" attribute
     */
    public org.apache.xmlbeans.XmlNCName xgetPrefix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            // Returns the live attribute typed as XmlNCName, or null; edits made through it change
            // this element.
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(PREFIX$0);
            return target;
        }
    }
    
    /**
     * Sets the "prefix" attribute
     */
    public void setPrefix(java.lang.String prefix)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Adds the prefix attribute only when it is missing, then overwrites its value, so
            // repeated calls keep one attribute holding the last prefix.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PREFIX$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PREFIX$0);
            }
            // Example: setPrefix("a") followed by setPrefix("b") leaves one prefix attribute with
            // the value b.
            target.setStringValue(prefix);
        }
    }
    
    /**
     * Sets (as xml) the "prefix" attribute
     */
    public void xsetPrefix(org.apache.xmlbeans.XmlNCName prefix)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(PREFIX$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNCName)get_store().add_attribute_user(PREFIX$0);
            }
            // set copies the argument's value, so later changes to the argument do not reach this
            // element.
            target.set(prefix);
        }
    }
    
    /**
     * Gets the "namespace" attribute
     */
    public java.lang.String getNamespace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup for the namespace attribute; null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAMESPACE$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "namespace" attribute
     */
    public org.apache.xmlbeans.XmlString xgetNamespace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The namespace value is typed as XmlString, while the prefix is typed as XmlNCName.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAMESPACE$2);
            return target;
        }
    }
    
    /**
     * Sets the "namespace" attribute
     */
    public void setNamespace(java.lang.String namespace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAMESPACE$2);
            if (target == null)
            {
                // Adds the attribute only when it is missing, then writes the string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAMESPACE$2);
            }
            target.setStringValue(namespace);
        }
    }
    
    /**
     * Sets (as xml) the "namespace" attribute
     */
    public void xsetNamespace(org.apache.xmlbeans.XmlString namespace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAMESPACE$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAMESPACE$2);
            }
            // Copies the typed argument's value into the namespace attribute.
            target.set(namespace);
        }
    }
}
