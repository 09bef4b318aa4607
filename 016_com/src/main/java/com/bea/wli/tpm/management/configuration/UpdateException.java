/*
 * Exception for a change that could not be stored; the wrapping constructor copies the given
 * exception's message and records that exception as the cause, which getNestedException returns.
 */
package com.bea.wli.tpm.management.configuration;

/**
 * Thrown when a change to a trading partner management object cannot be stored. A nested
 * exception becomes the cause.
 */
public class UpdateException extends Exception {

    static final long serialVersionUID = 1L;

    public UpdateException(String msg) {
        super(msg);
    }

    public UpdateException() {
        super();
    }

    public UpdateException(Exception ex) {
        // ex must not be null, because its message is read first.
        super(ex.getMessage());
        setNestedException(ex);
    }

    public final void setNestedException(Throwable ex) {
        initCause(ex);
    }

    public final Throwable getNestedException() {
        return getCause();
    }
}
