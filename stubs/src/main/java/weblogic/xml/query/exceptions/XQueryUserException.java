// Stand-in for the XQuery engine's user error (an fn:error raised with an error name, a message,
// an optional value and place). Its cause is left unset so the caller may set it.
package weblogic.xml.query.exceptions;

import weblogic.xml.query.compiler.parser.XQuerySourceLocation;
import weblogic.xml.query.tokens.QNameToken;

public class XQueryUserException extends XQueryException {
  private final QNameToken errorName;
  private final Object value;
  private final XQuerySourceLocation where;

  protected XQueryUserException(QNameToken errorName, String message, Object value,
      XQuerySourceLocation where) {
    super(message, where, null, false);
    this.errorName = errorName;
    this.value = value;
    this.where = where;
  }

  public static XQueryUserException create(QNameToken errorName, String message, Object value,
      XQuerySourceLocation where) {
    return new XQueryUserException(errorName, message, value, where);
  }

  public QNameToken getErrorName() {
    return errorName;
  }

  public Object getValue() {
    return value;
  }

  public XQueryUserException(int code) {
    super(code);
    this.errorName = null;
    this.value = null;
    this.where = null;
  }

  /** The failure is the message parameter; the cause is left unset so the caller may set it. */
  public XQueryUserException(int code, Throwable failure) {
    super(code, new Object[] {failure}, null);
    this.errorName = null;
    this.value = null;
    this.where = null;
  }
}
