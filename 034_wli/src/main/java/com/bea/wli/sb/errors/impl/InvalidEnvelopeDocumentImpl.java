/*
 * Backs a document whose root child is InvalidEnvelope, together with the nested bean for that
 * element. The nested bean holds a localpart child, which has no isSet or unset accessors, and a
 * namespace child, which has both. All state lives in the XmlBeans store: each method locks the
 * object's monitor, calls check_orphaned, and then finds, appends or removes a child at index 0 by
 * its QName. Each simple child is offered two ways, either as plain text through SimpleValue or as
 * the typed XmlNCName or XmlAnyURI bean.
 */
package com.bea.wli.sb.errors.impl;

import com.bea.wli.sb.errors.InvalidEnvelopeDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one InvalidEnvelope(@http://www.bea.com/wli/sb/errors) element.
 *
 * This is a complex type.
 */
public class InvalidEnvelopeDocumentImpl extends XmlComplexContentImpl implements InvalidEnvelopeDocument {
    public InvalidEnvelopeDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName INVALIDENVELOPE = new QName("http://www.bea.com/wli/sb/errors", "InvalidEnvelope");

    /**
     * Gets the "InvalidEnvelope" element
     */
    public InvalidEnvelope getInvalidEnvelope() {
        synchronized (monitor()) {
            check_orphaned();
            InvalidEnvelope target = null;
            // Returns the first InvalidEnvelope child as a live element, or null when none has
            // been set or added.
            target = (InvalidEnvelope)get_store().find_element_user(INVALIDENVELOPE, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "InvalidEnvelope" element
     */
    public void setInvalidEnvelope(InvalidEnvelope invalidEnvelope) {
        synchronized (monitor()) {
            check_orphaned();
            InvalidEnvelope target = null;
            target = (InvalidEnvelope)get_store().find_element_user(INVALIDENVELOPE, 0);
            if (target == null) {
                // Appending happens only when the lookup found nothing, so repeated calls keep a
                // single element. set then copies the argument's whole content over it.
                target = (InvalidEnvelope)get_store().add_element_user(INVALIDENVELOPE);
            }
            target.set(invalidEnvelope);
        }
    }

    /**
     * Appends and returns a new empty "InvalidEnvelope" element
     */
    public InvalidEnvelope addNewInvalidEnvelope() {
        synchronized (monitor()) {
            check_orphaned();
            InvalidEnvelope target = null;
            // Appends without checking for an existing child. After a prior set or addNew the
            // document holds two, and getInvalidEnvelope still returns the first.
            target = (InvalidEnvelope)get_store().add_element_user(INVALIDENVELOPE);
            return target;
        }
    }
    /**
     * An XML InvalidEnvelope(@http://www.bea.com/wli/sb/errors).
     *
     * This is a complex type.
     */
    public static class InvalidEnvelopeImpl extends XmlComplexContentImpl implements InvalidEnvelope {
        /**
         * Instances are built by the XmlBeans type loader for the InvalidEnvelope schema type, and
         * the constructor only hands that type to the base class.
         */
        public InvalidEnvelopeImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Both child names use the same namespace as the enclosing element, so a child named
         * localpart or namespace in any other namespace is not found by these lookups.
         */
        private static final QName LOCALPART = new QName("http://www.bea.com/wli/sb/errors", "localpart");
        private static final QName NAMESPACE = new QName("http://www.bea.com/wli/sb/errors", "namespace");

        /**
         * Gets the "localpart" element
         */
        public String getLocalpart() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(LOCALPART, 0);
                if (target == null) {
                    return null;
                }
                // Null here only means the element is absent. A present element always yields its
                // text.
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "localpart" element
         */
        public XmlNCName xgetLocalpart() {
            synchronized (monitor()) {
                check_orphaned();
                XmlNCName target = null;
                target = (XmlNCName)get_store().find_element_user(LOCALPART, 0);
                // Unlike getLocalpart, this returns the typed XmlNCName bean itself, or null when
                // absent, so callers can work with the value as that schema type.
                return target;
            }
        }

        /**
         * Sets the "localpart" element
         */
        public void setLocalpart(String localpart) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(LOCALPART, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(LOCALPART);
                }
                // The value is written as lexical text into the first localpart element, which is
                // created first when missing.
                target.setStringValue(localpart);
            }
        }

        /**
         * Sets (as xml) the "localpart" element
         */
        public void xsetLocalpart(XmlNCName localpart) {
            synchronized (monitor()) {
                check_orphaned();
                XmlNCName target = null;
                target = (XmlNCName)get_store().find_element_user(LOCALPART, 0);
                if (target == null) {
                    target = (XmlNCName)get_store().add_element_user(LOCALPART);
                }
                // set copies the given XmlNCName's value into the stored element, so later changes
                // to the argument do not reach the document.
                target.set(localpart);
            }
        }

        /**
         * Gets the "namespace" element
         */
        public String getNamespace() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(NAMESPACE, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "namespace" element
         */
        public XmlAnyURI xgetNamespace() {
            synchronized (monitor()) {
                check_orphaned();
                XmlAnyURI target = null;
                target = (XmlAnyURI)get_store().find_element_user(NAMESPACE, 0);
                return target;
            }
        }

        /**
         * True if has "namespace" element
         */
        public boolean isSetNamespace() {
            synchronized (monitor()) {
                check_orphaned();
                // Lets callers tell an absent namespace element from a present one without reading
                // its value, for example before calling unsetNamespace.
                return get_store().count_elements(NAMESPACE) != 0;
            }
        }

        /**
         * Sets the "namespace" element
         */
        public void setNamespace(String namespace) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(NAMESPACE, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(NAMESPACE);
                }
                // Uses the same find-or-append pattern as setLocalpart, writing the text into the
                // first namespace element.
                target.setStringValue(namespace);
            }
        }

        /**
         * Sets (as xml) the "namespace" element
         */
        public void xsetNamespace(XmlAnyURI namespace) {
            synchronized (monitor()) {
                check_orphaned();
                XmlAnyURI target = null;
                target = (XmlAnyURI)get_store().find_element_user(NAMESPACE, 0);
                if (target == null) {
                    target = (XmlAnyURI)get_store().add_element_user(NAMESPACE);
                }
                // Like xsetLocalpart, this copies the typed value into the stored element and
                // creates that element first when needed.
                target.set(namespace);
            }
        }

        /**
         * Unsets the "namespace" element
         */
        public void unsetNamespace() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the namespace element at index 0.
                get_store().remove_element(NAMESPACE, 0);
            }
        }
    }
}
