/*
 * XML Type:  EjbParamType
 * Namespace: http://www.bea.com/wli/sb/transports/ejb
 * Java type: com.bea.wli.sb.transports.ejb.EjbParamType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.ejb.impl;
/**
 * An XML EjbParamType(@http://www.bea.com/wli/sb/transports/ejb).
 *
 * This is a complex type.
 */
public class EjbParamTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.ejb.EjbParamType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * sType is the schema type XMLBeans hands over when it creates this wrapper. It is passed up
     * unchanged, and every attribute below is then read and written through the base class's
     * store.
     */
    public EjbParamTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These QNames have an empty namespace, so they match only unqualified attributes. Each one is
     * the single key that the find, add and remove calls below use for its attribute.
     */
    private static final javax.xml.namespace.QName NAME$0 = 
        new javax.xml.namespace.QName("", "name");
    private static final javax.xml.namespace.QName TYPE$2 = 
        new javax.xml.namespace.QName("", "type");
    private static final javax.xml.namespace.QName CONVERTER$4 = 
        new javax.xml.namespace.QName("", "converter");
    
    
    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName()
    {
        // All store access runs while holding the document's monitor, so a concurrent get and set
        // on the same document cannot interleave. check_orphaned rejects use of this object once
        // it has been detached from its document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_attribute_user returns null when the attribute is absent, so getName returns
            // null for a missing attribute and not an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public org.apache.xmlbeans.XmlString xgetName()
    {
        // Returns the live typed attribute object, or null when the attribute is absent. Changing
        // the returned value changes the document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$0);
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The attribute is looked up first and added only when missing, so repeated calls
            // overwrite a single attribute and never add a second one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(org.apache.xmlbeans.XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$0);
            }
            // set copies the value of the given XmlString into the attribute in this document,
            // instead of attaching the caller's object.
            target.set(name);
        }
    }
    
    /**
     * Gets the "type" attribute
     */
    public java.lang.String getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // getType follows the same pattern as getName: a missing attribute yields null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" attribute
     */
    public org.apache.xmlbeans.XmlString xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Like xgetName, this returns the live object or null when the attribute is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TYPE$2);
            return target;
        }
    }
    
    /**
     * Sets the "type" attribute
     */
    public void setType(java.lang.String type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // This reuses the existing attribute or adds it, so the document keeps at most one
            // "type" attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$2);
            }
            target.setStringValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" attribute
     */
    public void xsetType(org.apache.xmlbeans.XmlString type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The value is copied into the found or newly added attribute.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TYPE$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(TYPE$2);
            }
            target.set(type);
        }
    }
    
    /**
     * Gets the "converter" attribute
     */
    public java.lang.String getConverter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // "converter" is the one attribute here that also has a presence test and removal.
            // "name" and "type" can be read and written through this class but not removed.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CONVERTER$4);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "converter" attribute
     */
    public org.apache.xmlbeans.XmlString xgetConverter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns null after unsetConverter or before the first set.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CONVERTER$4);
            return target;
        }
    }
    
    /**
     * True if has "converter" attribute
     */
    public boolean isSetConverter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is only a presence check; it reads no value, so an attribute that is present
            // but empty still counts as set.
            return get_store().find_attribute_user(CONVERTER$4) != null;
        }
    }
    
    /**
     * Sets the "converter" attribute
     */
    public void setConverter(java.lang.String converter)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // After unsetConverter this adds the attribute again, so set and unset can alternate
            // freely.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CONVERTER$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CONVERTER$4);
            }
            target.setStringValue(converter);
        }
    }
    
    /**
     * Sets (as xml) the "converter" attribute
     */
    public void xsetConverter(org.apache.xmlbeans.XmlString converter)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The value is copied from converter into the attribute, which is added first if it is
            // missing.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CONVERTER$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(CONVERTER$4);
            }
            target.set(converter);
        }
    }
    
    /**
     * Unsets the "converter" attribute
     */
    public void unsetConverter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getConverter and xgetConverter return null and isSetConverter returns
            // false until a setter adds the attribute again.
            get_store().remove_attribute(CONVERTER$4);
        }
    }
}
