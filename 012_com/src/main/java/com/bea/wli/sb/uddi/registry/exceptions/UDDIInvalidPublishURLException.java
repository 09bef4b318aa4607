/*
 * Checked exception thrown by UDDICheckURLs.checkPublishURL when the publication call fails; it
 * holds just a message or a cause.
 */
package com.bea.wli.sb.uddi.registry.exceptions;

public class UDDIInvalidPublishURLException extends Exception {
    
    public static final long serialVersionUID = 1L;


    public UDDIInvalidPublishURLException(String s) {
        super(s);
    }

    public UDDIInvalidPublishURLException(Throwable e) {
        super(e);
    }

    public UDDIInvalidPublishURLException(String s, Throwable e) {
        super(s, e);
    }

}
