// Stand-in for the application server's XA exception (weblogic.transaction.XAException): a JTA
// XAException that carries an error code, a message and a cause together.
package weblogic.transaction;

public class XAException extends javax.transaction.xa.XAException {

  public XAException(int errorCode, String message, Throwable cause) {
    super(message);
    this.errorCode = errorCode;
    if (cause != null)
      initCause(cause);
  }
}
