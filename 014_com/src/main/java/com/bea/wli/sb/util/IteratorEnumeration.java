/*
 * Adapts an Iterator to Enumeration by forwarding hasMoreElements to hasNext and nextElement to
 * next, so exhaustion behaves as the iterator's does.
 */
package com.bea.wli.sb.util;

import java.util.Enumeration;
import java.util.Iterator;

/**
 * An Enumeration over the elements an Iterator walks, for APIs (class loaders) that return
 * Enumerations.
 */
public class IteratorEnumeration<E> implements Enumeration<E> {
    private final Iterator<E> _iterator;

    public IteratorEnumeration(Iterator<E> iterator) {
        _iterator = iterator;
    }

    public boolean hasMoreElements() {
        return _iterator.hasNext();
    }

    public E nextElement() {
        return _iterator.next();
    }
}
