package com.bea.alsb.resources.custom;

import com.bea.wli.sb.sources.Source;

public class CustomResourceException extends Exception {

    private static final long serialVersionUID = 1L;
    
    /**
     * Stays null unless a constructor that takes an error code is used.
     */
    protected String _errorCode;

    public CustomResourceException() {
    }
    
    public CustomResourceException(String msg) {
        super(msg);
    }
    
    public CustomResourceException (String msg, String errorCode) {
    	super (msg);
    	_errorCode = errorCode;
    }

    public CustomResourceException(String message, Throwable cause) {
        super(message, cause);
    }

    public CustomResourceException(String message, Throwable cause, String errorCode) {
        super(message, cause);
    	_errorCode = errorCode;
    }

    public CustomResourceException(Throwable cause) {
        super(cause);
    }

    public CustomResourceException(Throwable cause, String errorCode) {
        super(cause);
    	_errorCode = errorCode;
    }
    
    /**
	 * Gets the error payload. If available, otherwise null.
	 * 
	 * @return Source
	 */
	public Source getErrorPayload() {

		return _errorPayload;
	}
	/**
	 * Gets the error code. Optional.
	 * 
	 * @return String
	 */
	public String getErrorCode() {

		return _errorCode;
	}
    /**
     * Payload to be set on the fault.
     */
    protected transient Source _errorPayload;
    
    /**
	 * Constructs a client exposed exception, with an error payload data to pass
	 * back to the caller.
	 * 
	 * @param message
	 *            The exception message
	 * @param errorPayload
	 *            Payload to pass back to the caller.
	 */
	public CustomResourceException(String message, Source errorPayload) {
		// This constructor sets no error code. The payload is transient, so it is lost when the
		// exception is serialized.
		this(message);
		this._errorPayload = errorPayload;
	}

	
	/**
	 * Returns a CustomResourceException cause unchanged, so its code and payload are kept. Other
	 * causes are wrapped, keeping their message when it is not null. A null cause gives an
	 * exception with no message and no cause.
	 */
	public static CustomResourceException newInstance(Throwable cause) {
		if (cause == null) {
			return new CustomResourceException();
		}
		if (cause instanceof CustomResourceException) {
			return (CustomResourceException)cause;
		}
		String msg = cause.getMessage();
		if (msg != null) {
			return new CustomResourceException(msg, cause);
		} else {
			return new CustomResourceException(cause);
		}
	}
}
