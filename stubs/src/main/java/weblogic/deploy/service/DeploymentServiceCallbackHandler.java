// Stand-in for the application server's deployment service callback handler: on the admin server,
// told of the outcome of the deployments it started, and asked for the deployments a receiver
// needs to catch up from an older version.
package weblogic.deploy.service;

import java.io.Serializable;

public interface DeploymentServiceCallbackHandler {
  String getHandlerIdentity();

  Deployment[] getDeployments(Version fromVersion, Version toVersion, String serverName);

  void receivedStatusFrom(long deploymentId, Serializable status, String serverName);

  /** All targets prepared; the descriptions name the targets whose deployment was deferred. */
  void deploySucceeded(long deploymentId, FailureDescription[] failures);

  void deployFailed(long deploymentId, DeploymentException reason);

  void commitSucceeded(long deploymentId);

  void commitFailed(long deploymentId, FailureDescription[] failures);

  void cancelSucceeded(long deploymentId, FailureDescription[] failures);

  void cancelFailed(long deploymentId, DeploymentException reason);
}
