/*
 * Exposes the isSoap12 boolean attribute of a binding element, alongside the inherited binding
 * attributes, and reads and writes it through the XmlBeans store. Every accessor takes the
 * object's monitor and calls check_orphaned before touching the store, so reads and writes of the
 * attribute do not interleave with other accessors of this object. The plain getter and setter
 * convert to a Java boolean. The x-variants work on the XmlBoolean node itself, and both setters
 * create the attribute on first use.
 */
package com.bea.wli.sb.services.bindings.config.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * XmlBeans implementation of AnySoapBindingType.
 *
 * This is a complex type.
 */
public class AnySoapBindingTypeImpl extends com.bea.wli.sb.services.bindings.config.impl.BindingTypeImpl implements com.bea.wli.sb.services.bindings.config.AnySoapBindingType
{
    private static final long serialVersionUID = 1L;
    
    public AnySoapBindingTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The namespace URI is empty, so the attribute is matched unqualified on the element.
     */
    private static final javax.xml.namespace.QName IS_SOAP12_QNAME = new javax.xml.namespace.QName("", "isSoap12");
    
    
    /**
     * Gets the "isSoap12" attribute
     */
    public boolean getIsSoap12()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(IS_SOAP12_QNAME);
            // When the instance has no such attribute, the schema default for it is tried next.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(IS_SOAP12_QNAME);
            }
            // With the attribute neither present nor defaulted, the result is false rather than an
            // error, so an absent attribute and an explicit false look the same here;
            // isSetIsSoap12 tells them apart.
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "isSoap12" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetIsSoap12()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(IS_SOAP12_QNAME);
            // Returns the default node when the attribute is absent, and null if there is no
            // default either.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(IS_SOAP12_QNAME);
            }
            return target;
        }
    }
    
    /**
     * True if has "isSoap12" attribute
     */
    public boolean isSetIsSoap12()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the stored attribute is checked, so a schema default alone does not count as
            // set.
            return get_store().find_attribute_user(IS_SOAP12_QNAME) != null;
        }
    }
    
    /**
     * Sets the "isSoap12" attribute
     */
    public void setIsSoap12(boolean isSoap12)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(IS_SOAP12_QNAME);
            // The first write adds the attribute; later writes reuse the existing node, so at most
            // one isSoap12 attribute results.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(IS_SOAP12_QNAME);
            }
            target.setBooleanValue(isSoap12);
        }
    }
    
    /**
     * Sets (as xml) the "isSoap12" attribute
     */
    public void xsetIsSoap12(org.apache.xmlbeans.XmlBoolean isSoap12)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(IS_SOAP12_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(IS_SOAP12_QNAME);
            }
            target.set(isSoap12);
        }
    }
    
    /**
     * Unsets the "isSoap12" attribute
     */
    public void unsetIsSoap12()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getIsSoap12 falls back to the schema default again.
            get_store().remove_attribute(IS_SOAP12_QNAME);
        }
    }
}
