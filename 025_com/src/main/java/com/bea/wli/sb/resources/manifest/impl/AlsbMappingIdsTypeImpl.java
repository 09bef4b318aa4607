/*
 * XML Type:  alsb-mapping-ids-type
 * Namespace: http://www.bea.com/wli/sb/resources/manifest
 * Java type: com.bea.wli.sb.resources.manifest.AlsbMappingIdsType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.resources.manifest.impl;
/**
 * An XML alsb-mapping-ids-type(@http://www.bea.com/wli/sb/resources/manifest).
 *
 * This is a complex type.
 */
public class AlsbMappingIdsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.resources.manifest.AlsbMappingIdsType
{
    private static final long serialVersionUID = 1L;
    
    public AlsbMappingIdsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the repeated child; every list operation below addresses occurrences of this element
     * by position.
     */
    private static final javax.xml.namespace.QName ALSBMAPPINGID$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/manifest", "alsb-mapping-id");
    
    
    /**
     * Gets array of all "alsb-mapping-id" elements
     */
    public com.bea.wli.sb.resources.manifest.AlsbMappingIdType[] getAlsbMappingIdArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every occurrence in document order into a fresh list, then copies it into a
            // typed array of exactly that size. With no elements the result is an empty array, not
            // null. The entries are live objects, so editing one changes the document, but
            // replacing array slots does not.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ALSBMAPPINGID$0, targetList);
            com.bea.wli.sb.resources.manifest.AlsbMappingIdType[] result = new com.bea.wli.sb.resources.manifest.AlsbMappingIdType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "alsb-mapping-id" element
     */
    public com.bea.wli.sb.resources.manifest.AlsbMappingIdType getAlsbMappingIdArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.manifest.AlsbMappingIdType target = null;
            // A missing index becomes IndexOutOfBoundsException rather than null; with two
            // elements, index 2 throws.
            target = (com.bea.wli.sb.resources.manifest.AlsbMappingIdType)get_store().find_element_user(ALSBMAPPINGID$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "alsb-mapping-id" element
     */
    public int sizeOfAlsbMappingIdArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts occurrences directly in the store, matching the length
            // getAlsbMappingIdArray() would return at that moment.
            return get_store().count_elements(ALSBMAPPINGID$0);
        }
    }
    
    /**
     * Sets array of all "alsb-mapping-id" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setAlsbMappingIdArray(com.bea.wli.sb.resources.manifest.AlsbMappingIdType[] alsbMappingIdArray)
    {
        check_orphaned();
        // Makes the stored sequence match the given array entry by entry, so occurrences beyond
        // the array's length are dropped.
        arraySetterHelper(alsbMappingIdArray, ALSBMAPPINGID$0);
    }
    
    /**
     * Sets ith "alsb-mapping-id" element
     */
    public void setAlsbMappingIdArray(int i, com.bea.wli.sb.resources.manifest.AlsbMappingIdType alsbMappingId)
    {
        // Array-item mode overwrites the occurrence already at index i with the given value; it
        // does not insert a new one.
        generatedSetterHelperImpl(alsbMappingId, ALSBMAPPINGID$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "alsb-mapping-id" element
     */
    public com.bea.wli.sb.resources.manifest.AlsbMappingIdType insertNewAlsbMappingId(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.manifest.AlsbMappingIdType target = null;
            // Inserts a new empty element before the current ith one and shifts it and later ones
            // up by one. For example, inserting at 0 into [a, b] gives [new, a, b].
            target = (com.bea.wli.sb.resources.manifest.AlsbMappingIdType)get_store().insert_element_user(ALSBMAPPINGID$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "alsb-mapping-id" element
     */
    public com.bea.wli.sb.resources.manifest.AlsbMappingIdType addNewAlsbMappingId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.manifest.AlsbMappingIdType target = null;
            // Appends after the last occurrence; with three existing elements the new one gets
            // index 3.
            target = (com.bea.wli.sb.resources.manifest.AlsbMappingIdType)get_store().add_element_user(ALSBMAPPINGID$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "alsb-mapping-id" element
     */
    public void removeAlsbMappingId(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith occurrence and shifts later ones down by one, so any index a caller
            // holds for later elements is off by one afterwards.
            get_store().remove_element(ALSBMAPPINGID$0, i);
        }
    }
}
