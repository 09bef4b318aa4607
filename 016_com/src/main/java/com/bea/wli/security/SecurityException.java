/*
 * Checked exception for security failures; every constructor passes its optional message and cause
 * straight to Exception.
 */
package com.bea.wli.security;

public class SecurityException extends Exception {

    static final long serialVersionUID = -5290054515695495439L;

    public SecurityException() {
        super();
    }

    public SecurityException(Throwable t) {
        super(t);
    }

    public SecurityException(String msg) {
        super(msg);
    }

    public SecurityException(String message, Throwable cause) {
        super(message, cause);
    }
}
