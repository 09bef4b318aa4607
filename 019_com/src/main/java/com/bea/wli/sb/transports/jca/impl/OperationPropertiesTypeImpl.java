/*
 * Backs a complex XML type that is a list of operation-properties child elements, each bound as an
 * OperationSpecPropertiesType and all stored in the XMLBeans store under one qualified name.
 * Callers can read the whole list or one position, count, replace, insert, append or remove, and
 * each method except the indexed setter calls check_orphaned() itself before touching the store.
 * All but the two setters take the monitor() lock around their store access; indexes are
 * zero-based positions among these children only.
 */
package com.bea.wli.sb.transports.jca.impl;

import com.bea.wli.sb.transports.jca.OperationPropertiesType;
import com.bea.wli.sb.transports.jca.OperationSpecPropertiesType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML OperationPropertiesType(@http://www.bea.com/wli/sb/transports/jca).
 *
 * This is a complex type.
 */
public class OperationPropertiesTypeImpl extends XmlComplexContentImpl implements OperationPropertiesType {
    private static final long serialVersionUID = 1L;
    
    public OperationPropertiesTypeImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * Gets array of all "operation-properties" elements
     */
    public OperationSpecPropertiesType[] getOperationPropertiesArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Builds a snapshot: later edits to the list do not resize the returned array, though
            // its elements are the live child objects.
            final List targetList = new ArrayList();
            get_store().find_all_element_users(OperationPropertiesTypeImpl.OPERATIONPROPERTIES$0, targetList);
            final OperationSpecPropertiesType[] result = new OperationSpecPropertiesType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "operation-properties" element
     */
    public OperationSpecPropertiesType getOperationPropertiesArray(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            OperationSpecPropertiesType target = null;
            target = (OperationSpecPropertiesType)get_store().find_element_user(OperationPropertiesTypeImpl.OPERATIONPROPERTIES$0, i);
            // A null from the store means i is outside 0 to count minus one, e.g. i = 2 with two
            // children; this is reported as IndexOutOfBoundsException rather than null.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "operation-properties" element
     */
    public int sizeOfOperationPropertiesArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(OperationPropertiesTypeImpl.OPERATIONPROPERTIES$0);
        }
    }
    
    /**
     * Sets array of all "operation-properties" element
     */
    public void setOperationPropertiesArray(final OperationSpecPropertiesType[] operationPropertiesArray) {
        check_orphaned();
        // Replaces the entire child list with the array contents, in array order.
        arraySetterHelper(operationPropertiesArray, OperationPropertiesTypeImpl.OPERATIONPROPERTIES$0);
    }
    
    /**
     * Sets ith "operation-properties" element
     */
    public void setOperationPropertiesArray(final int i, final OperationSpecPropertiesType operationProperties) {
        // Kind 2 is the XMLBeans array-item setter mode: the child at position i is overwritten,
        // not inserted.
        generatedSetterHelperImpl(operationProperties, OperationPropertiesTypeImpl.OPERATIONPROPERTIES$0, i, (short)2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "operation-properties" element
     */
    public OperationSpecPropertiesType insertNewOperationProperties(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            OperationSpecPropertiesType target = null;
            // Children at i and beyond move up one place; the returned empty element is the one
            // now at i.
            target = (OperationSpecPropertiesType)get_store().insert_element_user(OperationPropertiesTypeImpl.OPERATIONPROPERTIES$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "operation-properties" element
     */
    public OperationSpecPropertiesType addNewOperationProperties() {
        synchronized (monitor()) {
            check_orphaned();
            OperationSpecPropertiesType target = null;
            // The new empty element goes after the last existing child, at an index equal to the
            // previous count.
            target = (OperationSpecPropertiesType)get_store().add_element_user(OperationPropertiesTypeImpl.OPERATIONPROPERTIES$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "operation-properties" element
     */
    public void removeOperationProperties(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later children move down one place, so any index a caller saved beyond i now points
            // one element further on.
            get_store().remove_element(OperationPropertiesTypeImpl.OPERATIONPROPERTIES$0, i);
        }
    }
    private static final QName OPERATIONPROPERTIES$0 = new QName("http://www.bea.com/wli/sb/transports/jca", "operation-properties");
}
