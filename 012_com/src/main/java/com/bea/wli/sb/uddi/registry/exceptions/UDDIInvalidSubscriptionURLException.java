/*
 * Checked exception thrown by UDDICheckURLs.checkSuscriptionURL when the subscription call fails.
 */
package com.bea.wli.sb.uddi.registry.exceptions;

public class UDDIInvalidSubscriptionURLException extends Exception {
    
    public static final long serialVersionUID = 1L;

    /**
     * Defaults to false; none of the constructors set it, so it changes only through
     * setSyntaxError.
     */
    boolean isSyntaxError = false;

    public UDDIInvalidSubscriptionURLException(String s) {
        super(s);
    }

    public UDDIInvalidSubscriptionURLException(Throwable e) {
        super(e);
    }

    public UDDIInvalidSubscriptionURLException(String s, Throwable e) {
        super(s, e);
    }

    public boolean isSyntaxError() {
        return isSyntaxError;
    }

    public void setSyntaxError(boolean syntaxError) {
        isSyntaxError = syntaxError;
    }
}
