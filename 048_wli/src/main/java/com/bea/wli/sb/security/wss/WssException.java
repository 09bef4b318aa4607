package com.bea.wli.sb.security.wss;

import javax.xml.soap.SOAPMessage;

import weblogic.logging.Loggable;

/**
 * Captures security exceptions while verifying or securing a
 * message. If constructed with an associated SOAPMessage, the
 * exception can be translated into a SOAP fault. Otherwise,
 * it helps understand the nature of the security exception:
 * <code>Phase</code> and {@link ErrorCode} provide
 * information on where and the nature of the security exception.
 * 
 */
public class WssException extends Exception {
    
	public static final long serialVersionUID = 1;

    /**
     * Phase of the processing when the exception occurred.
     */
    public static enum Phase {
        /** Unknown phase. */
        Unknown,

        /** During processing of an inbound request. */
        InboundRequest,

        /** During processing of an inbound response. */
        InboundResponse,

        /** During processing of an outbound request. */
        OutboundRequest,

        /** During processing of an outbound response. */
        OutboundResponse,
        
        /** During processing of a custom token authentication. */
        CustomTokenAuthentication,
        
        /** During processing of a access control. */
        AccessControl
    }

    /**
     * Code describing the nature of the error.
     */
    public static enum ErrorCode {
        InternalError,
        GeneralError,
        Fault,
        SecurityHeaderMarshallingError,
        SecurityHeaderUnmarshallingError,
        PolicyValidationError,
        NotASoapEnvelope,
        SoapVersionMismatch,
        FailedToGetSubjectFromIdentityToken,
        AccessNotAllowed,
        CannotDetermineOutboundOperation,
        ErrorDuringOperationSelection
    }

    /**
     * Every constructor leaves _code and _phase non-null, so getCode and getPhase never return
     * null.
     */
    private ErrorCode _code;
    private Phase _phase;
    private Throwable _rootCause;
    private Loggable _loggable;
    private String _additionalInfo;
    private SOAPMessage _soapFault;

    public WssException() {
        this(ErrorCode.InternalError, Phase.Unknown, null, null, null);
    }
    
    public WssException(ErrorCode code, WssException.Phase phase, Throwable rootCause, Loggable loggable) {
        this(code, phase, rootCause, loggable, null);
    }

    /**
     * A null code or phase falls back to InternalError or Unknown. Because super(rootCause) is
     * used, getCause and getRootCause return the same object, and getMessage is
     * rootCause.toString() when a cause is given.
     */
    public WssException(ErrorCode code, WssException.Phase phase, Throwable rootCause, Loggable loggable, String additionalInfo) {
        super(rootCause);
        if (code == null) code = ErrorCode.InternalError;
        if (phase == null) phase = Phase.Unknown;
        this._code = code;
        this._phase = phase;
        this._rootCause = rootCause;
        this._loggable = loggable;
        this._additionalInfo = additionalInfo;
    }

    /**
     * Only this constructor sets a fault, and it requires one. The code is always Fault, while
     * loggable and additionalInfo stay null.
     */
    public WssException(WssException.Phase phase, SOAPMessage soapFault, Throwable rootCause) {
        super(rootCause);
        if (phase == null) phase = Phase.Unknown;
        if (soapFault == null) throw new IllegalArgumentException();
        
        this._code = ErrorCode.Fault;
        this._phase = phase;
        this._soapFault = soapFault;
        this._rootCause = rootCause;
    }

    public ErrorCode getCode() {
        return _code;
    }

    public SOAPMessage getFault() {
        return _soapFault;
    }

    public Phase getPhase() {
        return _phase;
    }
    
    public Throwable getRootCause() {
        return _rootCause;
    }
    
    public Loggable getLoggable() {
        return _loggable;
    }
    
    public String getAdditionalInfo() {
        return _additionalInfo;
    }
    
    public String toString() {
        String s = getClass().getName();
        String message = getLocalizedMessage();
        // additionalInfo follows ": ", so message "m" with info "x" gives the class name followed
        // by ": m: x". With neither, only the class name is returned.
        message = (_additionalInfo != null)?((message != null)?(message + ": " + _additionalInfo):_additionalInfo):message;
        return (message != null) ? (s + ": " + message) : s;
    }
    
}
