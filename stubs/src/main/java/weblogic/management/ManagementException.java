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
}
