// Stand-in for the application server's unchecked management failure
// (weblogic.management.ManagementRuntimeException): wraps what an MBean call threw that its
// interface does not declare.
package weblogic.management;

public class ManagementRuntimeException extends RuntimeException {
  private static final long serialVersionUID = 1L;

  public ManagementRuntimeException(Throwable cause) {
    super(cause);
  }
}
