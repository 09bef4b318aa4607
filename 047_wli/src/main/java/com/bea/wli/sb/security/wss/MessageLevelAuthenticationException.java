/*
 * Checked exception for failures of message-level authentication; its constructors pass message
 * and cause straight to Exception, and MissingAuthenticationCredentialException builds on it.
 */
package com.bea.wli.sb.security.wss;

class MessageLevelAuthenticationException extends Exception {
    public MessageLevelAuthenticationException() {
        super();
    }

    public MessageLevelAuthenticationException(String msg) {
        super(msg);
    }

    public MessageLevelAuthenticationException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public MessageLevelAuthenticationException(Throwable cause) {
        super(cause);
    }


    private static final long serialVersionUID = 1L;
}
