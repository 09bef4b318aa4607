/*
 * Stores the two string children of one entry, JMSManagedServer and JMSDestination, in an XMLBeans
 * store. Each child has four accessors that lock the monitor and check attachment, then work on
 * the first element with that name: get returns its text, xget returns the element object, set
 * writes text, and xset copies an XmlString in. Both getters return null when the element is
 * absent, and both setters create it first when needed.
 */
package com.bea.wli.sb.transports.jms.impl;

/**
 * An XML ManagedServerDestinaionEntryType(@http://www.bea.com/wli/sb/transports/jms).
 *
 * This is a complex type.
 */
public class ManagedServerDestinaionEntryTypeImpl
    extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
    implements com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType
{


    public ManagedServerDestinaionEntryTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Element names used for lookup; the namespace must match the XML exactly.
     */
    private static final javax.xml.namespace.QName JMSMANAGEDSERVER$0 =
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms",
                                      "JMSManagedServer");
    private static final javax.xml.namespace.QName JMSDESTINATION$2 =
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms",
                                      "JMSDestination");


    /**
     * Gets the "JMSManagedServer" element
     */
    public java.lang.String getJMSManagedServer()
    {
        synchronized (monitor())
        {
            // Throws if this entry has been removed from its document, before any lookup.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Read through the SimpleValue view so the text comes back as a plain String.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
                    JMSMANAGEDSERVER$0, 0);
            // An absent element gives null, so callers can tell a missing server name from one
            // that is present.
            if (target == null)
            {
                return null;
            }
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
            // Returns the stored XmlString itself, or null when absent, without converting to
            // text.
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(
                    JMSMANAGEDSERVER$0, 0);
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
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
                    JMSMANAGEDSERVER$0, 0);
            // Creates the element when it is absent, so the first set on a new entry succeeds.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(
                        JMSMANAGEDSERVER$0);
            }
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
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(
                    JMSMANAGEDSERVER$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(
                        JMSMANAGEDSERVER$0);
            }
            // Copies the XmlString's value into the stored element rather than attaching the
            // argument.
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
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
                    JMSDESTINATION$2, 0);
            // Same null rule as for JMSManagedServer: no JMSDestination element means null, not
            // text.
            if (target == null)
            {
                return null;
            }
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
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(JMSDESTINATION$2,
                                                                                   0);
            // Element object or null, with no text conversion, as with xgetJMSManagedServer.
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
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(JMSDESTINATION$2,
                                                                                     0);
            // Created on demand, just like JMSManagedServer, so the two setters can be called
            // independently.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(
                        JMSDESTINATION$2);
            }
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
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(JMSDESTINATION$2,
                                                                                   0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(
                        JMSDESTINATION$2);
            }
            // Copies the argument's value in; the argument stays detached from this entry.
            target.set(jmsDestination);
        }
    }
}
