/*
 * Implements EnvString on an XMLBeans complex-content store by reading and writing the first
 * 'value' child element. Each accessor takes the store's monitor, checks the object is still
 * attached, and finds the element by qualified name; setters add the element when it is absent.
 */
package com.bea.wli.config.env.impl;

import com.bea.wli.config.env.EnvString;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EnvStringImpl extends XmlComplexContentImpl implements EnvString 
{

    private static final long serialVersionUID = 1L;

    public EnvStringImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified name shared by all four accessors, so every lookup matches the same namespace and
     * local name.
     */
    private static final QName VALUE = new QName("http://www.bea.com/wli/config/env", "value");

    public String getValue()
    {
        // Holding the monitor keeps the lookup and the read atomic against other threads working
        // on the same document.
        synchronized(monitor())
        {
            // check_orphaned throws if this object has been disconnected from its document, before
            // the store is touched.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALUE, 0);
            if (target == null)
            {
                // An absent element yields null, not an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }


    public org.apache.xmlbeans.XmlString xgetValue()
    {
        synchronized(monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VALUE, 0);
            return target;
        }
    }

    
    public void setValue(String value)
    {
        synchronized(monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALUE, 0);
            if (target == null)
            {
                // Creating the element on first use lets setValue work on an empty instance; a
                // later getValue then finds it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VALUE);
            }
            
            target.setStringValue(value);
        }
    }

    
    public void xsetValue(org.apache.xmlbeans.XmlString value)
    {
        synchronized(monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VALUE, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(VALUE);
            }
            
            target.set(value);
        }
    }
}
