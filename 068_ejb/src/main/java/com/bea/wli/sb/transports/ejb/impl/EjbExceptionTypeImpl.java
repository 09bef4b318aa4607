/*
 * Exposes an XML element that carries two string attributes, "type" and "converter", stored
 * without a namespace, through an XmlBeans store. Each accessor locks the object's monitor, checks
 * that it is still attached to its document, and looks the attribute up by QName. Setters find the
 * attribute first and create it only when missing, so each name appears at most once. "converter"
 * also has isSet and unset accessors, while "type" has neither.
 */
package com.bea.wli.sb.transports.ejb.impl;

import com.bea.wli.sb.transports.ejb.EjbExceptionType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EjbExceptionTypeImpl extends XmlComplexContentImpl implements EjbExceptionType {
    private static final long serialVersionUID = 1L;
    
    public EjbExceptionTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Both QNames use the empty namespace, so only unprefixed "type" and "converter" attributes
     * match.
     */
    private static final javax.xml.namespace.QName TYPE = new javax.xml.namespace.QName("", "type");
    private static final javax.xml.namespace.QName CONVERTER = new javax.xml.namespace.QName("", "converter");
    
    /**
     * Gets the "type" attribute
     */
    public String getType() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE);
            if (target == null) {
                // A missing "type" attribute yields null rather than an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" attribute
     */
    public org.apache.xmlbeans.XmlString xgetType() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TYPE);
            // The store's null for a missing attribute is returned unchanged, so callers must
            // check it.
            return target;
        }
    }
    
    /**
     * Sets the "type" attribute
     */
    public void setType(String type) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE);
            if (target == null) {
                // Find-then-add keeps one "type" attribute: the first call creates it and later
                // calls overwrite its text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE);
            }
            target.setStringValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" attribute
     */
    public void xsetType(org.apache.xmlbeans.XmlString type) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TYPE);
            if (target == null) {
                // Same find-or-create step as setType, taking the value from another XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(TYPE);
            }
            target.set(type);
        }
    }
    
    /**
     * Gets the "converter" attribute
     */
    public String getConverter() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CONVERTER);
            if (target == null) {
                // A missing "converter" attribute yields null; isSetConverter gives the same
                // answer without reading the value.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "converter" attribute
     */
    public org.apache.xmlbeans.XmlString xgetConverter() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Passes the store's null through when "converter" is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CONVERTER);
            return target;
        }
    }
    
    /**
     * True if has "converter" attribute
     */
    public boolean isSetConverter() {
        synchronized (monitor()) {
            check_orphaned();
            // Attributes are tested by lookup rather than count because an element holds at most
            // one attribute of a given name.
            return get_store().find_attribute_user(CONVERTER) != null;
        }
    }
    
    /**
     * Sets the "converter" attribute
     */
    public void setConverter(String converter) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CONVERTER);
            if (target == null) {
                // Find-then-add keeps one "converter" attribute, creating it on the first call and
                // overwriting it afterwards.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CONVERTER);
            }
            target.setStringValue(converter);
        }
    }
    
    /**
     * Sets (as xml) the "converter" attribute
     */
    public void xsetConverter(org.apache.xmlbeans.XmlString converter) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CONVERTER);
            if (target == null) {
                // Same find-or-create step as setConverter, copying from another XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(CONVERTER);
            }
            target.set(converter);
        }
    }
    
    /**
     * Unsets the "converter" attribute
     */
    public void unsetConverter() {
        synchronized (monitor()) {
            check_orphaned();
            // Removed by name; afterwards getConverter and xgetConverter return null and
            // isSetConverter returns false.
            get_store().remove_attribute(CONVERTER);
        }
    }
}
