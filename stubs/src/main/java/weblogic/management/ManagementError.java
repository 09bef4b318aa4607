// Stand-in for the application server's management failure that callers are not expected to
// handle (e.g. the management service is not available).
package weblogic.management;

public class ManagementError extends Error {
  private static final long serialVersionUID = 1L;

  public ManagementError(String message) {
    super(message);
  }

  public ManagementError(String message, Throwable cause) {
    super(message, cause);
  }

  public ManagementError(Throwable cause) {
    super(cause);
  }
}
