/*
 * Provides the XMLBeans binding for a document holding one HttpControlProperties element, whose
 * nested type holds a URLName string child. Every accessor first locks the store's monitor and
 * calls check_orphaned, then works on the first child element that matches a fixed QName. Getters
 * return null when that element is absent. Setters reuse the first element or append one if none
 * exists, while addNew always appends.
 */
package com.bea.wli.control.dynamicProperties.impl;

import com.bea.wli.control.dynamicProperties.HttpControlPropertiesDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one HttpControlProperties element. This is a complex type.
 */
public class HttpControlPropertiesDocumentImpl extends XmlComplexContentImpl implements HttpControlPropertiesDocument
{
    
    /**
     * The schema type passed in is handed to the base class, which binds this object to that type.
     */
    public HttpControlPropertiesDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This namespace and local name are the key used both to find and to add the child element, so
     * they must match the schema.
     */
    private static final QName HTTPCONTROLPROPERTIES$0 = 
        new QName("http://www.bea.com/wli/control/dynamicProperties", "HttpControlProperties");
    
    
    /**
     * Gets the "HttpControlProperties" element
     */
    public HttpControlProperties getHttpControlProperties()
    {
        // Holding the monitor makes the find-then-add steps in the setters happen as one unit with
        // respect to other access through the same monitor.
        synchronized (monitor())
        {
            // check_orphaned runs before the store is touched.
            check_orphaned();
            HttpControlProperties target = null;
            // Index 0 means only the first matching element is ever read, and any later duplicates
            // are ignored.
            target = (HttpControlProperties)get_store().find_element_user(HTTPCONTROLPROPERTIES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "HttpControlProperties" element
     */
    public void setHttpControlProperties(HttpControlProperties httpControlProperties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            HttpControlProperties target = null;
            target = (HttpControlProperties)get_store().find_element_user(HTTPCONTROLPROPERTIES$0, 0);
            if (target == null)
            {
                // If no element exists yet, one is appended, so repeated calls to this setter
                // overwrite one element instead of adding more.
                target = (HttpControlProperties)get_store().add_element_user(HTTPCONTROLPROPERTIES$0);
            }
            target.set(httpControlProperties);
        }
    }
    
    /**
     * Appends and returns a new empty "HttpControlProperties" element
     */
    public HttpControlProperties addNewHttpControlProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            HttpControlProperties target = null;
            // This always appends, so calling it when an element already exists leaves two, and
            // the getter still returns the first.
            target = (HttpControlProperties)get_store().add_element_user(HTTPCONTROLPROPERTIES$0);
            return target;
        }
    }
    /**
     * An XML HttpControlProperties.
     *
     * This is a complex type.
     */
    public static class HttpControlPropertiesImpl extends XmlComplexContentImpl implements HttpControlProperties
    {
        
        public HttpControlPropertiesImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * This key selects the URLName child inside the HttpControlProperties element.
         */
        private static final QName URLNAME$0 = 
            new QName("http://www.bea.com/wli/control/dynamicProperties", "URLName");
        
        
        /**
         * Gets the "URLName" element
         */
        public String getURLName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(URLNAME$0, 0);
                if (target == null)
                {
                    // A missing element yields null, which keeps it distinct from an element
                    // holding an empty string.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "URLName" element
         */
        public XmlString xgetURLName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // The typed XmlString is returned as found, or null if the element is absent.
                target = (XmlString)get_store().find_element_user(URLNAME$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "URLName" element
         */
        public void setURLName(String urlName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(URLNAME$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(URLNAME$0);
                }
                // The text is written into the first URLName element, which is created above if
                // none existed.
                target.setStringValue(urlName);
            }
        }
        
        /**
         * Sets (as xml) the "URLName" element
         */
        public void xsetURLName(XmlString urlName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(URLNAME$0, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(URLNAME$0);
                }
                // set copies the given XmlString's value into the stored element.
                target.set(urlName);
            }
        }
    }
}
