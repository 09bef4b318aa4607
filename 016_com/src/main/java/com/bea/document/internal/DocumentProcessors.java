package com.bea.document.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.xml.sax.EntityResolver;

/**
 * Static registry of per-thread XML processors keyed by Thread. Every access to c_processors is
 * synchronized on the map itself.
 */
public class DocumentProcessors {
	//
	//DocumentProcessors maintains a record of per-thread XML processors
	//(PerThreadDocumentProcessors) that are cached for later use from within
	//the same thread.
	//
	//DocumentProcessors has a reeper thread that wakes up periodically and
	//closes cached processors if their owning Thread is dead, or has been
	//idle for too long and is not busy.  The checkForDeadThreads() method is
	//invoked periodically by the reeper thread to do this work.
	//
	//A 'verbose' mode logs to stdout what the reeper does.
	//

	//
	//- Member Variables
	//
	private static ReeperThread c_reeperThread;
	/**
	 * Entries are removed only by checkForDeadThreads, so each Thread key stays referenced until
	 * the reeper closes its entry.
	 */
	private static Map c_processors;
	/**
	 * Also sets the reeper's sleep interval, which is raised to at least 10 s.
	 */
	private static long c_idleTimeoutMillis;
	private static boolean c_verbose;

	//
	//+ Static Initialization
	//
	static {
		c_reeperThread = null;
		c_processors = new HashMap();
		c_verbose = false;

		//
		// default max idle timeout of 1 min before the processors are closed
		//

		c_idleTimeoutMillis = 60000L;

	}
	//
	//+ Static Methods


	//
		//
		// - Idle Timeout property
		//

		/**
		 * idle time after which a thread's processors are closed by the reeper
		 */

	public static long getIdleTimeoutMillis() {
		return c_idleTimeoutMillis;
	}

	public static void setIdleTimeoutMillis(long millis) {
		c_idleTimeoutMillis = millis;
	}

	//
	// - Verbose property
	//

	public static boolean getVerbose() {
		return c_verbose;
	}

	public static void setVerbose(boolean newValue) {
		c_verbose = newValue;
	}

	//
		//
		// - Parser by Thread
		//

		/**
		 * returns the processors of the calling thread, creating them on first use
		 */

	public static PerThreadDocumentProcessors getPerThreadDocumentProcessors() {
		PerThreadDocumentProcessors proc = null;
		synchronized (c_processors) {
			// acquire thread access
			proc = (PerThreadDocumentProcessors)c_processors.get(Thread.currentThread());

			if (proc == null) {
								// create reeper thread on the first request for a
								// parser by thread
				verifyOrStartReeperThread();
				proc = new PerThreadDocumentProcessors();
				c_processors.put(Thread.currentThread(), proc);
			}
						// update access time and return
			proc.setBusy(false);
		}
		return proc;
	}

	//
	//
	// - Path Resolution
	//

	/**
	 * sets the entity resolver used by the calling thread's parser
	 */

	public static void setPerThreadEntityResolver(EntityResolver entityResolver)
	{
		PerThreadDocumentProcessors proc = null;
		synchronized(c_processors) {
			// acquire thread access
			proc = (PerThreadDocumentProcessors)c_processors.get(Thread.currentThread());

			if(proc == null) {
				// create reeper thread on the first request for a
				// parser by thread
				verifyOrStartReeperThread();
				proc = new PerThreadDocumentProcessors();
				c_processors.put(Thread.currentThread(), proc);
			}
			// update access time and return
			proc.setEntityResolver(entityResolver);
			proc.setBusy(false);
		}
	}


	/**
	 * Only called while holding the c_processors lock, which keeps two reepers from being started.
	 * c_reeperThread is never reset, so a reeper that has quit is not restarted.
	 */
	private static void verifyOrStartReeperThread() {
		if (c_reeperThread == null) {
			c_reeperThread = new ReeperThread();
			c_reeperThread.start();
		}
	}


	/**
	 * Will close processors of threads that have exited, or that are not busy
	 * and have been idle longer than the idle timeout
	 */

	protected static void checkForDeadThreads() {
		synchronized(c_processors) {
			Iterator i = c_processors.values().iterator();
			while (i.hasNext()) {
				PerThreadDocumentProcessors proc = (PerThreadDocumentProcessors)i
				.next();
				boolean isAlive = proc.getOriginalThread().isAlive();
				long idleTimeMillis = System.currentTimeMillis() - proc.getLastAccessTime();

				// Kept only if the owning thread is alive and either busy or idle no longer than
				// the timeout. With timeout 60000, an idle entry last touched 60001 ms ago is
				// closed. A dead thread's entry is closed even when busy.
				if (isAlive && (proc.isBusy() || idleTimeMillis <= c_idleTimeoutMillis)) {
					if (proc.isBusy()) {
						if (getVerbose()) {
							System.out.println("PerThreadDocumentProcessors for"
							+ " thread "
							+ proc.getOriginalThread()
							+ " is busy and will not be closed");
						} // if thread is busy
					}
					else if (idleTimeMillis <= c_idleTimeoutMillis) {
						if (getVerbose()) {
							System.out.println("PerThreadDocumentProcessors for"
							+ " thread "
							+ proc.getOriginalThread()
							+ " has been used recently and will not be closed "
							+ "(Idle "
							+ idleTimeMillis
							+ ", Max "
							+ c_idleTimeoutMillis
							+ ")");
						}
					}
				} // end if thread has not been used recently
				else {
					if (getVerbose()) {
						String reason = null;
						if (!proc.getOriginalThread().isAlive()) {
							reason = "thread "
							+ proc.getOriginalThread()
							+ " has exited.";
						}
						else {
							reason = "because it was last accessed "
							+ idleTimeMillis
							+ " millis ago, and the idle timeout is "
							+ c_idleTimeoutMillis;
						}
						System.out.println("Closing PerThreadDocumentProcessors "
						+ "for thread '"
						+ proc.getOriginalThread()
						+ "' "
						+ reason);
					}
					proc.close();
					// Removing through the iterator avoids ConcurrentModificationException while
					// iterating the map.
					i.remove();
				}

			}
		}
	}


	private DocumentProcessors() {
	}

}
