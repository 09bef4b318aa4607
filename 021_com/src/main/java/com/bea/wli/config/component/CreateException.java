/*
 * Checked exception for a failed creation. Its four constructors hand message and cause straight
 * to Exception, and unlike ValidationException it carries no ref.
 */
package com.bea.wli.config.component;

public class CreateException extends Exception {

    public static final long serialVersionUID = 1L;

    public CreateException() {
        super();
    }

    public CreateException(String message) {
        super(message);
    }

    public CreateException(String message, Throwable cause) {
        super(message, cause);
    }

    public CreateException(Throwable cause) {
        super(cause);
    }
}
