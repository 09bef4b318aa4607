/*
 * A checked exception whose constructors pass straight to Exception; when built from a cause
 * alone, its message is the cause's toString(), for example java.io.IOException: disk full.
 */
package com.bea.wli.sb.common;

/**
 * An error a user can act on: bad input or a failed operation of a configuration MBean, with a
 * message meant for display.
 */
public class UserException extends Exception {

    private static final long serialVersionUID = 1L;

    public UserException(String message) {
        super(message);
    }

    public UserException(String message, Throwable cause) {
        super(message, cause);
    }

    public UserException(Throwable cause) {
        super(cause);
    }
}
