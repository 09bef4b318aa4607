// Stand-in for the application server's exception that an application lifecycle listener throws
// to fail the deployment of its application.
package weblogic.application;

public class ApplicationException extends Exception {
  private static final long serialVersionUID = 1L;

  public ApplicationException(String message) {
    super(message);
  }

  public ApplicationException(Throwable cause) {
    super(cause);
  }

  public ApplicationException(String message, Throwable cause) {
    super(message, cause);
  }
}
