/*
 * Reads and writes the code and name children of one country entry through the XmlBeans store.
 * Each child has a plain get/set pair that works on Java strings through SimpleValue, and an
 * x-prefixed pair that works on the typed XML objects: Code for code and XmlString for name. Every
 * method locks the document monitor and calls check_orphaned first. Getters return null when the
 * child is absent, and setters create the child on first use.
 */
package com.bea.wli.sb.transports.ejb.test.xbean.impl;

import com.bea.wli.sb.transports.ejb.test.xbean.Code;
import com.bea.wli.sb.transports.ejb.test.xbean.CountryInfoType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CountryInfoTypeImpl extends XmlComplexContentImpl implements CountryInfoType {

    public CountryInfoTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Key for the code child, which the xgetCode and xsetCode casts expect the store to build as
     * Code.
     */
    private static final QName CODE$0 = new QName("http://www.bea.com/wli/sb/transports/ejb/test/xbean", "code");

    /**
     * Key for the name child, which the casts below treat as a plain XmlString.
     */
    private static final QName NAME$2 = new QName("http://www.bea.com/wli/sb/transports/ejb/test/xbean", "name");

    /**
     * Gets the "code" element
     *
     */
    @Override
    public String getCode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CODE$0, 0);
            // A missing code yields null rather than an empty string, so callers can tell a
            // missing code from a blank one.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "code" element
     *
     */
    @Override
    public Code xgetCode() {
        synchronized (monitor()) {
            check_orphaned();
            Code target = null;
            // Returns the typed element itself, or null when it is absent.
            target = (Code) get_store().find_element_user(CODE$0, 0);
            return target;
        }
    }

    /**
     * Sets the "code" element
     *
     */
    @Override
    public void setCode(String code) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CODE$0, 0);
            // Finding before adding means a second call rewrites the existing code element instead
            // of appending another one.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(CODE$0);
            }
            target.setStringValue(code);
        }
    }

    /**
     * Sets (as xml) the "code" element
     *
     */
    @Override
    public void xsetCode(Code code) {
        synchronized (monitor()) {
            check_orphaned();
            Code target = null;
            target = (Code) get_store().find_element_user(CODE$0, 0);
            if (target == null) {
                target = (Code) get_store().add_element_user(CODE$0);
            }
            target.set(code);
        }
    }

    /**
     * Gets the "name" element
     *
     */
    @Override
    public String getName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(NAME$2, 0);
            // Applies the same null-for-absent rule as getCode, here to the name child.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "name" element
     *
     */
    @Override
    public XmlString xgetName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NAME$2, 0);
            // With no null check, an absent name comes back as null rather than raising an error.
            return target;
        }
    }

    /**
     * Sets the "name" element
     *
     */
    @Override
    public void setName(String name) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(NAME$2, 0);
            // As in setCode, the first call creates the name element and later calls reuse it.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(NAME$2);
            }
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "name" element
     *
     */
    @Override
    public void xsetName(XmlString name) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NAME$2, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(NAME$2);
            }
            target.set(name);
        }
    }
}
