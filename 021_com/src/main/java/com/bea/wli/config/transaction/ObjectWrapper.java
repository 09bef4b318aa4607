/*
 * Package-private mutable box whose held object can be swapped in place, so every holder of the
 * wrapper sees the change.
 */
package com.bea.wli.config.transaction;

/**
 * Mutable box around one object: the state that a {@link TransactionalReference} copies on write.
 */
final class ObjectWrapper<T> {
    private T object;

    ObjectWrapper(T object) {
        this.object = object;
    }

    T getObject() {
        return object;
    }

    void setObject(T object) {
        this.object = object;
    }
}
