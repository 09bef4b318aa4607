/*
 * Holds a key and a value that evaluate() computes from it on first need. The value is kept
 * directly (HARD) or behind a soft or weak reference that the garbage collector may clear, after
 * which getValue() computes it again. The reference kind is fixed by the constructor, and any
 * other refType is rejected.
 */
package com.bea.wli.config;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

public abstract class LazyValue<K,V> {
    public static final int HARD = 0;
    public static final int SOFT = 1;
    public static final int WEAK = 2;

    private K key;
    /**
     * Either the value itself for HARD, or a SoftReference or WeakReference wrapping it; the
     * instanceof checks below tell the kinds apart.
     */
    private Object reference;

    public LazyValue(int refType, K key) {
        this(refType, key, null);
    }

    /**
     * An initial value of null leaves the entry uncomputed, so the first getValue() calls
     * evaluate().
     */
    public LazyValue(int refType, K key, V initial) {
        this.key = key;
        if(refType == HARD) {
            this.reference = initial;
        } else if(refType == SOFT) {
            this.reference = new SoftReference<V>(initial);
        } else if(refType == WEAK) {
            this.reference = new WeakReference<V>(initial);
        } else {
            throw new IllegalArgumentException();
        }
    }

    public final K getKey() {
        return key;
    }

    /**
     * Only soft and weak references are cleared; a HARD value stays held. After clearing, the next
     * getValue() recomputes the value.
     */
    public final void clear() {
        if(this.reference instanceof SoftReference) {
            ((SoftReference)reference).clear();
        } else if(this.reference instanceof WeakReference) {
            ((WeakReference)reference).clear();
        }
    }

    /**
     * False for a HARD entry holding null or for an emptied reference; in both cases getValue()
     * would call evaluate().
     */
    public final boolean isComputed() {
        if(reference == null) {
            return false;
        } else if(this.reference instanceof SoftReference) {
            return ((SoftReference)reference).get() != null;
        } else if(this.reference instanceof WeakReference) {
            return ((WeakReference)reference).get() != null;
        } else {
            return true;
        }
    }

    /**
     * Recomputes whenever the stored value is null, so an evaluate() that returns null runs again
     * on every call. A recomputed value is wrapped in a new reference of the same kind as before.
     */
    public final V getValue() {
        Object value = null;
        if(this.reference instanceof WeakReference) {
            value = ((WeakReference)reference).get();
            if(value == null) {
                value = evaluate();
                this.reference = new WeakReference(value);
            }
        } else if(this.reference instanceof SoftReference) {
            value = ((SoftReference)reference).get();
            if(value == null) {
                value = evaluate();
                this.reference = new SoftReference(value);
            }
        } else {
            value = this.reference;
            if(value == null) {
                value = evaluate();
                this.reference = value;
            }
        }
        return (V)value;
    }

    protected abstract V evaluate();
}
