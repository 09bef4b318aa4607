/*
 * Represents attachment content that can carry a 'binary' element, read and written as bytes, and
 * a 'text' element, read and written as a string. Both elements are optional and both are in the
 * config namespace. Each accessor locks the document monitor, checks that the object is still
 * attached, and then reads, creates or removes the first element of that name in the XmlBeans
 * store. The two elements are handled independently here, so setting one does not clear the other.
 */
package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.test.config.AttchmentContentType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML attchmentContentType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class AttchmentContentTypeImpl extends XmlComplexContentImpl implements AttchmentContentType {
    private static final long serialVersionUID = 1L;

    public AttchmentContentTypeImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName BINARY$0 =
        new QName("http://www.bea.com/wli/sb/test/config", "binary");
    private static final QName TEXT$2 =
        new QName("http://www.bea.com/wli/sb/test/config", "text");

    /**
     * Gets the 'binary' element
     */
    public byte[] getBinary() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(BINARY$0, 0);
            if (target == null) {
                return null;
            }
            // The element's base64 text is decoded into a byte array; an absent element returns
            // null instead.
            return target.getByteArrayValue();
        }
    }

    /**
     * Gets (as xml) the 'binary' element
     */
    public XmlBase64Binary xgetBinary() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBase64Binary target = null;
            // Returns the live base64Binary node at index 0, or null when the element is absent.
            target = (XmlBase64Binary)get_store().find_element_user(BINARY$0, 0);
            return target;
        }
    }

    /**
     * True if has 'binary' element
     */
    public boolean isSetBinary() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts rather than fetches, so an empty binary element still counts as set.
            return get_store().count_elements(BINARY$0) != 0;
        }
    }

    /**
     * Sets the 'binary' element
     */
    public void setBinary(byte[] binary) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(BINARY$0, 0);
            if (target == null) {
                // The element is created on demand, and the bytes are stored as base64 text, so a
                // later getBinary returns the bytes just written.
                target = (SimpleValue)get_store().add_element_user(BINARY$0);
            }
            target.setByteArrayValue(binary);
        }
    }

    /**
     * Sets (as xml) the 'binary' element
     */
    public void xsetBinary(XmlBase64Binary binary) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBase64Binary target = null;
            target = (XmlBase64Binary)get_store().find_element_user(BINARY$0, 0);
            if (target == null) {
                target = (XmlBase64Binary)get_store().add_element_user(BINARY$0);
            }
            // Copies the argument's value into the stored node rather than attaching the argument.
            target.set(binary);
        }
    }

    /**
     * Unsets the 'binary' element
     */
    public void unsetBinary() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first binary element; any text element is left untouched.
            get_store().remove_element(BINARY$0, 0);
        }
    }

    /**
     * Gets the 'text' element
     */
    public String getText() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TEXT$2, 0);
            if (target == null) {
                return null;
            }
            // An absent element gives null, while an empty element gives an empty string.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the 'text' element
     */
    public XmlString xgetText() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TEXT$2, 0);
            return target;
        }
    }

    /**
     * True if has 'text' element
     */
    public boolean isSetText() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(TEXT$2) != 0;
        }
    }

    /**
     * Sets the 'text' element
     */
    public void setText(String text) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TEXT$2, 0);
            if (target == null) {
                // Created on demand, so later calls overwrite the first text element instead of
                // appending another.
                target = (SimpleValue)get_store().add_element_user(TEXT$2);
            }
            target.setStringValue(text);
        }
    }

    /**
     * Sets (as xml) the 'text' element
     */
    public void xsetText(XmlString text) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TEXT$2, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(TEXT$2);
            }
            target.set(text);
        }
    }

    /**
     * Unsets the 'text' element
     */
    public void unsetText() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first text element; any binary element is left untouched.
            get_store().remove_element(TEXT$2, 0);
        }
    }
}
