/*
 * Authentication failure for an absent credential, whose message is taken from the security
 * logger's empty XPath-selector-result entry.
 */
package com.bea.wli.sb.security.wss;

import com.bea.wli.sb.messages.SecurityLogger;

import weblogic.logging.Loggable;

class MissingAuthenticationCredentialException extends MessageLevelAuthenticationException {
    public MissingAuthenticationCredentialException() {
        super(_getMessage());
    }

    private static String _getMessage() {
        // Static because it is called in the super(...) argument, before the instance exists.
        Loggable l = SecurityLogger.xpathSelectorReturnedEmptyResultLoggable();
        return l.getMessage();
    }


    private static final long serialVersionUID = 1L;
}
