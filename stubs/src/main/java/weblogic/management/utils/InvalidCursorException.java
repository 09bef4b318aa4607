// Stand-in for the application server's management failure: a list cursor that the lister does not know (closed or never opened).
package weblogic.management.utils;

public class InvalidCursorException extends Exception {
  private static final long serialVersionUID = 1L;

  public InvalidCursorException(String message) {
    super(message);
  }

  public InvalidCursorException(String message, Throwable cause) {
    super(message, cause);
  }

  public InvalidCursorException(Throwable cause) {
    super(cause);
  }
}
