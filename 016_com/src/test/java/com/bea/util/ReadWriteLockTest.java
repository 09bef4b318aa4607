package com.bea.util;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class ReadWriteLockTest {
    @Test
    public void readerTakesTheWriteLock() throws Exception {
        final ReadWriteLock lock = new ReadWriteLock();
        Thread t = new Thread() {
            public void run() {
                lock.getReadLock();
                lock.getWriteLock();
                lock.releaseLock();
            }
        };
        t.setDaemon(true);
        t.start();
        t.join(5000);
        assertFalse("write lock not granted to the reader", t.isAlive());
    }
}
