// Stand-in for the application server's weblogic.jms.common.JMSException: the JMS exception its
// JMS implementation throws, a javax.jms.JMSException with a cause.
package weblogic.jms.common;

public class JMSException extends javax.jms.JMSException {
  public JMSException(String message) {
    super(message);
  }

  public JMSException(String message, Throwable cause) {
    super(message);
    initCause(cause);
    if (cause instanceof Exception)
      setLinkedException((Exception) cause);
  }
}
