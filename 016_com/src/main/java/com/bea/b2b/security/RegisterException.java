/*
 * Signals a failed registration of a trading partner or certificate; SSLCertDB throws it carrying
 * a logged message.
 */
package com.bea.b2b.security;

public class RegisterException extends SecurityException {
    public RegisterException() {
        super();
    }

    public RegisterException(String s) {
        super(s);
    }

    public RegisterException(Throwable t) {
        super(t);
    }
}
