package com.bea.wli.cache.interceptor.db;

/**
 * DbPurge class runs as a thread that waits for every purge_frequency
 * interval until it is interrupted.
 * 
 */
public class DbPurge extends Thread {
	/**
	 * Time to elapse before the next purge method is called
	 */
	private long purge_frequency;

	/**
	 * DBPurge constructor with the purge frequency
	 * 
	 * @param purge_frequency
	 *            in milliseconds
	 */
	public DbPurge(long purge_frequency) {
		this.purge_frequency = purge_frequency;
	}

	/**
	 * Waits at regular intervals until interrupted
	 */
	public void run() {
		// Only sleeps. The interrupt is caught and run simply ends, and no work happens between
		// sleeps. A negative purge_frequency makes sleep throw IllegalArgumentException.
		try {
			while (true) {
				sleep(this.purge_frequency);
			} // end of while
		}// end of try
		catch (InterruptedException ie) {
		}
	}
}
