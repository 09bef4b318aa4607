// Stand-in for the application server's failure of an application during deployment; its cause is
// the application's own failure.
package weblogic.management;

public class ApplicationException extends Exception {
  private static final long serialVersionUID = 1L;

  public ApplicationException(String message) {
    super(message);
  }

  public ApplicationException(String message, Throwable cause) {
    super(message, cause);
  }
}
