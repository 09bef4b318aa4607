package com.bea.wli.util;

/**
 * Simple lock object enabling a readers-or-one-writer policy.
 * Waiting writers take precedence over new readers.
 */

public class ReadWriteLock {
    public static final int NO_LOCK = 0;
    public static final int SHARED_LOCK = 1;
    public static final int EXCLUSIVE_LOCK = 2;

    /** set to true to keep new readers from acquiring the lock. */
	synchronized public void setWritersOnly(boolean writersOnly) {
        // Waiters are woken only when the flag is cleared while no writer holds the lock. Readers blocked
        // only by the flag then re-check their condition.
        if (_writersOnly != writersOnly) {
            _writersOnly = writersOnly;

            // let's wake any waiting threads
            // so that we can make examine the new
            // state of this.
            if (!_writersOnly && (_lockState != EXCLUSIVE_LOCK))
                notifyAll();
        }
	}

	/** Query the current status of the lock */
	synchronized public int getLockState() { return _lockState; }

	/** Get a read lock, possibly waiting for it */
	synchronized public void getReadLock() throws InterruptedException {
        // Readers also wait while any writer is queued. This gives writers precedence and keeps a
        // steady stream of readers from starving them.
        while (_writersOnly || (_lockState == EXCLUSIVE_LOCK) || (_numWritersWaiting > 0)) {
            wait();
        }

        _numReadersActive++;
        _lockState = SHARED_LOCK;        
	}

	/** Release a shared read lock */
	synchronized public void releaseReadLock() {
        // Each call must match an earlier successful getReadLock; the count is not checked.
        _numReadersActive--;        
        // Only the last reader frees the lock, and waiting writers are woken only at that point.
        if (_numReadersActive == 0) {
            _lockState = NO_LOCK;
            if (_numWritersWaiting > 0)
                notifyAll();
        }
	}

	/** Get a write lock, possibly waiting for it */
	synchronized public void getWriteLock() throws InterruptedException {
        if (_lockState != NO_LOCK) {
            _numWritersWaiting++;
            try {
                // The loop guards against spurious wakeups and against another thread taking the
                // lock first.
                do {
                    wait();
                } while (_lockState != NO_LOCK);
            } finally {
                // The count is decremented even when interrupted, so readers are not left blocked
                // by a writer that has gone.
                _numWritersWaiting--;
                if (_numWritersWaiting == 0)
                    notifyAll();
            }
        }
        // The writersOnly flag does not apply to writers.
        _lockState = EXCLUSIVE_LOCK;        
	}

	/** Release an exclusive write lock */
	synchronized public void releaseWriteLock() {
        _lockState = NO_LOCK;
        // Readers and writers are both woken. Readers go back to waiting while any writer is still
        // counted as waiting.
        notifyAll();
	}

    private int     _lockState            = NO_LOCK;
    private int     _numReadersActive     = 0;
    private int     _numWritersWaiting    = 0;
    private boolean _writersOnly          = false;
}
