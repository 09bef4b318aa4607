/*
 * Wraps a document holding a locationID element, and the nested LocationIDImpl gives access to
 * that element's Value child. Every accessor takes the store monitor and checks that the object is
 * still attached before it touches the store. Value can be handled in two ways: getValue and
 * setValue convert to and from a Java String through SimpleValue, while xgetValue and xsetValue
 * pass the typed ValueType object, which keeps its schema type. Setters append the missing child
 * on first use and overwrite it after that.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.LocationIDDocument;
import com.bea.wli.rosettanet20.serviceHeader.ValueType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import javax.xml.namespace.QName;

/**
 * A document containing one locationID(@http://www.bea.com/wli/rosettanet20/ServiceHeader) element.
 *
 * This is a complex type.
 */
public class LocationIDDocumentImpl extends XmlComplexContentImpl implements LocationIDDocument {
    public LocationIDDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * This QName must match the schema's element name exactly, including its lowercase initial,
     * for lookups to find the element.
     */
    private static final QName LOCATIONID = new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "locationID");

    /**
     * Gets the "locationID" element
     */
    public LocationIDDocument.LocationID getLocationID() {
        synchronized (monitor()) {
            check_orphaned();
            LocationIDDocument.LocationID target = null;
            // Returns the first locationID child, or null when the document has none.
            target = (LocationIDDocument.LocationID) get_store().find_element_user(LOCATIONID, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "locationID" element
     */
    public void setLocationID(LocationIDDocument.LocationID locationID) {
        synchronized (monitor()) {
            check_orphaned();
            LocationIDDocument.LocationID target = null;
            // Uses find-or-append, so the first call creates the element and later calls overwrite
            // that same one.
            target = (LocationIDDocument.LocationID) get_store().find_element_user(LOCATIONID, 0);
            if (target == null) {
                target = (LocationIDDocument.LocationID) get_store().add_element_user(LOCATIONID);
            }
            // Copies the argument's contents into the stored element.
            target.set(locationID);
        }
    }

    /**
     * Appends and returns a new empty "locationID" element
     */
    public LocationIDDocument.LocationID addNewLocationID() {
        synchronized (monitor()) {
            check_orphaned();
            LocationIDDocument.LocationID target = null;
            // Appends even if a locationID already exists, and the getter keeps returning the
            // first one.
            target = (LocationIDDocument.LocationID) get_store().add_element_user(LOCATIONID);
            return target;
        }
    }

    /**
     * An XML locationID(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class LocationIDImpl extends XmlComplexContentImpl implements LocationIDDocument.LocationID {
        public LocationIDImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Names the child holding the location text, shared by the plain and the typed accessors
         * below.
         */
        private static final QName VALUE = new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "Value");

        /**
         * Gets the "Value" element
         */
        public String getValue() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // The cast to SimpleValue lets the text be read whatever the element's schema type
                // is; a missing Value gives null, while a Value that is present but empty gives
                // its text.
                target = (SimpleValue) get_store().find_element_user(VALUE, 0);
                if (target == null) {
                    return null;
                }
                // getStringValue returns the element's text content as a Java String.
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "Value" element
         */
        public ValueType xgetValue() {
            synchronized (monitor()) {
                check_orphaned();
                ValueType target = null;
                // Returns the typed object directly, so null here also means the Value child is
                // absent.
                target = (ValueType) get_store().find_element_user(VALUE, 0);
                return target;
            }
        }

        /**
         * Sets the "Value" element
         */
        public void setValue(String value) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Uses find-or-append: calling setValue("X") with no Value child appends one
                // holding X, and a second call replaces that text in place.
                target = (SimpleValue) get_store().find_element_user(VALUE, 0);
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(VALUE);
                }
                // setStringValue writes the text into the existing element without replacing the
                // element itself.
                target.setStringValue(value);
            }
        }

        /**
         * Sets (as xml) the "Value" element
         */
        public void xsetValue(ValueType value) {
            synchronized (monitor()) {
                check_orphaned();
                ValueType target = null;
                // This is the same find-or-append step as setValue, but the value is copied from a
                // typed ValueType instead of a String.
                target = (ValueType) get_store().find_element_user(VALUE, 0);
                if (target == null) {
                    target = (ValueType) get_store().add_element_user(VALUE);
                }
                target.set(value);
            }
        }
    }
}
