/*
 * Extends ServiceControlException, so a handler of service-control or control failures also
 * catches process-control failures. Both constructors only forward to the parent.
 */
package com.bea.control;

/**
 * Unchecked failure of a process control: no or an invalid target URI, a target that cannot be set
 * or called, invalid dynamic properties, a document reference that cannot be handled.
 */
public class ProcessControlException extends ServiceControlException {

    static final long serialVersionUID = 1L;

    public ProcessControlException(String message) {
        super(message);
    }

    public ProcessControlException(String message, Throwable cause) {
        super(message, cause);
    }
}
