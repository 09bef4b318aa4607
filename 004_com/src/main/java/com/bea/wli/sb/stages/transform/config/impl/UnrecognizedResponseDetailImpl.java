/*
 * Holds the content of an UnrecognizedResponseDetail element: an optional detail string and an
 * optional integer http-response-code, both kept as child elements in the transform config
 * namespace. Each property has a plain getter and setter, an x-variant over the stored XML value
 * object, an isSet test that counts matching children and an unset that removes the first one.
 * Accesses lock monitor() and check that the object is still attached before using get_store();
 * setters take the first matching child and add one only when none exists.
 */
package com.bea.wli.sb.stages.transform.config.impl;

import com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML UnrecognizedResponseDetail(@http://www.bea.com/wli/sb/stages/transform/config).
 *
 * This is a complex type.
 */
public class UnrecognizedResponseDetailImpl extends XmlComplexContentImpl implements UnrecognizedResponseDetail {
    private static final long serialVersionUID = 1L;

    public UnrecognizedResponseDetailImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Both keys are child elements, so they carry the transform config namespace rather than an
     * empty one.
     */
    private static final QName DETAIL =
            new QName("http://www.bea.com/wli/sb/stages/transform/config", "detail");
    private static final QName HTTPRESPONSECODE =
            new QName("http://www.bea.com/wli/sb/stages/transform/config", "http-response-code");

    /**
     * Gets the "detail" element
     */
    public String getDetail() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DETAIL, 0);
            // Absent detail gives null; an empty detail element gives an empty string.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "detail" element
     */
    public org.apache.xmlbeans.XmlString xgetDetail() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Gives the stored XmlString or null, for callers that need the element as XML.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DETAIL, 0);
            return target;
        }
    }

    /**
     * True if has "detail" element
     */
    public boolean isSetDetail() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence is decided by counting children, so any detail element makes this true,
            // even an empty one.
            return get_store().count_elements(DETAIL) != 0;
        }
    }

    /**
     * Sets the "detail" element
     */
    public void setDetail(String detail) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DETAIL, 0);
            // Adds detail only when missing, so repeated calls overwrite the first element's text
            // rather than adding siblings.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(DETAIL);
            }
            target.setStringValue(detail);
        }
    }

    /**
     * Sets (as xml) the "detail" element
     */
    public void xsetDetail(org.apache.xmlbeans.XmlString detail) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DETAIL, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DETAIL);
            }
            // Copies the value of the given XmlString into the element rather than attaching the
            // argument.
            target.set(detail);
        }
    }

    /**
     * Unsets the "detail" element
     */
    public void unsetDetail() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the element at index 0, which after the setters above is the one they
            // use.
            get_store().remove_element(DETAIL, 0);
        }
    }

    /**
     * Gets the "http-response-code" element
     */
    public int getHttpResponseCode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(HTTPRESPONSECODE, 0);
            // Absent code reads as 0, the same as a stored 0; isSetHttpResponseCode() separates
            // the two cases.
            if (target == null) {
                return 0;
            }
            // getIntValue() reads the element text as an int.
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "http-response-code" element
     */
    public org.apache.xmlbeans.XmlInt xgetHttpResponseCode() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(HTTPRESPONSECODE, 0);
            // Gives the stored XmlInt or null when the element is absent.
            return target;
        }
    }

    /**
     * True if has "http-response-code" element
     */
    public boolean isSetHttpResponseCode() {
        synchronized (monitor()) {
            check_orphaned();
            // True whenever at least one http-response-code child exists, whatever number it
            // holds.
            return get_store().count_elements(HTTPRESPONSECODE) != 0;
        }
    }

    /**
     * Sets the "http-response-code" element
     */
    public void setHttpResponseCode(int httpResponseCode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(HTTPRESPONSECODE, 0);
            // Adds the element on first use and then writes the int, so later calls overwrite the
            // same element.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(HTTPRESPONSECODE);
            }
            target.setIntValue(httpResponseCode);
        }
    }

    /**
     * Sets (as xml) the "http-response-code" element
     */
    public void xsetHttpResponseCode(org.apache.xmlbeans.XmlInt httpResponseCode) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(HTTPRESPONSECODE, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(HTTPRESPONSECODE);
            }
            // Copies the value of the given XmlInt into the element, adding it first when needed.
            target.set(httpResponseCode);
        }
    }

    /**
     * Unsets the "http-response-code" element
     */
    public void unsetHttpResponseCode() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the element at index 0; afterwards getHttpResponseCode() reads 0 again.
            get_store().remove_element(HTTPRESPONSECODE, 0);
        }
    }
}
