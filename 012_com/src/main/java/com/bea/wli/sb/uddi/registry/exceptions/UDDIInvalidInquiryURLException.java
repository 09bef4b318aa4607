/*
 * Checked exception that UDDICheckURLs.checkInquiryURL throws when calling the inquiry port fails;
 * it holds only a message or a cause.
 */
package com.bea.wli.sb.uddi.registry.exceptions;

public class UDDIInvalidInquiryURLException extends Exception {

    public static final long serialVersionUID = 1L;

    public UDDIInvalidInquiryURLException(String s) {
        super(s);
    }

    public UDDIInvalidInquiryURLException(Throwable e) {
        super(e);
    }

    public UDDIInvalidInquiryURLException(String s, Throwable e) {
        super(s, e);
    }
}
