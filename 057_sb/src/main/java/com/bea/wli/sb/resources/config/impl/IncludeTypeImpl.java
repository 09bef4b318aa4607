/*
 * Exposes the unqualified schemaLocation attribute of an include reference, on top of the
 * schema-reference behaviour inherited from XmlSchemaRefImpl. It can be read or written either as
 * a plain String or as an XmlString. Each accessor holds the object's monitor and calls
 * check_orphaned() before reaching the backing store, so a lookup followed by a create or a write
 * happens as one step.
 */
package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.sb.resources.config.IncludeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

/**
 * Implementation of IncludeType, adding the "schemaLocation" attribute to a schema reference.
 */
public class IncludeTypeImpl extends XmlSchemaRefImpl implements IncludeType {
    private static final long serialVersionUID = 1L;
    
    public IncludeTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * The empty namespace URI makes this an unqualified attribute, so lookups match schemaLocation
     * only when it has no namespace prefix.
     */
    private static final QName SCHEMALOCATION$0 = 
        new QName("", "schemaLocation");
    
    
    /**
     * Gets the "schemaLocation" attribute
     */
    public String getSchemaLocation() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SCHEMALOCATION$0);
            // An absent attribute gives null rather than an empty string, so callers can tell "not
            // set" apart from schemaLocation="".
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "schemaLocation" attribute
     */
    public org.apache.xmlbeans.XmlString xgetSchemaLocation() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SCHEMALOCATION$0);
            // Returns null when the attribute is absent, as the String getter does.
            return target;
        }
    }
    
    /**
     * Sets the "schemaLocation" attribute
     */
    public void setSchemaLocation(String schemaLocation) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SCHEMALOCATION$0);
            // The attribute is created on first write, so setting works whether or not it already
            // exists.
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(SCHEMALOCATION$0);
            }
            target.setStringValue(schemaLocation);
        }
    }
    
    /**
     * Sets (as xml) the "schemaLocation" attribute
     */
    public void xsetSchemaLocation(org.apache.xmlbeans.XmlString schemaLocation) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SCHEMALOCATION$0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(SCHEMALOCATION$0);
            }
            // XmlObject.set copies the given value into the stored attribute rather than attaching
            // the argument itself.
            target.set(schemaLocation);
        }
    }
}
