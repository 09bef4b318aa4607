/*
 * Backs the CacheConfiguration view of one XML element, and keeps its four attributes in the
 * XMLBeans store rather than in Java fields. Every accessor takes the store lock from monitor()
 * and calls check_orphaned(), then looks the attribute up by its QName. Plain getters turn the
 * attribute text into a Java value, and x-getters return the live XmlObject. Setters find or
 * create the attribute before writing, and the isSet/unset pairs test for it or remove it. An
 * absent attribute reads as null, 0L or 0 rather than failing.
 */
package com.bea.wli.management.cacheconfig.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * An XML CacheConfiguration(@http://www.bea.com/wli/management/cacheconfig).
 *
 * This is a complex type.
 */
public class CacheConfigurationImpl extends XmlComplexContentImpl implements com.bea.wli.management.cacheconfig.CacheConfiguration
{
    /**
     * Takes the SchemaType that the XMLBeans type loader resolves for this element; the store
     * holds all data, so nothing else is initialised here.
     */
    public CacheConfigurationImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These names use the empty namespace URI, which matches unqualified attributes. A name here
     * must match the instance document exactly, or lookups return null and setters add a second,
     * differently named attribute.
     */
    private static final QName CACHE_NAME = new QName("", "cacheName");
    private static final QName TTL = new QName("", "ttl");
    private static final QName MAX_ENTRIES = new QName("", "maxEntries");
    private static final QName DB_TABLE = new QName("", "dbTable");
    
    
    /**
     * Gets the "cacheName" attribute
     */
    public java.lang.String getCacheName()
    {
        // The lock comes from the store, so it is shared by every object over the same document
        // and serialises all reads and writes to it.
        synchronized (monitor())
        {
            // Fails before touching the store if this object has been detached from its document,
            // for example after its element was removed.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CACHE_NAME);
            if (target == null)
            {
                // There is no isSet/unset pair for cacheName, so a null here is the only way a
                // caller sees that the attribute is missing.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "cacheName" attribute
     */
    public XmlString xgetCacheName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(CACHE_NAME);
            // Returns the live attribute object, so changing it edits the document; the result is
            // null when the attribute is absent.
            return target;
        }
    }
    
    /**
     * Sets the "cacheName" attribute
     */
    public void setCacheName(java.lang.String cacheName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CACHE_NAME);
            // Find-or-add keeps a single cacheName attribute: the first call creates it, and later
            // calls overwrite that same one.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(CACHE_NAME);
            }
            target.setStringValue(cacheName);
        }
    }
    
    /**
     * Sets (as xml) the "cacheName" attribute
     */
    public void xsetCacheName(XmlString cacheName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(CACHE_NAME);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(CACHE_NAME);
            }
            // set copies the argument's value into the stored attribute, so the caller's XmlString
            // is not attached to this document.
            target.set(cacheName);
        }
    }
    
    /**
     * Gets the "ttl" attribute
     */
    public long getTtl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TTL);
            if (target == null)
            {
                // An absent ttl reads as 0L, which looks the same as ttl="0"; call isSetTtl first
                // when that difference matters.
                return 0L;
            }
            // Converts the stored text, e.g. ttl="3600" returns 3600L.
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "ttl" attribute
     */
    public XmlLong xgetTtl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_attribute_user(TTL);
            return target;
        }
    }
    
    /**
     * True if has "ttl" attribute
     */
    public boolean isSetTtl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests for presence only; the attribute's value is neither read nor converted.
            return get_store().find_attribute_user(TTL) != null;
        }
    }
    
    /**
     * Sets the "ttl" attribute
     */
    public void setTtl(long ttl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TTL);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(TTL);
            }
            // Writes the number as the attribute's text, e.g. setTtl(60) leaves ttl="60" on the
            // element.
            target.setLongValue(ttl);
        }
    }
    
    /**
     * Sets (as xml) the "ttl" attribute
     */
    public void xsetTtl(XmlLong ttl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_attribute_user(TTL);
            if (target == null)
            {
                target = (XmlLong)get_store().add_attribute_user(TTL);
            }
            target.set(ttl);
        }
    }
    
    /**
     * Unsets the "ttl" attribute
     */
    public void unsetTtl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getTtl returns 0L and isSetTtl returns false until a setter adds the
            // attribute again.
            get_store().remove_attribute(TTL);
        }
    }
    
    /**
     * Gets the "maxEntries" attribute
     */
    public int getMaxEntries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(MAX_ENTRIES);
            if (target == null)
            {
                // Same default rule as ttl: an absent maxEntries reads as 0, so isSetMaxEntries is
                // needed to tell it apart from an explicit zero.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "maxEntries" attribute
     */
    public XmlInt xgetMaxEntries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(MAX_ENTRIES);
            return target;
        }
    }
    
    /**
     * True if has "maxEntries" attribute
     */
    public boolean isSetMaxEntries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(MAX_ENTRIES) != null;
        }
    }
    
    /**
     * Sets the "maxEntries" attribute
     */
    public void setMaxEntries(int maxEntries)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(MAX_ENTRIES);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(MAX_ENTRIES);
            }
            // Reuses the existing maxEntries attribute if there is one, otherwise the one just
            // added, then writes the number as text.
            target.setIntValue(maxEntries);
        }
    }
    
    /**
     * Sets (as xml) the "maxEntries" attribute
     */
    public void xsetMaxEntries(XmlInt maxEntries)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(MAX_ENTRIES);
            if (target == null)
            {
                target = (XmlInt)get_store().add_attribute_user(MAX_ENTRIES);
            }
            target.set(maxEntries);
        }
    }
    
    /**
     * Unsets the "maxEntries" attribute
     */
    public void unsetMaxEntries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Once maxEntries is removed, getMaxEntries falls back to 0 and xgetMaxEntries returns
            // null.
            get_store().remove_attribute(MAX_ENTRIES);
        }
    }
    
    /**
     * Gets the "dbTable" attribute
     */
    public java.lang.String getDbTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(DB_TABLE);
            if (target == null)
            {
                // Unlike cacheName, dbTable also has isSetDbTable and unsetDbTable, so a null here
                // and isSetDbTable() returning false both mean the attribute is absent.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "dbTable" attribute
     */
    public XmlString xgetDbTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(DB_TABLE);
            return target;
        }
    }
    
    /**
     * True if has "dbTable" attribute
     */
    public boolean isSetDbTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(DB_TABLE) != null;
        }
    }
    
    /**
     * Sets the "dbTable" attribute
     */
    public void setDbTable(java.lang.String dbTable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(DB_TABLE);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(DB_TABLE);
            }
            // Find-or-add as for cacheName, so repeated calls overwrite one dbTable attribute.
            target.setStringValue(dbTable);
        }
    }
    
    /**
     * Sets (as xml) the "dbTable" attribute
     */
    public void xsetDbTable(XmlString dbTable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(DB_TABLE);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(DB_TABLE);
            }
            target.set(dbTable);
        }
    }
    
    /**
     * Unsets the "dbTable" attribute
     */
    public void unsetDbTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getDbTable and xgetDbTable both return null.
            get_store().remove_attribute(DB_TABLE);
        }
    }
}
