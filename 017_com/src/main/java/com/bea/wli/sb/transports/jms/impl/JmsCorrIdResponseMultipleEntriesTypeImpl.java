/*
 * Reads and edits the repeated "entry" child elements of an XMLBeans complex value, each typed as
 * JmsOutboundCorrIdResponsePropsEntryType. Every accessor works on the backing store returned by
 * get_store() and finds elements by the single ENTRY$0 name. Most accessors hold the monitor()
 * lock and call check_orphaned first. Indexes are zero-based positions among the entry elements
 * only, so inserting or removing an entry shifts the positions of the entries after it.
 */
package com.bea.wli.sb.transports.jms.impl;

import com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType;
import com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of {@link JmsCorrIdResponseMultipleEntriesType}.
 *
 * This is a complex type.
 */
public class JmsCorrIdResponseMultipleEntriesTypeImpl extends XmlComplexContentImpl implements JmsCorrIdResponseMultipleEntriesType
{
    private static final long serialVersionUID = 1L;
    
    public JmsCorrIdResponseMultipleEntriesTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used by every accessor; lookups match the namespace URI and local name
     * exactly, so an element spelled differently in the XML is not seen as an entry.
     */
    private static final QName ENTRY$0 = 
        new QName("http://www.bea.com/wli/sb/transports/jms", "entry");
    
    
    /**
     * Gets array of all "entry" elements
     */
    public JmsOutboundCorrIdResponsePropsEntryType[] getEntryArray()
    {
        // Holding the shared monitor keeps the count used to size the array and the collected
        // elements consistent with each other.
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(ENTRY$0, targetList);
            JmsOutboundCorrIdResponsePropsEntryType[] result = new JmsOutboundCorrIdResponsePropsEntryType[targetList.size()];
            // The array is a fresh snapshot, so replacing or reordering its slots leaves the
            // document untouched, and no entries yield a zero-length array rather than null.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "entry" element
     */
    public JmsOutboundCorrIdResponsePropsEntryType getEntryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JmsOutboundCorrIdResponsePropsEntryType target = null;
            target = (JmsOutboundCorrIdResponsePropsEntryType)get_store().find_element_user(ENTRY$0, i);
            // The store gives null for a position with no entry, and that becomes an exception
            // here; with two entries, index 2 throws.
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
            return get_store().count_elements(ENTRY$0);
        }
    }
    
    /**
     * Sets array of all "entry" element
     */
    public void setEntryArray(JmsOutboundCorrIdResponsePropsEntryType[] entryArray)
    {
        check_orphaned();
        // Makes the document's entries match the given array through the base-class array helper.
        arraySetterHelper(entryArray, ENTRY$0);
    }
    
    /**
     * Sets ith "entry" element
     */
    public void setEntryArray(int i, JmsOutboundCorrIdResponsePropsEntryType entry)
    {
        // The ARRAYITEM kind aims the base-class helper at the existing entry at index i rather
        // than appending a new one.
        generatedSetterHelperImpl(entry, ENTRY$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "entry" element
     */
    public JmsOutboundCorrIdResponsePropsEntryType insertNewEntry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JmsOutboundCorrIdResponsePropsEntryType target = null;
            // Inserting at i moves the entry previously at i to i+1; with three entries,
            // insertNewEntry(1) leaves four, and the new empty one is second.
            target = (JmsOutboundCorrIdResponsePropsEntryType)get_store().insert_element_user(ENTRY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "entry" element
     */
    public JmsOutboundCorrIdResponsePropsEntryType addNewEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JmsOutboundCorrIdResponsePropsEntryType target = null;
            // The new empty entry always goes after every existing entry, so its index equals the
            // count before the call.
            target = (JmsOutboundCorrIdResponsePropsEntryType)get_store().add_element_user(ENTRY$0);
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
            // Later entries shift down by one, so removing several by ascending index skips
            // elements; going from the highest index down avoids that.
            get_store().remove_element(ENTRY$0, i);
        }
    }
}
