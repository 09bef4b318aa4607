/*
 * Checked exception for a failed deletion. Its four constructors hand message and cause straight
 * to Exception, and unlike ValidationException it carries no ref.
 */
package com.bea.wli.config.component;

public class DeleteException extends Exception {

    public static final long serialVersionUID = 1L;

    public DeleteException() {
        super();
    }

    public DeleteException(String message) {
        super(message);
    }

    public DeleteException(String message, Throwable cause) {
        super(message, cause);
    }

    public DeleteException(Throwable cause) {
        super(cause);
    }
}
