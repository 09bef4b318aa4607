package com.bea.wli.cache.interceptor.db;

import com.bea.wli.cache.CacheDefaults;
import com.bea.wli.cache.CacheEntry;
import com.bea.wli.cache.CacheInterceptor;
import com.bea.wli.cache.interceptor.InterceptorException;
import com.bea.wli.cache.interceptor.InterceptorRequest;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.sql.SQLException;

/**
 * Implements Cache Interceptor to provide Database Cache functionality
 * 
 */

public class DbInterceptor implements CacheInterceptor {
	private static final Logger log = new InternalLogger(DbInterceptor.class.getName());
	/**
	 * Database Helper instance
	 */
	private DbHelper dbHelper = DbHelper.getDbHelperInstance();
	
	private String tableName;

	/**
	 * Every helper call passes this table, so each cache reads and writes its own configured
	 * table.
	 */
	public DbInterceptor(String tableName) {
		this.tableName = tableName;
	}
	/**
	 * Preprocessor for Add Operation. Adds the data into the database using
	 * DBHelper class
	 * 
	 * @param req
	 *            - The cache request object
	 * 
	 */
	private void preProcessAdd(InterceptorRequest req)
			throws InterceptorException {
		log.debug("preProcessAdd");
		boolean processed = false;
		try {

			String cacheName = req.cacheName;
			String key = req.key;
			// An ADD request must carry a cache entry. With null, a NullPointerException escapes
			// after the finally block marks the request failed.
			Object value = req.cacheEntry.getValue();
			// This is the absolute expiry instant, not the ttl duration.
			long expiryTime = req.cacheEntry.getObjectTimeToLive();

			// Fetches the helper again on each call, replacing the instance taken at construction.
			dbHelper = DbHelper.getDbHelperInstance();
			dbHelper.add(cacheName, key, value, expiryTime, tableName);

			processed = true;
		} catch (SQLException sqle) {
			throw new InterceptorException("Exception in preProcessAdd", sqle);
		} finally {
			// Runs on every exit, so success is true only when the helper call returned normally.
			req.setSuccess(processed);
		}
		log.debug("exiting preProcessAdd");
	}

	/**
	 * Postprocessor for Add Operation. Does nothing.
	 * 
	 * @param req
	 *            - The cache request object
	 * 
	 */
	@SuppressWarnings("unused")
	private void postProcessAdd(InterceptorRequest req)
			throws InterceptorException {
	}

	/**
	 * Preprocessor for Delete Operation. Deletes the data from the database
	 * using DBHelper class
	 * 
	 * @param req
	 *            - The cache request object
	 * 
	 */
	private void preProcessDelete(InterceptorRequest req)
			throws InterceptorException {
		
		log.debug("preProcessDelete");
		
		boolean processed = false;
		try {

			String cacheName = req.cacheName;
			String key = req.key;

			dbHelper = DbHelper.getDbHelperInstance();
			dbHelper.delete(cacheName, key, tableName);

			processed = true;
		} catch (SQLException sqle) {
			throw new InterceptorException("Exception in preProcessDelete",
					sqle);
		} finally {
			req.setSuccess(processed);
		}
		
		log.debug("exiting preProcessDelete");

	}

	/**
	 * Postprocessor for Delete Operation. Does nothing.
	 * 
	 * @param req
	 *            - The cache request object
	 * 
	 */
	@SuppressWarnings("unused")
	private void postProcessDelete(InterceptorRequest req)
			throws InterceptorException {
	}

	/**
	 * Preprocessor for Get Operation. Retrieves the data from the database
	 * using DBHelper class. Sets the CacheEntry in the CacheRequest
	 * 
	 * @param req
	 *            - The cache request object
	 * 
	 */
	private void preProcessGet(InterceptorRequest req)
			throws InterceptorException {
		log.debug("preProcessGet");
		boolean processed = false;
		try {

			CacheEntry cacheEntry = null;
			String cacheName = req.cacheName;
			String key = req.key;

			dbHelper = DbHelper.getDbHelperInstance();
			// Replaces req.cacheEntry with the helper's result, including any entry set by an
			// earlier interceptor.
			cacheEntry = dbHelper.get(cacheName, key, tableName);
			req.setCacheEntry(cacheEntry);
			processed = true;
		} catch (SQLException sqle) {
			throw new InterceptorException("Exception in preProcessGet", sqle);
		} finally {
			req.setSuccess(processed);
		}
		log.debug("exiting preProcessGet");

	}

	/**
	 * Postprocessor for Get Operation. Does nothing.
	 * 
	 * @param req
	 *            - The cache request object
	 * 
	 */
	@SuppressWarnings("unused")
	private void postProcessGet(InterceptorRequest req)
			throws InterceptorException {
	}

	/**
	 * Implements the preprocess method in CacheInterceptor
	 * 
	 * @param req
	 *            - the CacheRequest instance that contains the data related to
	 *            cache entries
	 */
	public void preProcess(InterceptorRequest req) throws InterceptorException {
		// FLUSH and unknown codes reach default and leave the request untouched, with success
		// still true.
		switch (req.interceptType) {
		case CacheDefaults.ADD:
			preProcessAdd(req);
			break;
		case CacheDefaults.DELETE:
			preProcessDelete(req);
			break;
		case CacheDefaults.GET:
			preProcessGet(req);
			break;
		default:
			break;
		}
	}

	/**
	 * Implements the postprocess method in CacheInterceptor
	 * 
	 * @param req
	 *            - the CacheRequest instance that contains the data related to
	 *            cache entries
	 */
	public void postProcess(InterceptorRequest req) throws InterceptorException {
	}

	
}
