/*
 * Exposes a fault-handling record in the test-config XML as a typed bean over an XMLBeans store.
 * It holds one optional namespace-qualified fault child, read or written either as text or as an
 * XmlDataType node, and an unqualified boolean resumed attribute. Every accessor takes the store
 * monitor and calls check_orphaned before it looks up its item by QName. Setters look for the
 * existing node first and add one only when none is found, so repeated sets overwrite in place
 * rather than stacking copies.
 */
package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.test.config.TraceErrorHandlerType;
import com.bea.wli.sb.test.config.XmlDataType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML complexType(@com.bea.wli.sb.test.config).
 *
 * This is a complex type.
 */
public class TraceErrorHandlerTypeImpl extends XmlComplexContentImpl implements TraceErrorHandlerType {

    private static final long serialVersionUID = 1L;

    /**
     * The schema type given here decides what this instance validates against and where attribute
     * defaults come from.
     */
    public TraceErrorHandlerTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * The element carries the config namespace, so a fault child in no namespace would not be
     * matched by find_element_user.
     */
    private static final QName FAULT$0 =
            new QName("http://www.bea.com/wli/sb/test/config", "fault");

    /**
     * The empty namespace URI makes resumed an unqualified attribute, as attributes without a
     * prefix are in XML.
     */
    private static final QName RESUMED$2 =
            new QName("", "resumed");


    /**
     * Gets the "fault" element
     */
    public String getFault() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first fault child, and only that one is read or written by these
            // accessors.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(FAULT$0, 0);
            if (target == null) {
                // An absent element reads as null, which keeps a missing fault apart from an empty
                // one.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "fault" element
     */
    public XmlDataType xgetFault() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            target = (com.bea.wli.sb.test.config.XmlDataType) get_store().find_element_user(FAULT$0, 0);
            // Returns the typed node itself, or null when there is none, so edits made through it
            // land directly in this document.
            return target;
        }
    }

    /**
     * Sets the "fault" element
     */
    public void setFault(String fault) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(FAULT$0, 0);
            // Find-then-add keeps a single fault element, so a second setFault replaces the text
            // instead of appending a sibling.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(FAULT$0);
            }
            target.setStringValue(fault);
        }
    }

    /**
     * Sets (as xml) the "fault" element
     */
    public void xsetFault(XmlDataType fault) {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            target = (com.bea.wli.sb.test.config.XmlDataType) get_store().find_element_user(FAULT$0, 0);
            if (target == null) {
                target = (com.bea.wli.sb.test.config.XmlDataType) get_store().add_element_user(FAULT$0);
            }
            // set copies the content of the argument into the node owned by this document rather
            // than keeping the argument object.
            target.set(fault);
        }
    }

    /**
     * Gets the "resumed" attribute
     */
    public boolean getResumed() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(RESUMED$2);
            // When the attribute is missing, the schema default is used instead: with a declared
            // default of true, getResumed returns true while isSetResumed still returns false.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(RESUMED$2);
            }
            // With neither an explicit attribute nor a default, resumed reads as false.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "resumed" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetResumed() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(RESUMED$2);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(RESUMED$2);
            }
            // May be null when the attribute is neither present nor defaulted, whereas getResumed
            // maps that case to false.
            return target;
        }
    }

    /**
     * True if has "resumed" attribute
     */
    public boolean isSetResumed() {
        synchronized (monitor()) {
            check_orphaned();
            // Looks only for an explicit attribute and ignores any schema default.
            return get_store().find_attribute_user(RESUMED$2) != null;
        }
    }

    /**
     * Sets the "resumed" attribute
     */
    public void setResumed(boolean resumed) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(RESUMED$2);
            if (target == null) {
                // The attribute is created on the first write and reused on later ones.
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(RESUMED$2);
            }
            target.setBooleanValue(resumed);
        }
    }

    /**
     * Sets (as xml) the "resumed" attribute
     */
    public void xsetResumed(org.apache.xmlbeans.XmlBoolean resumed) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(RESUMED$2);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(RESUMED$2);
            }
            target.set(resumed);
        }
    }

    /**
     * Unsets the "resumed" attribute
     */
    public void unsetResumed() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getResumed falls back to the default again, or to false.
            get_store().remove_attribute(RESUMED$2);
        }
    }
}
