// Stand-in for the application server's handler chain failure (weblogic.wsee.handler.HandlerException).
package weblogic.wsee.handler;

public class HandlerException extends Exception {
  public HandlerException(String message) { super(message); }
  public HandlerException(String message, Throwable cause) { super(message, cause); }
}
