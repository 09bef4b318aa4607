package com.bea.wli.control;

import com.bea.xquery.exceptions.XQRLSystemException;

/**
 * Passes the code and optional parameters unchanged to the superclass.
 */
public class FailedToLookupTPMException extends XQRLSystemException {
    public FailedToLookupTPMException(int code) {
        super(code);
    }

    public FailedToLookupTPMException(int code, Object[] parameters) {
        super(code, parameters);
    }
}
