package com.bea.wli.broker.cache;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Wraps an iterator of CachedObjects that may be null. Null is treated as an empty iteration, and
 * removal is never allowed.
 */
public final class CachedObjectIterator implements Iterator {


    private Iterator _iter;

    /**
     * Contructs the cache iterator.
     *
     * @param iter The current iterator used to obtain items.
     */
    public CachedObjectIterator(Iterator iter) {
        _iter = iter;
    }


    /**
     * Returns TRUE if another cached item can be found in the iteration
     * list.
     */
    public boolean hasNext() {
        if (_iter != null) {
            if (_iter.hasNext())
                return true;
            // The underlying iterator is released once it is exhausted, so later calls return
            // false without touching it.
            _iter = null;
        }
        return false;
    }


    /**
     * <code>remove</code> is not a supported operation of CachedObjectIterator.
     * The objects in the cache are left alone.
     */
    public void remove() {
        throw new UnsupportedOperationException();
    }


    public Object next() {
        if (_iter != null)
            return (CachedObject)_iter.next();
        throw new NoSuchElementException();
    }
}
