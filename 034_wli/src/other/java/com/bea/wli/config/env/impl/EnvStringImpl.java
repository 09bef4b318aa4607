/*
 * Keeps one string-valued child element named value inside an XMLBeans store. Every accessor locks
 * the instance monitor and calls check_orphaned before touching the store, then works on the first
 * value element. The getters return null when that element is absent, while the setters create it
 * first.
 */
package com.bea.wli.config.env.impl;

import com.bea.wli.config.env.EnvString;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EnvStringImpl extends XmlComplexContentImpl implements EnvString
{
    public EnvStringImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified name shared by all four accessors. Index 0 in the lookups means only the first
     * matching element is read or written.
     */
    private static final QName VALUE$0 =  new QName("http://www.bea.com/wli/config/env", "value");

    

    public String getValue()
    {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(VALUE$0, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the typed node itself, or null if it is absent, and hands it back after the lock is
     * released.
     */
    public XmlString xgetValue() {
        XmlString string;
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(VALUE$0, 0);
            string = target;
        }
        return string;
    }

    public void setValue(String value) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(VALUE$0, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(VALUE$0);
            }
            target.setStringValue(value);
        }
    }

    public void xsetValue(XmlString value) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(VALUE$0, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(VALUE$0);
            }
            target.set(value);
        }
    }
}
