// Stand-in for the application server's SOAP header read/write failure (weblogic.wsee.message.MsgHeaderException).
package weblogic.wsee.message;

public class MsgHeaderException extends Exception {
  public MsgHeaderException(String message) { super(message); }
  public MsgHeaderException(String message, Throwable cause) { super(message, cause); }
}
