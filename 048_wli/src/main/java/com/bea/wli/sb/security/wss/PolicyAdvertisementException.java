/*
 * Checked exception whose message also carries the deepest cause's localized message, captured
 * once by the constructors that take a cause.
 */
package com.bea.wli.sb.security.wss;

import com.bea.wli.sb.security.util.ExceptionUtils;

public class PolicyAdvertisementException extends Exception {
    private static final long serialVersionUID = 1L;

    private String _possibleCauseMessage;

    public PolicyAdvertisementException() {
        super();
    }

    public PolicyAdvertisementException(String message) {
        super(message);
    }

    public PolicyAdvertisementException(String message, Throwable cause) {
        super(message, cause);
        this._possibleCauseMessage = ExceptionUtils.appendPossibleCauseMessage(cause);
    }

    public PolicyAdvertisementException(Throwable cause) {
        super(cause);
        this._possibleCauseMessage = ExceptionUtils.appendPossibleCauseMessage(cause);
    }

    /**
     * For message "load failed" and root cause message "timeout", this returns "load failed
     * [timeout]"; the cause text alone is returned only when the own message is null.
     */
    public String getMessage() {
        String msg = super.getMessage();
        if (_possibleCauseMessage != null) {
            if (msg == null)
                return _possibleCauseMessage;
            else
                return msg += " [" + _possibleCauseMessage + "]";
        } else {
            return msg;
        }
    }
}
