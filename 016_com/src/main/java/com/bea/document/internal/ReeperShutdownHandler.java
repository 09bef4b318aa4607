package com.bea.document.internal;

/**
 * Asks the reeper thread to quit when the JVM shuts down.
 */

class ReeperShutdownHandler extends Thread {

	private ReeperThread m_reeper;


	public ReeperShutdownHandler(ReeperThread reeper) {
		m_reeper = reeper;
	}
	/**
	 * Runs as a JVM shutdown hook. It sets the quit flag and interrupts the reeper's sleep.
	 */
	public void run() {
		if (DocumentProcessors.getVerbose()) {
			System.out.println("Asking " + m_reeper + " to exit.");
		}
		m_reeper.quit();
	}
}
