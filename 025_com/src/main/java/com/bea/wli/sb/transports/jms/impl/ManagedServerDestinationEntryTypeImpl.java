/*
 * Exposes two string child elements, JMSManagedServer and JMSDestination, of a managed server
 * destination entry held in an XmlBeans tree. Each element has a plain getter returning its text,
 * an x-getter returning the typed XmlString node, and setters taking either a String or an
 * XmlString. All of them lock on monitor(), call check_orphaned(), then look up the first child
 * with the element's qualified name. Setters create that child when it is missing, so getters
 * return null only until the first set.
 */
package com.bea.wli.sb.transports.jms.impl;

import com.bea.wli.sb.transports.jms.ManagedServerDestinationEntryType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML managed server destination entry (@http://www.bea.com/wli/sb/transports/jms).
 *
 * This is a complex type.
 */
public class ManagedServerDestinationEntryTypeImpl extends XmlComplexContentImpl implements ManagedServerDestinationEntryType
{
	private static final long serialVersionUID = 1L;

    public ManagedServerDestinationEntryTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both names use the jms transports namespace; if either differs from the schema, lookups find
     * nothing and getters return null.
     */
    private static final QName JMSMANAGEDSERVER$0 = 
        new QName("http://www.bea.com/wli/sb/transports/jms", "JMSManagedServer");
    private static final QName JMSDESTINATION$2 = 
        new QName("http://www.bea.com/wli/sb/transports/jms", "JMSDestination");
    
    
    /**
     * Gets the "JMSManagedServer" element
     */
    public String getJMSManagedServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only the first JMSManagedServer child is read; any later children with the same name
            // are ignored by this getter.
            target = (SimpleValue)get_store().find_element_user(JMSMANAGEDSERVER$0, 0);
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
    public XmlString xgetJMSManagedServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(JMSMANAGEDSERVER$0, 0);
            // Returns the node itself instead of its text, so callers can tell an absent element,
            // which gives null, from a present one.
            return target;
        }
    }
    
    /**
     * Sets the "JMSManagedServer" element
     */
    public void setJMSManagedServer(String jmsManagedServer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looking up before adding keeps a single element: calling set with "a" and then "b"
            // finds the child made by the first call and overwrites it with "b" instead of
            // appending a second.
            target = (SimpleValue)get_store().find_element_user(JMSMANAGEDSERVER$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(JMSMANAGEDSERVER$0);
            }
            target.setStringValue(jmsManagedServer);
        }
    }
    
    /**
     * Sets (as xml) the "JMSManagedServer" element
     */
    public void xsetJMSManagedServer(XmlString jmsManagedServer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(JMSMANAGEDSERVER$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(JMSMANAGEDSERVER$0);
            }
            // The argument's value is assigned to the node found or created above.
            target.set(jmsManagedServer);
        }
    }
    
    /**
     * Gets the "JMSDestination" element
     */
    public String getJMSDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // JMSDestination uses the same first-child lookup as JMSManagedServer, so an entry
            // with no destination yet yields null.
            target = (SimpleValue)get_store().find_element_user(JMSDESTINATION$2, 0);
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
    public XmlString xgetJMSDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(JMSDESTINATION$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "JMSDestination" element
     */
    public void setJMSDestination(String jmsDestination)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Creates the JMSDestination child only on the first set, so a later set or xset on
            // the same entry reuses it.
            target = (SimpleValue)get_store().find_element_user(JMSDESTINATION$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(JMSDESTINATION$2);
            }
            target.setStringValue(jmsDestination);
        }
    }
    
    /**
     * Sets (as xml) the "JMSDestination" element
     */
    public void xsetJMSDestination(XmlString jmsDestination)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(JMSDESTINATION$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(JMSDESTINATION$2);
            }
            target.set(jmsDestination);
        }
    }
}
