/*
 * Wraps one XML element that holds a URI child and a weight child, reading and writing both
 * directly in the XMLBeans store behind this object. Every accessor locks monitor(), calls
 * check_orphaned(), and then looks up the first child element with the matching name. The plain
 * getters turn a missing child into null or 0. The setters create the child when it is missing and
 * then overwrite its value. The x-prefixed accessors work with the typed XmlAnyURI and XmlInt
 * objects instead of Java values.
 */
package com.bea.wli.sb.transports.impl;

import com.bea.wli.sb.transports.URITableElementType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

public class URITableElementTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements URITableElementType
{
    private static final long serialVersionUID = 1L;
    
    public URITableElementTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups match on both the namespace and the local name, so changing either string stops
     * these accessors from seeing elements already in existing documents.
     */
    private static final QName URI_QNAME = new QName("http://www.bea.com/wli/sb/transports", "URI");
    private static final QName WEIGHT_QNAME = new QName("http://www.bea.com/wli/sb/transports", "weight");
    
    public String getURI()
    {
        // The lock is the monitor shared by the whole document, so a read here cannot interleave
        // with writes made through other objects on the same document.
        synchronized (monitor())
        {
            // check_orphaned() rejects calls made after this object has been detached from its
            // document, before the store is touched.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 means only the first URI child is read; any later URI children are ignored
            // by this accessor.
            target = (SimpleValue)get_store().find_element_user(URI_QNAME, 0);
            if (target == null)
            {
                // A missing URI element reads as null, not as an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    public org.apache.xmlbeans.XmlAnyURI xgetURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(URI_QNAME, 0);
            // The result is null when no URI element exists, so callers must check for null before
            // using it.
            return target;
        }
    }
    
    public void setURI(String uri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(URI_QNAME, 0);
            if (target == null)
            {
                // Creating the element when it is absent lets the setter work on a freshly made,
                // empty element.
                target = (SimpleValue)get_store().add_element_user(URI_QNAME);
            }
            target.setStringValue(uri);
        }
    }
    
    public void xsetURI(org.apache.xmlbeans.XmlAnyURI uri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(URI_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(URI_QNAME);
            }
            target.set(uri);
        }
    }
    
    public int getWeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(WEIGHT_QNAME, 0);
            if (target == null)
            {
                // A missing weight reads as 0, which looks the same as an explicit 0; xgetWeight()
                // returns null in that case and can tell the two apart.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    public org.apache.xmlbeans.XmlInt xgetWeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(WEIGHT_QNAME, 0);
            return target;
        }
    }
    
    public void setWeight(int weight)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(WEIGHT_QNAME, 0);
            if (target == null)
            {
                // As with setURI, the weight element is added only when absent, so repeated sets
                // update one element rather than appending duplicates.
                target = (SimpleValue)get_store().add_element_user(WEIGHT_QNAME);
            }
            target.setIntValue(weight);
        }
    }
    
    public void xsetWeight(org.apache.xmlbeans.XmlInt weight)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(WEIGHT_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(WEIGHT_QNAME);
            }
            target.set(weight);
        }
    }
}
