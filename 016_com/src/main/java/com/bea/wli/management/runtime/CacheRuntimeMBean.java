/*
 * Declares management operations over named caches of string key/value entries: adding and
 * deleting an entry, purging all data or only expired data of one cache, testing whether a key
 * exists, and fetching CacheObject records for a key without naming a cache.
 */
package com.bea.wli.management.runtime;

import javax.management.MBeanException;

import weblogic.management.runtime.RuntimeMBean;

public interface CacheRuntimeMBean extends RuntimeMBean { 
    
    public static final String TYPE = "CacheRuntime";
    
    public void addCacheEntry(final String cacheName, final String key, final String value) 
        throws MBeanException;
    
    public void deleteCacheEntry(final String cacheName, final String key) 
        throws MBeanException;
    
    
    public void purgeData(String cacheName) throws MBeanException;
    
    
    public void purgeExpiredData(String cacheName) throws MBeanException;
    
    public boolean keyExists(final String cacheName, String key) throws MBeanException;
    
    public CacheObject[] doGetKeyValue(final String key) throws MBeanException;
}
