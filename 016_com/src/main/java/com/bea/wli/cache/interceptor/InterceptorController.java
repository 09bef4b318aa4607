package com.bea.wli.cache.interceptor;

import com.bea.wli.cache.CacheDefaults;
import com.bea.wli.cache.CacheEntry;
import com.bea.wli.cache.CacheInterceptor;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Responsible for calling the preprocess and postprocess classes of the
 * interceptors
 * 
 */
public class InterceptorController implements Interceptor {

	/**
	 * List of objects that implement the CacheInterceptor interface
	 */
	private List interceptors = new ArrayList();

	/**
	 * Mirrors interceptors.size(). register and unregister refresh it, and processCacheRequest
	 * relies on it.
	 */
	int size = 0;

	/**
	 * Calls the pre and post interceptor classes based on the operation
	 * 
	 * @param cacheName
	 *            The cache name
	 * @param key
	 *            The cached data key
	 * @param ce
	 *            The cache entry to be processed
	 * @param interceptType
	 *            The type of interceptor
	 * @return True if successful, False otherwise
	 */
	public boolean processCacheRequest(String cacheName, String key,
			CacheEntry ce, int interceptType) throws InterceptorException {

		// Reflects whether the request is still successful once the interceptors have run.
		boolean processed = true;
		InterceptorRequest req = new InterceptorRequest(cacheName,key, ce, interceptType);

		try {

			int i;
			// Process all the pre-process interceptors
			for (i = 0; i < size && req.isSuccess(); i++) {
				CacheInterceptor intercept = (CacheInterceptor) interceptors
						.get(i);
				intercept.preProcess(req);
			}
			// Go back to the last successful preprocessor
			i--;
			// Process all the post process interceptors
			for (int j = i; j >= 0 && req.isSuccess(); j--) {
				CacheInterceptor intercept = (CacheInterceptor) interceptors
						.get(j);
				intercept.postProcess(req);
			}

		} catch (InterceptorException ice) {
			// Rethrown unchanged, so an exception from any interceptor stops the remaining pre and
			// post calls.
			throw ice;
		}
		processed = req.isSuccess();
		return processed;

	}

	/**
	 * Calls the pre-process interceptors for a get operation
	 * 
	 * @param key
	 *            The key to the value to be fetched from the database
	 * @param cacheName
	 *            The cache name
	 * @return Cache entry
	 * @throws InterceptorException
	 */
	public CacheEntry processGetRequest(String key, String cacheName)
			throws InterceptorException {
		CacheInterceptor intercept;
		// This local reads the live list size and hides the field.
		int size = interceptors.size();
		CacheEntry cacheEntry = null;
		InterceptorRequest req = new InterceptorRequest(cacheName, key, null,
				CacheDefaults.GET);

		// Process all the pre-process interceptors
		for (int i = 0; i < size; i++) {
			try {
				intercept = (CacheInterceptor) interceptors.get(i);
				intercept.preProcess(req);
			} catch (InterceptorException ie) {
				// Every interceptor failure is wrapped with this message, whichever interceptor
				// threw.
				throw new InterceptorException(
						"Could not fetch data from the database", ie);
			}
			cacheEntry = req.cacheEntry;
		}
		return cacheEntry;
	}

	/**
	 * Register a new interceptor with the interceptor controller
	 * 
	 * @param cacheInterceptor
	 *            - CacheInterceptor to be registered
	 */
	public void register(CacheInterceptor cacheInterceptor) {
		interceptors.add(cacheInterceptor);
		size = interceptors.size();
	}

	/**
	 * Unregister an interceptor from the interceptor controller
	 * 
	 * @param cacheInterceptor
	 *            - CacheInterceptor to be unregistered
	 */
	public void unregister(CacheInterceptor cacheInterceptor) {
		interceptors.remove(cacheInterceptor);
		size = interceptors.size();
	}

}
