package com.bea.wli.cache.internal;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CacheImplTest {

    /**
     * delete, clean and clear unlink entries while holding the cache's monitor, so a get must not
     * move entries in the recency list while another thread holds it.
     */
    @Test(timeout = 20000)
    public void getWaitsWhileTheMonitorIsHeld() throws Exception {
        final CacheImpl cache = new CacheImpl("test", 3600000L, 10);
        cache.add("a", "1");
        cache.add("b", "2");
        Thread reader = new Thread() {
            public void run() {
                try {
                    cache.get("a");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        };
        synchronized (cache) {
            reader.start();
            reader.join(1000);
            assertTrue(reader.isAlive());
        }
        reader.join();
    }
}
