// Stand-in for the application server's deployment service receiver: the handler on a server that
// applies deployments in two phases (prepare, then commit or cancel) and reports each outcome back
// through the deployment service's notify methods.
package weblogic.deploy.service;

public interface DeploymentReceiver {
  String getHandlerIdentity();

  void updateDeploymentContext(DeploymentContext context);

  void prepare(DeploymentContext context);

  void prepareCompleted(DeploymentContext context, String callbackIdentity);

  void commit(DeploymentContext context);

  void commitCompleted(DeploymentContext context, String callbackIdentity);

  void cancel(DeploymentContext context);
}
