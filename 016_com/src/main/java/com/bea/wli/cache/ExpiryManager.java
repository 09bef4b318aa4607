package com.bea.wli.cache;

/**
 * ExpiryManager is a thread that cleans up its target once it is
 * interrupted.
 * 
 */

public class ExpiryManager extends Thread {

	// Cleanup target
	private Expiry cleanableTarget = null;

	// Sleep interval (in milliseconds)
	private long sleepTime;

	/**
	 * A thread that cleans up the target when interrupted.
	 * 
	 * @param cleanableTarget
	 *            Target
	 * @param sleepTime
	 *            The interval to sleep between checks, in milliseconds.
	 */
	public ExpiryManager(Expiry cleanableTarget, long sleepTime) {
		this.cleanableTarget = cleanableTarget;
		this.sleepTime = sleepTime;
	}

	/**
	 * Sleeps until interrupted, then cleans up its target.
	 * 
	 */
	public void run() {
		// The loop ends only when the thread is interrupted. clean() then runs once and the thread
		// exits. A negative sleepTime makes sleep throw IllegalArgumentException, ending the
		// thread without cleaning.
		try {
			while (true) {
				sleep(this.sleepTime);
			} // end of while
		}// end of try
		catch (InterruptedException ie) {
			// Determines the expired CacheEntrys then clean up them.
			cleanableTarget.clean();
		}
	}

}
