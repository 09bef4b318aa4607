package com.bea.wli.cache.interceptor;

import com.bea.wli.cache.CacheInterceptor;

/**
 * The interceptor interface provides two methods register and unregister so
 * that every Cache implementation can implement their interceptors according to
 * their need. This also promotes loosly coupling amongst interceptors.
 * 
 */
public interface Interceptor {
	/**
	 * Register a new interceptor with the interceptor controller
	 * 
	 * @param cacheInterceptor
	 *            - CacheInterceptor to be registered
	 */
	public void register(CacheInterceptor cacheInterceptor);

	/**
	 * Unregister an interceptor from the interceptor controller
	 * 
	 * @param cacheInterceptor
	 *            - CacheInterceptor to be unregistered
	 */
	public void unregister(CacheInterceptor cacheInterceptor);

}
