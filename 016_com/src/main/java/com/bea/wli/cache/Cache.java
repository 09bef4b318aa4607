package com.bea.wli.cache;

import com.bea.wli.cache.interceptor.Interceptor;

/**
 * Cache is the interface that provides a few methods to operate on cache.
 * <p>
 * Every specific cache implementation should implement this interface, since
 * those methods are very essential.
 */
public interface Cache extends Interceptor {

	/**
	 * Gets the value associated with the key
	 * 
	 * @param key
	 *            The key for the entry
	 * 
	 * @return The Object value associated with the key
	 * 
	 * @throws CacheException
	 *             - if Cache cannot handle the operation or the value
	 */
	public Object get(String key) throws CacheException;

	/**
	 * Delete the key-value pair for the key
	 * 
	 * @param key
	 *            The key for the entry to be deleted
	 * 
	 * @throws CacheException
	 *             If Cache cannot handle this call
	 */
	public void delete(String key) throws CacheException;

	/**
	 * Adds the key and value pair into the cache
	 * 
	 * @param key
	 *            The key for the entry to be added
	 * 
	 * @param value
	 *            The value to be added to the cache
	 * 
	 * @throws CacheException
	 */
	public void add(String key, Object value) throws CacheException;

	/**
	 * Adds the key and value pair into the cache
	 * 
	 * @param key
	 *            The key for the entry to be added
	 * 
	 * @param value
	 *            The value to be added to the cache
	 * 
	 * @param ttl
	 *            The ttl for the entry to be cached. This shall overwrite
	 *            existing ttl.
	 * 
	 * @throws CacheException
	 */
	public void add(String key, Object value, long ttl) throws CacheException;

	/**
	 * Completely remove all cache entries.
	 */
	public void flush();

	/**
	 * Delete the key-value pair for the key
	 * 
	 * @param key
	 *            The key for the entry to be deleted
	 * 
	 * @param fireEvent
	 *            Indicate whether or not to notify listeners
	 * 
	 * @throws CacheException
	 *             If Cache cannot handle this call
	 */
	public void delete(String key, boolean fireEvent) throws CacheException;
}
