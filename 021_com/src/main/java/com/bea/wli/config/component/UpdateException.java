/*
 * Checked exception for a failed update. Its four constructors hand message and cause straight to
 * Exception, and unlike ValidationException it carries no ref.
 */
package com.bea.wli.config.component;

public class UpdateException extends Exception {

    public static final long serialVersionUID = 1L;

    public UpdateException() {
        super();
    }

    public UpdateException(String message) {
        super(message);
    }

    public UpdateException(String message, Throwable cause) {
        super(message, cause);
    }

    public UpdateException(Throwable cause) {
        super(cause);
    }
}
