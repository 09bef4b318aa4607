/*
 * Exception for configuration failures; the constructors that take another exception store it as
 * the cause through initCause, and getNestedException reads it back.
 */
package com.bea.wli.tpm.management.configuration;

/**
 * Thrown when a trading partner management object cannot be configured as asked: an invalid
 * attribute value, a repository failure or a missing instance. A nested exception becomes the cause.
 */
public class ConfigurationException extends Exception {

    static final long serialVersionUID = 1L;

    public ConfigurationException(String msg) {
        super(msg);
    }

    public ConfigurationException() {
        super();
    }

    public ConfigurationException(Exception ex) {
        // ex must not be null, because its message is read before the cause is set.
        super(ex.getMessage());
        setNestedException(ex);
    }

    public ConfigurationException(String msg, Throwable ex) {
        super(msg);
        setNestedException(ex);
    }

    public final void setNestedException(Throwable ex) {
        // Throwable allows initCause only once, so a second call after a wrapping constructor
        // throws IllegalStateException.
        initCause(ex);
    }

    public final Throwable getNestedException() {
        return getCause();
    }
}
