/*
 * Exception type for XQuery failures with three numbered error codes whose message texts are
 * registered once, when the class initializes. Each constructor passes a code, with optional
 * parameters and cause, straight to ITypeException.
 */
package com.bea.wli.xquery;

import com.bea.wli.transform.types.ITypeException;

public class XQueryException extends ITypeException {

    public static int LD_INVALID_XQUERY = 301;

    public static int LD_INVALID_PROLOGUE = 302;

    public static int LD_EXECUTION_ERROR = 303;

    /*
     * static block registers the messages for the error codes.
     */
    static {
        // Registration runs when the class loads, so any constructor call with these codes finds
        // its message already set.
        setMessage(LD_INVALID_XQUERY,
                "Fatal Error, the xquery is invalid.");
        setMessage(LD_INVALID_PROLOGUE,
                "Fatal Error, the prologue is invalid.");
        setMessage(LD_EXECUTION_ERROR,
                "Fatal Error, cannot execute the xquery.");
    }

    public XQueryException(int messageKey) {
        super(messageKey);
    }

    public XQueryException(int messageKey, Object param) {
        super(messageKey, param);
    }

    public XQueryException(int messageKey, Object param1, Object param2) {
        super(messageKey, param1, param2);
    }

    public XQueryException(int messageKey, Object[] params) {
        super(messageKey, params);
    }

    public XQueryException(int messageKey, Throwable ex) {
        super(messageKey, ex);
    }

    public XQueryException(int messageKey, Object param, Throwable ex) {
        super(messageKey, param, ex);
    }

    public XQueryException(int messageKey, Object p1, Object p2, Throwable ex) {
        super(messageKey, p1, p2, ex);
    }

    public XQueryException(int messageKey, Object[] params, Throwable ex) {
        super(messageKey, params, ex);
    }
}
