/*
 * Describes a resource reference as a complex type that extends RefTypeImpl with two string child
 * elements, type and path, in the xmltypes namespace. Each accessor locks the store's monitor,
 * checks that the object is still attached and works on the first occurrence of its element. Plain
 * get/set convert through SimpleValue text, while xget/xset use the typed XmlString node. Both
 * setter forms create the element on first write and overwrite it afterwards.
 */
package com.bea.wli.config.xmltypes.impl;

import com.bea.wli.config.xmltypes.ResourceRefType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

/**
 * An XML schema type (http://www.bea.com/wli/config/xmltypes, ResourceRefType).
 * This is a complex type.
 */
public class ResourceRefTypeImpl extends com.bea.wli.config.xmltypes.impl.RefTypeImpl implements ResourceRefType {
    /**
     * <code>serialVersionUID</code> field.
     */
    private static final long serialVersionUID = 1L;


    /**
     * RefTypeImpl contributes no accessors, so type and path below are the only children this
     * class reads or writes.
     */
    public ResourceRefTypeImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName TYPE$0 = new QName("http://www.bea.com/wli/config/xmltypes", "type");
    private static final QName PATH$2 = new QName("http://www.bea.com/wli/config/xmltypes", "path");


    /**
     * Gets the "type" element
     */
    @Override
    public String getType() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // A missing element gives null, which lets callers tell an unset type from a type set
            // to empty text.
            target = (SimpleValue)get_store().find_element_user(TYPE$0, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "type" element
     */
    @Override
    public XmlString xgetType() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the typed node, or null when the element is absent, without converting it to
            // a string.
            target = (XmlString)get_store().find_element_user(TYPE$0, 0);
            return target;
        }
    }

    /**
     * Sets the "type" element
     */
    @Override
    public void setType(String type) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Upsert on the first type element. For example, setType("x") on a fresh object adds
            // one element, and a later setType("y") finds it and replaces its text, leaving one
            // element.
            target = (SimpleValue)get_store().find_element_user(TYPE$0, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(TYPE$0);
            }
            target.setStringValue(type);
        }
    }

    /**
     * Sets (as xml) the "type" element
     */
    @Override
    public void xsetType(XmlString type) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Same find-then-add as setType, but the stored node is set from the given XmlString.
            target = (XmlString)get_store().find_element_user(TYPE$0, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(TYPE$0);
            }
            target.set(type);
        }
    }

    /**
     * Gets the "path" element
     */
    @Override
    public String getPath() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Returns null when the path element is absent, rather than an empty string.
            target = (SimpleValue)get_store().find_element_user(PATH$2, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "path" element
     */
    @Override
    public XmlString xgetPath() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the typed path node itself, or null when it is absent.
            target = (XmlString)get_store().find_element_user(PATH$2, 0);
            return target;
        }
    }

    /**
     * Sets the "path" element
     */
    @Override
    public void setPath(String path) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Adds the path element only when the lookup at index 0 finds none, so repeated calls
            // overwrite one element.
            target = (SimpleValue)get_store().find_element_user(PATH$2, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(PATH$2);
            }
            target.setStringValue(path);
        }
    }

    /**
     * Sets (as xml) the "path" element
     */
    @Override
    public void xsetPath(XmlString path) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Same upsert as setPath, but the stored node is set from an XmlString instead of from
            // text.
            target = (XmlString)get_store().find_element_user(PATH$2, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(PATH$2);
            }
            target.set(path);
        }
    }
}
