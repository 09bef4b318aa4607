/*
 * Checked exception carrying a name string and an integer error code, kept in its own fields
 * rather than as the Exception message.
 */
package com.bea.wli.management.msgtracking;

public class MsgTrackingException extends Exception {

    public static final int FAILED_TO_INITIALIZE = 1;
    public static final int INCORRECT_TYPE       = 2;
    public static final int MISSING_ATTRIBUTES   = 3;

    private int             _errCode;
    private String          _name;

    /**
     * The error code stays 0 here, matching none of the codes 1 to 3.
     */
    public MsgTrackingException(String name) {
        _name = name;
    }

    public MsgTrackingException(String name, int errCode) {
        _name = name;
        _errCode = errCode;
    }

    public int getErrCode() {
        return _errCode;
    }

    public String getName() {
        return _name;
    }
}
