package com.bea.control;

import java.lang.reflect.Method;

/**
 * A control implementation whose methods are not implemented one by one: the container hands every
 * call of a method of the control's extension interface to invoke.
 */
public interface Extensible {

    /**
     * Handles a call of method (a method of the control's extension interface) with args, and
     * returns its result (null for void methods).
     */
    Object invoke(Method method, Object[] args) throws Throwable;
}
