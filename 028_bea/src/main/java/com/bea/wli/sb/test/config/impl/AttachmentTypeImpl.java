/*
 * Maps an attachment element made of a repeatable 'header' list and an optional 'content' element.
 * Each header is itself an element with 'name' and 'value' attributes, handled by the nested
 * HeaderImpl. Every accessor locks the document monitor, confirms the object is still attached,
 * and then works on the XmlBeans store by qualified name. Headers are addressed by position: the
 * indexed getter throws past the end, while insert, add and remove change the positions of later
 * headers. Content is kept at index 0 and returned as the live AttchmentContentType node.
 */
package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.test.config.AttachmentType;
import com.bea.wli.sb.test.config.AttchmentContentType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML attachmentType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class AttachmentTypeImpl extends XmlComplexContentImpl implements AttachmentType {
    private static final long serialVersionUID = 1L;

    public AttachmentTypeImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName HEADER$0 =
        new QName("http://www.bea.com/wli/sb/test/config", "header");
    private static final QName CONTENT$2 =
        new QName("http://www.bea.com/wli/sb/test/config", "content");

    /**
     * Gets array of all "header" elements
     */
    public AttachmentType.Header[] getHeaderArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // Fills the list in document order with the live header nodes. The returned array is a
            // fresh snapshot, so replacing its slots does not add or remove headers, while
            // changing a node does change the document.
            get_store().find_all_element_users(HEADER$0, targetList);
            AttachmentType.Header[] result = new AttachmentType.Header[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "header" element
     */
    public AttachmentType.Header getHeaderArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentType.Header target = null;
            target = (AttachmentType.Header)get_store().find_element_user(HEADER$0, i);
            // A null from the store means there is no header at position i, which is reported as
            // IndexOutOfBoundsException rather than null; with two headers, index 2 throws.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "header" element
     */
    public int sizeOfHeaderArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Valid indexes for the indexed getter and setter run from 0 to this count minus one.
            return get_store().count_elements(HEADER$0);
        }
    }

    /**
     * Sets array of all "header" element
     */
    public void setHeaderArray(AttachmentType.Header[] headerArray) {
        check_orphaned();
        // arraySetterHelper makes the header list match the array: it copies each entry into the
        // header at the same position, adding or removing elements until the count equals the
        // array length.
        arraySetterHelper(headerArray, HEADER$0);
    }

    /**
     * Sets ith "header" element
     */
    public void setHeaderArray(int i, AttachmentType.Header header) {
        // Kind 2 is the array-item mode: the header at position i must already exist, and its
        // content is replaced by a copy of the argument; it never appends.
        generatedSetterHelperImpl(header, HEADER$0, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "header" element
     */
    public AttachmentType.Header insertNewHeader(int i) {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentType.Header target = null;
            // Inserts before the header now at position i, so that header and every later one move
            // up by one position.
            target = (AttachmentType.Header)get_store().insert_element_user(HEADER$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "header" element
     */
    public AttachmentType.Header addNewHeader() {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentType.Header target = null;
            // Appends after the last header and returns the new empty node for the caller to fill.
            target = (AttachmentType.Header)get_store().add_element_user(HEADER$0);
            return target;
        }
    }

    /**
     * Removes the ith "header" element
     */
    public void removeHeader(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later headers shift down by one; with headers A, B, C, removeHeader(1) leaves A, C.
            get_store().remove_element(HEADER$0, i);
        }
    }

    /**
     * Gets the 'content' element
     */
    public AttchmentContentType getContent() {
        synchronized (monitor()) {
            check_orphaned();
            AttchmentContentType target = null;
            // Returns the live content node at index 0, or null when there is no content element.
            target = (AttchmentContentType)get_store().find_element_user(CONTENT$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has 'content' element
     */
    public boolean isSetContent() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts rather than fetches, so an empty content element still counts as set.
            return get_store().count_elements(CONTENT$2) != 0;
        }
    }

    /**
     * Sets the 'content' element
     */
    public void setContent(AttchmentContentType content) {
        // Single-element mode: adds a content element if none exists, then copies the argument's
        // content into it.
        generatedSetterHelperImpl(content, CONTENT$2, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty 'content' element
     */
    public AttchmentContentType addNewContent() {
        synchronized (monitor()) {
            check_orphaned();
            AttchmentContentType target = null;
            // Appends without checking, so an existing content element stays first and getContent
            // keeps returning it.
            target = (AttchmentContentType)get_store().add_element_user(CONTENT$2);
            return target;
        }
    }

    /**
     * Unsets the 'content' element
     */
    public void unsetContent() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first content element.
            get_store().remove_element(CONTENT$2, 0);
        }
    }
    /**
     * An XML header(@http://www.bea.com/wli/sb/test/config).
     *
     * This is a complex type.
     */
    public static class HeaderImpl extends XmlComplexContentImpl implements AttachmentType.Header {
        private static final long serialVersionUID = 1L;

        public HeaderImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Both attribute names use the empty namespace, so name and value match only unqualified
         * attributes on the header element.
         */
        private static final QName NAME$0 =
            new QName("", "name");
        private static final QName VALUE$2 =
            new QName("", "value");

        /**
         * Gets the 'name' attribute
         */
        public String getName() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(NAME$0);
                // An absent name gives null, which callers can tell apart from a present but empty
                // attribute, which gives an empty string.
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the 'name' attribute
         */
        public XmlString xgetName() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(NAME$0);
                // Returns the live attribute node or null; no schema default is consulted here.
                return target;
            }
        }

        /**
         * True if has 'name' attribute
         */
        public boolean isSetName() {
            synchronized (monitor()) {
                check_orphaned();
                // True only when the attribute is present on this header element.
                return get_store().find_attribute_user(NAME$0) != null;
            }
        }

        /**
         * Sets the 'name' attribute
         */
        public void setName(String name) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(NAME$0);
                if (target == null) {
                    // The attribute is created on the first set, so setName also makes isSetName
                    // true.
                    target = (SimpleValue)get_store().add_attribute_user(NAME$0);
                }
                target.setStringValue(name);
            }
        }

        /**
         * Sets (as xml) the 'name' attribute
         */
        public void xsetName(XmlString name) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(NAME$0);
                if (target == null) {
                    target = (XmlString)get_store().add_attribute_user(NAME$0);
                }
                // Copies the argument's value into this header's attribute node; the argument is
                // not attached itself.
                target.set(name);
            }
        }

        /**
         * Unsets the 'name' attribute
         */
        public void unsetName() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal, getName and xgetName return null.
                get_store().remove_attribute(NAME$0);
            }
        }

        /**
         * Gets the 'value' attribute
         */
        public String getValue() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(VALUE$2);
                if (target == null) {
                    // An absent value gives null, while an empty attribute gives an empty string.
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the 'value' attribute
         */
        public XmlString xgetValue() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(VALUE$2);
                return target;
            }
        }

        /**
         * True if has 'value' attribute
         */
        public boolean isSetValue() {
            synchronized (monitor()) {
                check_orphaned();
                // True only when the value attribute is present on this header element.
                return get_store().find_attribute_user(VALUE$2) != null;
            }
        }

        /**
         * Sets the 'value' attribute
         */
        public void setValue(String value) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(VALUE$2);
                if (target == null) {
                    // Created on the first set, so setValue also makes isSetValue true.
                    target = (SimpleValue)get_store().add_attribute_user(VALUE$2);
                }
                target.setStringValue(value);
            }
        }

        /**
         * Sets (as xml) the 'value' attribute
         */
        public void xsetValue(XmlString value) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(VALUE$2);
                if (target == null) {
                    target = (XmlString)get_store().add_attribute_user(VALUE$2);
                }
                target.set(value);
            }
        }

        /**
         * Unsets the 'value' attribute
         */
        public void unsetValue() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal, getValue and xgetValue return null.
                get_store().remove_attribute(VALUE$2);
            }
        }
    }
}
