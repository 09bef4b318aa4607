/*
 * Binds an XML element of the reporting namespace to Java accessors for two optional child
 * elements, providerName and operation. Each can be read and written as a plain string or as a
 * live XmlString. Every accessor takes the XmlBeans monitor and calls check_orphaned before
 * touching the store. Every one addresses only the first child with the matching name, so later
 * repeats are counted but never read or changed.
 */
package com.bea.wli.reporting.impl;

import com.bea.wli.reporting.ServiceType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ServiceTypeImpl extends XmlComplexContentImpl implements ServiceType {
    public ServiceTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Element names match on namespace plus local part, so a providerName in another namespace is
     * not found.
     */
    private static final QName PROVIDERNAME$0 =
            new QName("http://www.bea.com/wli/reporting", "providerName");
    private static final QName OPERATION$2 =
            new QName("http://www.bea.com/wli/reporting", "operation");

    public String getProviderName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // find_element_user with index 0 gives the first providerName child or null, so a
            // missing element makes this getter return null.
            target = (SimpleValue) get_store().find_element_user(PROVIDERNAME$0, 0);
            if (target == null)
                return null;
            return target.getStringValue();
        }
    }

    public XmlString xgetProviderName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Hands back the XmlString held in the store, so writes through it change the
            // document; null when the element is absent.
            target = (XmlString) get_store().find_element_user(PROVIDERNAME$0, 0);
            return target;
        }
    }

    public boolean isSetProviderName() {
        synchronized (monitor()) {
            check_orphaned();
            // True for one or more children; with two providerName elements this stays true after
            // one unsetProviderName, since that removes only index 0.
            return get_store().count_elements(PROVIDERNAME$0) != 0;
        }
    }

    public void setProviderName(String providerName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PROVIDERNAME$0, 0);
            // Creates the element on first write, so later calls overwrite the first occurrence
            // instead of adding another.
            if (target == null)
                target = (SimpleValue) get_store().add_element_user(PROVIDERNAME$0);
            target.setStringValue(providerName);
        }
    }

    public void xsetProviderName(XmlString providerName) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(PROVIDERNAME$0, 0);
            if (target == null)
                target = (XmlString) get_store().add_element_user(PROVIDERNAME$0);
            // set copies the argument's value into the stored element; the argument object itself
            // is not placed in the tree.
            target.set(providerName);
        }
    }

    public void unsetProviderName() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(PROVIDERNAME$0, 0);
        }
    }

    public String getOperation() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Same lookup as providerName but keyed by OPERATION$2; absence yields null.
            target = (SimpleValue) get_store().find_element_user(OPERATION$2, 0);
            if (target == null)
                return null;
            return target.getStringValue();
        }
    }

    public XmlString xgetOperation() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(OPERATION$2, 0);
            return target;
        }
    }

    public boolean isSetOperation() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(OPERATION$2) != 0;
        }
    }

    public void setOperation(
            String operation) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(OPERATION$2, 0);
            if (target == null)
                target = (SimpleValue) get_store().add_element_user(OPERATION$2);
            target.setStringValue(operation);
        }
    }

    public void xsetOperation(XmlString operation) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(OPERATION$2, 0);
            if (target == null)
                target = (XmlString) get_store().add_element_user(OPERATION$2);
            target.set(operation);
        }
    }

    public void unsetOperation() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(OPERATION$2, 0);
        }
    }
}
