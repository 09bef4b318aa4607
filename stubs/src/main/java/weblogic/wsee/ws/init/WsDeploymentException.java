// Stand-in for the application server's web service deployment failure
// (weblogic.wsee.ws.init.WsDeploymentException).
package weblogic.wsee.ws.init;

public class WsDeploymentException extends Exception {
  private static final long serialVersionUID = 1L;

  public WsDeploymentException(String message) {
    super(message);
  }

  public WsDeploymentException(String message, Throwable cause) {
    super(message, cause);
  }

  public WsDeploymentException(Throwable cause) {
    super(cause);
  }
}
