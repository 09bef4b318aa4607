package com.bea.wli.cache.interceptor;

import com.bea.wli.cache.CacheEntry;

/**
 * InterceptorRequest encapuslates all the required data for the interceptors
 * 
 */
public class InterceptorRequest {
	/**
	 * The cache name
	 */
	public String cacheName;

	/**
	 * The key
	 */
	public String key;

	/**
	 * cacheEntry
	 */
	public CacheEntry cacheEntry;

	public void setCacheEntry(CacheEntry cacheEntry) {
		this.cacheEntry = cacheEntry;
	}

	/**
	 * Boolean flag to denote the interception success or failure.
	 */
	public boolean isSuccess = true;

	/**
	 * The interception type
	 */
	public int interceptType;

	/**
	 * The constructor with the cache name, key, cache entry and interception type
	 * 
	 * @param cacheName
	 * @param key
	 * @param ce
	 * @param interceptType
	 */
	public InterceptorRequest(String cacheName, String key, CacheEntry ce,
			int interceptType) {
		this.cacheName = cacheName;
		this.key = key;
		// ce is null for GET requests. A preprocessor may fill it in through setCacheEntry.
		this.cacheEntry = ce;
		this.interceptType = interceptType;
	}

	/**
	 * The default constructor
	 */
	public InterceptorRequest() {

	}

	/**
	 * The success flag
	 * 
	 * @return Returns true if the cache operation was succesfull
	 */
	public boolean isSuccess() {
		// Starts true. An interceptor that sets it false stops later preprocessors in
		// processCacheRequest and skips all postprocessing.
		return this.isSuccess;
	}

	/**
	 * Sets the status flag after the cache operation
	 * 
	 * @param value
	 *            flag to denote success of failure
	 */
	public void setSuccess(boolean value) {
		this.isSuccess = value;
	}
}
