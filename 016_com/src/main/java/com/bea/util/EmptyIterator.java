/*
 * hasNext is always false and next always throws NoSuchElementException. The class holds no state,
 * so one instance serves any number of callers.
 */
package com.bea.util;

import java.io.Serializable;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over nothing: returned where a descriptor has no entries of a kind, so callers need
 * no null check.
 */
public class EmptyIterator implements Iterator, Serializable {

    static final long serialVersionUID = 1L;

    public boolean hasNext() {
        return false;
    }

    public Object next() {
        throw new NoSuchElementException();
    }

    public void remove() {
        // Throws because next has never returned an element to remove.
        throw new IllegalStateException();
    }
}
