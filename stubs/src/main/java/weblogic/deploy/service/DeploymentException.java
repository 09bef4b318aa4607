// Stand-in for the application server's deployment service failure: a deployment failed on one or
// more servers, each described by a FailureDescription.
package weblogic.deploy.service;

public class DeploymentException extends Exception {
  private static final long serialVersionUID = 1L;

  private final FailureDescription[] failures;

  public DeploymentException(String message, FailureDescription[] failures) {
    super(message, failures != null && failures.length > 0 ? failures[0].getReason() : null);
    this.failures = failures;
  }

  public FailureDescription[] getFailures() {
    return failures;
  }
}
