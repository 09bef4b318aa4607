/*
 * Reads and writes one XML element of the trace callout schema type, held in an XMLBeans store.
 * The element has an optional "outbound" text child, optional "request" and "response" children of
 * a message type, and an unqualified "name" attribute. Every accessor finds its item by qualified
 * name through get_store(), so all state lives in the underlying XML tree and none in Java fields.
 * Most methods first take the lock from monitor() and call check_orphaned() before touching the
 * store. The get/set pairs convert through string values, while the xget/xset pairs pass typed XML
 * objects.
 */
package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.test.config.TraceCalloutType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML traceCalloutType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class TraceCalloutTypeImpl extends XmlComplexContentImpl implements TraceCalloutType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * XMLBeans builds instances through this constructor and passes the schema type that decides
     * which elements and attributes the store accepts.
     */
    public TraceCalloutTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child element names are qualified by the config namespace, so an element with the same local
     * name in another namespace does not match.
     */
    private static final QName OUTBOUND$0 = 
        new QName("http://www.bea.com/wli/sb/test/config", "outbound");
    private static final QName REQUEST$2 = 
        new QName("http://www.bea.com/wli/sb/test/config", "request");
    private static final QName RESPONSE$4 = 
        new QName("http://www.bea.com/wli/sb/test/config", "response");
    /**
     * The attribute name uses the empty namespace, which matches a name attribute written without
     * a prefix.
     */
    private static final QName NAME$6 = 
        new QName("", "name");
    
    
    /**
     * Gets the "outbound" element
     */
    public String getOutbound()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 picks the first "outbound" child. A null result means the element is absent,
            // and the caller then gets a null string rather than an empty one.
            target = (SimpleValue)get_store().find_element_user(OUTBOUND$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "outbound" element
     */
    public com.bea.wli.sb.test.config.XmlDataType xgetOutbound()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            // Returns the element object found in the store, or null when it is absent, with no
            // conversion to text.
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(OUTBOUND$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "outbound" element
     */
    public boolean isSetOutbound()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the children instead of reading their values, so an "outbound" element that
            // is present but empty still reports true.
            return get_store().count_elements(OUTBOUND$0) != 0;
        }
    }
    
    /**
     * Sets the "outbound" element
     */
    public void setOutbound(String outbound)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(OUTBOUND$0, 0);
            // Creates the element on the first set, so setOutbound works whether or not it already
            // exists. A later call overwrites that same element instead of adding a second one.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(OUTBOUND$0);
            }
            target.setStringValue(outbound);
        }
    }
    
    /**
     * Sets (as xml) the "outbound" element
     */
    public void xsetOutbound(com.bea.wli.sb.test.config.XmlDataType outbound)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(OUTBOUND$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.test.config.XmlDataType)get_store().add_element_user(OUTBOUND$0);
            }
            // Writes the argument's value into the element that was found or just created.
            target.set(outbound);
        }
    }
    
    /**
     * Unsets the "outbound" element
     */
    public void unsetOutbound()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first "outbound" child, at index 0.
            get_store().remove_element(OUTBOUND$0, 0);
        }
    }
    
    /**
     * Gets the "request" element
     */
    public com.bea.wli.sb.test.config.TraceCalloutMessageType getRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceCalloutMessageType target = null;
            target = (com.bea.wli.sb.test.config.TraceCalloutMessageType)get_store().find_element_user(REQUEST$2, 0);
            // The null check only passes the absent case through: callers get null when there is
            // no "request" child.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "request" element
     */
    public boolean isSetRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REQUEST$2) != 0;
        }
    }
    
    /**
     * Sets the "request" element
     */
    public void setRequest(com.bea.wli.sb.test.config.TraceCalloutMessageType request)
    {
        // The singleton setter helper writes the argument into the one "request" child, creating
        // that child if it is absent, and does its own store lookup.
        generatedSetterHelperImpl(request, REQUEST$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "request" element
     */
    public com.bea.wli.sb.test.config.TraceCalloutMessageType addNewRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceCalloutMessageType target = null;
            // Appends a new empty child on each call. Because getRequest reads index 0, a second
            // call made without unsetRequest adds an element that getRequest never returns.
            target = (com.bea.wli.sb.test.config.TraceCalloutMessageType)get_store().add_element_user(REQUEST$2);
            return target;
        }
    }
    
    /**
     * Unsets the "request" element
     */
    public void unsetRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(REQUEST$2, 0);
        }
    }
    
    /**
     * Gets the "response" element
     */
    public com.bea.wli.sb.test.config.TraceCalloutMessageType getResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceCalloutMessageType target = null;
            target = (com.bea.wli.sb.test.config.TraceCalloutMessageType)get_store().find_element_user(RESPONSE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "response" element
     */
    public boolean isSetResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RESPONSE$4) != 0;
        }
    }
    
    /**
     * Sets the "response" element
     */
    public void setResponse(com.bea.wli.sb.test.config.TraceCalloutMessageType response)
    {
        generatedSetterHelperImpl(response, RESPONSE$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "response" element
     */
    public com.bea.wli.sb.test.config.TraceCalloutMessageType addNewResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceCalloutMessageType target = null;
            // Appends a new empty child on each call. getResponse reads only index 0, so it never
            // returns a later "response" added this way.
            target = (com.bea.wli.sb.test.config.TraceCalloutMessageType)get_store().add_element_user(RESPONSE$4);
            return target;
        }
    }
    
    /**
     * Unsets the "response" element
     */
    public void unsetResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Clears only the first "response" child.
            get_store().remove_element(RESPONSE$4, 0);
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    public String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Attributes are looked up by name alone, with no index, because an element carries at
            // most one attribute of a given name.
            target = (SimpleValue)get_store().find_attribute_user(NAME$6);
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
    public XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(NAME$6);
            return target;
        }
    }
    
    /**
     * True if has "name" attribute
     */
    public boolean isSetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests for presence, so an attribute with an empty value still reports true.
            return get_store().find_attribute_user(NAME$6) != null;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAME$6);
            if (target == null)
            {
                // Adds the attribute on the first set. Later calls rewrite its value in place.
                target = (SimpleValue)get_store().add_attribute_user(NAME$6);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(NAME$6);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(NAME$6);
            }
            // Writes the argument's value into the attribute that was found or just created.
            target.set(name);
        }
    }
    
    /**
     * Unsets the "name" attribute
     */
    public void unsetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the "name" attribute by its unqualified name.
            get_store().remove_attribute(NAME$6);
        }
    }
}
