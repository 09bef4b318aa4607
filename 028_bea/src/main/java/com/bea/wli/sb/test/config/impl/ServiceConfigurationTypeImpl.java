/*
 * Extends the configuration type binding with one child element, 'service', and two unqualified
 * attributes, 'type' and 'transport'. Each is read and written through the XMLBeans store, locked
 * on monitor() after check_orphaned(). The element follows the first-child pattern of the other
 * complex bindings: get, isSet, set through the base helper, append, and remove at index 0. Each
 * attribute has a plain pair that converts to a Java value (an enum constant or a String) and an
 * x-prefixed pair that exchanges the XML value object itself. Attribute setters add the attribute
 * only when it is absent, so repeated sets overwrite the same one.
 */
package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.test.config.BaseSvcCfgType;
import com.bea.wli.sb.test.config.ServiceConfigurationType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

/**
 * Implementation of the {@link ServiceConfigurationType} XML type (http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class ServiceConfigurationTypeImpl extends ConfigurationTypeImpl implements ServiceConfigurationType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type up to ConfigurationTypeImpl; this class adds no instance fields, only
     * the accessors below.
     */
    public ServiceConfigurationTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName SERVICE_QNAME = new QName("http://www.bea.com/wli/sb/test/config", "service");
    /**
     * The attribute names use the empty namespace, unlike SERVICE_QNAME, so 'type' and 'transport'
     * match only attributes written without a namespace prefix.
     */
    private static final QName TYPE_QNAME = new QName("", "type");
    private static final QName TRANSPORT_QNAME = new QName("", "transport");
    
    /**
     * Gets the "service" element
     */
    public BaseSvcCfgType getService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BaseSvcCfgType target = null;
            // Null when there is no 'service' child; the getter never creates one.
            target = (BaseSvcCfgType)get_store().find_element_user(SERVICE_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "service" element
     */
    public boolean isSetService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more 'service' children, false only when there are none.
            return get_store().count_elements(SERVICE_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "service" element
     */
    public void setService(BaseSvcCfgType service)
    {
        // Writes through the base-class helper at index 0, so the first 'service' child is the one
        // replaced.
        generatedSetterHelperImpl(service, SERVICE_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "service" element
     */
    public BaseSvcCfgType addNewService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BaseSvcCfgType target = null;
            // Appends unconditionally, so a second 'service' sits after the first, and the first
            // is still the one getService returns.
            target = (BaseSvcCfgType)get_store().add_element_user(SERVICE_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "service" element
     */
    public void unsetService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SERVICE_QNAME, 0);
        }
    }
    
    /**
     * Gets the "type" attribute
     */
    public com.bea.wli.sb.services.bindings.config.ServiceTypeChoice.Enum getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing attribute yields null here, and the enum value is read only when the
            // attribute exists.
            target = (SimpleValue)get_store().find_attribute_user(TYPE_QNAME);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the attribute text onto the ServiceTypeChoice enumeration, and the
            // cast narrows the library's generic enum result to that constant type.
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
            // Returns the attribute's XML object, or null, without converting it to an enum
            // constant.
            target = (com.bea.wli.sb.services.bindings.config.ServiceTypeChoice)get_store().find_attribute_user(TYPE_QNAME);
            return target;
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
            SimpleValue target = null;
            // Find-or-add: the attribute is created only on the first set, and later calls
            // overwrite the same one.
            target = (SimpleValue)get_store().find_attribute_user(TYPE_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(TYPE_QNAME);
            }
            // Writes the enum constant into the attribute text.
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
            // Same find-or-add step as setType, but typed as ServiceTypeChoice so the XML value
            // can be set directly.
            target = (com.bea.wli.sb.services.bindings.config.ServiceTypeChoice)get_store().find_attribute_user(TYPE_QNAME);
            if (target == null)
            {
                target = (com.bea.wli.sb.services.bindings.config.ServiceTypeChoice)get_store().add_attribute_user(TYPE_QNAME);
            }
            // Replaces the attribute content with that of the given XML value.
            target.set(type);
        }
    }
    
    /**
     * Gets the "transport" attribute
     */
    public java.lang.String getTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // An absent attribute returns null; otherwise the raw text comes back through
            // getStringValue.
            target = (SimpleValue)get_store().find_attribute_user(TRANSPORT_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "transport" attribute
     */
    public org.apache.xmlbeans.XmlString xgetTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Unlike getTransport, this returns the XmlString itself rather than its text, or null
            // when the attribute is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TRANSPORT_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "transport" attribute
     */
    public void setTransport(java.lang.String transport)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TRANSPORT_QNAME);
            // Adds 'transport' only when it is missing, so a second call changes the existing
            // attribute's text.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(TRANSPORT_QNAME);
            }
            target.setStringValue(transport);
        }
    }
    
    /**
     * Sets (as xml) the "transport" attribute
     */
    public void xsetTransport(org.apache.xmlbeans.XmlString transport)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TRANSPORT_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(TRANSPORT_QNAME);
            }
            // Replaces the attribute content with that of the given XmlString.
            target.set(transport);
        }
    }
}
