/*
 * XML Type:  DerivedCacheDiagnosticsType
 * Namespace: http://www.bea.com/wli/config/xmltypes
 * Java type: com.bea.wli.config.xmltypes.DerivedCacheDiagnosticsType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.config.xmltypes.impl;
/**
 * An XML DerivedCacheDiagnosticsType(@http://www.bea.com/wli/config/xmltypes).
 *
 * This is a complex type.
 */
public class DerivedCacheDiagnosticsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.config.xmltypes.DerivedCacheDiagnosticsType
{
    private static final long serialVersionUID = 1L;
    
    public DerivedCacheDiagnosticsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the child elements, all in one namespace. Every accessor below finds its
     * child in the backing store by one of these names, so each name must match the schema
     * exactly; a mismatch would make the getter fall back to its default and the setter add an
     * element the schema does not expect.
     */
    private static final javax.xml.namespace.QName CACHETYPE$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/xmltypes", "cacheType");
    private static final javax.xml.namespace.QName CONFIGUREDENTRIES$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/xmltypes", "configuredEntries");
    private static final javax.xml.namespace.QName CACHEENTRIESINUSE$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/xmltypes", "cacheEntriesInUse");
    private static final javax.xml.namespace.QName TOTALHITS$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/xmltypes", "totalHits");
    private static final javax.xml.namespace.QName TOTALMISSES$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/xmltypes", "totalMisses");
    private static final javax.xml.namespace.QName HITRATIO$10 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/xmltypes", "hitRatio");
    private static final javax.xml.namespace.QName CACHEENTRIES$12 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/xmltypes", "cacheEntries");
    
    
    /**
     * Gets the "cacheType" element
     */
    public java.lang.String getCacheType()
    {
        // Every accessor holds the object's monitor for the whole find-then-read or
        // find-then-write sequence, so other threads using the same document never see a half-done
        // update between the lookup and the value access.
        synchronized (monitor())
        {
            // Fails before the store is used if this object has been detached from its document,
            // so a stale reference cannot read from or write to a store it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first cacheType child; the store returns null instead of throwing
            // when there is none, which is why the null check follows.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CACHETYPE$0, 0);
            if (target == null)
            {
                // An absent element reads as null, so "not set" can be told apart from an element
                // holding an empty string.
                return null;
            }
            // Returns the element's text content as a plain Java string.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "cacheType" element
     */
    public org.apache.xmlbeans.XmlString xgetCacheType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the typed node held in the store, or null when the element is absent, so a
            // caller can check presence or work with the schema-typed value directly.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CACHETYPE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "cacheType" element
     */
    public void setCacheType(java.lang.String cacheType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps at most one cacheType child: an existing element is overwritten
            // in place, and a new one is appended only when none is found.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CACHETYPE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CACHETYPE$0);
            }
            target.setStringValue(cacheType);
        }
    }
    
    /**
     * Sets (as xml) the "cacheType" element
     */
    public void xsetCacheType(org.apache.xmlbeans.XmlString cacheType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CACHETYPE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CACHETYPE$0);
            }
            // Copies the given XmlString's value into the stored node; the argument object itself
            // is not attached to the document.
            target.set(cacheType);
        }
    }
    
    /**
     * Gets the "configuredEntries" element
     */
    public int getConfiguredEntries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same find-or-default pattern as getCacheType, but for an int.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIGUREDENTRIES$2, 0);
            if (target == null)
            {
                // An absent element reads as 0, the same as an explicit 0; to tell them apart,
                // call xgetConfiguredEntries and check for null.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "configuredEntries" element
     */
    public org.apache.xmlbeans.XmlInt xgetConfiguredEntries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(CONFIGUREDENTRIES$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "configuredEntries" element
     */
    public void setConfiguredEntries(int configuredEntries)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: a second call overwrites the first value rather than adding a second
            // configuredEntries element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIGUREDENTRIES$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONFIGUREDENTRIES$2);
            }
            // Stores the int as the element's text, so 25 is kept as "25".
            target.setIntValue(configuredEntries);
        }
    }
    
    /**
     * Sets (as xml) the "configuredEntries" element
     */
    public void xsetConfiguredEntries(org.apache.xmlbeans.XmlInt configuredEntries)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Finds the existing configuredEntries node, or appends one if none exists, then
            // copies the XmlInt value into it.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(CONFIGUREDENTRIES$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(CONFIGUREDENTRIES$2);
            }
            target.set(configuredEntries);
        }
    }
    
    /**
     * Gets the "cacheEntriesInUse" element
     */
    public int getCacheEntriesInUse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CACHEENTRIESINUSE$4, 0);
            if (target == null)
            {
                // A missing cacheEntriesInUse also reads as 0, which is indistinguishable from an
                // empty cache unless xgetCacheEntriesInUse is checked for null.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "cacheEntriesInUse" element
     */
    public org.apache.xmlbeans.XmlInt xgetCacheEntriesInUse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(CACHEENTRIESINUSE$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "cacheEntriesInUse" element
     */
    public void setCacheEntriesInUse(int cacheEntriesInUse)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps a single cacheEntriesInUse child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CACHEENTRIESINUSE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CACHEENTRIESINUSE$4);
            }
            target.setIntValue(cacheEntriesInUse);
        }
    }
    
    /**
     * Sets (as xml) the "cacheEntriesInUse" element
     */
    public void xsetCacheEntriesInUse(org.apache.xmlbeans.XmlInt cacheEntriesInUse)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Same find-or-create as the plain setter, but the value is copied from a schema-typed
            // XmlInt.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(CACHEENTRIESINUSE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(CACHEENTRIESINUSE$4);
            }
            target.set(cacheEntriesInUse);
        }
    }
    
    /**
     * Gets the "totalHits" element
     */
    public long getTotalHits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // totalHits and totalMisses are read and written as long values, unlike the int-typed
            // entry counts above.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOTALHITS$6, 0);
            if (target == null)
            {
                // An absent totalHits reads as 0L.
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "totalHits" element
     */
    public org.apache.xmlbeans.XmlLong xgetTotalHits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(TOTALHITS$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "totalHits" element
     */
    public void setTotalHits(long totalHits)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOTALHITS$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOTALHITS$6);
            }
            // Writes the long as the element's text; a value above the int range, such as
            // 3000000000, is kept intact because no int conversion happens.
            target.setLongValue(totalHits);
        }
    }
    
    /**
     * Sets (as xml) the "totalHits" element
     */
    public void xsetTotalHits(org.apache.xmlbeans.XmlLong totalHits)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            // Reuses the existing totalHits node when there is one, otherwise appends a new node
            // before copying the XmlLong in.
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(TOTALHITS$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(TOTALHITS$6);
            }
            target.set(totalHits);
        }
    }
    
    /**
     * Gets the "totalMisses" element
     */
    public long getTotalMisses()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOTALMISSES$8, 0);
            if (target == null)
            {
                // An absent totalMisses reads as 0L, the same as a recorded zero.
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "totalMisses" element
     */
    public org.apache.xmlbeans.XmlLong xgetTotalMisses()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(TOTALMISSES$8, 0);
            return target;
        }
    }
    
    /**
     * Sets the "totalMisses" element
     */
    public void setTotalMisses(long totalMisses)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOTALMISSES$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOTALMISSES$8);
            }
            // Overwrites any earlier totalMisses value; only one such element is ever created by
            // this setter.
            target.setLongValue(totalMisses);
        }
    }
    
    /**
     * Sets (as xml) the "totalMisses" element
     */
    public void xsetTotalMisses(org.apache.xmlbeans.XmlLong totalMisses)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(TOTALMISSES$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(TOTALMISSES$8);
            }
            target.set(totalMisses);
        }
    }
    
    /**
     * Gets the "hitRatio" element
     */
    public double getHitRatio()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HITRATIO$10, 0);
            if (target == null)
            {
                // An absent hitRatio reads as 0.0. The ratio is only stored here, never computed:
                // setting totalHits to 30 and totalMisses to 10 leaves hitRatio unchanged until
                // setHitRatio is called, for example with 0.75.
                return 0.0;
            }
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gets (as xml) the "hitRatio" element
     */
    public org.apache.xmlbeans.XmlDouble xgetHitRatio()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(HITRATIO$10, 0);
            return target;
        }
    }
    
    /**
     * Sets the "hitRatio" element
     */
    public void setHitRatio(double hitRatio)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HITRATIO$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HITRATIO$10);
            }
            // Stores the double as element text; nothing here checks that it lies between 0 and 1.
            target.setDoubleValue(hitRatio);
        }
    }
    
    /**
     * Sets (as xml) the "hitRatio" element
     */
    public void xsetHitRatio(org.apache.xmlbeans.XmlDouble hitRatio)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            // Reuses or creates the single hitRatio node, then copies the XmlDouble value into it.
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(HITRATIO$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDouble)get_store().add_element_user(HITRATIO$10);
            }
            target.set(hitRatio);
        }
    }
    
    /**
     * Gets the "cacheEntries" element
     */
    public com.bea.wli.config.xmltypes.DerivedCacheEntriesDiagnosticsType getCacheEntries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.DerivedCacheEntriesDiagnosticsType target = null;
            // cacheEntries is a nested complex element, so the store node itself is returned as
            // the typed object, not a converted copy of its text.
            target = (com.bea.wli.config.xmltypes.DerivedCacheEntriesDiagnosticsType)get_store().find_element_user(CACHEENTRIES$12, 0);
            if (target == null)
            {
                // Null means the cacheEntries child is absent; isSetCacheEntries gives the same
                // answer without fetching the node.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "cacheEntries" element
     */
    public boolean isSetCacheEntries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one cacheEntries child exists. Unlike the scalar getters, this
            // reports presence without substituting a default value.
            return get_store().count_elements(CACHEENTRIES$12) != 0;
        }
    }
    
    /**
     * Sets the "cacheEntries" element
     */
    public void setCacheEntries(com.bea.wli.config.xmltypes.DerivedCacheEntriesDiagnosticsType cacheEntries)
    {
        // Delegates to the base-class helper in singleton mode, which replaces the one
        // cacheEntries child with the given value's content, or creates the child first when there
        // is none.
        generatedSetterHelperImpl(cacheEntries, CACHEENTRIES$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "cacheEntries" element
     */
    public com.bea.wli.config.xmltypes.DerivedCacheEntriesDiagnosticsType addNewCacheEntries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.DerivedCacheEntriesDiagnosticsType target = null;
            // Appends unconditionally without looking for an existing child, so call it only when
            // isSetCacheEntries is false, or after unsetCacheEntries; the returned node starts
            // empty and is filled by the caller.
            target = (com.bea.wli.config.xmltypes.DerivedCacheEntriesDiagnosticsType)get_store().add_element_user(CACHEENTRIES$12);
            return target;
        }
    }
    
    /**
     * Unsets the "cacheEntries" element
     */
    public void unsetCacheEntries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first cacheEntries child; afterwards getCacheEntries returns null and
            // isSetCacheEntries returns false.
            get_store().remove_element(CACHEENTRIES$12, 0);
        }
    }
}
