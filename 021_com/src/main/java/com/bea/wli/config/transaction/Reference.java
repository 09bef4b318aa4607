/*
 * Minimal get/set contract for one value, implemented by NonTransactionalReference.
 */
package com.bea.wli.config.transaction;

/**
 * A holder of one value.
 */
public interface Reference<T> {

    T get();

    void set(T v);
}
