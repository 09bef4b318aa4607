/*
 * An XML document type.
 * Localname: resource-manifest
 * Namespace: http://www.bea.com/wli/sb/resources/manifest
 * Java type: com.bea.wli.sb.resources.manifest.ResourceManifestDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.resources.manifest.impl;
/**
 * A document containing one resource-manifest(@http://www.bea.com/wli/sb/resources/manifest) element.
 *
 * This is a complex type.
 */
public class ResourceManifestDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.resources.manifest.ResourceManifestDocument
{
    /**
     * Fixed serialization version, so serialized instances stay readable as long as this class's
     * fields are unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type comes from the XMLBeans type system; this object keeps no element data in
     * fields, since every accessor reads and writes through the store returned by get_store().
     */
    public ResourceManifestDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name that every accessor below uses to find, add or replace the root element, so
     * namespace and local name must match the schema exactly or lookups find nothing.
     */
    private static final javax.xml.namespace.QName RESOURCEMANIFEST$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/manifest", "resource-manifest");
    
    
    /**
     * Gets the "resource-manifest" element
     */
    public com.bea.wli.sb.resources.manifest.ResourceManifestDocument.ResourceManifest getResourceManifest()
    {
        // Holds the document's shared monitor so the store is not changed by another thread
        // between the orphan check and the lookup.
        synchronized (monitor())
        {
            // Rejects use of this object once it has been detached from its underlying store.
            check_orphaned();
            com.bea.wli.sb.resources.manifest.ResourceManifestDocument.ResourceManifest target = null;
            // Index 0 selects the first resource-manifest child; a document without one gives
            // null.
            target = (com.bea.wli.sb.resources.manifest.ResourceManifestDocument.ResourceManifest)get_store().find_element_user(RESOURCEMANIFEST$0, 0);
            // A missing root element is reported as null, unlike getEntryArray(int), which throws
            // for a missing entry.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "resource-manifest" element
     */
    public void setResourceManifest(com.bea.wli.sb.resources.manifest.ResourceManifestDocument.ResourceManifest resourceManifest)
    {
        // The singleton kind makes the helper write the element at position 0 and add it when none
        // exists yet; the helper does its own locking and orphan check.
        generatedSetterHelperImpl(resourceManifest, RESOURCEMANIFEST$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "resource-manifest" element
     */
    public com.bea.wli.sb.resources.manifest.ResourceManifestDocument.ResourceManifest addNewResourceManifest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.manifest.ResourceManifestDocument.ResourceManifest target = null;
            // Always appends, so calling this when a root element already exists adds a second
            // one; setResourceManifest is the way to replace it.
            target = (com.bea.wli.sb.resources.manifest.ResourceManifestDocument.ResourceManifest)get_store().add_element_user(RESOURCEMANIFEST$0);
            return target;
        }
    }
    /**
     * An XML resource-manifest(@http://www.bea.com/wli/sb/resources/manifest).
     *
     * This is a complex type.
     */
    public static class ResourceManifestImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.resources.manifest.ResourceManifestDocument.ResourceManifest
    {
        private static final long serialVersionUID = 1L;
        
        public ResourceManifestImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the repeated entry child; every index below counts entry elements only, not
         * other children.
         */
        private static final javax.xml.namespace.QName ENTRY$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/manifest", "entry");
        
        
        /**
         * Gets array of all "entry" elements
         */
        public com.bea.wli.sb.resources.manifest.EntryType[] getEntryArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Matches are gathered in document order, so an empty manifest gives a zero-length
                // array and never null.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(ENTRY$0, targetList);
                // The array is sized from the list so toArray fills it in place and returns the
                // typed array.
                com.bea.wli.sb.resources.manifest.EntryType[] result = new com.bea.wli.sb.resources.manifest.EntryType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "entry" element
         */
        public com.bea.wli.sb.resources.manifest.EntryType getEntryArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.resources.manifest.EntryType target = null;
                // With three entries, valid indexes are 0 to 2, so i = 3 finds nothing.
                target = (com.bea.wli.sb.resources.manifest.EntryType)get_store().find_element_user(ENTRY$0, i);
                if (target == null)
                {
                    // An out-of-range index surfaces as IndexOutOfBoundsException rather than as
                    // null.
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
         * Sets array of all "entry" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setEntryArray(com.bea.wli.sb.resources.manifest.EntryType[] entryArray)
        {
            check_orphaned();
            // The helper makes the entry children match the given array, adding or removing
            // elements where the lengths differ.
            arraySetterHelper(entryArray, ENTRY$0);
        }
        
        /**
         * Sets ith "entry" element
         */
        public void setEntryArray(int i, com.bea.wli.sb.resources.manifest.EntryType entry)
        {
            // With the array-item kind the helper only replaces an existing entry at i; unlike the
            // singleton kind it does not append when i is past the end.
            generatedSetterHelperImpl(entry, ENTRY$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "entry" element
         */
        public com.bea.wli.sb.resources.manifest.EntryType insertNewEntry(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.resources.manifest.EntryType target = null;
                // The new entry goes before the one now at i, and later entries shift up by one:
                // with entries A and B, inserting at 1 gives A, new, B.
                target = (com.bea.wli.sb.resources.manifest.EntryType)get_store().insert_element_user(ENTRY$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "entry" element
         */
        public com.bea.wli.sb.resources.manifest.EntryType addNewEntry()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.resources.manifest.EntryType target = null;
                // The new entry comes after the last one, so sizeOfEntryArray grows by one.
                target = (com.bea.wli.sb.resources.manifest.EntryType)get_store().add_element_user(ENTRY$0);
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
                // Later entries shift down by one, so removing by ascending index in a loop skips
                // every other element.
                get_store().remove_element(ENTRY$0, i);
            }
        }
    }
}
