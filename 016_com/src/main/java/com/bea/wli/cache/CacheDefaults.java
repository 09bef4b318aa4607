package com.bea.wli.cache;

/**
* CacheDefaults are the default values and operation codes of the Cache.
*/
public interface CacheDefaults {

	/**
	 * The time to live before a Cache entry is expired (one week, in milliseconds).
	 */
	public static final long TIME_TO_LIVE = 604800000;

	/**
	 * The maximum number of Cache entries to be stored in memory.
	 */
	public static final int MAX_ENTRIES = 50;

	/**
	 * The frequency to wake up to clean Cache, as a fraction of the
	 * time-to-live.
	 */
	public static final double PERIODIC_CLEANING_FREQUENCY = 0.5;

	/**
	 * The ADD operation code for interceptors
	 */
	public static final int ADD = 1;

	/**
	 * The DELETE operation code for interceptors
	 */
	public static final int DELETE = 2;

	/**
	 * The GET operation code for interceptors
	 */
	public static final int GET = 3;

	/**
	 * The FLUSH operation code for interceptors. DbInterceptor's switch has no case for it, so a
	 * FLUSH request falls to its default branch and changes nothing.
	 */
	public static final int FLUSH = 4;
}
