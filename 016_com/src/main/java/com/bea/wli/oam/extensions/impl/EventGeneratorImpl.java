/*
 * Binds an XML element with three string-valued children, Name, Description and WebAppURI, to
 * typed Java accessors backed by the XMLBeans store inherited from XmlComplexContentImpl. Each
 * child has four accessors: a plain getter and setter that work with the text as a Java String,
 * and x-prefixed variants that work with the XmlString node itself. Every accessor takes the lock
 * from monitor() and calls check_orphaned before touching the store, so accessors on one object
 * run one at a time and a node removed from its document is rejected. Setters create a missing
 * child on first write, but getters never create one.
 */
package com.bea.wli.oam.extensions.impl;

import com.bea.wli.oam.extensions.EventGenerator;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

public class EventGeneratorImpl extends XmlComplexContentImpl implements EventGenerator
{
    /**
     * The schema type is handed to the base class unchanged, and no other state is set up here.
     */
    public EventGeneratorImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * These qualified names are the keys for finding each child in the store. All three share one
     * namespace, so a child with the right local name in another namespace is not matched.
     */
    private static final QName NAME$0 = 
        new QName("http://www.bea.com/wli/oam/extensions", "Name");
    private static final QName DESCRIPTION$2 = 
        new QName("http://www.bea.com/wli/oam/extensions", "Description");
    private static final QName WEBAPPURI$4 = 
        new QName("http://www.bea.com/wli/oam/extensions", "WebAppURI");
    
    /**
     * Gets the "Name" element
     */
    public java.lang.String getName()
    {
        // Every other accessor in this class locks the object returned by monitor() as well.
        synchronized (monitor())
        {
            // check_orphaned throws if this node has been removed from its document, so a stale
            // reference fails here instead of reading detached content.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first Name child, and any later Name children are ignored by
            // this getter.
            target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                // A missing Name element yields null rather than an empty string, so callers can
                // tell an absent element from an empty one.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Name" element
     */
    public XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NAME$0, 0);
            // No null check is needed because a missing element is returned as null unchanged.
            return target;
        }
    }
    
    /**
     * Sets the "Name" element
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                // A Name child is appended only when none exists, so setName also works on an
                // empty element. An existing child has its text replaced in place, and no
                // duplicate is added.
                target = (SimpleValue)get_store().add_element_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "Name" element
     */
    public void xsetName(XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(NAME$0);
            }
            // The node that was found or just added takes its value from the argument through set.
            target.set(name);
        }
    }
    
    /**
     * Gets the "Description" element
     */
    public java.lang.String getDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DESCRIPTION$2, 0);
            if (target == null)
            {
                // The rule is the same as for Name: an absent Description gives null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Description" element
     */
    public XmlString xgetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(DESCRIPTION$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Description" element
     */
    public void setDescription(java.lang.String description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DESCRIPTION$2, 0);
            if (target == null)
            {
                // The Description child is created on the first write and reused on later writes.
                target = (SimpleValue)get_store().add_element_user(DESCRIPTION$2);
            }
            target.setStringValue(description);
        }
    }
    
    /**
     * Sets (as xml) the "Description" element
     */
    public void xsetDescription(XmlString description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(DESCRIPTION$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(DESCRIPTION$2);
            }
            target.set(description);
        }
    }
    
    /**
     * Gets the "WebAppURI" element
     */
    public java.lang.String getWebAppURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(WEBAPPURI$4, 0);
            if (target == null)
            {
                // An absent WebAppURI also gives null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "WebAppURI" element
     */
    public XmlString xgetWebAppURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(WEBAPPURI$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "WebAppURI" element
     */
    public void setWebAppURI(java.lang.String webAppURI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(WEBAPPURI$4, 0);
            if (target == null)
            {
                // If no WebAppURI child exists, a new one is appended before the value is stored.
                target = (SimpleValue)get_store().add_element_user(WEBAPPURI$4);
            }
            target.setStringValue(webAppURI);
        }
    }
    
    /**
     * Sets (as xml) the "WebAppURI" element
     */
    public void xsetWebAppURI(XmlString webAppURI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(WEBAPPURI$4, 0);
            if (target == null)
            {
                // The same find-or-append step as xsetName, applied to WebAppURI.
                target = (XmlString)get_store().add_element_user(WEBAPPURI$4);
            }
            target.set(webAppURI);
        }
    }
}
