/*
 * Typed view over an XML element that holds one "version" string and a repeating list of
 * "derivedCache" child elements, with all data kept in the underlying XmlBeans store returned by
 * get_store(). Most accessors lock on monitor() and call check_orphaned() before touching the
 * store, so reads and writes on one document are serialized. Single-value accessors work on the
 * first "version" occurrence (index 0) and create it on first set. List accessors address
 * "derivedCache" occurrences by their position in document order, so an insert or remove shifts
 * the indexes of the elements after it.
 */
package com.bea.wli.config.xmltypes.impl;

/**
 * An XML DerivedCachesDiagnosticsType(@http://www.bea.com/wli/config/xmltypes).
 *
 * This is a complex type.
 */
public class DerivedCachesDiagnosticsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType
{
    private static final long serialVersionUID = 1L;
    
    public DerivedCachesDiagnosticsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The store matches child elements by both namespace and local name, so these QNames must
     * equal the schema's names exactly or every lookup finds nothing.
     */
    private static final javax.xml.namespace.QName VERSION$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/xmltypes", "version");
    private static final javax.xml.namespace.QName DERIVEDCACHE$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/xmltypes", "derivedCache");
    
    
    /**
     * Gets the "version" element
     */
    @Override
    public java.lang.String getVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VERSION$0, 0);
            // A missing "version" element yields null rather than an empty string, so callers can
            // tell absent from empty.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "version" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VERSION$0, 0);
            // Unlike setVersion, this getter never creates the element and returns null when it is
            // absent.
            return target;
        }
    }
    
    /**
     * Sets the "version" element
     */
    @Override
    public void setVersion(java.lang.String version)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VERSION$0, 0);
            // The element is created only on the first set; later calls overwrite that same first
            // occurrence instead of adding another.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VERSION$0);
            }
            target.setStringValue(version);
        }
    }
    
    /**
     * Sets (as xml) the "version" element
     */
    @Override
    public void xsetVersion(org.apache.xmlbeans.XmlString version)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VERSION$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(VERSION$0);
            }
            // set copies the given XmlString's value into the stored element rather than linking
            // the argument object into the tree.
            target.set(version);
        }
    }
    
    /**
     * Gets array of all "derivedCache" elements
     */
    @Override
    public com.bea.wli.config.xmltypes.DerivedCacheDiagnosticsType[] getDerivedCacheArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Matches are gathered in document order into a fresh array, which has length 0, not
            // null, when there are no "derivedCache" elements.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(DERIVEDCACHE$2, targetList);
            com.bea.wli.config.xmltypes.DerivedCacheDiagnosticsType[] result = new com.bea.wli.config.xmltypes.DerivedCacheDiagnosticsType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "derivedCache" element
     */
    @Override
    public com.bea.wli.config.xmltypes.DerivedCacheDiagnosticsType getDerivedCacheArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.DerivedCacheDiagnosticsType target = null;
            // The store returns null when i is past the end, which is turned into
            // IndexOutOfBoundsException; with 2 elements, i = 2 throws.
            target = (com.bea.wli.config.xmltypes.DerivedCacheDiagnosticsType)get_store().find_element_user(DERIVEDCACHE$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "derivedCache" element
     */
    @Override
    public int sizeOfDerivedCacheArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DERIVEDCACHE$2);
        }
    }
    
    /**
     * Sets array of all "derivedCache" element
     */
    @Override
    public void setDerivedCacheArray(com.bea.wli.config.xmltypes.DerivedCacheDiagnosticsType[] derivedCacheArray)
    {
        check_orphaned();
        // The helper makes the stored "derivedCache" elements match the given array, adding or
        // removing elements so the counts agree.
        arraySetterHelper(derivedCacheArray, DERIVEDCACHE$2);
    }
    
    /**
     * Sets ith "derivedCache" element
     */
    @Override
    public void setDerivedCacheArray(int i, com.bea.wli.config.xmltypes.DerivedCacheDiagnosticsType derivedCache)
    {
        // ARRAYITEM makes this overwrite the existing ith element in place rather than insert a
        // new one, so i must already be a valid index.
        generatedSetterHelperImpl(derivedCache, DERIVEDCACHE$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "derivedCache" element
     */
    @Override
    public com.bea.wli.config.xmltypes.DerivedCacheDiagnosticsType insertNewDerivedCache(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.DerivedCacheDiagnosticsType target = null;
            // Elements at i and after move up by one; inserting at 0 into a list of 2 makes the
            // old first element index 1.
            target = (com.bea.wli.config.xmltypes.DerivedCacheDiagnosticsType)get_store().insert_element_user(DERIVEDCACHE$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "derivedCache" element
     */
    @Override
    public com.bea.wli.config.xmltypes.DerivedCacheDiagnosticsType addNewDerivedCache()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.DerivedCacheDiagnosticsType target = null;
            // The new element is appended after all existing ones, so its index equals the count
            // before the call.
            target = (com.bea.wli.config.xmltypes.DerivedCacheDiagnosticsType)get_store().add_element_user(DERIVEDCACHE$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "derivedCache" element
     */
    @Override
    public void removeDerivedCache(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down by one, so removing index 0 of 3 makes the old index 1 the
            // new index 0.
            get_store().remove_element(DERIVEDCACHE$2, i);
        }
    }
}
