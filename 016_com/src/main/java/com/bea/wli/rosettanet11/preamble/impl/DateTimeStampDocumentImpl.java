/*
 * Implements the DateTimeStamp document on the XmlBeans store inherited from
 * XmlComplexContentImpl, keeping the value in the first DateTimeStamp child element. Getters look
 * that element up and return null when it is missing. Setters find the element, or append it when
 * it is missing, then write the value, so repeated sets overwrite instead of adding elements. Each
 * accessor locks the object's monitor and checks that it is still attached before touching the
 * store.
 */
package com.bea.wli.rosettanet11.preamble.impl;

import com.bea.wli.rosettanet11.preamble.DateTimeStampDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * An XML DateTimeStamp(@http://www.bea.com/wli/rosettanet11/Preamble).
 *
 * This is a complex type.
 */
public class DateTimeStampDocumentImpl extends XmlComplexContentImpl implements DateTimeStampDocument {
    public DateTimeStampDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Namespace and local name used for every lookup and append below. Both must match the schema,
     * or no element will be found.
     */
    private static final QName DATETIMESTAMP = new QName("http://www.bea.com/wli/rosettanet11/Preamble", "DateTimeStamp");

    /**
     * Gets the "DateTimeStamp" element
     */
    public java.lang.String getDateTimeStamp() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DATETIMESTAMP, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "DateTimeStamp" element
     */
    public XmlString xgetDateTimeStamp() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the store's own typed element object, or null when the element is absent.
            // Unlike getDateTimeStamp, it keeps the XML-level type instead of flattening it to a
            // String.
            target = (XmlString) get_store().find_element_user(DATETIMESTAMP, 0);
            return target;
        }
    }

    /**
     * Sets the "DateTimeStamp" element
     */
    public void setDateTimeStamp(java.lang.String dateTimeStamp) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DATETIMESTAMP, 0);
            if (target == null) {
                // Reached only when no DateTimeStamp exists yet, so set calls never add a second
                // element.
                target = (SimpleValue) get_store().add_element_user(DATETIMESTAMP);
            }
            target.setStringValue(dateTimeStamp);
        }
    }

    /**
     * Sets (as xml) the "DateTimeStamp" element
     */
    public void xsetDateTimeStamp(XmlString dateTimeStamp) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DATETIMESTAMP, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(DATETIMESTAMP);
            }
            // Copies the value of the given XmlString into the element that was found or appended.
            target.set(dateTimeStamp);
        }
    }
}
