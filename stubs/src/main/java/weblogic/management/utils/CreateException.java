// Stand-in for the application server's management failure: a user, group, role or bean could not be created.
package weblogic.management.utils;

public class CreateException extends Exception {
  private static final long serialVersionUID = 1L;

  public CreateException(String message) {
    super(message);
  }

  public CreateException(String message, Throwable cause) {
    super(message, cause);
  }

  public CreateException(Throwable cause) {
    super(cause);
  }
}
