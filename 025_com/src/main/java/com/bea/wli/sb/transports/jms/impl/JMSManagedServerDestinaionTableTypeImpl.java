/*
 * Implements the table type as an ordered list of "entry" child elements, each a
 * ManagedServerDestinaionEntryType held in the XmlBeans store. Most methods check that this object
 * is still attached and run under the document's monitor, and every index counts only entry
 * elements. The whole-array and single-index setters hand their work to inherited helpers, while
 * insert and add return the new, empty live entry for the caller to fill.
 */
package com.bea.wli.sb.transports.jms.impl;

import com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType;
import com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML JMSManagedServerDestinaionTableType(@http://www.bea.com/wli/sb/transports/jms).
 *
 * This is a complex type.
 */
public class JMSManagedServerDestinaionTableTypeImpl extends XmlComplexContentImpl implements JMSManagedServerDestinaionTableType
{
    /**
     * Fixed serial version for serialization compatibility.
     */
    private static final long serialVersionUID = 1L;
    
    public JMSManagedServerDestinaionTableTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Only children whose namespace and local name both match count as entries for every index and
     * count here.
     */
    private static final QName ENTRY_QNAME = new QName("http://www.bea.com/wli/sb/transports/jms", "entry");
    
    /**
     * Gets array of all "entry" elements
     */
    public ManagedServerDestinaionEntryType[] getEntryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The store fills this list in document order, and it is then copied into a typed
            // array, giving a fixed-size snapshot. For example, three entries give an array of
            // length 3; adding a fourth later does not grow that array, though the three objects
            // in it stay live.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ENTRY_QNAME, targetList);
            ManagedServerDestinaionEntryType[] result = new ManagedServerDestinaionEntryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "entry" element
     */
    public ManagedServerDestinaionEntryType getEntryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedServerDestinaionEntryType target = null;
            // The store gives null when fewer than i+1 entries exist, for example i = 3 with three
            // entries, and that case becomes IndexOutOfBoundsException.
            target = (ManagedServerDestinaionEntryType)get_store().find_element_user(ENTRY_QNAME, i);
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
            // This count bounds the index-based methods: valid indexes run from 0 to this value
            // minus one.
            return get_store().count_elements(ENTRY_QNAME);
        }
    }
    
    /**
     * Sets array of all "entry" element
     */
    public void setEntryArray(ManagedServerDestinaionEntryType[] entryArray)
    {
        // Checked before the helper replaces the whole entry list with the contents of the given
        // array.
        check_orphaned();
        arraySetterHelper(entryArray, ENTRY_QNAME);
    }
    
    /**
     * Sets ith "entry" element
     */
    public void setEntryArray(int i, ManagedServerDestinaionEntryType entry)
    {
        // Mode 2 treats i as an existing position, so the helper overwrites the i-th entry rather
        // than adding one.
        generatedSetterHelperImpl(entry, ENTRY_QNAME, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "entry" element
     */
    public ManagedServerDestinaionEntryType insertNewEntry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedServerDestinaionEntryType target = null;
            // The new entry takes position i, and entries that were at i or later move up by one.
            target = (ManagedServerDestinaionEntryType)get_store().insert_element_user(ENTRY_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "entry" element
     */
    public ManagedServerDestinaionEntryType addNewEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedServerDestinaionEntryType target = null;
            // The new entry goes after the current last one, so its index equals the count before
            // the call.
            target = (ManagedServerDestinaionEntryType)get_store().add_element_user(ENTRY_QNAME);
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
            // Entries after i move down by one, so a loop that removes by ascending index skips
            // elements; removing from the highest index down avoids that.
            get_store().remove_element(ENTRY_QNAME, i);
        }
    }
}
