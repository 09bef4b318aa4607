/*
 * Maps the serviceType XML element to two optional string-valued children, providerName and
 * operation, held in the XMLBeans store. Each child has a plain String view (get/set) and an
 * XmlString view (xget/xset) over the same stored element, plus isSet and unset. Every accessor
 * locks the document monitor and checks that the object is still attached before touching the
 * store. Only the first child of each name, at index 0, is read, written or removed.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.ServiceType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML serviceType(@http://www.bea.com/wli/sb/context).
 *
 * This is a complex type.
 */
public class ServiceTypeImpl extends XmlComplexContentImpl implements ServiceType {
    public ServiceTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * These are the store keys for the two children, and matching needs both the namespace and the
     * local name.
     */
    private static final QName PROVIDER_NAME
            = new QName("http://www.bea.com/wli/sb/context", "providerName");
    private static final QName OPERATION
            = new QName("http://www.bea.com/wli/sb/context", "operation");

    /**
     * Gets the "providerName" element
     */
    public String getProviderName() {
        // The monitor lock and orphan check come first in every accessor. A detached object
        // therefore fails before the store is read, and edits to the same document are serialized.
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;

            target = (SimpleValue)get_store().find_element_user(PROVIDER_NAME, 0);

            // An absent providerName yields null; a present element always goes through
            // getStringValue. Use isSetProviderName when absence must be told apart from the
            // value.
            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "providerName" element
     */
    public XmlString xgetProviderName() {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;

            // This returns the stored node itself, or null when absent, with no conversion to
            // String.
            target = (XmlString)get_store().find_element_user(PROVIDER_NAME, 0);

            return target;
        }
    }

    /**
     * True if has "providerName" element
     */
    public boolean isSetProviderName() {
        synchronized (monitor()) {
            check_orphaned();

            // This is true for any count above zero.
            return get_store().count_elements( PROVIDER_NAME ) != 0;
        }
    }

    /**
     * Sets the "providerName" element
     */
    public void setProviderName(String providerName) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;

            // Reusing the first providerName and appending only if none exists means repeated
            // calls leave one element.
            target = (SimpleValue)get_store().find_element_user(PROVIDER_NAME, 0);

            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(PROVIDER_NAME);
            }

            target.setStringValue(providerName);
        }
    }

    /**
     * Sets (as xml) the "providerName" element
     */
    public void xsetProviderName(XmlString providerName) {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;

            // This uses the same find-or-append as setProviderName on the same element, so the
            // String and XmlString views always show one value.
            target = (XmlString)get_store().find_element_user(PROVIDER_NAME, 0);

            if (target == null) {
                target = (XmlString)get_store().add_element_user(PROVIDER_NAME);
            }

            target.set(providerName);
        }
    }

    /**
     * Unsets the "providerName" element
     */
    public void unsetProviderName() {
        synchronized (monitor()) {
            check_orphaned();

            // Only the first providerName child is removed.
            get_store().remove_element(PROVIDER_NAME, 0);
        }
    }

    /**
     * Gets the "operation" element
     */
    public String getOperation() {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;

            // This mirrors getProviderName for the operation child, returning null when it is
            // absent.
            target = (SimpleValue)get_store().find_element_user(OPERATION, 0);

            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "operation" element
     */
    public XmlString xgetOperation() {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;

            // This returns the live operation node, or null when absent.
            target = (XmlString)get_store().find_element_user(OPERATION, 0);

            return target;
        }
    }

    /**
     * True if has "operation" element
     */
    public boolean isSetOperation() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements(OPERATION) != 0;
        }
    }

    /**
     * Sets the "operation" element
     */
    public void setOperation(String operation) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;

            // The find-or-append keeps a single operation element across repeated calls.
            target = (SimpleValue)get_store().find_element_user(OPERATION, 0);

            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(OPERATION);
            }

            target.setStringValue(operation);
        }
    }

    /**
     * Sets (as xml) the "operation" element
     */
    public void xsetOperation(XmlString operation) {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;

            // This writes the same operation element that setOperation uses, taking the XML form
            // of the value.
            target = (XmlString)get_store().find_element_user(OPERATION, 0);

            if (target == null) {
                target = (XmlString)get_store().add_element_user(OPERATION);
            }

            target.set(operation);
        }
    }

    /**
     * Unsets the "operation" element
     */
    public void unsetOperation() {
        synchronized (monitor()) {
            check_orphaned();

            // Only the first operation child is removed.
            get_store().remove_element(OPERATION, 0);
        }
    }
}
