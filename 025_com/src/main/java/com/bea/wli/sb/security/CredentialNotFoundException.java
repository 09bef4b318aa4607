/*
 * Checked exception reporting credentials that cannot be found or set up; each constructor just
 * forwards its message and cause to Exception, so callers must catch or declare it.
 */
package com.bea.wli.sb.security;

/**
 * Thrown when the credentials a service account, a proxy service or a transport asks for
 * cannot be found or cannot be established.
 */
public class CredentialNotFoundException extends Exception {
    private static final long serialVersionUID = 1L;

    public CredentialNotFoundException() {
        super();
    }

    public CredentialNotFoundException(String message) {
        super(message);
    }

    public CredentialNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public CredentialNotFoundException(Throwable cause) {
        super(cause);
    }
}
