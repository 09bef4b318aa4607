/*
 * Backs a complex XML type whose content is a repeating sequence of property child elements, all
 * kept in the XMLBeans store under one qualified name. Apart from the indexed setter, each
 * operation calls check_orphaned() before reading or editing the store by that name, and all but
 * the two setters hold the monitor() lock so threads sharing one XML tree do not interleave.
 * Positions are zero-based indexes among the property children only.
 */
package com.bea.wli.sb.transports.jca.impl;

import com.bea.wli.sb.transports.jca.ConnectionFactoryPropertiesType;
import com.bea.wli.sb.transports.jca.PropertyType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ConnectionFactoryPropertiesType(@http://www.bea.com/wli/sb/transports/jca).
 *
 * This is a complex type.
 */
public class ConnectionFactoryPropertiesTypeImpl extends XmlComplexContentImpl implements ConnectionFactoryPropertiesType {
    private static final long serialVersionUID = 1L;
    
    public ConnectionFactoryPropertiesTypeImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * Gets array of all "property" elements
     */
    public PropertyType[] getPropertyArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Gathers the live child objects from the store and copies them into a typed array, so
            // the caller gets a snapshot whose length equals the child count at that moment.
            final List targetList = new ArrayList();
            get_store().find_all_element_users(ConnectionFactoryPropertiesTypeImpl.PROPERTY$0, targetList);
            final PropertyType[] result = new PropertyType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "property" element
     */
    public PropertyType getPropertyArray(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            PropertyType target = null;
            target = (PropertyType)get_store().find_element_user(ConnectionFactoryPropertiesTypeImpl.PROPERTY$0, i);
            // The store gives null for an index beyond the end, e.g. i = 3 with three children at
            // 0 to 2, and that becomes an IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "property" element
     */
    public int sizeOfPropertyArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ConnectionFactoryPropertiesTypeImpl.PROPERTY$0);
        }
    }
    
    /**
     * Sets array of all "property" element
     */
    public void setPropertyArray(final PropertyType[] propertyArray) {
        check_orphaned();
        // Replaces all existing property children with the array's elements, in array order.
        arraySetterHelper(propertyArray, ConnectionFactoryPropertiesTypeImpl.PROPERTY$0);
    }
    
    /**
     * Sets ith "property" element
     */
    public void setPropertyArray(final int i, final PropertyType property) {
        // Kind 2 is the XMLBeans array-item setter mode, so the child already at position i is
        // overwritten.
        generatedSetterHelperImpl(property, ConnectionFactoryPropertiesTypeImpl.PROPERTY$0, i, (short)2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "property" element
     */
    public PropertyType insertNewProperty(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            PropertyType target = null;
            // The new empty child lands at position i and later children shift up by one; the
            // caller fills it through the returned object.
            target = (PropertyType)get_store().insert_element_user(ConnectionFactoryPropertiesTypeImpl.PROPERTY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "property" element
     */
    public PropertyType addNewProperty() {
        synchronized (monitor()) {
            check_orphaned();
            PropertyType target = null;
            target = (PropertyType)get_store().add_element_user(ConnectionFactoryPropertiesTypeImpl.PROPERTY$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "property" element
     */
    public void removeProperty(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Children after position i shift down by one, so indexes saved by callers go stale.
            get_store().remove_element(ConnectionFactoryPropertiesTypeImpl.PROPERTY$0, i);
        }
    }
    /**
     * Single lookup key for every property child; all methods above pass this name to the store.
     */
    private static final QName PROPERTY$0 = new QName("http://www.bea.com/wli/sb/transports/jca", "property");
}
