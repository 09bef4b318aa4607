// Stand-in for the application server's management failure: the user, group, role or bean to create exists already.
package weblogic.management.utils;

public class AlreadyExistsException extends Exception {
  private static final long serialVersionUID = 1L;

  public AlreadyExistsException(String message) {
    super(message);
  }

  public AlreadyExistsException(String message, Throwable cause) {
    super(message, cause);
  }

  public AlreadyExistsException(Throwable cause) {
    super(cause);
  }
}
