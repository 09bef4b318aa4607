/*
 * Exposes an ordered, repeating list of "entry" child elements, each a
 * JmsOutboundMsgIdResponsePropsEntryType, kept in an XMLBeans store. Every accessor finds its
 * children through the single ENTRY$0 name, so reads, inserts and removals all act on the same
 * sequence, and every index is a zero-based position in it. Most methods lock the object's monitor
 * and check that the object is still attached to its document before touching the store.
 */
package com.bea.wli.sb.transports.jms.impl;

import com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType;
import com.bea.wli.sb.transports.jms.JmsOutboundMsgIdResponsePropsEntryType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class JmsMsgIdResponseMultipleEntriesTypeImpl extends XmlComplexContentImpl implements JmsMsgIdResponseMultipleEntriesType {
    private static final long serialVersionUID = 1L;
    
    public JmsMsgIdResponseMultipleEntriesTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Qualified name that selects the list's children; every method below looks elements up by it.
     */
    private static final javax.xml.namespace.QName ENTRY$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "entry");
    
    
    /**
     * Gets array of all "entry" elements
     */
    public JmsOutboundMsgIdResponsePropsEntryType[] getEntryArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Matches are gathered into a list because their count is unknown until the store is
            // scanned, so an element with no entries yields a zero-length array, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ENTRY$0, targetList);
            JmsOutboundMsgIdResponsePropsEntryType[] result = new JmsOutboundMsgIdResponsePropsEntryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "entry" element
     */
    public JmsOutboundMsgIdResponsePropsEntryType getEntryArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            JmsOutboundMsgIdResponsePropsEntryType target = null;
            target = (JmsOutboundMsgIdResponsePropsEntryType) get_store().find_element_user(ENTRY$0, i);
            // A missing position is an error here rather than a null result: with three entries,
            // index 3 finds nothing and throws.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return (JmsOutboundMsgIdResponsePropsEntryType) target;
        }
    }
    
    /**
     * Returns number of "entry" element
     */
    public int sizeOfEntryArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ENTRY$0);
        }
    }
    
    /**
     * Sets array of all "entry" element
     */
    public void setEntryArray(JmsOutboundMsgIdResponsePropsEntryType[] entryArray) {
        check_orphaned();
        // The base-class helper replaces the whole current sequence of entries with the contents
        // of the given array.
        arraySetterHelper(entryArray, ENTRY$0);
    }
    
    /**
     * Sets ith "entry" element
     */
    public void setEntryArray(int i, JmsOutboundMsgIdResponsePropsEntryType entry) {
        // Array-item mode writes into the element already at position i instead of appending a new
        // one.
        generatedSetterHelperImpl(entry, ENTRY$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "entry" element
     */
    public JmsOutboundMsgIdResponsePropsEntryType insertNewEntry(int i) {
        synchronized (monitor()) {
            check_orphaned();
            JmsOutboundMsgIdResponsePropsEntryType target = null;
            // The entry at i and all later ones shift one place toward the end; the empty element
            // returned is live, so filling it in edits this document.
            target = (JmsOutboundMsgIdResponsePropsEntryType) get_store().insert_element_user(ENTRY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "entry" element
     */
    public JmsOutboundMsgIdResponsePropsEntryType addNewEntry() {
        synchronized (monitor()) {
            check_orphaned();
            JmsOutboundMsgIdResponsePropsEntryType target = null;
            // The new entry goes after the current last one, so with two entries it lands at index
            // 2.
            target = (JmsOutboundMsgIdResponsePropsEntryType) get_store().add_element_user(ENTRY$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "entry" element
     */
    public void removeEntry(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later entries move down by one, so any index held from before this call now points
            // at a different element.
            get_store().remove_element(ENTRY$0, i);
        }
    }
}
