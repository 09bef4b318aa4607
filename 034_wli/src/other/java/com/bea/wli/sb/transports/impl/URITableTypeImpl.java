/*
 * Manages the repeated tableElement children of a URI table as an indexed list, supporting read by
 * position, whole-array replacement, insertion, appending and removal. Positions count only
 * tableElement children in document order, so after an insert or remove the later indices shift.
 * Each method locks the monitor and runs the orphan check before any store call.
 */
package com.bea.wli.sb.transports.impl;

import com.bea.wli.sb.transports.URITableElementType;
import com.bea.wli.sb.transports.URITableType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class URITableTypeImpl extends XmlComplexContentImpl implements URITableType {
    
    public URITableTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Namespace-qualified child name shared by every list operation below, so all of them count
     * and index the same elements.
     */
    private static final QName TABLEELEMENT_QNAME = new QName("http://www.bea.com/wli/sb/transports", "tableElement");
    
    public URITableElementType[] getTableElementArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The store fills the list with every matching child in order; the array is sized from
            // it, so an empty table returns a zero-length array, not null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(TABLEELEMENT_QNAME, targetList);
            URITableElementType[] result = new URITableElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    public URITableElementType getTableElementArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            URITableElementType target = null;
            target = (URITableElementType) get_store().find_element_user(TABLEELEMENT_QNAME, i);
            // A null from the store means there is no child at position i; with two elements, i =
            // 2 lands here and throws IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    public int sizeOfTableElementArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts matching children directly in the store instead of building the array.
            return get_store().count_elements(TABLEELEMENT_QNAME);
        }
    }
    
    public void setTableElementArray(URITableElementType[] tableElementArray) {
        synchronized (monitor()) {
            check_orphaned();
            // The whole tableElement sequence is handed to the base class helper in one call
            // rather than set entry by entry.
            arraySetterHelper(tableElementArray, TABLEELEMENT_QNAME);
        }
    }
    
    public void setTableElementArray(int i, URITableElementType tableElement) {
        synchronized (monitor()) {
            check_orphaned();
            URITableElementType target = null;
            target = (URITableElementType) get_store().find_element_user(TABLEELEMENT_QNAME, i);
            // Replacing at a position that holds no element throws instead of growing the list.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(tableElement);
        }
    }
    
    public URITableElementType insertNewTableElement(int i) {
        synchronized (monitor()) {
            check_orphaned();
            URITableElementType target = null;
            // Places a new empty element at position i; with three elements, inserting at 1 moves
            // the old entries at 1 and 2 to positions 2 and 3.
            target = (URITableElementType) get_store().insert_element_user(TABLEELEMENT_QNAME, i);
            return target;
        }
    }
    
    public URITableElementType addNewTableElement() {
        synchronized (monitor()) {
            check_orphaned();
            URITableElementType target = null;
            // Appends after the last tableElement, so the new one's index equals the earlier size.
            target = (URITableElementType) get_store().add_element_user(TABLEELEMENT_QNAME);
            return target;
        }
    }
    
    public void removeTableElement(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later elements move down one position after the removal.
            get_store().remove_element(TABLEELEMENT_QNAME, i);
        }
    }
}
