package com.bea.wli.sb.transports.jms.impl;

import com.bea.wli.sb.transports.jms.TargetResponseTableEntryType;
import com.bea.wli.sb.transports.jms.TargetResponseTableType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

/**
 * An XML target response table (@http://www.bea.com/wli/sb/transports/jms).
 *
 * This is a complex type.
 */
public class TargetResponseTableTypeImpl extends XmlComplexContentImpl implements TargetResponseTableType
{
	private static final long serialVersionUID = 1L;

    public TargetResponseTableTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName ENTRY$0 = 
        new QName("http://www.bea.com/wli/sb/transports/jms", "entry");
    
    
    /**
     * Gets array of all "entry" elements
     */
    public TargetResponseTableEntryType[] getEntryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The list is filled in document order; the result is a fresh array, so changing it
            // leaves the document alone, but its entries are live nodes.
            List targetList = new ArrayList();
            get_store().find_all_element_users(ENTRY$0, targetList);
            TargetResponseTableEntryType[] result = new TargetResponseTableEntryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "entry" element
     */
    public TargetResponseTableEntryType getEntryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TargetResponseTableEntryType target = null;
            target = (TargetResponseTableEntryType)get_store().find_element_user(ENTRY$0, i);
            // Null from the store means there is no ith entry; this is surfaced as
            // IndexOutOfBoundsException rather than returned.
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
    public void setEntryArray(TargetResponseTableEntryType[] entryArray)
    {
        // The orphan check runs outside the lock; arraySetterHelper replaces all current entries
        // with the given ones.
        check_orphaned();
        arraySetterHelper(entryArray, ENTRY$0);
    }
    
    /**
     * Sets ith "entry" element
     */
    public void setEntryArray(int i, TargetResponseTableEntryType entry)
    {
        // Replaces the ith entry in place; the entry count doesn't change.
        generatedSetterHelperImpl(entry, ENTRY$0, i, XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "entry" element
     */
    public TargetResponseTableEntryType insertNewEntry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TargetResponseTableEntryType target = null;
            // Later entries shift up: inserting at 1 into [a, b] yields [a, new, b].
            target = (TargetResponseTableEntryType)get_store().insert_element_user(ENTRY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "entry" element
     */
    public TargetResponseTableEntryType addNewEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TargetResponseTableEntryType target = null;
            target = (TargetResponseTableEntryType)get_store().add_element_user(ENTRY$0);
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
            // Entries after i shift down by one, so removing in a loop by ascending index skips
            // elements.
            get_store().remove_element(ENTRY$0, i);
        }
    }
}
