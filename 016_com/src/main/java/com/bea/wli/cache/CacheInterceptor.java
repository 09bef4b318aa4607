package com.bea.wli.cache;

import com.bea.wli.cache.interceptor.InterceptorException;
import com.bea.wli.cache.interceptor.InterceptorRequest;

/**
 * The Cache Interceptor interface provides two methods so that every
 * {@link com.bea.wli.cache.Cache} implementation can implement their
 * interceptors according to their need.
 * <p>
 */
public interface CacheInterceptor {

	/**
	 * When calling a Cache method, a CacheInterceptor associated to this method
	 * is called before the Cache method execution.
	 * 
	 * @param cacheRequest
	 *            InterceptorRequest instance that is processed by the Cache method
	 * 
	 */
	public void preProcess(InterceptorRequest cacheRequest)
			throws InterceptorException;

	/**
	 * When calling a Cache method, a CacheInterceptor associated to this method
	 * is called after the Cache method execution.
	 * 
	 * @param cacheRequest
	 *            InterceptorRequest instance that is processed by the Cache method
	 * 
	 */
	public void postProcess(InterceptorRequest cacheRequest)
			throws InterceptorException;
}
