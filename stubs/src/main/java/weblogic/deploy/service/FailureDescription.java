// Stand-in for the application server's deployment service failure description: which server a
// deployment failed (or was deferred) on, and why.
package weblogic.deploy.service;

import java.io.Serializable;

public class FailureDescription implements Serializable {
  private static final long serialVersionUID = 1L;

  private final String server;
  private final Exception reason;
  private final String operation;

  public FailureDescription(String server, Exception reason, String operation) {
    this.server = server;
    this.reason = reason;
    this.operation = operation;
  }

  public String getServer() {
    return server;
  }

  public Exception getReason() {
    return reason;
  }

  /** The phase that failed: "prepare", "commit", "cancel" or "deferred". */
  public String getAttemptedOperation() {
    return operation;
  }

  public String toString() {
    return operation + " on " + server + ": " + reason;
  }
}
