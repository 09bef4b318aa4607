/*
 * Maps a PropertySet element holding a repeated list of Property children to array-style and
 * index-based Java accessors. Reads and edits address children by zero-based position in document
 * order, and each call locks on monitor() and calls check_orphaned() first.
 */
package com.bea.wlai.management.internal.impl;

import com.bea.wlai.management.internal.Property;
import com.bea.wlai.management.internal.PropertySet;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * An XML PropertySet(@http://www.bea.com/wlai/management/internal).
 *
 * This is a complex type.
 */
public class PropertySetImpl extends XmlComplexContentImpl implements PropertySet {
    public PropertySetImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Children are matched by this namespace-qualified name; children with any other name are
     * ignored by every accessor.
     */
    private static final QName PROPERTY =
        new QName("http://www.bea.com/wlai/management/internal", "Property");

    /**
     * Builds a new array of all Property children in order; zero-length when there are none.
     */
    public Property[] getPropertyArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(PROPERTY, targetList);
            Property[] result = new Property[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * A null from the store at position i becomes IndexOutOfBoundsException; with 2 properties,
     * index 2 throws.
     */
    public Property getPropertyArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            Property target = null;
            target = (Property) get_store().find_element_user(PROPERTY, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfPropertyArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PROPERTY);
        }
    }

    /**
     * Replaces the entire list, so the resulting count equals the array length.
     */
    public void setPropertyArray(Property[] propertyArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(propertyArray, PROPERTY);
        }
    }

    /**
     * Overwrites an existing entry only and never appends; a missing position throws
     * IndexOutOfBoundsException.
     */
    public void setPropertyArray(int i, Property property) {
        synchronized (monitor()) {
            check_orphaned();
            Property target = null;
            target = (Property) get_store().find_element_user(PROPERTY, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(property);
        }
    }

    /**
     * The new empty child lands at position i and the later ones shift up by one.
     */
    public Property insertNewProperty(int i) {
        synchronized (monitor()) {
            check_orphaned();
            Property target = null;
            target = (Property) get_store().insert_element_user(PROPERTY, i);
            return target;
        }
    }

    public Property addNewProperty() {
        synchronized (monitor()) {
            check_orphaned();
            Property target = null;
            target = (Property) get_store().add_element_user(PROPERTY);
            return target;
        }
    }

    /**
     * Later children shift down by one index.
     */
    public void removeProperty(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(PROPERTY, i);
        }
    }
}
