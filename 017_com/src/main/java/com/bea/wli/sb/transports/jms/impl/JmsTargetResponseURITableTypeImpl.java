/*
 * Typed XMLBeans view of a repeating list of "entry" elements, each read back as a
 * JmsTargetResponseURITableEntryType. The indexed accessors address the i-th "entry" child in
 * document order. The bulk getter copies all current entries into a new array, and the bulk setter
 * replaces them. Most methods lock the document monitor and check that the object is still
 * attached before touching the store; the two setters pass the work to base-class helpers without
 * taking the lock here.
 */
package com.bea.wli.sb.transports.jms.impl;

import com.bea.wli.sb.transports.jms.JmsTargetResponseURITableEntryType;
import com.bea.wli.sb.transports.jms.JmsTargetResponseURITableType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class JmsTargetResponseURITableTypeImpl extends XmlComplexContentImpl implements JmsTargetResponseURITableType {
    private static final long serialVersionUID = 1L;

    public JmsTargetResponseURITableTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    private static final QName ENTRY$0 = 
        new QName("http://www.bea.com/wli/sb/transports/jms", "entry");
    
    /**
     * Gets array of all "entry" elements
     */
    public JmsTargetResponseURITableEntryType[] getEntryArray()
    {
            synchronized (monitor())
            {
                    check_orphaned();
                    // find_all_element_users fills this list in document order; the returned array
                    // is a snapshot, so entries added or removed later do not change its length.
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(ENTRY$0, targetList);
                    JmsTargetResponseURITableEntryType[] result = new JmsTargetResponseURITableEntryType[targetList.size()];
                    targetList.toArray(result);
                    return result;
            }
    }
    
    /**
     * Gets ith "entry" element
     */
    public JmsTargetResponseURITableEntryType getEntryArray(int i)
    {
            synchronized (monitor())
            {
                    check_orphaned();
                    JmsTargetResponseURITableEntryType target = null;
                    target = (JmsTargetResponseURITableEntryType)get_store().find_element_user(ENTRY$0, i);
                    if (target == null)
                    {
                      // An index with no matching entry surfaces as IndexOutOfBoundsException
                      // instead of null.
                      throw new IndexOutOfBoundsException();
                    }
                    return target;
            }
    }
    
    /**
     * Returns number of "entry" element
     */
    public int sizeOfEntryArray()
    {
            synchronized (monitor())
            {
                    check_orphaned();
                    // For example, after two addNewEntry calls on an empty table this returns 2.
                    return get_store().count_elements(ENTRY$0);
            }
    }
    
    /**
     * Sets array of all "entry" element
     */
    public void setEntryArray(JmsTargetResponseURITableEntryType[] entryArray)
    {
            check_orphaned();
            // Replaces the whole set of "entry" children with the given array through the
            // base-class helper.
            arraySetterHelper(entryArray, ENTRY$0);
    }
    
    /**
     * Sets ith "entry" element
     */
    public void setEntryArray(int i, JmsTargetResponseURITableEntryType entry)
    {
            // Replaces the i-th entry with the given one through the base-class helper; the short
            // argument goes to it unchanged.
            generatedSetterHelperImpl(entry, ENTRY$0, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "entry" element
     */
    public JmsTargetResponseURITableEntryType insertNewEntry(int i)
    {
            synchronized (monitor())
            {
                    check_orphaned();
                    JmsTargetResponseURITableEntryType target = null;
                    // Inserts before the current i-th entry, so with entries [a, b],
                    // insertNewEntry(1) gives [a, new, b]; the returned entry has no target or
                    // response-URI until they are set.
                    target = (JmsTargetResponseURITableEntryType)get_store().insert_element_user(ENTRY$0, i);
                    return target;
            }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "entry" element
     */
    public JmsTargetResponseURITableEntryType addNewEntry()
    {
            synchronized (monitor())
            {
                    check_orphaned();
                    JmsTargetResponseURITableEntryType target = null;
                    // Appends after the last entry, so sizeOfEntryArray grows by one, for example
                    // from 2 to 3.
                    target = (JmsTargetResponseURITableEntryType)get_store().add_element_user(ENTRY$0);
                    return target;
            }
    }
    
    /**
     * Removes the ith "entry" element
     */
    public void removeEntry(int i)
    {
            synchronized (monitor())
            {
                    check_orphaned();
                    // Entries after index i move down by one position.
                    get_store().remove_element(ENTRY$0, i);
            }
    }
}
