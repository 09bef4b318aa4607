package com.bea.wli.cache;

/**
 * Expiry provides a cleanup method.
 * 
 */
public interface Expiry {

	/**
	 * Determines the expired CacheEntrys then clean up them.
	 * 
	 */
	public void clean();
}
