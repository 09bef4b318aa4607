/*
 * Maps one resource reference to another as an XML complex type with two ResourceRefType children,
 * oldRef and newRef, in the xmltypes namespace. Both groups of accessors work the same way on the
 * first occurrence of their element. Getters lock the store's monitor, check the object is still
 * attached and return null when the element is missing. Setters write index 0 through the XMLBeans
 * singleton helper, and addNew appends an empty element. The two children are independent, so
 * either can be set without the other.
 */
package com.bea.wli.config.xmltypes.impl;

import com.bea.wli.config.xmltypes.ReferenceMapType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML schema type (http://www.bea.com/wli/config/xmltypes, ReferenceMapType).
 * This is a complex type.
 */
public class ReferenceMapTypeImpl extends XmlComplexContentImpl implements ReferenceMapType {
    /**
     * <code>serialVersionUID</code> field.
     */
    private static final long serialVersionUID = 1L;


    public ReferenceMapTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Each constant selects one child element. Swapping the two would swap old and new in every
     * accessor below.
     */
    private static final QName OLDREF$0 = new QName("http://www.bea.com/wli/config/xmltypes", "oldRef");
    private static final QName NEWREF$2 = new QName("http://www.bea.com/wli/config/xmltypes", "newRef");


    /**
     * Gets the "oldRef" element
     */
    @Override
    public com.bea.wli.config.xmltypes.ResourceRefType getOldRef() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.config.xmltypes.ResourceRefType target = null;
            // Returns null when no oldRef has been set or added yet.
            target = (com.bea.wli.config.xmltypes.ResourceRefType)get_store().find_element_user(OLDREF$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "oldRef" element
     */
    @Override
    public void setOldRef(com.bea.wli.config.xmltypes.ResourceRefType oldRef) {
        // Writes the first oldRef at index 0 in place instead of appending.
        generatedSetterHelperImpl(oldRef, OLDREF$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "oldRef" element
     */
    @Override
    public com.bea.wli.config.xmltypes.ResourceRefType addNewOldRef() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.config.xmltypes.ResourceRefType target = null;
            // Appends regardless of any existing oldRef, and getOldRef keeps returning the first
            // one.
            target = (com.bea.wli.config.xmltypes.ResourceRefType)get_store().add_element_user(OLDREF$0);
            return target;
        }
    }

    /**
     * Gets the "newRef" element
     */
    @Override
    public com.bea.wli.config.xmltypes.ResourceRefType getNewRef() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.config.xmltypes.ResourceRefType target = null;
            // Returns null when no newRef has been set or added yet.
            target = (com.bea.wli.config.xmltypes.ResourceRefType)get_store().find_element_user(NEWREF$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "newRef" element
     */
    @Override
    public void setNewRef(com.bea.wli.config.xmltypes.ResourceRefType newRef) {
        // Writes the first newRef at index 0 rather than adding a second one.
        generatedSetterHelperImpl(newRef, NEWREF$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "newRef" element
     */
    @Override
    public com.bea.wli.config.xmltypes.ResourceRefType addNewNewRef() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.config.xmltypes.ResourceRefType target = null;
            // Appends even when a newRef exists, and getNewRef still reads index 0.
            target = (com.bea.wli.config.xmltypes.ResourceRefType)get_store().add_element_user(NEWREF$2);
            return target;
        }
    }
}
