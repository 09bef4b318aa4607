/*
 * Holds the table's "entry" children, each a ManagedServerDestinationEntryType, as an ordered list
 * in the XmlBeans store. Most methods confirm that this object is still attached and lock the
 * document monitor, and every position counts only entry elements. Whole-array and per-index
 * writes go through inherited helpers, while insert and add hand back the new, empty live entry.
 */
package com.bea.wli.sb.transports.jms.impl;

import com.bea.wli.sb.transports.jms.JMSManagedServerDestinationTableType;
import com.bea.wli.sb.transports.jms.ManagedServerDestinationEntryType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML JMSManagedServerDestinationTableType(@http://www.bea.com/wli/sb/transports/jms).
 *
 * This is a complex type.
 */
public class JMSManagedServerDestinationTableTypeImpl extends XmlComplexContentImpl implements JMSManagedServerDestinationTableType
{
    /**
     * Fixed serial version for serialization compatibility.
     */
    private static final long serialVersionUID = 1L;
    
    public JMSManagedServerDestinationTableTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used for every entry lookup, count, insert and removal in this class.
     */
    private static final QName ENTRY_QNAME = new QName("http://www.bea.com/wli/sb/transports/jms", "entry");
    
    /**
     * Gets array of all "entry" elements
     */
    public ManagedServerDestinationEntryType[] getEntryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The store collects every entry in document order, and the list is then copied into a
            // typed array. The array is a snapshot: with two entries it has length 2 and stays
            // that length even if entries are added later, while the elements themselves remain
            // live.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ENTRY_QNAME, targetList);
            ManagedServerDestinationEntryType[] result = new ManagedServerDestinationEntryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "entry" element
     */
    public ManagedServerDestinationEntryType getEntryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedServerDestinationEntryType target = null;
            // The store gives null for a position past the last entry, for example index 2 when
            // only two exist, and that case is reported as IndexOutOfBoundsException.
            target = (ManagedServerDestinationEntryType)get_store().find_element_user(ENTRY_QNAME, i);
            if (target == null)
            {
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
            // Counts only entry elements, so valid positions for the index methods are 0 up to
            // this count minus one.
            return get_store().count_elements(ENTRY_QNAME);
        }
    }
    
    /**
     * Sets array of all "entry" element
     */
    public void setEntryArray(ManagedServerDestinationEntryType[] entryArray)
    {
        // Confirms attachment before the helper swaps the full entry list for the given array's
        // contents.
        check_orphaned();
        arraySetterHelper(entryArray, ENTRY_QNAME);
    }
    
    /**
     * Sets ith "entry" element
     */
    public void setEntryArray(int i, ManagedServerDestinationEntryType entry)
    {
        // Mode 2 expects an entry already present at i and overwrites it rather than adding a new
        // one.
        generatedSetterHelperImpl(entry, ENTRY_QNAME, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "entry" element
     */
    public ManagedServerDestinationEntryType insertNewEntry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedServerDestinationEntryType target = null;
            // The inserted entry sits at index i, and every entry previously at i or beyond shifts
            // up by one.
            target = (ManagedServerDestinationEntryType)get_store().insert_element_user(ENTRY_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "entry" element
     */
    public ManagedServerDestinationEntryType addNewEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedServerDestinationEntryType target = null;
            // The new entry becomes the last one, so its index is the count taken just before this
            // call.
            target = (ManagedServerDestinationEntryType)get_store().add_element_user(ENTRY_QNAME);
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
            // Later entries shift down by one, so when removing several, go from the highest index
            // to the lowest to avoid skipping any.
            get_store().remove_element(ENTRY_QNAME, i);
        }
    }
}
