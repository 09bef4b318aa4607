// Stand-in for the application server's management failure: a name, pattern or value given to a management bean is not valid.
package weblogic.management.utils;

public class InvalidParameterException extends Exception {
  private static final long serialVersionUID = 1L;

  public InvalidParameterException(String message) {
    super(message);
  }

  public InvalidParameterException(String message, Throwable cause) {
    super(message, cause);
  }

  public InvalidParameterException(Throwable cause) {
    super(cause);
  }
}
