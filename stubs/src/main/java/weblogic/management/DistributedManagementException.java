// Stand-in for the application server's failure of a management change spread over the domain's
// servers (weblogic.management.DistributedManagementException).
package weblogic.management;

public class DistributedManagementException extends ManagementException {
  private static final long serialVersionUID = 1L;

  public DistributedManagementException(String message) {
    super(message);
  }
}
