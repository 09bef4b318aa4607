// Stand-in for the application server XQuery engine's checked exception: a static, dynamic or
// syntax error of a query, with the place in the query text where it was found (if known).
package weblogic.xml.query.exceptions;

import weblogic.xml.query.compiler.parser.XQuerySourceLocation;

public class XQueryException extends Exception {
  private final XQuerySourceLocation location;
  // Fault code of the older engine's coded errors (0 when the error was raised with a message);
  // its message is FaultCodes.getFaultMessage(this) filled with the error parameters.
  private int code;
  private Object[] errorParameters;

  public XQueryException(int code) {
    this(code, (Object[]) null, null);
  }

  public XQueryException(int code, Object param) {
    this(code, new Object[] {param}, null);
  }

  public XQueryException(int code, Throwable cause) {
    this(code, (Object[]) null, cause);
  }

  public XQueryException(int code, Object[] errorParameters, Throwable cause) {
    super(FaultCodes.format(code, errorParameters));
    if (cause != null)
      initCause(cause);
    this.location = null;
    this.code = code;
    this.errorParameters = errorParameters;
  }

  public XQueryException(String message) {
    this(message, null, null);
  }

  public XQueryException(String message, Throwable cause) {
    this(message, null, cause);
  }

  public XQueryException(String message, XQuerySourceLocation location) {
    this(message, location, null);
  }

  public XQueryException(String message, XQuerySourceLocation location, Throwable cause) {
    super(message, cause);
    this.location = location;
  }

  /** Without a cause, which may be set later (initCause). */
  protected XQueryException(String message, XQuerySourceLocation location, Object noCause,
      boolean unused) {
    super(message);
    this.location = location;
  }

  /** Where in the query the error was found, or null. */
  public XQuerySourceLocation getSourceLocation() {
    return location;
  }

  /** The fault code of a coded error, 0 otherwise. */
  public int getCode() {
    return code;
  }

  /** The values that fill the fault message of a coded error (may be null). */
  public Object[] getErrorParameters() {
    return errorParameters;
  }
}
