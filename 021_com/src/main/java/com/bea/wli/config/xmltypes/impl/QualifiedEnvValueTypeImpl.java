/*
 * Holds one qualified environment value as an XML complex type with four child elements in the
 * xmltypes namespace: an owner resource reference, an envValueType string, a location string that
 * may be nil, and an arbitrary XML value. Every accessor works on the first occurrence (index 0)
 * of its element in the backing XMLBeans store. String fields come in two forms: get/set convert
 * through SimpleValue text, while xget/xset work with the typed XmlString node. The setters create
 * a missing element on first write, so callers need not add it beforehand.
 */
package com.bea.wli.config.xmltypes.impl;

import com.bea.wli.config.xmltypes.QualifiedEnvValueType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML schema type (http://www.bea.com/wli/config/xmltypes, QualifiedEnvValueType).
 * This is a complex type.
 */
public class QualifiedEnvValueTypeImpl extends XmlComplexContentImpl implements QualifiedEnvValueType {
    /**
     * <code>serialVersionUID</code> field.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Receives the schema type from the XMLBeans type system. No child element exists until a
     * setter or an addNew call writes one.
     */
    public QualifiedEnvValueTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Element names for the four children. Each accessor below uses exactly one of them, so
     * changing one changes which element that group of accessors reads and writes.
     */
    private static final QName OWNER$0 = new QName("http://www.bea.com/wli/config/xmltypes", "owner");
    private static final QName ENVVALUETYPE$2 = new QName("http://www.bea.com/wli/config/xmltypes", "envValueType");
    private static final QName LOCATION$4 = new QName("http://www.bea.com/wli/config/xmltypes", "location");
    private static final QName VALUE$6 = new QName("http://www.bea.com/wli/config/xmltypes", "value");


    /**
     * Gets the "owner" element
     */
    @Override
    public com.bea.wli.config.xmltypes.ResourceRefType getOwner() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.config.xmltypes.ResourceRefType target = null;
            // Returns the first owner element, or null when none has been set or added.
            target = (com.bea.wli.config.xmltypes.ResourceRefType)get_store().find_element_user(OWNER$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "owner" element
     */
    @Override
    public void setOwner(com.bea.wli.config.xmltypes.ResourceRefType owner) {
        // The singleton helper targets index 0, so the first owner element is written in place
        // rather than a new one being appended.
        generatedSetterHelperImpl(owner, OWNER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "owner" element
     */
    @Override
    public com.bea.wli.config.xmltypes.ResourceRefType addNewOwner() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.config.xmltypes.ResourceRefType target = null;
            // Appends unconditionally. A second call creates a second owner element that getOwner
            // never returns, because getOwner reads index 0.
            target = (com.bea.wli.config.xmltypes.ResourceRefType)get_store().add_element_user(OWNER$0);
            return target;
        }
    }

    /**
     * Gets the "envValueType" element
     */
    @Override
    public String getEnvValueType() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reads the element as a SimpleValue to get its text. A missing element yields null,
            // not an empty string.
            target = (SimpleValue)get_store().find_element_user(ENVVALUETYPE$2, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "envValueType" element
     */
    @Override
    public XmlString xgetEnvValueType() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the typed node itself, or null when it is absent, so callers can inspect or
            // validate the node instead of only its text.
            target = (XmlString)get_store().find_element_user(ENVVALUETYPE$2, 0);
            return target;
        }
    }

    /**
     * Sets the "envValueType" element
     */
    @Override
    public void setEnvValueType(String envValueType) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-then-add makes this an upsert on the first envValueType element. For example,
            // calling it with "a" and then "b" leaves one element whose text is "b".
            target = (SimpleValue)get_store().find_element_user(ENVVALUETYPE$2, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(ENVVALUETYPE$2);
            }
            target.setStringValue(envValueType);
        }
    }

    /**
     * Sets (as xml) the "envValueType" element
     */
    @Override
    public void xsetEnvValueType(XmlString envValueType) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ENVVALUETYPE$2, 0);
            // Same upsert as setEnvValueType, but the stored node is set from the given XmlString
            // rather than from a Java string.
            if (target == null) {
                target = (XmlString)get_store().add_element_user(ENVVALUETYPE$2);
            }
            target.set(envValueType);
        }
    }

    /**
     * Gets the "location" element
     */
    @Override
    public String getLocation() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(LOCATION$4, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "location" element
     */
    @Override
    public XmlString xgetLocation() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(LOCATION$4, 0);
            return target;
        }
    }

    /**
     * Tests for nil "location" element
     */
    @Override
    public boolean isNilLocation() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // An absent element counts as not nil. A false result therefore does not mean a
            // location is present; getLocation must still be checked for null.
            target = (XmlString)get_store().find_element_user(LOCATION$4, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * Sets the "location" element
     */
    @Override
    public void setLocation(String location) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Upsert on the first location element, like setEnvValueType: the element is added
            // only when the lookup finds none.
            target = (SimpleValue)get_store().find_element_user(LOCATION$4, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(LOCATION$4);
            }
            target.setStringValue(location);
        }
    }

    /**
     * Sets (as xml) the "location" element
     */
    @Override
    public void xsetLocation(XmlString location) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(LOCATION$4, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(LOCATION$4);
            }
            target.set(location);
        }
    }

    /**
     * Nils the "location" element
     */
    @Override
    public void setNilLocation() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Creates the element if needed so the nil marker has a node to sit on. Afterwards
            // isNilLocation returns true, even on an object that had no location before.
            target = (XmlString)get_store().find_element_user(LOCATION$4, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(LOCATION$4);
            }
            target.setNil();
        }
    }

    /**
     * Gets the "value" element
     */
    @Override
    public org.apache.xmlbeans.XmlObject getValue() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // The value child is typed only as XmlObject, so callers cast it or inspect its schema
            // type themselves.
            target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(VALUE$6, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "value" element
     */
    @Override
    public void setValue(org.apache.xmlbeans.XmlObject value) {
        // Writes the first value element at index 0 through the singleton helper instead of
        // appending.
        generatedSetterHelperImpl(value, VALUE$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "value" element
     */
    @Override
    public org.apache.xmlbeans.XmlObject addNewValue() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // Appends a new empty value element on every call, while getValue keeps returning the
            // first one.
            target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(VALUE$6);
            return target;
        }
    }
}
