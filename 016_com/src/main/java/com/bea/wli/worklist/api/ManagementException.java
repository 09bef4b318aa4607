/*
 * Checked exception for worklist management calls. It has the four usual constructors, and
 * getException simply returns getCause.
 */
package com.bea.wli.worklist.api;

/**
 * Failure of a worklist management operation: a task that is not found or not visible to the caller,
 * an operation not allowed in the task's state, an internal (EJB or database) failure. The cause,
 * when there is one, is kept and returned by getException.
 */
public class ManagementException extends Exception {

    static final long serialVersionUID = 1L;

    public ManagementException() {
        super();
    }

    public ManagementException(String message) {
        super(message);
    }

    public ManagementException(Throwable cause) {
        // The message is taken from the cause's toString, and stays null when no cause is given.
        super(cause == null ? null : cause.toString(), cause);
    }

    public ManagementException(String message, Throwable cause) {
        super(message, cause);
    }

    /** The exception that caused this one, or null. */
    public Throwable getException() {
        return getCause();
    }
}
