/*
 * Binds an XML complex type with a status enumeration element, a cost string element and an
 * unqualified name attribute to Java getters and setters over an XmlBeans store. Each accessor
 * takes the store's monitor lock, checks that the object is still attached, and then looks up its
 * node by QName. Plain getters convert the node's text to a Java value, x-getters return the node
 * itself, and setters find the node or add it before writing. No state is kept beyond the static
 * QNames and the store held by the superclass, so the plain and x-forms act on the same nodes.
 */
package com.bea.wli.sb.services.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML complexType(@http://www.bea.com/wli/sb/services).
 *
 * This is a complex type.
 */
public class StatEntryImpl extends XmlComplexContentImpl implements com.bea.wli.sb.services.StatEntry
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The XmlBeans base class keeps this schema type, and it governs how this node's content is
     * typed and validated.
     */
    public StatEntryImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both elements are qualified with the services namespace, so a lookup matches only children
     * in that namespace; an element with the same local name in no namespace is not found.
     */
    private static final QName SERVICE_STATUS_QNAME = new QName("http://www.bea.com/wli/sb/services", "serviceStatus");
    private static final QName SERVICE_COST_QNAME = new QName("http://www.bea.com/wli/sb/services", "serviceCost");
    /**
     * The empty namespace URI makes serviceName an unqualified attribute, written on the element
     * without a prefix.
     */
    private static final QName SERVICE_NAME_QNAME = new QName("", "serviceName");
    
    
    /**
     * Gets the "serviceStatus" element
     */
    public com.bea.wli.sb.services.ServiceStatus.Enum getServiceStatus()
    {
        // Holding the store's monitor stops another thread from changing the same document between
        // the lookup and the read.
        synchronized (monitor())
        {
            // Fails fast if this object has been detached from its document, because its store
            // would no longer reflect the XML.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 takes the first serviceStatus child, and this getter ignores any later
            // duplicates.
            target = (SimpleValue)get_store().find_element_user(SERVICE_STATUS_QNAME, 0);
            if (target == null)
            {
                // An absent element is reported as null rather than as some default constant, so
                // callers must null-check.
                return null;
            }
            // getEnumValue gives the enumeration constant that matches the element's text, cast to
            // the ServiceStatus enum type.
            return (com.bea.wli.sb.services.ServiceStatus.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "serviceStatus" element
     */
    public com.bea.wli.sb.services.ServiceStatus xgetServiceStatus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.ServiceStatus target = null;
            // The result is the live node in the document, not a copy: changing it edits the XML.
            // Null means the element is absent.
            target = (com.bea.wli.sb.services.ServiceStatus)get_store().find_element_user(SERVICE_STATUS_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "serviceStatus" element
     */
    public void setServiceStatus(com.bea.wli.sb.services.ServiceStatus.Enum serviceStatus)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SERVICE_STATUS_QNAME, 0);
            // Find-or-create keeps a single serviceStatus child, so calling the setter twice
            // rewrites the first element instead of adding a second.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(SERVICE_STATUS_QNAME);
            }
            target.setEnumValue(serviceStatus);
        }
    }
    
    /**
     * Sets (as xml) the "serviceStatus" element
     */
    public void xsetServiceStatus(com.bea.wli.sb.services.ServiceStatus serviceStatus)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.ServiceStatus target = null;
            target = (com.bea.wli.sb.services.ServiceStatus)get_store().find_element_user(SERVICE_STATUS_QNAME, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.services.ServiceStatus)get_store().add_element_user(SERVICE_STATUS_QNAME);
            }
            // set copies the argument's value into the node owned by this document, and the
            // argument itself does not become part of it.
            target.set(serviceStatus);
        }
    }
    
    /**
     * Gets the "serviceCost" element
     */
    public java.lang.String getServiceCost()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SERVICE_COST_QNAME, 0);
            if (target == null)
            {
                // A missing serviceCost gives null, while a present but empty element gives an
                // empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "serviceCost" element
     */
    public org.apache.xmlbeans.XmlString xgetServiceCost()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVICE_COST_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "serviceCost" element
     */
    public void setServiceCost(java.lang.String serviceCost)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SERVICE_COST_QNAME, 0);
            if (target == null)
            {
                // The element is appended only when none exists, so later calls overwrite its text
                // in place.
                target = (SimpleValue)get_store().add_element_user(SERVICE_COST_QNAME);
            }
            target.setStringValue(serviceCost);
        }
    }
    
    /**
     * Sets (as xml) the "serviceCost" element
     */
    public void xsetServiceCost(org.apache.xmlbeans.XmlString serviceCost)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVICE_COST_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SERVICE_COST_QNAME);
            }
            target.set(serviceCost);
        }
    }
    
    /**
     * Gets the "serviceName" attribute
     */
    public java.lang.String getServiceName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Attributes are found by name alone, with no index, because an element can carry at
            // most one attribute of a given name.
            target = (SimpleValue)get_store().find_attribute_user(SERVICE_NAME_QNAME);
            if (target == null)
            {
                // A missing attribute gives null, while serviceName="" gives an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "serviceName" attribute
     */
    public org.apache.xmlbeans.XmlString xgetServiceName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SERVICE_NAME_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "serviceName" attribute
     */
    public void setServiceName(java.lang.String serviceName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SERVICE_NAME_QNAME);
            if (target == null)
            {
                // The attribute is created only when it is missing, so this setter never
                // duplicates it.
                target = (SimpleValue)get_store().add_attribute_user(SERVICE_NAME_QNAME);
            }
            target.setStringValue(serviceName);
        }
    }
    
    /**
     * Sets (as xml) the "serviceName" attribute
     */
    public void xsetServiceName(org.apache.xmlbeans.XmlString serviceName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SERVICE_NAME_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(SERVICE_NAME_QNAME);
            }
            // Copies the holder's value into this element's attribute, creating the attribute
            // first if needed.
            target.set(serviceName);
        }
    }
}
