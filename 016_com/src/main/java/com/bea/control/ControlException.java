/*
 * Carries only a message and an optional cause up to the host exception. ServiceControlException
 * and ProcessControlException extend it, so a handler of this type also catches their failures.
 */
package com.bea.control;

/**
 * Unchecked failure of a control: a missing or invalid control attribute, a target that cannot be
 * reached, a call made in the wrong state. The controls throw it from methods that do not declare it.
 * It is the host's weblogic.jws.control.ControlException under the controls' own package name, so a
 * handler of either catches both.
 */
public class ControlException extends weblogic.jws.control.ControlException {

    static final long serialVersionUID = 1L;

    public ControlException(String message) {
        super(message);
    }

    public ControlException(String message, Throwable cause) {
        super(message, cause);
    }
}
