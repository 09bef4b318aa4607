/*
 * Implements the GlobalUsageCode document by storing its value as the text of the first
 * GlobalUsageCode child in the inherited XmlBeans store. Reads return null for a missing element.
 * Writes create the element on first use and overwrite it afterwards. Each method serializes on
 * the object's monitor and verifies attachment before it reaches the store.
 */
package com.bea.wli.rosettanet11.preamble.impl;

import com.bea.wli.rosettanet11.preamble.GlobalUsageCodeDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * An XML GlobalUsageCode(@http://www.bea.com/wli/rosettanet11/Preamble).
 *
 * This is a complex type.
 */
public class GlobalUsageCodeDocumentImpl extends XmlComplexContentImpl implements GlobalUsageCodeDocument {
    public GlobalUsageCodeDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Name matched by every find and add call in this class. It must agree with the schema's
     * namespace and local name.
     */
    private static final QName GLOBALUSAGECODE = new QName("http://www.bea.com/wli/rosettanet11/Preamble", "GlobalUsageCode");

    /**
     * Gets the "GlobalUsageCode" element
     */
    public java.lang.String getGlobalUsageCode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // find_element_user yields null when no GlobalUsageCode child exists, which the getter
            // turns into a null result instead of an exception.
            target = (SimpleValue) get_store().find_element_user(GLOBALUSAGECODE, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "GlobalUsageCode" element
     */
    public XmlString xgetGlobalUsageCode() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(GLOBALUSAGECODE, 0);
            return target;
        }
    }

    /**
     * Sets the "GlobalUsageCode" element
     */
    public void setGlobalUsageCode(java.lang.String globalUsageCode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(GLOBALUSAGECODE, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(GLOBALUSAGECODE);
            }
            // For example, calling this setter twice leaves one element whose text is the second
            // value, because the second call finds the element the first call appended.
            target.setStringValue(globalUsageCode);
        }
    }

    /**
     * Sets (as xml) the "GlobalUsageCode" element
     */
    public void xsetGlobalUsageCode(XmlString globalUsageCode) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(GLOBALUSAGECODE, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(GLOBALUSAGECODE);
            }
            // The typed setter follows the same find-or-append order and then copies the
            // XmlString's value into the element.
            target.set(globalUsageCode);
        }
    }
}
