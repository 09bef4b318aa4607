/*
 * Checked exception whose getMessage appends the localized message of the deepest throwable in the
 * cause chain, computed once by the constructors that take a cause.
 */
package com.bea.wli.sb.security.wss;

import com.bea.wli.sb.security.util.ExceptionUtils;

public class PolicyManagementException extends Exception {
	
	private static final long serialVersionUID = 1L;

	private String _possibleCauseMessage;

    public PolicyManagementException() {
        super();
    }

    public PolicyManagementException(String message) {
        super(message);
    }

    public PolicyManagementException(String message, Throwable cause) {
    	super(message, cause);
        this._possibleCauseMessage = ExceptionUtils.appendPossibleCauseMessage(cause);
    }

    public PolicyManagementException(Throwable cause) {
        super(cause);        
        this._possibleCauseMessage = ExceptionUtils.appendPossibleCauseMessage(cause);
    }
    
    @Override
	public String getMessage() {
		String msg = super.getMessage();
        if (_possibleCauseMessage != null) {
            if (msg == null)
                return _possibleCauseMessage;
            else
                return msg += " [Possible Cause : " + _possibleCauseMessage + "]";
        } else {
            return msg;
        }
	}
}
