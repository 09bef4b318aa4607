/*
 * Gives typed read and write access to a response's list of user-header child elements and,
 * through the nested class, to each header's name and value attributes, all held in an XMLBeans
 * store. Every accessor takes the lock returned by monitor() and then calls check_orphaned(), so a
 * view cut off from its document fails before it touches the store. Only after that does it read
 * or edit through get_store(), matched by element or attribute QName. Indexed accessors count only
 * user-header children, in document order, so all of them agree on what index i means.
 */
package com.bea.wli.sb.transports.impl;

import com.bea.wli.sb.transports.ResponseHeadersXML;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ResponseHeadersXML(http://www.bea.com/wli/sb/transports): the user-header list of a response. The transports extend it with their own headers.
 *
 * This is a complex type.
 */
public class ResponseHeadersXMLImpl extends XmlComplexContentImpl implements ResponseHeadersXML {
    public ResponseHeadersXMLImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Every list operation below matches children by this namespace and local name together, so an
     * element named user-header in any other namespace is never counted, returned or removed.
     */
    private static final QName USERHEADER$0 = new QName("http://www.bea.com/wli/sb/transports", "user-header");

    /**
     * Gets array of all "user-header" elements
     */
    public ResponseHeadersXML.UserHeader[] getUserHeaderArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Matching children go into a fresh list, so the returned array is a snapshot: headers
            // added or removed later don't change it, yet each entry is the stored element itself,
            // and edits to an entry change the document.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(USERHEADER$0, targetList);
            // The array is sized to the list so toArray fills it in place; with no headers the
            // result is an empty array, never null.
            ResponseHeadersXML.UserHeader[] result = new ResponseHeadersXML.UserHeader[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "user-header" element
     */
    public ResponseHeadersXML.UserHeader getUserHeaderArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ResponseHeadersXML.UserHeader target = null;
            // The store returns null when no header sits at position i; with two headers, i = 2
            // finds nothing and the check below turns that into IndexOutOfBoundsException, so
            // callers never get null back.
            target = (ResponseHeadersXML.UserHeader) get_store().find_element_user(USERHEADER$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "user-header" element
     */
    public int sizeOfUserHeaderArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts the same children getUserHeaderArray collects, so the two agree when called
            // under the same lock.
            return get_store().count_elements(USERHEADER$0);
        }
    }

    /**
     * Sets array of all "user-header" element
     */
    public void setUserHeaderArray(ResponseHeadersXML.UserHeader[] userHeaderArray) {
        synchronized (monitor()) {
            check_orphaned();
            // The whole set of user-header children is replaced to match the given array, so
            // afterwards the element holds exactly as many headers as the array has entries.
            arraySetterHelper(userHeaderArray, USERHEADER$0);
        }
    }

    /**
     * Sets ith "user-header" element
     */
    public void setUserHeaderArray(int i, ResponseHeadersXML.UserHeader userHeader) {
        synchronized (monitor()) {
            check_orphaned();
            ResponseHeadersXML.UserHeader target = null;
            // Same lookup as the indexed getter: only an existing position can be overwritten, and
            // this method never appends, so i must be below sizeOfUserHeaderArray().
            target = (ResponseHeadersXML.UserHeader) get_store().find_element_user(USERHEADER$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // set copies the argument's content into the stored element, so later edits to
            // userHeader do not reach the document.
            target.set(userHeader);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "user-header" element
     */
    public ResponseHeadersXML.UserHeader insertNewUserHeader(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ResponseHeadersXML.UserHeader target = null;
            // The new header goes in before the one now at position i; with headers [a, b],
            // insertNewUserHeader(0) gives [new, a, b], and the returned object has no name or
            // value until they are set on it.
            target = (ResponseHeadersXML.UserHeader) get_store().insert_element_user(USERHEADER$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "user-header" element
     */
    public ResponseHeadersXML.UserHeader addNewUserHeader() {
        synchronized (monitor()) {
            check_orphaned();
            ResponseHeadersXML.UserHeader target = null;
            // Always appends after the last header, whatever is already present; the new header is
            // empty until setName and setValue are called on it.
            target = (ResponseHeadersXML.UserHeader) get_store().add_element_user(USERHEADER$0);
            return target;
        }
    }

    /**
     * Removes the ith "user-header" element
     */
    public void removeUserHeader(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Headers after position i shift down by one, so an index remembered from before this
            // call now points one header further along.
            get_store().remove_element(USERHEADER$0, i);
        }
    }

    /**
     * An XML user-header(http://www.bea.com/wli/sb/transports).
     *
     * This is a complex type.
     */
    public static class UserHeaderImpl extends XmlComplexContentImpl implements ResponseHeadersXML.UserHeader {
        /**
         * Each header keeps its name and value as attributes of the user-header element, not as
         * child elements, which is why every accessor here uses attribute lookups.
         */
        public UserHeaderImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * The empty namespace makes both attributes unqualified: they are found by local name
         * alone, while the user-header element itself carries the transports namespace.
         */
        private static final QName NAME$0 = new QName("", "name");
        private static final QName VALUE$2 = new QName("", "value");

        /**
         * Gets the "name" attribute
         */
        public String getName() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(NAME$0);
                // A missing name attribute yields null instead of an exception; this is the same
                // case in which isSetName returns false.
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "name" attribute
         */
        public XmlString xgetName() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the stored attribute object itself, or null when absent; a value set
                // through it lands directly in the document.
                target = (XmlString) get_store().find_attribute_user(NAME$0);
                return target;
            }
        }

        /**
         * True if has the "name" attribute
         */
        public boolean isSetName() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(NAME$0) != null;
            }
        }

        /**
         * Sets the "name" attribute
         */
        public void setName(String name) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(NAME$0);
                if (target == null) {
                    // The attribute is created on first use, so setName works whether or not a
                    // name exists yet and never adds a second name attribute.
                    target = (SimpleValue) get_store().add_attribute_user(NAME$0);
                }
                target.setStringValue(name);
            }
        }

        /**
         * Sets (as xml) the "name" attribute
         */
        public void xsetName(XmlString name) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(NAME$0);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(NAME$0);
                }
                // Copies the given XmlString's value into the stored attribute; the argument stays
                // independent of the document.
                target.set(name);
            }
        }

        /**
         * Unsets the "name" attribute
         */
        public void unsetName() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal, getName and xgetName return null and isSetName returns false.
                get_store().remove_attribute(NAME$0);
            }
        }

        /**
         * Gets the "value" attribute
         */
        public String getValue() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // The value accessors follow the same rules as the name accessors, keyed by
                // VALUE$2: null when absent, find-or-create on set, and a copy of the argument on
                // xset.
                target = (SimpleValue) get_store().find_attribute_user(VALUE$2);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "value" attribute
         */
        public XmlString xgetValue() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(VALUE$2);
                return target;
            }
        }

        /**
         * True if has the "value" attribute
         */
        public boolean isSetValue() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(VALUE$2) != null;
            }
        }

        /**
         * Sets the "value" attribute
         */
        public void setValue(String value) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(VALUE$2);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(VALUE$2);
                }
                target.setStringValue(value);
            }
        }

        /**
         * Sets (as xml) the "value" attribute
         */
        public void xsetValue(XmlString value) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(VALUE$2);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(VALUE$2);
                }
                target.set(value);
            }
        }

        /**
         * Unsets the "value" attribute
         */
        public void unsetValue() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(VALUE$2);
            }
        }
    }
}
