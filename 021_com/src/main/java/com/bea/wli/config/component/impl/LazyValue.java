package com.bea.wli.config.component.impl;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

/**
 * Holds a key and its value, either directly (HARD) or through a SoftReference or WeakReference. A
 * missing value is computed by evaluate on the next getValue.
 */
public abstract class LazyValue<K, V> {

  public final static int HARD = 0;
  public final static int SOFT = 1;
  public final static int WEAK = 2;

  private K key;
  private Object reference;

  public LazyValue(int cacheType, K key) {
    this(cacheType, key, null);
  }

  public LazyValue(int cacheType, K key, V value) {
    this.key = key;
    if (cacheType==HARD) {
      reference = value;
    } else if (cacheType==SOFT) {
      reference = new SoftReference(value);
    } else if (cacheType==WEAK) {
      reference = new WeakReference(value);
    } else {
      // Any cacheType other than HARD, SOFT or WEAK is rejected.
      throw new IllegalArgumentException();
    }
  }

  public final K getKey() {
    return key;
  }

  /**
   * If using soft or weak references then references are cleared for external
   * access.  Internal access remains the same.
   */
  public final void clear() {
    // A HARD value is never cleared here; only referenced values are dropped, to be recomputed on
    // next access.
    if (reference instanceof SoftReference) {
      ((SoftReference) reference).clear();
    } else if (reference instanceof WeakReference) {
      ((WeakReference) reference).clear();
    }
  }

  public final boolean isComputed() {
    // A HARD entry holding null counts as not computed.
    if (reference==null) {
      return false;
    } else if (reference instanceof SoftReference) {
      return ((SoftReference)reference).get()!=null;
    } else if (reference instanceof WeakReference) {
      return ((WeakReference)reference).get()!=null;
    } else {
      return true;
    }
  }

  /**
   * Get the value, computing it again if it is not held.
   * @return the value that is valid for the resource
   */
  public final V getValue() {
    Object value = null;
    if (reference instanceof WeakReference) {
      value = ((WeakReference)reference).get();
      if (value==null) {
        // The recomputed value goes into a new reference of the same kind. If a HARD evaluate
        // returns null, the next call evaluates again.
        value = evaluate();
        reference = new WeakReference(value);
      }
    } else if (reference instanceof SoftReference) {
      value = ((SoftReference)reference).get();
      if (value==null) {
        value = evaluate();
        reference = new SoftReference(value);
      }
    } else {
      value = reference;
      if (value==null) {
        value = evaluate();
        reference = value;
      }
    }
    return (V)value;
  }

  /**
   * Compute the value for this key
   */
  protected abstract V evaluate();
}
