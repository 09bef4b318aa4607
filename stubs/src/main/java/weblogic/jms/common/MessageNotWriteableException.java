// Stand-in for the application server's JMS failure of a write to a read-only message.
package weblogic.jms.common;

public class MessageNotWriteableException extends javax.jms.MessageNotWriteableException {
  private static final long serialVersionUID = 1L;

  public MessageNotWriteableException(String reason) {
    super(reason);
  }
}
