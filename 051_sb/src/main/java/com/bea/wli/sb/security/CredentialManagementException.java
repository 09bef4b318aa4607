/*
 * Checked exception for failed credential lookups and checks; it carries a message and, in the
 * second constructor, the underlying cause.
 */
package com.bea.wli.sb.security;

/**
 * Thrown when a credential (a credential store key or a keystore alias) cannot be looked up or
 * checked.
 */
public class CredentialManagementException extends Exception {

    public CredentialManagementException(String message) {
        super(message);
    }

    public CredentialManagementException(String message, Throwable cause) {
        super(message, cause);
    }
}
