/*
 * Gives typed access to the four child elements of an InternalApplication: CaseNumber, Name, Age
 * and Adress. Each one is looked up in the shared XmlBeans store under its QName, always at index
 * 0. Every method first locks monitor() and calls check_orphaned(). The plain getters and setters
 * convert between element text and Java values, while the x-prefixed ones hand over the XmlBeans
 * value objects themselves. Setters find an element or create it, so repeated calls update one
 * element. Only Age can be tested for and removed, and Adress is a nested complex element.
 */
package org.priravio.temp.exampleApp.application.impl;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.priravio.temp.exampleApp.application.InternalAddressType;
import org.priravio.temp.exampleApp.application.InternalApplicationType;

public class InternalApplicationTypeImpl extends XmlComplexContentImpl implements InternalApplicationType {
	public InternalApplicationTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Each accessor family below keys on one of these four names. Lookups match the qualified name
     * exactly, so Adress must be spelled as the element is in the XML.
     */
    private static final QName CASENUMBER$0 =
        new QName("http://temp.priravio.org/ExampleApp/Application.xsd", "CaseNumber");
    private static final QName NAME$2 =
        new QName("http://temp.priravio.org/ExampleApp/Application.xsd", "Name");
    private static final QName AGE$4 =
        new QName("http://temp.priravio.org/ExampleApp/Application.xsd", "Age");
    private static final QName ADRESS$6 =
        new QName("http://temp.priravio.org/ExampleApp/Application.xsd", "Adress");

    /**
     * Returns the text of the first CaseNumber element, or null when there is none. An element
     * that is present but empty gives an empty string, not null.
     */
    public String getCaseNumber() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CASENUMBER$0, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the XmlString node instead of its text, or null when the element is absent. Changes
     * made through the returned object act on the document itself.
     */
    public XmlString xgetCaseNumber() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CASENUMBER$0, 0);
            return target;
        }
    }

    /**
     * Find-or-add keeps a single CaseNumber: the first call creates the element and later calls
     * overwrite its text.
     */
    public void setCaseNumber(String caseNumber) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CASENUMBER$0, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(CASENUMBER$0);
            }
            target.setStringValue(caseNumber);
        }
    }

    /**
     * Same find-or-add as setCaseNumber, but the value is taken from another XmlString through set
     * rather than from a Java string.
     */
    public void xsetCaseNumber(XmlString caseNumber) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CASENUMBER$0, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(CASENUMBER$0);
            }
            target.set(caseNumber);
        }
    }

    /**
     * Reads the first Name element the same way getCaseNumber does, with null for a missing
     * element and an empty string for an empty one.
     */
    public String getName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NAME$2, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NAME$2, 0);
            return target;
        }
    }

    /**
     * Creates Name on the first call and overwrites its text afterwards, so calling it twice never
     * produces two Name elements.
     */
    public void setName(String name) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NAME$2, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(NAME$2);
            }
            target.setStringValue(name);
        }
    }

    public void xsetName(XmlString name) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NAME$2, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(NAME$2);
            }
            target.set(name);
        }
    }

    /**
     * Converts the element text through getBigIntegerValue. BigInteger holds values of any size,
     * so large ages do not overflow, and an absent element gives null rather than zero.
     */
    public BigInteger getAge() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(AGE$4, 0);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    public XmlInteger xgetAge() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_element_user(AGE$4, 0);
            return target;
        }
    }

    /**
     * Counts Age elements rather than fetching one, so it answers true for any count above zero,
     * including when duplicates exist.
     */
    public boolean isSetAge() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(AGE$4) != 0;
        }
    }

    /**
     * Find-or-add as for the string fields, with the number written back as element text through
     * setBigIntegerValue.
     */
    public void setAge(BigInteger age) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(AGE$4, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(AGE$4);
            }
            target.setBigIntegerValue(age);
        }
    }

    public void xsetAge(XmlInteger age) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_element_user(AGE$4, 0);
            if (target == null) {
                target = (XmlInteger)get_store().add_element_user(AGE$4);
            }
            target.set(age);
        }
    }

    /**
     * Removes only the element at index 0. With two Age elements present, isSetAge still returns
     * true after one call.
     */
    public void unsetAge() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(AGE$4, 0);
        }
    }

    /**
     * Returns the nested address object itself, so edits made to it change this document, or null
     * when no Adress element exists.
     */
    public InternalAddressType getAdress() {
        synchronized (monitor()) {
            check_orphaned();
            InternalAddressType target = null;
            target = (InternalAddressType)get_store().find_element_user(ADRESS$6, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Reuses the first Adress element or adds one, then writes the argument's content into it
     * through set.
     */
    public void setAdress(InternalAddressType adress) {
        synchronized (monitor()) {
            check_orphaned();
            InternalAddressType target = null;
            target = (InternalAddressType)get_store().find_element_user(ADRESS$6, 0);
            if (target == null) {
                target = (InternalAddressType)get_store().add_element_user(ADRESS$6);
            }
            target.set(adress);
        }
    }

    /**
     * Always appends a fresh empty Adress. Calling it twice leaves two, and getAdress still
     * returns the first.
     */
    public InternalAddressType addNewAdress() {
        synchronized (monitor()) {
            check_orphaned();
            InternalAddressType target = null;
            target = (InternalAddressType)get_store().add_element_user(ADRESS$6);
            return target;
        }
    }
}
