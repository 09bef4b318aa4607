/*
 * Runs as a daemon thread that repeatedly asks DocumentProcessors to close idle or orphaned
 * per-thread processors, sleeping between passes until quit is called.
 */
package com.bea.document.internal;

/**
 * This thread periodically checks for parsers whose threads are no longer
 * running, and destroys those parsers.
 */

class ReeperThread extends Thread {
    private Object m_quitMonitor = new String("quitMonitor");
    private boolean m_quit;

    public ReeperThread() {
        super("XML Toolkit DocumentProcessors Reeper thread");
        setDaemon(true);
        m_quit = false;
    }

    public void run() {
        if (DocumentProcessors.getVerbose()) {
            System.out.println(this + " running...");
        }
        // The shutdown hook is registered from run, so it exists only once this thread has
        // started.
        Runtime.getRuntime().addShutdownHook(new ReeperShutdownHandler(this));
        boolean quit = false;
        while(!quit) {
            DocumentProcessors.checkForDeadThreads();
            // The sleep follows the idle timeout but never drops below ten seconds. A 60000 ms
            // timeout sleeps 60000 ms; a 5000 ms timeout sleeps 10000 ms.
            long sleepMillis = DocumentProcessors.getIdleTimeoutMillis(); 
            // don't do continuous cleanup
            if(sleepMillis < 1000 * 10) {
                sleepMillis = 1000L * 10;
            }
            try {
                Thread t = Thread.currentThread();
                Thread.sleep(sleepMillis);
            } catch (InterruptedException e) {
                // Somebody woke us up
            }    // sleep
            // The flag is read after each sleep. Because quit also interrupts the sleep, the loop
            // ends at this check without running another pass.
            synchronized(m_quitMonitor) {
                quit = m_quit;
            }
        }
        if (DocumentProcessors.getVerbose()) {
            System.out.println(this + " exiting...");
        }
    }
    
    public void quit() {
        synchronized(m_quitMonitor) {
            m_quit = true;
        }
        this.interrupt();
    }
    
}
