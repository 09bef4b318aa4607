/*
 * Checked exception with no state or behaviour of its own; each constructor forwards to the
 * matching Exception constructor and accepts any Throwable as its cause.
 */
package com.bea.wli.sb.transports.client;

/**
 * Indicates that a timeout occurred during internal transport operations
 *
 */
public class SBTimeoutException extends Exception {
    
    private static final long serialVersionUID = 1L;

    /**
     * The detail message is taken from cause.toString(), or stays null when the cause is null.
     */
    public SBTimeoutException(Throwable cause) {
        super(cause);
    }

    public SBTimeoutException(String message) {
        super(message);
    }
        
    public SBTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
