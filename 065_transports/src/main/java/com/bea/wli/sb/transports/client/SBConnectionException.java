/*
 * Checked exception whose three constructors hand a message, a cause, or both straight to
 * Exception.
 */
package com.bea.wli.sb.transports.client;

public class SBConnectionException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * The detail message becomes the cause's toString(), or null if the cause is null.
     */
    public SBConnectionException(Exception e) {
        super(e);
    }

    public SBConnectionException(String message, Exception e) {
        super(message, e);
    }

    public SBConnectionException(String message) {
        super(message);
    }
}
