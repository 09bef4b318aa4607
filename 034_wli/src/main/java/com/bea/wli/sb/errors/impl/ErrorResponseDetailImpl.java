/*
 * Exposes the optional response-metadata child of an ErrorResponseDetail element, read and written
 * straight through the XmlBeans store under the RESPONSEMETADATA name. Every method locks the
 * object's monitor and calls check_orphaned before touching the store, so calls on the same object
 * are serialized.
 */
package com.bea.wli.sb.errors.impl;

import com.bea.wli.sb.errors.ErrorResponseDetail;
import com.bea.wli.sb.transports.ResponseMetaDataXML;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ErrorResponseDetail(@http://www.bea.com/wli/sb/errors).
 *
 * This is a complex type.
 */
public class ErrorResponseDetailImpl extends XmlComplexContentImpl implements ErrorResponseDetail {
    public ErrorResponseDetailImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName RESPONSEMETADATA = new QName("http://www.bea.com/wli/sb/errors", "response-metadata");

    /**
     * Gets the "response-metadata" element
     */
    public ResponseMetaDataXML getResponseMetadata() {
        synchronized (monitor()) {
            check_orphaned();
            ResponseMetaDataXML target = null;
            target = (ResponseMetaDataXML)get_store().find_element_user(RESPONSEMETADATA, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "response-metadata" element
     */
    public boolean isSetResponseMetadata() {
        synchronized (monitor()) {
            check_orphaned();
            // count_elements counts every response-metadata child, so this is also true when
            // addNewResponseMetadata has appended several.
            return get_store().count_elements(RESPONSEMETADATA) != 0;
        }
    }

    /**
     * Sets the "response-metadata" element
     */
    public void setResponseMetadata(ResponseMetaDataXML responseMetadata) {
        synchronized (monitor()) {
            check_orphaned();
            ResponseMetaDataXML target = null;
            target = (ResponseMetaDataXML)get_store().find_element_user(RESPONSEMETADATA, 0);
            if (target == null) {
                // An element is appended only when none exists, so set both creates and replaces.
                // An existing first element is overwritten in place.
                target = (ResponseMetaDataXML)get_store().add_element_user(RESPONSEMETADATA);
            }
            target.set(responseMetadata);
        }
    }

    /**
     * Appends and returns a new empty "response-metadata" element
     */
    public ResponseMetaDataXML addNewResponseMetadata() {
        synchronized (monitor()) {
            check_orphaned();
            ResponseMetaDataXML target = null;
            // Appends unconditionally. If an element already exists, a second one is added, and
            // the getter and setter, which use index 0, keep working on the first.
            target = (ResponseMetaDataXML)get_store().add_element_user(RESPONSEMETADATA);
            return target;
        }
    }

    /**
     * Unsets the "response-metadata" element
     */
    public void unsetResponseMetadata() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the element at index 0. Any later response-metadata children stay in
            // place.
            get_store().remove_element(RESPONSEMETADATA, 0);
        }
    }
}
