/*
 * XML Type:  DerivedCacheEntriesDiagnosticsType
 * Namespace: http://www.bea.com/wli/config/xmltypes
 * Java type: com.bea.wli.config.xmltypes.DerivedCacheEntriesDiagnosticsType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.config.xmltypes.impl;
/**
 * An XML DerivedCacheEntriesDiagnosticsType(@http://www.bea.com/wli/config/xmltypes).
 *
 * This is a complex type.
 */
public class DerivedCacheEntriesDiagnosticsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.config.xmltypes.DerivedCacheEntriesDiagnosticsType
{
    private static final long serialVersionUID = 1L;
    
    public DerivedCacheEntriesDiagnosticsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The only child name here; cacheEntry may repeat, so every accessor takes or returns a
     * position in document order.
     */
    private static final javax.xml.namespace.QName CACHEENTRY$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/xmltypes", "cacheEntry");
    
    
    /**
     * Gets array of all "cacheEntry" elements
     */
    public com.bea.wli.config.xmltypes.DerivedCacheEntryDiagnosticsType[] getCacheEntryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every cacheEntry node in document order, then copies them into a typed
            // array. With three children the result has length 3; with none it is an empty array,
            // never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(CACHEENTRY$0, targetList);
            com.bea.wli.config.xmltypes.DerivedCacheEntryDiagnosticsType[] result = new com.bea.wli.config.xmltypes.DerivedCacheEntryDiagnosticsType[targetList.size()];
            // The array is new on every call, so resizing or reordering it does not change the
            // document; its elements, however, are the stored nodes.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "cacheEntry" element
     */
    public com.bea.wli.config.xmltypes.DerivedCacheEntryDiagnosticsType getCacheEntryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.DerivedCacheEntryDiagnosticsType target = null;
            // Position i counts only cacheEntry children, starting at 0.
            target = (com.bea.wli.config.xmltypes.DerivedCacheEntryDiagnosticsType)get_store().find_element_user(CACHEENTRY$0, i);
            if (target == null)
            {
                // An out-of-range position throws instead of returning null: with two entries, i =
                // 2 fails here.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "cacheEntry" element
     */
    public int sizeOfCacheEntryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts cacheEntry children only; use this as the bound for the index-based methods.
            return get_store().count_elements(CACHEENTRY$0);
        }
    }
    
    /**
     * Sets array of all "cacheEntry" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setCacheEntryArray(com.bea.wli.config.xmltypes.DerivedCacheEntryDiagnosticsType[] cacheEntryArray)
    {
        check_orphaned();
        // Replaces the whole cacheEntry list with the array's contents, so passing a two-element
        // array when five entries exist leaves exactly two.
        arraySetterHelper(cacheEntryArray, CACHEENTRY$0);
    }
    
    /**
     * Sets ith "cacheEntry" element
     */
    public void setCacheEntryArray(int i, com.bea.wli.config.xmltypes.DerivedCacheEntryDiagnosticsType cacheEntry)
    {
        // Array-item mode replaces the entry already at position i; it does not append, so i must
        // be below sizeOfCacheEntryArray.
        generatedSetterHelperImpl(cacheEntry, CACHEENTRY$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "cacheEntry" element
     */
    public com.bea.wli.config.xmltypes.DerivedCacheEntryDiagnosticsType insertNewCacheEntry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.DerivedCacheEntryDiagnosticsType target = null;
            // Inserts an empty entry at position i and shifts later entries up by one: inserting
            // at 0 when two exist makes the new one index 0 and moves the old ones to 1 and 2.
            target = (com.bea.wli.config.xmltypes.DerivedCacheEntryDiagnosticsType)get_store().insert_element_user(CACHEENTRY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "cacheEntry" element
     */
    public com.bea.wli.config.xmltypes.DerivedCacheEntryDiagnosticsType addNewCacheEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.DerivedCacheEntryDiagnosticsType target = null;
            // Always appends after the last entry, so the new node's index equals the size before
            // the call.
            target = (com.bea.wli.config.xmltypes.DerivedCacheEntryDiagnosticsType)get_store().add_element_user(CACHEENTRY$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "cacheEntry" element
     */
    public void removeCacheEntry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing position i shifts every later entry down by one, so when deleting several
            // entries in a loop, go from the highest index to the lowest.
            get_store().remove_element(CACHEENTRY$0, i);
        }
    }
}
