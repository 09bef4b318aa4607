/*
 * A checked exception, so callers must catch or declare it; its constructors pass straight to
 * Exception, and a cause given alone becomes the message through the cause's toString().
 */
package com.bea.wli.sb.resources;

/**
 * A resource could not be built or used: its configuration is wrong, or what it refers to (a
 * naming service, a connection, a class) failed. A missing resource is a NotFoundException instead.
 */
public class ResourceException extends Exception {

    private static final long serialVersionUID = 1L;

    public ResourceException(String message) {
        super(message);
    }

    public ResourceException(String message, Throwable cause) {
        super(message, cause);
    }

    public ResourceException(Throwable cause) {
        super(cause);
    }
}
