/*
 * Adds an optional weight attribute to a string-valued element whose text content is handled by
 * the EnvStringImpl base class. Each accessor locks the document monitor, checks that this object
 * is still attached, and then finds the attribute by name. isSetWeight and unsetWeight let callers
 * tell a missing weight apart from one explicitly set to 0, which getWeight alone cannot do.
 */
package com.bea.wli.sb.transports.impl;

import com.bea.wli.sb.transports.URIType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

public class URITypeImpl extends com.bea.wli.config.env.impl.EnvStringImpl implements URIType
{
    private static final long serialVersionUID = 1L;
    
    public URITypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Weight is looked up as an attribute on this element, not as a child element.
     */
    private static final QName WEIGHT_QNAME = new QName("", "weight");
    
    public int getWeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(WEIGHT_QNAME);
            if (target == null)
            {
                // A missing attribute reads as 0; call isSetWeight() to find out whether it is
                // actually present.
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
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(WEIGHT_QNAME);
            return target;
        }
    }
    
    public boolean isSetWeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(WEIGHT_QNAME) != null;
        }
    }
    
    public void setWeight(int weight)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(WEIGHT_QNAME);
            if (target == null)
            {
                // The attribute is created only when absent, so repeated sets keep a single weight
                // attribute.
                target = (SimpleValue)get_store().add_attribute_user(WEIGHT_QNAME);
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
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(WEIGHT_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(WEIGHT_QNAME);
            }
            target.set(weight);
        }
    }
    
    public void unsetWeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getWeight() returns 0, xgetWeight() returns null and isSetWeight()
            // returns false.
            get_store().remove_attribute(WEIGHT_QNAME);
        }
    }
}
