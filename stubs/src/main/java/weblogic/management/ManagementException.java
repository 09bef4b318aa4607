// Stand-in for the application server's management failure.
package weblogic.management;

public class ManagementException extends Exception {
  private static final long serialVersionUID = 1L;

  public ManagementException(String message) {
    super(message);
  }

  public ManagementException(String message, Throwable cause) {
    super(message, cause);
  }

  public ManagementException(Throwable cause) {
    super(cause == null ? null : cause.toString(), cause);
  }

  public ManagementException() {
    super();
  }

  /** The exception that caused this one, or null. */
  public Throwable getNestedException() {
    return getCause();
  }
}
