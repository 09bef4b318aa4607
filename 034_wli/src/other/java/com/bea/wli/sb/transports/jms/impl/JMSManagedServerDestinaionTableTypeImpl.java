/*
 * Holds an ordered, repeating list of entry elements, each a ManagedServerDestinaionEntryType.
 * Every method locks the store's monitor and checks the object is still attached, then hands the
 * call to the store with the entry name and a zero-based index. Reads and replacements by index
 * throw IndexOutOfBoundsException for a missing position, while insertNewEntry and addNewEntry
 * create empty entries that the caller fills through the entry's setters.
 */
package com.bea.wli.sb.transports.jms.impl;

/**
 * An XML JMSManagedServerDestinaionTableType(@http://www.bea.com/wli/sb/transports/jms).
 *
 * This is a complex type.
 */
public class JMSManagedServerDestinaionTableTypeImpl
    extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
    implements com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType
{


    public JMSManagedServerDestinaionTableTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * The one element name this list manages; children with other names are neither counted nor
     * returned.
     */
    private static final javax.xml.namespace.QName ENTRY$0 =
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "entry");


    /**
     * Gets array of all "entry" elements
     */
    public com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType[] getEntryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every entry in document order into a fresh list, so the returned array does
            // not change when entries are later added or removed.
            get_store().find_all_element_users(ENTRY$0, targetList);
            // Sized exactly to the list so toArray fills it in place; with no entries the result
            // is an empty array, never null.
            com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType[] result = new
                com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "entry" element
     */
    public com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType getEntryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType target = null;
            target = (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType) get_store().find_element_user(
                    ENTRY$0, i);
            // The store returns null for a position with no entry, e.g. i = 2 when only indexes 0
            // and 1 exist, and that becomes an exception instead of a null result.
            if (target == null)
            {
                throw new java.lang.IndexOutOfBoundsException();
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
    public void setEntryArray(
        com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType[] entryArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole list so that afterwards it holds as many entries as the array has
            // items.
            arraySetterHelper(entryArray, ENTRY$0);
        }
    }

    /**
     * Sets ith "entry" element
     */
    public void setEntryArray(int i,
                              com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType entry)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType target = null;
            target = (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType) get_store().find_element_user(
                    ENTRY$0, i);
            if (target == null)
            {
                throw new java.lang.IndexOutOfBoundsException();
            }
            // Copies the argument's content into the existing entry at i; the entry count is
            // unchanged.
            target.set(entry);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "entry" element
     */
    public com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType insertNewEntry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType target = null;
            // Inserts at position i and shifts later entries up: with three entries,
            // insertNewEntry(1) moves the old index 1 to index 2.
            target = (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType) get_store().insert_element_user(
                    ENTRY$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "entry" element
     */
    public com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType addNewEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType target = null;
            // Appends at the end, so the new entry's index equals the size before the call.
            target = (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType) get_store().add_element_user(
                    ENTRY$0);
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
            // Entries after i move down one index, so removing several by ascending index skips
            // every other one; remove from the highest index first.
            get_store().remove_element(ENTRY$0, i);
        }
    }
}
