/* Stand-in for the JCA adapter framework (a framework that cannot be had): a plain stand-in that lets the transport code run. */
package oracle.tip.adapter.api.exception;

/** An adapter's resource (EIS) error. */
public class PCResourceException extends Exception {
    public PCResourceException(String message) { super(message); }
    public PCResourceException(String message, Throwable cause) { super(message, cause); }

    private String eisErrorCode;
    private String eisErrorMessage;
    /** The error code and message the EIS gave, if any. */
    public String getEISErrorCode() { return eisErrorCode; }
    public void setEISErrorCode(String code) { this.eisErrorCode = code; }
    public String getEISErrorMessage() { return eisErrorMessage; }
    public void setEISErrorMessage(String message) { this.eisErrorMessage = message; }
}
