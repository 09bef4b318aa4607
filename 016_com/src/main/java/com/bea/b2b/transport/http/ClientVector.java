package com.bea.b2b.transport.http;

import java.util.Stack;

/**
 * Holds the idle keep-alive HttpClients for one KeepAliveKey and,
 * when run as a thread, closes them and finally removes itself from the cache.
 */
class ClientVector extends Stack implements Runnable {
    // how long to wait for new clients before the vector is dropped
    private static final int IDLE_TIME = 60000;
    private KeepAliveCache cache;
    private KeepAliveKey key;
    Thread currentThread;
    private int nap;

    ClientVector(KeepAliveCache cache, KeepAliveKey key, int nap) {
        this.cache = cache;
        this.key = key;
        this.nap = nap;
    }

    /**
     * Returns null when no client is idle. Otherwise it hands out the most recently put client.
     */
    synchronized HttpClient get() {
        if (empty()) {
            return null;
        } else {
            return (HttpClient)pop();
        }
    }

    synchronized void put(HttpClient h) {
        push(h);
        notifyAll();
    }

    /**
     * Every nap ms, closes all idle clients, then waits up to IDLE_TIME for put(). If nothing has
     * arrived by then, it removes this vector from the cache and the thread ends.
     */
    public void run()  {
        currentThread = Thread.currentThread();
        do {
            try {
                Thread.sleep(nap);
            } catch (InterruptedException e) {}

            synchronized(this) {
                while (!empty()) {
                    HttpClient h = get();
                    if (h != null) {
                        h.closeServer(false); // don't remove from the cache
                    }
                }

                // wait for put() to hand in new clients
                try {
                     wait(IDLE_TIME);
                } catch (InterruptedException ignore) { }
                // new clients arrived: go on closing them
                if (!empty()) {
                    continue;
                }
            } // end of sync(this)

            synchronized(cache) {
                // Checked again under the cache lock, because put() may have added a client after
                // wait() timed out. Removing the vector then would strand that client.
                if (!empty()) { // put() may have been called
                    continue; // after wait() timed-out
                }
                // remove clientVector from the cache
                cache.remove(key);
                return;
            }
        } while (true);
    }
}
