package com.bea.wli.cache;

import com.bea.wli.cache.interceptor.db.DbInterceptor;
import com.bea.wli.cache.interceptor.udp.UdpInterceptor;
import com.bea.wli.cache.internal.CacheConfigManager;
import com.bea.wli.cache.internal.CacheImpl;
import com.bea.wli.management.configuration.CacheConfig;
import com.bea.wlw.runtime.core.util.InternalLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weblogic.jws.util.Logger;

/**
 * CacheFactory that creates the {@link com.bea.wli.cache.Cache} to be used.
 * There should be only one Cache for a given Cache name.
 */

public abstract class CacheFactory {
	private static final Logger log = new InternalLogger(CacheFactory.class
			.getName());

	/**
	 * Returns null when the name has no configuration. Interceptors are registered db first, then
	 * udp.
	 */
	private static Cache getCache(String name) {
		log.debug("getCache");
		Cache cache = null;
		CacheConfig cacheConfig = CacheConfigManager.getCacheConfig(name);
		if ( cacheConfig != null )
		{
			cache = new CacheImpl(name, cacheConfig.getTtl(), cacheConfig.getMaxEntries());
			// Add the db interceptor into the cache
			cache.register(new DbInterceptor(cacheConfig.getDbTableName()));
			
			// Add the udp interceptor into the cache
			cache.register(new UdpInterceptor());
		}
		log.debug("returning from getCache");
		return cache;
	}

	/**
	 * This method is used to get the name of all the caches that have been
	 * created. The caches are returned only if they are in memory.
	 * 
	 * @return String cache name
	 */
	public static String[] getCacheNames() {
		// Lists only caches created through createCache and not removed since. A name whose
		// configuration was missing never appears.
		return (String[]) cacheList.keySet().toArray(new String[cacheList.size()]);
	}

	/**
	 * This method is used to remove a given cache from the list of caches.
	 * 
	 * @param cacheName
	 *            The name of the cache to be removed.
	 */
	public void removeCache(String cacheName) {
		// After removal, the next createCache for this name builds a fresh instance from
		// configuration, with new interceptors.
		synchronized (CacheFactory.class) {
			CacheFactory.cacheList.remove(cacheName);
		}
	}

	/**
	 * CreateCache that returns one Cache instance based on the configuration
	 * for the given name
	 * 
	 * @param name
	 *            the name of the cache
	 * @return cache the Cache that has been created or an existing instance,
	 *         or null if no configuration exists for the name
	 */
	public static synchronized Cache createCache(String name) {
		// Holding the class lock from lookup to put keeps this to one instance per name. A null
		// result is not stored, so each later call retries the configuration lookup.
		Cache cache = (Cache) CacheFactory.cacheList.get(name);
		if (cache == null) 
		{
			cache = getCache(name);
			if (cache != null) {
				CacheFactory.cacheList.put(name, cache);
			}
		}
		return cache;
	}

	/**
	 * This method is to check if a cache already exists
	 * 
	 * @param cacheName
	 *            the name of the cache
	 * @return boolean True -> the cache exists False -> not present
	 */
	public static synchronized boolean isExists(String cacheName) {
		return CacheFactory.cacheList.containsKey(cacheName);
	}

	// preprocessors and postprocessors
	protected abstract List getInterceptorNames();

	// Map of all the caches that have been created
	protected static Map cacheList = new HashMap();
	protected static CacheFactory factory = null;
}
