package com.bea.wli.sb.transports.util;

/**
 * Common interface for MultiThreaded/SingleThreaded pools.
 *
 */
public interface Pool<T> {

    /**
     * Returns false when the pool has no room.
     */
    boolean add(T o);

    /**
     * Returns null when the pool is empty.
     */
    T pick();

    int size();
    
    void clear();
}
