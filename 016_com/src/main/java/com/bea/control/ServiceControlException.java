/*
 * Sits between ControlException and ProcessControlException. Its constructors only forward the
 * message and cause, and it adds no state.
 */
package com.bea.control;

/**
 * Unchecked failure of a service control: an invalid end point, a missing callback port, a target
 * that cannot be called.
 */
public class ServiceControlException extends ControlException {

    static final long serialVersionUID = 1L;

    public ServiceControlException(String message) {
        super(message);
    }

    public ServiceControlException(String message, Throwable cause) {
        super(message, cause);
    }
}
