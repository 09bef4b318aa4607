/*
 * Extends java.lang.SecurityException with the same four constructors. Inside this package the
 * simple name SecurityException refers to this class, not to the java.lang one.
 */
package com.bea.b2b.security;

/**
 * Unchecked failure of the trading-partner security services (keys, certificates, signatures).
 * The classes of this package throw it without declaring it, and the xmldsig exceptions extend it.
 */
public class SecurityException extends java.lang.SecurityException {

    static final long serialVersionUID = 1L;

    public SecurityException() {
        super();
    }

    public SecurityException(String msg) {
        super(msg);
    }

    public SecurityException(Throwable t) {
        super(t);
    }

    public SecurityException(String msg, Throwable t) {
        super(msg, t);
    }
}
