/*
 * Base content for binding elements, holding an enumerated service type attribute and a
 * transport-typed boolean attribute; AnySoapBindingTypeImpl and MixedBindingTypeImpl extend it
 * with their own content. Each attribute has the same family of accessors: plain get and set that
 * convert to Java values, x-variants that work on the live XmlBeans nodes, plus isSet and unset.
 * Every accessor locks the object's monitor and calls check_orphaned before reading or writing the
 * store. Setters look for the attribute first and add it only when it is missing, so repeated sets
 * leave a single attribute.
 */
package com.bea.wli.sb.services.bindings.config.impl;

/**
 * XmlBeans implementation of BindingType.
 *
 * This is a complex type.
 */
public class BindingTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.services.bindings.config.BindingType
{
    private static final long serialVersionUID = 1L;
    
    public BindingTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both attribute names are unqualified, since their namespace is empty.
     */
    private static final javax.xml.namespace.QName TYPE_QNAME = new javax.xml.namespace.QName("", "type");
    private static final javax.xml.namespace.QName TRANSPORTTYPED_QNAME = new javax.xml.namespace.QName("", "transport-typed");
    
    
    /**
     * Gets the "type" attribute
     */
    public com.bea.wli.sb.services.bindings.config.ServiceTypeChoice.Enum getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE_QNAME);
            // When the attribute is absent, getType yields null rather than a default enum
            // constant.
            if (target == null)
            {
                return null;
            }
            // The library's generic string enum is narrowed to ServiceTypeChoice.Enum.
            return (com.bea.wli.sb.services.bindings.config.ServiceTypeChoice.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" attribute
     */
    public com.bea.wli.sb.services.bindings.config.ServiceTypeChoice xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.bindings.config.ServiceTypeChoice target = null;
            target = (com.bea.wli.sb.services.bindings.config.ServiceTypeChoice)get_store().find_attribute_user(TYPE_QNAME);
            // Returns the live attribute node, and it too is null when the attribute is absent.
            return target;
        }
    }
    
    /**
     * True if has "type" attribute
     */
    public boolean isSetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is a presence test only, and the value is not inspected.
            return get_store().find_attribute_user(TYPE_QNAME) != null;
        }
    }
    
    /**
     * Sets the "type" attribute
     */
    public void setType(com.bea.wli.sb.services.bindings.config.ServiceTypeChoice.Enum type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE_QNAME);
            if (target == null)
            {
                // The attribute is created on the first set and reused afterwards.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE_QNAME);
            }
            target.setEnumValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" attribute
     */
    public void xsetType(com.bea.wli.sb.services.bindings.config.ServiceTypeChoice type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.bindings.config.ServiceTypeChoice target = null;
            target = (com.bea.wli.sb.services.bindings.config.ServiceTypeChoice)get_store().find_attribute_user(TYPE_QNAME);
            if (target == null)
            {
                // The XmlBeans form also adds the attribute only when it is missing.
                target = (com.bea.wli.sb.services.bindings.config.ServiceTypeChoice)get_store().add_attribute_user(TYPE_QNAME);
            }
            target.set(type);
        }
    }
    
    /**
     * Unsets the "type" attribute
     */
    public void unsetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getType returns null and isSetType returns false.
            get_store().remove_attribute(TYPE_QNAME);
        }
    }
    
    /**
     * Gets the "transport-typed" attribute
     */
    public boolean getTransportTyped()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TRANSPORTTYPED_QNAME);
            // No schema default is consulted, so an absent transport-typed reads as false, the
            // same as an explicit false; isSetTransportTyped tells them apart.
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "transport-typed" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetTransportTyped()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(TRANSPORTTYPED_QNAME);
            // Returns null when the attribute is absent.
            return target;
        }
    }
    
    /**
     * True if has "transport-typed" attribute
     */
    public boolean isSetTransportTyped()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(TRANSPORTTYPED_QNAME) != null;
        }
    }
    
    /**
     * Sets the "transport-typed" attribute
     */
    public void setTransportTyped(boolean transportTyped)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TRANSPORTTYPED_QNAME);
            if (target == null)
            {
                // The attribute is created on the first set and reused afterwards.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TRANSPORTTYPED_QNAME);
            }
            target.setBooleanValue(transportTyped);
        }
    }
    
    /**
     * Sets (as xml) the "transport-typed" attribute
     */
    public void xsetTransportTyped(org.apache.xmlbeans.XmlBoolean transportTyped)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(TRANSPORTTYPED_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(TRANSPORTTYPED_QNAME);
            }
            target.set(transportTyped);
        }
    }
    
    /**
     * Unsets the "transport-typed" attribute
     */
    public void unsetTransportTyped()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getTransportTyped returns false and xgetTransportTyped returns null.
            get_store().remove_attribute(TRANSPORTTYPED_QNAME);
        }
    }
}
