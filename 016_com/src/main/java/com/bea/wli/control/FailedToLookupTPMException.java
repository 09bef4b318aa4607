/*
 * Exception type that only forwards a numeric code, and optionally message parameters, to the
 * XQuerySystemException constructors.
 */
package com.bea.wli.control;

import weblogic.xml.query.exceptions.XQuerySystemException;

public class FailedToLookupTPMException extends XQuerySystemException {
    public FailedToLookupTPMException(int code) {
        super(code);
    }

    public FailedToLookupTPMException(int code, Object[] parameters) {
        super(code, parameters);
    }
}
