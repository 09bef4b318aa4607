package com.bea.wli.management.tracking;

/**
 * <code>ProcessTrackingException</code> defines exceptions thrown by <code>com.bea.wli.management.tracking.ProcessTracking</code> methods.
 */
public class ProcessTrackingException extends Exception {
    /**
     * A general type of error. Used when it is not specified.
     */
    public static final int UNASSIGNED = 0;

    /**
     * Failed to initialize the ProcessTracking component.
     */
    public static final int FAILED_TO_INITIALIZE = 1;

    /**
     * Failed to execute the ProcessTracking method
     */
    public static final int FAILED_TO_EXECUTE = 2;

    /**
     * Failed to call flush events on the ProcessTracking method
     */
    public static final int FAILED_TO_FLUSH_EVENTS = 3;

    private int _erCode = UNASSIGNED;

    /**
     * Constructs an exception with the given error message and
     * error code.
     * @param msg The error message.
     * @param erCode The ProcessTracking error code.
     */
    public ProcessTrackingException(String msg, int erCode) {
        super(msg);

        // Stored without the range check used by the root-cause constructor, so any int is kept
        // here, including UNASSIGNED or unknown codes.
        _erCode = erCode;
    }

    /**
     * Constructs an exception with the given root cause error code
     * and error message.
     * @param msg The error message.
     * @param rootCause The exception that represents the root cause.
     * @param erCode The ProcessTracking error code.
     */
    public ProcessTrackingException(String msg, Throwable rootCause, int erCode) {
        super(msg, rootCause);

        // An unknown code or UNASSIGNED makes construction throw IllegalArgumentException.
        setErCode(erCode);
    }

    /**
     * Constructs an exception with the given root cause
     * and error message.
     * @param msg The error message.
     * @param rootCause The exception that represents the root cause.
     */
    public ProcessTrackingException(String msg, Throwable rootCause) {
        // The error code stays UNASSIGNED.
        super(msg, rootCause);
    }

    /**
     * gets the error code
     * @return int The ErCode
     */
    public int getErCode() {
        return _erCode;
    }

    /**
     * sets the error code
     * @param code The ErCode 
     */
    private void setErCode(int code) {
        // Only the three failure codes pass. UNASSIGNED is rejected too, so with a cause the only
        // way to get it is the constructor without a code.
        switch (code) {
            case FAILED_TO_INITIALIZE:
            case FAILED_TO_EXECUTE:
            case FAILED_TO_FLUSH_EVENTS:
                _erCode = code;
                break;
            default:
                throw new IllegalArgumentException("Invalid error code specified");
        }
    }
}
