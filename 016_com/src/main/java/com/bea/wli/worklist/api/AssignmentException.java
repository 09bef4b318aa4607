/*
 * Checked exception for task assignment, offering the four usual constructors. getException is
 * only an alias for getCause.
 */
package com.bea.wli.worklist.api;

/**
 * Failure to assign a task: an invalid assignee user, group or list, an assignment algorithm
 * that cannot be used, or a failure reaching the worklist manager. The cause, when there is one, is
 * kept and returned by getException.
 */
public class AssignmentException extends Exception {

    static final long serialVersionUID = 1L;

    public AssignmentException() {
        super();
    }

    public AssignmentException(String message) {
        super(message);
    }

    public AssignmentException(Throwable cause) {
        // With a cause only, the message becomes the cause's toString, or null when the cause is
        // null.
        super(cause == null ? null : cause.toString(), cause);
    }

    public AssignmentException(String message, Throwable cause) {
        super(message, cause);
    }

    /** The exception that caused this one, or null. */
    public Throwable getException() {
        return getCause();
    }
}
