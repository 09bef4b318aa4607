// Stand-in for the XQuery engine's system error (a failure of the engine or of its input, not of
// the query). Each kind of error is a code whose raise(cause) throws it.
package weblogic.xml.query.exceptions;

public class XQuerySystemException extends XQueryException {
  /** A kind of system error. */
  public static class Code {
    private final String message;

    public Code(String message) {
      this.message = message;
    }

    /** Throws the error of this kind with its cause. */
    public void raise(Throwable cause) throws XQuerySystemException {
      throw new XQuerySystemException(message + (cause != null && cause.getMessage() != null
          ? ": " + cause.getMessage() : ""), cause);
    }
  }

  public static final Code UNEXPECTED = new Code("Unexpected system error");

  public XQuerySystemException(String message, Throwable cause) {
    super(message, cause);
  }

  /** Without a cause, which may be set later (initCause). */
  public XQuerySystemException(String message) {
    super(message, null, null, false);
  }

  public XQuerySystemException(int code) {
    super(code);
  }

  public XQuerySystemException(int code, Throwable cause) {
    super(code, cause);
  }

  public XQuerySystemException(int code, Object param) {
    super(code, param);
  }
}
