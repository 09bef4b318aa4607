package com.bea.wli.bpm.common;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Simple Iterator wrapper for an array.
 * Note: this implementation does not throw ConcurrentModificationException,
 * and next() returns null once the array is exhausted.
 */
public class ArrayIterator implements Serializable, Iterator {

  static final long serialVersionUID = 1;

  private int _pos;
  private Object[] _array;

  /**
   * The array is not copied, so later writes to it show through. A null array makes hasNext()
   * throw NullPointerException.
   */
  public ArrayIterator(Object[] array) {
    _array = array;
  }

  public boolean hasNext() {
    return _pos < _array.length;
  }

  public Object next() {
    if (hasNext()) {
      return _array[_pos++];
    }

    // Past the end this returns null instead of throwing NoSuchElementException, so a null element
    // looks the same as exhaustion.
    return null;
  }

  public void remove() {
    throw new UnsupportedOperationException("The remove operation is not supported");
  }

}
