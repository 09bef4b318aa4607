package com.bea.b2b.security.xmldsig;

/**
 * Thrown when an XML signature cannot be set up or created, for example for an unknown alias.
 */
public class SignatureException extends com.bea.b2b.security.SecurityException {


/**
 * SignatureException constructor.
 * @param msg java.lang.String
 */
public SignatureException(String msg) { super(msg);}

/**
 * SignatureException constructor.
 */
public SignatureException() { super();}

/**
 * SignatureException constructor.
 * @param t java.lang.Throwable
 */
public SignatureException(Throwable t) { super(t);}
}
