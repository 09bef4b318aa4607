package com.bea.wli.cache.internal;

import com.bea.wli.cache.Cache;
import com.bea.wli.cache.CacheException;
import com.bea.wli.cache.CacheFactory;
import com.bea.wli.cache.interceptor.db.DbHelper;
import com.bea.wli.management.configuration.CacheConfig;
import com.bea.wli.management.runtime.CacheObject;
import com.bea.wli.management.runtime.CacheRuntimeMBean;

import java.sql.SQLException;

import javax.management.MBeanException;

import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;

/**
 * Runtime MBean offering management operations on a named cache's in-memory entries and on its
 * persistent store. Each operation looks up the cache configuration by name.
 */
public class CacheRuntimeMBeanImpl extends RuntimeMBeanDelegate implements CacheRuntimeMBean {
	
    public CacheRuntimeMBeanImpl(String name) throws ManagementException {
        super(name);
    }
	
	/**
	 * This method adds an entry into the cache if it exists. Otherwise, if data
	 * persistency is enabled, the data is added into the persistent store.
	 * @param key
	 * @param value
	 * @param cacheName
	 * @throws MBeanException
	 */
	public void addCacheEntry(String key,String value,String cacheName) throws MBeanException
	{

		// This is null unless the cache already exists, in which case the value goes only to the
		// persistent store.
		Cache cache=getCache(cacheName);
		if (cache!=null)
		{
			try
			{
				cache.add(key,value);
			}
			catch(CacheException ce)
			{
				// A failed add, such as a live duplicate key, is only printed and is not passed to
				// the caller.
				ce.printStackTrace();
			}
		}

		else
		{
			// Insert entry to persistent store if persistency is enabled
			CacheConfig cacheConfig=(CacheConfigManager.getCacheConfig(cacheName));
			
			// Without a configuration nothing is written.
			if(cacheConfig!=null)
			{	
				DbHelper dbHelper =DbHelper.getDbHelperInstance();
				try 
				{
					// The store takes an absolute expiry time: a ttl of 3600000 added at time T is
					// stored as T + 3600000.
					dbHelper.add(cacheName,key,value,cacheConfig.getTtl()+System.currentTimeMillis(),cacheConfig.getDbTableName());
				} 
				catch (SQLException e)
				{
					throw new MBeanException(e);
				}
				
			}
		}

	}

	/**
	 * deletes cache entry
	 * @param key
	 * @param cacheName
	 */
	public void deleteCacheEntry(String key,String cacheName) throws MBeanException
	{	
		Cache cache=getCache(cacheName);
		if(cache!=null)
		{
			try 
			{
				// This removes the in-memory copy only. The store row is deleted below, whether or
				// not the cache is loaded.
				cache.delete(key,false);
			} 
			catch (CacheException ce)
			{
				ce.printStackTrace();
			}
		}

		// Delete entry from persistent store if persistency is enabled
		
		CacheConfig cacheConfig=(CacheConfigManager.getCacheConfig(cacheName));
		if(cacheConfig!=null)
		{	
			DbHelper dbHelper =DbHelper.getDbHelperInstance();
			try 
			{
                dbHelper.delete(cacheName,key,cacheConfig.getDbTableName());
			} 
			catch (SQLException e)
			{
				throw new MBeanException(e);
			}
		}

	}

	/**
	 * purges complete data of the cache from the persistent store
	 * @param cacheName
	 * @throws MBeanException
	 */
	 public void purgeData(String cacheName) throws MBeanException
  {
		// Only the persistent store is purged. A loaded cache keeps its in-memory entries.
		CacheConfig cacheConfig=(CacheConfigManager.getCacheConfig(cacheName));
		if(cacheConfig!=null)
		{	
			DbHelper dbHelper =DbHelper.getDbHelperInstance();
			try 
			{
                dbHelper.purgeDbData(cacheName,cacheConfig.getDbTableName());
			} 
			catch (SQLException e)
			{
				throw new MBeanException(e);
			}
			
		}
	}

	/**
	 * takes in the cacheName and returns the reference to the passed cacheName .
	 * If cache is not found null is returned .
	 * @param cacheName
	 * @return the cache, or null
	 */
	private Cache getCache(String cacheName)
	{
		Cache cache=null;
		
		// createCache is called only for names that isExists reports, so an unknown name yields
		// null.
		if(CacheFactory.isExists(cacheName))
			cache=CacheFactory.createCache(cacheName);
		
		return cache;
	}

	/**
	 * Deletes all expired entries of the cache from the persistent store.
	 * @param cacheName
	 */
	public void purgeExpiredData(String cacheName) throws MBeanException
	{
		CacheConfig cacheConfig=(CacheConfigManager.getCacheConfig(cacheName));
		if(cacheConfig!=null)
		{	
			DbHelper dbHelper = DbHelper.getDbHelperInstance();
			try 
			{
                dbHelper.purgeExpiredDbData(cacheName,cacheConfig.getDbTableName());
			} 
			catch (SQLException e) 
			{
				throw new MBeanException(e);
			}
		}
	}
	
	/**
	 * checks whether key exists in database
	 */
	public boolean keyExists(String cacheName,String key) throws MBeanException
	{
		// This checks the store only. With no configuration the answer is false.
		boolean isKeyExists=false;
		CacheConfig cacheConfig=(CacheConfigManager.getCacheConfig(cacheName));
		if(cacheConfig!=null)
		{	
			DbHelper dbHelper = DbHelper.getDbHelperInstance();
			try 
			{
				isKeyExists= dbHelper.isKeyExists(cacheName,key,cacheConfig.getDbTableName());
			} 
			catch (SQLException e) 
			{
				throw new MBeanException(e);
			}
		}
		
		return isKeyExists;

	}
	
	/** 
	 * returns the key/value pairs of the cache from the persistent store,
	 * or null if the cache has no configuration.
	 * @throws MBeanException 
	 */
	public CacheObject[] doGetKeyValue(String cacheName) throws MBeanException
	{
		DbHelper dbHelper = DbHelper.getDbHelperInstance();
		CacheConfig cacheConfig=(CacheConfigManager.getCacheConfig(cacheName));
		CacheObject cacheObject[]=null;
		if(cacheConfig!=null)
		{
			try 
			{
				cacheObject=dbHelper.getKeyValue(cacheName,cacheConfig.getDbTableName());
			} 
			catch (SQLException sqle) 
			{
				throw new MBeanException(sqle);
			}
		}
		
		return cacheObject;
	}
	
	/**
	 * Registers the singleton instance of the MBean
	 */
	public static void registerCacheRuntimeMBean() throws ManagementException {
		
		// The instance is not kept. Registration is left to the RuntimeMBeanDelegate constructor.
		new CacheRuntimeMBeanImpl("CacheRuntimeMBean");
		
	}

	
}
