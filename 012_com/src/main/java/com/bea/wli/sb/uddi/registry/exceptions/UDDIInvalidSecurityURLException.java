/*
 * Checked exception thrown by UDDICheckURLs.checkSecurityURL and getAuthInfo when the security
 * port call fails; both the message-only and the cause-only constructors are used there.
 */
package com.bea.wli.sb.uddi.registry.exceptions;

@SuppressWarnings("serial")
public class UDDIInvalidSecurityURLException extends Exception {
    
    public static final long serialVersionUID = 1L;


    public UDDIInvalidSecurityURLException(String s) {
        super(s);
    }

    public UDDIInvalidSecurityURLException(Throwable e) {
        super(e);
    }

    public UDDIInvalidSecurityURLException(String s, Throwable e) {
        super(s, e);
    }

}
