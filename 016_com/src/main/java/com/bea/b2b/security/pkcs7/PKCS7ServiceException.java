/*
 * Checked exception for every PKCS#7 failure here, carrying a logged message, a chained cause, or
 * neither.
 */
package com.bea.b2b.security.pkcs7;

public class PKCS7ServiceException extends Exception {

    /*
     * Constructor .
     */
    public PKCS7ServiceException() {
        super();
    }
    
    /*
     * Constructor with error string. This can be loggable of logger.
     */
    public PKCS7ServiceException(String estring) {
        super(estring);
    }
    /*
     * Constructor. This is for chaining other exceptions.
     */
    public PKCS7ServiceException(Throwable cause) {
        super(cause);
    }
}
