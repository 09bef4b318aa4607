// Stand-in for the application server's web service runtime failure (weblogic.wsee.ws.WsException).
package weblogic.wsee.ws;

public class WsException extends Exception {
  public WsException(String message) { super(message); }
  public WsException(String message, Throwable cause) { super(message, cause); }
}
