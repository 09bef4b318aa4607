// Stand-in for the application server's management failure: a user, group, role or bean could not be removed.
package weblogic.management.utils;

public class RemoveException extends Exception {
  private static final long serialVersionUID = 1L;

  public RemoveException(String message) {
    super(message);
  }

  public RemoveException(String message, Throwable cause) {
    super(message, cause);
  }

  public RemoveException(Throwable cause) {
    super(cause);
  }
}
