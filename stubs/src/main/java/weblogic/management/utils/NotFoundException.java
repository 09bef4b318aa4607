// Stand-in for the application server's management failure: the named user, group, role or bean does not exist.
package weblogic.management.utils;

public class NotFoundException extends Exception {
  private static final long serialVersionUID = 1L;

  public NotFoundException(String message) {
    super(message);
  }

  public NotFoundException(String message, Throwable cause) {
    super(message, cause);
  }

  public NotFoundException(Throwable cause) {
    super(cause);
  }
}
