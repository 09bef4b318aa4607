package com.bea.b2b.bpm;

/**
 * General JWS exception.
 */
public class WliJwsException extends Exception {

    static final long serialVersionUID  = 5391338548041107209L;

    /**
     * Defaults used when no code or severity is supplied. loc stays null unless set.
     */
    private String code     = "Unknown";
    private String severity = "Warning";
    private String loc;

    /**
     *  Create an empty JwsException.
     */
    public WliJwsException() {
        super();
    }

    /**
     *  Create a JwsException wrapping the given cause.
     *
     *  @param t the cause
     */
    public WliJwsException(Throwable t) {
        super(t);
    }

    public WliJwsException(String detail) {
        super(detail);
    }

    public WliJwsException(String detail, Throwable cause) {
        super(detail, cause);
    }

    /**
     *  Constructor to build the JwsException.
     *  @param code the exception code. If null it stays "Unknown".
     *  @param severity the severity
     *  @param loc the location within the system of the JWS exception.
     *  @param detail the detailed description.
     */
    public WliJwsException(String code, String severity, String loc, String detail) {
        // Null arguments keep the defaults, so a null code still reports "Unknown".
        super(detail);

        if (code != null)
            this.code = code;

        if (severity != null)
            this.severity = severity;

        if (loc != null)
            this.loc = loc;
    }

    /**
     *  @return the error code for the exception
     */
    public String getErrorCode() {
        return code;
    }

    /**
     *  @return the severity for the exception
     */
    public String getSeverity() {
        return severity;
    }

    /**
     *  @return the exception location within the system
     */
    public String getLocation() {
        return loc;
    }

    /* @return the detailed explanation */
    public String getDetail() {
        // With the cause-only constructor, this returns the cause's toString(); with the
        // no-argument one, it returns null.
        return getMessage();
    }

    /**
     *  @param s the error code for the exception
     */
    public void setErrorCode(String s) {
        // Unlike the four-argument constructor, setters store null as given, so getErrorCode can
        // return null afterwards.
        code = s;
    }

    /**
     *  @param s the severity for the exception
     */
    public void setSeverity(String s) {
        severity = s;
    }

    /**
     *  @param s the exception location within the system
     */
    public void setLocation(String  s) {
        loc = s;
    }
}
