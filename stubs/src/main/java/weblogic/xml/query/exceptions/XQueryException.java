// Stand-in for the application server XQuery engine's checked exception: a static, dynamic or
// syntax error of a query, with the place in the query text where it was found (if known).
package weblogic.xml.query.exceptions;

import weblogic.xml.query.compiler.parser.XQuerySourceLocation;

public class XQueryException extends Exception {
  private final XQuerySourceLocation location;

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
}
