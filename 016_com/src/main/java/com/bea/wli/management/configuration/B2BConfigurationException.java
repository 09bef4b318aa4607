/*
 * Checked exception for B2B configuration failures, which can carry a nested cause.
 */
package com.bea.wli.management.configuration;

/**
 * Simple exception that will be thrown during B2B Configuration operations.
 *
 */
public class B2BConfigurationException extends Exception {
    public B2BConfigurationException(String msg) {
        super(msg);
    }

    public B2BConfigurationException() {}

    public B2BConfigurationException (Exception cause) {
        super(cause.getMessage());
        // initCause accepts one call, so calling setNestedException again afterwards throws
        // IllegalStateException.
        setNestedException(cause);
    }

    public final void setNestedException(Throwable nested) {
        initCause(nested);
    }

    public final Throwable getNestedException() {
        return getCause();
    }
}
