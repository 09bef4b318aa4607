/*
 * A checked exception with no state of its own: the constructors pass a message, a cause or both
 * to Exception, and the fixed serialVersionUID pins the serialized form.
 */
package com.bea.wli.sb.transports.jejb.core;

/**
 * Thrown by MessageConverter when a message cannot be turned into method arguments, a return
 * value or an exception (wrong envelope, parameter names or types, classes that cannot be loaded).
 */
public class ParseException extends Exception {
    private static final long serialVersionUID = 1L;

    public ParseException(String message) {
        super(message);
    }

    public ParseException(Throwable cause) {
        super(cause);
    }

    public ParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
