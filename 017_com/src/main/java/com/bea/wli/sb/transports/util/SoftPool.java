/*
 * Pools objects in an optional hard pool first and spills the rest into a soft-reference cache.
 * The garbage collector may clear entries in that cache. add and pick try the hard pool before the
 * cache, and all public methods synchronize on this instance.
 */
package com.bea.wli.sb.transports.util;

import java.lang.ref.SoftReference;

/**
 * Pool backed by soft references, with an optional hard pool used first.
 */
public class SoftPool<T> implements Pool<T> {

    private final Pool<T>                               pool;

    private final int                                   capacity;

    private SoftPool<T>.PureSoftPool<T>                 softCache;
    
    private static int INITIAL_SOFT_REFERENCE_POOL_CAPACITY = 4;

    /**
     * @param maxCapacity maximum capacity of the soft reference cache
     * @param p -
     *            pool
     */
    public SoftPool(int maxCapacity, Pool<T> p) {
        if(maxCapacity < 0) {
            throw new IllegalArgumentException();
        }
        // A pool with no hard pool and zero soft capacity could hold nothing, so it is refused.
        if(p==null && maxCapacity==0) {
            throw new IllegalArgumentException();
        }
        softCache = new PureSoftPool<T>(INITIAL_SOFT_REFERENCE_POOL_CAPACITY,maxCapacity);
        pool = p;
        capacity = maxCapacity;
    }

    public SoftPool(Pool<T> p) {
        this(Integer.MAX_VALUE, p);
    }

    public synchronized int size() {
        return softCache.size() +(pool==null?0:pool.size());
    }

    public synchronized boolean add(T o) {

        boolean hardAdd = false;

        if (null!=pool) {
            hardAdd = pool.add(o);
            if ( hardAdd ) {
                return true;
            }
        }
        
        // Zero capacity disables the soft cache, so a full hard pool makes add return false.
        if(0==capacity) {
            return hardAdd;
        }
        
        return softCache.add(o);
    }

    public synchronized T pick() {
        T o = null;

        if (null!=pool) {
            o = pool.pick();
        }
        
        if(null==o) {
            // The soft cache is only consulted when the hard pool is absent or empty.
            o = softCache.pick();
        }
        
        return o;
    }

    public synchronized void clear() {
        if (null!=pool) {
            pool.clear();
        }
        softCache.clear();
    }
        
    /**
     * Keeps soft references on a StackPool that starts at 4 slots and grows by doubling to
     * maxCapacity. With maxCapacity 10, the stack grows 4 to 8 to 10.
     */
    public class PureSoftPool<T> implements Pool<T> {

        private int                    capacity;

        private final int              maxCapacity;

        private StackPool<SoftReference<T>> stack;

        public PureSoftPool(int initialCapacity, int maxCapacity) {
            if(maxCapacity < initialCapacity) {
                initialCapacity = maxCapacity;
            }
            stack = new StackPool<SoftReference<T>>(initialCapacity);
            this.capacity = initialCapacity;
            this.maxCapacity = maxCapacity;
        }

        public boolean add(T o) {
            SoftReference<T> e = new SoftReference<T>(o);
            boolean added = stack.add(e);
            if(added) {
                return true;
            }
            if(capacity >= maxCapacity) {
                return false;
            }
            // Growing copies only references still live, so cleared entries are dropped on each
            // resize.
            final int newCap = capacity* 2>maxCapacity? maxCapacity: capacity*2;
            StackPool<SoftReference<T>> newStack = new StackPool<SoftReference<T>>(
                    newCap);
            copyStack(stack, newStack);
            capacity =newCap;
            stack = newStack;
            return stack.add(e);
        }

        private void copyStack(StackPool<SoftReference<T>> from,
                StackPool<SoftReference<T>> to) {
            SoftReference<T> s;
            // Popping from one stack and pushing onto the other reverses order. add's result is
            // ignored, so live references beyond the target's capacity are not kept.
            while((s = from.pick()) != null) {
                if(s.get() != null) {
                    to.add(s);
                }
            }
        }

        public T pick() {
            int collected = 0;
            T result = null;
            // Cleared references popped during the scan are discarded. With capacity 8, popping
            // four cleared ones before a live object halves capacity to 4.
            for(; collected < capacity; collected++) {
                SoftReference<T> e = stack.pick();
                if(null == e) {
                    break;
                }
                result = e.get();
                if(null != result) {
                    break;
                }
            }
            // Shrinks, never below 1, when at least half the capacity was scanned without a live object.
            // Rebuilding the stack also discards any remaining cleared references.
            if(capacity > 1 && collected >= capacity / 2) {
                capacity = capacity / 2;
                StackPool<SoftReference<T>> newStack = new StackPool<SoftReference<T>>(
                        capacity);
                copyStack(stack, newStack);
                stack = newStack;
            }
            return result;
        }

        public int size() {
            return stack.size();
        }
        
        public void clear() {
            this.stack.clear();
        }

    }
}
