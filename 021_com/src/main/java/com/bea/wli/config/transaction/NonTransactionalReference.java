/*
 * Holds one value in a volatile field, so a set from any thread is seen by later gets, with no
 * rollback.
 */
package com.bea.wli.config.transaction;

/**
 * A {@link Reference} whose value changes at once, outside of any transaction.
 */
public final class NonTransactionalReference<T> implements Reference<T> {
    private volatile T value;

    public NonTransactionalReference(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T v) {
        value = v;
    }
}
