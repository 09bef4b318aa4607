package com.bea.b2b.persistence;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.SystemLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;

/**
 * Implements a counting reader/writer lock scheme.
 */
public class LockManager implements Serializable {
    
    /**
     * Shared lock returned by getInstance, created on the first call with the name "bigFatLock".
     * Other instances can still be built through the public constructor.
     */
    private static LockManager instance = null;
    private AccessorObjectFactory aFactory = new AccessorObjectFactory();
    /**
     * Queue of blocked requests in arrival order. The exception is upgrade requests, which are
     * placed ahead of every waiting reader and writer.
     */
    private ArrayList _waiters;
    /**
     * Current read holders, keyed by the holding thread's lockKey. Each maps to its own counted
     * entry.
     */
    private Hashtable _readers;
    /**
     * Permanent holder of the write state; identity null means there is no writer. It is never
     * returned to the pool, and each new owner is copied into it with assign.
     */
    private AccessorObject _theWriter;
    private String _name;
    
    public static LockManager getInstance() {
        if (instance == null) {
            synchronized (LockManager.class) {
                if (instance == null) {
                    instance = new LockManager("bigFatLock");
                }
            }
        }
        return instance;
    }
    /**
     * Creates a named lock.
     *
     * @param name of the lock
     */
    public LockManager(String name) {
        _name = name;
        _readers = new Hashtable();
        _readers.clear();
        _waiters = new ArrayList();
        _waiters.clear();
        // The first get also creates the factory's free list, which release relies on.
        _theWriter = aFactory.get();
        _theWriter.init();
    }
    
    
    public void bigFatLock() {
        
        if (Debug.debug) {
            Debug.debug(12,
                        "LockManager: lock="+_name);
        }
        writeLock();
    }
    
    public void bigFatUnlock() {
        
        if (Debug.debug) {
            Debug.debug(12,
                        "LockManager: unlock="+_name);
        }
            // Pending locks are resolved before releaseLock, so this runs while the current thread
            // still owns the write lock.
            PersistenceOp.get().resolvePendingLocks();
        releaseLock();
    }
    
    public boolean isBigFatLocked() {
        return isLockOwner();
    }
    
    /**
     * Only the write owner counts. A thread holding just a read lock gets false.
     */
    public boolean isLockOwner() {

        boolean ret = false;
        Thread thisThread = Thread.currentThread();
        if (_theWriter.identity != null &&
            _theWriter.identity.equals(lockKey(thisThread))) {
            ret = true;
        }
        if (Debug.debug) {
            Debug.debug(12,
                        "LockManager: name=" + _name +
                        " isLockOwner=" + ret);
        }
        return ret;
    }
    
    public void readLock() {
        
        Thread thisThread = Thread.currentThread();
        AccessorObject waiter = null;
        AccessorObject reader;
        
        
        synchronized (this) {
            if (Debug.debug) {
                Debug.debug(12,
                            "LockManager.readLock(): request id=" +
                            thisThread + " reader count=" + _readers.size());
            }
            
            // Check for reader re-entrancy
            reader = (AccessorObject)_readers.get(lockKey(thisThread));
            // With no reader entry, fall back to the writer. A thread that already owns the write
            // lock can then nest a read lock: it increments the writer's count, and the matching
            // releaseLock decrements it.
            if (reader == null) {
                reader = _theWriter;
            }
            
            if ((reader) != null &&
                lockKey(thisThread).equals(reader.identity)) {
                    //
                    // Re-entrant request.  Increment refCount
                    //
                    reader.refCount++;
                    if (Debug.debug) {
                        boolean writeOK =
                            lockKey(thisThread).equals(_theWriter.identity);
                        Debug.debug(12,
                                    "LockManager.readLock(): id=" + thisThread +
                                    " refcount=" + reader.refCount + " writeOK=" +
                                    writeOK + " reader count=" + _readers.size());
                    }
                    return;
                }
            
            
            
            // No writer or waiters,  so just give out the lock
            if ((_theWriter.identity == null) &&
                (_waiters.size() == 0)) {
                // Reaching here means there is no writer and the queue is empty. Any queued
                // request, even a writer, makes new readers wait, so a stream of readers cannot
                // starve a waiting writer.
                reader  = aFactory.get();
                ++reader.refCount;
                reader.identity = lockKey(thisThread);
                _readers.put(lockKey(thisThread), reader);
                if (Debug.debug)
                    Debug.debug(12,
                                "LockManager.readLock(): got lock id=" + thisThread +
                                " reader count=" + _readers.size());
                return;
            }
            
            
            
            
            // Have to wait until we get woken up
            // for our turn at the lock
            waiter  = aFactory.get();
            // This queued object itself becomes the thread's entry in _readers once wakeUpWaiters
            // grants the lock.
            waiter.identity = lockKey(thisThread);
            waiter.waitingType = AccessorObject.READLOCK;
            _waiters.add(waiter);
            if (Debug.debug)
                Debug.debug(12,
                            "LockManager.readLock(): id=" +
                            waiter.identity + " waiting, waiter count=" +
                            _waiters.size());
        }
        
        // Take a nap
        synchronized (waiter) {
            
            //
            // Must re-check that we have been registered as a
            // reader, since a wakeup can be issued before we
            // are ready to run.
            //
            while (_readers.get(lockKey(thisThread)) == null) {
                // wakeUpWaiters adds the entry and notifies while holding this waiter's monitor. A
                // wakeup that comes before wait() is therefore seen by the loop test and not lost.
                // An interrupt is swallowed and the thread keeps waiting.
                try {
                    if (Debug.debug)
                        Debug.debug(12,
                                    "LockManager.readLock(): blocked id=" +
                                    thisThread );
                    waiter.wait();
                }
                catch (InterruptedException ex) {
                    // ignore
                }
            }
        }
        if (Debug.debug)
            Debug.debug(12,
                        "LockManager.readLock(): got lock id=" +
                        thisThread);
        return;
    }
    
    
    
    public void writeLock() {
    	writeLock(true);
    }

    public boolean tryWriteLock() {
    	return writeLock(false);
    }

    /**
     * Returns false only when blocking is false and another thread or any reader holds the lock. A
     * blocking call returns true once the lock is owned.
     */
    private boolean writeLock(boolean blocking) {
        
        Thread thisThread = Thread.currentThread();
        AccessorObject waiter = null;
        
        synchronized (this) {
            if (Debug.debug) {
                Debug.debug(12,
                            "LockManager.writeLock(): request id=" +
                            thisThread + " reader count=" + _readers.size() +
                            " blocking = " + blocking);
            }
            
            // See if we are in a read lock already, which
            // is a fatal error.
            if (_readers.get(lockKey(thisThread)) != null) {
                // In a blocking call, a reader asking for the write lock would wait for all
                // readers to leave, itself included. upgradeLock is the path from read to write.
                // handleFatalException throws, so nothing below runs.
                Exception ex = new Exception();
                if (Debug.debug)
                    ex.printStackTrace(SystemLog.logStream.out);
                SystemLog.logStream.log(PersistenceLogger.
                                        LockManagerWriteLockIllegalStateLoggable());
                handleFatalException(ex);
            }
            
            // Check for writer re-entrancy
            if (lockKey(thisThread).equals(_theWriter.identity)) {
                // Nested write lock; each call must be matched by one releaseLock.
                _theWriter.refCount++;
                if (Debug.debug)
                    Debug.debug(12,
                                "LockManager.writeLock(): id=" + thisThread +
                                " refcount=" + _theWriter.refCount);
                return true;
            }
            
            
            // No writer or readers in place, so just give out the lock
            if ((_theWriter.identity == null) &&
                (_readers.size() == 0)) {
                // Built in a pooled object and then copied into _theWriter. The first lock gives
                // refCount 1 and writeLevel 1.
                AccessorObject writer = aFactory.get();
                ++writer.refCount;
                writer.writeLevel = writer.refCount; // First lock, establish level refCount
                writer.identity = lockKey(thisThread);
                _theWriter.assign(writer);
                aFactory.release(writer);
                if (Debug.debug)
                    Debug.debug(12,
                                "LockManager.writeLock(): got lock id=" + thisThread +
                                " refcount=" + _theWriter.refCount);
                return true;
            }
            
            // tryWriteLock fails here without queueing.
            if (!blocking) {
                if (Debug.debug)
                    Debug.debug(12,
                                "LockManager.writeLock(): failed to get lock");
                return false;
            }
            
            
            
            
            // Can only wait until all the current readers
            // are ready to release
            waiter  = aFactory.get();
            // Writers join the tail of the queue.
            waiter.identity = lockKey(thisThread);
            waiter.waitingType = AccessorObject.WRITELOCK;
            _waiters.add(waiter);
            if (Debug.debug)
                Debug.debug(12,
                            "LockManager.writeLock(): id=" +
                            waiter.identity + " waiting, waiter count=" + _waiters.size());
        }
        
        
        
        // Take a nap
        synchronized (waiter) {
            // wakeUpWaiters copies this waiter's identity into _theWriter under the waiter's
            // monitor, which ends the loop. The object then goes back to the pool, because
            // _theWriter holds a copy.
            while (!waiter.identity.equals(_theWriter.identity)) {
                try {
                    if (Debug.debug)
                        Debug.debug(12,
                                    "LockManager.writeLock(): blocked id=" +
                                    thisThread + " waiter count="+_waiters.size() );
                    waiter.wait();
                }
                catch (InterruptedException ex) {
                    // ignore
                }
            }
            aFactory.release(waiter);
        }
        if (Debug.debug)
            Debug.debug(12,
                        "LockManager.writeLock(): got lock id=" +
                        thisThread );
        
        return true;
    }
    
    /**
     * Turns the caller's read lock into the write lock and keeps its nesting count. For example, a
     * thread that called readLock twice becomes writer with refCount 2 and writeLevel 2, and needs
     * two releaseLock calls. A caller with no read entry gets a BEAInternalException.
     */
    public void upgradeLock() {
        
        Thread thisThread = Thread.currentThread();
        AccessorObject waiter = null;
        
        synchronized (this) {
            if (Debug.debug) {
                Debug.debug(12,
                            "LockManager.upgradeLock(): request id=" +
                            thisThread + " reader count=" + _readers.size());
            }
            
            
            // Check for writer re-entrancy
            if (lockKey(thisThread).equals(_theWriter.identity)) {
                if (Debug.debug)
                    Debug.debug(12,
                                "LockManager.upgradeLock(): already a writer id=" +
                                thisThread + " reader count=" + _readers.size());
            }
            
            AccessorObject writer = null;
            
            if (_readers.size() > 0) {
                // Note - we cannot just mark the writer as the new
                // holder of the lock - because another writer or
                // reader can beat us to it.  The _theWriter object
                // is reserved for the lock owner - its what we hand out.
                writer = (AccessorObject)_readers.remove(lockKey(thisThread));
                // handleFatalException throws, so writer is never used below as null.
                if (writer == null) {
                    // May not be fatal to system,
                    // but is a flaw in prog logic
                    // that we will abort
                    Exception ex = new Exception();
                    if (Debug.debug)
                        ex.printStackTrace(SystemLog.logStream.out);
                    SystemLog.logStream.log(PersistenceLogger.
                                            LockManagerUpgradeLockIllegalStateLoggable());
                    handleFatalException(ex);
                }
                
                // Writer is our hero if we are the sole reader
                if ((_readers.size() == 0) &&
                    (_theWriter.identity == null)) {
                    
                    // The read nesting count becomes both the write count and its level.
                    writer.writeLevel = writer.refCount;
                    _theWriter.assign(writer);
                    aFactory.release(writer);
                    if (Debug.debug)
                        Debug.debug(12,
                      "LockManager.upgradeLock(): got lock id=" + thisThread +
                      " reader count=" + _readers.size());
                    return;
                    
                }
                else {
                    // Make sure we get priority over everyone
                    waiter = writer;
                    // The same object keeps its read refCount; wakeUpWaiters does not increment it
                    // for upgrades.
                    waiter.waitingType = AccessorObject.UPGRADELOCK;
                    // Insert after any upgrades already queued but ahead of every reader and
                    // writer. For example, [UPGRADE, READ, WRITE] becomes [UPGRADE, this, READ,
                    // WRITE].
                    int waiterCount = _waiters.size();
                    if (waiterCount > 0) {
                        int i = 0;
                        for (; i < waiterCount; i++) {
                            if(((AccessorObject)_waiters.get(i)).
                               waitingType != AccessorObject.UPGRADELOCK)
                                break;
                        }
                        _waiters.add(i, waiter);
                    }
                    else
                        _waiters.add(waiter);
                    if (Debug.debug)
                        Debug.debug(12,
                                    "LockManager.upgradeLock(): id=" +
                                    waiter.identity + " waiting, waiter count=" + _waiters.size());
                }
            }
            else {
                // Really should not be here.  May not be fatal to system,
                // but is a flaw in prog logic that we will abort
                Exception ex = new Exception();
                if (Debug.debug)
                    ex.printStackTrace(SystemLog.logStream.out);
                SystemLog.logStream.log(PersistenceLogger.
                                        LockManagerIllegalStateLoggable());

                handleFatalException(ex);
            }
            
        }
        
        // Take a nap
        synchronized (waiter) {
            // Ends once wakeUpWaiters has copied this identity into _theWriter.
            while (!waiter.identity.equals(_theWriter.identity)) {
                try {
                    if (Debug.debug)
                        Debug.debug(12,
                                    "LockManager.upgradeLock(): blocked id=" +
                                    thisThread);
                    waiter.wait();
                }
                catch (InterruptedException ex) {
                    // ignore
                }
            }
            aFactory.release(waiter);
        }
        if (Debug.debug)
            Debug.debug(12,
                        "LockManager.upgradeLock(): got lock id=" +
                        thisThread);
        
        return;
    }
    
    
    /**
     * The caller must hold this object's monitor, and _waiters must be non-empty. Only releaseLock
     * calls it, right after the last holder has gone.
     */
    private void wakeUpWaiters() {
        
        // First come, first serve
        AccessorObject waiter = (AccessorObject)_waiters.get(0);
        
        if (Debug.debug) {
            Debug.debug(12,
                        "LockManager.wakeupWaiters(): waiter count=" + _waiters.size());
            Debug.debug(12,
                        "LockManager.wakeupWaiters(): waiter(0) identity=" + waiter.identity);
            Debug.debug(12,
                        "LockManager.wakeupWaiters(): waiter type:");
            switch (waiter.waitingType) {
                case AccessorObject.NULL :
                    Debug.debug(12,
                                "LockManager.wakeupWaiters():        NULL");
                    break;
                case AccessorObject.READLOCK :
                    Debug.debug(12,
                                "LockManager.wakeupWaiters():        READLOCK");
                    break;
                case AccessorObject.WRITELOCK :
                    Debug.debug(12,
                                "LockManager.wakeupWaiters():        WRITELOCK");
                    break;
                case AccessorObject.UPGRADELOCK :
                    Debug.debug(12,
                                "LockManager.wakeupWaiters():        UPGRADELOCK");
                    break;
            }
        }
        //
        // Writers, upgrades or hungry readers - either one but not both
        //
        if (waiter.waitingType == AccessorObject.WRITELOCK ||
            waiter.waitingType == AccessorObject.UPGRADELOCK) {
            
            // Prepare the heir apparent by establishing the
            // level at which it starts
            if (waiter.waitingType == AccessorObject.WRITELOCK)
                ++waiter.refCount;
            // A queued writer starts at refCount 1. An upgrade keeps the read count it brought.
            // writeLevel is then set to the resulting count.
            _waiters.remove(0);
            waiter.writeLevel = waiter.refCount;
            if (Debug.debug)
                Debug.debug(12,
                            "LockManager.wakeupWaiters(): writer wakeup=" +
                            waiter.identity);
            
            // The copy and the notify happen under the waiter's monitor. The sleeping thread holds
            // that monitor whenever it tests its loop, so the wakeup cannot fall between its test
            // and its wait.
            synchronized(waiter) {
                // Throw out the torch
                _theWriter.assign(waiter);
                // Wake her up
                waiter.notifyAll();
            }
        }
        else if (waiter.waitingType == AccessorObject.READLOCK) {
            // Accept all the hungry ones at the head of the line
            while (waiter.waitingType == AccessorObject.READLOCK ) {
                // initialize refCount
                ++waiter.refCount;
                // All consecutive readers at the head are granted together. The loop stops at the
                // first writer or upgrade, which stays queued, or when the queue empties.
                _waiters.remove(0);
                if (Debug.debug)
                    Debug.debug(12,
                                "LockManager.wakeupWaiters(): reader wakeup=" +
                                waiter.identity);
                synchronized (waiter) {
                    // Done under the waiter's monitor for the same reason as in readLock.
                    _readers.put(waiter.identity, waiter);
                    // Wake up reader
                    waiter.notifyAll();
                }
                // and get the next waiter for occupant status test
                // Note: make sure we don't access an empty list
                if (_waiters.size() <= 0)
                    break;
                waiter = (AccessorObject)_waiters.get(0);
                
            }
        }
        
    }
    
    /**
     * Releases one level of whatever the calling thread holds. The writer is checked first, so a
     * read nested inside a write lock comes off the writer's count. A thread holding nothing is
     * ignored while there are no readers, but gets a BEAInternalException while other threads hold
     * read locks.
     */
    public synchronized void releaseLock() {

        Thread thisThread = Thread.currentThread();
        
        if (Debug.debug) {
            Debug.debug(12,
                        "LockManager.releaseLock(): id=" + thisThread);
        }
        
        // Check for a write lock first
        if (_theWriter.identity != null &&
            _theWriter.identity.equals(lockKey(thisThread))) {
            
            if (Debug.debug)
                Debug.debug(12,
                            "LockManager.releaseLock(): refCount=" + _theWriter.refCount +
                            " writeLevel=" + _theWriter.writeLevel +
                            " waiter count=" + _waiters.size());
            if (_theWriter.refCount < _theWriter.writeLevel) {
                // This is a problem - programming error some where
            }
            
            --_theWriter.refCount;
            
            // Untill all count are unwound - you can't
            // release the lock
            if (_theWriter.refCount > 0)
                return;
            
            // Take the lock off somebody
            _theWriter.init();
            // Hand the lock to the next waiters
            if (_waiters.size() > 0) {
                if (Debug.debug)
                    Debug.debug(12,
                                "LockManager.releaseLock(): call wakeupWaiters waiter count=" +
                                _waiters.size());
                // _theWriter was cleared just before, so wakeUpWaiters can hand it to the head of
                // the queue.
                wakeUpWaiters();
            }
        }
        else if (_readers.size() > 0) {
            // Is it a reader
            AccessorObject reader;
            if ((reader = (AccessorObject)
            _readers.get(lockKey(thisThread))) != null) {
                // Only the thread's last outstanding release removes its entry and returns it to
                // the pool.
                --reader.refCount;
                
                if (reader.refCount > 0)
                    return;
            }
            else {
                // Internal problem - abort
                // May not be fatal to system, but is a flaw in prog. logic
                Exception ex = new Exception();
                if (Debug.debug)
                    ex.printStackTrace(SystemLog.logStream.out);
                SystemLog.logStream.log(PersistenceLogger.
                                        LockManagerReleaseLockIllegalStateLoggable());
                handleFatalException(ex);
            }
            
            // If this was the last reader and others are waiting,
            // wake up the next waiters.
            reader = (AccessorObject)_readers.remove(lockKey(thisThread));
            aFactory.release(reader);
            // Waiters are woken only when the final reader leaves; while other readers remain, the
            // queue keeps waiting.
            if ((_readers.size() == 0) && (_waiters.size() > 0)) {
                wakeUpWaiters();
            }
        }
        else {
            // Could just be an unlock request by a thread
            // that holds no lock.
            if (Debug.debug) {
                Debug.debug(12,
                            "LockManager.releaseLock(): no Lock held for " +
                            "id=" + thisThread);
            }
        }
    }
    
    /**
     * Never returns normally, so statements after a call to it are not reached.
     */
    private void handleFatalException(Exception ex){
        throw new com.bea.b2b.persistence.BEAInternalException(ex);
    }
    
    /**
     * Key identifying a thread for lock ownership; the id keeps same-named threads apart.
     */
    private static String lockKey(Thread t) {
        return t.toString() + "#" + t.getId();
    }
    
    private class AccessorObjectFactory implements Serializable {
        
        private List theFreeList;
        
        /**
         * Each LockManager has its own pool. The free list is created lazily here; release needs a
         * prior get, which the constructor always makes.
         */
        private synchronized AccessorObject get() {
            AccessorObject obj = null;
            if (theFreeList == null)
                theFreeList =
                Collections.synchronizedList(new LinkedList());
            
            if ( theFreeList.size() != 0 )
                obj = (AccessorObject)theFreeList.remove(0);
            else
                obj = new AccessorObject();
            
            return obj;
            
        }
        
        /**
         * Cleared before pooling, so a reused entry starts with null identity and zero counts.
         * Callers must drop their reference, since a later get can hand out the same object.
         */
        private void release(AccessorObject inObject) {
            inObject.init();
            theFreeList.add(inObject);
            return;
        }
       
    }
    
    
    
    private class AccessorObject implements Serializable {
        /**
         * Lock key of the owning or waiting thread. All lookups go through this string.
         */
        private String identity;
        private static final int NULL = 0;
        private static final int READLOCK = 1;
        private static final int WRITELOCK = 2;
        private static final int UPGRADELOCK = 3;

        private int waitingType;
        /**
         * The refCount held at the moment write ownership began.
         */
        private int writeLevel;
        private int refCount;
        
        private void init() {
	    identity = null;
	    waitingType = NULL;
	    writeLevel = 0;
	    refCount = 0;
        }
        
        /**
         * Copies values only, so the source can be pooled afterwards without affecting the
         * receiver.
         */
        private void assign(AccessorObject inObject) {
	    identity = inObject.identity;
	    waitingType = inObject.waitingType;
	    writeLevel = inObject.writeLevel;
	    refCount = inObject.refCount;
	    return;
        }
        
    }
   
}
