/*
 * Backs a document whose root is a Cache element, and also that element's list of
 * CacheConfiguration children, on the XMLBeans store. The outer class reaches the root through
 * find_element_user at index 0 or add_element_user. The nested CacheImpl reads and edits its
 * children by position under one QName. Each method locks monitor() and calls check_orphaned()
 * before any store access, as in CacheConfigurationImpl. Children come back typed as the
 * CacheConfiguration interface, and each returned object stands for its element in the store.
 */
package com.bea.wli.management.cacheconfig.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * A document containing one Cache(@http://www.bea.com/wli/management/cacheconfig) element.
 *
 * This is a complex type.
 */
public class CacheDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.management.cacheconfig.CacheDocument
{
    public CacheDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The element name is qualified by the cacheconfig namespace, unlike the unqualified
     * attributes in CacheConfigurationImpl; a root element with no namespace would not match.
     */
    private static final QName CACHE = new QName("http://www.bea.com/wli/management/cacheconfig", "Cache");
    
    
    /**
     * Gets the "Cache" element
     */
    public com.bea.wli.management.cacheconfig.CacheDocument.Cache getCache()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.management.cacheconfig.CacheDocument.Cache target = null;
            // Only the first Cache element, at index 0, is consulted; an empty document yields
            // null.
            target = (com.bea.wli.management.cacheconfig.CacheDocument.Cache)get_store().find_element_user(CACHE, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Cache" element
     */
    public void setCache(com.bea.wli.management.cacheconfig.CacheDocument.Cache cache)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.management.cacheconfig.CacheDocument.Cache target = null;
            target = (com.bea.wli.management.cacheconfig.CacheDocument.Cache)get_store().find_element_user(CACHE, 0);
            if (target == null)
            {
                // Creates the root only when none exists, so setCache replaces the content of an
                // existing root instead of adding a second one.
                target = (com.bea.wli.management.cacheconfig.CacheDocument.Cache)get_store().add_element_user(CACHE);
            }
            // set copies the content of cache into the stored element; the argument itself is not
            // attached to this document.
            target.set(cache);
        }
    }
    
    /**
     * Appends and returns a new empty "Cache" element
     */
    public com.bea.wli.management.cacheconfig.CacheDocument.Cache addNewCache()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.management.cacheconfig.CacheDocument.Cache target = null;
            // Always appends, even when a Cache element is already present; getCache and setCache
            // keep working on the first one.
            target = (com.bea.wli.management.cacheconfig.CacheDocument.Cache)get_store().add_element_user(CACHE);
            return target;
        }
    }
    /**
     * An XML Cache(@http://www.bea.com/wli/management/cacheconfig).
     *
     * This is a complex type.
     */
    public static class CacheImpl extends XmlComplexContentImpl implements com.bea.wli.management.cacheconfig.CacheDocument.Cache
    {
        public CacheImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Same namespace as the root element; children in another namespace are not counted,
         * listed or removed by these methods.
         */
        private static final QName CACHE_CONFIGURATION = new QName("http://www.bea.com/wli/management/cacheconfig", "CacheConfiguration");
        
        
        /**
         * Gets array of all "CacheConfiguration" elements
         */
        public com.bea.wli.management.cacheconfig.CacheConfiguration[] getCacheConfigurationArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Fills the list in document order; with no matching children the result is a
                // zero-length array, not null.
                get_store().find_all_element_users(CACHE_CONFIGURATION, targetList);
                com.bea.wli.management.cacheconfig.CacheConfiguration[] result = new com.bea.wli.management.cacheconfig.CacheConfiguration[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "CacheConfiguration" element
         */
        public com.bea.wli.management.cacheconfig.CacheConfiguration getCacheConfigurationArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.management.cacheconfig.CacheConfiguration target = null;
                target = (com.bea.wli.management.cacheconfig.CacheConfiguration)get_store().find_element_user(CACHE_CONFIGURATION, i);
                if (target == null)
                {
                    // A null lookup means i is past the end, e.g. i = 2 with two children, and is
                    // reported as IndexOutOfBoundsException.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "CacheConfiguration" element
         */
        public int sizeOfCacheConfigurationArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only children that carry the CacheConfiguration QName.
                return get_store().count_elements(CACHE_CONFIGURATION);
            }
        }
        
        /**
         * Sets array of all "CacheConfiguration" element
         */
        public void setCacheConfigurationArray(com.bea.wli.management.cacheconfig.CacheConfiguration[] cacheConfigurationArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The inherited arraySetterHelper from XmlComplexContentImpl makes the children
                // match the given array as a whole, replacing the existing list.
                arraySetterHelper(cacheConfigurationArray, CACHE_CONFIGURATION);
            }
        }
        
        /**
         * Sets ith "CacheConfiguration" element
         */
        public void setCacheConfigurationArray(int i, com.bea.wli.management.cacheconfig.CacheConfiguration cacheConfiguration)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.management.cacheconfig.CacheConfiguration target = null;
                target = (com.bea.wli.management.cacheconfig.CacheConfiguration)get_store().find_element_user(CACHE_CONFIGURATION, i);
                if (target == null)
                {
                    // Only replaces an existing child; to grow the list, use
                    // addNewCacheConfiguration or insertNewCacheConfiguration.
                    throw new IndexOutOfBoundsException();
                }
                // Copies the argument's content into the i-th child, which stays in the same
                // position.
                target.set(cacheConfiguration);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "CacheConfiguration" element
         */
        public com.bea.wli.management.cacheconfig.CacheConfiguration insertNewCacheConfiguration(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.management.cacheconfig.CacheConfiguration target = null;
                // The new empty child takes position i, and the children from i onward move up by
                // one, e.g. inserting at 0 into [a, b] gives [new, a, b].
                target = (com.bea.wli.management.cacheconfig.CacheConfiguration)get_store().insert_element_user(CACHE_CONFIGURATION, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "CacheConfiguration" element
         */
        public com.bea.wli.management.cacheconfig.CacheConfiguration addNewCacheConfiguration()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.management.cacheconfig.CacheConfiguration target = null;
                // Appends after the last existing child, so the new child's index equals the count
                // before the call.
                target = (com.bea.wli.management.cacheconfig.CacheConfiguration)get_store().add_element_user(CACHE_CONFIGURATION);
                return target;
            }
        }
        
        /**
         * Removes the ith "CacheConfiguration" element
         */
        public void removeCacheConfiguration(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later children move down by one, so removing index 0 from [a, b] leaves b at
                // index 0.
                get_store().remove_element(CACHE_CONFIGURATION, i);
            }
        }
    }
}
