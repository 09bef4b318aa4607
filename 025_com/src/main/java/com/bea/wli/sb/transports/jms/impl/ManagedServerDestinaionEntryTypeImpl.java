/*
 * Maps one destination entry onto two optional string child elements, JMSManagedServer and
 * JMSDestination, held in the XmlBeans store. Each child has a plain pair that reads and writes
 * its text and an x-prefixed pair that works with the XmlString node itself. All eight methods
 * check that this object is still attached and hold the document monitor. Every setter finds the
 * first matching child and creates it only when absent, so repeated sets keep a single element.
 */
package com.bea.wli.sb.transports.jms.impl;

import com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ManagedServerDestinaionEntryType(@http://www.bea.com/wli/sb/transports/jms).
 *
 * This is a complex type.
 */
public class ManagedServerDestinaionEntryTypeImpl extends XmlComplexContentImpl implements ManagedServerDestinaionEntryType
{
    /**
     * Fixed serial version for serialization compatibility.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the bound schema type to the XmlBeans base class.
     */
    public ManagedServerDestinaionEntryTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both names share the transport namespace; a child is matched only when namespace and local
     * name agree.
     */
    private static final QName JMSMANAGEDSERVER_QNAME = new QName("http://www.bea.com/wli/sb/transports/jms", "JMSManagedServer");
    private static final QName JMSDESTINATION_QNAME = new QName("http://www.bea.com/wli/sb/transports/jms", "JMSDestination");
    
    /**
     * Gets the "JMSManagedServer" element
     */
    public java.lang.String getJMSManagedServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First child with this name, or null when the element is not present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSMANAGEDSERVER_QNAME, 0);
            if (target == null)
            {
                // A missing element reads as null, which lets callers tell an absent child apart
                // from one that is present.
                return null;
            }
            // A present element yields its text content as a Java string.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSManagedServer" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSManagedServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live node, or null when the element is absent; changing the returned
            // node changes this document directly.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSMANAGEDSERVER_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "JMSManagedServer" element
     */
    public void setJMSManagedServer(java.lang.String jmsManagedServer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first set adds the child and later sets reuse it, so setting one
            // value and then another leaves a single element holding the second.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSMANAGEDSERVER_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSMANAGEDSERVER_QNAME);
            }
            // Writes the text through the simple-value view of the element.
            target.setStringValue(jmsManagedServer);
        }
    }
    
    /**
     * Sets (as xml) the "JMSManagedServer" element
     */
    public void xsetJMSManagedServer(org.apache.xmlbeans.XmlString jmsManagedServer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Uses the same find-or-create step as the plain setter, so set and xset act on the
            // same single element.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSMANAGEDSERVER_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSMANAGEDSERVER_QNAME);
            }
            // Copies the argument's value into this document's node; the argument does not become
            // part of the document.
            target.set(jmsManagedServer);
        }
    }
    
    /**
     * Gets the "JMSDestination" element
     */
    public java.lang.String getJMSDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First JMSDestination child, or null when it is not present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSDESTINATION_QNAME, 0);
            if (target == null)
            {
                // An absent child reads as null, as it does for JMSManagedServer.
                return null;
            }
            // A present child returns its text content.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSDestination" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live node, or null when it is absent; edits to the returned node change
            // this document directly.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSDESTINATION_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "JMSDestination" element
     */
    public void setJMSDestination(java.lang.String jmsDestination)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, so calling this twice updates one element instead of adding a
            // second.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSDESTINATION_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSDESTINATION_QNAME);
            }
            // Writes the text through the simple-value view.
            target.setStringValue(jmsDestination);
        }
    }
    
    /**
     * Sets (as xml) the "JMSDestination" element
     */
    public void xsetJMSDestination(org.apache.xmlbeans.XmlString jmsDestination)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The same lookup as the plain setter, so both setters target one element.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSDESTINATION_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSDESTINATION_QNAME);
            }
            // Copies the argument's value into the node held by this document.
            target.set(jmsDestination);
        }
    }
}
